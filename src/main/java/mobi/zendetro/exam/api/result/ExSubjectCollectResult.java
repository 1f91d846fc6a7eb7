/*
 * Serializable wrapper around one array of collected question entries, stored and returned by
 * reference.
 */
package mobi.zendetro.exam.api.result;

import java.io.Serializable;

import mobi.zendetro.exam.api.domain.ExSubjectCollectInfo;
import mobi.zendetro.javadoc.AutoJavadoc;

/**
 * 题库收藏返回数据结构
 *
 */
public class ExSubjectCollectResult implements Serializable {

	private static final long serialVersionUID = 1L;

	@AutoJavadoc(desc = "", name = "行测问题列表")
	private ExSubjectCollectInfo[] exSubjectCollectInfo;

	public ExSubjectCollectInfo[] getExSubjectCollectInfo() {
		return exSubjectCollectInfo;
	}

	/**
	 * Keeps the caller's array as is, so later edits by the caller show here.
	 */
	public void setExSubjectCollectInfo(ExSubjectCollectInfo[] exSubjectCollectInfo) {
		this.exSubjectCollectInfo = exSubjectCollectInfo;
	}

}
