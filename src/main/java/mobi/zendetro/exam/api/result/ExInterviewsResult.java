/*
 * Serializable result pairing an ExInterviewsInfo array, labelled the interview stems with their
 * questions, with a favourite flag for that set; the two fields are set independently.
 */
package mobi.zendetro.exam.api.result;

import java.io.Serializable;

import mobi.zendetro.exam.api.domain.ExInterviewsInfo;
import mobi.zendetro.javadoc.AutoJavadoc;

public class ExInterviewsResult implements Serializable{
	
	private static final long serialVersionUID = 1L;

	@AutoJavadoc(desc = "", name = "面试题干及问题列表")
	private ExInterviewsInfo[] exInterviewsInfo;
	
	/**
	 * Coded 0 for not collected and 1 for collected; being an Integer it can also be null, and no
	 * range check is made.
	 */
	@AutoJavadoc(desc = "", name = "是否收藏（0否1是）")
	private Integer isCollect;

	public ExInterviewsInfo[] getExInterviewsInfo() {
		return exInterviewsInfo;
	}

	public void setExInterviewsInfo(ExInterviewsInfo[] exInterviewsInfo) {
		this.exInterviewsInfo = exInterviewsInfo;
	}

	public Integer getIsCollect() {
		return isCollect;
	}

	public void setIsCollect(Integer isCollect) {
		this.isCollect = isCollect;
	}

}
