/*
 * Declares the HTTP contract for a question-and-answer knowledge feature as a Spring MVC
 * interface. Each method maps to a path under /knowledge/ and returns its payload wrapped in
 * ControllerResult as a JSON body. Any Exception propagates to the caller's handling. Writes and
 * the caller's own question list carry the AUTHENTICATION terminal-access policy, while the
 * detail, list and category reads carry no such mark.
 */
package mobi.zendetro.exam.api.service;

import mobi.zendetro.business.common.access.TerminalAccess;
import mobi.zendetro.business.common.api.param.SfmPageParam;
import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.exam.api.result.ExKnowledgeCategoryResult;
import mobi.zendetro.exam.api.result.ExKnowledgeInfoResult;
import mobi.zendetro.exam.api.result.ExKnowledgeQuestionResult;
import mobi.zendetro.exam.api.result.ExKnowledgeResult;
import mobi.zendetro.exam.api.result.NullResult;
import mobi.zendetro.javadoc.AutoJavadoc;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * The class-level mapping is joined with each method value, so addQuestion resolves to
 * /knowledge/addQuestion; the trailing slash here is why method values need no leading slash.
 */
@AutoJavadoc(name = "知道", desc = "")
@RequestMapping(value = "/knowledge/")
public interface ExKnowledgeService {
    /**
     * The question text is one required parameter, so a POST without it fails binding before the
     * method runs.
     */
    @ResponseBody
    @RequestMapping(method = RequestMethod.POST, produces = "application/json", value = "addQuestion")
    @TerminalAccess(TerminalAccess.Policy.AUTHENTICATION)
    @AutoJavadoc(name = "提问", desc = "")
    ControllerResult<NullResult> addQuestion(@RequestParam(value = "question")
                                             @AutoJavadoc(name = "问题", desc = "") String question)
            throws Exception;

    /**
     * One call with only the id serves both collecting and un-collecting, as the label says;
     * nothing in the signature picks the direction.
     */
    @ResponseBody
    @RequestMapping(method = RequestMethod.POST, produces = "application/json", value = "collectKnowledge")
    @TerminalAccess(TerminalAccess.Policy.AUTHENTICATION)
    @AutoJavadoc(name = "知道收藏/取消收藏", desc = "")
    ControllerResult<NullResult> collectKnowledge(@RequestParam(value = "knowledgeId")
                                                  @AutoJavadoc(name = "知道ID", desc = "") String knowledgeId)
            throws Exception;

    /**
     * Reached by GET, so the required questionId travels in the query string.
     */
    @ResponseBody
    @RequestMapping(method = RequestMethod.GET, produces = "application/json", value = "deleteQuestion")
    @TerminalAccess(TerminalAccess.Policy.AUTHENTICATION)
    @AutoJavadoc(name = "删除我的提问", desc = "")
    ControllerResult<NullResult> deleteQuestion(@RequestParam(value = "questionId")
                                                @AutoJavadoc(name = "问题编码", desc = "") String questionId)
            throws Exception;

    @ResponseBody
    @RequestMapping(method = RequestMethod.GET, produces = "application/json", value = "getKnowledgeInfo")
    @AutoJavadoc(name = "知道详情", desc = "")
    ControllerResult<ExKnowledgeInfoResult> getKnowledgeInfo(@RequestParam(value = "knowledgeId")
                                                             @AutoJavadoc(name = "知道ID", desc = "") String knowledgeId)
            throws Exception;

    @ResponseBody
    @RequestMapping(method = RequestMethod.GET, produces = "application/json", value = "getKnowledgeList")
    @AutoJavadoc(name = "知道列表", desc = "")
    ControllerResult<ExKnowledgeResult> getKnowledgeList(
            @AutoJavadoc(name = "分页信息", desc = "") final SfmPageParam pageParam
            , @RequestParam(value = "knowledgeCategoryId")
              @AutoJavadoc(name = "知道目录ID", desc = "") String knowledgeCategoryId
            , @RequestParam(value = "title")
              @AutoJavadoc(name = "搜索内容（搜索的时候不传knowledgeCategoryId）", desc = "") String title)
            throws Exception;

    /**
     * Only pageParam is taken, so no request value chooses whose questions are listed.
     */
    @ResponseBody
    @RequestMapping(method = RequestMethod.GET, produces = "application/json", value = "getMyKnowledgeList")
    @TerminalAccess(TerminalAccess.Policy.AUTHENTICATION)
    @AutoJavadoc(name = "我的发布中提问列表", desc = "")
    ControllerResult<ExKnowledgeQuestionResult> getMyKnowledgeList(
            @AutoJavadoc(name = "分页信息", desc = "") final SfmPageParam pageParam)
            throws Exception;

    @ResponseBody
    @RequestMapping(method = RequestMethod.GET, produces = "application/json", value = "getTopCategoryList")
    @AutoJavadoc(name = "知道目录列表", desc = "")
    ControllerResult<ExKnowledgeCategoryResult> getTopCategoryList()
            throws Exception;

    /**
     * Like collectKnowledge, a single POST with only the id is labelled as both praise and its
     * undo.
     */
    @ResponseBody
    @RequestMapping(method = RequestMethod.POST, produces = "application/json", value = "praiseKnowledge")
    @TerminalAccess(TerminalAccess.Policy.AUTHENTICATION)
    @AutoJavadoc(name = "知道点赞/取消点赞", desc = "")
    ControllerResult<NullResult> praiseKnowledge(@RequestParam(value = "knowledgeId")
                                                 @AutoJavadoc(name = "知道ID", desc = "") String knowledgeId)
            throws Exception;

}
