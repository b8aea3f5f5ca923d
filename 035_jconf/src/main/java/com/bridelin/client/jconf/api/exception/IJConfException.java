package com.bridelin.client.jconf.api.exception;

/**
 * Interface which expoes all abilities implemented in JConfException
 */
interface IJConfException {
	/**
	 * This package-private interface is implemented by InternalErrorJConfException, which is
	 * unchecked and so cannot extend JConfException.
	 */
	String getMessage();

	int getCode();

	String getInfo();

	Object getCustomTag();

	void setCustomTag(Object value);
}
