package mobi.zendetro.exam.api;

import mobi.zendetro.business.common.api.result.SfmGetQiniuTokenResult;
import mobi.zendetro.client.SfmResult;
import mobi.zendetro.client.TargetSfmApi;
import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.exam.api.domain.ExUserSettingInfo;
import mobi.zendetro.exam.api.enums.ExUserSettingColumn;
import mobi.zendetro.exam.api.params.ExRegisterLoginParam;
import mobi.zendetro.exam.api.result.ExHeadUrlResult;
import mobi.zendetro.exam.api.result.ExLoginResult;
import mobi.zendetro.exam.api.result.ExProvinceResult;
import mobi.zendetro.exam.api.result.ExResetPasswordResult;
import mobi.zendetro.exam.api.result.ExResult;
import mobi.zendetro.exam.api.result.NullResult;

/**
 * Client-side view of the user account service named in the annotation; every call returns void
 * and answers through result.
 */
@TargetSfmApi(mobi.zendetro.exam.api.service.ExUserAccountService.class)
public interface ExUserAccountService {

	/**
	 * 用户登录
	 * @param result
	 * @param account
	 * @param pwd
	 */
	public void doLogin(SfmResult<ControllerResult<ExLoginResult>> result,String account, String pwd,String isForce,String deviceId);

	/**
	 * 用户注册
	 * @param result
	 */
	public void registerAccount(SfmResult<ControllerResult<ExLoginResult>> result,String verifyCode,String pwd,String repwd,ExRegisterLoginParam srlp,ExUserSettingInfo exUserSettingInfo);

	/**
	 * 退出用户登录
	 * @param result
	 */
	public void doLogout(SfmResult<ControllerResult<NullResult>> result);

	/**
	 * 更新密码
	 * @param result 回调
	 * @param originalPwd
	 * @param pwd
	 */
	public void updatePassword(SfmResult<ControllerResult<NullResult>> result,String originalPwd,String pwd);

	/**
	 * 获取七牛的token
	 * @param result
	 * @param bucket
	 */
	public void getQiniuToken(SfmResult<ControllerResult<SfmGetQiniuTokenResult>> result,String bucket);

	/**
	 * 获取省份列表
	 * @param result
	 */
	public void getProvinceList(SfmResult<ControllerResult<ExProvinceResult>> result);

	/**
	 * 设置头像
	 * @param result
	 */
	public void setAvatarUrl(SfmResult<ControllerResult<ExHeadUrlResult>> result,String headUrl);
	/**
	 * 设置用户信息
	 * @param result
	 * @param property
	 * @param propertyContent
	 */
	public void setUserSettings(SfmResult<ControllerResult<?>> result,ExUserSettingColumn property,ExUserSettingInfo... propertyContent);

	/**
	 * 重置密码
	 * @param result
	 * @param account
	 * @param deviceId
	 */
	public void resetRandomPassword(SfmResult<ControllerResult<ExResetPasswordResult>> result,String account, String verifyCode, String deviceId);

    /**
     * 选择省份
     * @param result
     * @param provinceId
     */
    public void selectProvince(SfmResult<ControllerResult<NullResult>> result, String provinceId);

	/**
	 * 是否选择了省份
	 * @param result
	 */
	public void isSelectProvince(SfmResult<ControllerResult<ExResult>> result);

}
