package mobi.zendetro.business.common.api.service;

import mobi.zendetro.business.common.api.result.SfmCheckNewVersionResult;
import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.javadoc.AutoJavadoc;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 应用服务
 */
@AutoJavadoc(name = "应用服务", desc = "")
@RequestMapping("/app")
public interface SfmAppService
{
    /**
     * 检查新版本
     *
     * @param distributionChannel 发布渠道
     * @return 版本信息
     */
    @AutoJavadoc(name = "检查新版本", desc = "")
    @RequestMapping(value = "/version/{distributionChannel}", method = RequestMethod.GET, produces = "application/json")
    @ResponseBody
    ControllerResult<SfmCheckNewVersionResult> checkNewVersion(
            @PathVariable("distributionChannel") @AutoJavadoc(name = "发布渠道", desc = "", len = 500) String distributionChannel)
            throws Exception;

    /**
     * 提交建议
     *
     * @param suggestionTypeCode 建议类型编码
     * @param suggestionTypeName 建议类型名称
     * @param suggestion         建议内容
     */
    @AutoJavadoc(name = "提交建议", desc = "")
    @RequestMapping(value = "/suggestion", method = RequestMethod.POST, produces = "application/json")
    @ResponseBody
    ControllerResult<?> submitSuggestion(
            @RequestParam(value = "suggestionTypeCode", required = false) @AutoJavadoc(name = "建议类型编码",
                    desc = "可以为空，即null或nil", len = 40) String suggestionTypeCode,
            @RequestParam(value = "suggestionTypeName", required = false) @AutoJavadoc(name = "建议类型名称",
                    desc = "可以为空，即null或nil", len = 500) String suggestionTypeName,
            @RequestParam("suggestion") @AutoJavadoc(name = "建议内容", desc = "", len = 500) String suggestion)
            throws Exception;

    /**
     * 统计安装量用的数据
     *
     * @param distributionChannel 分发渠道
     * @param terminalOsVersion   终端OS版本
     * @param terminalModel       终端型号
     * @throws Exception
     */
    @AutoJavadoc(name = "系统安装后首次启动调用", desc = "统计安装量用的数据")
    @RequestMapping(value = "/first/{distributionChannel}", method = RequestMethod.POST, produces = "application/json")
    @ResponseBody
    ControllerResult<?> addFirstBootUp(
            @PathVariable("distributionChannel") @AutoJavadoc(name = "发布渠道", desc = "", len = 500) String distributionChannel,
            @RequestParam("terminalOsVersion") @AutoJavadoc(name = "操作系统版本", desc = "") String terminalOsVersion,
            @RequestParam("terminalModel") @AutoJavadoc(name = "手机型号", desc = "") String terminalModel)
            throws Exception;
}
