/*
 * Carries one mock exam contest's summary, namely its code, name, contest time and sign-up count,
 * as a serializable bean. Each field has one plain getter and setter with no checks or defaults,
 * so every field stays null until it is set.
 */
package mobi.zendetro.exam.api.domain;

import java.io.Serializable;

import mobi.zendetro.javadoc.AutoJavadoc;

public class ExMatchBeforeExamInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	@AutoJavadoc(desc = "", name = "模考大赛编码")
	private String matchExamId;

	@AutoJavadoc(desc = "", name = "模考大赛名称")
	private String matchExamName;

	/**
	 * The contest time is held as a String, so no date parsing or format check happens here.
	 */
	@AutoJavadoc(desc = "", name = "比赛时间")
	private String matchTime;

	@AutoJavadoc(desc = "", name = "报名人数")
	private Integer num;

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

	public Integer getNum() {
		return num;
	}

	public void setNum(Integer num) {
		this.num = num;
	}

	public String getMatchTime() {
		return matchTime;
	}

	public void setMatchTime(String matchTime) {
		this.matchTime = matchTime;
	}

}
