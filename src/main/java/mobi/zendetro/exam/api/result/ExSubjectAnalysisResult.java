/*
 * Serializable answer-analysis result pairing one exercise name with an array of per-question
 * analysis entries. Both fields are independent, and nothing ties the name to the array contents.
 */
package mobi.zendetro.exam.api.result;

import java.io.Serializable;

import mobi.zendetro.exam.api.domain.ExSubjectAnalysisListInfo;
import mobi.zendetro.javadoc.AutoJavadoc;

/**
 * 答案解析返回数据结构
 *
 */
public class ExSubjectAnalysisResult implements Serializable {

	private static final long serialVersionUID = 1L;

	@AutoJavadoc(desc = "", name = "练习名称")
	private String subjectExerciseName;

	@AutoJavadoc(desc = "", name = "解析列表")
	private ExSubjectAnalysisListInfo[] exSubjectAnalysisListInfo;

	public String getSubjectExerciseName() {
		return subjectExerciseName;
	}

	public void setSubjectExerciseName(String subjectExerciseName) {
		this.subjectExerciseName = subjectExerciseName;
	}

	public ExSubjectAnalysisListInfo[] getExSubjectAnalysisListInfo() {
		return exSubjectAnalysisListInfo;
	}

	/**
	 * Keeps the given array reference, so the caller and this object share the same elements.
	 */
	public void setExSubjectAnalysisListInfo(ExSubjectAnalysisListInfo[] exSubjectAnalysisListInfo) {
		this.exSubjectAnalysisListInfo = exSubjectAnalysisListInfo;
	}

}
