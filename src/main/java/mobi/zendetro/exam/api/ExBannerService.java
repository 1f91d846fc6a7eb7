/*
 * The callback-style counterpart of the service-package ExBannerService, which TargetSfmApi names.
 * getExBannerList's result type appears only in its SfmResult argument.
 */
package mobi.zendetro.exam.api;

import mobi.zendetro.client.SfmResult;
import mobi.zendetro.client.TargetSfmApi;
import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.exam.api.result.ExBannerResult;

@TargetSfmApi(mobi.zendetro.exam.api.service.ExBannerService.class)
public interface ExBannerService {

    public void getExBannerList( final SfmResult<ControllerResult<ExBannerResult>> result );
}
