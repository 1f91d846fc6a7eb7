/*
 * Lists one past-exam question bank: its code, name, answer count, difficulty and the name of its
 * category. The category is carried by name only, so this bean holds no category code to match on.
 */
package mobi.zendetro.exam.api.domain;

import java.io.Serializable;

import mobi.zendetro.javadoc.AutoJavadoc;

public class ExSubjectBeforeInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	@AutoJavadoc(desc = "", name = "行测往年真题题库编码")
	private String subjectBeforeId;

	@AutoJavadoc(desc = "", name = "行测往年真题题库名称")
	private String subjectBeforeName;
	@AutoJavadoc(desc = "", name = "作答次数")
	private Integer answerNum;
	/**
	 * Difficulty is kept as an unchecked String, like the same field in the category bean of this
	 * package.
	 */
	@AutoJavadoc(desc = "", name = "难度")
	private String difficulty;

	@AutoJavadoc(desc = "", name = "分类名称")
	private String subjectBeforeCategoryName;

	public String getSubjectBeforeId() {
		return subjectBeforeId;
	}

	public void setSubjectBeforeId(String subjectBeforeId) {
		this.subjectBeforeId = subjectBeforeId;
	}

	public String getSubjectBeforeName() {
		return subjectBeforeName;
	}

	public void setSubjectBeforeName(String subjectBeforeName) {
		this.subjectBeforeName = subjectBeforeName;
	}

	public String getDifficulty() {
		return difficulty;
	}

	public void setDifficulty(String difficulty) {
		this.difficulty = difficulty;
	}

	public Integer getAnswerNum() {
		return answerNum;
	}

	public void setAnswerNum(Integer answerNum) {
		this.answerNum = answerNum;
	}

	public String getSubjectBeforeCategoryName() {
		return subjectBeforeCategoryName;
	}

	public void setSubjectBeforeCategoryName(String subjectBeforeCategoryName) {
		this.subjectBeforeCategoryName = subjectBeforeCategoryName;
	}

}
