/*
 * Declares the authentication endpoints under "/authen": a phone-and-password login, a logout, and
 * a login through a third-party account, all producing JSON. Both logins return SfmLoginResult
 * inside ControllerResult. Their documented failures are numeric codes in AutoJavadocException:
 * 3001xxx for the phone login and 3003xxx for the third-party one.
 */
package mobi.zendetro.business.common.api.service;

import mobi.zendetro.business.common.access.TerminalAccess;
import mobi.zendetro.business.common.access.TerminalAccess.Policy;
import mobi.zendetro.business.common.api.enums.SfmThirdAccountType;
import mobi.zendetro.business.common.api.param.SfmThirdAccountParam;
import mobi.zendetro.business.common.api.result.SfmLoginResult;
import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.javadoc.AutoJavadoc;
import mobi.zendetro.javadoc.AutoJavadocException;

import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@AutoJavadoc(desc = "", name = "认证服务")
@RequestMapping("/authen")
public interface SfmAuthenService {

	@AutoJavadoc(desc = "", name = "登录")
	@AutoJavadocException({
			// After a login fails with 3001003, the client is expected to send verifySession and
			// verifyCode. Both are optional request parameters, so a first attempt omits them and
			// Spring passes null. The annotation text says the session comes from sending a
			// verification code and lasts ten minutes, and that more than five consecutive
			// attempts require the SMS code.
			@AutoJavadoc(desc = "手机未注册，请注册", len = 3001001, name = ""),
			@AutoJavadoc(desc = "密码不正确", len = 3001002, name = ""),
			@AutoJavadoc(desc = "连续登录尝试次数过多，请输入短信验证码", len = 3001003, name = ""),
			@AutoJavadoc(desc = "帐号已锁定，请联系管理员", len = 3001103, name = "") })
	@RequestMapping(method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE, value = "/login")
	@ResponseBody
	public ControllerResult<SfmLoginResult> login(@AutoJavadoc(desc = "", name = "手机号码") @RequestParam("mobile") String mobile,
			@AutoJavadoc(desc = "", name = "密码类型") @RequestParam("passwordType") String passwordType,
			@AutoJavadoc(desc = "", name = "密码") @RequestParam("password") String password,
			@AutoJavadoc(desc = "", name = "操作系统版本") @RequestParam("terminalOsVersion") String terminalOsVersion,
			@AutoJavadoc(desc = "", name = "手机型号") @RequestParam("terminalModel") String terminalModel,
			@AutoJavadoc(desc = "配合3001003异常码\n发送验证码返回的验证会话，有效期10分", name = "验证会话") @RequestParam(value = "verifySession", required = false) String verifySession,
			@AutoJavadoc(desc = "配合3001003异常码\n连续尝试登录起过5次，需要用短信验证码登录", name = "验证码") @RequestParam(value = "verifyCode", required = false) String verifyCode) throws Exception;

	/**
	 * Unlike both logins, logout carries TerminalAccess(Policy.AUTHENTICATION) and is mapped to
	 * DELETE. It takes no parameters, so the request does not name what it ends.
	 */
	@TerminalAccess(Policy.AUTHENTICATION)
	@AutoJavadoc(desc = "", name = "登出")
	@RequestMapping(method = RequestMethod.DELETE, produces = MediaType.APPLICATION_JSON_VALUE, value = "/logout")
	@ResponseBody
	public ControllerResult<?> logout() throws Exception;
	
	@AutoJavadoc(desc = "", name = "登录")
	@AutoJavadocException({
			// Spring converts the thirdAccountType segment to SfmThirdAccountType by constant
			// name, so an unknown value fails before the method runs. The route has two more
			// segments than "/authen/login", so the two logins never collide. The account details
			// arrive in the request body.
			@AutoJavadoc(desc = "未绑定手机，请绑定手机", len = 3003001, name = ""),
			@AutoJavadoc(desc = "连续登录尝试次数过多，请输入短信验证码", len = 3003002, name = "") })
	@RequestMapping(method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE, value = "/login/{thirdAccountType}/{openId}")
	@ResponseBody
	public ControllerResult<SfmLoginResult> thirdLogin(@AutoJavadoc(desc = "", name = "三方帐户类型") @PathVariable("thirdAccountType") SfmThirdAccountType thirdAccountType,
			@AutoJavadoc(desc = "普通用户的标识，对当前开发者帐号唯一", name = "OPEN_ID") @PathVariable("openId") String openId,
			@AutoJavadoc(desc = "", name = "三方帐户信息") @RequestBody SfmThirdAccountParam thirdAccountParam) throws Exception;

}
