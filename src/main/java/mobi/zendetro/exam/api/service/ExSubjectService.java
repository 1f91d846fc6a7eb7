/*
 * Declares the Spring MVC contract for question practice under the "/subject/" path: each method
 * returns its payload wrapped in ControllerResult and written as JSON. Every method except
 * getCategoryList carries TerminalAccess AUTHENTICATION. getSubjectList and answerResult share the
 * subjectExerciseType integer, documented as 0 category practice, 1 free, 2 timed, with
 * subjectCategoryId sent only for category practice. answerResult and subjectAnalysis both bind
 * the request key "subjectExerciseId"; in subjectAnalysis the Java parameter is named
 * planExerciseId, but clients still send "subjectExerciseId". addSubjectCollect needs both a
 * question id and an exercise question id, while cancelSubjectCollect takes only the question id.
 */
package mobi.zendetro.exam.api.service;

import mobi.zendetro.business.common.access.TerminalAccess;
import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.exam.api.result.ExSubjectAnalysisResult;
import mobi.zendetro.exam.api.result.ExSubjectAnswerResult;
import mobi.zendetro.exam.api.result.ExSubjectCategoryResult;
import mobi.zendetro.exam.api.result.ExSubjectResult;
import mobi.zendetro.exam.api.result.NullResult;
import mobi.zendetro.javadoc.AutoJavadoc;
import mobi.zendetro.javadoc.AutoJavadocException;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * @desc 行测
 */
@AutoJavadoc(name = "行测", desc = "")
@RequestMapping("/subject/")
public interface ExSubjectService {

    /**
     * 获取分类列表
     *
     * @return
     * @throws Exception
     */
    @AutoJavadoc(name = "获取分类列表", desc = "")
    @RequestMapping(value = "getCategoryList", produces = "application/json", method = RequestMethod.GET)
    @ResponseBody
    ControllerResult<ExSubjectCategoryResult> getCategoryList() throws Exception;

    /**
     * 获取专项、自由、限时练习题列表
     *
     * @return
     * @throws Exception
     */
    @AutoJavadoc(name = "获取专项、自由、限时练习题列表", desc = "")
    @RequestMapping(value = "getSubjectList", produces = "application/json", method = RequestMethod.GET)
    @ResponseBody
    @AutoJavadocException({
            // Each entry pairs a numeric len value with a message that the generated documentation
            // lists for getSubjectList. The first reads "practice type parameter error" and
            // belongs to the subjectExerciseType argument, whose documented values are 0, 1 and 2.
            // The second reads "the question category you selected does not exist" and belongs to
            // subjectCategoryId. That parameter is optional and is meant to be sent only for
            // category practice (type 0), so a request such as type 0 with a category id is the
            // one that can hit the second message.
            @AutoJavadoc(name = "", desc = "练习题类型参数错误", len = 100100101),
            @AutoJavadoc(name = "", desc = "您选择的试题分类不存在", len = 100100102)
    })
    @TerminalAccess(TerminalAccess.Policy.AUTHENTICATION)
    ControllerResult<ExSubjectResult> getSubjectList(@AutoJavadoc(name = "行测类别编码，若非专项此参数不传", desc = "") @RequestParam(required = false, value = "subjectCategoryId") String subjectCategoryId,
                                                     @AutoJavadoc(name = "0分类练习1自由练习2限时练习", desc = "") @RequestParam("subjectExerciseType") Integer subjectExerciseType) throws Exception;

    /**
     * 答题结果数据（转换成json格式）
     *
     * @return
     * @throws Exception
     */
    @TerminalAccess(TerminalAccess.Policy.AUTHENTICATION)
    @AutoJavadoc(name = "答题结果数据（转换成json格式）", desc = "")
    @RequestMapping(value = "answerResult", produces = "application/json", method = RequestMethod.POST)
    @ResponseBody
    ControllerResult<ExSubjectAnswerResult> answerResult(@AutoJavadoc(name = "行测类别编码，若非专项此参数不传", desc = "") @RequestParam(required = false, value = "subjectCategoryId") String subjectCategoryId,
                                                         @AutoJavadoc(name = "0分类练习1自由练习2限时练习3每日竞赛4模考大赛4试卷", desc = "") @RequestParam("subjectExerciseType") Integer subjectExerciseType,
                                                         @AutoJavadoc(name = "是否答完 0否1是", desc = "") @RequestParam("isFinish") Integer isFinish,
                                                         @AutoJavadoc(name = "答案及答题时长", desc = "") @RequestParam("answerResult") String answerResult,
                                                         @AutoJavadoc(name = "顺序(若答完则填-1即可)", desc = "") @RequestParam("sort") Integer sort,
                                                         @AutoJavadoc(name = "行测练习编码", desc = "") @RequestParam("subjectExerciseId") String subjectExerciseId,
                                                         @AutoJavadoc(name = "行测试卷名称", desc = "") @RequestParam("subjectBeforeName") String subjectBeforeName) throws Exception;

    /**
     * 行测问题收藏
     */
    @TerminalAccess(TerminalAccess.Policy.AUTHENTICATION)
    @AutoJavadoc(name = "行测问题收藏", desc = "")
    @RequestMapping(value = "addSubjectCollect", produces = "application/json", method = RequestMethod.GET)
    @ResponseBody
    ControllerResult<NullResult> addSubjectCollect(@AutoJavadoc(name = "问题编码", desc = "") @RequestParam("subjectQuestionId") String subjectQuestionId,
                                                   @AutoJavadoc(name = "行测练习题编码", desc = "") @RequestParam("exerciseQuestionId") String exerciseQuestionId) throws Exception;

    /**
     * 行测问题取消收藏
     */
    @TerminalAccess(TerminalAccess.Policy.AUTHENTICATION)
    @AutoJavadoc(name = "行测问题取消收藏", desc = "")
    @RequestMapping(value = "cancelSubjectCollect", produces = "application/json", method = RequestMethod.GET)
    @ResponseBody
    ControllerResult<NullResult> cancelSubjectCollect(@AutoJavadoc(name = "问题编码", desc = "") @RequestParam("subjectQuestionId") String subjectQuestionId) throws Exception;

    /**
     * 保存行测解析笔记
     *
     * @param exerciseQuestionId
     * @throws Exception
     */
    @TerminalAccess(TerminalAccess.Policy.AUTHENTICATION)
    @AutoJavadoc(name = "保存行测解析笔记", desc = "")
    @RequestMapping(value = "saveNotes", produces = "application/json", method = RequestMethod.POST)
    @ResponseBody
    ControllerResult<NullResult> saveNotes(@AutoJavadoc(name = "练习问题编码", desc = "") @RequestParam("exerciseQuestionId") String exerciseQuestionId,
                                           @AutoJavadoc(name = "笔记内容", desc = "") @RequestParam("notes") String notes) throws Exception;

    /**
     * 行测解析
     *
     * @param planExerciseId
     * @param analysisType
     * @return
     * @throws Exception
     */
    @TerminalAccess(TerminalAccess.Policy.AUTHENTICATION)
    @AutoJavadoc(name = "行测解析", desc = "")
    @RequestMapping(value = "subjectAnalysis", produces = "application/json", method = RequestMethod.GET)
    @ResponseBody
    ControllerResult<ExSubjectAnalysisResult> subjectAnalysis(@AutoJavadoc(name = "练习编码", desc = "") @RequestParam("subjectExerciseId") String planExerciseId,
                                                              @AutoJavadoc(name = "解析类型（0错题，1全部）", desc = "") @RequestParam("analysisType") Integer analysisType) throws Exception;
}
