package com.bridelin.client.drive.remoteprotocol.multistatus;

import java.util.List;

/**
 * Base class for multistatus error reports. Subclasses build the item list, and this class keeps
 * the top-level description, which is empty by default.
 */
public abstract  class MultistatusErrorResult {

     private String responseDescription = "";

    
    /**
     * Provides error list that represents each error in the multistatus response
     * @return 
     */
    public abstract List<ErrorItem> getErrorList();

    public String getResponseDescription() {
        return responseDescription;
    }

    public void setResponseDescription(String responseDescription) {
        this.responseDescription = responseDescription;
    }

}
