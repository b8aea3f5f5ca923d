/*
 * Builds a WebDAV DELETE request, reporting "DELETE" as its method name; it adds no headers or
 * body of its own.
 */
package com.bridelin.client.drive.remoteprotocol.webdav.methods;

import com.bridelin.client.drive.remoteprotocol.webdav.InvalidMethodURIException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DELETEMethod extends WDEntityEnclosingRequestBase {
	private static final String METHOD_NAME = "DELETE";
	private static Log logger = LogFactory.getLog(DELETEMethod.class);

	public String getMethod() { return METHOD_NAME; }
	
	/**
	 * Uses the base class's no-argument constructor, while the String constructor passes its URL
	 * up, where it may be rejected.
	 */
	public DELETEMethod() {
		super();
	}
	
	public DELETEMethod(String deleteUrl) throws InvalidMethodURIException {
		super(deleteUrl);
	}
	
	@Override
	public Log getLogger() {
		return logger;
	}
}
