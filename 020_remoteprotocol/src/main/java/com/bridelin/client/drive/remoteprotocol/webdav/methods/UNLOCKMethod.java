/*
 * Builds a WebDAV UNLOCK request that releases a lock by sending its token in the Lock-Token
 * header.
 */
package com.bridelin.client.drive.remoteprotocol.webdav.methods;

import com.bridelin.client.drive.remoteprotocol.webdav.InvalidMethodURIException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class UNLOCKMethod extends WDEntityEnclosingRequestBase{
	private static final String METHOD_NAME = "UNLOCK";
	private static Log logger = LogFactory.getLog(UNLOCKMethod.class);
	
	
	public String getMethod() { return METHOD_NAME; }
	
	private String lockToken;
	
	public UNLOCKMethod() {
		super();
	}
	
	public UNLOCKMethod(String url, String lockToken) throws InvalidMethodURIException {
		super(url);
		this.lockToken = lockToken;
		// The token is wrapped in angle brackets, so "abc" is sent as "<abc>"; a null token is
		// sent as "<null>".
		setHeader("Lock-Token", "<" + lockToken + ">");
	}

	@Override
	public Log getLogger() {
		return logger;
	}
}
