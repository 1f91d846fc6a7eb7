/*
 * Declares the paged message list endpoint at /message/getExMessageList, returning ExMessageResult
 * in a ControllerResult as JSON.
 */
package mobi.zendetro.exam.api.service;

import mobi.zendetro.business.common.api.param.SfmPageParam;
import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.exam.api.result.ExMessageResult;
import mobi.zendetro.javadoc.AutoJavadoc;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * @description 消息
 */
@AutoJavadoc(name = "消息", desc = "")
@RequestMapping(value = "/message/")
public interface ExMessageService {
    /**
     * Carries no TerminalAccess mark; paging comes only from pageParam, bound from request
     * parameters.
     */
    @ResponseBody
    @RequestMapping(method = RequestMethod.GET, produces = "application/json", value = "getExMessageList")
    @AutoJavadoc(name = "消息列表", desc = "")
    ControllerResult<ExMessageResult> getExMessageList(
            @AutoJavadoc(name = "分页信息", desc = "") final SfmPageParam pageParam)
            throws Exception;
}
