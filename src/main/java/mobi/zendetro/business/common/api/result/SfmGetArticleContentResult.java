/*
 * Returns one article in two parts, a header object holding its attributes and the body as a
 * single String. The two fields are set separately, so either can be filled without the other, and
 * neither setter checks for null.
 */
package mobi.zendetro.business.common.api.result;

import java.io.Serializable;

import mobi.zendetro.business.common.api.domain.SfmArticleHeader;
import mobi.zendetro.javadoc.AutoJavadoc;

public class SfmGetArticleContentResult implements Serializable {

	private static final long serialVersionUID = 844321012547304671L;

	@AutoJavadoc(desc = "", name = "文章属性")
	private SfmArticleHeader articleHeader;
	
	@AutoJavadoc(desc = "", name = "文章内容")
	private String articleContent;
	
	public SfmArticleHeader getArticleHeader() {
		return articleHeader;
	}

	public void setArticleHeader(SfmArticleHeader articleHeader) {
		this.articleHeader = articleHeader;
	}

	public String getArticleContent() {
		return articleContent;
	}

	public void setArticleContent(String articleContent) {
		this.articleContent = articleContent;
	}
}
