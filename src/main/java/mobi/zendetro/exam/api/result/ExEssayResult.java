/*
 * Serializable wrapper around one ExEssayInfo array, labelled the essay question list; the getter
 * hands back the same array the setter stored.
 */
package mobi.zendetro.exam.api.result;

import java.io.Serializable;

import mobi.zendetro.exam.api.domain.ExEssayInfo;
import mobi.zendetro.javadoc.AutoJavadoc;

public class ExEssayResult implements Serializable{

	private static final long serialVersionUID = 1L;

	@AutoJavadoc(desc = "", name = "申论题目列表")
	private ExEssayInfo[] exEssayInfo;

	public ExEssayInfo[] getExEssayInfo() {
		return exEssayInfo;
	}

	public void setExEssayInfo(ExEssayInfo[] exEssayInfo) {
		this.exEssayInfo = exEssayInfo;
	}
	
}
