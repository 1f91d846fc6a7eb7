package mobi.zendetro.exam.api.domain;

import java.io.Serializable;

import mobi.zendetro.javadoc.AutoJavadoc;

/**
 * Serializable pair of a forum post's id and title, with plain getters and setters; field labels
 * come from the AutoJavadoc name attributes.
 */
public class ExForumCollectInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    @AutoJavadoc(desc = "", name = "帖子ID")
    private String forumId;

    @AutoJavadoc(desc = "", name = "帖子标题")
    private String forumName;

    public String getForumId() {
        return forumId;
    }

    public void setForumId(String forumId) {
        this.forumId = forumId;
    }

    public String getForumName() {
        return forumName;
    }

    public void setForumName(String forumName) {
        this.forumName = forumName;
    }
}
