/*
 * Context that carries the requestor of a file operation through the CommonFileContext interface.
 */
package com.bridelin.client.drive.service.osadapter;

import com.bridelin.client.drive.fs.api.CommonFileContext;
import com.bridelin.client.drive.fs.api.RequestorInfo;

public class CommonFileContextBasic implements CommonFileContext {
    RequestorInfoBasic requestor;

    public CommonFileContextBasic(RequestorInfoBasic requestor) {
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
        str.append("CommonFileContextBasic: ");
        // A null requestor is left out, giving only the prefix.
        if(requestor != null) {
            str.append("("+requestor+"); ");
        }
        return str.toString();
    }

}
