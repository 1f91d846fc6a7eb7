/*
 * Serializable result carrying one ExMatchSettingInfo array, labelled the contest status list; the
 * setter stores the caller's array and the getter returns that same reference.
 */
package mobi.zendetro.exam.api.result;

import java.io.Serializable;

import mobi.zendetro.exam.api.domain.ExMatchSettingInfo;
import mobi.zendetro.javadoc.AutoJavadoc;

public class ExMatchSettingResult implements Serializable{
	
	private static final long serialVersionUID = 1L;

	@AutoJavadoc(desc = "", name = "比赛状态列表")
	private ExMatchSettingInfo[] exMatchSettingInfo;

	public ExMatchSettingInfo[] getExMatchSettingInfo() {
		return exMatchSettingInfo;
	}

	public void setExMatchSettingInfo(ExMatchSettingInfo[] exMatchSettingInfo) {
		this.exMatchSettingInfo = exMatchSettingInfo;
	}
	
}
