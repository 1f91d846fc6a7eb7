/*
 * Declares the race-exam calls: listing matches, loading subjects and signing up by examId,
 * submitting one answer, and reading the result by scheduleId. Each call returns void and delivers
 * a ControllerResult through its SfmResult argument.
 */
package mobi.zendetro.exam.api;

import mobi.zendetro.client.SfmResult;
import mobi.zendetro.client.TargetSfmApi;
import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.exam.api.result.ExRaceExamResult;
import mobi.zendetro.exam.api.result.ExSubjectAnswerResult;
import mobi.zendetro.exam.api.result.ExSubjectResult;
import mobi.zendetro.exam.api.result.NullResult;

@TargetSfmApi(mobi.zendetro.exam.api.service.ExRaceExamService.class)
public interface ExRaceExamService {

     public void getMatchList(SfmResult<ControllerResult<ExRaceExamResult>> sfmResult);
     public void getSubjectList(SfmResult<ControllerResult<ExSubjectResult>> sfmResult, String examId);
     /**
      * Sends one answer as String content together with an Integer time; the callback is typed
      * with NullResult.
      */
     public void answerResult(SfmResult<ControllerResult<NullResult>> sfmResult, String scheduleId, Integer subjectId, String content,Integer time);
     public void sign(SfmResult<ControllerResult<NullResult>> sfmResult, String examId);
     public void getMatchResult(SfmResult<ControllerResult<ExSubjectAnswerResult>> sfmResult, String scheduleId);

}
