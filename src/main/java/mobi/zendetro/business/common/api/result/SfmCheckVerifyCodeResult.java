/*
 * Returns the outcome of a successful verify-code check: a session string, annotated as valid for
 * 30 minutes, and the phone number it belongs to.
 */
package mobi.zendetro.business.common.api.result;

import java.io.Serializable;

import mobi.zendetro.javadoc.AutoJavadoc;

public class SfmCheckVerifyCodeResult implements Serializable {

	private static final long serialVersionUID = 5444250325488083933L;

	/**
	 * This is separate from the 10-minute verifySession given out when the code is sent.
	 */
	@AutoJavadoc(desc = "有效期30分，在有效期内可以校验验证码", name = "验证会话")
	private String validatedSession;
	
	@AutoJavadoc(desc = "", name = "手机号")
	private String targetNumber;
	
	public String getValidatedSession() {
		return validatedSession;
	}

	public void setValidatedSession(String validatedSession) {
		this.validatedSession = validatedSession;
	}

	public String getTargetNumber() {
		return targetNumber;
	}

	public void setTargetNumber(String targetNumber) {
		this.targetNumber = targetNumber;
	}
}
