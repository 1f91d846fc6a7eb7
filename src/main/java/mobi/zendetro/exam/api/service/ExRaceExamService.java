/*
 * Declares the authenticated daily-race endpoints under /raceExam/, keyed by raceExamRoundId
 * rather than a contest id. The list call takes nothing, while sign, getSubjectList, answerResult
 * and getMatchResult each take a round id. Every method carries the AUTHENTICATION policy and
 * returns its payload in ControllerResult as JSON.
 */
package mobi.zendetro.exam.api.service;

import mobi.zendetro.business.common.access.TerminalAccess;
import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.exam.api.result.ExRaceExamResult;
import mobi.zendetro.exam.api.result.ExSubjectAnswerResult;
import mobi.zendetro.exam.api.result.ExSubjectResult;
import mobi.zendetro.exam.api.result.NullResult;
import mobi.zendetro.javadoc.AutoJavadoc;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * @description 每日竞赛
 */
@AutoJavadoc(name = "每日竞赛", desc = "")
@RequestMapping(value = "/raceExam/")
public interface ExRaceExamService {
    /**
     * Same four required parameters and meanings as the mock-exam submission: isFinish 0 or 1,
     * sort the position reached or -1 when done, and all answers in one string.
     */
    @ResponseBody
    @RequestMapping(method = RequestMethod.POST, produces = "application/json", value = "answerResult")
    @TerminalAccess(TerminalAccess.Policy.AUTHENTICATION)
    @AutoJavadoc(name = "提交答案", desc = "")
    ControllerResult<NullResult> answerResult(@RequestParam(value = "raceExamRoundId")
                                              @AutoJavadoc(name = "每日竞赛场次编码", desc = "") String raceExamRoundId
            , @RequestParam(value = "isFinish")
              @AutoJavadoc(name = "是否完成（0否1是）", desc = "") Integer isFinish
            , @RequestParam(value = "answerResult")
              @AutoJavadoc(name = "答案信息（同行测）", desc = "") String answerResult
            , @RequestParam(value = "sort")
              @AutoJavadoc(name = "顺序(若答完则填-1即可)", desc = "") Integer sort)
            throws Exception;

    /**
     * Path and name speak of matches, but the label and result type are for daily races; it takes
     * no parameters.
     */
    @ResponseBody
    @RequestMapping(method = RequestMethod.GET, produces = "application/json", value = "getMatchList")
    @TerminalAccess(TerminalAccess.Policy.AUTHENTICATION)
    @AutoJavadoc(name = "获取每日竞赛列表", desc = "")
    ControllerResult<ExRaceExamResult> getMatchList()
            throws Exception;

    /**
     * The score comes back as ExSubjectAnswerResult, shared with the mock-exam score endpoint.
     */
    @ResponseBody
    @RequestMapping(method = RequestMethod.GET, produces = "application/json", value = "getMatchResult")
    @TerminalAccess(TerminalAccess.Policy.AUTHENTICATION)
    @AutoJavadoc(name = "每日竞赛查成绩", desc = "")
    ControllerResult<ExSubjectAnswerResult> getMatchResult(@RequestParam(value = "raceExamRoundId")
                                                           @AutoJavadoc(name = "每日竞赛场次编码", desc = "") String raceExamRoundId
    )
            throws Exception;

    /**
     * Returns the questions for one round as ExSubjectResult, the type the mock-exam question list
     * also uses.
     */
    @ResponseBody
    @RequestMapping(method = RequestMethod.GET, produces = "application/json", value = "getSubjectList")
    @TerminalAccess(TerminalAccess.Policy.AUTHENTICATION)
    @AutoJavadoc(name = "获取比赛试题", desc = "")
    ControllerResult<ExSubjectResult> getSubjectList(@RequestParam(value = "raceExamRoundId")
                                                     @AutoJavadoc(name = "每日竞赛场次编码", desc = "") String raceExamRoundId
    )
            throws Exception;

    /**
     * Registration takes only the round id, with no category as the mock exam needs, and uses GET
     * so the id travels in the query string.
     */
    @ResponseBody
    @RequestMapping(method = RequestMethod.GET, produces = "application/json", value = "sign")
    @TerminalAccess(TerminalAccess.Policy.AUTHENTICATION)
    @AutoJavadoc(name = "报名", desc = "")
    ControllerResult<NullResult> sign(@RequestParam(value = "raceExamRoundId")
                                      @AutoJavadoc(name = "每日竞赛场次编码", desc = "") String raceExamRoundId
    )
            throws Exception;
}
