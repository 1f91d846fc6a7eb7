/*
 * Serializable carrier for race-exam data: an id, a name, a description, a state flag and an array
 * of per-race entries, each stored by a plain setter and read back by its getter with no checks or
 * derived values.
 */
package mobi.zendetro.exam.api.result;

import java.io.Serializable;

import mobi.zendetro.exam.api.domain.ExRaceExamInfo;
import mobi.zendetro.javadoc.AutoJavadoc;

/**
 * 公考返回数据结构
 *
 */
public class ExRaceExamResult implements Serializable {

	private static final long serialVersionUID = 1L;

	@AutoJavadoc(desc = "",name = "竞赛编码")
	private String raceExamId;

	@AutoJavadoc(desc = "",name = "竞赛名称")
	private String raceExamName;

	@AutoJavadoc(desc = "",name = "比赛说明")
	private String description1;

	/**
	 * The annotation gives 0 as no race and 1 as a race present, but setState stores any Integer,
	 * null included.
	 */
	@AutoJavadoc(desc = "",name = "0无比赛，1有比赛")
	private Integer state;

	@AutoJavadoc(desc = "",name = "比赛列表")
	private ExRaceExamInfo[] exRaceExamInfo;

	public String getRaceExamId() {
		return raceExamId;
	}

	public void setRaceExamId(String raceExamId) {
		this.raceExamId = raceExamId;
	}

	public String getRaceExamName() {
		return raceExamName;
	}

	public void setRaceExamName(String raceExamName) {
		this.raceExamName = raceExamName;
	}

	public String getDescription1() {
		return description1;
	}

	public void setDescription1(String description1) {
		this.description1 = description1;
	}

	public Integer getState() {
		return state;
	}

	public void setState(Integer state) {
		this.state = state;
	}

	/**
	 * Returns the stored array itself, not a copy.
	 */
	public ExRaceExamInfo[] getExRaceExamInfo() {
		return exRaceExamInfo;
	}

	public void setExRaceExamInfo(ExRaceExamInfo[] exRaceExamInfo) {
		this.exRaceExamInfo = exRaceExamInfo;
	}
}
