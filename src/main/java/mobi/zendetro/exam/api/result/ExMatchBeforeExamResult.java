/*
 * Serializable result holding an ExMatchBeforeExamInfo array, labelled the contest list; the field
 * starts null and the setter replaces the whole array rather than merging into it.
 */
package mobi.zendetro.exam.api.result;

import java.io.Serializable;

import mobi.zendetro.exam.api.domain.ExMatchBeforeExamInfo;
import mobi.zendetro.javadoc.AutoJavadoc;

public class ExMatchBeforeExamResult implements Serializable{
	
	private static final long serialVersionUID = 1L;

	@AutoJavadoc(desc = "", name = "大赛列表")
	private ExMatchBeforeExamInfo[] exMatchBeforeExamInfo;

	public ExMatchBeforeExamInfo[] getExMatchBeforeExamInfo() {
		return exMatchBeforeExamInfo;
	}

	public void setExMatchBeforeExamInfo(
			ExMatchBeforeExamInfo[] exMatchBeforeExamInfo) {
		this.exMatchBeforeExamInfo = exMatchBeforeExamInfo;
	}
	
}
