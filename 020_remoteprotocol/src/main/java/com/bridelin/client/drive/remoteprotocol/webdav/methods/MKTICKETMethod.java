/*
 * Builds a MKTICKET request, reporting "MKTICKET" as its method name, with an optional string body
 * set by setBodyString.
 */
package com.bridelin.client.drive.remoteprotocol.webdav.methods;

import com.bridelin.client.drive.remoteprotocol.webdav.InvalidMethodURIException;

import java.nio.charset.Charset;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.http.entity.StringEntity;

public class MKTICKETMethod extends WDEntityEnclosingRequestBase {
	private static final String METHOD_NAME = "MKTICKET";
	private static Log logger = LogFactory.getLog(MKTICKETMethod.class);
	
	public String getMethod() { return METHOD_NAME; }
	
	/**
	 * Passes no URL to the base class, unlike the String constructor, which may throw
	 * InvalidMethodURIException.
	 */
	public MKTICKETMethod() {
		super();
	
	}
	
	public MKTICKETMethod(String url) throws InvalidMethodURIException {
		super(url);
	}
	
	/**
	 * Replaces any earlier entity and encodes the string with the given charset.
	 */
	public void setBodyString(String body, Charset bodyCharset){
		this.setEntity(new StringEntity(body, bodyCharset));
	}

	@Override
	public Log getLogger() {
		return logger;
	}
	
}
