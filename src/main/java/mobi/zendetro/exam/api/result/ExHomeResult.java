/*
 * Serializable summary of practice statistics: questions answered, questions correct, accuracy,
 * overall rank and predicted score, each held as a nullable Integer set through its own setter.
 */
package mobi.zendetro.exam.api.result;

import java.io.Serializable;

import mobi.zendetro.javadoc.AutoJavadoc;

public class ExHomeResult implements Serializable {

	private static final long serialVersionUID = 1L;

	@AutoJavadoc(desc = "", name = "答题量")
	private Integer answerNum;
	
	@AutoJavadoc(desc = "", name = "正确题量")
	private Integer rightNum;
	
	/**
	 * Stored independently of answerNum and rightNum; nothing in this class derives it from them,
	 * so whoever fills the object must keep the three consistent.
	 */
	@AutoJavadoc(desc = "", name = "正确率")
	private Integer rightRate;
	
	/**
	 * Overall rank, held as an Integer like the other fields, so an unset rank reads back as null
	 * rather than zero.
	 */
	@AutoJavadoc(desc = "", name = "总排名")
	private Integer wholeRank;
	
	@AutoJavadoc(desc = "", name = "预测分")
	private Integer score;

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

	public Integer getWholeRank() {
		return wholeRank;
	}

	public void setWholeRank(Integer wholeRank) {
		this.wholeRank = wholeRank;
	}

	public Integer getScore() {
		return score;
	}

	public void setScore(Integer score) {
		this.score = score;
	}

	public Integer getRightNum() {
		return rightNum;
	}

	public void setRightNum(Integer rightNum) {
		this.rightNum = rightNum;
	}

}
