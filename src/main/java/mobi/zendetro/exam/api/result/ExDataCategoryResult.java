/*
 * Holds one category's practice statistics: the category name, answer count, correct rate and
 * answer speed, each boxed so it can be null.
 */
package mobi.zendetro.exam.api.result;

import java.io.Serializable;

import mobi.zendetro.javadoc.AutoJavadoc;

public class ExDataCategoryResult implements Serializable {

	private static final long serialVersionUID = 1L;

	@AutoJavadoc(name = "分类名称", desc = "")
	private String subjectCategoryName;

	@AutoJavadoc(name = "答题量", desc = "")
	private Integer answerNum;

	/**
	 * Stored as an Integer, so any rate is a whole number; the scale is chosen by whoever fills
	 * this object.
	 */
	@AutoJavadoc(name = "正确率", desc = "")
	private Integer rightRate;

	/**
	 * Annotated as answer speed; like the other counts it is an Integer that stays null until set.
	 */
	@AutoJavadoc(name = "答题速度", desc = "")
	private Integer doTime;

	public String getSubjectCategoryName() {
		return subjectCategoryName;
	}

	public void setSubjectCategoryName(String subjectCategoryName) {
		this.subjectCategoryName = subjectCategoryName;
	}

	public Integer getAnswerNum() {
		return answerNum;
	}

	public void setAnswerNum(Integer answerNum) {
		this.answerNum = answerNum;
	}

	public Integer getRightRate() {
		return rightRate;
	}

	public void setRightRate(Integer rightRate) {
		this.rightRate = rightRate;
	}

	public Integer getDoTime() {
		return doTime;
	}

	public void setDoTime(Integer doTime) {
		this.doTime = doTime;
	}

}
