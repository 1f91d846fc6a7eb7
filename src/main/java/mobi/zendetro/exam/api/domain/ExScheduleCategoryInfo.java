/*
 * Holds one course category as a code plus a name, in a serializable bean with one getter and
 * setter per field. Neither field is validated, so both stay null until set.
 */
package mobi.zendetro.exam.api.domain;

import java.io.Serializable;

import mobi.zendetro.javadoc.AutoJavadoc;

public class ExScheduleCategoryInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * 编码
	 */
	@AutoJavadoc(desc = "", name = "分类编码")
	private String scheduleCategoryId;
	/**
	 * 名称
	 */
	@AutoJavadoc(desc = "", name = "分类名称")
	private String scheduleCategoryName;

	public String getScheduleCategoryId() {
		return scheduleCategoryId;
	}

	public void setScheduleCategoryId(String scheduleCategoryId) {
		this.scheduleCategoryId = scheduleCategoryId;
	}

	public String getScheduleCategoryName() {
		return scheduleCategoryName;
	}

	public void setScheduleCategoryName(String scheduleCategoryName) {
		this.scheduleCategoryName = scheduleCategoryName;
	}

}
