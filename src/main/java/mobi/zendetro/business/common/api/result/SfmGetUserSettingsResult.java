/*
 * Returns a user's settings as an array of SfmUsertSetting entries. The fixed serialVersionUID
 * keeps its serialized form stable as long as the fields stay unchanged.
 */
package mobi.zendetro.business.common.api.result;

import java.io.Serializable;

import mobi.zendetro.business.common.api.domain.SfmUsertSetting;
import mobi.zendetro.javadoc.AutoJavadoc;

public class SfmGetUserSettingsResult implements Serializable {

	private static final long serialVersionUID = -2815403806913265866L;
	
	@AutoJavadoc(desc = "", name = "用户设置信息")
	private SfmUsertSetting[] settings;

	public SfmUsertSetting[] getSettings() {
		return settings;
	}

	public void setSettings(SfmUsertSetting[] settings) {
		this.settings = settings;
	}

}
