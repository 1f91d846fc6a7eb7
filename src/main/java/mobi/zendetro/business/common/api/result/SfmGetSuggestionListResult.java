/*
 * Returns the feedback suggestions as one SfmSuggestion array; the setter keeps the given array
 * itself, so later changes to it show through getSuggestions.
 */
package mobi.zendetro.business.common.api.result;

import mobi.zendetro.business.common.api.domain.SfmSuggestion;
import mobi.zendetro.javadoc.AutoJavadoc;

public class SfmGetSuggestionListResult {

	@AutoJavadoc(desc = "", name = "意见反馈列表")
	private SfmSuggestion[] suggestions;

	public SfmSuggestion[] getSuggestions() {
		return suggestions;
	}

	public void setSuggestions(SfmSuggestion[] suggestions) {
		this.suggestions = suggestions;
	}
	
}
