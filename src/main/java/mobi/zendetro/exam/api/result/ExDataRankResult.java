/*
 * Groups ranking data for one date string into an array of site-wide entries and an array of
 * province-level entries, each of its own domain type. The two arrays are independent, so their
 * lengths need not match, and either may be null if never set.
 */
package mobi.zendetro.exam.api.result;

import java.io.Serializable;

import mobi.zendetro.exam.api.domain.ExDataRankProvinceInfo;
import mobi.zendetro.exam.api.domain.ExDataRankWholeInfo;
import mobi.zendetro.javadoc.AutoJavadoc;

public class ExDataRankResult implements Serializable {

	private static final long serialVersionUID = 1L;

	@AutoJavadoc(name = "时间", desc = "")
	private String dataDate;

	@AutoJavadoc(name = "全站排行", desc = "")
	private ExDataRankWholeInfo[] exDataRankWholeInfo;

	/**
	 * A separate type from the site-wide list, so entries of the two kinds cannot be mixed in one
	 * array.
	 */
	@AutoJavadoc(name = "全省排行", desc = "")
	private ExDataRankProvinceInfo[] exDataRankProvinceInfo;

	public String getDataDate() {
		return dataDate;
	}

	public void setDataDate(String dataDate) {
		this.dataDate = dataDate;
	}

	public ExDataRankWholeInfo[] getExDataRankWholeInfo() {
		return exDataRankWholeInfo;
	}

	public void setExDataRankWholeInfo(ExDataRankWholeInfo[] exDataRankWholeInfo) {
		this.exDataRankWholeInfo = exDataRankWholeInfo;
	}

	public ExDataRankProvinceInfo[] getExDataRankProvinceInfo() {
		return exDataRankProvinceInfo;
	}

	public void setExDataRankProvinceInfo(ExDataRankProvinceInfo[] exDataRankProvinceInfo) {
		this.exDataRankProvinceInfo = exDataRankProvinceInfo;
	}

}
