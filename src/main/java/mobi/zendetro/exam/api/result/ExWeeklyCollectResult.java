/*
 * Serializable response carrying the weekly collection list as an array. The setter stores the
 * caller's reference and the getter hands back that same reference, which is null until set.
 */
package mobi.zendetro.exam.api.result;

import java.io.Serializable;

import mobi.zendetro.exam.api.domain.ExWeeklyCollectInfo;
import mobi.zendetro.javadoc.AutoJavadoc;

public class ExWeeklyCollectResult implements Serializable {
	private static final long serialVersionUID = 1L;
	@AutoJavadoc(desc = "", name = "周刊收藏列表")
	private ExWeeklyCollectInfo[] exWeeklyCollectInfo;
	
	public ExWeeklyCollectInfo[] getExWeeklyCollectInfo() {
		return exWeeklyCollectInfo;
	}
	public void setExWeeklyCollectInfo(ExWeeklyCollectInfo[] exWeeklyCollectInfo) {
		this.exWeeklyCollectInfo = exWeeklyCollectInfo;
	}
}
