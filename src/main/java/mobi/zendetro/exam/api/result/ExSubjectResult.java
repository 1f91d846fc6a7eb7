/*
 * Serializable response for a question session. It bundles the question array with the answer
 * position, sign-up state, exercise type and name, duration, and the current and end times. Every
 * field is a boxed or reference type, so any field whose setter was never called stays null rather
 * than 0. The accessors store and return references without copying, so changing the returned
 * question array changes this object too.
 */
package mobi.zendetro.exam.api.result;

import java.io.Serializable;

import mobi.zendetro.exam.api.domain.ExSubjectQuestionInfo;
import mobi.zendetro.javadoc.AutoJavadoc;

public class ExSubjectResult implements Serializable {
	
	private static final long serialVersionUID = 1L;

	@AutoJavadoc(desc = "", name = "行测真题答题序号")
	private Integer subjectSort;
		
	@AutoJavadoc(desc = "", name = "报名状态（0未报名，1已报名，2已答题）")
	private Integer signState;

	/**
	 * Both times are plain strings that this class never parses or checks. Their format is
	 * whatever the producer writes, so comparing curTime with endTime needs that format.
	 */
	@AutoJavadoc(desc = "", name = "当前时间")
	private String curTime;
	
	@AutoJavadoc(desc = "", name = "比赛结束时间")
	private String endTime;
	
	@AutoJavadoc(desc = "", name = "0专项练习1自由练习2限时练习3每日竞赛4模考大赛5试卷")
	private Integer subjectExerciseType;
	
	@AutoJavadoc(desc = "", name = "练习名称")
	private String subjectExerciseName;
	
	/**
	 * The duration's unit is not fixed here. Producers and consumers must agree on it.
	 */
	@AutoJavadoc(desc = "", name = "答题时长")
	private Integer allTime;
	
	/**
	 * This array may be null when no questions were set, so callers should check before iterating.
	 */
	@AutoJavadoc(desc = "", name = "行测试题列表")
	private ExSubjectQuestionInfo[] exSubjectQuestionInfo;

	public String getSubjectExerciseName() {
		return subjectExerciseName;
	}

	public void setSubjectExerciseName(String subjectExerciseName) {
		this.subjectExerciseName = subjectExerciseName;
	}

	public Integer getSubjectSort() {
		return subjectSort;
	}

	public void setSubjectSort(Integer subjectSort) {
		this.subjectSort = subjectSort;
	}

	public Integer getSignState() {
		return signState;
	}

	public void setSignState(Integer signState) {
		this.signState = signState;
	}

	public String getCurTime() {
		return curTime;
	}

	public void setCurTime(String curTime) {
		this.curTime = curTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public Integer getSubjectExerciseType() {
		return subjectExerciseType;
	}

	public void setSubjectExerciseType(Integer subjectExerciseType) {
		this.subjectExerciseType = subjectExerciseType;
	}

	public Integer getAllTime() {
		return allTime;
	}

	public void setAllTime(Integer allTime) {
		this.allTime = allTime;
	}

	public ExSubjectQuestionInfo[] getExSubjectQuestionInfo() {
		return exSubjectQuestionInfo;
	}

	public void setExSubjectQuestionInfo(ExSubjectQuestionInfo[] exSubjectQuestionInfo) {
		this.exSubjectQuestionInfo = exSubjectQuestionInfo;
	}
	
}
