/*
 * Defines the /user/ HTTP interface for the account lifecycle: registration behind a verification
 * session and code, mobile-and-password login, logout, password reset and change, province listing
 * and selection, avatar and per-column user settings, and an upload-token request. Every method is
 * a Spring MVC mapping that returns its payload as JSON inside ControllerResult. The methods
 * marked with the AUTHENTICATION terminal policy (logout, isSelectProvince, setAvatarUrl,
 * setUserSettings, updatePassword) need a logged-in caller. Login, registration, reset, the
 * province list, selectProvince and the token call carry no such marker, and login and
 * registration both return ExLoginResult.
 */
package mobi.zendetro.exam.api.service;

import mobi.zendetro.business.common.access.TerminalAccess;
import mobi.zendetro.business.common.api.result.SfmGetQiniuTokenResult;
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
import mobi.zendetro.javadoc.AutoJavadoc;
import mobi.zendetro.javadoc.AutoJavadocException;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * The /user/ prefix joins each method value: "/user/" plus "qiniu/token" gives /user/qiniu/token,
 * and "/user/" plus "doLogin" gives /user/doLogin.
 */
@RequestMapping(value = "/user/")
public interface ExUserAccountService {

	/**
	 * 用户登录
	 * @param mobile
	 * @param password
	 * @param terminalOsVersion
	 * @param terminalModel
	 * @return
	 * @throws Exception
	 */
	@AutoJavadoc(desc = "", name = "登录")
	@AutoJavadocException({
			// The documented login failures are: an unregistered mobile, a wrong password, too
			// many consecutive attempts (which asks for an SMS verification code), and a locked
			// account. All four parameters, including the OS version and phone model, are required
			// request parameters, so Spring rejects a request missing any of them before the
			// implementation runs.
			@AutoJavadoc(name = "", desc = "手机未注册，请注册", len = 3001001),
			@AutoJavadoc(name = "", desc = "密码不正确", len = 3001002),
			@AutoJavadoc(name = "", desc = "连续登录尝试次数过多，请输入短信验证码", len = 3001003),
			@AutoJavadoc(name = "", desc = "帐号已锁定，请联系管理员",len=3001103)})
	@RequestMapping(method = RequestMethod.POST, produces = "application/json", value = "doLogin")
	@ResponseBody
	public ControllerResult<ExLoginResult> doLogin(
			@AutoJavadoc(name = "手机号码", desc = "") @RequestParam(value = "mobile") String mobile,
			@AutoJavadoc(name = "密码", desc = "") @RequestParam(value = "password") String password,
			@AutoJavadoc(name = "操作系统版本", desc = "") @RequestParam(value = "terminalOsVersion") String terminalOsVersion,
			@AutoJavadoc(name = "手机型号", desc = "") @RequestParam(value = "terminalModel") String terminalModel
			) throws Exception;

	/**
	 * 登出
	 * @return
	 * @throws Exception
	 */
	@AutoJavadoc(desc = "", name = "登出")
	@TerminalAccess({ TerminalAccess.Policy.AUTHENTICATION })
	@RequestMapping(method = RequestMethod.DELETE, produces = "application/json", value = "doLogout")
	@ResponseBody
	public ControllerResult<NullResult> doLogout() throws Exception;

	/**
	 * 获取省列表
	 * @return
	 * @throws Exception
	 */
	@AutoJavadoc(desc = "", name = "获取省列表")
	@RequestMapping(method = RequestMethod.GET, produces = "application/json", value = "getProvinceList")
	@ResponseBody
	public ControllerResult<ExProvinceResult> getProvinceList() throws Exception;

	/**
	 * 获取七牛token
	 * @param fileName
	 * @return
	 */
	@AutoJavadoc(desc = "", name = "获取七牛token")
	@RequestMapping(method = RequestMethod.GET, produces = "application/json", value = "qiniu/token")
	@ResponseBody
	public ControllerResult<SfmGetQiniuTokenResult> getQiniuToken(
			@AutoJavadoc(name = "文件名称", desc = "有相同名称的文件会自动覆盖") @RequestParam(value = "fileName") String fileName);

