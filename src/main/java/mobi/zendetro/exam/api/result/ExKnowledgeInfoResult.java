/*
 * Serializable result for one knowledge article: title, body text, three counters and whether it
 * is collected. Unlike ExForumInfoResult it has no like flag, only a like count.
 */
package mobi.zendetro.exam.api.result;

import java.io.Serializable;

import mobi.zendetro.javadoc.AutoJavadoc;

public class ExKnowledgeInfoResult implements Serializable {

	private static final long serialVersionUID = 1L;

	@AutoJavadoc(name = "标题", desc = "")
	private String title;

	@AutoJavadoc(name = "内容", desc = "")
	private String content;

	/**
	 * The counts are Integer and remain null until set, so callers that unbox them must handle a
	 * missing value.
	 */
	@AutoJavadoc(name = "浏览数", desc = "")
	private Integer browseNum;

	@AutoJavadoc(name = "收藏数", desc = "")
	private Integer collectNum;

	@AutoJavadoc(name = "点赞数", desc = "")
	private Integer praiseNum;

	/**
	 * This primitive flag defaults to false, so a result built without it reads as not collected.
	 */
	@AutoJavadoc(name = "是否收藏", desc = "")
	private boolean collect;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public Integer getBrowseNum() {
		return browseNum;
	}

	public void setBrowseNum(Integer browseNum) {
		this.browseNum = browseNum;
	}

	public Integer getCollectNum() {
		return collectNum;
	}

	public void setCollectNum(Integer collectNum) {
		this.collectNum = collectNum;
	}

	public Integer getPraiseNum() {
		return praiseNum;
	}

	public void setPraiseNum(Integer praiseNum) {
		this.praiseNum = praiseNum;
	}

	public boolean isCollect() {
		return collect;
	}

	public void setCollect(boolean collect) {
		this.collect = collect;
	}
}
