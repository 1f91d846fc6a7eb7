package mobi.zendetro.exam.api.service;

import mobi.zendetro.business.common.access.TerminalAccess;
import mobi.zendetro.business.common.api.param.SfmPageParam;
import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.exam.api.result.ExStudyDataInfoResult;
import mobi.zendetro.exam.api.result.ExStudyDataResult;
import mobi.zendetro.exam.api.result.NullResult;
import mobi.zendetro.javadoc.AutoJavadoc;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * @desc 学习资料
 */
@AutoJavadoc(name = "学习资料", desc = "")
@RequestMapping("/studyData/")
public interface ExStudyDataService {

    /**
     * 面试学习资料列表
     *
     * @return
     * @throws Exception
     */
    @AutoJavadoc(name = "面试学习资料列表", desc = "")
    @RequestMapping(value = "getInterviewExStudyDataList", produces = "application/json", method = RequestMethod.GET)
    @ResponseBody
    ControllerResult<ExStudyDataResult> getInterviewExStudyDataList(@AutoJavadoc(name = "分页信息", desc = "") SfmPageParam pageParam,
                                                                    @AutoJavadoc(name = "分类编码", desc = "") @RequestParam(required = false, value = "categoryId") String categoryId,
                                                                    @AutoJavadoc(name = "搜索关键字", desc = "") @RequestParam(required = false, value = "keyword") String keyword) throws Exception;

    /**
     * 申论学习资料列表
     *
     * @return
     * @throws Exception
     */
    @AutoJavadoc(name = "申论学习资料列表", desc = "")
    @RequestMapping(value = "getEssayExStudyDataList", produces = "application/json", method = RequestMethod.GET)
    @ResponseBody
    ControllerResult<ExStudyDataResult> getEssayExStudyDataList(@AutoJavadoc(name = "分页信息", desc = "") SfmPageParam pageParam,
                                                                @AutoJavadoc(name = "分类编码", desc = "") @RequestParam(required = false, value = "categoryId") String categoryId,
                                                                @AutoJavadoc(name = "搜索关键字", desc = "") @RequestParam(required = false, value = "keyword") String keyword) throws Exception;

    /**
     * 收藏/取消收藏学习资料
     *
     * @return
     * @throws Exception
     */
    @TerminalAccess(TerminalAccess.Policy.AUTHENTICATION)
    @AutoJavadoc(name = "收藏/取消收藏学习资料", desc = "")
    @RequestMapping(value = "collectExStudyData", produces = "application/json", method = RequestMethod.POST)
    @ResponseBody
    ControllerResult<NullResult> collectExStudyData(@AutoJavadoc(name = "学习资料编码", desc = "") @RequestParam("studyDataId") String studyDataId) throws Exception;

    /**
     * 学习资料详情
     *
     * @return
     * @throws Exception
     */
    @AutoJavadoc(name = "学习资料详情", desc = "")
    @RequestMapping(value = "getExStudyDataInfo", produces = "application/json", method = RequestMethod.GET)
    @ResponseBody
    ControllerResult<ExStudyDataInfoResult> getExStudyDataInfo(@AutoJavadoc(name = "学习资料编码", desc = "") @RequestParam("studyDataId") String studyDataId) throws Exception;

    /**
     * 行测学习资料列表
     *
     * @return
     * @throws Exception
     */
    @AutoJavadoc(name = "行测学习资料列表", desc = "")
    @RequestMapping(value = "getSubjectExStudyDataList", produces = "application/json", method = RequestMethod.GET)
    @ResponseBody
    ControllerResult<ExStudyDataResult> getSubjectExStudyDataList(@AutoJavadoc(name = "分页信息", desc = "") SfmPageParam pageParam,
                                                                  @AutoJavadoc(name = "分类编码", desc = "") @RequestParam(required = false, value = "categoryId") String categoryId,
                                                                  @AutoJavadoc(name = "搜索关键字", desc = "") @RequestParam(required = false, value = "keyword") String keyword) throws Exception;
}
