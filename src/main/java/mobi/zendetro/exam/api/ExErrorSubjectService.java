/*
 * Declares callback-style calls for wrong-answer subjects: deleting one by id, listing categories,
 * and listing subjects by category. Delete types its callback with NullResult, so no payload type
 * comes back.
 */
package mobi.zendetro.exam.api;

import mobi.zendetro.client.SfmResult;
import mobi.zendetro.client.TargetSfmApi;
import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.exam.api.result.ExErrorSubjectResult;
import mobi.zendetro.exam.api.result.ExSubjectAnalysisResult;
import mobi.zendetro.exam.api.result.NullResult;

/**
 * TargetSfmApi names the service-package ExErrorSubjectService. getSubjectlist takes singleSubject
 * as a boxed Integer, so a caller may pass null.
 */
@TargetSfmApi(mobi.zendetro.exam.api.service.ExErrorSubjectService.class)
public interface ExErrorSubjectService {

    /**
     * 删除错题
     * 
     * @param result
     * @param subjectId
     */
    public void delete( final SfmResult<ControllerResult<NullResult>> result, String subjectId );

    /**
     * 错题分类
     * 
     * @param result
     */
    public void getErrorSubjectCategoryList( final SfmResult<ControllerResult<ExErrorSubjectResult>> result );

    /**
     * 根据分类id获取错题列表
     * 
     * @param result
     * @param categoryId
     * @param singleSubject
     */
    public void getSubjectlist( final SfmResult<ControllerResult<ExSubjectAnalysisResult>> result, String categoryId, Integer singleSubject );

}
