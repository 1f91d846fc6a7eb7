/*
 * Client contract for a user's feedback suggestions: paged listing, checking for new ones, and
 * marking one as read by id.
 */
package mobi.zendetro.sfm.api;

import mobi.zendetro.business.common.api.param.SfmPageParam;
import mobi.zendetro.business.common.api.result.SfmGetSuggestionListResult;
import mobi.zendetro.business.common.api.result.SfmcheckNewSuggestionResult;
import mobi.zendetro.client.SfmResult;
import mobi.zendetro.client.TargetSfmApi;
import mobi.zendetro.core.controller.ControllerResult;

@TargetSfmApi(mobi.zendetro.business.common.api.service.SfmSuggestionService.class)
public interface SfmSuggestionService {

	/**
	 * Paging follows the SfmPageParam passed in.
	 */
	void getSuggestionList(final SfmResult<ControllerResult<SfmGetSuggestionListResult>> callback, SfmPageParam pageParam);
	
	void checkNewSuggestion(final SfmResult<ControllerResult<SfmcheckNewSuggestionResult>> callback);
	
	/**
	 * The wildcard result type means callers get no typed payload back.
	 */
	void readSuggestion(final SfmResult<ControllerResult<?>> callback, String suggestionId);
}
