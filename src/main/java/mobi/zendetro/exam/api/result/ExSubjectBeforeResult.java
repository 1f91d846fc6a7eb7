/*
 * Serializable wrapper around one array of past-paper question-bank entries, kept by reference.
 */
package mobi.zendetro.exam.api.result;

import java.io.Serializable;

import mobi.zendetro.exam.api.domain.ExSubjectBeforeInfo;
import mobi.zendetro.javadoc.AutoJavadoc;

/**
 * 往年真题返回数据结构
 *
 */
public class ExSubjectBeforeResult implements Serializable {

	private static final long serialVersionUID = 1L;

	@AutoJavadoc(desc = "", name = "行测往年真题题库列表")
	private ExSubjectBeforeInfo[] exSubjectBeforeInfo;

	public ExSubjectBeforeInfo[] getExSubjectBeforeInfo() {
		return exSubjectBeforeInfo;
	}

	/**
	 * Stores the caller's array directly, with no copy, filter or null check.
	 */
	public void setExSubjectBeforeInfo(ExSubjectBeforeInfo[] exSubjectBeforeInfo) {
		this.exSubjectBeforeInfo = exSubjectBeforeInfo;
	}

}
