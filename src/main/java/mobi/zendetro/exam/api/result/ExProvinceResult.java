/*
 * Serializable wrapper for one ExProvinceInfo array, labelled the province list; nothing here
 * sorts or checks it, and it reads back as null if never set.
 */
package mobi.zendetro.exam.api.result;

import java.io.Serializable;

import mobi.zendetro.exam.api.domain.ExProvinceInfo;
import mobi.zendetro.javadoc.AutoJavadoc;

public class ExProvinceResult implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	@AutoJavadoc(desc = "", name = "省列表")
	private ExProvinceInfo[] exProvinceInfo;

	public ExProvinceInfo[] getExProvinceInfo() {
		return exProvinceInfo;
	}

	public void setExProvinceInfo(ExProvinceInfo[] exProvinceInfo) {
		this.exProvinceInfo = exProvinceInfo;
	}
	
}
