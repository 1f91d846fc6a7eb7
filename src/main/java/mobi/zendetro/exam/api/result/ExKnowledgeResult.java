/*
 * Serializable wrapper for one ExKnowledgeInfo array, labelled the knowledge list, exposed through
 * a getter and setter that pass the reference straight through.
 */
package mobi.zendetro.exam.api.result;

import java.io.Serializable;

import mobi.zendetro.exam.api.domain.ExKnowledgeInfo;
import mobi.zendetro.javadoc.AutoJavadoc;

public class ExKnowledgeResult implements Serializable{
	
	private static final long serialVersionUID = 1L;

	@AutoJavadoc(desc = "", name = "知道列表")
	private ExKnowledgeInfo[] exKnowledgeInfo;

	public ExKnowledgeInfo[] getExKnowledgeInfo() {
		return exKnowledgeInfo;
	}

	public void setExKnowledgeInfo(ExKnowledgeInfo[] exKnowledgeInfo) {
		this.exKnowledgeInfo = exKnowledgeInfo;
	}
	
}
