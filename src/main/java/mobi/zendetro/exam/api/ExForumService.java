/*
 * Declares callback-style forum calls: creating and deleting topics, adding and deleting comments,
 * collecting and praising topics, and reading lists, details, comments and picture URLs. Each
 * write call types its callback with NullResult. getForumList and getMyForumList share
 * ExForumResult. TargetSfmApi names the service-package ExForumService.
 */
package mobi.zendetro.exam.api;

import mobi.zendetro.business.common.api.param.SfmPageParam;
import mobi.zendetro.client.SfmResult;
import mobi.zendetro.client.TargetSfmApi;
import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.exam.api.result.ExForumCommentaryResult;
import mobi.zendetro.exam.api.result.ExForumInfoResult;
import mobi.zendetro.exam.api.result.ExForumPictureResult;
import mobi.zendetro.exam.api.result.ExForumResult;
import mobi.zendetro.exam.api.result.NullResult;

/**
 * 论坛
 *
 */
@TargetSfmApi(mobi.zendetro.exam.api.service.ExForumService.class)
public interface ExForumService {

    /**
     * Category, title and content are three separate strings, so argument order matters and a swap
     * compiles silently.
     */
    public void addForum( final SfmResult<ControllerResult<NullResult>> result, String categoryId, String title, String content );

    /*
     * 添加论坛评论
     */
    public void addForumCommentary( final SfmResult<ControllerResult<NullResult>> result, String forumId, String commentaryId, String contents );

    /**
     * 收藏论坛话题
     * 
     * @param result
     * @param forumId
     */
    public void collectForum( final SfmResult<ControllerResult<NullResult>> result, String forumId );

    /*
     * 删除论坛评论
     */
    public void delForumCommentary( final SfmResult<ControllerResult<NullResult>> result, String commentaryId );

    /**
     * The parameter is named id here, whereas the other topic calls name it forumId.
     */
    public void deleteForum( final SfmResult<ControllerResult<NullResult>> result, String id );

    /*
     * 获取论坛评论列表
     */
    public void getForumCommentaryList( final SfmResult<ControllerResult<ExForumCommentaryResult>> result, String forumId, SfmPageParam pageParam );

    /**
     * A single-topic read keyed by forumId, with no paging argument.
     */
    public void getForumInfo( final SfmResult<ControllerResult<ExForumInfoResult>> result, String forumId );

    /*
     * 获取论坛列表 categoryId 分类
     */
    public void getForumList( final SfmResult<ControllerResult<ExForumResult>> result, SfmPageParam pageParam, String categoryId );

    /**
     * 获取图片链接
     * 
     * @param result
     * @param pictureId
     */
    public void getForumPictureUrl( final SfmResult<ControllerResult<ExForumPictureResult>> result, String pictureId );

    /*
     * 获取我的论坛列表
     */
    public void getMyForumList( final SfmResult<ControllerResult<ExForumResult>> result, SfmPageParam pageParam );

    /**
     * Like collectForum, this takes only the topic id and returns no payload type.
     */
    public void praiseFroum( final SfmResult<ControllerResult<NullResult>> result, String forumId );

}
