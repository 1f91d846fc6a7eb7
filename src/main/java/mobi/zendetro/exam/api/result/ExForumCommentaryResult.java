/*
 * Serializable result wrapping an array of ExForumCommentaryInfo, labelled the post comment list;
 * callers set it and read it back, and it reads as null if never set.
 */
package mobi.zendetro.exam.api.result;

import java.io.Serializable;

import mobi.zendetro.exam.api.domain.ExForumCommentaryInfo;
import mobi.zendetro.javadoc.AutoJavadoc;

public class ExForumCommentaryResult implements Serializable{
	
	private static final long serialVersionUID = 1L;

	@AutoJavadoc(desc = "", name = "帖子评论列表")
	private ExForumCommentaryInfo[] exForumCommentaryInfo;

	public ExForumCommentaryInfo[] getExForumCommentaryInfo() {
		return exForumCommentaryInfo;
	}

	public void setExForumCommentaryInfo(
			ExForumCommentaryInfo[] exForumCommentaryInfo) {
		this.exForumCommentaryInfo = exForumCommentaryInfo;
	}
	
}
