/*
 * Summarises one course for listing: its code, title, view count and image location. Each field
 * has a plain getter and setter and nothing is computed or checked, so callers fill every value
 * themselves.
 */
package mobi.zendetro.exam.api.domain;

import java.io.Serializable;

import mobi.zendetro.javadoc.AutoJavadoc;

public class ExScheduleInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * 编码
	 */
	@AutoJavadoc(desc = "", name = "课程编码")
	private String scheduleId;
	/**
	 * 标题
	 */
	@AutoJavadoc(desc = "", name = "课程名称")
	private String scheduleName;
	/**
	 * 观看次数
	 */
	@AutoJavadoc(desc = "", name = "观看次数")
	private Integer watchNum;

	/**
	 * The image is kept as a String reference rather than loaded data, and no URL format is
	 * checked.
	 */
	@AutoJavadoc(desc = "", name = "课程图片")
	private String imgUrl;

	public String getScheduleId() {
		return scheduleId;
	}

	public void setScheduleId(String scheduleId) {
		this.scheduleId = scheduleId;
	}

	public String getScheduleName() {
		return scheduleName;
	}

	public void setScheduleName(String scheduleName) {
		this.scheduleName = scheduleName;
	}

	public Integer getWatchNum() {
		return watchNum;
	}

	public void setWatchNum(Integer watchNum) {
		this.watchNum = watchNum;
	}

	public String getImgUrl() {
		return imgUrl;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

}
