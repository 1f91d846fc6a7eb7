/*
 * Spring MVC contract for a GET under /banner/ that returns the banner list result as JSON inside
 * ControllerResult.
 */
package mobi.zendetro.exam.api.service;

import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.exam.api.result.ExBannerResult;
import mobi.zendetro.javadoc.AutoJavadoc;

import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@AutoJavadoc(desc = "", name = "轮播图")
@RequestMapping("/banner/")
public interface ExBannerService {
	
	/**
	 * Full path /banner/getExBannerList. It takes no input and has no TerminalAccess annotation,
	 * so the list it returns cannot vary by request parameter.
	 */
	@AutoJavadoc(desc = "", name = "轮播图列表")
	@RequestMapping(method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE, value = "getExBannerList")
	@ResponseBody
	public ControllerResult<ExBannerResult> getExBannerList() throws Exception;
}
