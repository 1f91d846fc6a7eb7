/*
 * Holds registration options: a doLogin switch and the terminal details (OS version, model and app
 * version) that go with a login. The class only stores these values. Nothing here requires the
 * three terminal fields to be set when doLogin is true, so that rule has to be enforced by whoever
 * reads this object.
 */
package mobi.zendetro.business.common.api.param;

import java.io.Serializable;

import mobi.zendetro.javadoc.AutoJavadoc;

/**
 * 注册参数。<br>
 * 根据 {@link #doLogin} 判断，是否要在注册之后完成登录逻辑。
 */
public class SfmRegisterLoginParam implements Serializable {

    private static final long serialVersionUID = -9088082985985611211L;

    /**
     * This is a boxed Boolean, so it can be null as well as true or false, and unboxing it
     * directly throws when it is null.
     */
    @AutoJavadoc(desc = "如果执行登录，则返回值中的session有值", name = "是否执行登录")
    private Boolean           doLogin;

    @AutoJavadoc(desc = "doLogin=true时必填", name = "操作系统版本")
    private String            terminalOsVersion;

    @AutoJavadoc(desc = "doLogin=true时必填", name = "手机型号")
    private String            terminalModel;

    @AutoJavadoc(desc = "doLogin=true时必填", name = "应用版本")
    private String            appVersion;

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
