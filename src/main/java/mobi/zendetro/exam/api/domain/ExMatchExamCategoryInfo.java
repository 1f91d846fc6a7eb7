/*
 * Pairs a mock exam contest category's code with its display name in a serializable bean. The two
 * fields are independent: setters store whatever they are given, null included, and getters return
 * it unchanged.
 */
package mobi.zendetro.exam.api.domain;

import java.io.Serializable;

import mobi.zendetro.javadoc.AutoJavadoc;

public class ExMatchExamCategoryInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	@AutoJavadoc(desc = "", name = "模考大赛类别编码")
	private String matchExamCategoryId;

	@AutoJavadoc(desc = "", name = "模考大赛类别名称")
	private String matchExamCategoryName;

	public String getMatchExamCategoryId() {
		return matchExamCategoryId;
	}

	public void setMatchExamCategoryId(String matchExamCategoryId) {
		this.matchExamCategoryId = matchExamCategoryId;
	}

	public String getMatchExamCategoryName() {
		return matchExamCategoryName;
	}

	public void setMatchExamCategoryName(String matchExamCategoryName) {
		this.matchExamCategoryName = matchExamCategoryName;
	}

}
