/*
 * Checked service exception for admin configuration failures that also implements Remotable,
 * carrying an int reason code beside the usual message and cause.
 */
package com.bridelin.client.drive.service.exception;

import com.bridelin.client.ipc.Remotable;

public class AdminConfigServiceException extends ServiceException implements Remotable{
    public static final int DOWNLOAD_FAILED_REASON = 0;
    public static final int APPLICATION_FAILED_REASON = 1;
    /**
     * failed to copy config
     */
    public static final int COPY_FAILED_REASON = 2;
    
    /**
     * Set once by each constructor; callers compare it with the three reason constants, though any
     * int is accepted and stored unchecked.
     */
    private final int reason;
    
    public AdminConfigServiceException(int reason, String message){
        super(message);
        this.reason = reason;
    }

    public AdminConfigServiceException(int reason, Throwable e) {
        super(e);
        this.reason = reason;
    }

    public AdminConfigServiceException(int reason, String message, Throwable e) {
        super(message, e);
        this.reason = reason;
    }

    public int getReason() {
        return reason;
    }
    
    
}
