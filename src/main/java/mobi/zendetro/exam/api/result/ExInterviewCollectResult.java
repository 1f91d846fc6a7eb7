/*
 * Serializable wrapper around an ExInterviewCollectInfo array, labelled the interview favourites
 * list; it does no validation, so a null or empty array is stored and returned as given.
 */
package mobi.zendetro.exam.api.result;

import java.io.Serializable;

import mobi.zendetro.exam.api.domain.ExInterviewCollectInfo;
import mobi.zendetro.javadoc.AutoJavadoc;

public class ExInterviewCollectResult implements Serializable{

	private static final long serialVersionUID = 1L;

	@AutoJavadoc(desc = "", name = "面试收藏列表")
	private ExInterviewCollectInfo[] exInterviewCollectInfo;

	public ExInterviewCollectInfo[] getExInterviewCollectInfo() {
		return exInterviewCollectInfo;
	}

	public void setExInterviewCollectInfo(
			ExInterviewCollectInfo[] exInterviewCollectInfo) {
		this.exInterviewCollectInfo = exInterviewCollectInfo;
	}
	
}
