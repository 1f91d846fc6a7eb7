package mobi.zendetro.exam.api.domain;

import java.io.Serializable;

import mobi.zendetro.javadoc.AutoJavadoc;

/**
 * Serializable record of a knowledge item: its id, title, and browse, favourite and like counts,
 * with plain getters and setters labelled by AutoJavadoc name attributes.
 */
public class ExKnowledgeInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    @AutoJavadoc(desc = "", name = "知识ID")
    private String knowledgeId;

    @AutoJavadoc(desc = "", name = "标题")
    private String title;

    /**
     * The counts are boxed Integers, so each can be null when absent instead of 0.
     */
    @AutoJavadoc(desc = "", name = "浏览数")
    private Integer browseNum;

    @AutoJavadoc(desc = "", name = "收藏数")
    private Integer collectNum;

    @AutoJavadoc(desc = "", name = "点赞数")
    private Integer praiseNum;

    public String getKnowledgeId() {
        return knowledgeId;
    }

    public void setKnowledgeId(String knowledgeId) {
        this.knowledgeId = knowledgeId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getBrowseNum() {
        return browseNum;
    }

    public void setBrowseNum(Integer browseNum) {
        this.browseNum = browseNum;
    }

    public Integer getCollectNum() {
        return collectNum;
    }

    public void setCollectNum(Integer collectNum) {
        this.collectNum = collectNum;
    }

    public Integer getPraiseNum() {
        return praiseNum;
    }

    public void setPraiseNum(Integer praiseNum) {
        this.praiseNum = praiseNum;
    }
}
