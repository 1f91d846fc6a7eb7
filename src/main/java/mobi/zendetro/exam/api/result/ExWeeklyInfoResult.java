/*
 * Serializable detail response for one weekly article. It pairs the identifier, title and content
 * strings with four counters and two per-viewer flags. The counters are boxed Integer values, so
 * an unset count reads as null, while the flags are primitive booleans that default to false. A
 * client therefore cannot tell an unknown count apart from a real zero unless the producer fills
 * each counter.
 */
package mobi.zendetro.exam.api.result;

import java.io.Serializable;

import mobi.zendetro.javadoc.AutoJavadoc;

public class ExWeeklyInfoResult implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	@AutoJavadoc(desc = "", name = "周刊文章ID")
	private String weeklyId;
	
	@AutoJavadoc(desc = "", name = "周刊文章标题")
	private String weeklyTitle;
	
	@AutoJavadoc(desc = "", name = "周刊文章内容")
	private String weeklyContent;
	
	/**
	 * The four counters are only stored here. Nothing in this class keeps them consistent with
	 * each other or with the flags below.
	 */
	@AutoJavadoc(desc = "", name = "浏览量")
	private Integer browseNum;
	
	@AutoJavadoc(desc = "", name = "点赞量")
	private Integer praiseNum;
	
	@AutoJavadoc(desc = "", name = "收藏量")
	private Integer collectNum;
	
	@AutoJavadoc(desc = "", name = "评论量")
	private Integer commentaryNum;
	
	/**
	 * A primitive boolean serializes as false when never set, so "not praised" and "not filled in"
	 * look the same.
	 */
	@AutoJavadoc(desc = "", name = "是否已赞")
	private boolean praise;
	
	@AutoJavadoc(desc = "", name = "是否已收藏")
	private boolean collect;

	public String getWeeklyId() {
		return weeklyId;
	}

	public void setWeeklyId(String weeklyId) {
		this.weeklyId = weeklyId;
	}

	public String getWeeklyTitle() {
		return weeklyTitle;
	}

	public void setWeeklyTitle(String weeklyTitle) {
		this.weeklyTitle = weeklyTitle;
	}

	public String getWeeklyContent() {
		return weeklyContent;
	}

	public void setWeeklyContent(String weeklyContent) {
		this.weeklyContent = weeklyContent;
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
	
}
