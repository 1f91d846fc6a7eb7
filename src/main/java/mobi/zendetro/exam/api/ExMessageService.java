/*
 * Declares a paged message-list call. It returns void, so the ControllerResult of ExMessageResult
 * reaches the caller only through the SfmResult argument.
 */
package mobi.zendetro.exam.api;

import mobi.zendetro.business.common.api.param.SfmPageParam;
import mobi.zendetro.client.SfmResult;
import mobi.zendetro.client.TargetSfmApi;
import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.exam.api.result.ExMessageResult;

@TargetSfmApi(mobi.zendetro.exam.api.service.ExMessageService.class)
public interface ExMessageService {

    public void getExMessageList(SfmResult<ControllerResult<ExMessageResult>> sfmResult,
                                SfmPageParam pageParam);

}
