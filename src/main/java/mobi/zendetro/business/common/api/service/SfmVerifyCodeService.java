/*
 * Declares the verification-code contract under /verify/code. Two POST routes send a code by email
 * or by SMS for a given usage, and a GET route checks a submitted code against a verification
 * session. The send routes return SfmSendVerifyCodeResult and the check route returns
 * SfmCheckVerifyCodeResult, both wrapped in ControllerResult.
 */
package mobi.zendetro.business.common.api.service;

import java.text.ParseException;

import mobi.zendetro.business.common.api.enums.SfmVerifyCodeUsage;
import mobi.zendetro.business.common.api.result.SfmCheckVerifyCodeResult;
import mobi.zendetro.business.common.api.result.SfmSendVerifyCodeResult;
import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.javadoc.AutoJavadoc;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@AutoJavadoc(name = "验证码服务", desc = "")
@RequestMapping(value = "/verify/code")
public interface SfmVerifyCodeService
{
    /**
     * Both the session and the code travel as path segments of a GET. For example,
     * /verify/code/check/s1/123456 binds verifySession=s1 and verifyCode=123456.
     */
    @AutoJavadoc(name = "校验验证码", desc = "发验证码后，用户收到短信验证码，输入后进行校验")
    @RequestMapping(value = "/check/{verifySession}/{verifyCode}", produces = "application/json", method = RequestMethod.GET)
    public @ResponseBody ControllerResult<SfmCheckVerifyCodeResult> checkVerifyCode(
            @AutoJavadoc(name = "验证会话", desc = "") @PathVariable("verifySession") String verifySession,
            @AutoJavadoc(name = "验证码", desc = "") @PathVariable("verifyCode") String verifyCode) throws Exception;

    /**
     * usage is converted from its path segment into the SfmVerifyCodeUsage enum, and Spring's
     * string-to-enum conversion needs the segment to match a constant name exactly, otherwise
     * binding fails before the method runs. addition is optional and arrives as null when it is
     * absent.
     */
    @AutoJavadoc(name = "发送验电子邮件证码", desc = "")
    @RequestMapping(value = "/email/{email}/{usage}", produces = "application/json", method = RequestMethod.POST)
    public @ResponseBody ControllerResult<SfmSendVerifyCodeResult> sendVerifyEmail(
            @AutoJavadoc(name = "E-mail", desc = "") @PathVariable("email") String email,
            @AutoJavadoc(name = "验证码用途", desc = "") @PathVariable("usage") SfmVerifyCodeUsage usage,
            @AutoJavadoc(name = "验证码用途", desc = "") @RequestParam(required = false, value = "addition") String addition) throws ParseException;
    
    /**
     * This mirrors sendVerifyEmail with the mobile number as the first segment. It declares
     * Exception rather than ParseException, so an implementation may throw any checked exception.
     */
    @AutoJavadoc(name = "发送短信验证码", desc = "注册时需要先验证手机号码的真实性，先发验证码")
    @RequestMapping(value = "/sms/{mobile}/{usage}", produces = "application/json", method = RequestMethod.POST)
    public @ResponseBody ControllerResult<SfmSendVerifyCodeResult> sendVerifySms(
            @AutoJavadoc(name = "手机号码", desc = "") @PathVariable("mobile") String mobile,
            @AutoJavadoc(name = "验证码用途", desc = "") @PathVariable("usage") SfmVerifyCodeUsage usage,
            @AutoJavadoc(name = "验证码用途", desc = "") @RequestParam(required = false, value = "addition") String addition)
            throws Exception;
}
