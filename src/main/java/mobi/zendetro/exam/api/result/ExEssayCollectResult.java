/*
 * Serializable result object that wraps one array of ExEssayCollectInfo, labelled the essay
 * favourites list; the producer fills it through the setter and the consumer reads it back
 * unchanged.
 */
package mobi.zendetro.exam.api.result;

import java.io.Serializable;

import mobi.zendetro.exam.api.domain.ExEssayCollectInfo;
import mobi.zendetro.javadoc.AutoJavadoc;

public class ExEssayCollectResult implements Serializable{

	private static final long serialVersionUID = 1L;

	@AutoJavadoc(desc = "", name = "申论收藏列表")
	private ExEssayCollectInfo[] exEssayCollectInfo;

	public ExEssayCollectInfo[] getExEssayCollectInfo() {
		return exEssayCollectInfo;
	}

	public void setExEssayCollectInfo(ExEssayCollectInfo[] exEssayCollectInfo) {
		this.exEssayCollectInfo = exEssayCollectInfo;
	}
	
}
