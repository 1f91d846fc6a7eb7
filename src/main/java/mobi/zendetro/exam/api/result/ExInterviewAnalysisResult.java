/*
 * Serializable result holding one array of ExInterviewAnalysisInfo, labelled the interview
 * analysis list; the setter stores the caller's array directly and the getter returns that same
 * reference, null until set.
 */
package mobi.zendetro.exam.api.result;

import java.io.Serializable;

import mobi.zendetro.exam.api.domain.ExInterviewAnalysisInfo;
import mobi.zendetro.javadoc.AutoJavadoc;

public class ExInterviewAnalysisResult implements Serializable{

	private static final long serialVersionUID = 1L;

	@AutoJavadoc(desc = "", name = "面试解析列表")
	private ExInterviewAnalysisInfo[] exInterviewAnalysisInfo;

	public ExInterviewAnalysisInfo[] getExInterviewAnalysisInfo() {
		return exInterviewAnalysisInfo;
	}

	public void setExInterviewAnalysisInfo(
			ExInterviewAnalysisInfo[] exInterviewAnalysisInfo) {
		this.exInterviewAnalysisInfo = exInterviewAnalysisInfo;
	}

}
