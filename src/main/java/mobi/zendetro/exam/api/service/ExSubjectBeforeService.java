package mobi.zendetro.exam.api.service;

import mobi.zendetro.business.common.api.param.SfmPageParam;
import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.exam.api.result.ExSubjectBeforeCategoryResult;
import mobi.zendetro.exam.api.result.ExSubjectBeforeResult;
import mobi.zendetro.exam.api.result.ExSubjectResult;
import mobi.zendetro.javadoc.AutoJavadoc;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * @desc 行测真题
 */
@AutoJavadoc(name = "行测真题", desc = "")
@RequestMapping("/subjectBeforeCategory/")
public interface ExSubjectBeforeService {

    /**
     * 获取往年真题分类列表
     *
     * @return
     * @throws Exception
     */
    @AutoJavadoc(name = "获取往年真题分类列表", desc = "")
    @RequestMapping(value = "getCategoryList", produces = "application/json", method = RequestMethod.GET)
    @ResponseBody
    ControllerResult<ExSubjectBeforeCategoryResult> getCategoryList() throws Exception;

    /**
     * 行测往年真题推荐题库列表
     *
     * @return
     * @throws Exception
     */
    @AutoJavadoc(name = "行测往年真题推荐题库列表", desc = "")
    @RequestMapping(value = "getRecommendList", produces = "application/json", method = RequestMethod.GET)
    @ResponseBody
    ControllerResult<ExSubjectBeforeResult> getRecommendList() throws Exception;

    /**
     * 行测全部往年真题题库列表
     *
     * @return
     * @throws Exception
     */
    @AutoJavadoc(name = "行测全部往年真题题库列表", desc = "")
    @RequestMapping(value = "getSubjectBeforeList", produces = "application/json", method = RequestMethod.GET)
    @ResponseBody
    ControllerResult<ExSubjectBeforeResult> getSubjectBeforeList(@AutoJavadoc(name = "分页信息", desc = "") SfmPageParam pageParam,
                                                                 @AutoJavadoc(name = "行测往年真题题库编码（进分类的时候subjectBeforeName不传）", desc = "") @RequestParam(required = false, value = "subjectBeforeCategoryId") String subjectBeforeCategoryId,
                                                                 @AutoJavadoc(name = "搜索内容（搜索的时候subjectBeforeCategoryId参数不传）", desc = "") @RequestParam(required = false, value = "subjectBeforeName") String subjectBeforeName) throws Exception;

    /**
     * 行测往年真题列表
     *
     * @return
     * @throws Exception
     */
    @AutoJavadoc(name = "行测往年真题列表", desc = "")
    @RequestMapping(value = "getSubjectList", produces = "application/json", method = RequestMethod.GET)
    @ResponseBody
    ControllerResult<ExSubjectResult> getSubjectList(@AutoJavadoc(name = "行测往年真题题库编码", desc = "") @RequestParam("subjectBeforeId") String subjectBeforeId) throws Exception;
}
