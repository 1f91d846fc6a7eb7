/*
 * Wraps the article classifies from a lookup in one array; the setter stores that exact array and
 * the getter hands it back, so changes to it are shared.
 */
package mobi.zendetro.business.common.api.result;

import java.io.Serializable;

import mobi.zendetro.business.common.api.domain.SfmArticleClassify;
import mobi.zendetro.javadoc.AutoJavadoc;

public class SfmGetArticleClassifyResult implements Serializable {

	private static final long serialVersionUID = 2089849318725039580L;
	
	@AutoJavadoc(desc = "", name = "文章分类")
	private SfmArticleClassify[] classifies;

	public SfmArticleClassify[] getClassifies() {
		return classifies;
	}

	public void setClassifies(SfmArticleClassify[] classifies) {
		this.classifies = classifies;
	}
}
