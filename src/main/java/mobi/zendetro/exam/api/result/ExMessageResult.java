/*
 * Serializable wrapper around one ExMessageInfo array, labelled the message list, which stays null
 * until setExMessageInfo is called.
 */
package mobi.zendetro.exam.api.result;

import java.io.Serializable;

import mobi.zendetro.exam.api.domain.ExMessageInfo;
import mobi.zendetro.javadoc.AutoJavadoc;

public class ExMessageResult implements Serializable{
	
	private static final long serialVersionUID = 1L;

	@AutoJavadoc(desc = "", name = "消息列表")
	private ExMessageInfo[] exMessageInfo;

	public ExMessageInfo[] getExMessageInfo() {
		return exMessageInfo;
	}

	public void setExMessageInfo(ExMessageInfo[] exMessageInfo) {
		this.exMessageInfo = exMessageInfo;
	}
	
}
