/*
 * Declares an empty class with no fields or methods.
 */
package com.base.library.view.systemPhotoAlbum;

public class AlbumUtil {
}
