package mobi.zendetro.business.common.api.service;

import mobi.zendetro.business.common.access.TerminalAccess;
import mobi.zendetro.business.common.api.domain.SfmUserAccount;
import mobi.zendetro.business.common.api.domain.SfmUsertSetting;
import mobi.zendetro.business.common.api.enums.SfmGender;
import mobi.zendetro.business.common.api.enums.SfmThirdAccountType;
import mobi.zendetro.business.common.api.param.SfmRegisterLoginParam;
import mobi.zendetro.business.common.api.param.SfmThirdAccountParam;
import mobi.zendetro.business.common.api.result.SfmGetUserSettingsResult;
import mobi.zendetro.business.common.api.result.SfmRegisterAccountResult;
import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.javadoc.AutoJavadoc;
import mobi.zendetro.javadoc.AutoJavadocException;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 帐户服务
 */
@TerminalAccess(TerminalAccess.Policy.AUTHENTICATION)
@AutoJavadoc(name = "帐户服务", desc = "")
@RequestMapping("/account")
public interface SfmAccountService
{
    /**
     * 获取用户信息
     *
     * @return 用户信息
     * @throws Exception
     */
    @AutoJavadoc(name = "获取用户信息", desc = "")
    @AutoJavadocException(@AutoJavadoc(name = "", desc = "未找到用户", len = 2002001))
    @RequestMapping(value = "/info", method = RequestMethod.GET, produces = "application/json")
    @ResponseBody
    ControllerResult<SfmUserAccount> getAccount() throws Exception;

    /**
     * 更新用户密码
     *
     * @param oldPasswordType
     * @param oldPassword
     * @param newPasswordType
     * @param newPassword
     * @param repeatPassword
     * @return
     * @throws Exception
     */
    @AutoJavadoc(name = "更新用户密码", desc = "")
    @AutoJavadocException({@AutoJavadoc(name = "", desc = "未找到用户", len = 2004001),
            @AutoJavadoc(name = "", desc = "旧密码错误", len = 2004002),
            @AutoJavadoc(name = "", desc = "新密码和确认密码不一致", len = 2004003)})
    @RequestMapping(value = "/password/{oldPasswordType}/{newPasswordType}", method = RequestMethod.POST, produces = "application/json")
    @ResponseBody
    ControllerResult<?> modifyPassword(@PathVariable("oldPasswordType") @AutoJavadoc(name = "旧密码类型", desc = "") String oldPasswordType,
                                       @RequestParam("oldPassword") @AutoJavadoc(name = "旧密码", desc = "", len = 20) String oldPassword,
                                       @PathVariable("newPasswordType") @AutoJavadoc(name = "新密码类型", desc = "") String newPasswordType,
                                       @RequestParam("newPassword") @AutoJavadoc(name = "新密码", desc = "", len = 20) String newPassword,
                                       @RequestParam("repeatPassword") @AutoJavadoc(name = "确认密码", desc = "", len = 20) String repeatPassword) throws Exception;

    /**
     * 保存用户设置信息
     *
     * @param userSettings 用户设置信息
     * @return
     * @throws Exception
     */
    @AutoJavadoc(name = "保存用户设置信息", desc = "")
    @AutoJavadocException({@AutoJavadoc(name = "", desc = "绑定会话未找到", len = 2008001),
            @AutoJavadoc(name = "", desc = "绑定会话已过期，请重新发送验证码校验", len = 2008002)})
    @TerminalAccess(TerminalAccess.Policy.AUTHENTICATION)
    @RequestMapping(value = "/setting", method = RequestMethod.POST, produces = "application/json")
    @ResponseBody
    ControllerResult<?> setUserSettings(@RequestBody @AutoJavadoc(name = "用户设置信息", desc = "") SfmUsertSetting[] userSettings) throws Exception;

    /**
     * 获取用户设置信息
     *
     * @return 设置信息
     * @throws Exception
     */
    @AutoJavadoc(name = "获取用户设置信息", desc = "")
    @TerminalAccess(TerminalAccess.Policy.AUTHENTICATION)
    @RequestMapping(value = "/settings", method = RequestMethod.GET, produces = "application/json")
    @ResponseBody
    ControllerResult<SfmGetUserSettingsResult> getUserSettings() throws Exception;

    /**
     * 获取用户设置信息
     *
     * @param settingGroup 设置分组
     * @return 设置信息
     * @throws Exception
     */
    @AutoJavadoc(name = "获取用户设置信息", desc = "")
    @TerminalAccess(TerminalAccess.Policy.AUTHENTICATION)
    @RequestMapping(value = "/settings/{settingGroup}", method = RequestMethod.GET, produces = "application/json")
    @ResponseBody
    ControllerResult<SfmGetUserSettingsResult> getUserSettingsByGroup(@PathVariable("settingGroup") @AutoJavadoc(name = "设置分组", desc = "") String settingGroup) throws Exception;

