package com.bridelin.client.drive.remoteprotocol;

public class RemoteProtocolException extends Exception {

    public RemoteProtocolException(String m)
    {
    	super(m);
    }

    public RemoteProtocolException(Throwable t)
    {
    	super(t);
    }

    public RemoteProtocolException(String message, Throwable cause)
    {
    	super(message, cause);
    }
    
    private String response = null;
    private String responseContentType = null;
    
    /**
     * Both values stay null until this is called, and getMessage() does not change.
     */
    public void setServerResponse(String response, String responseContentType)
    {
    	this.response = response;
    	this.responseContentType = responseContentType;
    }
    
    public String getServerResponse()
    {
    	return this.response;
    }
    
    /**
     * Returns the HTTP response Content-Type header of the response
     * server response, or null if the response Content-Type header
     * is unknown.
     * @return
     */
    public String getServerResponseContentType()    
    {
    	return this.responseContentType;
    }
}
