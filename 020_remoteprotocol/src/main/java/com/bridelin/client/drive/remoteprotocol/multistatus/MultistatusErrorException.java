/*
 * Signals a failed multistatus request and can carry its parsed error result. Only the
 * message-and-result constructor sets that result; the two Throwable constructors leave
 * getErrorMultistatusResult returning null.
 */
package com.bridelin.client.drive.remoteprotocol.multistatus;

import com.bridelin.client.drive.remoteprotocol.RemoteProtocolException;

public class MultistatusErrorException extends RemoteProtocolException {

    private MultistatusErrorResult errorMultistatusResult;

    public MultistatusErrorException(String message, MultistatusErrorResult error) {
        super(message);
        this.errorMultistatusResult = error;
    }

    public MultistatusErrorException(Throwable t) {
        super(t);
    }

    public MultistatusErrorException(String message, Throwable cause) {
        super(message, cause);
    }
    
    /**
     * Returns Error result of multistatus operation
     * @return 
     */
    public MultistatusErrorResult getErrorMultistatusResult() {
        return errorMultistatusResult;
    }
}
