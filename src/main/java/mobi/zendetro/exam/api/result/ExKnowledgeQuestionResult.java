/*
 * Serializable result carrying an array of ExKnowledgeQuestionInfo, labelled the question list; it
 * only stores and returns the array, with no sorting, filtering or validation of its own.
 */
package mobi.zendetro.exam.api.result;

import java.io.Serializable;

import mobi.zendetro.exam.api.domain.ExKnowledgeQuestionInfo;
import mobi.zendetro.javadoc.AutoJavadoc;

public class ExKnowledgeQuestionResult implements Serializable{
	
	private static final long serialVersionUID = 1L;

	@AutoJavadoc(desc = "", name = "提问列表")
	private ExKnowledgeQuestionInfo[] exKnowledgeQuestionInfo;

	public ExKnowledgeQuestionInfo[] getExKnowledgeQuestionInfo() {
		return exKnowledgeQuestionInfo;
	}

	public void setExKnowledgeQuestionInfo(
			ExKnowledgeQuestionInfo[] exKnowledgeQuestionInfo) {
		this.exKnowledgeQuestionInfo = exKnowledgeQuestionInfo;
	}
	
}
