/*
 * Holds answer statistics for one node of a question category tree: its code, name, parent code
 * and level, plus the total answered, correct count, accuracy and average time. The tree exists
 * only through parentId, which is "0" for a top node, and subjectCategoryLevel; no child list is
 * kept, so callers rebuild the hierarchy from a flat set of these beans.
 */
package mobi.zendetro.exam.api.domain;

import java.io.Serializable;

import mobi.zendetro.javadoc.AutoJavadoc;

public class ExStatisticsCategoryInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * 编码
	 */
	@AutoJavadoc(desc = "", name = "分类编码")
	private String subjectCategoryId;
	/**
	 * 名称
	 */
	@AutoJavadoc(desc = "", name = "分类名称")
	private String subjectCategoryName;
	/**
	 * 父节点编码
	 */
	@AutoJavadoc(desc = "", name = "父节点编码(0为顶级节点)")
	private String parentId;
	/**
	 * 1一级 2二级 3三级
	 */
	@AutoJavadoc(desc = "", name = "1一级2二级3三级")
	private Integer subjectCategoryLevel;
	/**
	 * 总题数
	 */
	@AutoJavadoc(desc = "", name = "总题数")
	private Integer answerNum;
	/**
	 * 正确题数
	 */
	@AutoJavadoc(desc = "", name = "正确题数")
	private Integer rightNum;
	/**
	 * 正确率
	 */
	@AutoJavadoc(desc = "", name = "正确率")
	private Integer rightRate;

	/**
	 * Average time is an Integer whose unit is not fixed by this class.
	 */
	@AutoJavadoc(desc = "", name = "平均用时")
	private Integer answerTime;

	public String getSubjectCategoryId() {
		return subjectCategoryId;
	}

	public void setSubjectCategoryId(String subjectCategoryId) {
		this.subjectCategoryId = subjectCategoryId;
	}

	public String getSubjectCategoryName() {
		return subjectCategoryName;
	}

	public void setSubjectCategoryName(String subjectCategoryName) {
		this.subjectCategoryName = subjectCategoryName;
	}

	public String getParentId() {
		return parentId;
	}

	public void setParentId(String parentId) {
		this.parentId = parentId;
	}

	public Integer getSubjectCategoryLevel() {
		return subjectCategoryLevel;
	}

	public void setSubjectCategoryLevel(Integer subjectCategoryLevel) {
		this.subjectCategoryLevel = subjectCategoryLevel;
	}

	public Integer getAnswerNum() {
		return answerNum;
	}

	public void setAnswerNum(Integer answerNum) {
		this.answerNum = answerNum;
	}

	public Integer getRightNum() {
		return rightNum;
	}

	public void setRightNum(Integer rightNum) {
		this.rightNum = rightNum;
	}

	public Integer getRightRate() {
		return rightRate;
	}

	/**
	 * rightRate is stored as given and never derived from answerNum and rightNum here. For
	 * example, setting answerNum 20 and rightNum 15 leaves rightRate at its prior value, null on a
	 * fresh instance, until this setter runs.
	 */
	public void setRightRate(Integer rightRate) {
		this.rightRate = rightRate;
	}

	public Integer getAnswerTime() {
		return answerTime;
	}

	public void setAnswerTime(Integer answerTime) {
		this.answerTime = answerTime;
	}

}
