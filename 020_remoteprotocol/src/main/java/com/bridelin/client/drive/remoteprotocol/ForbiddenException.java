/*
 * Signals denied access to a URL. Only the single-string constructor records the URL, so getURL
 * returns null after the cause-based constructors.
 */
package com.bridelin.client.drive.remoteprotocol;

public class ForbiddenException extends RemoteProtocolException {

		private String url;
		
		public ForbiddenException(String u)
	    {
			// The URL is appended directly to the text with no separator.
			super ("Forbidden acces"+u);
			url = u;
	    }

	    public ForbiddenException(Throwable t)
	    {
	    	super(t);
	    }

	    public ForbiddenException(String message, Throwable cause)
	    {
	    	super(message, cause);
	    }

	    public String getURL()
	    {
	    	return url;
	    }
}
