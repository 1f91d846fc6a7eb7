/*
 * Carries the single upload token for Qiniu cloud storage as a plain String.
 */
package mobi.zendetro.business.common.api.result;

import mobi.zendetro.javadoc.AutoJavadoc;

public class SfmGetQiniuTokenResult {

	@AutoJavadoc(desc = "", name = "七牛上传TOKEN")
	private String uploadToken;

	public String getUploadToken() {
		return uploadToken;
	}

	public void setUploadToken(String uploadToken) {
		this.uploadToken = uploadToken;
	}
}
