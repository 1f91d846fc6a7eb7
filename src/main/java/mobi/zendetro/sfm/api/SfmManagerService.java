/*
 * Client contract for the manager side's login, logout, password reset and password change, shaped
 * like the matching user calls in SfmAuthenService and SfmAccountService.
 */
package mobi.zendetro.sfm.api;

import mobi.zendetro.business.common.api.result.SfmLoginResult;
import mobi.zendetro.client.SfmResult;
import mobi.zendetro.client.TargetSfmApi;
import mobi.zendetro.core.controller.ControllerResult;

@TargetSfmApi(mobi.zendetro.business.common.api.service.SfmManagerService.class)
public interface SfmManagerService {

	/**
	 * Unlike SfmAuthenService.login, this takes no deviceId.
	 */
	void login(final SfmResult<ControllerResult<SfmLoginResult>> callback,
			String mobile, String password, String captcha,
			String imgCaptcha, String imgTicket, String clientType);
	
	void logout(final SfmResult<ControllerResult<?>> callback);

	void resetPassword(SfmResult<ControllerResult<?>> callback, String mobile, String info, String verifyCode);

	/**
	 * Takes no old password, only the new one, its confirmation and a verifyCode.
	 */
	void modifyPassword(SfmResult<ControllerResult<?>> callback, String newPassword, String verifyCode,
			String confirmPassword);


}
