/*
 * Serializable wrapper for one ExForumInfo array, labelled the post list, exposed through a plain
 * getter and setter pair.
 */
package mobi.zendetro.exam.api.result;

import java.io.Serializable;

import mobi.zendetro.exam.api.domain.ExForumInfo;
import mobi.zendetro.javadoc.AutoJavadoc;

public class ExForumResult implements Serializable {
	
	private static final long serialVersionUID = 1L;

	@AutoJavadoc(desc = "", name = "帖子列表")
	private ExForumInfo[] exForumInfo;

	public ExForumInfo[] getExForumInfo() {
		return exForumInfo;
	}

	public void setExForumInfo(ExForumInfo[] exForumInfo) {
		this.exForumInfo = exForumInfo;
	}
	
}
