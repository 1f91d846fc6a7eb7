/*
 * Serializable result carrying a single picture address as a string, set and read without any
 * check.
 */
package mobi.zendetro.exam.api.result;

import java.io.Serializable;

import mobi.zendetro.javadoc.AutoJavadoc;

public class ExForumPictureResult implements Serializable {

	private static final long serialVersionUID = 1L;

	@AutoJavadoc(name = "图片路径", desc = "")
	private String picUrl;

	public String getPicUrl() {
		return picUrl;
	}

	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}
}
