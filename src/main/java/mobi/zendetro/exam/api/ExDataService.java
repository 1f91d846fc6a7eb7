/*
 * Declares four callback-style data calls that take only an SfmResult: compare, data, home
 * statistics and rank. Each fixes its result type in the callback's type argument. TargetSfmApi
 * names the service-package ExDataService.
 */
package mobi.zendetro.exam.api;

import mobi.zendetro.client.SfmResult;
import mobi.zendetro.client.TargetSfmApi;
import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.exam.api.result.ExDataCompareResult;
import mobi.zendetro.exam.api.result.ExDataRankResult;
import mobi.zendetro.exam.api.result.ExDataResult;
import mobi.zendetro.exam.api.result.ExHomeResult;

@TargetSfmApi(mobi.zendetro.exam.api.service.ExDataService.class)
public interface ExDataService {

    public void getCompareDataList( final SfmResult<ControllerResult<ExDataCompareResult>> result );

    public void getDataList( final SfmResult<ControllerResult<ExDataResult>> result );

    public void getHomeStatistics( final SfmResult<ControllerResult<ExHomeResult>> result );

    public void getRankList( final SfmResult<ControllerResult<ExDataRankResult>> result );

}
