/*
 * Checked exception that carries an integer error code, fixed at construction, alongside its
 * message.
 */
package mobi.zendetro.core.exception;

/**
 * 业务异常，带错误码。
 */
public class ServiceException extends Exception {

	private static final long serialVersionUID = 1L;

	private final int errorCode;

	public ServiceException(int errorCode, String message) {
		super(message);
		this.errorCode = errorCode;
	}

	public int getErrorCode() {
		return errorCode;
	}
}
