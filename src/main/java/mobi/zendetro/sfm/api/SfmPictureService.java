/*
 * Client contract for image calls: fetching a Qiniu token by type, listing pictures by systemId
 * and orgLinkContent, and getting one picture by resource number and extType. Results come back
 * only through the leading callback.
 */
package mobi.zendetro.sfm.api;

import mobi.zendetro.business.common.api.result.SfmGetPictureDetailResult;
import mobi.zendetro.business.common.api.result.SfmGetPictureListResult;
import mobi.zendetro.business.common.api.result.SfmGetQiniuTokenResult;
import mobi.zendetro.client.SfmResult;
import mobi.zendetro.client.TargetSfmApi;
import mobi.zendetro.core.controller.ControllerResult;

/**
 * The annotation targets the SfmPictureService type in business.common.api.service.
 * getPcitureByResource takes orgLinkContent before systemId, the reverse order of
 * getPcitureListByType.
 */
@TargetSfmApi(mobi.zendetro.business.common.api.service.SfmPictureService.class)
public interface SfmPictureService {

	//获取七牛token
	void getQiniuToken(final SfmResult<ControllerResult<SfmGetQiniuTokenResult>> callback, String sunType);

	//根据类型获取图片列表
	void getPcitureListByType(final SfmResult<ControllerResult<SfmGetPictureListResult>> callback,String systemId,String orgLinkContent);

	//根据资源获取图片
	//根据按参数获取图片资源
	void getPcitureByResource(final SfmResult<ControllerResult<SfmGetPictureDetailResult>> callback,String orgLinkContent,String systemId,String resourceNo,String extType);

}
