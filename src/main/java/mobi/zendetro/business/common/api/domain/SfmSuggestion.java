/*
 * Holds one feedback suggestion as a plain bean: its type code and name, the text the user wrote,
 * a processing status, the reply text, a read flag and two time stamps. Every field is read and
 * written only through its own getter and setter, with no checks or conversions, so whatever a
 * caller stores comes back unchanged.
 */
package mobi.zendetro.business.common.api.domain;

import mobi.zendetro.javadoc.AutoJavadoc;

public class SfmSuggestion {

    @AutoJavadoc(desc = "", name = "意见反馈ID")
    private String  suggestionId;

    @AutoJavadoc(desc = "", name = "意见类型编码")
    private String  suggestionTypeCode;

    @AutoJavadoc(desc = "", name = "意见类型名称")
    private String  suggestionTypeName;

    @AutoJavadoc(desc = "", name = "意见内容")
    private String  suggestionContent;

    /**
     * Status is a free string, and the setter accepts any value, including null or codes outside
     * the three listed.
     */
    @AutoJavadoc(desc = "建议状态：NEW：新建议；PROCESSING：处理中；PROCESSED：处理完成，暂做预留", name = "意见状态")
    private String  suggestionStatus;

    @AutoJavadoc(desc = "", name = "反馈内容")
    private String  processedContent;

    /**
     * As a primitive, the flag starts as false, so a new instance counts as unread until
     * setIsread(true) is called.
     */
    @AutoJavadoc(desc = "true为已读，false为未读", name = "阅读状态")
    private boolean isread;

    /**
     * Both time fields are plain strings, and no date format is parsed or checked here.
     */
    @AutoJavadoc(desc = "", name = "发布意见时间")
    private String  suggestTime;

    @AutoJavadoc(desc = "", name = "反馈意见时间")
    private String  processeTime;

    public String getSuggestionId() {
        return suggestionId;
    }

    public void setSuggestionId(String suggestionId) {
        this.suggestionId = suggestionId;
    }

    public String getSuggestionTypeCode() {
        return suggestionTypeCode;
    }

    public void setSuggestionTypeCode(String suggestionTypeCode) {
        this.suggestionTypeCode = suggestionTypeCode;
    }

    public String getSuggestionTypeName() {
        return suggestionTypeName;
    }

    public void setSuggestionTypeName(String suggestionTypeName) {
        this.suggestionTypeName = suggestionTypeName;
    }

    public String getSuggestionContent() {
        return suggestionContent;
    }

    public void setSuggestionContent(String suggestionContent) {
        this.suggestionContent = suggestionContent;
    }

    public String getSuggestionStatus() {
        return suggestionStatus;
    }

    public void setSuggestionStatus(String suggestionStatus) {
        this.suggestionStatus = suggestionStatus;
    }

    public String getProcessedContent() {
        return processedContent;
    }

    public void setProcessedContent(String processedContent) {
        this.processedContent = processedContent;
    }

    /**
     * The getter name follows the JavaBeans rule for boolean properties, so bean tools see this as
     * a property named isread.
     */
    public boolean isIsread() {
        return isread;
    }

    public void setIsread(boolean isread) {
        this.isread = isread;
    }

    public String getSuggestTime() {
        return suggestTime;
    }

    public void setSuggestTime(String suggestTime) {
        this.suggestTime = suggestTime;
    }

    public String getProcesseTime() {
        return processeTime;
    }

    public void setProcesseTime(String processeTime) {
        this.processeTime = processeTime;
    }

}
