/*
 * Serializable response wrapping the weekly comment list in an array. The reference is shared
 * through the accessors rather than copied, and it remains null when the setter is never called.
 */
package mobi.zendetro.exam.api.result;

import java.io.Serializable;

import mobi.zendetro.exam.api.domain.ExWeeklyCommentaryInfo;
import mobi.zendetro.javadoc.AutoJavadoc;

public class ExWeeklyCommentaryResult implements Serializable {
	private static final long serialVersionUID = 1L;
	@AutoJavadoc(desc = "", name = "周刊评论列表")
	private ExWeeklyCommentaryInfo[] exWeeklyCommentaryInfo;
	public ExWeeklyCommentaryInfo[] getExWeeklyCommentaryInfo() {
		return exWeeklyCommentaryInfo;
	}

	public void setExWeeklyCommentaryInfo(ExWeeklyCommentaryInfo[] exWeeklyCommentaryInfo) {
		this.exWeeklyCommentaryInfo = exWeeklyCommentaryInfo;
	}
	
}
