/*
 * Declares callback-style mock-exam calls: submitting one answer, signing in, and reading finished
 * exams, categories, exam detail, results and the subject list. answerResult passes subjectType
 * and answerTime as boxed Integers, so null can be sent. getMatchResult and getSubjectList each
 * take a single id string. getMatchExamDetail takes no id at all. TargetSfmApi names the
 * service-package ExMatchExamService.
 */
package mobi.zendetro.exam.api;

import mobi.zendetro.business.common.api.param.SfmPageParam;
import mobi.zendetro.client.SfmResult;
import mobi.zendetro.client.TargetSfmApi;
import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.exam.api.result.ExMatchBeforeExamResult;
import mobi.zendetro.exam.api.result.ExMatchExamCategoryResult;
import mobi.zendetro.exam.api.result.ExMatchExamResult;
import mobi.zendetro.exam.api.result.ExSubjectAnswerResult;
import mobi.zendetro.exam.api.result.ExSubjectResult;
import mobi.zendetro.exam.api.result.NullResult;

/**
 * 模考大赛
 * 
 */
@TargetSfmApi(mobi.zendetro.exam.api.service.ExMatchExamService.class)
public interface ExMatchExamService {
    
    /**
     * 答题接口
     * 
     * @param result
     * @param subjectId
     * @param subjectType
     * @param subjectAnswer
     * @param answerTime
     */
    public void answerResult( final SfmResult<ControllerResult<NullResult>> result, String subjectId, Integer subjectType, String subjectAnswer, Integer answerTime );
    
    /**
     * 已完成的考试列表
     * 
     * @param result
     * @param pageParam
     */
    public void getBeforeMatchList( final SfmResult<ControllerResult<ExMatchBeforeExamResult>> result, SfmPageParam pageParam );
    
    /**
     * 模拟考试类型
     * 
     * @param result
     */
    public void getMatchExamCategoryList( final SfmResult<ControllerResult<ExMatchExamCategoryResult>> result );
    
    /**
     * 获取考试详情
     * 
     * @param result
     */
    public void getMatchExamDetail( final SfmResult<ControllerResult<ExMatchExamResult>> result );
    
    /**
     * 获取考试结果
     * 
     * @param result
     * @param id
     */
    public void getMatchResult( final SfmResult<ControllerResult<ExSubjectAnswerResult>> result, String id );
    
    /**
     * 模拟题列表
     * 
     * @param result
     * @param id
     */
    public void getSubjectList( final SfmResult<ControllerResult<ExSubjectResult>> result, String id );
    
    /**
     * signin takes the exam id and a matchType string. Like answerResult, it returns no payload
     * type.
     */
    public void signin( final SfmResult<ControllerResult<NullResult>> result, String id, String matchType );
    
}
