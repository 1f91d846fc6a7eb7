/*
 * Serializable wrapper around one array of reply entries, kept by reference with no copying or
 * checks.
 */
package mobi.zendetro.exam.api.result;

import java.io.Serializable;

import mobi.zendetro.exam.api.domain.ExScheduleReplyInfo;
import mobi.zendetro.javadoc.AutoJavadoc;

/**
 * 评论返回数据结构
 * 
 */
public class ExScheduleReplyResult implements Serializable {

	private static final long serialVersionUID = 1L;

	@AutoJavadoc(desc = "",name = "回复列表")
	private ExScheduleReplyInfo[] exScheduleReplyInfo;

	public ExScheduleReplyInfo[] getExScheduleReplyInfo() {
		return exScheduleReplyInfo;
	}

	/**
	 * Null is stored as given and then returned by the getter.
	 */
	public void setExScheduleReplyInfo(ExScheduleReplyInfo[] exScheduleReplyInfo) {
		this.exScheduleReplyInfo = exScheduleReplyInfo;
	}

}
