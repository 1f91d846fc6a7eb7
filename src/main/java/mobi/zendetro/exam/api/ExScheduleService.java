/*
 * Declares the client calls for albums: a category list and a list paged by SfmPageParam and
 * filtered by category_id. Detail, paged replies, replying, playing and collecting follow, and
 * each of these is keyed by a scheduleId String. The three action calls (reply, doPlay, collect)
 * are typed with NullResult rather than with album data.
 */
package mobi.zendetro.exam.api;

import mobi.zendetro.business.common.api.param.SfmPageParam;
import mobi.zendetro.client.SfmResult;
import mobi.zendetro.client.TargetSfmApi;
import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.exam.api.result.ExScheduleCategoryResult;
import mobi.zendetro.exam.api.result.ExScheduleDetailResult;
import mobi.zendetro.exam.api.result.ExScheduleReplyResult;
import mobi.zendetro.exam.api.result.ExScheduleResult;
import mobi.zendetro.exam.api.result.NullResult;

/**
 * Names mobi.zendetro.exam.api.service.ExScheduleService as the target of this client interface.
 * Every method returns void, so results arrive only through the SfmResult argument.
 */
@TargetSfmApi(mobi.zendetro.exam.api.service.ExScheduleService.class)
public interface ExScheduleService {

    /**
     * 专辑分类列表
     * @param sfmResult
     */
    public void getCategoryList(SfmResult<ControllerResult<ExScheduleCategoryResult>> sfmResult);

    /**
     * 获取专辑列表
     * @param sfmResult
     */
    public void getScheduleList(SfmResult<ControllerResult<ExScheduleResult>> sfmResult,
                                SfmPageParam pageParam,
                                String category_id);

    /**
     *获取专辑详情
     */
    public void getScheduleDetail(SfmResult<ControllerResult<ExScheduleDetailResult>> sfmResult,
                                  String scheduleId);

    /**
     * 获取电台回复
     */
     public void getScheduleReplyList(SfmResult<ControllerResult<ExScheduleReplyResult>> sfmResult,
                                      SfmPageParam pageParam,
                                      String scheduleId);

    /**
     * 回复电台
     * @param sfmResult
     * @param scheduleId
     * @param content
     */
    public void reply(SfmResult<ControllerResult<NullResult>> sfmResult,String scheduleId,
                      String content);

    /**
     * 听一遍
     * @param sfmResult
     * @param scheduleId
     */
    public void doPlay(SfmResult<ControllerResult<NullResult>> sfmResult,String scheduleId);

    /**
     * 收藏
     * @param sfmResult
     * @param scheduleId
     */
    public void collect(SfmResult<ControllerResult<NullResult>> sfmResult,String scheduleId);
}
