/*
 * Serializable result holding one ExKnowledgeCollectInfo array, labelled the knowledge favourites
 * list; the array reference is stored and returned as is, so later edits by either side are
 * visible to both.
 */
package mobi.zendetro.exam.api.result;

import java.io.Serializable;

import mobi.zendetro.exam.api.domain.ExKnowledgeCollectInfo;
import mobi.zendetro.javadoc.AutoJavadoc;

public class ExKnowledgeCollectResult implements Serializable{

	private static final long serialVersionUID = 1L;

	@AutoJavadoc(desc = "", name = "知道收藏列表")
	private ExKnowledgeCollectInfo[] exKnowledgeCollectInfo;

	public ExKnowledgeCollectInfo[] getExKnowledgeCollectInfo() {
		return exKnowledgeCollectInfo;
	}

	public void setExKnowledgeCollectInfo(
			ExKnowledgeCollectInfo[] exKnowledgeCollectInfo) {
		this.exKnowledgeCollectInfo = exKnowledgeCollectInfo;
	}
	
}
