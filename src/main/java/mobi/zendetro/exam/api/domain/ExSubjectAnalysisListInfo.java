/*
 * Assembles everything needed to show one answered question with its explanation. That covers its
 * identifiers, name, time taken, accuracy, site-wide answer count, collected and data-analysis
 * flags, knowledge point, source and notes, plus arrays of tags, stems, system options, user
 * options and explanation items. The element types are in the same package, and this class only
 * holds references to them. Every accessor is a plain field read or write, so nothing is computed
 * or checked, and any field, arrays included, is null until set.
 */
package mobi.zendetro.exam.api.domain;

import java.io.Serializable;

import mobi.zendetro.javadoc.AutoJavadoc;

public class ExSubjectAnalysisListInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * exerciseQuestionId and subjectQuestionId are separate values held side by side; nothing here
	 * links them or checks one against the other.
	 */
	@AutoJavadoc(desc = "", name = "练习问题编码")
	private String exerciseQuestionId;
	@AutoJavadoc(desc = "", name = "问题编码")
	private String subjectQuestionId;
	@AutoJavadoc(desc = "", name = "问题名称")
	private String subjectQuestionName;
	/**
	 * Per the label, time taken is in seconds.
	 */
	@AutoJavadoc(desc = "", name = "答题用时（秒）")
	private Integer doTime;
	@AutoJavadoc(desc = "", name = "正确率")
	private Integer rightRate;
	@AutoJavadoc(desc = "", name = "全站作答")
	private Integer answerNum;
	/**
	 * isCollect and isData are Integer flags where 0 means no and 1 means yes, not booleans, so
	 * null is also possible on a fresh instance.
	 */
	@AutoJavadoc(desc = "", name = "是否收藏（0否1是）")
	private Integer isCollect;
	@AutoJavadoc(desc = "", name = "是否资料分析（0否1是）")
	private Integer isData;
	@AutoJavadoc(desc = "", name = "考点")
	private String subjectCategoryName;
	@AutoJavadoc(desc = "", name = "来源")
	private String subjectBeforeName;
	@AutoJavadoc(desc = "", name = "笔记")
	private String notes;
	@AutoJavadoc(desc = "", name = "标签列表")
	private ExSubjectTagInfo[] exSubjectTagInfo;
	@AutoJavadoc(desc = "", name = "易错选项")
	private String wrongOption;
	@AutoJavadoc(desc = "", name = "题干列表")
	private ExSubjectStemInfo[] exSubjectStemInfo;
	/**
	 * System options and user-chosen options share one element type but are kept as two separate
	 * arrays, so any comparison between them is left to the caller.
	 */
	@AutoJavadoc(desc = "", name = "系统选项")
	private ExSubjectOptionInfo[] systemOptionInfo;
	@AutoJavadoc(desc = "", name = "用户选择选项")
	private ExSubjectOptionInfo[] userOptionInfo;
	@AutoJavadoc(desc = "", name = "解析列表")
	private ExSubjectAnalysisInfo[] exSubjectAnalysisInfo;

	public String getExerciseQuestionId() {
		return exerciseQuestionId;
	}

	public void setExerciseQuestionId(String exerciseQuestionId) {
		this.exerciseQuestionId = exerciseQuestionId;
	}

	public String getSubjectQuestionName() {
		return subjectQuestionName;
	}

	public void setSubjectQuestionName(String subjectQuestionName) {
		this.subjectQuestionName = subjectQuestionName;
	}

	public String getSubjectQuestionId() {
		return subjectQuestionId;
	}

	public void setSubjectQuestionId(String subjectQuestionId) {
		this.subjectQuestionId = subjectQuestionId;
	}

	public Integer getDoTime() {
		return doTime;
	}

	public void setDoTime(Integer doTime) {
		this.doTime = doTime;
	}

	public Integer getAnswerNum() {
		return answerNum;
	}

	public void setAnswerNum(Integer answerNum) {
		this.answerNum = answerNum;
	}

	public Integer getRightRate() {
		return rightRate;
	}

	public void setRightRate(Integer rightRate) {
		this.rightRate = rightRate;
	}

	public String getWrongOption() {
		return wrongOption;
	}

	public void setWrongOption(String wrongOption) {
		this.wrongOption = wrongOption;
	}

	public String getSubjectCategoryName() {
		return subjectCategoryName;
	}

	public void setSubjectCategoryName(String subjectCategoryName) {
		this.subjectCategoryName = subjectCategoryName;
	}

	public String getSubjectBeforeName() {
		return subjectBeforeName;
	}

	public void setSubjectBeforeName(String subjectBeforeName) {
		this.subjectBeforeName = subjectBeforeName;
	}

	public String getNotes() {
		return notes;
	}

	public void setNotes(String notes) {
		this.notes = notes;
	}

	public Integer getIsCollect() {
		return isCollect;
	}

	public void setIsCollect(Integer isCollect) {
		this.isCollect = isCollect;
	}

	public Integer getIsData() {
		return isData;
	}

	public void setIsData(Integer isData) {
		this.isData = isData;
	}

	public ExSubjectStemInfo[] getExSubjectStemInfo() {
		return exSubjectStemInfo;
	}

	/**
	 * The setter stores the array reference itself without copying, and the getter returns that
	 * same reference, so later changes to the array by either side show up in this bean. The same
	 * holds for every array field here.
	 */
	public void setExSubjectStemInfo(ExSubjectStemInfo[] exSubjectStemInfo) {
		this.exSubjectStemInfo = exSubjectStemInfo;
	}

	public ExSubjectOptionInfo[] getSystemOptionInfo() {
		return systemOptionInfo;
	}

	public void setSystemOptionInfo(ExSubjectOptionInfo[] systemOptionInfo) {
		this.systemOptionInfo = systemOptionInfo;
	}

	public ExSubjectOptionInfo[] getUserOptionInfo() {
		return userOptionInfo;
	}

	public void setUserOptionInfo(ExSubjectOptionInfo[] userOptionInfo) {
		this.userOptionInfo = userOptionInfo;
	}

	public ExSubjectAnalysisInfo[] getExSubjectAnalysisInfo() {
		return exSubjectAnalysisInfo;
	}

	public void setExSubjectAnalysisInfo(ExSubjectAnalysisInfo[] exSubjectAnalysisInfo) {
		this.exSubjectAnalysisInfo = exSubjectAnalysisInfo;
	}

	public ExSubjectTagInfo[] getExSubjectTagInfo() {
		return exSubjectTagInfo;
	}

	public void setExSubjectTagInfo(ExSubjectTagInfo[] exSubjectTagInfo) {
		this.exSubjectTagInfo = exSubjectTagInfo;
	}

}
