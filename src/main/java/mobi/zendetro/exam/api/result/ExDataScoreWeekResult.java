/*
 * Holds a seven-week predicted score series as seven separately named boxed fields, one per week
 * in order, rather than as an array. Extending the series means adding a field and its accessors,
 * and consumers must read each week by name. Any week never set stays null.
 */
package mobi.zendetro.exam.api.result;

import java.io.Serializable;

import mobi.zendetro.javadoc.AutoJavadoc;

public class ExDataScoreWeekResult implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Week one, per its annotation; the fields run in order through week seven below.
	 */
	@AutoJavadoc(name = "第一周分数", desc = "")
	private Integer oneWeekScore;

	@AutoJavadoc(name = "第二周分数", desc = "")
	private Integer twoWeekScore;

	@AutoJavadoc(name = "第三周分数", desc = "")
	private Integer threeWeekScore;

	@AutoJavadoc(name = "第四周分数", desc = "")
	private Integer fourWeekScore;

	@AutoJavadoc(name = "第五周分数", desc = "")
	private Integer fiveWeekScore;

	@AutoJavadoc(name = "第六周分数", desc = "")
	private Integer sixWeekScore;

	/**
	 * The last slot; because the fields are fixed, an eighth week cannot be held without changing
	 * this class.
	 */
	@AutoJavadoc(name = "第七周分数", desc = "")
	private Integer sevenWeekScore;

	public Integer getOneWeekScore() {
		return oneWeekScore;
	}

	public void setOneWeekScore(Integer oneWeekScore) {
		this.oneWeekScore = oneWeekScore;
	}

	public Integer getTwoWeekScore() {
		return twoWeekScore;
	}

	public void setTwoWeekScore(Integer twoWeekScore) {
		this.twoWeekScore = twoWeekScore;
	}

	public Integer getThreeWeekScore() {
		return threeWeekScore;
	}

	public void setThreeWeekScore(Integer threeWeekScore) {
		this.threeWeekScore = threeWeekScore;
	}

	public Integer getFourWeekScore() {
		return fourWeekScore;
	}

	public void setFourWeekScore(Integer fourWeekScore) {
		this.fourWeekScore = fourWeekScore;
	}

	public Integer getFiveWeekScore() {
		return fiveWeekScore;
	}

	public void setFiveWeekScore(Integer fiveWeekScore) {
		this.fiveWeekScore = fiveWeekScore;
	}

	public Integer getSixWeekScore() {
		return sixWeekScore;
	}

	public void setSixWeekScore(Integer sixWeekScore) {
		this.sixWeekScore = sixWeekScore;
	}

	public Integer getSevenWeekScore() {
		return sevenWeekScore;
	}

	public void setSevenWeekScore(Integer sevenWeekScore) {
		this.sevenWeekScore = sevenWeekScore;
	}

}
