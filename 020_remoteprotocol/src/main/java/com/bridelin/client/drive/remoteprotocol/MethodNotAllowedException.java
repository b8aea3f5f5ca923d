/*
 * Signals that a server refused an HTTP method. Only the two-string constructor keeps the URL and
 * method name.
 */
package com.bridelin.client.drive.remoteprotocol;

public class MethodNotAllowedException extends RemoteProtocolException {

	private String url;
	private String methodName;
		
	public MethodNotAllowedException(String u, String mn)
    {
		super ("Method "+mn+" is not allowed on server "+u);
		url = u;
		methodName = mn;
    }

    public MethodNotAllowedException(Throwable t)
    {
    	super(t);
    }

    public MethodNotAllowedException(String message, Throwable cause)
    {
    	super(message, cause);
    }

    public String getURL()
    {
    	return url;
    }
}
