/*
 * Declares the HTTP contract for the community forum: listing, searching and reading posts, paging
 * through a post's comments, toggling likes and bookmarks, adding and deleting comments, listing
 * and deleting one's own posts, and creating posts with pictures. Every endpoint sits under
 * /forum/ and returns JSON wrapped in ControllerResult. Endpoints use a mix of GET and POST: reads
 * and deleteForum use GET, while the other changes and getForumPictureUrl use POST. Every endpoint
 * that acts on the user's own data carries the AUTHENTICATION access policy. The public reads and
 * the picture-name endpoint declare none. A forumId taken from a list result is what the detail,
 * comment, like, bookmark and delete endpoints expect.
 */
package mobi.zendetro.exam.api.service;

import mobi.zendetro.business.common.access.TerminalAccess;
import mobi.zendetro.business.common.access.TerminalAccess.Policy;
import mobi.zendetro.business.common.api.param.SfmPageParam;
import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.exam.api.result.ExForumCommentaryResult;
import mobi.zendetro.exam.api.result.ExForumInfoResult;
import mobi.zendetro.exam.api.result.ExForumPictureResult;
import mobi.zendetro.exam.api.result.ExForumResult;
import mobi.zendetro.exam.api.result.NullResult;
import mobi.zendetro.javadoc.AutoJavadoc;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@AutoJavadoc(desc = "", name = "家园")
@RequestMapping("/forum/")
public interface ExForumService {

	/**
	 * 帖子列表
	 * 
	 * @return
	 */
	@ResponseBody
	@RequestMapping(value = "getForumList", method = RequestMethod.GET, produces = "application/json")
	@AutoJavadoc(desc = "", name = "帖子列表")
	public ControllerResult<ExForumResult> getForumList(@AutoJavadoc(desc = "", name = "分页信息") SfmPageParam pageParam,
			@RequestParam(value = "keyword", required = false) @AutoJavadoc(desc = "", name = "搜索关键字") String keyword)
			throws Exception;

	/**
	 * 获取帖子详情
	 * 
	 * @return
	 * @throws Exception
	 */
	@ResponseBody
	@RequestMapping(value = "getForumInfo", method = RequestMethod.GET, produces = "application/json")
	@AutoJavadoc(desc = "", name = "获取帖子详情")
	public ControllerResult<ExForumInfoResult> getForumInfo(
			@RequestParam(value = "forumId") @AutoJavadoc(desc = "", name = "帖子Id") String forumId)
			throws Exception;

	/**
	 * 获取帖子评论列表
	 * 
	 * @return
	 * @throws Exception
	 */
	@ResponseBody
	@RequestMapping(value = "getForumCommentaryList", method = RequestMethod.GET, produces = "application/json")
	@AutoJavadoc(desc = "", name = "获取帖子评论列表")
	public ControllerResult<ExForumCommentaryResult> getForumCommentaryList(
			@RequestParam(value = "forumId") @AutoJavadoc(desc = "", name = "帖子Id") String forumId,
			@AutoJavadoc(desc = "", name = "分页信息") SfmPageParam pageParam) throws Exception;

	/**
	 * 点赞、取消点赞
	 * 
	 * @return
	 * @throws Exception
	 */
	@TerminalAccess(Policy.AUTHENTICATION)
	@ResponseBody
	@RequestMapping(value = "praiseFroum", method = RequestMethod.POST, produces = "application/json")
	@AutoJavadoc(desc = "", name = "帖子点赞/取消点赞")
	public ControllerResult<NullResult> praiseFroum(
			@RequestParam(value = "forumId") @AutoJavadoc(desc = "", name = "帖子Id") String forumId)
			throws Exception;

	/**
	 * 收藏/取消收藏
	 * 
	 * @return
	 * @throws Exception
	 */
	@TerminalAccess(Policy.AUTHENTICATION)
	@ResponseBody
	@RequestMapping(value = "collectForum", method = RequestMethod.POST, produces = "application/json")
	@AutoJavadoc(desc = "", name = "收藏帖子/取消收藏")
	public ControllerResult<NullResult> collectForum(
			@RequestParam(value = "forumId") @AutoJavadoc(desc = "", name = "帖子Id") String forumId)
			throws Exception;

