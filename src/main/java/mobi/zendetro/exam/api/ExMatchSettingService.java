/*
 * A single callback-style call that fetches ExMatchSettingResult with no argument besides the
 * SfmResult. TargetSfmApi names the service-package ExMatchSettingService.
 */
package mobi.zendetro.exam.api;

import mobi.zendetro.client.SfmResult;
import mobi.zendetro.client.TargetSfmApi;
import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.exam.api.result.ExMatchSettingResult;

@TargetSfmApi(mobi.zendetro.exam.api.service.ExMatchSettingService.class)
public interface ExMatchSettingService {

    /*
     * 获取模考大赛设置列表
     */
    public void getMatchSettingList( final SfmResult<ControllerResult<ExMatchSettingResult>> result );
}
