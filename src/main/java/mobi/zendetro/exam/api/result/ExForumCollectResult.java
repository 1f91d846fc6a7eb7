/*
 * Serializable result carrying one array of ExForumCollectInfo, labelled the post favourites list;
 * both accessors pass the array reference through without copying, so changes to its elements are
 * shared.
 */
package mobi.zendetro.exam.api.result;

import java.io.Serializable;

import mobi.zendetro.exam.api.domain.ExForumCollectInfo;
import mobi.zendetro.javadoc.AutoJavadoc;

public class ExForumCollectResult implements Serializable{
	
	private static final long serialVersionUID = 1L;

	@AutoJavadoc(desc = "", name = "帖子收藏列表")
	private ExForumCollectInfo[] exForumCollectInfo;

	public ExForumCollectInfo[] getExForumCollectInfo() {
		return exForumCollectInfo;
	}

	public void setExForumCollectInfo(ExForumCollectInfo[] exForumCollectInfo) {
		this.exForumCollectInfo = exForumCollectInfo;
	}
	
}
