/*
 * Declares callback-style knowledge calls: adding and deleting questions, collecting and praising
 * entries, reading one entry, a paged list filtered by main and sub category, the caller's own
 * paged question list, and top-level categories. Each write call types its callback with
 * NullResult.
 */
package mobi.zendetro.exam.api;

import mobi.zendetro.business.common.api.param.SfmPageParam;
import mobi.zendetro.client.SfmResult;
import mobi.zendetro.client.TargetSfmApi;
import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.exam.api.result.ExKnowledgeCategoryResult;
import mobi.zendetro.exam.api.result.ExKnowledgeInfoResult;
import mobi.zendetro.exam.api.result.ExKnowledgeQuestionResult;
import mobi.zendetro.exam.api.result.ExKnowledgeResult;
import mobi.zendetro.exam.api.result.NullResult;

@TargetSfmApi(mobi.zendetro.exam.api.service.ExKnowledgeService.class)
public interface ExKnowledgeService {
    
    /**
     * 添加问题
     * 
     * @param result
     * @param question
     */
    public void addQuestion( final SfmResult<ControllerResult<NullResult>> result, String question );
    
    /**
     * This takes only the entry id, the same shape as praiseKnowledge.
     */
    public void collectKnowledge( final SfmResult<ControllerResult<NullResult>> result, String id );
    
    /**
     * 删除问题
     * 
     * @param result
     * @param questionId
     */
    public void deleteQuestion( final SfmResult<ControllerResult<NullResult>> result, String questionId );
    
    /**
     * A single-entry read by id, with no paging.
     */
    public void getKnowledgeInfo( final SfmResult<ControllerResult<ExKnowledgeInfoResult>> result, String id );
    
    /**
     * After the page argument, mainCategoryId comes before categoryId. Both are strings, so the
     * compiler cannot check their order.
     */
    public void getKnowledgeList( final SfmResult<ControllerResult<ExKnowledgeResult>> result, SfmPageParam pageParam, String mainCategoryId, String categoryId );
    
    /**
     * This takes only paging and is typed with ExKnowledgeQuestionResult rather than
     * ExKnowledgeResult.
     */
    public void getMyKnowledgeList( final SfmResult<ControllerResult<ExKnowledgeQuestionResult>> result, SfmPageParam pageParam );
    
    /**
     * The callback is the only argument.
     */
    public void getTopCategoryList( final SfmResult<ControllerResult<ExKnowledgeCategoryResult>> result );
    
    /**
     * This mirrors collectKnowledge: it takes the entry id and returns no payload type.
     */
    public void praiseKnowledge( final SfmResult<ControllerResult<NullResult>> result, String id );
    
}
