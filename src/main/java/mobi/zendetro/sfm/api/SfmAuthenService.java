/*
 * Client contract for user sign-in and sign-out, by mobile credentials or by a third-party
 * account, with results returned through the callback.
 */
package mobi.zendetro.sfm.api;

import mobi.zendetro.business.common.api.enums.SfmThirdAccountType;
import mobi.zendetro.business.common.api.param.SfmThirdAccountParam;
import mobi.zendetro.business.common.api.result.SfmLoginResult;
import mobi.zendetro.client.SfmResult;
import mobi.zendetro.client.TargetSfmApi;
import mobi.zendetro.core.controller.ControllerResult;

@TargetSfmApi(mobi.zendetro.business.common.api.service.SfmAuthenService.class)
public interface SfmAuthenService {

	/**
	 * Accepts a password, a verifyCode, and an image captcha with its ticket, alongside client
	 * type and device id.
	 */
	void login(final SfmResult<ControllerResult<SfmLoginResult>> callback, String mobile, String password,
			String verifyCode, String imgCaptcha, String imgTicket, String clientType, String deviceId);

	void logout(final SfmResult<ControllerResult<?>> callback);

	/**
	 * Signs in by third-party type and openId and returns the same SfmLoginResult payload as
	 * login.
	 */
	void thirdLogin(final SfmResult<ControllerResult<SfmLoginResult>> callback, SfmThirdAccountType type,
			String openId, SfmThirdAccountParam param);
}
