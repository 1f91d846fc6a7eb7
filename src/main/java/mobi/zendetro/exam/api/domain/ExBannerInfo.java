/*
 * Holds one banner entry: an image path, two flags saying whether a tap leads to an in-app target
 * or to a web page, the in-app target kind, and the web link. It is a plain mutable bean. Every
 * field starts null and each setter stores its argument unchanged. Nothing ties the flags to the
 * fields they govern.
 */
package mobi.zendetro.exam.api.domain;

import java.io.Serializable;

import mobi.zendetro.javadoc.AutoJavadoc;

/**
 * 
 * <BR>
 * <P>
 * <B>主要功能 Banner</B>
 * <P>
 **/
public class ExBannerInfo implements Serializable {

    /**
     * Fixed at 1 so serialized forms stay readable after fields are added; a field missing from an
     * older stream reads back as null.
     */
    private static final long serialVersionUID = 1L;

    @AutoJavadoc(desc = "", name = "图片路径")
    private String imgUrl;

    /**
     * The annotation label gives 0 for no and 1 for yes. As an Integer it may also be null, so
     * compare it with equals rather than unboxing it.
     */
    @AutoJavadoc(desc = "", name = "是否跳转程序0否1是")
    private Integer isProgram;

    @AutoJavadoc(desc = "", name = "是否跳转网页0否1是")
    private Integer isWeb;

    /**
     * The label lists 1 and 2 as target kinds. It only has meaning alongside isProgram, and no
     * check here enforces that.
     */
    @AutoJavadoc(desc = "", name = "跳转程序位置1模考大赛2每日竞赛")
    private Integer programType;

    @AutoJavadoc(desc = "", name = "网页链接地址")
    private String webUrl;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public Integer getIsWeb() {
        return isWeb;
    }

    public void setIsWeb(Integer isWeb) {
        this.isWeb = isWeb;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    public Integer getIsProgram() {
        return isProgram;
    }

    public void setIsProgram(Integer isProgram) {
        this.isProgram = isProgram;
    }

    public Integer getProgramType() {
        return programType;
    }

    public void setProgramType(Integer programType) {
        this.programType = programType;
    }
}
