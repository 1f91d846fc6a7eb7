/*
 * Serializable detail record for one schedule, with its id, name, image and video links, watch and
 * reply counts, collect flag and teacher. Every field is a plain getter and setter pair with no
 * validation, and getters return null for anything never set.
 */
package mobi.zendetro.exam.api.result;

import java.io.Serializable;

import mobi.zendetro.javadoc.AutoJavadoc;

/**
 * 课程详情返回数据结构
 *
 */
public class ExScheduleDetailResult implements Serializable {

	/**
	 * Java serialization checks this fixed value, so streams stay readable after field changes
	 * until the number itself is changed.
	 */
	private static final long serialVersionUID = 1L;

	@AutoJavadoc(desc = "", name = "课程编码")
	private String scheduleId;

	@AutoJavadoc(desc = "", name = "课程名称")
	private String scheduleName;

	@AutoJavadoc(desc = "", name = "课程图片")
	private String imgUrl;

	@AutoJavadoc(desc = "", name = "课程视频地址")
	private String scheduleVideoUrl;

	/**
	 * These counts are boxed Integers, so an unset count reads as null rather than 0.
	 */
	@AutoJavadoc(desc = "", name = "观看次数")
	private Integer watchNum;

	@AutoJavadoc(desc = "", name = "评论次数")
	private Integer replyNum;

	/**
	 * Unlike the study-data detail result, this flag is an Integer coded 0 for no and 1 for yes,
	 * not a boolean.
	 */
	@AutoJavadoc(desc = "", name = "是否收藏（0否1是）")
	private Integer isCollect;

	@AutoJavadoc(desc = "", name = "课程老师")
	private String teacher;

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

	public Integer getReplyNum() {
		return replyNum;
	}

	public void setReplyNum(Integer replyNum) {
		this.replyNum = replyNum;
	}

	public Integer getIsCollect() {
		return isCollect;
	}

	/**
	 * Any Integer is accepted, including values other than 0 or 1.
	 */
	public void setIsCollect(Integer isCollect) {
		this.isCollect = isCollect;
	}

	public String getTeacher() {
		return teacher;
	}

	public void setTeacher(String teacher) {
		this.teacher = teacher;
	}

	public String getImgUrl() {
		return imgUrl;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

	public String getScheduleVideoUrl() {
		return scheduleVideoUrl;
	}

	public void setScheduleVideoUrl(String scheduleVideoUrl) {
		this.scheduleVideoUrl = scheduleVideoUrl;
	}
}
