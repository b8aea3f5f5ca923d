package com.bridelin.client.fsutils;

/**
 * Each listed return code maps to exactly one subclass. Any other code yields a plain
 * FileException. The native exception is always kept as the cause.
 */
public class FileExceptionTranslator {

	public static FileException translate(NativeRCException ex, String fileName,
			String message) {
		FileException retEx = null;

		if (ex.getRetCode() == RCErrorCodes.X_E_ACCESS_DENIED) {
			retEx = new FileAccessDeniedException(fileName, message, ex);
		} else if (ex.getRetCode() == RCErrorCodes.X_E_NOT_FOUND) {
			retEx = new FileNotFoundException(fileName, message, ex);
		} else if (ex.getRetCode() == RCErrorCodes.X_E_NAME_EXISTS) {
			retEx = new FileExistsException(fileName, message, ex);
		} else if (ex.getRetCode() == RCErrorCodes.X_E_DISK_FULL) {
			retEx = new FileDiskFullException(fileName, message, ex);
		} else if (ex.getRetCode() == RCErrorCodes.X_E_NOT_OPEN) {
			retEx = new FileNotOpenException(fileName, message, ex);
		} else if (ex.getRetCode() == RCErrorCodes.X_E_NOT_SUPPORTED) {
			retEx = new FileOpNotSupportedException(fileName, message, ex);
		} else if (ex.getRetCode() == RCErrorCodes.X_E_SHARING_VIOLATION) {
			retEx = new FileSharingViolationException(fileName, message, ex);
		} else {
			retEx = new FileException(fileName, message, ex);
		}

		return retEx;
	}

}
