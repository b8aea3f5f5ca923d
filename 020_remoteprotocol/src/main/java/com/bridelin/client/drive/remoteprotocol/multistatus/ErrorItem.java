/*
 * Turns one entry of a multistatus error report into an exception. The constructor stores the
 * status line and resource, then picks an exception type by searching the status text for an HTTP
 * code. The getters hand back the status, the resource and the exception built at construction.
 */
package com.bridelin.client.drive.remoteprotocol.multistatus;

import com.bridelin.client.drive.remoteprotocol.ConflictException;
import com.bridelin.client.drive.remoteprotocol.ForbiddenException;
import com.bridelin.client.drive.remoteprotocol.RemoteProtocolException;
import com.bridelin.client.drive.remoteprotocol.ResourceLockedException;
import com.bridelin.client.drive.remoteprotocol.webdav.PreconditionFailedException;

/**
 * ErrorItem class
 * Represents single item of Error Report
 */
public class ErrorItem {

    private String status;

    private String resource;
    
    private RemoteProtocolException remoteException;

    public ErrorItem(String status, String resource) {
        this.resource = resource;
        this.status = status;
        // Runs after resource is assigned, because each mapped exception is built from
        // getResource(); swapping the two lines would give those exceptions a null resource.
        this.remoteException = getAssociatedException(status);
    }
    
    /**
     * Returns erro status
     * @return 
     */
    public String getStatus() {
        return status;
    }
    
    /**
     * Returns error resource
     * @return 
     */
    public String getResource() {
        return resource;
    }
    
    /**
     * Returns represnted exception
     * @return 
     */
    public RemoteProtocolException getException(){
        return remoteException;
    }

    /**
     * Returns exception associated connected with certain status code
     * @param status
     * @return 
     */
    private RemoteProtocolException getAssociatedException(String status) {
        // Codes are matched as substrings and tested in the order 423, 403, 409, 507, 412, so the
        // first hit wins; "HTTP/1.1 423 Locked" yields ResourceLockedException. A null status, or
        // one with none of these codes, gets a generic exception without the resource.
        if (status != null && status.contains(String.valueOf(423))) {
            return new ResourceLockedException(getResource());
        } else if (status != null && status.contains(String.valueOf(403))) {
            return new ForbiddenException(getResource());
        } else if (status != null && status.contains(String.valueOf(409))) {
            return new ConflictException(getResource());
        } else if (status != null && status.contains(String.valueOf(507))) {
            return new RemoteProtocolException(getResource());
        } else if(status != null && status.contains(String.valueOf(412))){
            return new PreconditionFailedException(getResource());
        }else {
            return new RemoteProtocolException("Unknown exception");
        }
    }
}
