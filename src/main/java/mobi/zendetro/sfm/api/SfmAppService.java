/*
 * Client contract for app-level calls: version check, feedback submission and first-launch
 * recording, each keyed by client or device strings and answered only through the leading
 * callback.
 */
package mobi.zendetro.sfm.api;

import mobi.zendetro.business.common.api.result.SfmCheckNewVersionResult;
import mobi.zendetro.client.SfmResult;
import mobi.zendetro.client.TargetSfmApi;
import mobi.zendetro.core.controller.ControllerResult;

/**
 * Names the matching SfmAppService type in business.common.api.service as this interface's target.
 */
@TargetSfmApi(mobi.zendetro.business.common.api.service.SfmAppService.class)
public interface SfmAppService {

	// 检查应用最新版本
	void checkNewVersion(final SfmResult<ControllerResult<SfmCheckNewVersionResult>> callback, String clientType);

	// 提交意见反馈
	void submitSuggestion(final SfmResult<ControllerResult<?>> callback, String clientType,String content,String contact);

	// 添加用户首次启动信息
	void addFirstBootUp(final SfmResult<ControllerResult<?>> callback, String deviceId,String deviceType,String deviceChannel);

}
