/*
 * Declares callback-style interview calls: adding and cancelling a collection mark by id, two
 * category lists sharing ExInterviewCategoryResult, a list filtered by categoryId and keyword, and
 * analysis and practice lists keyed by subjectId. Unlike the essay list, getInterViewList takes no
 * SfmPageParam.
 */
package mobi.zendetro.exam.api;

import mobi.zendetro.client.SfmResult;
import mobi.zendetro.client.TargetSfmApi;
import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.exam.api.result.ExInterviewAnalysisResult;
import mobi.zendetro.exam.api.result.ExInterviewCategoryResult;
import mobi.zendetro.exam.api.result.ExInterviewResult;
import mobi.zendetro.exam.api.result.ExInterviewsResult;
import mobi.zendetro.exam.api.result.NullResult;

/**
 * TargetSfmApi names the service-package ExInterviewService. getInterViewSubjectList yields
 * ExInterviewsResult, which is a different class from getInterViewList's ExInterviewResult despite
 * the near-identical name.
 */
@TargetSfmApi(mobi.zendetro.exam.api.service.ExInterviewService.class)
public interface ExInterviewService {

    /*
     * 增加面试收藏 id
     */
    public void addInterViewCollect( final SfmResult<ControllerResult<NullResult>> result, String id );

    /*
     * 取消面试收藏 id
     */
    public void cancelInterViewCollect( final SfmResult<ControllerResult<NullResult>> result, String id );

    /*
     * 获取面试解析列表 subjectId
     */
    public void getInterViewAnalysisList( final SfmResult<ControllerResult<ExInterviewAnalysisResult>> result, String subjectId );

    /**
     * 获取面试课程类别
     * 
     * @param result
     */
    public void getInterViewCategoryList( final SfmResult<ControllerResult<ExInterviewCategoryResult>> result );

    /*
     * 获取面试列表 categoryId keyword
     */
    public void getInterViewList( final SfmResult<ControllerResult<ExInterviewResult>> result, String categoryId, String keyword );

    /**
     * 获取面试学习资料类别
     * 
     * @param result
     */
    public void getInterViewStudyDataCategoryList( final SfmResult<ControllerResult<ExInterviewCategoryResult>> result );

    /*
     * 获取面试练习列表 subjectId
     */
    public void getInterViewSubjectList( final SfmResult<ControllerResult<ExInterviewsResult>> result, String subjectId );

}
