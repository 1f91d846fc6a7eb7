/*
 * Serializable response wrapping the weekly list array; unlike its sibling results it uses an
 * explicit long serial version, and any change to that value breaks reading instances serialized
 * with it.
 */
package mobi.zendetro.exam.api.result;

import java.io.Serializable;

import mobi.zendetro.exam.api.domain.ExWeeklyMagazineInfo;
import mobi.zendetro.javadoc.AutoJavadoc;

public class ExWeeklyMagazineResult implements Serializable{

	private static final long serialVersionUID = 8481573887105436711L;
	
	@AutoJavadoc(desc = "", name = "周刊列表")
	private ExWeeklyMagazineInfo[] exWeeklyMagazineInfo;

	public ExWeeklyMagazineInfo[] getExWeeklyMagazineInfo() {
		return exWeeklyMagazineInfo;
	}

	public void setExWeeklyMagazineInfo(ExWeeklyMagazineInfo[] exWeeklyMagazineInfo) {
		this.exWeeklyMagazineInfo = exWeeklyMagazineInfo;
	}

}
