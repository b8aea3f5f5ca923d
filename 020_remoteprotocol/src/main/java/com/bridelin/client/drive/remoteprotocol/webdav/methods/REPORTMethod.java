/*
 * Builds a WebDAV REPORT request for one URI, reporting "REPORT" as its method name, with the
 * report query sent as a string body.
 */
package com.bridelin.client.drive.remoteprotocol.webdav.methods;

import com.bridelin.client.drive.remoteprotocol.webdav.InvalidMethodURIException;

import java.nio.charset.Charset;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.http.entity.StringEntity;

public class REPORTMethod extends WDEntityEnclosingRequestBase {
	private static final String METHOD_NAME = "REPORT";
	private static Log logger = LogFactory.getLog(REPORTMethod.class);
	
	public String getMethod() { return METHOD_NAME; }
	
	/**
	 * The URI goes to the base class constructor, which may reject it with
	 * InvalidMethodURIException.
	 */
	public REPORTMethod(String uri) throws InvalidMethodURIException {
		super(uri);
	}
	public void setBodyString(String body, Charset bodyCharset){
		this.setEntity( new StringEntity(body, bodyCharset));
	}
	
	@Override
	public Log getLogger() {
		return logger;
	}
}
