/*
 * Returns a list of pictures as one SfmPicture array, the type the detail result extends; the
 * array is stored and returned as given.
 */
package mobi.zendetro.business.common.api.result;

import mobi.zendetro.business.common.api.domain.SfmPicture;
import mobi.zendetro.javadoc.AutoJavadoc;

public class SfmGetPictureListResult {
	
	@AutoJavadoc(desc = "", name = "图片列表")
	private SfmPicture[] pictures;

	public SfmPicture[] getPictures() {
		return pictures;
	}

	public void setPictures(SfmPicture[] pictures) {
		this.pictures = pictures;
	}
}
