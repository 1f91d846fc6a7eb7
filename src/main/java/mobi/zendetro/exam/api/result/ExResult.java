/*
 * Empty serializable result type that declares only its serial version id.
 */
package mobi.zendetro.exam.api.result;

import java.io.Serializable;

public class ExResult implements Serializable {

	private static final long serialVersionUID = 1L;
}
