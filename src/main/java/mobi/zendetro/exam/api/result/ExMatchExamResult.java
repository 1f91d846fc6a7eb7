/*
 * Serializable record describing one mock-exam contest: its id and name, a description, the
 * sign-up count, a status code and the contest time, each set and read through its own accessor
 * pair.
 */
package mobi.zendetro.exam.api.result;

import java.io.Serializable;

import mobi.zendetro.javadoc.AutoJavadoc;

public class ExMatchExamResult implements Serializable{
	
	private static final long serialVersionUID = 1L;

	@AutoJavadoc(desc = "", name = "模考大赛编码")
	private String matchExamId;
	
	@AutoJavadoc(desc = "", name = "模考大赛名称")
	private String matchExamName;
	
	@AutoJavadoc(desc = "", name = "比赛说明")
	private String description1;
	
	@AutoJavadoc(desc = "", name = "报名人数")
	private Integer num;
	
	/**
	 * Status codes: -2 no contest available, -1 not signed up, 0 waiting to start, 1 in progress,
	 * 2 finished; this class does not check that a value falls in that set.
	 */
	@AutoJavadoc(desc = "", name = "状态（-2暂无比赛，-1未报名，0等待开始，1进行中，2已结束）")
	private Integer state;
	
	/**
	 * Kept as a String, so this class does no date parsing or formatting; the text is passed
	 * through exactly as given.
	 */
	@AutoJavadoc(desc = "", name = "比赛时间")
	private String matchTime;

	public String getMatchExamId() {
		return matchExamId;
	}

	public void setMatchExamId(String matchExamId) {
		this.matchExamId = matchExamId;
	}

	public String getMatchExamName() {
		return matchExamName;
	}

	public void setMatchExamName(String matchExamName) {
		this.matchExamName = matchExamName;
	}

	public String getDescription1() {
		return description1;
	}

	public void setDescription1(String description1) {
		this.description1 = description1;
	}

	public Integer getNum() {
		return num;
	}

	public void setNum(Integer num) {
		this.num = num;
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
