/*
 * Declares the /weekly/ endpoints for reading and interacting with weekly magazine articles.
 * Reading runs from the paged magazine list, through getExWeeklyList with a weeklyMagazineId, to a
 * weeklyId. That weeklyId drives details, paged comments, collecting, commenting and liking. Only
 * the three POST actions carry the AUTHENTICATION terminal policy; the four GET reads have none.
 * The paged calls take SfmPageParam without a binding annotation, so Spring fills it from request
 * parameters.
 */
package mobi.zendetro.exam.api.service;

import mobi.zendetro.business.common.access.TerminalAccess;
import mobi.zendetro.business.common.api.param.SfmPageParam;
import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.exam.api.result.ExWeeklyCommentaryResult;
import mobi.zendetro.exam.api.result.ExWeeklyInfoResult;
import mobi.zendetro.exam.api.result.ExWeeklyMagazineResult;
import mobi.zendetro.exam.api.result.ExWeeklyResult;
import mobi.zendetro.exam.api.result.NullResult;
import mobi.zendetro.javadoc.AutoJavadoc;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * Every method path hangs off /weekly/: a detail read is /weekly/getExWeeklyInfo?weeklyId=w1, and
 * a comment posts weeklyId and content to /weekly/addExWeeklyCommentary. collectExWeekly is
 * labelled as both collecting and uncollecting an article and takes nothing but the article id.
 * praiseExWeekly takes the same single id. Both return NullResult, so the client learns only
 * success or failure from ControllerResult.
 */
@AutoJavadoc(desc = "", name = "周刊")
@RequestMapping(value = "/weekly/")
public interface ExWeeklyService{
	
	/**
	 * 周刊列表
	 * @param pageParam
	 * @return
	 * @throws Exception 
	 */
	@AutoJavadoc(desc = "", name = "周刊列表")
	@RequestMapping(method = RequestMethod.GET, produces = "application/json", value = "getExWeeklyMagazineList")
	@ResponseBody
	public ControllerResult<ExWeeklyMagazineResult> getExWeeklyMagazineList(
			@AutoJavadoc(name = "分页信息", desc = "") SfmPageParam pageParam) throws Exception;

	/**
	 * 周刊文章列表
	 * @param pageParam
	 * @param weeklyMagazineId
	 * @return
	 * @throws Exception
	 */
	@AutoJavadoc(desc = "", name = "周刊文章列表")
	@RequestMapping(method = RequestMethod.GET, produces = "application/json", value = "getExWeeklyList")
	@ResponseBody
	public ControllerResult<ExWeeklyResult> getExWeeklyList(
			@AutoJavadoc(name = "分页信息", desc = "") SfmPageParam pageParam,
			@AutoJavadoc(name = "周刊ID", desc = "") @RequestParam("weeklyMagazineId") String weeklyMagazineId) throws Exception;

	/**
	 * 周刊详情
	 * @param weeklyId
	 * @return
	 * @throws Exception
	 */
	@AutoJavadoc(desc = "", name = "周刊文章详情")
	@RequestMapping(method = RequestMethod.GET, produces = "application/json", value = "getExWeeklyInfo")
	@ResponseBody
	public ControllerResult<ExWeeklyInfoResult> getExWeeklyInfo(
			@AutoJavadoc(name = "周刊文章ID", desc = "") @RequestParam("weeklyId") String weeklyId) throws Exception;

	
	/**
	 * 周刊评论列表
	 * @param weeklyId
	 * @param pageParam
	 * @return
	 * @throws Exception
	 */
	@AutoJavadoc(desc = "", name = "周刊文章评论列表")
	@RequestMapping(method = RequestMethod.GET, produces = "application/json", value = "getExWeeklyCommentaryList")
	@ResponseBody
	public ControllerResult<ExWeeklyCommentaryResult> getExWeeklyCommentaryList(
			@AutoJavadoc(name = "周刊文章ID", desc = "") @RequestParam("weeklyId") String weeklyId,
			@AutoJavadoc(name = "分页信息", desc = "") SfmPageParam pageParam) throws Exception;

	/**
	 * 收藏周刊文章/取消收藏周刊文章
	 * @param weeklyId
	 * @return
	 * @throws Exception
	 */
	@AutoJavadoc(desc = "", name = "收藏周刊文章/取消收藏周刊文章")
	@TerminalAccess({ TerminalAccess.Policy.AUTHENTICATION })
	@RequestMapping(method = RequestMethod.POST, produces = "application/json", value = "collectExWeekly")
	@ResponseBody
	public ControllerResult<NullResult> collectExWeekly(
			@AutoJavadoc(name = "周刊文章ID", desc = "") @RequestParam("weeklyId") String weeklyId) throws Exception;

	/**
	 * 新增周刊文章评论
	 * @param weeklyId
	 * @param content
	 * @return
	 * @throws Exception
	 */
	@AutoJavadoc(desc = "", name = "新增周刊文章评论")
	@TerminalAccess({ TerminalAccess.Policy.AUTHENTICATION })
	@RequestMapping(method = RequestMethod.POST, produces = "application/json", value = "addExWeeklyCommentary")
	@ResponseBody
	public ControllerResult<NullResult> addExWeeklyCommentary(
			@AutoJavadoc(name = "周刊文章ID", desc = "") @RequestParam("weeklyId") String weeklyId,
			@AutoJavadoc(name = "评论内容", desc = "") @RequestParam("content") String content) throws Exception;
	
	/**
	 * 点赞周刊文章/点赞周刊文章
	 * @param weeklyId
	 * @return
	 * @throws Exception
	 */
	@AutoJavadoc(desc = "", name = "点赞周刊文章/点赞周刊文章")
	@TerminalAccess({ TerminalAccess.Policy.AUTHENTICATION })
	@RequestMapping(method = RequestMethod.POST, produces = "application/json", value = "praiseExWeekly")
	@ResponseBody
	public ControllerResult<NullResult> praiseExWeekly(
			@AutoJavadoc(name = "周刊文章ID", desc = "") @RequestParam("weeklyId") String weeklyId) throws Exception;

}
