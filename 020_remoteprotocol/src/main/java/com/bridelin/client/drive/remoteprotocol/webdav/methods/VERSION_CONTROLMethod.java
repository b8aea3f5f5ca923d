/*
 * Builds a VERSION-CONTROL request for one URL, reporting "VERSION-CONTROL" as its method name,
 * with an optional string body.
 */
package com.bridelin.client.drive.remoteprotocol.webdav.methods;

import com.bridelin.client.drive.remoteprotocol.webdav.InvalidMethodURIException;

import java.nio.charset.Charset;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.http.entity.StringEntity;

public class VERSION_CONTROLMethod extends WDEntityEnclosingRequestBase {
	private static Log logger = LogFactory.getLog(VERSION_CONTROLMethod.class);
	
	private static final String METHOD_NAME = "VERSION-CONTROL";
	public String getMethod() { return METHOD_NAME; }
	/**
	 * The URL goes to the base class constructor, which may reject it with
	 * InvalidMethodURIException.
	 */
	public VERSION_CONTROLMethod(String url) throws InvalidMethodURIException {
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
