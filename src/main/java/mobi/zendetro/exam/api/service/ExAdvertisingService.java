/*
 * Spring MVC contract mapping a GET under /advertising/ to a method with no parameters. It returns
 * the advertising result wrapped in ControllerResult and written as JSON.
 */
package mobi.zendetro.exam.api.service;

import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.exam.api.result.ExAdvertisingResult;
import mobi.zendetro.javadoc.AutoJavadoc;

import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@AutoJavadoc(desc = "", name = "广告页")
@RequestMapping("/advertising/")
public interface ExAdvertisingService {
	
	/**
	 * Resolved path is /advertising/getExAdvertising. The method carries no TerminalAccess
	 * annotation, so it differs from the access-marked endpoints elsewhere.
	 */
	@AutoJavadoc(desc = "", name = "广告页")
	@RequestMapping(method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE, value = "getExAdvertising")
	@ResponseBody
	public ControllerResult<ExAdvertisingResult> getExAdvertising() throws Exception;
}
