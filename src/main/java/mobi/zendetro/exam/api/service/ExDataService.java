/*
 * Declares the statistics GET endpoints under /data/: comparison data, report data, home-page
 * figures and ranking. Each method takes no parameters, carries the AUTHENTICATION terminal access
 * policy, and returns its result as JSON inside ControllerResult. Because no method takes
 * arguments, any scoping of the figures has to come from outside these signatures.
 */
package mobi.zendetro.exam.api.service;

import mobi.zendetro.business.common.access.TerminalAccess;
import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.exam.api.result.ExDataCompareResult;
import mobi.zendetro.exam.api.result.ExDataRankResult;
import mobi.zendetro.exam.api.result.ExDataResult;
import mobi.zendetro.exam.api.result.ExHomeResult;
import mobi.zendetro.javadoc.AutoJavadoc;

import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@AutoJavadoc(desc = "", name = "数据统计")
@RequestMapping("/data/")
public interface ExDataService {

    /**
     * Resolved path is /data/getCompareDataList. It returns the comparison section of the
     * statistics report.
     */
    @TerminalAccess(TerminalAccess.Policy.AUTHENTICATION)
    @AutoJavadoc(desc = "", name = "获取统计报告中的对比信息")
    @RequestMapping(method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE, value = "getCompareDataList")
    @ResponseBody
    public ControllerResult<ExDataCompareResult> getCompareDataList() throws Exception;

    /**
     * Returns the data section of the same report through /data/getDataList. It is separate from
     * the comparison and ranking calls, so a full report needs all three requests.
     */
    @TerminalAccess(TerminalAccess.Policy.AUTHENTICATION)
    @AutoJavadoc(desc = "", name = "获取统计报告中的数据信息")
    @RequestMapping(method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE, value = "getDataList")
    @ResponseBody
    public ControllerResult<ExDataResult> getDataList() throws Exception;

    /**
     * Home-page summary at /data/getHomeStatistics, with its own ExHomeResult type rather than a
     * report result.
     */
    @TerminalAccess(TerminalAccess.Policy.AUTHENTICATION)
    @AutoJavadoc(desc = "", name = "首页统计数据")
    @RequestMapping(method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE, value = "getHomeStatistics")
    @ResponseBody
    public ControllerResult<ExHomeResult> getHomeStatistics() throws Exception;
    
    /**
     * Ranking section of the report at /data/getRankList. Like the other methods here it takes no
     * paging input.
     */
    @TerminalAccess(TerminalAccess.Policy.AUTHENTICATION)
    @AutoJavadoc(desc = "", name = "获取统计报告中的排行信息")
    @RequestMapping(method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE, value = "getRankList")
    @ResponseBody
    public ControllerResult<ExDataRankResult> getRankList() throws Exception;
}
