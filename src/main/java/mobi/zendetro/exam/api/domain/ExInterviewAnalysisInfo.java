/*
 * One analysis entry for an interview question, in the form of text, audio or an image. The kind
 * code decides how interviewAnalysisName is read, and the three video fields describe an audio
 * file. Like the essay analysis bean, it computes nothing; it only stores values.
 */
package mobi.zendetro.exam.api.domain;

import java.io.Serializable;

import mobi.zendetro.javadoc.AutoJavadoc;

/**
 * <BR>
 * <P>
 * <B>主要功能 面试解析</B>
 * <P>
 **/
public class ExInterviewAnalysisInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The label gives 0 for text, 1 for audio and 2 for an image. That is one more kind than essay
     * analysis allows, so code shared by both must not assume only two values.
     */
    @AutoJavadoc(desc = "", name = "面试解析类型 0文字1语音2图片")
    private Integer interviewAnalysisKind;

    /**
     * Labelled as the analysis content, so it carries the body despite the Name suffix.
     */
    @AutoJavadoc(desc = "", name = "面试解析内容")
    private String interviewAnalysisName;

    @AutoJavadoc(desc = "", name = "音频文件名称")
    private String videoName;

    @AutoJavadoc(desc = "", name = "音频文件大小")
    private Integer videoSize;

    /**
     * Labelled as the audio playback length; it only has meaning when the kind is 1.
     */
    @AutoJavadoc(desc = "", name = "音频文件播放时长")
    private Integer videoTime;

    public String getInterviewAnalysisName() {
        return interviewAnalysisName;
    }

    public void setInterviewAnalysisName(String interviewAnalysisName) {
        this.interviewAnalysisName = interviewAnalysisName;
    }

    public Integer getInterviewAnalysisKind() {
        return interviewAnalysisKind;
    }

    public void setInterviewAnalysisKind(Integer interviewAnalysisKind) {
        this.interviewAnalysisKind = interviewAnalysisKind;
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
