/*
 * Serializable wrapper around one array of study-data entries, set and returned by reference.
 */
package mobi.zendetro.exam.api.result;

import java.io.Serializable;

import mobi.zendetro.exam.api.domain.ExStudyDataInfo;
import mobi.zendetro.javadoc.AutoJavadoc;

/**
 * 学习资料返回数据结构
 *
 */
public class ExStudyDataResult implements Serializable {

	private static final long serialVersionUID = 1L;

	@AutoJavadoc(desc = "", name = "学习资料列表")
	private ExStudyDataInfo[] exStudyDataInfo;

	public ExStudyDataInfo[] getExStudyDataInfo() {
		return exStudyDataInfo;
	}

	/**
	 * Null is stored as given.
	 */
	public void setExStudyDataInfo(ExStudyDataInfo[] exStudyDataInfo) {
		this.exStudyDataInfo = exStudyDataInfo;
	}

}
