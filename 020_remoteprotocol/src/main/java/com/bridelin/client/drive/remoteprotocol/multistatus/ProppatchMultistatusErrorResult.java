/*
 * Gathers the responses of a failed property update and reports the failing properties as error
 * items. Each Response holds propstats. getErrorList turns every propstat whose status contains
 * 423, 403, 409 or 507 into an ErrorItem named after the property rather than the href. The built
 * list is cached and is reset only by addResponse.
 */
package com.bridelin.client.drive.remoteprotocol.multistatus;

import java.util.ArrayList;
import java.util.List;

public class ProppatchMultistatusErrorResult extends MultistatusErrorResult {

   
    private List<Response> responses = new ArrayList<Response>();
    
    List<ErrorItem> result = null;
    
    
    /**
     * Clearing the cache forces the next getErrorList to include the new response. Propstats added
     * later to a Response that was already listed do not reset the cache.
     */
    public boolean addResponse(Response response){
        
        if(result!=null){
            result=null;
        }
        
        return responses.add(response);
    }

    @Override
    public List<ErrorItem> getErrorList() {
        
        if(this.result==null){
        
            result = new ArrayList<ErrorItem>();
            
            for(Response response : responses){
                
                for(Propstat propstat : response.getPropstats()){
                    
                    // A propstat with status "HTTP/1.1 403 Forbidden" and prop "displayname"
                    // becomes an ErrorItem for "displayname", while "HTTP/1.1 200 OK" adds
                    // nothing.
                    if(propstat.containsErrorCode()){
                        result.add(new ErrorItem(propstat.getStatus(), propstat.getNodeName()));
                    }
                }
            }
        }        
        return result;
    }

    /**
     * Both Response and Propstat are inner classes, so they are created through an existing result
     * object.
     */
    public class Response {

        private String responseDescription = "";
        private String href = "";
        private List<Propstat> propstats = new ArrayList<Propstat>();

        public boolean addPropStat(Propstat propstat) {
            return getPropstats().add(propstat);
        }

        public String getHref() {
            return href;
        }

        public void setHref(String href) {
            this.href = href;
        }

        public String getResponseDescription() {
            return responseDescription;
        }

        public void setResponseDescription(String responseDescription) {
            this.responseDescription = responseDescription;
        }

        public List<Propstat> getPropstats() {
            return propstats;
        }
    }

    public class Propstat {

        private String status;
        private String prop;

        /**
         * A substring test on the status line. 412 is not in this set, so a propstat with that
         * code yields no item even though ErrorItem maps it. The method is private to this nested
         * class, yet Java lets the outer class call it.
         */
        private boolean containsErrorCode(){
            
            if(status!=null){
                if (status.contains(String.valueOf(423))) {
                    return true;
                } else if (status.contains(String.valueOf(403))) {
                    return true;
                } else if (status.contains(String.valueOf(409))) {
                    return true;
                } else if (status.contains(String.valueOf(507))) {
                    return true;
                } 
            }
            
            return false;
        }

        public String getStatus() {
            return status;
        }

        public String getNodeName() {
            return prop;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setProp(String prop) {
            this.prop = prop;
        }
    }
}
