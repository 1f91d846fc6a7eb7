/*
 * Describes one explanation item attached to a question: its type code, its content and, for voice
 * items, an audio name, duration and size. The fields are independent and the setters do no
 * checking.
 */
package mobi.zendetro.exam.api.domain;

import java.io.Serializable;

import mobi.zendetro.javadoc.AutoJavadoc;

public class ExSubjectAnalysisInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Per the label, 0 is text, 1 image and 2 voice; this code is what tells a reader whether the
	 * audio fields carry real values.
	 */
	@AutoJavadoc(desc = "", name = "行测解析类型 0文字1图片2语音")
	private Integer subjectAnalysisType;
	@AutoJavadoc(desc = "", name = "行测解析内容")
	private String subjectAnalysisContent;
	@AutoJavadoc(desc = "", name = "音频名称")
	private String videoName;
	/**
	 * Per the label, both duration and size hold -1 for non-voice items. Nothing here sets that,
	 * so whoever builds the bean must supply it.
	 */
	@AutoJavadoc(desc = "", name = "音频文件播放时长（非语音值为-1）")
	private Integer videoTime;
	@AutoJavadoc(desc = "", name = "音频文件大小（非语音值为-1）")
	private Integer videoSize;

	public String getSubjectAnalysisContent() {
		return subjectAnalysisContent;
	}

	public void setSubjectAnalysisContent(String subjectAnalysisContent) {
		this.subjectAnalysisContent = subjectAnalysisContent;
	}

	public Integer getSubjectAnalysisType() {
		return subjectAnalysisType;
	}

	public void setSubjectAnalysisType(Integer subjectAnalysisType) {
		this.subjectAnalysisType = subjectAnalysisType;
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
