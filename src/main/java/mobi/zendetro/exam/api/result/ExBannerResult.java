/*
 * Wraps an array of ExBannerInfo entries for a banner list response; the array reference is stored
 * and returned as is and may be null.
 */
package mobi.zendetro.exam.api.result;

import java.io.Serializable;

import mobi.zendetro.exam.api.domain.ExBannerInfo;
import mobi.zendetro.javadoc.AutoJavadoc;

public class ExBannerResult implements Serializable {

	private static final long serialVersionUID = 1L;

	@AutoJavadoc(name = "轮播图列表", desc = "")
	private ExBannerInfo[] exBannerInfo;

	public ExBannerInfo[] getExBannerInfo() {
		return exBannerInfo;
	}

	public void setExBannerInfo(ExBannerInfo[] exBannerInfo) {
		this.exBannerInfo = exBannerInfo;
	}

}
