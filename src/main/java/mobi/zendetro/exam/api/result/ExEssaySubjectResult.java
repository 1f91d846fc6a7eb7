/*
 * Serializable result pairing the essay material list, an ExEssaySubjectInfo array, with a
 * favourite flag in the same response; the two fields are set and read independently.
 */
package mobi.zendetro.exam.api.result;

import java.io.Serializable;

import mobi.zendetro.exam.api.domain.ExEssaySubjectInfo;
import mobi.zendetro.javadoc.AutoJavadoc;

public class ExEssaySubjectResult implements Serializable {

	private static final long serialVersionUID = 1L;

	@AutoJavadoc(desc = "", name = "申论资料列表")
	private ExEssaySubjectInfo[] exEssaySubjectInfo;
	
	/**
	 * Flag coded 0 for not collected and 1 for collected; as an Integer it may also be null, and
	 * nothing here checks the range.
	 */
	@AutoJavadoc(desc = "", name = "是否收藏（0否1是）")
	private Integer isCollect;

	public Integer getIsCollect() {
		return isCollect;
	}

	public void setIsCollect(Integer isCollect) {
		this.isCollect = isCollect;
	}

	public ExEssaySubjectInfo[] getExEssaySubjectInfo() {
		return exEssaySubjectInfo;
	}

	public void setExEssaySubjectInfo(ExEssaySubjectInfo[] exEssaySubjectInfo) {
		this.exEssaySubjectInfo = exEssaySubjectInfo;
	}
	
}
