package com.bridelin.client.utils.mac;

import com.bridelin.client.utils.ClientUtilsException;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AppleScriptException extends ClientUtilsException {
	Integer errorCode;

	public AppleScriptException(String message) {
		super(message);
	}

	public AppleScriptException(String message, Throwable cause) {
		super(message, cause);
	}

	/**
	 * Try to extract the applescript error code from the message.
	 *
	 * @return the error code or Integer.MIN_VALUE
	 */
	public int getErrorCode() {
		// The code is parsed once and cached. A failed parse caches Integer.MIN_VALUE too.
		if (errorCode == null) {
			errorCode = Integer.MIN_VALUE;
			try {
				// Example: a message containing ": execution error: ERROR (42)" yields 42. Empty
				// parentheses make parseInt throw, and that exception is swallowed.
				Pattern p = Pattern.compile(": execution error: ERROR \\(([0-9]*)\\)");
				Matcher m = p.matcher(getMessage());
				if (m.find() && m.groupCount() > 0) {
					errorCode = Integer.parseInt(m.group(1));
				}
			} catch (Exception e) {
				// Just ignore
			}
		}
		return errorCode;
	}
}
