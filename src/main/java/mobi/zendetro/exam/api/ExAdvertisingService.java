/*
 * A callback-style interface whose single method takes an SfmResult instead of returning a value.
 * TargetSfmApi links it to the service-package ExAdvertisingService.
 */
package mobi.zendetro.exam.api;

import mobi.zendetro.client.SfmResult;
import mobi.zendetro.client.TargetSfmApi;
import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.exam.api.result.ExAdvertisingResult;

@TargetSfmApi(mobi.zendetro.exam.api.service.ExAdvertisingService.class)
public interface ExAdvertisingService {

    public void getExAdvertising( final SfmResult<ControllerResult<ExAdvertisingResult>> result );
}
