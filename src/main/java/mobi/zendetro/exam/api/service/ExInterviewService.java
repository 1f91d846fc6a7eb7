/*
 * Declares the HTTP contract for interview practice: interview and study-material category lists,
 * interviews filtered by category or name, the question stems of one interview, the analysis of
 * one question, and adding or removing an interview from the user's collection. All seven
 * endpoints answer GET under /interview/ and return JSON wrapped in ControllerResult. Only the two
 * collection endpoints carry the AUTHENTICATION access policy. Data flows from a category id to
 * getInterViewList, from an interviewId to getInterViewSubjectList, and from a questionId to the
 * analysis endpoint.
 */
package mobi.zendetro.exam.api.service;

import mobi.zendetro.business.common.access.TerminalAccess;
import mobi.zendetro.business.common.access.TerminalAccess.Policy;
import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.exam.api.result.ExInterviewAnalysisResult;
import mobi.zendetro.exam.api.result.ExInterviewCategoryResult;
import mobi.zendetro.exam.api.result.ExInterviewResult;
import mobi.zendetro.exam.api.result.ExInterviewsResult;
import mobi.zendetro.exam.api.result.NullResult;
import mobi.zendetro.javadoc.AutoJavadoc;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * The URL is the /interview/ prefix plus each value, not the Java method name. For example,
 * getInterViewAnalysisList is reached at /interview/getInterViewItemList, so renaming the method
 * leaves clients unaffected while changing the value does not. Unlike the essay list,
 * getInterViewList takes no paging argument, and both of its parameters are required by default;
 * its label says a name search sends interviewName instead of interviewCategoryId.
 * getInterViewSubjectList returns ExInterviewsResult, which is a separate type from the
 * ExInterviewResult returned by the list endpoint. The two collection endpoints change user data
 * over GET.
 */
@AutoJavadoc(desc = "", name = "面试")
@RequestMapping("/interview/")
public interface ExInterviewService {
	/**
	 * 面试分类列表
	 * 
	 * @return
	 * @throws Exception
	 */
	@ResponseBody
	@RequestMapping(value = "getInterViewCategoryList", method = RequestMethod.GET, produces = "application/json")
	@AutoJavadoc(desc = "", name = "获取面试分类列表")
	public ControllerResult<ExInterviewCategoryResult> getInterViewCategoryList()
			throws Exception;

	/**
	 * 面试学习资料分类列表
	 */
	@ResponseBody
	@RequestMapping(value = "getInterViewStudyDataCategoryList", method = RequestMethod.GET, produces = "application/json")
	@AutoJavadoc(desc = "", name = "获取面试学习资料分类列表")
	public ControllerResult<ExInterviewCategoryResult> getInterViewStudyDataCategoryList()
			throws Exception;

	/**
	 * 面试题干列表
	 * 
	 * @return
	 * @throws Exception
	 */
	@ResponseBody
	@RequestMapping(value = "getInterViewSubjectList", method = RequestMethod.GET, produces = "application/json")
	@AutoJavadoc(desc = "", name = "面试题干列表")
	public ControllerResult<ExInterviewsResult> getInterViewSubjectList(
			@RequestParam(value = "interviewId") @AutoJavadoc(desc = "", name = "面试编码") String interviewId)
			throws Exception;

	/**
	 * 面试列表
	 * 
	 * @return
	 * @throws Exception
	 */
	@ResponseBody
	@RequestMapping(value = "getInterViewList", method = RequestMethod.GET, produces = "application/json")
	@AutoJavadoc(desc = "", name = "面试列表")
	public ControllerResult<ExInterviewResult> getInterViewList(
			@RequestParam(value = "interviewCategoryId") @AutoJavadoc(desc = "", name = "面试分类编码") String interviewCategoryId,
			@RequestParam(value = "interviewName") @AutoJavadoc(desc = "", name = "面试名称（搜索时传此参数，且不传interviewCategoryId）") String interviewName)
			throws Exception;

	/**
	 * 面试收藏
	 * 
	 * @return
	 * @throws Exception
	 */
	@TerminalAccess(Policy.AUTHENTICATION)
	@ResponseBody
	@RequestMapping(value = "addInterViewCollect", method = RequestMethod.GET, produces = "application/json")
	@AutoJavadoc(desc = "", name = "面试收藏")
	public ControllerResult<NullResult> addInterViewCollect(
			@RequestParam(value = "interviewId") @AutoJavadoc(desc = "", name = "面试编码") String interviewId)
			throws Exception;

	/**
	 * 面试取消收藏
	 * 
	 * @return
	 * @throws Exception
	 */
	@TerminalAccess(Policy.AUTHENTICATION)
	@ResponseBody
	@RequestMapping(value = "cancelInterViewCollect", method = RequestMethod.GET, produces = "application/json")
	@AutoJavadoc(desc = "", name = "取消收藏")
	public ControllerResult<NullResult> cancelInterViewCollect(
			@RequestParam(value = "interviewId") @AutoJavadoc(desc = "", name = "面试编码") String interviewId)
			throws Exception;

	/**
	 * 面试解析列表
	 * 
	 * @return
	 * @throws Exception
	 */
	@ResponseBody
	@RequestMapping(value = "getInterViewItemList", method = RequestMethod.GET, produces = "application/json")
	@AutoJavadoc(desc = "", name = "面试解析列表")
	public ControllerResult<ExInterviewAnalysisResult> getInterViewAnalysisList(
			@RequestParam(value = "questionId") @AutoJavadoc(desc = "", name = "问题编码") String questionId)
			throws Exception;
	
}
