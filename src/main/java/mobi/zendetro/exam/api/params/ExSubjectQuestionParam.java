/*
 * Describes one submitted answer: the question id, the time spent, and an array of chosen options,
 * each an ExSubjectOptionParam holding one option id.
 */
package mobi.zendetro.exam.api.params;

import java.io.Serializable;

import mobi.zendetro.javadoc.AutoJavadoc;

public class ExSubjectQuestionParam implements Serializable {

	private static final long serialVersionUID = 1L;

	@AutoJavadoc(name = "行测问题编码", desc = "")
	private String subjectQuestionId;

	/**
	 * A boxed Integer measured in seconds, per its annotation; it is null when unset, so code that
	 * unboxes it must check first.
	 */
	@AutoJavadoc(name = "答题时长（秒）", desc = "")
	private Integer answerTime;

	/**
	 * Holds ExSubjectOptionParam entries; the getter and setter pass the array reference without
	 * copying, so edits made through either side are shared.
	 */
	@AutoJavadoc(name = "选项列表", desc = "")
	private ExSubjectOptionParam[] exSubjectQuestionParam;

	public String getSubjectQuestionId() {
		return subjectQuestionId;
	}

	public void setSubjectQuestionId(String subjectQuestionId) {
		this.subjectQuestionId = subjectQuestionId;
	}

	public Integer getAnswerTime() {
		return answerTime;
	}

	public void setAnswerTime(Integer answerTime) {
		this.answerTime = answerTime;
	}

	public ExSubjectOptionParam[] getExSubjectQuestionParam() {
		return exSubjectQuestionParam;
	}

	public void setExSubjectQuestionParam(ExSubjectOptionParam[] exSubjectQuestionParam) {
		this.exSubjectQuestionParam = exSubjectQuestionParam;
	}

}
