package mobi.zendetro.exam.api.service;

import mobi.zendetro.business.common.access.TerminalAccess;
import mobi.zendetro.business.common.api.param.SfmPageParam;
import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.exam.api.result.ExSubjectExerciseResult;
import mobi.zendetro.exam.api.result.ExSubjectResult;
import mobi.zendetro.javadoc.AutoJavadoc;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * @desc 练习历史
 */
@AutoJavadoc(name = "练习历史", desc = "")
@RequestMapping("/exercise/")
public interface ExSubjectExerciseService {

    /**
     * 获取练习历史列表
     *
     * @return
     * @throws Exception
     */
    @TerminalAccess(TerminalAccess.Policy.AUTHENTICATION)
    @AutoJavadoc(name = "获取练习历史列表", desc = "")
    @RequestMapping(value = "getSubjectExerciseList", produces = "application/json", method = RequestMethod.GET)
    @ResponseBody
    ControllerResult<ExSubjectExerciseResult> getSubjectExerciseList(@AutoJavadoc(name = "分页信息", desc = "") SfmPageParam pageParam,
                                                                     @AutoJavadoc(name = "0练习，1试卷", desc = "") @RequestParam("subjectExerciseType") Integer subjectExerciseType) throws Exception;

    /**
     * 获取练习题列表
     *
     * @return
     * @throws Exception
     */
    @TerminalAccess(TerminalAccess.Policy.AUTHENTICATION)
    @AutoJavadoc(name = "获取练习题列表", desc = "")
    @RequestMapping(value = "getSubjectList", produces = "application/json", method = RequestMethod.GET)
    @ResponseBody
    ControllerResult<ExSubjectResult> getSubjectList(@AutoJavadoc(name = "练习编码", desc = "") @RequestParam("subjectExerciseId") String subjectExerciseId) throws Exception;
}
