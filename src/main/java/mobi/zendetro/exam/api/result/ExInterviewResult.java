/*
 * Serializable result carrying one ExInterviewInfo array, labelled the interview list; the field
 * has no initializer, so it reads as null until the setter runs.
 */
package mobi.zendetro.exam.api.result;

import java.io.Serializable;

import mobi.zendetro.exam.api.domain.ExInterviewInfo;
import mobi.zendetro.javadoc.AutoJavadoc;

public class ExInterviewResult implements Serializable{
	
	private static final long serialVersionUID = 1L;

	@AutoJavadoc(desc = "", name = "面试列表")
	private ExInterviewInfo[] exInterviewInfo;

	public ExInterviewInfo[] getExInterviewInfo() {
		return exInterviewInfo;
	}

	public void setExInterviewInfo(ExInterviewInfo[] exInterviewInfo) {
		this.exInterviewInfo = exInterviewInfo;
	}
	
}
