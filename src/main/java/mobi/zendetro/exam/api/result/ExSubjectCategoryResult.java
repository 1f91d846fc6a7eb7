/*
 * Serializable wrapper around one array of subject category entries, set and read as a whole.
 */
package mobi.zendetro.exam.api.result;

import java.io.Serializable;

import mobi.zendetro.exam.api.domain.ExSubjectCategoryInfo;
import mobi.zendetro.javadoc.AutoJavadoc;

/**
 * 行测分类返回数据结构
 *
 */
public class ExSubjectCategoryResult implements Serializable {

	private static final long serialVersionUID = 1L;

	@AutoJavadoc(desc = "", name = "行测分类列表")
	private ExSubjectCategoryInfo[] exSubjectCategoryInfo;

	/**
	 * Returns the same array reference that was set, or null if it was never set.
	 */
	public ExSubjectCategoryInfo[] getExSubjectCategoryInfo() {
		return exSubjectCategoryInfo;
	}

	public void setExSubjectCategoryInfo(ExSubjectCategoryInfo[] exSubjectCategoryInfo) {
		this.exSubjectCategoryInfo = exSubjectCategoryInfo;
	}

}
