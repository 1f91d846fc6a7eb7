/*
 * Serializable result holding one array of ExInterviewCategoryInfo, labelled the interview
 * category list, passed in through the setter and read back through the getter with no copying or
 * checks.
 */
package mobi.zendetro.exam.api.result;

import java.io.Serializable;

import mobi.zendetro.exam.api.domain.ExInterviewCategoryInfo;
import mobi.zendetro.javadoc.AutoJavadoc;

public class ExInterviewCategoryResult implements Serializable{

	private static final long serialVersionUID = 1L;

	@AutoJavadoc(desc = "", name = "面试分类列表")
	private ExInterviewCategoryInfo[] exInterviewCategoryInfo;

	public ExInterviewCategoryInfo[] getExInterviewCategoryInfo() {
		return exInterviewCategoryInfo;
	}

	public void setExInterviewCategoryInfo(
			ExInterviewCategoryInfo[] exInterviewCategoryInfo) {
		this.exInterviewCategoryInfo = exInterviewCategoryInfo;
	}
	
}
