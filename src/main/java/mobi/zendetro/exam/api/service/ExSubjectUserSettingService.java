/*
 * Declares the HTTP endpoints under /usersubjectexercise/ for listing a user's exercise
 * question-count options and choosing one. Both calls are marked with the AUTHENTICATION terminal
 * policy and return JSON wrapped in ControllerResult. The id sent to settingExerciseNum must name
 * an existing count setting.
 */
package mobi.zendetro.exam.api.service;

import mobi.zendetro.business.common.access.TerminalAccess;
import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.exam.api.result.ExSubjectUserSettingResult;
import mobi.zendetro.exam.api.result.NullResult;
import mobi.zendetro.javadoc.AutoJavadoc;
import mobi.zendetro.javadoc.AutoJavadocException;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * The class-level path is prefixed to each method value, so "/usersubjectexercise/" plus
 * "settingExerciseNum" serves /usersubjectexercise/settingExerciseNum.
 */
@AutoJavadoc(desc = "", name = "练习题量设置")
@RequestMapping(value = "/usersubjectexercise/")
public interface ExSubjectUserSettingService {

	@AutoJavadoc(desc = "", name = "获取题量设置列表")
	@TerminalAccess({ TerminalAccess.Policy.AUTHENTICATION }) // 登录验证
	@RequestMapping(value = "getUserSubjectExerciseList", method = RequestMethod.GET, produces = "application/json")
	@ResponseBody
	public ControllerResult<ExSubjectUserSettingResult> getUserSubjectExerciseList() throws Exception;

	/**
	 * subjectNumSettingId is a required query parameter. The documented error says an id with no
	 * matching count setting is rejected because that count does not exist.
	 */
	@AutoJavadoc(desc = "", name = "设置练习题量")
	@AutoJavadocException({ @AutoJavadoc(name = "", desc = "您所设置的题量不存在", len = 200100101) })
	@TerminalAccess({ TerminalAccess.Policy.AUTHENTICATION }) // 登录验证
	@RequestMapping(value = "settingExerciseNum", method = RequestMethod.GET, produces = "application/json")
	@ResponseBody
	public ControllerResult<NullResult> settingExerciseNum(
			@AutoJavadoc(name = "题量编码", desc = "") @RequestParam("subjectNumSettingId")String subjectNumSettingId) throws Exception;
}
