/*
 * Exposes one authenticated GET endpoint, /matchSetting/getMatchSettingList, whose label says it
 * decides whether contests are shown.
 */
package mobi.zendetro.exam.api.service;

import mobi.zendetro.business.common.access.TerminalAccess;
import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.exam.api.result.ExMatchSettingResult;
import mobi.zendetro.javadoc.AutoJavadoc;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * @description 判断是否显示比赛
 */
@AutoJavadoc(name = "判断是否显示比赛", desc = "")
@RequestMapping(value = "/matchSetting/")
public interface ExMatchSettingService {
    /**
     * Takes no parameters, so the settings returned depend on nothing the request supplies.
     */
    @ResponseBody
    @RequestMapping(method = RequestMethod.GET, produces = "application/json", value = "getMatchSettingList")
    @TerminalAccess(TerminalAccess.Policy.AUTHENTICATION)
    @AutoJavadoc(name = "判断是否显示比赛", desc = "")
    ControllerResult<ExMatchSettingResult> getMatchSettingList()
            throws Exception;
}
