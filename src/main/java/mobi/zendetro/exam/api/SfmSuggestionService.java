/*
 * Declares suggestion calls: a paged suggestion list, marking one reply as read by
 * suggestionReplyId, and checking for new ones. Results arrive only through the SfmResult
 * argument.
 */
package mobi.zendetro.exam.api;

import mobi.zendetro.business.common.api.param.SfmPageParam;
import mobi.zendetro.business.common.api.result.SfmGetSuggestionListResult;
import mobi.zendetro.business.common.api.result.SfmcheckNewSuggestionResult;
import mobi.zendetro.client.SfmResult;
import mobi.zendetro.client.TargetSfmApi;
import mobi.zendetro.core.controller.ControllerResult;

/**
 * Unlike the other interfaces in this package, this one names a target in the
 * business.common.api.service package.
 */
@TargetSfmApi(mobi.zendetro.business.common.api.service.SfmSuggestionService.class)
public interface SfmSuggestionService {

	/**
	 * 通过用户Id获取意见建议列表
	 * @param sfmResult
	 * @param pageParam
	 */
	public void getSuggestionList(SfmResult<ControllerResult<SfmGetSuggestionListResult>> sfmResult,
			SfmPageParam pageParam);
	/**
	 * 评论收件箱评论
	 * @param sfmResult
	 * @param suggestionReplyId 回复ID 论坛模块--回复修改id
	 */
	public void readSuggestion(SfmResult<ControllerResult<?>> sfmResult,
			String suggestionReplyId);

	/**
	 * 检测有无新的评论
	 * @param sfmResult
	 */
	public void checkNewSuggestion(SfmResult<ControllerResult<SfmcheckNewSuggestionResult>> sfmResult);
}
