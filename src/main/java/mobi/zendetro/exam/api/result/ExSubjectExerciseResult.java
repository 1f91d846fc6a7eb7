/*
 * Serializable wrapper around one array of exercise entries, set and returned with no copying or
 * checks.
 */
package mobi.zendetro.exam.api.result;

import java.io.Serializable;

import mobi.zendetro.exam.api.domain.ExSubjectExerciseInfo;
import mobi.zendetro.javadoc.AutoJavadoc;

/**
 * 练习返回数据结构
 * 
 */
public class ExSubjectExerciseResult implements Serializable {

	private static final long serialVersionUID = 1L;

	@AutoJavadoc(desc = "", name = "练习列表")
	private ExSubjectExerciseInfo[] exSubjectExerciseInfo;

	public ExSubjectExerciseInfo[] getExSubjectExerciseInfo() {
		return exSubjectExerciseInfo;
	}

	/**
	 * Null is accepted and returned as is by the getter.
	 */
	public void setExSubjectExerciseInfo(ExSubjectExerciseInfo[] exSubjectExerciseInfo) {
		this.exSubjectExerciseInfo = exSubjectExerciseInfo;
	}

}
