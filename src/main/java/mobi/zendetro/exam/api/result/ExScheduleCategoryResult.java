/*
 * Serializable wrapper around one array of schedule category entries, which is set and read as a
 * whole.
 */
package mobi.zendetro.exam.api.result;

import java.io.Serializable;

import mobi.zendetro.exam.api.domain.ExScheduleCategoryInfo;
import mobi.zendetro.javadoc.AutoJavadoc;

/**
 * 课程分类返回数据结构
 *
 */
public class ExScheduleCategoryResult implements Serializable {

	private static final long serialVersionUID = 1L;

	@AutoJavadoc(desc = "", name = "分类列表")
	private ExScheduleCategoryInfo[] exScheduleCategoryInfo;

	/**
	 * Returns the same array reference that was set, or null if the setter was never called.
	 */
	public ExScheduleCategoryInfo[] getExScheduleCategoryInfo() {
		return exScheduleCategoryInfo;
	}

	public void setExScheduleCategoryInfo(ExScheduleCategoryInfo[] exScheduleCategoryInfo) {
		this.exScheduleCategoryInfo = exScheduleCategoryInfo;
	}

}
