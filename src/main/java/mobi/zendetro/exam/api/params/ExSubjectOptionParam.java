/*
 * Holds one chosen option id for a question; its annotation asks clients to send an empty string
 * when the question was left unanswered.
 */
package mobi.zendetro.exam.api.params;

import java.io.Serializable;

import mobi.zendetro.javadoc.AutoJavadoc;

public class ExSubjectOptionParam implements Serializable {

	private static final long serialVersionUID = 1L;

	@AutoJavadoc(name = "行测选项编码（若未答则传''）", desc = "")
	private String subjectOptionId;

	public String getSubjectOptionId() {
		return subjectOptionId;
	}

	public void setSubjectOptionId(String subjectOptionId) {
		this.subjectOptionId = subjectOptionId;
	}

}
