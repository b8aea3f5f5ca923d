/*
 * Context that carries the requestor of a single file operation through the FileOperationContext
 * interface.
 */
package com.bridelin.client.drive.service.osadapter;

import com.bridelin.client.drive.fs.api.FileOperationContext;
import com.bridelin.client.drive.fs.api.RequestorInfo;

public class FileOperationContextBasic implements FileOperationContext {

    RequestorInfoBasic requestor;

    public FileOperationContextBasic(RequestorInfoBasic requestor) {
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
        str.append("FileOperationContext: ");
        // A null requestor is left out, giving only the prefix.
        if(requestor != null) {
            str.append("("+requestor+"); ");
        }
        return str.toString();
    }
}
