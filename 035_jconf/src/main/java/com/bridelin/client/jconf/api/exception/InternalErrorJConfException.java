package com.bridelin.client.jconf.api.exception;

/**
 * Describes internal error which occured, client does not have to deal with these type of exception,
 * but it is easy to map to JConf emultations, etc.
 *
 * This exception is also RuntimeException, so there is no need to use always ugly try/catch blocks...
 *
 */
public class InternalErrorJConfException extends RuntimeException implements IJConfException {
	/**
	 * Codes in this class lie between 9001 and 9007.
	 */
	public final static int canNotInstantiate = 9001;

	public final static int couldNotDeserialize = 9002;

	public final static int canNotTemplateClone = 9003;

	public final static int deletedOnCommit = 9004;

	public final static int maxCountExceeded = 9005;

    public final static int internalError = 9007;

	private final int code;

	private final String info;

	private Object customTag = null;

	/**
	 * No message is passed to RuntimeException; code and info are held only in these fields.
	 */
	public InternalErrorJConfException(int errCode, String info) {
		this.code = errCode;
		this.info = info;
	}

	/**
	 * This prints "code " without a colon, so the text does not match CODE_PREFIX and cannot be
	 * fed to the JConfException(String) constructor.
	 */
	public String toString() {
		return "JConfException: code " + code + "\n info: " + info;
	}

	public String getMessage() {
		return (super.getMessage() == null ? "" : super.getMessage() + "\n---\n") + toString();
	}

	public int getCode() {
		return code;
	}

	public String getInfo() {
		return info;
	}

	public Object getCustomTag() {
		return customTag;
	}

	public void setCustomTag(Object value) {
		customTag = value;
	}
}
