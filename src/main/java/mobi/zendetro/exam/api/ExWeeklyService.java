/*
 * Declares weekly-magazine calls: magazine detail by weeklyId, a paged article list filtered by
 * title, and a paged magazine list. It also covers collecting and praising an article, a paged
 * list of expert comments on an article, and posting a comment or reply under a parentId. The
 * three write calls are typed with NullResult, and each list call takes an SfmPageParam.
 */
package mobi.zendetro.exam.api;

import mobi.zendetro.business.common.api.param.SfmPageParam;
import mobi.zendetro.client.SfmResult;
import mobi.zendetro.client.TargetSfmApi;
import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.exam.api.result.ExWeeklyCommentaryResult;
import mobi.zendetro.exam.api.result.ExWeeklyInfoResult;
import mobi.zendetro.exam.api.result.ExWeeklyMagazineResult;
import mobi.zendetro.exam.api.result.ExWeeklyResult;
import mobi.zendetro.exam.api.result.NullResult;

/**
 * Argument order is not uniform here. getExWeeklyCommentaryList takes weeklyArticleId before
 * pageParam, whereas the other paged calls take pageParam right after the callback, so callers
 * must follow each signature.
 */
@TargetSfmApi(mobi.zendetro.exam.api.service.ExWeeklyService.class)
public interface ExWeeklyService {

    /**
     *期刊详情
     * @param sfmResult
     */

    public void getExWeeklyInfo (SfmResult<ControllerResult<ExWeeklyInfoResult>> sfmResult,
                          String weeklyId);

    /**
     * 文章列表
     * @param sfmResult
     */
    public void getExWeeklyList(SfmResult<ControllerResult<ExWeeklyResult>> sfmResult,
                                SfmPageParam pageParam,
                                String title);
    /**
     * 周刊列表
     * @param sfmResult
     */
    public void getExWeeklyMagazineList(SfmResult<ControllerResult<ExWeeklyMagazineResult>> sfmResult,
                                SfmPageParam pageParam);

    /****
     * 收藏
     * @param sfmResult
     * @param weeklyArticleId
     */
    public void collectExWeekly(SfmResult<ControllerResult<NullResult>> sfmResult,
                                 String weeklyArticleId);

    /**
     * 点赞
     * @param sfmResult
     * @param weeklyArticleId
     */
    public void praiseExWeekly(SfmResult<ControllerResult<NullResult>> sfmResult,
                               String weeklyArticleId);

    /**
     * 专家评论
     * @param sfmResult
     * @param weeklyArticleId
     */
    public void getExWeeklyCommentaryList(SfmResult<ControllerResult<ExWeeklyCommentaryResult>> sfmResult,
                                          String weeklyArticleId,
                                          SfmPageParam pageParam);

    /**
     * 评论或者回复
     * @param sfmResult
     * @param parentId
     * @param commentContent
     */
    public void addExWeeklyCommentary(SfmResult<ControllerResult<NullResult>> sfmResult,
                                      String parentId,
                                      String commentContent);
}
