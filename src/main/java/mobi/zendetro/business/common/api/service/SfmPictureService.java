/*
 * Declares the HTTP contract for picture lookups; an implementing controller supplies the
 * behaviour. Spring MVC joins the type-level /picture mapping with each method's path, so the
 * detail route becomes
 * /picture/detail/{pictureCategory}/{pictureType}/{resourceType}/{resourceId}. Each method answers
 * a GET with a JSON body wrapped in ControllerResult.
 */
package mobi.zendetro.business.common.api.service;

import mobi.zendetro.business.common.api.result.SfmGetPictureDetailResult;
import mobi.zendetro.business.common.api.result.SfmGetPictureListResult;
import mobi.zendetro.business.common.api.result.SfmGetQiniuTokenResult;
import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.javadoc.AutoJavadoc;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@AutoJavadoc(name = "图片服务", desc = "")
@RequestMapping(value = "/picture")
public interface SfmPictureService {

    /**
     * All four path variables are bound by name as strings, so a URL must supply every segment or
     * it does not match this route. For example, /picture/detail/a/b/c/d binds pictureCategory=a,
     * pictureType=b, resourceType=c and resourceId=d.
     */
    @AutoJavadoc(name = "按资源ID获取图片", desc = "")
    @RequestMapping(value = "/detail/{pictureCategory}/{pictureType}/{resourceType}/{resourceId}", produces = "application/json", method = RequestMethod.GET)
    public @ResponseBody ControllerResult<SfmGetPictureDetailResult> getPcitureByResource(
            @AutoJavadoc(name = "图片种类", desc = "") @PathVariable("pictureCategory") String pictureCategory,
            @AutoJavadoc(name = "图片类型", desc = "") @PathVariable("pictureType") String pictureType,
            @AutoJavadoc(name = "资源类型", desc = "") @PathVariable("resourceType") String resourceType, @AutoJavadoc(name = "资源ID", desc = "") @PathVariable("resourceId") String resourceId) throws Exception;

    /**
     * This uses the same first two segments as the detail route but has no resource segments. The
     * /detail and /list prefixes keep the two mappings apart.
     */
    @AutoJavadoc(name = "按图片类型获取图片列表", desc = "")
    @RequestMapping(value = "/list/{pictureCategory}/{pictureType}", produces = "application/json", method = RequestMethod.GET)
    public @ResponseBody ControllerResult<SfmGetPictureListResult> getPcitureListByType(
            @AutoJavadoc(name = "图片种类", desc = "") @PathVariable("pictureCategory") String pictureCategory,
            @AutoJavadoc(name = "图片类型", desc = "") @PathVariable("pictureType") String pictureType) throws Exception;
    
    @AutoJavadoc(name = "按图片类型获取图片列表", desc = "")
    @RequestMapping(value = "/qiniu/token", produces = "application/json", method = RequestMethod.GET)
    public @ResponseBody ControllerResult<SfmGetQiniuTokenResult> getQiniuToken(
            @AutoJavadoc(name = "文件名称", desc = "有相同名称的文件会自动覆盖") @RequestParam("fileName") String fileName);
}
