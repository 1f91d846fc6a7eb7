/*
 * Serializable wrapper around one array of schedule entries, set and read as a whole.
 */
package mobi.zendetro.exam.api.result;

import java.io.Serializable;

import mobi.zendetro.exam.api.domain.ExScheduleInfo;
import mobi.zendetro.javadoc.AutoJavadoc;

/**
 * 课程返回数据结构
 * 
 */
public class ExScheduleResult implements Serializable {

	private static final long serialVersionUID = 1L;

	@AutoJavadoc(desc = "",name = "课程列表")
	private ExScheduleInfo[] exScheduleInfo;

	public ExScheduleInfo[] getExScheduleInfo() {
		return exScheduleInfo;
	}

	/**
	 * Stores the caller's array reference directly.
	 */
	public void setExScheduleInfo(ExScheduleInfo[] exScheduleInfo) {
		this.exScheduleInfo = exScheduleInfo;
	}

}
