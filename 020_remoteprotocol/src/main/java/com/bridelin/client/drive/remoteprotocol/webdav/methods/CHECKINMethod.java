/*
 * Builds a WebDAV CHECKIN request for one URL, reporting "CHECKIN" as its method name; a body is
 * optional and is set only through setBodyString.
 */
package com.bridelin.client.drive.remoteprotocol.webdav.methods;

import com.bridelin.client.drive.remoteprotocol.webdav.InvalidMethodURIException;

import java.nio.charset.Charset;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.http.entity.StringEntity;

public class CHECKINMethod extends WDEntityEnclosingRequestBase {
	private static Log logger = LogFactory.getLog(CHECKINMethod.class);
	
	private static final String METHOD_NAME = "CHECKIN";
	public String getMethod() { return METHOD_NAME; }
	/**
	 * The URL goes to the base class constructor, which may reject it with
	 * InvalidMethodURIException.
	 */
	public CHECKINMethod(String url) throws InvalidMethodURIException {
		super(url);
	}
	public void setBodyString(String body, Charset bodyCharset){
		this.setEntity(new StringEntity(body, bodyCharset));
	}
	
	@Override
	public Log getLogger() {
		return logger;
	}
}
