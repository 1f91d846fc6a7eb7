/*
 * Serializable result describing one forum post for display: title, body, poster name and avatar,
 * creation time, four counters, two flags and the attached pictures. It only stores what the
 * setters give it, and each value is filled independently, so a partly set instance is possible.
 * The picture array uses the domain type ExForumPictureInfo, not ExForumPictureResult from this
 * package.
 */
package mobi.zendetro.exam.api.result;

import java.io.Serializable;

import mobi.zendetro.exam.api.domain.ExForumPictureInfo;
import mobi.zendetro.javadoc.AutoJavadoc;

public class ExForumInfoResult implements Serializable {

	private static final long serialVersionUID = 1L;

	@AutoJavadoc(name = "帖子标题", desc = "")
	private String forumName;

	@AutoJavadoc(name = "帖子内容", desc = "")
	private String forumContent;

	@AutoJavadoc(name = "发帖人", desc = "")
	private String realName;

	@AutoJavadoc(name = "发帖人头像", desc = "")
	private String avatarUrl;

	/**
	 * The creation time is stored as text, with no parsing or format check.
	 */
	@AutoJavadoc(name = "发帖时间", desc = "")
	private String createDate;

	/**
	 * The counters are boxed Integer and stay null until set, whereas the two flags below are
	 * primitive and default to false.
	 */
	@AutoJavadoc(name = "浏览数", desc = "")
	private Integer browseNum;

	@AutoJavadoc(name = "点赞数", desc = "")
	private Integer praiseNum;

	@AutoJavadoc(name = "收藏数", desc = "")
	private Integer collectNum;

	@AutoJavadoc(name = "评论数", desc = "")
	private Integer commentaryNum;

	/**
	 * This is a primitive boolean, so an instance that was never given a value reports not liked
	 * rather than unknown.
	 */
	@AutoJavadoc(name = "是否点赞", desc = "")
	private boolean praise;

	@AutoJavadoc(name = "是否收藏", desc = "")
	private boolean collect;

	@AutoJavadoc(name = "帖子图片", desc = "")
	private ExForumPictureInfo[] exForumPictureInfo;

	public String getForumName() {
		return forumName;
	}

	public void setForumName(String forumName) {
		this.forumName = forumName;
	}

	public String getForumContent() {
		return forumContent;
	}

	public void setForumContent(String forumContent) {
		this.forumContent = forumContent;
	}

	public String getRealName() {
		return realName;
	}

	public void setRealName(String realName) {
		this.realName = realName;
	}

	public String getAvatarUrl() {
		return avatarUrl;
	}

	public void setAvatarUrl(String avatarUrl) {
		this.avatarUrl = avatarUrl;
	}

	public String getCreateDate() {
		return createDate;
	}

	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}

	public Integer getBrowseNum() {
		return browseNum;
	}

	public void setBrowseNum(Integer browseNum) {
		this.browseNum = browseNum;
	}

	public Integer getPraiseNum() {
		return praiseNum;
	}

	public void setPraiseNum(Integer praiseNum) {
		this.praiseNum = praiseNum;
	}

	public Integer getCollectNum() {
		return collectNum;
	}

	public void setCollectNum(Integer collectNum) {
		this.collectNum = collectNum;
	}

	public Integer getCommentaryNum() {
		return commentaryNum;
	}

	public void setCommentaryNum(Integer commentaryNum) {
		this.commentaryNum = commentaryNum;
	}

	public boolean isPraise() {
		return praise;
	}

	public void setPraise(boolean praise) {
		this.praise = praise;
	}

	public boolean isCollect() {
		return collect;
	}

	public void setCollect(boolean collect) {
		this.collect = collect;
	}

	/**
	 * Returns the stored array itself, so changes a caller makes to its elements show up in this
	 * result. Returns null when no pictures were set.
	 */
	public ExForumPictureInfo[] getExForumPictureInfo() {
		return exForumPictureInfo;
	}

	public void setExForumPictureInfo(ExForumPictureInfo[] exForumPictureInfo) {
		this.exForumPictureInfo = exForumPictureInfo;
	}
}
