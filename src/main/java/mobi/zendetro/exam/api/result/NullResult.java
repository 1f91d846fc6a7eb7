/*
 * Has no state, so every instance serializes alike and carries only its type.
 */
package mobi.zendetro.exam.api.result;

import java.io.Serializable;

/**
 * 接口返回为空时，所用result类
 *
 */
public class NullResult implements Serializable {

	private static final long serialVersionUID = 1L;

	public NullResult() {
		super();
	}

}
