/*
 * Declares callback-style essay calls: adding and cancelling a collection mark, two category
 * lists, a paged essay list filtered by category and keyword, practice options and practice
 * subjects. The collect pair types its callback with NullResult. getEssayCategoryList and
 * getEssayStudyDataCategoryList share ExEssayCategoryResult, so one handler type can serve both.
 */
package mobi.zendetro.exam.api;

import mobi.zendetro.business.common.api.param.SfmPageParam;
import mobi.zendetro.client.SfmResult;
import mobi.zendetro.client.TargetSfmApi;
import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.exam.api.result.ExEssayCategoryResult;
import mobi.zendetro.exam.api.result.ExEssayOptionResult;
import mobi.zendetro.exam.api.result.ExEssayResult;
import mobi.zendetro.exam.api.result.ExEssaySubjectResult;
import mobi.zendetro.exam.api.result.NullResult;

/**
 * TargetSfmApi names the service-package ExEssayService. Every id and filter in these methods is a
 * plain String, so the compiler cannot catch a categoryId passed where a keyword or subjectId
 * belongs.
 */
@TargetSfmApi(mobi.zendetro.exam.api.service.ExEssayService.class)
public interface ExEssayService {
    
    /**
     * 添加收藏
     * 
     * @param result
     * @param essayId
     */
    public void addEssayCollect( final SfmResult<ControllerResult<NullResult>> result, String essayId );
    
    /**
     * 取消收藏
     * 
     * @param result
     * @param essayId
     */
    public void cancelEssayCollect( final SfmResult<ControllerResult<NullResult>> result, String essayId );
    
    /**
     * 分类列表
     * 
     * @param result
     */
    public void getEssayCategoryList( final SfmResult<ControllerResult<ExEssayCategoryResult>> result );
    
    /**
     * 列表
     * 
     * @param result
     * @param pageParam
     * @param categoryId
     * @param keyword
     */
    public void getEssayList( final SfmResult<ControllerResult<ExEssayResult>> result, SfmPageParam pageParam, String categoryId, String keyword );
    
    /**
     * 获取练习选项
     * 
     * @param result
     * @param subjectId
     */
    public void getEssayOptionList( final SfmResult<ControllerResult<ExEssayOptionResult>> result, String subjectId );
    
    /**
     * 学习资料分类
     * 
     * @param result
     */
    public void getEssayStudyDataCategoryList( final SfmResult<ControllerResult<ExEssayCategoryResult>> result );
    
    /**
     * 练习列表
     * 
     * @param result
     * @param categoryId
     */
    public void getEssaySubjectList( final SfmResult<ControllerResult<ExEssaySubjectResult>> result, String categoryId );
    
}
