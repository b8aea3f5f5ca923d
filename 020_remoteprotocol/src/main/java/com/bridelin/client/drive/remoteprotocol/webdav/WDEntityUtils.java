package com.bridelin.client.drive.remoteprotocol.webdav;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.util.EntityUtils;

/**
 * The purpose of this class is to contain helper methods for entity operations.
 */
public class WDEntityUtils {
    
    private static final Logger logger = Logger.getLogger(WDEntityUtils.class.getName());
    
    /**
     * Tries to consume the entity of the given response, releasing its connection.
     * If that fails then tries to abort the given request.
     * 
     * @param request request which is aborted if it isn't possible to consume the response's entity.
     * @param response response whose entity is consumed.
     */        
    public static void tryToConsumeEntity(HttpRequestBase request, HttpResponse response) {
        
        boolean released = false;
        
        // Consuming the entity lets its connection be reused; a null response or a null entity
        // goes straight to the abort below.
        if(response != null) {
            try {
                HttpEntity entity = response.getEntity();
                if(entity != null) {
                    EntityUtils.consume(entity);
                    released = true;
                }
            } catch(Exception e) {
                // Any failure here leaves released false, so the request is aborted below.
                logger.log(Level.WARNING, "Failed to consume HttpEntity: " + e.getMessage(), e);
                // If we fail then probably there is some low level error so we will try to abort connection anyway.
            }
        }
        
        // Aborting discards the connection instead of returning it. This happens whenever nothing
        // was consumed, including responses without an entity.
        if(!released && request != null) {
            // Have to destroy the connection
            try {                
                request.abort();
            } catch(Exception e) {
                logger.log(Level.WARNING, "Failed to abort HttpUriRequest: " + e.getMessage(), e);
            }                
        }
        
    }
    
}
