/*
 * Pairs a date string with an array of ExDataCategoryInfo entries for comparison data; both are
 * stored and returned without copying or parsing.
 */
package mobi.zendetro.exam.api.result;

import java.io.Serializable;

import mobi.zendetro.exam.api.domain.ExDataCategoryInfo;
import mobi.zendetro.javadoc.AutoJavadoc;

public class ExDataCompareResult implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Kept as a String, so its date format is whatever the producer writes; nothing here parses or
	 * checks it.
	 */
	@AutoJavadoc(name = "时间", desc = "")
	private String dataDate;

	@AutoJavadoc(name = "对比数据列表", desc = "")
	private ExDataCategoryInfo[] exDataCategoryInfo;

	public String getDataDate() {
		return dataDate;
	}

	public void setDataDate(String dataDate) {
		this.dataDate = dataDate;
	}

	public ExDataCategoryInfo[] getExDataCategoryInfo() {
		return exDataCategoryInfo;
	}

	public void setExDataCategoryInfo(ExDataCategoryInfo[] exDataCategoryInfo) {
		this.exDataCategoryInfo = exDataCategoryInfo;
	}

}