	/**
	 * 判断用户是否已经选择省
	 * @return
	 * @throws Exception
	 */
	@AutoJavadoc(desc = "", name = "判断用户是否已经选择省")
	@TerminalAccess({ TerminalAccess.Policy.AUTHENTICATION })
	@RequestMapping(method = RequestMethod.GET, produces = "application/json", value = "isSelectProvince")
	@ResponseBody
	public ControllerResult<ExResult> isSelectProvince() throws Exception;

	/**
	 * 校验成功后进行注册
	 * @param password
	 * @param verifySession
	 * @param verifyCode
	 * @param loginParam
	 * @param userSettingInfo
	 * @return
	 * @throws Exception
	 */
	@AutoJavadoc(desc = "", name = "注册")
	@AutoJavadocException({
			// The path carries the verification pair, so /user/registerAccount/s1/9999 binds
			// verifySession "s1" and verifyCode "9999", while password comes as a request
			// parameter. loginParam and userSettingInfo have no binding annotation, so Spring
			// fills them as model attributes from the same request parameters. The first four
			// errors cover the verification session: not found, expired, code no longer valid, and
			// check failed. The last four cover the registration session: not found or expired,
			// then an already-registered mobile and mismatched passwords.
			@AutoJavadoc(name = "", desc = "验证会话未找到", len = 1005001),
			@AutoJavadoc(name = "", desc = "验证会话已过期，请重新发送验证码校验", len = 1005002),
			@AutoJavadoc(name = "", desc = "验证码已失效，请重新发送", len = 1005003),
			@AutoJavadoc(name = "", desc = "校验失败", len = 1005004),
			@AutoJavadoc(name = "", desc = "注册会话未找到", len = 2001001),
			@AutoJavadoc(name = "", desc = "注册会话已过期，请重新发送验证码校验", len = 2001002),
			@AutoJavadoc(name = "", desc = "手机号已注册", len = 2001003),
			@AutoJavadoc(name = "", desc = "密码不一致，请重新输入", len = 2001011)})
	@RequestMapping(method = RequestMethod.POST, produces = "application/json", value = "registerAccount/{verifySession}/{verifyCode}")
	@ResponseBody
	public ControllerResult<ExLoginResult> registerAccount(
			@AutoJavadoc(name = "密码", desc = "")                              @RequestParam(value = "password") String password,
			@AutoJavadoc(name = "验证会话", desc = "")                          @PathVariable(value = "verifySession") String verifySession,
			@AutoJavadoc(name = "验证码", desc = "")                            @PathVariable(value = "verifyCode") String verifyCode,
			@AutoJavadoc(name = "登录必填", desc = "")                          ExRegisterLoginParam loginParam,
			@AutoJavadoc(name = "用户设置项", desc = "") ExUserSettingInfo userSettingInfo
	) throws Exception;
	
	/**
	 * 找回密码
	 * @param mobile
	 * @param terminalOsVersion
	 * @param terminalModel
	 * @return
	 * @throws Exception
	 */
	@AutoJavadoc(desc = "", name = "找回密码")
	@AutoJavadocException({
			// The mobile number travels as the last path segment while the terminal details are
			// query parameters. The two documented failures are an unregistered mobile and a
			// failed verification-code send, so an unknown number is refused before any code is
			// sent.
			@AutoJavadoc(name = "", desc = "手机未注册，请注册", len = 3001001),
			@AutoJavadoc(name = "", desc = "验证码发送失败，请重试", len = 1001002)})
	@RequestMapping(method = RequestMethod.POST, produces = "application/json", value = "resetRandomPassword/{mobile}")
	@ResponseBody
	public ControllerResult<ExResetPasswordResult> resetRandomPassword(
			@AutoJavadoc(name = "手机号码", desc = "") @PathVariable(value = "mobile") String mobile,
			@AutoJavadoc(name = "操作系统版本", desc = "") @RequestParam(value = "terminalOsVersion") String terminalOsVersion,
			@AutoJavadoc(name = "手机型号", desc = "") @RequestParam(value = "terminalModel") String terminalModel
	) throws Exception;

