/*
 * Serializable result shared by several answering flows. It carries an exercise id and name, a
 * contest state code, difficulty, date, right-answer count, question count, rate, two ranks, and
 * four arrays: per-option correctness, per-category scores, capacity changes and contest rankings.
 * All fields are set and read independently with no validation, and nothing here derives the rate
 * or ranks from the counts, so callers must keep them consistent.
 */
package mobi.zendetro.exam.api.result;

import java.io.Serializable;

import mobi.zendetro.exam.api.domain.ExCapacityChangesInfo;
import mobi.zendetro.exam.api.domain.ExStatisticsCategoryInfo;
import mobi.zendetro.exam.api.domain.ExSubjectExerciseOptionInfo;
import mobi.zendetro.exam.api.domain.MatchRankInfo;
import mobi.zendetro.javadoc.AutoJavadoc;

/**
 * 各种答题返回数据结构
 *
 */
public class ExSubjectAnswerResult implements Serializable {

	private static final long serialVersionUID = 1L;

	@AutoJavadoc(desc = "", name = "练习编码")
	private String subjectExerciseId;

	/**
	 * Per the annotation, this name field can also carry the applied position in the mock contest.
	 */
	@AutoJavadoc(desc = "", name = "答题类型（模考大赛报考职位）")
	private String subjectExerciseName;

	/**
	 * Per the annotation, the tens digit is 1 for not registered or 2 for registered, and the
	 * units digit is 1 for not answered, 2 for statistics in progress, or 3 for a result or
	 * report. For example, 22 means registered and still being counted, and 13 means not
	 * registered with a result available.
	 */
	@AutoJavadoc(desc = "", name = "模考大赛状态（11 未报名+未答题   12 未报名+ 统计中  13 未报名+ 有成绩  21 报名+未答题  22 报名+ 统计中 23 报名+  报告页）")
	private Integer state;

	@AutoJavadoc(desc = "", name = "难度")
	private String difficulty;

	/**
	 * The date is a plain String, so its format is whatever the caller supplies.
	 */
	@AutoJavadoc(desc = "", name = "答题日期")
	private String date;

	@AutoJavadoc(desc = "", name = "答对数量")
	private Integer rightNum;

	@AutoJavadoc(desc = "", name = "题量")
	private Integer subjectNum;

	/**
	 * Held as a whole-number Integer that the caller sets directly, since setRightNum and
	 * setSubjectNum do not update it.
	 */
	@AutoJavadoc(desc = "", name = "正确率")
	private Integer rightRate;

	@AutoJavadoc(desc = "", name = "排名")
	private Integer rank;

	/**
	 * A separate rank from rank, which the annotation labels as ranking across all registered
	 * participants.
	 */
	@AutoJavadoc(desc = "", name = "总报名人数排名")
	private Integer rankALL;

	@AutoJavadoc(desc = "", name = "选项是否正确列表")
	private ExSubjectExerciseOptionInfo[] exSubjectExerciseOptionInfo;

	@AutoJavadoc(desc = "", name = "得分题型列表")
	private ExStatisticsCategoryInfo[] exStatisticsCategoryInfo;

	@AutoJavadoc(desc = "", name = "能力变化列表")
	private ExCapacityChangesInfo[] exCapacityChangesInfo;

	/**
	 * Per the annotation, this list serves both the daily race and the mock contest.
	 */
	@AutoJavadoc(desc = "", name = "每日竞赛、模考大赛排名列表")
	private MatchRankInfo[] matchRankInfo;

	public String getSubjectExerciseId() {
		return subjectExerciseId;
	}

	public void setSubjectExerciseId(String subjectExerciseId) {
		this.subjectExerciseId = subjectExerciseId;
	}

	public String getSubjectExerciseName() {
		return subjectExerciseName;
	}

	public void setSubjectExerciseName(String subjectExerciseName) {
		this.subjectExerciseName = subjectExerciseName;
	}

	public Integer getState() {
		return state;
	}

	public void setState(Integer state) {
		this.state = state;
	}

	public String getDifficulty() {
		return difficulty;
	}

	public void setDifficulty(String difficulty) {
		this.difficulty = difficulty;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public Integer getRightNum() {
		return rightNum;
	}

	public void setRightNum(Integer rightNum) {
		this.rightNum = rightNum;
	}

	public Integer getSubjectNum() {
		return subjectNum;
	}

	public void setSubjectNum(Integer subjectNum) {
		this.subjectNum = subjectNum;
	}

	public Integer getRightRate() {
		return rightRate;
	}

	public void setRightRate(Integer rightRate) {
		this.rightRate = rightRate;
	}

	public Integer getRank() {
		return rank;
	}

	public void setRank(Integer rank) {
		this.rank = rank;
	}

	public Integer getRankALL() {
		return rankALL;
	}

	public void setRankALL(Integer rankALL) {
		this.rankALL = rankALL;
	}

	/**
	 * Like the other array getters here, this returns the stored reference rather than a copy.
	 */
	public ExSubjectExerciseOptionInfo[] getExSubjectExerciseOptionInfo() {
		return exSubjectExerciseOptionInfo;
	}

	public void setExSubjectExerciseOptionInfo(ExSubjectExerciseOptionInfo[] exSubjectExerciseOptionInfo) {
		this.exSubjectExerciseOptionInfo = exSubjectExerciseOptionInfo;
	}

	public ExStatisticsCategoryInfo[] getExStatisticsCategoryInfo() {
		return exStatisticsCategoryInfo;
	}

	public void setExStatisticsCategoryInfo(ExStatisticsCategoryInfo[] exStatisticsCategoryInfo) {
		this.exStatisticsCategoryInfo = exStatisticsCategoryInfo;
	}

	public ExCapacityChangesInfo[] getExCapacityChangesInfo() {
		return exCapacityChangesInfo;
	}

	public void setExCapacityChangesInfo(ExCapacityChangesInfo[] exCapacityChangesInfo) {
		this.exCapacityChangesInfo = exCapacityChangesInfo;
	}

	public MatchRankInfo[] getMatchRankInfo() {
		return matchRankInfo;
	}

	public void setMatchRankInfo(MatchRankInfo[] matchRankInfo) {
		this.matchRankInfo = matchRankInfo;
	}
}
