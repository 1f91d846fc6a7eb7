/*
 * Declares the HTTP contract for reading articles. It covers category listings, single article
 * content and paged article lists, and each one is a GET that returns JSON wrapped in
 * ControllerResult. Every route sits under the "/article" prefix and picks its data by path
 * variables: category, type, classify ID, parent ID, resource ID or read status. Listing methods
 * also take an SfmPageParam, which Spring binds from query parameters because it carries no
 * annotation. AutoJavadoc names each endpoint, parameter and documented error code. Only the
 * read-status listing carries TerminalAccess(Policy.AUTHENTICATION).
 */
package mobi.zendetro.business.common.api.service;

import mobi.zendetro.business.common.access.TerminalAccess;
import mobi.zendetro.business.common.access.TerminalAccess.Policy;
import mobi.zendetro.business.common.api.assist.SfmErrorCode;
import mobi.zendetro.business.common.api.param.SfmPageParam;
import mobi.zendetro.business.common.api.result.SfmGetArticleClassifyResult;
import mobi.zendetro.business.common.api.result.SfmGetArticleContentResult;
import mobi.zendetro.business.common.api.result.SfmGetArticleListResult;
import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.javadoc.AutoJavadoc;
import mobi.zendetro.javadoc.AutoJavadocException;

import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * Method paths join this prefix, so getArticleContent answers "/article/content/{articleId}". Some
 * patterns share a segment count, and Spring chooses the one with fewer variables. For example,
 * "/article/list/classify/42" matches both "/list/classify/{articleClassifyId}" and
 * "/list/{articleCategory}/{articleType}", so it goes to getArticleListByClassify with
 * articleClassifyId "42". A category literally named "classify" therefore never reaches
 * getArticleListByType. A fourth segment, as in "/list/a/b/true", routes to
 * getArticleListWithReadStatus. Its boolean path variable is converted by Spring, so a segment it
 * cannot read as a boolean fails before the method runs.
 */
@AutoJavadoc(desc = "", name = "文章服务")
@RequestMapping("/article")
public interface SfmArticleService extends SfmErrorCode{
	
	/**
	 * 获取文章分类列表
	 * @param articleCategory 文章种类
	 * @param articleType 文章类型
	 * @param pageParam 分页信息
	 */
	@AutoJavadoc(desc = "", name = "根据模块编码获取文章分类")
	@RequestMapping(method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE, value = "/classify/list/{articleCategory}/{articleType}")
	@ResponseBody
	public ControllerResult<SfmGetArticleClassifyResult> getArticleClassifyByCategory(
			@AutoJavadoc(desc = "", name = "文章种类") @PathVariable("articleCategory") String articleCategory,
			@AutoJavadoc(desc = "", name = "文章类型") @PathVariable("articleType") String articleType,
			@AutoJavadoc(desc = "", name = "分页信息") SfmPageParam pageParam) throws Exception;

	/**
	 * 获取文章内容
	 * @param articleId 文章ID
	 */
	@AutoJavadoc(desc = "", name = "获取文章内容")
	@AutoJavadocException(@AutoJavadoc(desc = "文章未找到", len = 9002001, name = ""))
	@RequestMapping(method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE, value = "/content/{articleId}")
	@ResponseBody
	public ControllerResult<SfmGetArticleContentResult> getArticleContent(@AutoJavadoc(desc = "", name = "文章ID ") @PathVariable("articleId") String articleId) throws Exception;

	/**
	 * The three content routes differ only in how many segments follow "/content". One segment is
	 * an article ID. Two are category and type. Three add a resource ID, which its annotation
	 * calls a source ID or package name. All three document the same not-found code, 9002001,
	 * through AutoJavadocException. Note that "/classify/list/{articleCategory}/{articleType}" for
	 * classify lists and "/list/classify/{articleClassifyId}" for article lists are separate
	 * routes, because their fixed segments come in opposite order.
	 */
	@AutoJavadoc(name="根据文章类型获取文章内容",desc="")
	@AutoJavadocException(@AutoJavadoc(desc = "文章未找到", len = 9002001, name = ""))
	@RequestMapping(method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE, value = "/content/{articleCategory}/{articleType}")
	@ResponseBody
	public ControllerResult<SfmGetArticleContentResult> getArticleContentByType(
			@AutoJavadoc(desc = "", name = "文章种类") @PathVariable("articleCategory") String articleCategory,
			@AutoJavadoc(desc = "", name = "文章类型") @PathVariable("articleType") String articleType) throws Exception;