    /**
     * 获取用户设置信息
     *
     * @param settingGroup 设置分组
     * @param settingKey   设置KEY
     * @return 设置信息
     * @throws Exception
     */
    @AutoJavadoc(name = "获取用户设置信息", desc = "")
    @TerminalAccess(TerminalAccess.Policy.AUTHENTICATION)
    @RequestMapping(value = "/settings/{settingGroup}/{settingKey}", method = RequestMethod.GET, produces = "application/json")
    @ResponseBody
    ControllerResult<SfmGetUserSettingsResult> getUserSettingsByType(@PathVariable("settingGroup") @AutoJavadoc(name = "设置分组", desc = "") String settingGroup,
                                                                      @PathVariable("settingKey") @AutoJavadoc(name = "设置KEY", desc = "") String settingKey) throws Exception;

    /**
     * 注册用户
     *
     * @param validatedSession  已经验证过的会话，有效期30分钟，需要在30分钟内完成注册
     * @param realName          真实姓名
     * @param passwordType      密码类型
     * @param password          密码
     * @param repeatPassword    确认密码
     * @param registerLoginParam 是否执行登录，值类型{@link SfmRegisterLoginParam}，
     *                          <br>如果执行登录，则返回值中的session有值
     * @return session
     * @throws Exception
     */
    @TerminalAccess
    @AutoJavadoc(name = "注册用户", desc = "")
    @AutoJavadocException({@AutoJavadoc(name = "", desc = "注册会话未找到", len = 2001001),
            @AutoJavadoc(name = "", desc = "注册会话已过期，请重新发送验证码校验", len = 2001002),
            @AutoJavadoc(name = "", desc = "手机号已注册", len = 2001003),
            @AutoJavadoc(name = "", desc = "密码不一致，请重新输入", len = 2001011)})
    @RequestMapping(value = "/register/{validatedSession}", method = RequestMethod.POST, produces = "application/json")
    @ResponseBody
    ControllerResult<SfmRegisterAccountResult> registerAccount(@PathVariable("validatedSession") @AutoJavadoc(name = "已经验证过的会话", desc = "有效期30分钟，需要在30分钟内完成注册") String validatedSession,
                                                               @RequestParam("realName") @AutoJavadoc(name = "真实姓名", desc = "") String realName,
                                                               @RequestParam("passwordType") @AutoJavadoc(name = "密码类型", desc = "") String passwordType,
                                                               @RequestParam("password") @AutoJavadoc(name = "密码", desc = "") String password,
                                                               @RequestParam(value = "repeatPassword", required = false) @AutoJavadoc(name = "确认密码", desc = "") String repeatPassword,
                                                               @AutoJavadoc(name = "是否执行登录", desc = "如果执行登录，则返回值中的session有值") SfmRegisterLoginParam registerLoginParam) throws Exception;


    /**
     * 重置用户密码<br>
     * 忘记密码
     *
     * @param validatedSession 已经验证过的会话，有效期30分钟，需要在30分钟内完成密码重置操作
     * @param newPassword      密码
     * @param repeatPassword   确认密码
     * @throws Exception
     * @return
     */
    @TerminalAccess
    @AutoJavadoc(name = "重置用户密码", desc = "")
    @AutoJavadocException({@AutoJavadoc(name = "", desc = "已验证会话未找到", len = 2005001),
            @AutoJavadoc(name = "", desc = "注册会话已过期，请重新发送验证码校验", len = 2005002),
            @AutoJavadoc(name = "", desc = "新密码和确认密码不一致", len = 2005003),
            @AutoJavadoc(name = "", desc = "未找到用户", len = 2005004)})
    @RequestMapping(value = "/password/{validatedSession}", method = RequestMethod.POST, produces = "application/json")
    @ResponseBody
    ControllerResult<?> resetPassword(@PathVariable("validatedSession") @AutoJavadoc(name = "已经验证过的会话", desc = "有效期30分钟，需要在30分钟内完成注册", len = 40) String validatedSession,
                                                               @RequestParam("newPassword") @AutoJavadoc(name = "新密码", desc = "", len = 20) String newPassword,
                                                               @RequestParam("repeatPassword") @AutoJavadoc(name = "确认密码", desc = "", len = 20) String repeatPassword) throws Exception;


    /**
     * 密码校验
     *
     * @param passwordType
     * @param password
     * @return
     * @throws Exception
     */
    @TerminalAccess(TerminalAccess.Policy.AUTHENTICATION)
    @AutoJavadoc(name = "密码校验", desc = "")
    @AutoJavadocException(@AutoJavadoc(name = "", desc = "密码不正确", len = 2010001))
    @RequestMapping(value = "/validatePassword", method = RequestMethod.POST, produces = "application/json")
    @ResponseBody
    ControllerResult<?> validatePassword(@RequestParam("passwordType") @AutoJavadoc(name = "密码类型", desc = "") String passwordType,
                                         @RequestParam("password") @AutoJavadoc(name = "密码", desc = "", len = 20) String password) throws Exception;