	/**
	 * 新增帖子评论
	 * 
	 * @return
	 * @throws Exception
	 */
	@TerminalAccess(Policy.AUTHENTICATION)
	@ResponseBody
	@RequestMapping(value = "addForumCommentary", method = RequestMethod.POST, produces = "application/json")
	@AutoJavadoc(desc = "", name = "新增帖子评论")
	public ControllerResult<NullResult> addForumCommentary(
			@RequestParam(value = "forumId") @AutoJavadoc(desc = "", name = "帖子Id") String forumId,
			@RequestParam(value = "content") @AutoJavadoc(desc = "", name = "评论内容") String content,
			@RequestParam(value = "replyCommentaryId", required = false) @AutoJavadoc(desc = "", name = "回复的帖子ID") String replyCommentaryId)
			throws Exception;

	/**
	 * 删除帖子评论
	 * 
	 * @return
	 * @throws Exception
	 */
	@TerminalAccess(Policy.AUTHENTICATION)
	@ResponseBody
	@RequestMapping(value = "delForumCommentary", method = RequestMethod.POST, produces = "application/json")
	@AutoJavadoc(desc = "", name = "删除帖子评论")
	public ControllerResult<NullResult> delForumCommentary(
			@RequestParam(value = "forumCommentaryId") @AutoJavadoc(desc = "", name = "帖子评论Id") String forumCommentaryId)
			throws Exception;

	/**
	 * 删除帖子
	 * 
	 * @return
	 * @throws Exception
	 */
	@TerminalAccess(Policy.AUTHENTICATION)
	@ResponseBody
	@RequestMapping(value = "deleteForum", method = RequestMethod.GET, produces = "application/json")
	@AutoJavadoc(desc = "", name = "删除我发布的帖子")
	public ControllerResult<NullResult> deleteForum(
			@RequestParam(value = "forumId") @AutoJavadoc(desc = "", name = "帖子编码") String forumId)
			throws Exception;

	/**
	 * 我的发布中帖子列表
	 * 
	 * @return
	 * @throws Exception
	 */
	@TerminalAccess(Policy.AUTHENTICATION)
	@ResponseBody
	@RequestMapping(value = "getMyForumList", method = RequestMethod.GET, produces = "application/json")
	@AutoJavadoc(desc = "", name = "我的发布中帖子列表")
	public ControllerResult<ExForumResult> getMyForumList(@AutoJavadoc(desc = "", name = "分页信息") SfmPageParam pageParam)
			throws Exception;

	/**
	 * 提交帖子图片名
	 * 
	 * @return
	 * @throws Exception
	 */
	@ResponseBody
	@RequestMapping(value = "getForumPictureUrl", method = RequestMethod.POST, produces = "application/json")
	@AutoJavadoc(desc = "", name = "提交帖子图片名")
	public ControllerResult<ExForumPictureResult> getForumPictureUrl(
			@RequestParam(value = "forumPictureName") @AutoJavadoc(desc = "", name = "图片名") String forumPictureName)
			throws Exception;

	/**
	 * 发帖
	 * 
	 * @param forumName
	 * @param forumContent
	 * @param pictureUrls
	 * @return
	 */
	@TerminalAccess(Policy.AUTHENTICATION)
	@ResponseBody
	@RequestMapping(value = "addForum", method = RequestMethod.POST, produces = "application/json")
	@AutoJavadoc(desc = "", name = "发帖")
	public ControllerResult<NullResult> addForum(
			@RequestParam(value = "forumName") @AutoJavadoc(desc = "", name = "标题") String forumName,
			@RequestParam(value = "forumContent") @AutoJavadoc(desc = "", name = "内容") String forumContent,
			@RequestParam(value = "pictureUrls") @AutoJavadoc(desc = "", name = "图片名逗号分隔") String pictureUrls)
			throws Exception;

}
