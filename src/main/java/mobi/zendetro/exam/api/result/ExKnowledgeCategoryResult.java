/*
 * Serializable result wrapping an ExKnowledgeCategoryInfo array, labelled the catalogue list; the
 * field and its accessors are named knowledgeCategoryInfo, without the Ex prefix the other result
 * classes use.
 */
package mobi.zendetro.exam.api.result;

import java.io.Serializable;

import mobi.zendetro.exam.api.domain.ExKnowledgeCategoryInfo;
import mobi.zendetro.javadoc.AutoJavadoc;

public class ExKnowledgeCategoryResult implements Serializable {

	private static final long serialVersionUID = 1L;

	@AutoJavadoc(desc = "", name = "目录列表")
	private ExKnowledgeCategoryInfo[] knowledgeCategoryInfo;

	public ExKnowledgeCategoryInfo[] getKnowledgeCategoryInfo() {
		return knowledgeCategoryInfo;
	}

	public void setKnowledgeCategoryInfo(
			ExKnowledgeCategoryInfo[] knowledgeCategoryInfo) {
		this.knowledgeCategoryInfo = knowledgeCategoryInfo;
	}
	
}
