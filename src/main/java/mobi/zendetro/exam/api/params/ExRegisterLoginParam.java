/*
 * Carries client device details and a login flag for a register-or-login request. It is a plain
 * serializable bean: each field has a getter and setter, and nothing is validated.
 */
package mobi.zendetro.exam.api.params;

import java.io.Serializable;

import mobi.zendetro.javadoc.AutoJavadoc;

public class ExRegisterLoginParam implements Serializable {

	/**
	 * A fixed serialVersionUID keeps serialized forms compatible while the fields stay compatible;
	 * changing it makes older serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = 4505011630182694395L;

	@AutoJavadoc(name = "应用版本", desc = "")
	private String appVersion;

	@AutoJavadoc(name = "手机型号", desc = "")
	private String terminalModel;

	@AutoJavadoc(name = "操作系统版本", desc = "")
	private String terminalOsVersion;

	/**
	 * A boxed Boolean, so it can be null as well as true or false; its annotation says the
	 * returned session is filled in only when login runs.
	 */
	@AutoJavadoc(name = "是否执行登录", desc = "如果执行登录，则返回值中的session有值")
	private Boolean doLogin;

	public Boolean getDoLogin() {
		return doLogin;
	}

	public void setDoLogin(Boolean doLogin) {
		this.doLogin = doLogin;
	}

	public String getTerminalOsVersion() {
		return terminalOsVersion;
	}

	public void setTerminalOsVersion(String terminalOsVersion) {
		this.terminalOsVersion = terminalOsVersion;
	}

	public String getTerminalModel() {
		return terminalModel;
	}

	public void setTerminalModel(String terminalModel) {
		this.terminalModel = terminalModel;
	}

	public String getAppVersion() {
		return appVersion;
	}

	public void setAppVersion(String appVersion) {
		this.appVersion = appVersion;
	}

}
