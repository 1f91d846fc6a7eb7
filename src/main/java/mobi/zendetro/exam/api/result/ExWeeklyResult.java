/*
 * Serializable response holding the weekly article list as an array. The reference is shared
 * through the accessors and is null until set.
 */
package mobi.zendetro.exam.api.result;

import java.io.Serializable;

import mobi.zendetro.exam.api.domain.ExWeeklyInfo;
import mobi.zendetro.javadoc.AutoJavadoc;

public class ExWeeklyResult implements Serializable {
	private static final long serialVersionUID = 1L;
	@AutoJavadoc(desc = "", name = "周刊文章列表")
	private ExWeeklyInfo[] exWeeklyInfo;
	public ExWeeklyInfo[] getExWeeklyInfo() {
		return exWeeklyInfo;
	}
	public void setExWeeklyInfo(ExWeeklyInfo[] exWeeklyInfo) {
		this.exWeeklyInfo = exWeeklyInfo;
	}
}
