/*
 * Adds nothing to SfmPicture; a picture detail result is just a picture.
 */
package mobi.zendetro.business.common.api.result;

import mobi.zendetro.business.common.api.domain.SfmPicture;

public class SfmGetPictureDetailResult extends SfmPicture {
}
