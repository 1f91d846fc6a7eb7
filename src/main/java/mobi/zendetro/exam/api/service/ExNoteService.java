/*
 * Declares the authenticated note endpoints under /note/: listing note categories, listing the
 * questions with notes in one category, and deleting a note. Every method carries the
 * AUTHENTICATION policy and returns its payload in ControllerResult as JSON.
 */
package mobi.zendetro.exam.api.service;

import mobi.zendetro.business.common.access.TerminalAccess;
import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.exam.api.result.ExNoteCollectResult;
import mobi.zendetro.exam.api.result.ExSubjectAnalysisResult;
import mobi.zendetro.exam.api.result.NullResult;
import mobi.zendetro.javadoc.AutoJavadoc;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * @description 笔记
 */
@AutoJavadoc(name = "笔记", desc = "")
@RequestMapping(value = "/note/")
public interface ExNoteService {
    /**
     * A note is addressed by exerciseQuestionId rather than a note id, and the delete is reached
     * by GET with that id in the query string.
     */
    @ResponseBody
    @RequestMapping(method = RequestMethod.GET, produces = "application/json", value = "delete")
    @TerminalAccess(TerminalAccess.Policy.AUTHENTICATION)
    @AutoJavadoc(name = "删除笔记", desc = "")
    ControllerResult<NullResult> delete(@RequestParam(value = "exerciseQuestionId")
                                        @AutoJavadoc(name = "练习问题编码", desc = "") String exerciseQuestionId
    )
            throws Exception;

    /**
     * The label calls these the caller's note categories; no parameter narrows them.
     */
    @ResponseBody
    @RequestMapping(method = RequestMethod.GET, produces = "application/json", value = "getMyNoteCategoryList")
    @TerminalAccess(TerminalAccess.Policy.AUTHENTICATION)
    @AutoJavadoc(name = "获取我的笔记分类列表", desc = "")
    ControllerResult<ExNoteCollectResult> getMyNoteCategoryList()
            throws Exception;

    /**
     * level says which tier categoryId belongs to, 1, 2 or 3 per the label, so the same id string
     * is read against the chosen tier; a non-numeric level fails Integer binding before the method
     * runs. The path keeps the lowercase l in getSubjectlist, so clients must request exactly that
     * spelling.
     */
    @ResponseBody
    @RequestMapping(method = RequestMethod.GET, produces = "application/json", value = "getSubjectlist")
    @TerminalAccess(TerminalAccess.Policy.AUTHENTICATION)
    @AutoJavadoc(name = "获取笔记试题列表", desc = "")
    ControllerResult<ExSubjectAnalysisResult> getSubjectlist(
            @RequestParam(value = "categoryId")
            @AutoJavadoc(name = "分类编码", desc = "") String categoryId
            , @RequestParam(value = "level")
              @AutoJavadoc(name = "1一级分类，2二级分类，3三级分类", desc = "") Integer level)
            throws Exception;
}
