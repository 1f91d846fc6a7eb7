/*
 * Aggregates one user's statistics for a date: practice days and counts, a national rank, and two
 * parallel blocks of site-wide and province-wide figures. Each block gives a total user count,
 * then a predicted score, correct rate and answer count, each followed by its own rank. It also
 * nests a seven-week score series and a per-category array. All fields are boxed and independent,
 * so any can be null, and no rank is checked against its total.
 */
package mobi.zendetro.exam.api.result;

import java.io.Serializable;

import mobi.zendetro.javadoc.AutoJavadoc;

public class ExDataResult implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The date is kept as a String and is not parsed here.
	 */
	@AutoJavadoc(name = "时间", desc = "")
	private String dataDate;

	@AutoJavadoc(name = "练习天数", desc = "")
	private Integer exerciseDays;

	@AutoJavadoc(name = "练习次数", desc = "")
	private Integer exerciseNum;

	/**
	 * Per its annotation, this is the national rank by number of correct answers, separate from
	 * the score, rate and answer-count ranks below.
	 */
	@AutoJavadoc(name = "总排名(答对题数的全国排名)", desc = "")
	private Integer wholeRank;

	/**
	 * Annotated as the site-wide user total; pairing it with an all-prefixed rank, such as rank 12
	 * of 500, gives the user's standing across the site.
	 */
	@AutoJavadoc(name = "全站总人数", desc = "")
	private Integer allWholeNum;

	@AutoJavadoc(name = "全站预测分", desc = "")
	private Integer allScore;

	@AutoJavadoc(name = "全站预测分排名", desc = "")
	private Integer allScoreRank;

	/**
	 * Stored as an Integer, so the rate is a whole number; its scale is set by whoever fills this
	 * object.
	 */
	@AutoJavadoc(name = "全站正确率", desc = "")
	private Integer allRightRate;

	@AutoJavadoc(name = "全站正确率排名", desc = "")
	private Integer allRightRateRank;

	@AutoJavadoc(name = "全站答题量", desc = "")
	private Integer allAnswerNum;

	@AutoJavadoc(name = "全站答题量排名", desc = "")
	private Integer allAnswerNumRank;

	/**
	 * The province-level block starts here; each pro-prefixed field mirrors an all-prefixed field
	 * above, in the same order.
	 */
	@AutoJavadoc(name = "全省总人数", desc = "")
	private Integer proWholeNum;

	@AutoJavadoc(name = "全省预测分", desc = "")
	private Integer proScore;

	@AutoJavadoc(name = "全省预测分排名", desc = "")
	private Integer proScoreRank;

	@AutoJavadoc(name = "全省正确率", desc = "")
	private Integer proRightRate;

	@AutoJavadoc(name = "全省正确率排名", desc = "")
	private Integer proRightRateRank;

	@AutoJavadoc(name = "全省答题量", desc = "")
	private Integer proAnswerNum;

	@AutoJavadoc(name = "全省答题量排名", desc = "")
	private Integer proAnswerNumRank;

	/**
	 * A single ExDataScoreWeekResult object, not an array; it holds seven weekly scores as
	 * separate fields.
	 */
	@AutoJavadoc(name = "预测分数列表", desc = "")
	private ExDataScoreWeekResult exDataScoreWeekResult;

	/**
	 * One ExDataCategoryResult per category, each with its own name, answer count, rate and speed;
	 * the order is whatever the producer sets.
	 */
	@AutoJavadoc(name = "分类数据列表", desc = "")
	private ExDataCategoryResult[] exDataCategoryResult;

	public String getDataDate() {
		return dataDate;
	}

	public void setDataDate(String dataDate) {
		this.dataDate = dataDate;
	}

	public Integer getExerciseDays() {
		return exerciseDays;
	}

	public void setExerciseDays(Integer exerciseDays) {
		this.exerciseDays = exerciseDays;
	}

	public Integer getExerciseNum() {
		return exerciseNum;
	}

	public void setExerciseNum(Integer exerciseNum) {
		this.exerciseNum = exerciseNum;
	}

	public Integer getWholeRank() {
		return wholeRank;
	}

	public void setWholeRank(Integer wholeRank) {
		this.wholeRank = wholeRank;
	}

	public Integer getAllWholeNum() {
		return allWholeNum;
	}

	public void setAllWholeNum(Integer allWholeNum) {
		this.allWholeNum = allWholeNum;
	}

	public Integer getAllScore() {
		return allScore;
	}

	public void setAllScore(Integer allScore) {
		this.allScore = allScore;
	}

	public Integer getAllScoreRank() {
		return allScoreRank;
	}

	public void setAllScoreRank(Integer allScoreRank) {
		this.allScoreRank = allScoreRank;
	}

	public Integer getAllRightRate() {
		return allRightRate;
	}

	public void setAllRightRate(Integer allRightRate) {
		this.allRightRate = allRightRate;
	}

	public Integer getAllRightRateRank() {
		return allRightRateRank;
	}

	public void setAllRightRateRank(Integer allRightRateRank) {
		this.allRightRateRank = allRightRateRank;
	}

	public Integer getAllAnswerNum() {
		return allAnswerNum;
	}

	public void setAllAnswerNum(Integer allAnswerNum) {
		this.allAnswerNum = allAnswerNum;
	}

	public Integer getAllAnswerNumRank() {
		return allAnswerNumRank;
	}

	public void setAllAnswerNumRank(Integer allAnswerNumRank) {
		this.allAnswerNumRank = allAnswerNumRank;
	}

	public Integer getProWholeNum() {
		return proWholeNum;
	}

	public void setProWholeNum(Integer proWholeNum) {
		this.proWholeNum = proWholeNum;
	}

	public Integer getProScore() {
		return proScore;
	}

	public void setProScore(Integer proScore) {
		this.proScore = proScore;
	}

	public Integer getProScoreRank() {
		return proScoreRank;
	}

	public void setProScoreRank(Integer proScoreRank) {
		this.proScoreRank = proScoreRank;
	}

	public Integer getProRightRate() {
		return proRightRate;
	}

	public void setProRightRate(Integer proRightRate) {
		this.proRightRate = proRightRate;
	}

	public Integer getProRightRateRank() {
		return proRightRateRank;
	}

	public void setProRightRateRank(Integer proRightRateRank) {
		this.proRightRateRank = proRightRateRank;
	}

	public Integer getProAnswerNum() {
		return proAnswerNum;
	}

	public void setProAnswerNum(Integer proAnswerNum) {
		this.proAnswerNum = proAnswerNum;
	}

	public Integer getProAnswerNumRank() {
		return proAnswerNumRank;
	}

	public void setProAnswerNumRank(Integer proAnswerNumRank) {
		this.proAnswerNumRank = proAnswerNumRank;
	}

	public ExDataScoreWeekResult getExDataScoreWeekResult() {
		return exDataScoreWeekResult;
	}

	public void setExDataScoreWeekResult(ExDataScoreWeekResult exDataScoreWeekResult) {
		this.exDataScoreWeekResult = exDataScoreWeekResult;
	}

	public ExDataCategoryResult[] getExDataCategoryResult() {
		return exDataCategoryResult;
	}

	public void setExDataCategoryResult(ExDataCategoryResult[] exDataCategoryResult) {
		this.exDataCategoryResult = exDataCategoryResult;
	}

}
