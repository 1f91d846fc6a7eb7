/*
 * Carries a user profile received from a third-party account platform, together with the caller's
 * terminal OS version and model. Every field is an object that starts as null. Which fields arrive
 * depends on the platform, so readers must expect any of them to be missing. Values are stored
 * exactly as given through plain getters and setters, with no parsing or validation.
 */
package mobi.zendetro.business.common.api.param;

import java.io.Serializable;

import mobi.zendetro.business.common.api.enums.SfmGender;
import mobi.zendetro.javadoc.AutoJavadoc;

/**
 * 根据平台，返回部分的字段
 */
public class SfmThirdAccountParam implements Serializable {

    private static final long      serialVersionUID = 398055571318531696L;

    @AutoJavadoc(desc = "", name = "操作系统版本")
    private String                 terminalOsVersion;

    @AutoJavadoc(desc = "", name = "手机型号")
    private String                 terminalModel;

    @AutoJavadoc(desc = "", name = "普通用户昵称")
    private String                 nickname;

    /**
     * Gender is typed as SfmGender, so only MALE, FEMALE or null can be held here, and no mapping
     * from a platform's own gender code is done in this class.
     */
    @AutoJavadoc(desc = "", name = "普通用户性别")
    private SfmGender              gender;

    @AutoJavadoc(desc = "", name = "普通用户个人资料填写的省份")
    private String                 province;

    @AutoJavadoc(desc = "", name = "普通用户个人资料填写的城市")
    private String                 city;

    @AutoJavadoc(desc = "如中国为CN", name = "国家")
    private String                 country;

    /**
     * The URL is kept verbatim, and its trailing size value is neither read nor checked here.
     */
    @AutoJavadoc(desc = "最后一个数值代表正方形头像大小（有0、46、64、96、132数值可选，0代表640*640正方形头像），用户没有头像时该项为空", name = "用户头像")
    private String                 avatarUrl;

    /**
     * This is kept as raw JSON text rather than a parsed list, so consumers must parse it
     * themselves.
     */
    @AutoJavadoc(desc = "json数组，如微信沃卡用户为（chinaunicom）", name = "用户特权信息")
    private String                 privilege;

    @AutoJavadoc(desc = "针对一个微信开放平台帐号下的应用，同一用户的unionid是唯一的", name = "用户统一标识")
    private String                 unionId;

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

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public SfmGender getGender() {
        return gender;
    }

    public void setGender(SfmGender gender) {
        this.gender = gender;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getPrivilege() {
        return privilege;
    }

    public void setPrivilege(String privilege) {
        this.privilege = privilege;
    }

    public String getUnionId() {
        return unionId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

}
