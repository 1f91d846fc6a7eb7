/*
 * Serializable bean for one reply shown under a schedule: its text, when it was made, and the
 * replier's nickname and head image address. Every field is a String with a bare getter and
 * setter, so nothing here validates or formats the values.
 */
package mobi.zendetro.exam.api.domain;

import java.io.Serializable;

import mobi.zendetro.javadoc.AutoJavadoc;

public class ExScheduleReplyInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    @AutoJavadoc(desc = "", name = "评论内容")
    private String content;

    /**
     * The time is kept as text, so its format is whatever the producer writes.
     */
    @AutoJavadoc(desc = "", name = "评论时间")
    private String createDateTime;

    @AutoJavadoc(desc = "", name = "评论人昵称")
    private String nickName;

    @AutoJavadoc(desc = "", name = "评论人头像")
    private String headUrl;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateDateTime() {
        return createDateTime;
    }

    public void setCreateDateTime(String createDateTime) {
        this.createDateTime = createDateTime;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }
}
