/*
 * Serializable result for a password reset holding a single string field.
 */
package mobi.zendetro.exam.api.result;

import java.io.Serializable;

import mobi.zendetro.javadoc.AutoJavadoc;

/**
 * 重置密码返回数据结构
 *
 */
public class ExResetPasswordResult implements Serializable {

	private static final long serialVersionUID = 1L;

	@AutoJavadoc(desc = "", name = "无用")
	private String result;

	public String getResult() {
		return result;
	}

	/**
	 * Returns this, so a caller can set the value and pass the object on in one expression.
	 */
	public ExResetPasswordResult setResult(String result) {
		this.result = result;
		return this;
	}

}
