/*
 * Client contract for reading articles, looked up by an orgLinkContent string and, in most calls,
 * a systemId. Every list and classify call takes an SfmPageParam for paging, while content calls
 * return a single SfmGetArticleContentResult. getArticleListWithReadStatus adds a boolean
 * readFlag, and getArticleContentByTypeandResource adds a resource number. Each method returns
 * void and hands its result to the callback.
 */
package mobi.zendetro.sfm.api;

import mobi.zendetro.business.common.api.param.SfmPageParam;
import mobi.zendetro.business.common.api.result.SfmGetArticleClassifyResult;
import mobi.zendetro.business.common.api.result.SfmGetArticleContentResult;
import mobi.zendetro.business.common.api.result.SfmGetArticleListResult;
import mobi.zendetro.client.SfmResult;
import mobi.zendetro.client.TargetSfmApi;
import mobi.zendetro.core.controller.ControllerResult;

/**
 * The annotation ties this interface to the SfmArticleService type in business.common.api.service.
 * A final modifier on an interface parameter has no effect, so the methods without it behave the
 * same.
 */
@TargetSfmApi(mobi.zendetro.business.common.api.service.SfmArticleService.class)
public interface SfmArticleService {

	//获取类别
	void getArticleClassifyByCategory(final SfmResult<ControllerResult<SfmGetArticleClassifyResult>> callback,String orgLinkContent,String systemId,SfmPageParam pageParam);

	//获取文章列表
	void getArticleListByType(final SfmResult<ControllerResult<SfmGetArticleListResult>> callback, String orgLinkContent,String systemId,SfmPageParam pageParam);
	//根据类别获取文章列表
	void getArticleListByCategory(SfmResult<ControllerResult<SfmGetArticleListResult>> callback, String orgLinkContent,SfmPageParam pageParam);
	
	// 根据发布者获取文章列表
	void getArticleListByUser(SfmResult<ControllerResult<SfmGetArticleListResult>> callback, String orgLinkContent,String systemId,SfmPageParam pageParam);
	
	//获取文章列表，根据类里类型和读取标识
	void getArticleListWithReadStatus(final SfmResult<ControllerResult<SfmGetArticleListResult>> callback, String orgLinkContent, String systemId,boolean readFlag,SfmPageParam pageParam);

	//获取文章内容
	void getArticleContent(final SfmResult<ControllerResult<SfmGetArticleContentResult>> callback,String orgLinkContent);
	
	//根据类别获取文章内容
	void getArticleContentByType(final SfmResult<ControllerResult<SfmGetArticleContentResult>> callback,String orgLinkContent,String systemId);

	//根据类别获取文章内容以及资源链接
	void getArticleContentByTypeandResource(final SfmResult<ControllerResult<SfmGetArticleContentResult>> callback,String orgLinkContent,String systemId,String sunResourceNo);

}
