/*
 * Wraps an array of ExEssayCategoryInfo entries for an essay category list response; the getter
 * returns the stored reference, so callers that change its elements change this object.
 */
package mobi.zendetro.exam.api.result;

import java.io.Serializable;

import mobi.zendetro.exam.api.domain.ExEssayCategoryInfo;
import mobi.zendetro.javadoc.AutoJavadoc;

public class ExEssayCategoryResult implements Serializable {

	private static final long serialVersionUID = 1L;

	@AutoJavadoc(name = "申论分类列表", desc = "")
	private ExEssayCategoryInfo[] exEssayCategoryInfo;

	public ExEssayCategoryInfo[] getExEssayCategoryInfo() {
		return exEssayCategoryInfo;
	}

	public void setExEssayCategoryInfo(ExEssayCategoryInfo[] exEssayCategoryInfo) {
		this.exEssayCategoryInfo = exEssayCategoryInfo;
	}

}
