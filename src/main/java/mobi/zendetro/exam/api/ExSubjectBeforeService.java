/*
 * Declares the pre-exam mock-test calls: a category list, a recommended list, a paged list
 * filtered by isBought and a type id, and the subjects of one mock test. The recommended and paged
 * lists share ExSubjectBeforeResult. The subject call returns ExSubjectResult, the type used by
 * the other subject-loading calls in this package.
 */
package mobi.zendetro.exam.api;

import mobi.zendetro.business.common.api.param.SfmPageParam;
import mobi.zendetro.client.SfmResult;
import mobi.zendetro.client.TargetSfmApi;
import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.exam.api.result.ExSubjectBeforeCategoryResult;
import mobi.zendetro.exam.api.result.ExSubjectBeforeResult;
import mobi.zendetro.exam.api.result.ExSubjectResult;

/**
 * The type filter here is a String id, whereas ExSubjectExerciseService filters by an Integer
 * type.
 */
@TargetSfmApi(mobi.zendetro.exam.api.service.ExSubjectBeforeService.class)
public interface ExSubjectBeforeService {

    /**
     * 事前分类列表
     * @param sfmResult
     */
    public void getCategoryList(SfmResult<ControllerResult<ExSubjectBeforeCategoryResult>> sfmResult);

    /**
     *事前推荐列表
     * @param sfmResult
     */
    public void getRecommendList(SfmResult<ControllerResult<ExSubjectBeforeResult>> sfmResult);

    /**
     *获取事前模考列表
     * @param sfmResult
     * @param pageParam
     * @param isBought
     * @param subjectbeforeTypeId
     */
    public void getSubjectBeforeList(SfmResult<ControllerResult<ExSubjectBeforeResult>> sfmResult,
                                       SfmPageParam pageParam,
                                       String isBought,
                                     String subjectbeforeTypeId);

    /**
     * 获取目前模考详情
     * @param sfmResult
     * @param subdjhectBeforeId
     */
    public void getSubjectList(SfmResult<ControllerResult<ExSubjectResult>> sfmResult,
                               String subdjhectBeforeId);
}
