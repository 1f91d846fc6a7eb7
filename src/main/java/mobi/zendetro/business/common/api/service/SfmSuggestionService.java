/*
 * Declares the HTTP contract under /suggestion for checking for new suggestions, listing them and
 * marking one as read. Each call returns JSON in a ControllerResult and declares ServiceException.
 * TerminalAccess with Policy.AUTHENTICATION is placed once at type level rather than on each
 * method.
 */
package mobi.zendetro.business.common.api.service;

import mobi.zendetro.business.common.access.TerminalAccess;
import mobi.zendetro.business.common.api.param.SfmPageParam;
import mobi.zendetro.business.common.api.result.SfmGetSuggestionListResult;
import mobi.zendetro.business.common.api.result.SfmcheckNewSuggestionResult;
import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.core.exception.ServiceException;
import mobi.zendetro.javadoc.AutoJavadoc;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@TerminalAccess(value = TerminalAccess.Policy.AUTHENTICATION)
@AutoJavadoc(name = "意见反馈", desc = "")
@RequestMapping(value = "/suggestion")
public interface SfmSuggestionService {
    
    @AutoJavadoc(name = "", desc = "")
    @RequestMapping(value = "/checkNewSuggestion", produces = "application/json", method = RequestMethod.GET)
    public @ResponseBody ControllerResult<SfmcheckNewSuggestionResult> checkNewSuggestion() throws ServiceException;
    
    /**
     * pageParam has no binding annotation, so Spring treats SfmPageParam as a model attribute and
     * fills its properties from matching query parameters of the GET request.
     */
    @AutoJavadoc(name = "获取意见反馈列表", desc = "")
    @RequestMapping(value = "/getSuggestionList", produces = "application/json", method = RequestMethod.GET)
    public @ResponseBody ControllerResult<SfmGetSuggestionListResult> getSuggestionList(
            @AutoJavadoc(name = "分页信息", desc = "") SfmPageParam pageParam) throws ServiceException;
    
    /**
     * This is the only POST route here. Its result type is a wildcard, so callers get no typed
     * payload. suggestionId is read from the final path segment.
     */
    @AutoJavadoc(name = "阅读意见反馈", desc = "")
    @RequestMapping(value = "/readSuggestion/{suggestionId}", produces = "application/json", method = RequestMethod.POST)
    public @ResponseBody ControllerResult<?> readSuggestion(
            @AutoJavadoc(name = "意见ID", desc = "") @PathVariable("suggestionId") String suggestionId) throws ServiceException;
    
}
