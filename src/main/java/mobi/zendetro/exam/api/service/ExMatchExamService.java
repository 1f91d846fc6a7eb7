/*
 * Declares the mock-exam contest endpoints under /matchExam/, every method carrying the
 * AUTHENTICATION terminal-access policy and returning its payload in ControllerResult as JSON.
 * matchExamId ties registration, the question list, answer submission and the score to one
 * contest, while the category, history and status reads take no contest id. The labels describe
 * answers being submitted in steps, with isFinish and sort marking progress.
 */
package mobi.zendetro.exam.api.service;

import mobi.zendetro.business.common.access.TerminalAccess;
import mobi.zendetro.business.common.api.param.SfmPageParam;
import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.exam.api.result.ExMatchBeforeExamResult;
import mobi.zendetro.exam.api.result.ExMatchExamCategoryResult;
import mobi.zendetro.exam.api.result.ExMatchExamResult;
import mobi.zendetro.exam.api.result.ExSubjectAnswerResult;
import mobi.zendetro.exam.api.result.ExSubjectResult;
import mobi.zendetro.exam.api.result.NullResult;
import mobi.zendetro.javadoc.AutoJavadoc;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * @description 模考大赛
 */
@AutoJavadoc(name = "模考大赛", desc = "")
@RequestMapping(value = "/matchExam/")
public interface ExMatchExamService {
    /**
     * isFinish is 0 for a partial save and 1 for the final submission, and sort records the
     * position reached, sent as -1 once all questions are answered. For example, pausing sends
     * isFinish=0 with the current position, and finishing sends isFinish=1, sort=-1. Both are
     * required Integers, so a missing or non-numeric value fails binding; answerResult carries all
     * answers as one string.
     */
    @ResponseBody
    @RequestMapping(method = RequestMethod.POST, produces = "application/json", value = "answerResult")
    @TerminalAccess(TerminalAccess.Policy.AUTHENTICATION)
    @AutoJavadoc(name = "模考大赛提交答案", desc = "")
    ControllerResult<NullResult> answerResult(@RequestParam(value = "matchExamId")
                                              @AutoJavadoc(name = "模考大赛编码", desc = "") String matchExamId
            , @RequestParam(value = "isFinish")
              @AutoJavadoc(name = "是否完成（0否1是）", desc = "") Integer isFinish
            , @RequestParam(value = "answerResult")
              @AutoJavadoc(name = "答案信息（同行测）", desc = "") String answerResult
            , @RequestParam(value = "sort")
              @AutoJavadoc(name = "顺序(若答完则填-1即可)", desc = "") Integer sort)
            throws Exception;

    @ResponseBody
    @RequestMapping(method = RequestMethod.GET, produces = "application/json", value = "getBeforeMatchList")
    @TerminalAccess(TerminalAccess.Policy.AUTHENTICATION)
    @AutoJavadoc(name = "获取往期模考大赛列表", desc = "")
    ControllerResult<ExMatchBeforeExamResult> getBeforeMatchList(
            @AutoJavadoc(name = "分页信息", desc = "") final SfmPageParam pageParam
    )
            throws Exception;

    @ResponseBody
    @RequestMapping(method = RequestMethod.GET, produces = "application/json", value = "getMatchExamCategoryList")
    @TerminalAccess(TerminalAccess.Policy.AUTHENTICATION)
    @AutoJavadoc(name = "获取模考大赛分类列表", desc = "")
    ControllerResult<ExMatchExamCategoryResult> getMatchExamCategoryList()
            throws Exception;

    /**
     * Takes no contest id, so the status it reports is not selected by anything in the request.
     */
    @ResponseBody
    @RequestMapping(method = RequestMethod.GET, produces = "application/json", value = "getMatchExamDetail")
    @TerminalAccess(TerminalAccess.Policy.AUTHENTICATION)
    @AutoJavadoc(name = "获取模考大赛状态", desc = "")
    ControllerResult<ExMatchExamResult> getMatchExamDetail()
            throws Exception;

    /**
     * Returns the score for the given contest as ExSubjectAnswerResult, the same type the daily
     * race uses for its score.
     */
    @ResponseBody
    @RequestMapping(method = RequestMethod.GET, produces = "application/json", value = "getMatchResult")
    @TerminalAccess(TerminalAccess.Policy.AUTHENTICATION)
    @AutoJavadoc(name = "模考大赛查成绩", desc = "")
    ControllerResult<ExSubjectAnswerResult> getMatchResult(@RequestParam(value = "matchExamId")
                                                           @AutoJavadoc(name = "模考大赛编码", desc = "") String matchExamId
    )
            throws Exception;

    @ResponseBody
    @RequestMapping(method = RequestMethod.GET, produces = "application/json", value = "getSubjectList")
    @TerminalAccess(TerminalAccess.Policy.AUTHENTICATION)
    @AutoJavadoc(name = "获取模考大赛题列表", desc = "")
    ControllerResult<ExSubjectResult> getSubjectList(@RequestParam(value = "matchExamId")
                                                     @AutoJavadoc(name = "模考大赛编码", desc = "") String matchExamId
    )
            throws Exception;

    /**
     * Registration needs both the contest id and a contest category id; mapped to GET, so both
     * travel in the query string.
     */
    @ResponseBody
    @RequestMapping(method = RequestMethod.GET, produces = "application/json", value = "signin")
    @TerminalAccess(TerminalAccess.Policy.AUTHENTICATION)
    @AutoJavadoc(name = "报名", desc = "")
    ControllerResult<NullResult> signin(@RequestParam(value = "matchExamId")
                                        @AutoJavadoc(name = "模考大赛编码", desc = "") String matchExamId
            , @RequestParam(value = "matchExamCategoryId")
              @AutoJavadoc(name = "模考大赛类别编码", desc = "") String matchExamCategoryId
    )
            throws Exception;
}
