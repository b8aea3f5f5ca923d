/*
 * Builds a WebDAV MKCOL request that creates a collection at its URL; it reports "MKCOL" as its
 * method name and sets no body or headers.
 */
package com.bridelin.client.drive.remoteprotocol.webdav.methods;

import com.bridelin.client.drive.remoteprotocol.webdav.InvalidMethodURIException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class MKCOLMethod extends WDEntityEnclosingRequestBase{
	private static final String METHOD_NAME = "MKCOL";
	private static Log logger = LogFactory.getLog(MKCOLMethod.class);
	
	
	public String getMethod() { return METHOD_NAME; }
	
	public MKCOLMethod() {
		super();
	}
	
	public MKCOLMethod(String url) throws InvalidMethodURIException {
		super(url);
	}

	
	@Override
	public Log getLogger() {
		return logger;
	}
}
