/*
 * Serializable result wrapping an ExMatchExamCategoryInfo array, labelled the category list; the
 * getter returns exactly what the last setter call stored, including null or an empty array.
 */
package mobi.zendetro.exam.api.result;

import java.io.Serializable;

import mobi.zendetro.exam.api.domain.ExMatchExamCategoryInfo;
import mobi.zendetro.javadoc.AutoJavadoc;

public class ExMatchExamCategoryResult implements Serializable{
	
	private static final long serialVersionUID = 1L;

	@AutoJavadoc(desc = "", name = "分类列表")
	private ExMatchExamCategoryInfo[] exMatchExamCategoryInfo;

	public ExMatchExamCategoryInfo[] getExMatchExamCategoryInfo() {
		return exMatchExamCategoryInfo;
	}

	public void setExMatchExamCategoryInfo(
			ExMatchExamCategoryInfo[] exMatchExamCategoryInfo) {
		this.exMatchExamCategoryInfo = exMatchExamCategoryInfo;
	}
	
}
