/*
 * Serializable result holding an ExNoteCollectInfo array, labelled the favourites category list;
 * both accessors pass the array through unchanged and it reads as null until set.
 */
package mobi.zendetro.exam.api.result;

import java.io.Serializable;

import mobi.zendetro.exam.api.domain.ExNoteCollectInfo;
import mobi.zendetro.javadoc.AutoJavadoc;

public class ExNoteCollectResult implements Serializable{
	
	private static final long serialVersionUID = 1L;

	@AutoJavadoc(desc = "", name = "收藏分类列表")
	private ExNoteCollectInfo[] exNoteCollectInfo;

	public ExNoteCollectInfo[] getExNoteCollectInfo() {
		return exNoteCollectInfo;
	}

	public void setExNoteCollectInfo(ExNoteCollectInfo[] exNoteCollectInfo) {
		this.exNoteCollectInfo = exNoteCollectInfo;
	}
	
}
