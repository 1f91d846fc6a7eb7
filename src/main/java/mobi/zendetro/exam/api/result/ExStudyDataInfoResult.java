/*
 * Serializable detail record for one study-data item: its id, title, content, browse and collect
 * counts, and whether it is collected. Counts are boxed Integers that default to null, while the
 * collect flag is a primitive boolean that defaults to false.
 */
package mobi.zendetro.exam.api.result;

import java.io.Serializable;

import mobi.zendetro.javadoc.AutoJavadoc;

/**
 * 学习资料详情返回数据结构
 *
 */
public class ExStudyDataInfoResult implements Serializable {

	private static final long serialVersionUID = 1L;

	@AutoJavadoc(desc = "", name = "学习资料编码")
	private String studyDataId;

	@AutoJavadoc(desc = "", name = "学习资料标题")
	private String title;

	@AutoJavadoc(desc = "", name = "学习资料内容")
	private String content;

	@AutoJavadoc(desc = "", name = "学习资料浏览量")
	private Integer browseNum;

	@AutoJavadoc(desc = "", name = "学习资料收藏量")
	private Integer collectNum;

	/**
	 * Under JavaBeans naming the accessors isCollect and setCollect expose this as a property
	 * called collect, so bean-based mapping sees that name.
	 */
	@AutoJavadoc(desc = "", name = "学习资料是否收藏")
	private boolean isCollect;

	public String getStudyDataId() {
		return studyDataId;
	}

	public void setStudyDataId(String studyDataId) {
		this.studyDataId = studyDataId;
	}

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

	public boolean isCollect() {
		return isCollect;
	}

	/**
	 * The parameter name differs from the field, so the assignment needs no this qualifier.
	 */
	public void setCollect(boolean collect) {
		isCollect = collect;
	}
}
