/*
 * Return codes that the native layer places in NativeRCException.retCode. Codes below 0x1000 carry
 * the X_S_ prefix, and error codes start at 0x1001 with the X_E_ prefix. FileExceptionTranslator
 * maps only seven codes to their own exception subclasses; any other code becomes a plain
 * FileException.
 */
package com.bridelin.client.fsutils;

public class RCErrorCodes {
	/**
	 * The values must equal what the native library reports, because the translator compares them
	 * with ==; the translator tests none of the X_S_ codes.
	 */
	public static final long X_S_OK = 0x00000000;
	public static final long X_S_FALSE = 0x00000001;
	public static final long X_S_EOF = 0x00000002;
	public static final long X_E_FAILURE = 0x00001001;
	public static final long X_E_NOT_ENOUGH_MEMORY = 0x00001002;
	public static final long X_E_INSUFFICIENT_BUFFER = 0x00001003;
	public static final long X_E_INVALID_PARAMETER = 0x00001004;
	public static final long X_E_BAD_CAST = 0x00001005;
	public static final long X_E_BAD_TYPEID = 0x00001006;
	public static final long X_E_BAD_EXCEPTION = 0x00001007;
	public static final long X_E_OVERFLOW_ERROR = 0x00001008;
	public static final long X_E_OUT_OF_RANGE = 0x00001009;
	public static final long X_E_LENGTH_ERROR = 0x0000100a;
	/**
	 * X_E_NAME_EXISTS through X_E_DISK_FULL (0x100b to 0x1010) are six consecutive codes, and each
	 * one selects its own FileException subclass; renumbering them changes the exception callers
	 * see.
	 */
	public static final long X_E_NAME_EXISTS = 0x0000100b;
	public static final long X_E_NOT_FOUND = 0x0000100c;
	public static final long X_E_NOT_OPEN = 0x0000100d;
	public static final long X_E_SHARING_VIOLATION = 0x0000100e;
	public static final long X_E_ACCESS_DENIED = 0x0000100f;
	public static final long X_E_DISK_FULL = 0x00001010;
	public static final long X_E_INVALID_NAME = 0x00001011;
	public static final long X_E_UNEXPECTED_CALL = 0x00001012;
	public static final long X_E_UNEXPECTED_STATE = 0x00001013;
	public static final long X_E_CANCELLED = 0x00001014;
	public static final long X_E_AUTHENTICATION_FAILED = 0x00001015;
	public static final long X_E_PROXY_AUTH_FAILED = 0x00001016;
	public static final long X_E_INCOMPLETE_PROXY_SETTING = 0x00001017;
	public static final long X_E_CANT_MODIFY = 0x00001018;
	public static final long X_E_TIMEOUT = 0x00001019;
	public static final long X_E_HTTP_ERROR = 0x00001020;
	public static final long X_E_BAD_SERVER_RESPONSE = 0x00001021;
	public static final long X_E_BAD_TYPE = 0x00001022;
	public static final long X_E_NULL_POINTER = 0x00001023;
	public static final long X_E_NOT_IMPLEMENTED = 0x00001024;
	public static final long X_E_INVALID_DATA = 0x00001025;
	public static final long X_E_CONVERSION_FAILED = 0x00001026;
	/**
	 * Maps to FileOpNotSupportedException, the only mapped code outside the 0x100b to 0x1010 run.
	 */
	public static final long X_E_NOT_SUPPORTED = 0x00001027;
	/**
	 * The codes from 0x1101 and from 0x1801 have no subclass and produce a plain FileException.
	 */
	public static final long X_E_WAIT_CANCELED = 0x00001101;
	public static final long X_E_WAIT_TIMEOUT = 0x00001102;
	public static final long X_E_WAIT_ABORT = 0x00001103;
	public static final long X_E_INCOMPLETE_CREDENTIALS = 0x00001801;
	public static final long X_E_UNEXPECTED_CLOSE = 0x00001802;
}
