/*
 * Client-side contract for account operations: profile edits, password change, initialisation and
 * reset, registration, mobile change, user settings read by group or type, and third-party
 * binding. Every method returns void and takes a callback first, typed with ControllerResult of
 * its payload, so results reach the caller only through that callback. Calls with no payload use a
 * wildcard result type. Several calls take a verifyCode string, while sending and checking such
 * codes sits in SfmVerifyCodeService. setUserSettings is varargs, so it can also be called with no
 * settings at all.
 */
package mobi.zendetro.sfm.api;

import mobi.zendetro.business.common.api.domain.SfmUserAccount;
import mobi.zendetro.business.common.api.domain.SfmUsertSetting;
import mobi.zendetro.business.common.api.enums.SfmGender;
import mobi.zendetro.business.common.api.enums.SfmThirdAccountType;
import mobi.zendetro.business.common.api.param.SfmRegisterLoginParam;
import mobi.zendetro.business.common.api.param.SfmThirdAccountParam;
import mobi.zendetro.business.common.api.result.SfmGetUserSettingsResult;
import mobi.zendetro.business.common.api.result.SfmRegisterAccountResult;
import mobi.zendetro.client.SfmResult;
import mobi.zendetro.client.TargetSfmApi;
import mobi.zendetro.core.controller.ControllerResult;

/**
 * The annotation names the service type in business.common.api.service with the same simple name
 * as this interface, tying the two together as caller and target.
 */
@TargetSfmApi(mobi.zendetro.business.common.api.service.SfmAccountService.class)
public interface SfmAccountService {

	//修改账号基本资料
	void modifyAccount(final SfmResult<ControllerResult<?>> callback, String nickname, String avatar, SfmGender gender,
			Integer age);

	//修改密码
	void modifyPassword(final SfmResult<ControllerResult<?>> callback, String oldPassword,
			String newPassword, String verifyCode, String target, String confirmPassword);

	//获取帐号信息
	void getAccount(final SfmResult<ControllerResult<SfmUserAccount>> callback);

	//注册帐号
	void registerAccount(final SfmResult<ControllerResult<SfmRegisterAccountResult>> callback, String mobile, String passWord,
			String confirmPassword, String nickname, String captcha,
			SfmRegisterLoginParam loginParam);

	//验证密码是否正确
	void validatePassword(final SfmResult<ControllerResult<?>> callback, String mobile, String password);

	//修改手机号码
	void modifyMobile(final SfmResult<ControllerResult<?>> callback, String newMobile, String verifiCode);

	//设置用户设置
	void setUserSettings(final SfmResult<ControllerResult<?>> callback, SfmUsertSetting... settings);

	//获取用户设置
	void getUserSettings(final SfmResult<ControllerResult<SfmGetUserSettingsResult>> callback);

	//根据组获取用户设置
	void getUserSettingsByGroup(final SfmResult<ControllerResult<SfmGetUserSettingsResult>> callback, String group);

	//根据组和类型获取用户设置
	void getUserSettingsByType(final SfmResult<ControllerResult<SfmGetUserSettingsResult>> callback, String group, String type);

	//初始化密码
	void initPassword(final SfmResult<ControllerResult<?>> callback, String newPassword, String confirmPassword,
			String verifyCode);
	
	//重置密码
	void resetPassword(final SfmResult<ControllerResult<?>> callback, String mobile, String password, String verifyCode);

	// 绑定第三方帐号
	void bindThirdAccount(final SfmResult<ControllerResult<SfmRegisterAccountResult>> callback, SfmThirdAccountType type, String openId, String nickname, String avatar,
			SfmThirdAccountParam param);

}
