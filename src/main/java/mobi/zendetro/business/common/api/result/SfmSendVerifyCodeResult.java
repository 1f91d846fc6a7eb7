/*
 * Returns the session string from sending a verification code; its annotation gives it a 10-minute
 * life, shorter than the 30-minute session returned after the code is checked.
 */
package mobi.zendetro.business.common.api.result;

import java.io.Serializable;

import mobi.zendetro.javadoc.AutoJavadoc;

/**
 * 发送验证码接口返回值。
 */
public class SfmSendVerifyCodeResult implements Serializable {

	private static final long serialVersionUID = 8226528736719630335L;

	@AutoJavadoc(desc = "有效期10分，在有效期内可以校验验证码", name = "验证会话")
	private String verifySession;

	public String getVerifySession() {
		return verifySession;
	}

	public void setVerifySession(String verifySession) {
		this.verifySession = verifySession;
	}
}
