package mobi.zendetro.exam.api.service;

import mobi.zendetro.business.common.access.TerminalAccess;
import mobi.zendetro.business.common.api.param.SfmPageParam;
import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.exam.api.result.ExScheduleCategoryResult;
import mobi.zendetro.exam.api.result.ExScheduleDetailResult;
import mobi.zendetro.exam.api.result.ExScheduleReplyResult;
import mobi.zendetro.exam.api.result.ExScheduleResult;
import mobi.zendetro.exam.api.result.NullResult;
import mobi.zendetro.javadoc.AutoJavadoc;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 课程管理
 */
@AutoJavadoc(name = "课程", desc = "")
@RequestMapping("/schedule/")
public interface ExScheduleService {

    /**
     * 获取课程分类列表
     *
     * @return
     * @throws Exception
     */
    @AutoJavadoc(name = "获取课程分类列表", desc = "")
    @RequestMapping(value = "getCategoryList", produces = "application/json", method = RequestMethod.GET)
    @ResponseBody
    ControllerResult<ExScheduleCategoryResult> getCategoryList() throws Exception;

    /**
     * 获取课程列表
     *
     * @return
     * @throws Exception
     */
    @AutoJavadoc(name = "获取课程列表", desc = "")
    @RequestMapping(value = "getScheduleList", produces = "application/json", method = RequestMethod.GET)
    @ResponseBody
    ControllerResult<ExScheduleResult> getScheduleList(@AutoJavadoc(name = "分页信息", desc = "") SfmPageParam pageParam,
                                                       @AutoJavadoc(name = "课程分类编码", desc = "") @RequestParam("scheduleCategoryId") String scheduleCategoryId)
            throws Exception;

    /**
     * 获取课程详情
     *
     * @return
     * @throws Exception
     */
    @AutoJavadoc(name = "获取课程详情", desc = "")
    @RequestMapping(value = "getScheduleDetail", produces = "application/json", method = RequestMethod.GET)
    @ResponseBody
    ControllerResult<ExScheduleDetailResult> getScheduleDetail(@AutoJavadoc(name = "课程编码", desc = "") @RequestParam("scheduleId") String scheduleId) throws Exception;

    /**
     * 播放视频的时候调用
     *
     * @return
     * @throws Exception
     */
    @TerminalAccess(TerminalAccess.Policy.AUTHENTICATION)
    @AutoJavadoc(name = "播放视频的时候调用", desc = "")
    @RequestMapping(value = "doPlay", produces = "application/json", method = RequestMethod.GET)
    @ResponseBody
    ControllerResult<NullResult> doPlay(@AutoJavadoc(name = "课程编码", desc = "") @RequestParam("scheduleId") String scheduleId) throws Exception;

    /**
     * 收藏、取消收藏
     *
     * @return
     * @throws Exception
     */
    @TerminalAccess(TerminalAccess.Policy.AUTHENTICATION)
    @AutoJavadoc(name = "收藏、取消收藏", desc = "")
    @RequestMapping(value = "collect", produces = "application/json", method = RequestMethod.GET)
    @ResponseBody
    ControllerResult<NullResult> collect(@AutoJavadoc(name = "课程编码", desc = "") @RequestParam("scheduleId") String scheduleId) throws Exception;


    /**
     * 获取课程回复列表
     *
     * @return
     * @throws Exception
     */
    @AutoJavadoc(name = "获取课程回复列表", desc = "")
    @RequestMapping(value = "getScheduleReplyList", produces = "application/json", method = RequestMethod.GET)
    @ResponseBody
    ControllerResult<ExScheduleReplyResult> getScheduleReplyList(@AutoJavadoc(name = "分页信息", desc = "") SfmPageParam pageParam,
                                                                 @AutoJavadoc(name = "课程编码", desc = "") @RequestParam("scheduleId") String scheduleId) throws Exception;

    /**
     * 评论课程
     *
     * @return
     * @throws Exception
     */
    @TerminalAccess(TerminalAccess.Policy.AUTHENTICATION)
    @AutoJavadoc(name = "评论课程", desc = "")
    @RequestMapping(value = "reply", produces = "application/json", method = RequestMethod.GET)
    @ResponseBody
    ControllerResult<NullResult> reply(@AutoJavadoc(name = "课程编码", desc = "") @RequestParam("scheduleId") String scheduleId,
                                       @AutoJavadoc(name = "评论内容", desc = "") @RequestParam("content") String content) throws Exception;

}
