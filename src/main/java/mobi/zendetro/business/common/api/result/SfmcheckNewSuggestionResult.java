/*
 * Reports with one boolean whether new suggestion feedback exists; the flag is false until set.
 */
package mobi.zendetro.business.common.api.result;

import java.io.Serializable;

import mobi.zendetro.javadoc.AutoJavadoc;

public class SfmcheckNewSuggestionResult implements Serializable{
	private static final long serialVersionUID = 8905907963043400782L;
	
	@AutoJavadoc(desc = "true为有，false为没有", name = "是否有新建议反馈")
	private boolean newSuggestion;

	public boolean isNewSuggestion() {
		return newSuggestion;
	}

	/**
	 * Returns this so the call can be chained or used directly in a return statement, unlike the
	 * void setters in the other result classes.
	 */
	public SfmcheckNewSuggestionResult setNewSuggestion(boolean newSuggestion) {
		this.newSuggestion = newSuggestion;
		return this;
	}
}
