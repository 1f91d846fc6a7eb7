/*
 * Wraps an array of ExErrorSubjectInfo entries, annotated as a category list, for an
 * error-question response; the array is stored and returned as the same reference.
 */
package mobi.zendetro.exam.api.result;

import java.io.Serializable;

import mobi.zendetro.exam.api.domain.ExErrorSubjectInfo;
import mobi.zendetro.javadoc.AutoJavadoc;

public class ExErrorSubjectResult implements Serializable {

	private static final long serialVersionUID = 1L;

	@AutoJavadoc(name = "分类列表", desc = "")
	private ExErrorSubjectInfo[] exErrorSubjectInfo;

	public ExErrorSubjectInfo[] getExErrorSubjectInfo() {
		return exErrorSubjectInfo;
	}

	public void setExErrorSubjectInfo(ExErrorSubjectInfo[] exErrorSubjectInfo) {
		this.exErrorSubjectInfo = exErrorSubjectInfo;
	}

}