	/**
	 * 章节文章内容获取
	 */
	@AutoJavadoc(name="根据文章类型和源ID获取文章内容",desc="")
	@AutoJavadocException(@AutoJavadoc(desc = "文章未找到", len = 9002001, name = ""))
	@RequestMapping(method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE, value = "/content/{articleCategory}/{articleType}/{resourceId}")
	@ResponseBody
	public ControllerResult<SfmGetArticleContentResult> getArticleContentByTypeandResource(
			@AutoJavadoc(desc = "", name = "文章种类") @PathVariable("articleCategory") String articleCategory,
			@AutoJavadoc(desc = "", name = "文章类型") @PathVariable("articleType") String articleType,
			@AutoJavadoc(desc = "", name = "源ID或包名") @PathVariable("resourceId") String resourceId) throws Exception;
	
	/**
	 * 获取文章列表
	 * @param articleCategory 文章种类
	 * @param pageParam 分页信息
	 */
	@AutoJavadoc(desc = "", name = "获取文章列表")
	@RequestMapping(method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE, value = "/list/{articleCategory}")
	@ResponseBody
	public ControllerResult<SfmGetArticleListResult> getArticleListByCategory(
			@AutoJavadoc(desc = "", name = "文章种类") @PathVariable("articleCategory") String articleCategory,
			@AutoJavadoc(desc = "", name = "分页信息") SfmPageParam pageParam) throws Exception;
	
	/**
	 * 获取文章列表
	 * @param articleClassifyId 文章分类ID
	 * @param pageParam 分页信息
	 */
	@AutoJavadoc(desc = "", name = "获取文章列表")
	@RequestMapping(method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE, value = "/list/classify/{articleClassifyId}")
	@ResponseBody
	public ControllerResult<SfmGetArticleListResult> getArticleListByClassify(
			@AutoJavadoc(desc = "", name = "文章分类ID") @PathVariable("articleClassifyId") String articleClassifyId,
			@AutoJavadoc(desc = "", name = "分页信息") SfmPageParam pageParam) throws Exception;
	
	/**
	 * 获取文章列表
	 * @param parentArticleId 父文章ID
	 * @param pageParam 分页信息
	 */
	@AutoJavadoc(desc = "", name = "获取文章列表")
	@RequestMapping(method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE, value = "/children/{parentArticleId}")
	@ResponseBody
	public ControllerResult<SfmGetArticleListResult> getArticleListByParent(
			@AutoJavadoc(desc = "", name = "父文章ID") @PathVariable("parentArticleId") String parentArticleId,
			@AutoJavadoc(desc = "", name = "分页信息") SfmPageParam pageParam) throws Exception;
	
	/**
	 * 获取文章列表
	 * @param articleCategory 文章种类
	 * @param articleType 文章类型
	 * @param pageParam 分页信息
	 */
	@AutoJavadoc(desc = "", name = "获取文章列表")
	@RequestMapping(method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE, value = "/list/{articleCategory}/{articleType}")
	@ResponseBody
	public ControllerResult<SfmGetArticleListResult> getArticleListByType(
			@AutoJavadoc(desc = "", name = "文章种类") @PathVariable("articleCategory") String articleCategory,
			@AutoJavadoc(desc = "", name = "文章类型") @PathVariable("articleType") String articleType,
			@AutoJavadoc(desc = "", name = "分页信息") SfmPageParam pageParam) throws Exception;
	
	/**
	 * 获取文章列表
	 * @param articleCategory 文章种类
	 * @param articleType 文章类型
	 * @param pageParam 分页信息
	 */
	@AutoJavadoc(desc = "", name = "获取文章列表")
	@RequestMapping(method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE, value = "/user/{articleCategory}/{articleType}")
	@ResponseBody
	public ControllerResult<SfmGetArticleListResult> getArticleListByUser(
			@AutoJavadoc(desc = "", name = "文章种类") @PathVariable("articleCategory") String articleCategory,
			@AutoJavadoc(desc = "", name = "文章类型") @PathVariable("articleType") String articleType,
			@AutoJavadoc(desc = "", name = "分页信息") SfmPageParam pageParam) throws Exception;
	
	/**
	 * 按 已读取，未读取分类获取文章列表
	 * @param articleCategory 文章种类
	 * @param articleType 文章类型
	 * @param readStatus 已读/未读状态
	 * @param pageParam 分页信息
	 */
	@TerminalAccess(Policy.AUTHENTICATION)
	@AutoJavadoc(name="按读取状态获取文章列表",desc="按已读/未读状态获取文章列表")
	@RequestMapping(method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE, value = "/list/{articleCategory}/{articleType}/{readStatus}")
	@ResponseBody
	public ControllerResult<SfmGetArticleListResult> getArticleListWithReadStatus(
			@AutoJavadoc(desc = "", name = "文章种类") @PathVariable("articleCategory") String articleCategory,
			@AutoJavadoc(desc = "", name = "文章类型") @PathVariable("articleType") String articleType,
			@AutoJavadoc(desc = "true: 已读; false: 未读", name = "已读/未读状态") @PathVariable("readStatus") boolean readStatus,
			@AutoJavadoc(desc = "", name = "分页信息") SfmPageParam pageParam) throws Exception;
}
