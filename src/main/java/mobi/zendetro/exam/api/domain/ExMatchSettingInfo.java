/*
 * Reports, through two Integer codes, which kind of contest is on and whether one exists at all.
 */
package mobi.zendetro.exam.api.domain;

import java.io.Serializable;

import mobi.zendetro.javadoc.AutoJavadoc;

public class ExMatchSettingInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Per the label, 0 means daily contest and 1 means mock exam contest; no other value is
	 * rejected here.
	 */
	@AutoJavadoc(desc = "", name = "比赛类型（0每日竞赛，1模考大赛）")
	private Integer matchType;
	@AutoJavadoc(desc = "", name = "0无比赛，1有比赛")
	private Integer state;

	public Integer getMatchType() {
		return matchType;
	}

	public void setMatchType(Integer matchType) {
		this.matchType = matchType;
	}

	public Integer getState() {
		return state;
	}

	public void setState(Integer state) {
		this.state = state;
	}

}
