/*
 * Serializable result carrying only a head image address string, stored and returned exactly as
 * given to the setter.
 */
package mobi.zendetro.exam.api.result;

import java.io.Serializable;

import mobi.zendetro.javadoc.AutoJavadoc;

public class ExHeadUrlResult implements Serializable {

	private static final long serialVersionUID = 1L;

	@AutoJavadoc(name = "头像路径", desc = "")
	private String headUrl;

	public String getHeadUrl() {
		return headUrl;
	}

	public void setHeadUrl(String headUrl) {
		this.headUrl = headUrl;
	}
}
