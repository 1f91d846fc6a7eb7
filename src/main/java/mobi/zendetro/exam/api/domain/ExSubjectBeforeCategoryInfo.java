/*
 * Summarises one past-exam category: its code, its name, a count and a difficulty. Each field has
 * a plain accessor pair with no checks or defaults.
 */
package mobi.zendetro.exam.api.domain;

import java.io.Serializable;

import mobi.zendetro.javadoc.AutoJavadoc;

public class ExSubjectBeforeCategoryInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * The count is an Integer, so it is null until set rather than defaulting to 0.
	 */
	@AutoJavadoc(desc = "", name = "数量")
	private Integer num;
	/**
	 * Difficulty is a String, so no numeric range is enforced and any ordering must be done by the
	 * caller.
	 */
	@AutoJavadoc(desc = "", name = "难度")
	private String difficulty;
	@AutoJavadoc(desc = "", name = "往年真题分类编码")
	private String subjectBeforeCategoryId;
	@AutoJavadoc(desc = "", name = "往年真题分类名称")
	private String subjectBeforeCategoryName;

	public String getSubjectBeforeCategoryId() {
		return subjectBeforeCategoryId;
	}

	public void setSubjectBeforeCategoryId(String subjectBeforeCategoryId) {
		this.subjectBeforeCategoryId = subjectBeforeCategoryId;
	}

	public String getSubjectBeforeCategoryName() {
		return subjectBeforeCategoryName;
	}

	public void setSubjectBeforeCategoryName(String subjectBeforeCategoryName) {
		this.subjectBeforeCategoryName = subjectBeforeCategoryName;
	}

	public String getDifficulty() {
		return difficulty;
	}

	public void setDifficulty(String difficulty) {
		this.difficulty = difficulty;
	}

	public Integer getNum() {
		return num;
	}

	public void setNum(Integer num) {
		this.num = num;
	}

}
