/*
 * Reports collection counts per content section as eight independent boxed Integer fields, each
 * with a plain getter and setter. Nothing ties the fields together and no total is kept. Any field
 * left unset stays null rather than zero, so code that sums or displays these counts must handle
 * null.
 */
package mobi.zendetro.exam.api.result;

import java.io.Serializable;

import mobi.zendetro.javadoc.AutoJavadoc;

public class ExCollectResult implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Per its annotation, this is the count of collected items in the subject section; each field
	 * below holds the same kind of count for its own section.
	 */
	@AutoJavadoc(name = "行测收藏数量", desc = "")
	private Integer subjectNum;

	@AutoJavadoc(name = "申论收藏数量", desc = "")
	private Integer essayNum;

	/**
	 * Named interViewNum with a capital V; its accessors follow that spelling, so any name-based
	 * mapping must match it exactly.
	 */
	@AutoJavadoc(name = "面试收藏数量", desc = "")
	private Integer interViewNum;

	@AutoJavadoc(name = "学习资料收藏数量", desc = "")
	private Integer studyDataNum;

	@AutoJavadoc(name = "课程收藏数量", desc = "")
	private Integer scheduleNum;

	@AutoJavadoc(name = "家园收藏数量", desc = "")
	private Integer forumNum;

	@AutoJavadoc(name = "知道收藏数量", desc = "")
	private Integer knowledgeNum;

	@AutoJavadoc(name = "周刊收藏数量", desc = "")
	private Integer weeklyNum;

	public Integer getSubjectNum() {
		return subjectNum;
	}

	public void setSubjectNum(Integer subjectNum) {
		this.subjectNum = subjectNum;
	}

	public Integer getEssayNum() {
		return essayNum;
	}

	public void setEssayNum(Integer essayNum) {
		this.essayNum = essayNum;
	}

	public Integer getInterViewNum() {
		return interViewNum;
	}

	public void setInterViewNum(Integer interViewNum) {
		this.interViewNum = interViewNum;
	}

	public Integer getStudyDataNum() {
		return studyDataNum;
	}

	public void setStudyDataNum(Integer studyDataNum) {
		this.studyDataNum = studyDataNum;
	}

	public Integer getScheduleNum() {
		return scheduleNum;
	}

	public void setScheduleNum(Integer scheduleNum) {
		this.scheduleNum = scheduleNum;
	}

	public Integer getForumNum() {
		return forumNum;
	}

	public void setForumNum(Integer forumNum) {
		this.forumNum = forumNum;
	}

	public Integer getKnowledgeNum() {
		return knowledgeNum;
	}

	public void setKnowledgeNum(Integer knowledgeNum) {
		this.knowledgeNum = knowledgeNum;
	}

	public Integer getWeeklyNum() {
		return weeklyNum;
	}

	public void setWeeklyNum(Integer weeklyNum) {
		this.weeklyNum = weeklyNum;
	}

}
