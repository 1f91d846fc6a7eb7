/*
 * Declares study-material calls: collecting one item and loading its details by exStudyDataId,
 * plus three paged lists for interview, past-paper and hot-topic material. The three list methods
 * share one signature: SfmPageParam, then title and type as Strings. The method chosen, not a
 * parameter, picks the kind of material listed.
 */
package mobi.zendetro.exam.api;

import mobi.zendetro.business.common.api.param.SfmPageParam;
import mobi.zendetro.client.SfmResult;
import mobi.zendetro.client.TargetSfmApi;
import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.exam.api.result.ExStudyDataInfoResult;
import mobi.zendetro.exam.api.result.ExStudyDataResult;
import mobi.zendetro.exam.api.result.NullResult;

/**
 * Each method returns void, and data comes back as a ControllerResult through the SfmResult
 * argument. Collecting is typed NullResult, and all three lists are typed ExStudyDataResult.
 */
@TargetSfmApi(mobi.zendetro.exam.api.service.ExStudyDataService.class)
public interface ExStudyDataService {

    /**
     * 学习资料收藏
     * @param sfmResult
     * @param  exStudyDataId
     */
     public void collectExStudyData(SfmResult<ControllerResult<NullResult>> sfmResult, String exStudyDataId);

    /**
     * 根据ID获取学习资料信息
     * @param sfmResult
     * @param exStudyDataId
     */
    public void getExStudyDataInfo(SfmResult<ControllerResult<ExStudyDataInfoResult>> sfmResult, String exStudyDataId);

    /**
     * 获取面试资料
     * @param sfmResult
     * @param pageParam
     * @param title
     * @param type
     */
    public void getInterviewExStudyDataList(SfmResult<ControllerResult<ExStudyDataResult>> sfmResult,
                                            SfmPageParam pageParam,
                                            String title,
                                            String type);
    /**
     * 获取真题资料
     * @param sfmResult
     * @param pageParam
     * @param title
     * @param type
     */
    public void getSubjectExStudyDataList(SfmResult<ControllerResult<ExStudyDataResult>> sfmResult,
                                            SfmPageParam pageParam,
                                            String title,
                                            String type);
    /**
     * 获取热点分析
     * @param sfmResult
     * @param pageParam
     * @param title
     * @param type
     */
    public void getEssayExStudyDataList(SfmResult<ControllerResult<ExStudyDataResult>> sfmResult,
                                          SfmPageParam pageParam,
                                          String title,
                                          String type);
}
