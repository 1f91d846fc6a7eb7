/*
 * Declares the HTTP contract for a user's wrong-question book: listing its categories, listing the
 * questions saved under one category, and removing an entry. Every endpoint sits under the
 * /errorsubject/ prefix, answers GET with JSON wrapped in ControllerResult, and carries the
 * AUTHENTICATION access policy. A client would typically fetch the category list first and then
 * pass a chosen categoryId, plus its level, to getSubjectlist.
 */
package mobi.zendetro.exam.api.service;

import mobi.zendetro.business.common.access.TerminalAccess;
import mobi.zendetro.business.common.access.TerminalAccess.Policy;
import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.exam.api.result.ExErrorSubjectResult;
import mobi.zendetro.exam.api.result.ExSubjectAnalysisResult;
import mobi.zendetro.exam.api.result.NullResult;
import mobi.zendetro.javadoc.AutoJavadoc;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@AutoJavadoc(desc = "", name = "错题本")
@RequestMapping("/errorsubject/")
public interface ExErrorSubjectService {
	/**
	 * 获取错题本分类列表
	 * @return
	 * @throws Exception
	 */
	@TerminalAccess(Policy.AUTHENTICATION)
	@ResponseBody
	@RequestMapping(value = "getErrorSubjectCategoryList", method = RequestMethod.GET, produces = "application/json")
	@AutoJavadoc(desc = "", name = "获取错题本分类列表")
	public ControllerResult<ExErrorSubjectResult> getErrorSubjectCategoryList()
			throws Exception;

	/**
	 * 删除错题本
	 * 
	 * @return
	 * @throws Exception
	 */
	@TerminalAccess(Policy.AUTHENTICATION)
	@ResponseBody
	@RequestMapping(value = "delete", method = RequestMethod.GET, produces = "application/json")
	@AutoJavadoc(desc = "", name = "删除错题本")
	public ControllerResult<NullResult> delete(
			@RequestParam(value = "exerciseQuestionId") @AutoJavadoc(desc = "", name = "练习问题编码") String exerciseQuestionId)
			throws Exception;

	/**
	 * 获取错题本试题列表
	 * 
	 * @return
	 * @throws Exception
	 */
	@TerminalAccess(Policy.AUTHENTICATION)
	@ResponseBody
	@RequestMapping(value = "getSubjectlist", method = RequestMethod.GET, produces = "application/json")
	@AutoJavadoc(desc = "", name = "获取错题本试题列表")
	public ControllerResult<ExSubjectAnalysisResult> getSubjectlist(
			@RequestParam(value = "categoryId") @AutoJavadoc(desc = "", name = "分类编码") String categoryId,
			@RequestParam(value = "level") @AutoJavadoc(desc = "", name = "1一级分类，2二级分类，3三级分类") Integer level)
			throws Exception;
}
