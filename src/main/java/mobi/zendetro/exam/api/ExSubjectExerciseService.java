/*
 * Declares two question calls: a page of popular exercises filtered by an Integer type, and the
 * subjects of one exercise by its String id. Both deliver their results through the SfmResult
 * argument.
 */
package mobi.zendetro.exam.api;

import mobi.zendetro.business.common.api.param.SfmPageParam;
import mobi.zendetro.client.SfmResult;
import mobi.zendetro.client.TargetSfmApi;
import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.exam.api.result.ExSubjectExerciseResult;
import mobi.zendetro.exam.api.result.ExSubjectResult;

/**
 * getSubjectList yields ExSubjectResult, the same type as the subject calls of ExRaceExamService
 * and ExSubjectBeforeService.
 */
@TargetSfmApi(mobi.zendetro.exam.api.service.ExSubjectExerciseService.class)
public interface ExSubjectExerciseService {


    /**
     * 获取热门题目列表
     * @param result
     * @param pageParam
     * @param type
     */
    public void getSubjectExerciseList(SfmResult<ControllerResult<ExSubjectExerciseResult>> result,
                                       SfmPageParam pageParam,
                                       Integer type);

    /**
     * 获取题目
     * @param sfmResult
     * @param id
     */
    public void getSubjectList(SfmResult<ControllerResult<ExSubjectResult>> sfmResult,
                               String id);

}
