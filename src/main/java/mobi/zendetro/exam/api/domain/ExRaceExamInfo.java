/*
 * Describes one daily contest round for display: its code, name, sign-up count, number of
 * questions, status code and time. Fields are plain values set through setters with no
 * cross-checks, so num and subjectNum are not tied to state.
 */
package mobi.zendetro.exam.api.domain;

import java.io.Serializable;

import mobi.zendetro.javadoc.AutoJavadoc;

public class ExRaceExamInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	@AutoJavadoc(desc = "", name = "每日竞赛场次编码")
	private String raceExamRoundId;
	/**
	 * 每日竞赛场次名称
	 */
	@AutoJavadoc(desc = "", name = "每日竞赛场次名称")
	private String raceExamRoundName;
	@AutoJavadoc(desc = "", name = "报名人数")
	private Integer num;
	@AutoJavadoc(desc = "", name = "题数")
	private Integer subjectNum;
	/**
	 * Per the label, the state codes are -1 not registered, 0 not started, 1 in progress, 2
	 * tallying, 3 awaiting results, 4 results available and 5 ended. The setter accepts any
	 * Integer, null included.
	 */
	@AutoJavadoc(desc = "", name = "状态（-1未报名，0未开始，1进行中，2统计中，3等待出成绩，4查成绩，5已结束）")
	private Integer state;
	@AutoJavadoc(desc = "", name = "比赛时间")
	private String matchTime;

	public String getRaceExamRoundId() {
		return raceExamRoundId;
	}

	public void setRaceExamRoundId(String raceExamRoundId) {
		this.raceExamRoundId = raceExamRoundId;
	}

	public String getRaceExamRoundName() {
		return raceExamRoundName;
	}

	public void setRaceExamRoundName(String raceExamRoundName) {
		this.raceExamRoundName = raceExamRoundName;
	}

	public Integer getNum() {
		return num;
	}

	public void setNum(Integer num) {
		this.num = num;
	}

	public Integer getSubjectNum() {
		return subjectNum;
	}

	public void setSubjectNum(Integer subjectNum) {
		this.subjectNum = subjectNum;
	}

	public Integer getState() {
		return state;
	}

	public void setState(Integer state) {
		this.state = state;
	}

	public String getMatchTime() {
		return matchTime;
	}

	public void setMatchTime(String matchTime) {
		this.matchTime = matchTime;
	}

}
