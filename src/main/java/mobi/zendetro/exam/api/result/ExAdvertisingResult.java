/*
 * Serializable result type that declares no fields, only its serial version id.
 */
package mobi.zendetro.exam.api.result;

import java.io.Serializable;

public class ExAdvertisingResult implements Serializable {

	private static final long serialVersionUID = 1L;
}
