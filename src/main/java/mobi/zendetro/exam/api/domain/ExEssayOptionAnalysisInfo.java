/*
 * One analysis entry for an essay question, either text or audio as essayAnalysisKind says. The
 * content field carries the text, and the three video fields describe an audio file.
 * ExEssayOptionInfo holds these entries in an array.
 */
package mobi.zendetro.exam.api.domain;

import java.io.Serializable;

import mobi.zendetro.javadoc.AutoJavadoc;

/**
 * <BR>
 * <P>
 * <B>主要功能 申论解析</B>
 * <P>
 **/
public class ExEssayOptionAnalysisInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    @AutoJavadoc(desc = "", name = "申论解析内容")
    private String essayAnalysisContent;

    /**
     * The label gives 0 for text and 1 for audio. The class never checks the kind against which
     * other fields are set.
     */
    @AutoJavadoc(desc = "", name = "申论解析类型 0文字1语音")
    private Integer essayAnalysisKind;

    /**
     * Labelled as the audio file's name, despite the field name.
     */
    @AutoJavadoc(desc = "", name = "音频名称")
    private String videoName;

    @AutoJavadoc(desc = "", name = "音频文件大小")
    private Integer videoSize;

    /**
     * Labelled as the audio playback length; like videoSize, it is an Integer and is null when the
     * entry is text.
     */
    @AutoJavadoc(desc = "", name = "音频文件播放时长")
    private Integer videoTime;

    public String getEssayAnalysisContent() {
        return essayAnalysisContent;
    }

    public void setEssayAnalysisContent(String essayAnalysisContent) {
        this.essayAnalysisContent = essayAnalysisContent;
    }

    public Integer getEssayAnalysisKind() {
        return essayAnalysisKind;
    }

    public void setEssayAnalysisKind(Integer essayAnalysisKind) {
        this.essayAnalysisKind = essayAnalysisKind;
    }

    public String getVideoName() {
        return videoName;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public Integer getVideoSize() {
        return videoSize;
    }

    public void setVideoSize(Integer videoSize) {
        this.videoSize = videoSize;
    }

    public Integer getVideoTime() {
        return videoTime;
    }

    public void setVideoTime(Integer videoTime) {
        this.videoTime = videoTime;
    }
}
