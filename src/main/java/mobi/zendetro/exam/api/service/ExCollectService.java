/*
 * Declares the GET endpoints under /collect/ that return a collection count, paged collection
 * lists for each content kind, and the detail of one collected question. Every method is marked
 * with the AUTHENTICATION terminal access policy and produces JSON wrapped in ControllerResult.
 * The list methods take an SfmPageParam with no annotation, so Spring binds its properties from
 * the query string. Only getSubjectById reads a named request parameter. No signature carries a
 * user identifier.
 */
package mobi.zendetro.exam.api.service;

import mobi.zendetro.business.common.access.TerminalAccess;
import mobi.zendetro.business.common.api.param.SfmPageParam;
import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.exam.api.domain.ExSubjectAnalysisListInfo;
import mobi.zendetro.exam.api.result.ExCollectResult;
import mobi.zendetro.exam.api.result.ExEssayCollectResult;
import mobi.zendetro.exam.api.result.ExForumCollectResult;
import mobi.zendetro.exam.api.result.ExInterviewCollectResult;
import mobi.zendetro.exam.api.result.ExKnowledgeCollectResult;
import mobi.zendetro.exam.api.result.ExScheduleCollectResult;
import mobi.zendetro.exam.api.result.ExStudyDataCollectResult;
import mobi.zendetro.exam.api.result.ExSubjectCollectResult;
import mobi.zendetro.exam.api.result.ExWeeklyCollectResult;
import mobi.zendetro.javadoc.AutoJavadoc;

import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@AutoJavadoc(desc = "", name = "收藏")
@RequestMapping("/collect/")
public interface ExCollectService {

	/**
	 * Takes no input and returns the count summary. It is the only endpoint here besides
	 * getSubjectById that does not page.
	 */
	@TerminalAccess(TerminalAccess.Policy.AUTHENTICATION)
	@AutoJavadoc(desc = "", name = "获取收藏数量")
	@RequestMapping(method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE, value = "getCollectNum")
	@ResponseBody
	public ControllerResult<ExCollectResult> getCollectNum() throws Exception;

	/**
	 * Paging fields are bound by property name from query parameters. Any that are omitted are
	 * left at whatever the SfmPageParam constructor sets.
	 */
	@TerminalAccess(TerminalAccess.Policy.AUTHENTICATION)
	@AutoJavadoc(desc = "", name = "获取申论收藏列表")
	@RequestMapping(method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE, value = "getEssayCollectList")
	@ResponseBody
	public ControllerResult<ExEssayCollectResult> getEssayCollectList(
			@AutoJavadoc(desc = "", name = "分页信息") SfmPageParam sfmPageParam) throws Exception;

	/**
	 * Same paging contract as the other list endpoints. Only the result type and the path differ.
	 */
	@TerminalAccess(TerminalAccess.Policy.AUTHENTICATION)
	@AutoJavadoc(desc = "", name = "获取家园收藏列表")
	@RequestMapping(method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE, value = "getForumCollectList")
	@ResponseBody
	public ControllerResult<ExForumCollectResult> getForumCollectList(
			@AutoJavadoc(desc = "", name = "分页信息") SfmPageParam sfmPageParam) throws Exception;
	
	/**
	 * The path keeps the capital V, and Spring matches paths case-sensitively by default, so
	 * clients must call /collect/getInterViewCollectList exactly as spelled.
	 */
	@TerminalAccess(TerminalAccess.Policy.AUTHENTICATION)
	@AutoJavadoc(desc = "", name = "获取面试收藏列表")
	@RequestMapping(method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE, value = "getInterViewCollectList")
	@ResponseBody
	public ControllerResult<ExInterviewCollectResult> getInterViewCollectList(
			@AutoJavadoc(desc = "", name = "分页信息") SfmPageParam sfmPageParam) throws Exception;
	/**
	 * Paged list of collected knowledge entries, reached at /collect/getKnowledgeCollectList.
	 */
	@TerminalAccess(TerminalAccess.Policy.AUTHENTICATION)
	@AutoJavadoc(desc = "", name = "获取知道收藏列表")
	@RequestMapping(method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE, value = "getKnowledgeCollectList")
	@ResponseBody
	public ControllerResult<ExKnowledgeCollectResult> getKnowledgeCollectList(
			@AutoJavadoc(desc = "", name = "分页信息") SfmPageParam sfmPageParam) throws Exception;
	
	/**
	 * The annotation labels this as the course collection, but both the path and the result type
	 * use the word schedule.
	 */
	@TerminalAccess(TerminalAccess.Policy.AUTHENTICATION)
	@AutoJavadoc(desc = "", name = "获取课程收藏列表")
	@RequestMapping(method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE, value = "getScheduleCollectList")
	@ResponseBody
	public ControllerResult<ExScheduleCollectResult> getScheduleCollectList(
			@AutoJavadoc(desc = "", name = "分页信息") SfmPageParam sfmPageParam) throws Exception;
	
	/**
	 * The path says getStudyCollectList while the result type is ExStudyDataCollectResult. Clients
	 * must use the path, not the type name.
	 */
	@TerminalAccess(TerminalAccess.Policy.AUTHENTICATION)
	@AutoJavadoc(desc = "", name = "获取学习资料收藏列表")
	@RequestMapping(method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE, value = "getStudyCollectList")
	@ResponseBody
	public ControllerResult<ExStudyDataCollectResult> getStudyCollectList(
			@AutoJavadoc(desc = "", name = "分页信息") SfmPageParam sfmPageParam) throws Exception;
	
	/**
	 * Returns the domain type directly rather than a result wrapper. The collectSubjectId
	 * parameter is required by default, so a request without it fails in Spring before the method
	 * runs.
	 */
	@TerminalAccess(TerminalAccess.Policy.AUTHENTICATION)
	@AutoJavadoc(desc = "", name = "获取收藏行测问题详情")
	@RequestMapping(method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE, value = "getSubjectById")
	@ResponseBody
	public ControllerResult<ExSubjectAnalysisListInfo> getSubjectById(
			@AutoJavadoc(desc = "", name = "行测收藏编码") @RequestParam("collectSubjectId") String collectSubjectId) throws Exception;

	/**
	 * Paged list of collected questions. Each item's collection code is presumably what
	 * getSubjectById then takes as collectSubjectId.
	 */
	@TerminalAccess(TerminalAccess.Policy.AUTHENTICATION)
	@AutoJavadoc(desc = "", name = "获取行测收藏列表")
	@RequestMapping(method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE, value = "getSubjectCollectList")
	@ResponseBody
	public ControllerResult<ExSubjectCollectResult> getSubjectCollectList(
			@AutoJavadoc(desc = "", name = "分页信息") SfmPageParam sfmPageParam) throws Exception;
	
	/**
	 * Paged list of collected weekly items, returned as ExWeeklyCollectResult.
	 */
	@TerminalAccess(TerminalAccess.Policy.AUTHENTICATION)
	@AutoJavadoc(desc = "", name = "获取周刊收藏列表")
	@RequestMapping(method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE, value = "getWeeklyCollectList")
	@ResponseBody
	public ControllerResult<ExWeeklyCollectResult> getWeeklyCollectList(
			@AutoJavadoc(desc = "", name = "分页信息") SfmPageParam sfmPageParam) throws Exception;

}
