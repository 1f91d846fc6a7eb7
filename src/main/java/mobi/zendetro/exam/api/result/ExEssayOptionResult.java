/*
 * Serializable result object holding one array of ExEssayOptionInfo, labelled the essay analysis
 * list; the field stays null until setExEssayOptionInfo is called.
 */
package mobi.zendetro.exam.api.result;

import java.io.Serializable;

import mobi.zendetro.exam.api.domain.ExEssayOptionInfo;
import mobi.zendetro.javadoc.AutoJavadoc;

public class ExEssayOptionResult implements Serializable{

	private static final long serialVersionUID = 1L;

	@AutoJavadoc(desc = "", name = "申论解析列表")
	private ExEssayOptionInfo[] exEssayOptionInfo;

	public ExEssayOptionInfo[] getExEssayOptionInfo() {
		return exEssayOptionInfo;
	}

	public void setExEssayOptionInfo(ExEssayOptionInfo[] exEssayOptionInfo) {
		this.exEssayOptionInfo = exEssayOptionInfo;
	}
	
}
