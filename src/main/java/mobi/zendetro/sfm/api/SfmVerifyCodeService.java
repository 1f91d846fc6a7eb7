/*
 * Client contract for sending verify codes by SMS or email for a given SfmVerifyCodeUsage, and for
 * checking a code against its target. The send calls also take a verifyCode string alongside the
 * target and usage.
 */
package mobi.zendetro.sfm.api;

import mobi.zendetro.business.common.api.enums.SfmVerifyCodeUsage;
import mobi.zendetro.business.common.api.result.SfmCheckVerifyCodeResult;
import mobi.zendetro.business.common.api.result.SfmSendVerifyCodeResult;
import mobi.zendetro.client.SfmResult;
import mobi.zendetro.client.TargetSfmApi;
import mobi.zendetro.core.controller.ControllerResult;

/**
 * The annotation targets the SfmVerifyCodeService type in business.common.api.service.
 * checkVerifyCode takes no usage, only the target and the code.
 */
@TargetSfmApi(mobi.zendetro.business.common.api.service.SfmVerifyCodeService.class)
public interface SfmVerifyCodeService {

	//发送验证码短信
	void sendVerifySms(final SfmResult<ControllerResult<SfmSendVerifyCodeResult>> callback, String mobile, SfmVerifyCodeUsage type,
			String verifyCode);
	
	//发送验证码邮件
	void sendVerifyEmail(final SfmResult<ControllerResult<SfmSendVerifyCodeResult>> callback, String email, SfmVerifyCodeUsage emailType,
			String verifyCode);

	//校验验证码
	void checkVerifyCode(final SfmResult<ControllerResult<SfmCheckVerifyCodeResult>> callback, String target, String verifyCode);
}
