/*
 * Builds a WebDAV PROPFIND request; the caller supplies the body through setBodyString and the
 * Depth header through setDepth, and the two can be set in either order.
 */
package com.bridelin.client.drive.remoteprotocol.webdav.methods;

import com.bridelin.client.drive.remoteprotocol.webdav.InvalidMethodURIException;

import java.nio.charset.Charset;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.http.entity.StringEntity;

public class PROPFINDMethod extends WDEntityEnclosingRequestBase {
	private static final String METHOD_NAME = "PROPFIND";
	private static Log logger = LogFactory.getLog(PROPFINDMethod.class);


	
	public String getMethod() { return METHOD_NAME; }
	
	public PROPFINDMethod() {
		super();
	}
	
	public PROPFINDMethod(String url) throws InvalidMethodURIException {
		super(url);
	}
	
	public void setBodyString(String body, Charset bodyCharset){
		this.setEntity(new StringEntity(body, bodyCharset));
	}
	
	/**
	 * Writes the integer as given, so 1 gives "Depth: 1"; this method cannot send "infinity", and
	 * a repeat call replaces the header.
	 */
	public void setDepth(int depth) {
		setHeader("Depth", Integer.toString(depth));	
	}
	
	@Override
	public Log getLogger() {
		return logger;
	}
}
