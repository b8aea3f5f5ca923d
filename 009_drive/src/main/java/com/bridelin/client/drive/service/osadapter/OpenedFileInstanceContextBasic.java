/*
 * Context that carries the requestor of an opened file instance through the
 * OpenedFileInstanceContext interface.
 */
package com.bridelin.client.drive.service.osadapter;

import com.bridelin.client.drive.fs.api.OpenedFileInstanceContext;
import com.bridelin.client.drive.fs.api.RequestorInfo;

public class OpenedFileInstanceContextBasic implements OpenedFileInstanceContext{

    RequestorInfoBasic requestor;

    public OpenedFileInstanceContextBasic(RequestorInfoBasic requestor) {
        this.requestor = requestor;
    }

    /**
     * Returns the stored requestor as its RequestorInfo view, or null if it was built with null.
     */
    public RequestorInfo getRequestor() {
        return requestor;
    }

    @Override
    public String toString() {
        StringBuilder str = new StringBuilder();
        str.append("FileInstanceContext: ");
        // A null requestor is left out, giving only the prefix.
        if(requestor != null) {
            str.append("("+requestor+"); ");
        }
        return str.toString();
    }
}
