/*
 * Builds a WebDAV MOVE request; the source URL comes from the constructor and the target comes
 * from setDestination, which writes the Destination header.
 */
package com.bridelin.client.drive.remoteprotocol.webdav.methods;

import com.bridelin.client.drive.remoteprotocol.webdav.InvalidMethodURIException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class MOVEMethod extends WDEntityEnclosingRequestBase {
	private static final String METHOD_NAME = "MOVE";
	private static Log logger = LogFactory.getLog(MOVEMethod.class);
	
	
	public String getMethod() { return METHOD_NAME; }
	
	public MOVEMethod() {
		super();
	}
	
	public MOVEMethod(String deleteUrl) throws InvalidMethodURIException {
		super(deleteUrl);
	}
	
	/**
	 * Replaces any earlier Destination header, so only the last call counts.
	 */
	public void setDestination(String d){
		this.setHeader("Destination",d);
	}
	
	@Override
	public Log getLogger() {
		return logger;
	}
}
