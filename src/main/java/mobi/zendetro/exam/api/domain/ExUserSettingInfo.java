/*
 * Serializable bean pairing a setting identifier with its name. ExLoginResult reuses it to carry
 * the user's area, so a change here alters the shape of that result too.
 */
package mobi.zendetro.exam.api.domain;

import java.io.Serializable;

import mobi.zendetro.javadoc.AutoJavadoc;

public class ExUserSettingInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    @AutoJavadoc(desc = "", name = "设置ID")
    private String settingId;

    @AutoJavadoc(desc = "", name = "设置名称")
    private String settingName;

    public String getSettingId() {
        return settingId;
    }

    public void setSettingId(String settingId) {
        this.settingId = settingId;
    }

    public String getSettingName() {
        return settingName;
    }

    public void setSettingName(String settingName) {
        this.settingName = settingName;
    }
}