	/**
	 * 首次进入app选择省
	 * @param provinceId
	 * @return
	 */
	@AutoJavadoc(desc = "", name = "首次进入app选择省")
	@RequestMapping(method = RequestMethod.GET, produces = "application/json", value = "selectProvince")
	@ResponseBody
	public ControllerResult<NullResult> selectProvince(
			@AutoJavadoc(name = "省编码", desc = "") @RequestParam(value = "provinceId") String provinceId) ;

	/**
	 * 提交用户头像名
	 * @param headPicName
	 * @return
	 * @throws Exception
	 */
	@AutoJavadoc(desc = "", name = "提交用户头像名")
	@TerminalAccess({ TerminalAccess.Policy.AUTHENTICATION })
	@AutoJavadocException({
			// Besides the AUTHENTICATION marker, the call documents its own not-logged-in error.
			// It receives only a picture name as a single path segment, not the image itself, and
			// returns the resulting head URL in ExHeadUrlResult.
			@AutoJavadoc(name = "", desc = "未登录用户请登录", len = 4001001),
	})
	@RequestMapping(method = RequestMethod.POST, produces = "application/json", value = "setAvatarUrl/{headpicname}")
	@ResponseBody
	public ControllerResult<ExHeadUrlResult> setAvatarUrl(
			@AutoJavadoc(name = "配置项", desc = "") @PathVariable(value = "headpicname") String headPicName) throws Exception;

	/**
	 * 设置用户设置项
	 * @param column
	 * @param userSettingInfos
	 * @return
	 * @throws Exception
	 */
	@AutoJavadoc(desc = "", name = "设置用户设置项")
	@TerminalAccess({ TerminalAccess.Policy.AUTHENTICATION })
	@AutoJavadocException({
			// The column path segment is converted by Spring into an ExUserSettingColumn constant,
			// so a name matching no constant fails conversion before the method runs. The body is
			// a JSON array of ExUserSettingInfo. The wildcard result type lets the implementation
			// return a different payload per column. The documented errors are not logged in and a
			// nickname that already exists.
			@AutoJavadoc(name = "", desc = "未登录用户请登录", len = 4001001),
			@AutoJavadoc(name = "", desc = "该昵称已存在", len = 4001002)})
	@RequestMapping(method = RequestMethod.POST, produces = "application/json", value = "setUserSettings/{column}")
	@ResponseBody
	public ControllerResult<?> setUserSettings(
			@AutoJavadoc(name = "配置项", desc = "") @PathVariable(value = "column") ExUserSettingColumn column,
			@AutoJavadoc(name = "用户设置项", desc = "") @RequestBody ExUserSettingInfo[] userSettingInfos
	) throws Exception;
	
	/**
	 * 修改密码
	 * @param oldPassword
	 * @param newPassword
	 * @return
	 * @throws Exception
	 */
	@AutoJavadoc(desc = "", name = "修改密码")
	@TerminalAccess({ TerminalAccess.Policy.AUTHENTICATION })
	@AutoJavadocException({
			// The lowercase query names oldpassword and newpassword map to the camel-case Java
			// parameters. The documented errors are: user not found, wrong old password, missing
			// new password, and a new password in the wrong format.
			@AutoJavadoc(name = "", desc = "未找到用户", len = 2004001),
			@AutoJavadoc(name = "", desc = "旧密码错误", len = 2004002),
			@AutoJavadoc(name = "", desc = "请填写新密码", len = 2004003),
			@AutoJavadoc(name = "", desc = "新密码格式错误",len = 2004004)})
	@RequestMapping(method = RequestMethod.GET, produces = "application/json", value = "updatePassword")
	@ResponseBody
	public ControllerResult<NullResult> updatePassword(
			@AutoJavadoc(name = "原密码", desc = "") @RequestParam(value = "oldpassword") String oldPassword,
			@AutoJavadoc(name = "新密码", desc = "") @RequestParam(value = "newpassword") String newPassword
	) throws Exception;
}
