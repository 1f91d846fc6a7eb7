/*
 * Generic response envelope holding an error code, an error message and a typed result, each
 * settable after construction.
 */
package mobi.zendetro.core.controller;

import java.io.Serializable;

/**
 * 接口返回值：错误码（0为成功）、错误信息和结果。
 */
public class ControllerResult<T> implements Serializable {

	private static final long serialVersionUID = 1L;

	private int errorCode;

	private String errorMessage;

	private T result;

	public ControllerResult() {
	}

	/**
	 * Error form; result stays null.
	 */
	public ControllerResult(int errorCode, String errorMessage) {
		this.errorCode = errorCode;
		this.errorMessage = errorMessage;
	}

	/**
	 * Success form; errorCode keeps its default of 0 and errorMessage stays null.
	 */
	public ControllerResult(T result) {
		this.result = result;
	}

	public int getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public T getResult() {
		return result;
	}

	public void setResult(T result) {
		this.result = result;
	}
}
