package mobi.zendetro.exam.api.domain;

import java.io.Serializable;

import mobi.zendetro.javadoc.AutoJavadoc;

/**
 * Serializable record of one message: title, content text, image path and send time, with plain
 * getters and setters labelled by AutoJavadoc name attributes.
 */
public class ExMessageInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    @AutoJavadoc(desc = "", name = "标题")
    private String title;

    /**
     * desc holds the message content, as its annotation labels it.
     */
    @AutoJavadoc(desc = "", name = "内容")
    private String desc;

    @AutoJavadoc(desc = "", name = "图片路径")
    private String imgUrl;

    /**
     * Kept as a string, so no date parsing happens in this class.
     */
    @AutoJavadoc(desc = "", name = "发送时间")
    private String createDateTime;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getCreateDateTime() {
        return createDateTime;
    }

    public void setCreateDateTime(String createDateTime) {
        this.createDateTime = createDateTime;
    }
}
