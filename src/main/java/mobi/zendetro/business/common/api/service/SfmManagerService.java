/*
 * Declares the account endpoints under "/manager/": login, logout, changing a signed-in user's
 * password, and resetting a password through a verified session. Method values have no leading
 * slash, so they join the prefix as "/manager/login", "/manager/password/{validatedSession}" and
 * so on. TerminalAccess sits at type level without a policy. Logout and modifyPassword repeat it
 * with Policy.AUTHENTICATION, and resetPassword repeats it without one.
 */
package mobi.zendetro.business.common.api.service;

import mobi.zendetro.business.common.access.TerminalAccess;
import mobi.zendetro.business.common.access.TerminalAccess.Policy;
import mobi.zendetro.business.common.api.result.SfmLoginResult;
import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.javadoc.AutoJavadoc;
import mobi.zendetro.javadoc.AutoJavadocException;

import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@TerminalAccess
@AutoJavadoc(desc = "", name = "icoach为用户注册、登陆、注销")
@RequestMapping("/manager/")
public interface SfmManagerService{
	
	@AutoJavadoc(desc="", name="登录")
	@AutoJavadocException({
		// Documents the same four codes as the "/authen/login" endpoint, including 3001003, which
		// calls for the optional verifySession and verifyCode pair. Unlike that endpoint, it takes
		// no passwordType parameter, so the two logins do not accept the same parameter set.
		@AutoJavadoc(desc="手机未注册，请注册",len=3001001,name=""),
		@AutoJavadoc(desc="密码不正确",len=3001002,name=""),
		@AutoJavadoc(desc="连续登录尝试次数过多，请输入短信验证码",len=3001003,name=""),
		@AutoJavadoc(desc="帐号已锁定，请联系管理员",len=3001103,name="")
	})
	@RequestMapping(method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE,value="login")
	@ResponseBody
	public ControllerResult<SfmLoginResult> login(@AutoJavadoc(desc="",name="手机号码") @RequestParam("mobile") String mobile,
			@AutoJavadoc(desc="",name="密码")  @RequestParam("password") String password, 
			@AutoJavadoc(desc="",name="操作系统版本") @RequestParam("terminalOsVersion") String terminalOsVersion,
			@AutoJavadoc(desc="",name="手机型号") @RequestParam("terminalModel") String terminalModel,
			@AutoJavadoc(desc="配合3001003异常码\n发送验证码返回的验证会话，有效期10分",name="验证会话") @RequestParam(value="verifySession",required=false) String verifySession,
			@AutoJavadoc(desc="配合3001003异常码\n连续尝试登录起过5次，需要用短信验证码登录",name="验证码") @RequestParam(value="verifyCode",required=false) String verifyCode) throws Exception;

	@TerminalAccess(Policy.AUTHENTICATION)
	@AutoJavadoc(desc="", name="注销")
	@RequestMapping(method = RequestMethod.DELETE, produces = MediaType.APPLICATION_JSON_VALUE,value="logout")
	@ResponseBody
	public ControllerResult<?> logout() throws Exception;
	
	@TerminalAccess(Policy.AUTHENTICATION)
	@AutoJavadoc(desc="", name="更新用户密码")
	@AutoJavadocException({
		// The codes cover an unknown user (2004001), a wrong old password (2004002), and a new
		// password that differs from repeatPassword (2004003). All three password parameters are
		// annotated with len 20, while in the exception entries the same len attribute carries the
		// error code.
		@AutoJavadoc(desc="未找到用户",len=2004001,name=""),
		@AutoJavadoc(desc="旧密码错误",len=2004002,name=""),
		@AutoJavadoc(desc="新密码和确认密码不一致",len=2004003,name="")
	})
	@RequestMapping(method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE,value="modifyPassword")
	@ResponseBody
	public ControllerResult<?> modifyPassword(@AutoJavadoc(desc="",len=20,name="旧密码") @RequestParam("oldPassword") String oldPassword,
			@AutoJavadoc(desc="",len=20,name="新密码") @RequestParam("newPassword") String newPassword,
			@AutoJavadoc(desc="",len=20,name="确认密码") @RequestParam("repeatPassword") String repeatPassword) throws Exception;

	@TerminalAccess
	@AutoJavadoc(desc="", name="重置用户密码")
	@AutoJavadocException({
		// resetPassword takes no old password and depends on validatedSession in the path, which
		// the annotation says stays valid for thirty minutes and annotates with len 40. It
		// documents 2005001 when the session is not found, 2005002 when it has expired, 2005003
		// for mismatched passwords and 2005004 when no user is found.
		@AutoJavadoc(desc="已验证会话未找到",len=2005001,name=""),
		@AutoJavadoc(desc="注册会话已过期，请重新发送验证码校验",len=2005002,name=""),
		@AutoJavadoc(desc="新密码和确认密码不一致",len=2005003,name=""),
		@AutoJavadoc(desc="未找到用户",len=2005004,name="")
	})
	@RequestMapping(method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE,value="password/{validatedSession}")
	@ResponseBody
	public ControllerResult<?> resetPassword(@AutoJavadoc(desc="有效期30分钟，需要在30分钟内完成注册",len=40,name="已经验证过的会话") @PathVariable("validatedSession") String validatedSession,
			@AutoJavadoc(desc="",len=20,name="新密码") @RequestParam("newPassword") String newPassword,
			@AutoJavadoc(desc="",len=20,name="确认密码") @RequestParam("repeatPassword") String repeatPassword) throws Exception;

}
