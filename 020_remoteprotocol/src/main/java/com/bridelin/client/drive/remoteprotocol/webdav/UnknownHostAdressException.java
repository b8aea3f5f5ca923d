package com.bridelin.client.drive.remoteprotocol.webdav;

import com.bridelin.client.drive.remoteprotocol.RemoteProtocolException;

/** thrown in case an unknown host adress has been passed 
 */
public class UnknownHostAdressException extends RemoteProtocolException {
    /** creates a new exception
     * @param e exception that occured during internal processing */
    public UnknownHostAdressException(Exception e) {
        super(e);
    }
    /**
     * Message-only form with no cause. getServerRootByPath rethrows this exception at once instead
     * of probing deeper paths.
     */
    public UnknownHostAdressException(String msg) {
        super(msg);
    }
    
    /** creates a new exception
     * @param msg message describing the exception
     * @param e exception that occured during internal processing */
    public UnknownHostAdressException(String msg, Throwable e) {
        super(msg, e);
    }
}
