/*
 * Serializable wrapper around one array of collected schedule entries, stored and returned by
 * reference.
 */
package mobi.zendetro.exam.api.result;

import java.io.Serializable;

import mobi.zendetro.exam.api.domain.ExScheduleCollectInfo;
import mobi.zendetro.javadoc.AutoJavadoc;

/**
 * 课程收藏返回数据结构
 *
 */
public class ExScheduleCollectResult implements Serializable {

	private static final long serialVersionUID = 1L;

	@AutoJavadoc(desc = "", name = "课程列表")
	private ExScheduleCollectInfo[] exScheduleCollectInfo;

	public ExScheduleCollectInfo[] getExScheduleCollectInfo() {
		return exScheduleCollectInfo;
	}

	/**
	 * Keeps the caller's array as is, so later changes to it by the caller show here too.
	 */
	public void setExScheduleCollectInfo(ExScheduleCollectInfo[] exScheduleCollectInfo) {
		this.exScheduleCollectInfo = exScheduleCollectInfo;
	}

}
