/*
 * Serializable wrapper around one array of past-paper category entries, set and read as a whole
 * with no checks.
 */
package mobi.zendetro.exam.api.result;

import java.io.Serializable;

import mobi.zendetro.exam.api.domain.ExSubjectBeforeCategoryInfo;
import mobi.zendetro.javadoc.AutoJavadoc;

/**
 * 往年真题分类返回数据结构
 *
 */
public class ExSubjectBeforeCategoryResult implements Serializable {

	private static final long serialVersionUID = 1L;

	@AutoJavadoc(desc = "", name = "往年真题分类列表")
	private ExSubjectBeforeCategoryInfo[] exSubjectBeforeCategoryInfo;

	public ExSubjectBeforeCategoryInfo[] getExSubjectBeforeCategoryInfo() {
		return exSubjectBeforeCategoryInfo;
	}

	/**
	 * Stores the given reference, null included, and the getter returns it unchanged.
	 */
	public void setExSubjectBeforeCategoryInfo(ExSubjectBeforeCategoryInfo[] exSubjectBeforeCategoryInfo) {
		this.exSubjectBeforeCategoryInfo = exSubjectBeforeCategoryInfo;
	}

}
