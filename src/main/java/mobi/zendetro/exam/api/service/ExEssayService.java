/*
 * Declares the HTTP contract for essay-writing material: category lists, a paged essay list, an
 * essay's source material and its answer analysis, and adding or removing an essay from the user's
 * collection. All seven endpoints answer GET under /essay/ and return JSON wrapped in
 * ControllerResult. Only the two collection endpoints carry the AUTHENTICATION access policy; the
 * others declare no access policy. Clients can go from a category id to getEssayList, and then use
 * an essayId from that list with getEssaySubjectList, getEssayOptionList or the collection calls.
 */
package mobi.zendetro.exam.api.service;

import mobi.zendetro.business.common.access.TerminalAccess;
import mobi.zendetro.business.common.access.TerminalAccess.Policy;
import mobi.zendetro.business.common.api.param.SfmPageParam;
import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.exam.api.result.ExEssayCategoryResult;
import mobi.zendetro.exam.api.result.ExEssayOptionResult;
import mobi.zendetro.exam.api.result.ExEssayResult;
import mobi.zendetro.exam.api.result.ExEssaySubjectResult;
import mobi.zendetro.exam.api.result.NullResult;
import mobi.zendetro.javadoc.AutoJavadoc;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@AutoJavadoc(desc = "", name = "申论")
@RequestMapping("/essay/")
public interface ExEssayService {
	/**
	 * 申论分类列表
	 * 
	 * @return
	 * @throws Exception
	 */
	@ResponseBody
	@RequestMapping(value = "getEssayCategoryList", method = RequestMethod.GET, produces = "application/json")
	@AutoJavadoc(desc = "", name = "申论分类列表")
	public ControllerResult<ExEssayCategoryResult> getEssayCategoryList()
			throws Exception;
	
	/**
	 * 申论解析列表
	 * 
	 * @return
	 * @throws Exception
	 */
	@ResponseBody
	@RequestMapping(value = "getEssayOptionList", method = RequestMethod.GET, produces = "application/json")
	@AutoJavadoc(desc = "", name = "申论问题解析列表")
	public ControllerResult<ExEssayOptionResult> getEssayOptionList(
			@RequestParam(value = "essayId") @AutoJavadoc(desc = "", name = "申论编码") String essayId)
			throws Exception;
	
	/**
	 * 申论资料列表
	 * 
	 * @return
	 * @throws Exception
	 */
	@ResponseBody
	@RequestMapping(value = "getEssaySubjectList", method = RequestMethod.GET, produces = "application/json")
	@AutoJavadoc(desc = "", name = "申论资料列表")
	public ControllerResult<ExEssaySubjectResult> getEssaySubjectList(
			@RequestParam(value = "essayId") @AutoJavadoc(desc = "", name = "申论编码") String essayId)
			throws Exception;

	/**
	 * 申论列表
	 * 
	 * @return
	 * @throws Exception
	 */
	@ResponseBody
	@RequestMapping(value = "getEssayList", method = RequestMethod.GET, produces = "application/json")
	@AutoJavadoc(desc = "", name = "申论列表")
	public ControllerResult<ExEssayResult> getEssayList(
			@AutoJavadoc(desc = "", name = "分页信息") SfmPageParam pageParam,
			@RequestParam(value = "essayCategoryId") @AutoJavadoc(desc = "", name = "申论分类编码") String essayCategoryId,
			@RequestParam(value = "essayName") @AutoJavadoc(desc = "", name = "申论名称（搜索时传此参数，且不传essayCategoryId）") String essayName)
			throws Exception;

	/**
	 * 申论收藏
	 * 
	 * @return
	 * @throws Exception
	 */
	@TerminalAccess(Policy.AUTHENTICATION)
	@ResponseBody
	@RequestMapping(value = "addEssayCollect", method = RequestMethod.GET, produces = "application/json")
	@AutoJavadoc(desc = "", name = "申论收藏")
	public ControllerResult<NullResult> addEssayCollect(
			@RequestParam(value = "essayId") @AutoJavadoc(desc = "", name = "申论编码") String essayId)
			throws Exception;

	/**
	 * 申论取消收藏
	 * 
	 * @return
	 * @throws Exception
	 */
	@TerminalAccess(Policy.AUTHENTICATION)
	@ResponseBody
	@RequestMapping(value = "cancelEssayCollect", method = RequestMethod.GET, produces = "application/json")
	@AutoJavadoc(desc = "", name = "取消收藏")
	public ControllerResult<NullResult> cancelEssayCollect(
			@RequestParam(value = "essayId") @AutoJavadoc(desc = "", name = "申论编码") String essayId)
			throws Exception;
	
	/**
	 * 申论学习资料分类列表
	 */
	@ResponseBody
	@RequestMapping(value = "getEssayStudyDataCategoryList", method = RequestMethod.GET, produces = "application/json")
	@AutoJavadoc(desc = "", name = "申论学习资料分类列表")
	public ControllerResult<ExEssayCategoryResult> getEssayStudyDataCategoryList()
			throws Exception;
}
