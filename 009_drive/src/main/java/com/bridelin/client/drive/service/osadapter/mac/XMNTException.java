/*
 * Exception for the mac OS adapter that carries an integer error code; each of the three
 * constructors forwards its arguments straight to ServiceExceptionWithErrorCode.
 */
package com.bridelin.client.drive.service.osadapter.mac;

import com.bridelin.client.drive.service.exception.ServiceExceptionWithErrorCode;

public class XMNTException extends ServiceExceptionWithErrorCode {
    
    public XMNTException(String msg, int errorCode) {
        super(msg, errorCode);
    }

    public XMNTException(Throwable cause, int errorCode) {
        super(cause, errorCode);
    }

    public XMNTException(String msg, Throwable t, int errorCode) {
        super(msg, t, errorCode);
    }
    
}