    /**
     * 修改手机号码
     *
     * @param validatedSession 已经验证过的会话，有效期30分钟，需要在30分钟内完成注册
     * @param mobile           手机号码
     * @return
     * @throws Exception
     */
    @AutoJavadoc(name = "修改手机号码", desc = "", version = "1.1")
    @AutoJavadocException({@AutoJavadoc(name = "", desc = "修改会话未找到", len = 2007001),
            @AutoJavadoc(name = "", desc = "修改会话已过期，请重新发送验证码校验", len = 2007002),
            @AutoJavadoc(name = "", desc = "未找到用户", len = 2007003)})
    @RequestMapping(value = "/mobile/{validatedSession}", method = RequestMethod.POST, produces = "application/json")
    @ResponseBody
    ControllerResult<?> modifyMobile(@PathVariable("validatedSession") @AutoJavadoc(name = "已经验证过的会话", desc = "有效期30分钟，需要在30分钟内完成注册", len = 40) String validatedSession,
                                     @RequestParam("mobile") @AutoJavadoc(name = "手机号码", desc = "", len = 20) String mobile) throws Exception;

    /**
     * 初始化密码
     *
     * @param passwordType
     * @param newPassword
     * @param repeatPassword
     * @return
     * @throws Exception
     */
    @TerminalAccess(TerminalAccess.Policy.AUTHENTICATION)
    @AutoJavadoc(name = "初始化密码", desc = "")
    @AutoJavadocException({@AutoJavadoc(name = "", desc = "登录的sessionId无效", len = 2009001),
            @AutoJavadoc(name = "", desc = "此类型的密码已经初始化", len = 2009002),
            @AutoJavadoc(name = "", desc = "俩次密码输入不同", len = 2009003)})
    @RequestMapping(value = "/initPassword", method = RequestMethod.POST, produces = "application/json")
    @ResponseBody
    ControllerResult<?> initPassword(@RequestParam("passwordType") @AutoJavadoc(name = "密码类型", desc = "") String passwordType,
                                     @RequestParam("newPassword") @AutoJavadoc(name = "新密码", desc = "", len = 20) String newPassword,
                                     @RequestParam("repeatPassword") @AutoJavadoc(name = "确认密码", desc = "", len = 20) String repeatPassword) throws Exception;

    /**
     * 修改真实姓名
     *
     * @param realName    真实姓名
     * @param avatarUrl   头像地址
     * @param gender      性别
     * @param age         年龄
     * @return
     * @throws Exception
     */
    @AutoJavadoc(name = "修改真实姓名", desc = "", version = "1.1")
    @AutoJavadocException(@AutoJavadoc(name = "", desc = "未找到用户", len = 2006001))
    @RequestMapping(value = "/account", method = RequestMethod.POST, produces = "application/json")
    @ResponseBody
    ControllerResult<?> modifyAccount(@RequestParam(value = "realName", required = false) @AutoJavadoc(name = "真实姓名", desc = "", len = 20) String realName,
                                      @RequestParam(value = "avatarUrl", required = false) @AutoJavadoc(name = "头像地址", desc = "", len = 20) String avatarUrl,
                                      @RequestParam(value = "gender", required = false) @AutoJavadoc(name = "真实姓名", desc = "", len = 20) SfmGender gender,
                                      @RequestParam(value = "age", required = false) @AutoJavadoc(name = "真实姓名", desc = "", len = 20) Integer age) throws Exception;

    /**
     * 绑定三方用户
     *
     * @param thirdAccountType 三方帐户类型{@link SfmThirdAccountType}
     * @param openId           普通用户的标识，对当前开发者帐号唯一
     * @param verifySession    验证会话
     * @param verifyCode       验证码
     * @param thirdAccountParam 三方帐户信息
     * @return
     * @throws Exception
     */
    @TerminalAccess
    @AutoJavadoc(name = "绑定三方用户", desc = "")
    @AutoJavadocException({@AutoJavadoc(name = "", desc = "绑定会话未找到", len = 2008001),
            @AutoJavadoc(name = "", desc = "绑定会话已过期，请重新发送验证码校验", len = 2008002)})
    @RequestMapping(value = "/bind/{thirdAccountType}/{openId}/{verifySession}/{verifyCode}", method = RequestMethod.POST, produces = "application/json")
    @ResponseBody
    ControllerResult<SfmRegisterAccountResult> bindThirdAccount(@PathVariable("thirdAccountType") @AutoJavadoc(name = "三方帐户类型", desc = "") SfmThirdAccountType thirdAccountType,
                                                                @PathVariable("openId") @AutoJavadoc(name = "OPEN_ID", desc = "普通用户的标识，对当前开发者帐号唯一") String openId,
                                                                @PathVariable("verifySession") @AutoJavadoc(name = "验证会话", desc = "") String verifySession,
                                                                @PathVariable("verifyCode") @AutoJavadoc(name = "验证码", desc = "") String verifyCode,
                                                                @RequestBody @AutoJavadoc(name = "三方帐户信息", desc = "") SfmThirdAccountParam thirdAccountParam) throws Exception;
}
