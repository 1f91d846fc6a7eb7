/*
 * Serializable response wrapping the question-count setting list as an array. The accessors pass
 * the same array reference in and out with no copy, and it stays null until it is set.
 */
package mobi.zendetro.exam.api.result;

import java.io.Serializable;

import mobi.zendetro.exam.api.domain.ExSubjectUserSettingInfo;
import mobi.zendetro.javadoc.AutoJavadoc;

public class ExSubjectUserSettingResult implements Serializable {

	private static final long serialVersionUID = 1L;
	
	@AutoJavadoc(desc = "", name = "题量设置列表")
	private ExSubjectUserSettingInfo[] exSubjectUserSettingInfo;

	public ExSubjectUserSettingInfo[] getExSubjectUserSettingInfo() {
		return exSubjectUserSettingInfo;
	}

	public void setExSubjectUserSettingInfo(ExSubjectUserSettingInfo[] exSubjectUserSettingInfo) {
		this.exSubjectUserSettingInfo = exSubjectUserSettingInfo;
	}

}
