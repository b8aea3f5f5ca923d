/*
 * Builds a WebDAV PROPPATCH request for one URI, reporting "PROPPATCH" as its method name; the
 * property changes travel in the string body set by setBodyString.
 */
package com.bridelin.client.drive.remoteprotocol.webdav.methods;

import com.bridelin.client.drive.remoteprotocol.webdav.InvalidMethodURIException;

import java.nio.charset.Charset;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.http.entity.StringEntity;

public class PROPPATCHMethod extends WDEntityEnclosingRequestBase {
	private static final String METHOD_NAME = "PROPPATCH";
	private static Log logger = LogFactory.getLog(PROPPATCHMethod.class);

	public String getMethod() { return METHOD_NAME; }
	

	public PROPPATCHMethod(String uri) throws InvalidMethodURIException {
		super(uri);
	}
	
	/**
	 * Replaces any earlier entity and encodes the string with the given charset.
	 */
	public void setBodyString(String body, Charset bodyCharset){
		this.setEntity(new StringEntity(body, bodyCharset));
	}
	
	/**
	 * @return Logger
	 */
	@Override
	public Log getLogger() {
		return logger;
	}
}
