/*
 * Carries one collected study material entry as its code and title, with one plain getter and
 * setter per field and no validation.
 */
package mobi.zendetro.exam.api.domain;

import java.io.Serializable;

import mobi.zendetro.javadoc.AutoJavadoc;

public class ExStudyDataCollectInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * 学习资料编码
	 */
	@AutoJavadoc(desc = "", name = "学习资料编码")
	private String studyDataId;
	/**
	 * 学习资料标题
	 */
	@AutoJavadoc(desc = "", name = "学习资料标题  ")
	private String title;

	public String getStudyDataId() {
		return studyDataId;
	}

	public void setStudyDataId(String studyDataId) {
		this.studyDataId = studyDataId;
	}

	public String getTitle() {
		return title;
	}

	/**
	 * The title is stored exactly as passed in.
	 */
	public void setTitle(String title) {
		this.title = title;
	}

}
