/*
 * Holds a list of articles as an array of headers only; unlike SfmGetArticleContentResult it
 * carries no body text. The array is stored and returned as given.
 */
package mobi.zendetro.business.common.api.result;

import java.io.Serializable;

import mobi.zendetro.business.common.api.domain.SfmArticleHeader;
import mobi.zendetro.javadoc.AutoJavadoc;

public class SfmGetArticleListResult implements Serializable {

	private static final long serialVersionUID = -4964101719818392894L;
	
	@AutoJavadoc(desc = "", name = "文章头列表")
	private SfmArticleHeader[] articles;

	public SfmArticleHeader[] getArticles() {
		return articles;
	}

	public void setArticles(SfmArticleHeader[] articles) {
		this.articles = articles;
	}

}
