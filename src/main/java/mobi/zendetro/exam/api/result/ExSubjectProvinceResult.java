/*
 * Serializable response holding the province list as an array; the setter stores the caller's
 * array reference and the getter returns that same reference, so the array is shared and never
 * copied.
 */
package mobi.zendetro.exam.api.result;

import java.io.Serializable;

import mobi.zendetro.exam.api.domain.ExSubjectProvinceInfo;
import mobi.zendetro.javadoc.AutoJavadoc;

public class ExSubjectProvinceResult implements Serializable {

	private static final long serialVersionUID = 1L;

	@AutoJavadoc(desc = "", name = "省列表")
	private ExSubjectProvinceInfo[] exSubjectProvinceInfo;

	public ExSubjectProvinceInfo[] getExSubjectProvinceInfo() {
		return exSubjectProvinceInfo;
	}

	public void setExSubjectProvinceInfo(ExSubjectProvinceInfo[] exSubjectProvinceInfo) {
		this.exSubjectProvinceInfo = exSubjectProvinceInfo;
	}	
	
}
