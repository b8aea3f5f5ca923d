/*
 * Collects the responses of a failed file operation and flattens them into error items. Callers
 * add Response objects and fill in their status and hrefs. getErrorList then builds one ErrorItem
 * per href, each with its response's status and the href stripped of the base URL. The list is
 * built lazily and cached until the next addResponse.
 */
package com.bridelin.client.drive.remoteprotocol.multistatus;

import java.util.ArrayList;
import java.util.List;

public class FileOperationMultistatusErrorResult extends MultistatusErrorResult {

    private List<Response> responses = new ArrayList<Response>();

    List<ErrorItem> result = null;
    private String baseURL;

    public FileOperationMultistatusErrorResult(String baseURL) {
       this.baseURL = baseURL;
    }
    
    /**
     * Dropping the cache makes the next getErrorList rebuild with the new response. Hrefs added to
     * a Response that was already listed do not reset the cache.
     */
    public boolean addResponse(Response response) {
        if (result != null) {
            result = null;
        }
        return responses.add(response);
    }

    @Override
    public List<ErrorItem> getErrorList() {
        if (this.result == null) {

            result = new ArrayList<ErrorItem>();

            for (Response response : responses) {
                for (String href : response.getHrefs()) {
                    result.add(new ErrorItem(response.getStatus(), convertURLtoRelativePath(href)));
                }
            }
        }
        return result;
    }

    private String convertURLtoRelativePath(String URL) {
        
        String ret = URL;
        
        if(null == this.baseURL){              
             return URL;
        }
        
        if(URL.startsWith(this.baseURL)){            
             
            ret = URL.substring(this.baseURL.length(), URL.length());
        }else{
            ret = URL;
        }
        return ret;
    }

    /**
     * An inner, non-static class, so instances are created through an existing result object, as
     * in result.new Response().
     */
    public class Response {

        private String responseDescription = "";
        private String status;
        private List<String> hrefs = new ArrayList<String>();

        public boolean addHref(String href) {
            return getHrefs().add(href);
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public List<String> getHrefs() {
            return hrefs;
        }

        public String getResponseDescription() {
            return responseDescription;
        }

        public String getStatus() {
            return status;
        }
    }
}
