/*
 * Serializable wrapper around one array of collected study-data entries, with no filtering or
 * copying.
 */
package mobi.zendetro.exam.api.result;

import java.io.Serializable;

import mobi.zendetro.exam.api.domain.ExStudyDataCollectInfo;
import mobi.zendetro.javadoc.AutoJavadoc;

/**
 * 学习资料收藏返回数据结构
 *
 */
public class ExStudyDataCollectResult implements Serializable {

	private static final long serialVersionUID = 1L;

	@AutoJavadoc(desc = "", name = "学习资料列表")
	private ExStudyDataCollectInfo[] exStudyDataCollectInfo;

	public ExStudyDataCollectInfo[] getExStudyDataCollectInfo() {
		return exStudyDataCollectInfo;
	}

	/**
	 * Stores the given array reference, null included, and the getter returns that same reference.
	 */
	public void setExStudyDataCollectInfo(ExStudyDataCollectInfo[] exStudyDataCollectInfo) {
		this.exStudyDataCollectInfo = exStudyDataCollectInfo;
	}

}
