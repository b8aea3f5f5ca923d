/*
 * Builds a WebDAV COPY request from a source URL to a destination URL, setting the Destination,
 * Depth and Overwrite headers during construction. Depth starts as "infinity" and can be changed
 * later with setDepthToInfinity, while Overwrite comes from the constructor flag as "T" or "F".
 */
package com.bridelin.client.drive.remoteprotocol.webdav.methods;

import com.bridelin.client.drive.remoteprotocol.webdav.InvalidMethodURIException;

import java.nio.charset.Charset;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.http.entity.StringEntity;

public class COPYMethod extends WDEntityEnclosingRequestBase{
	private static final String METHOD_NAME = "COPY";
	private static Log logger = LogFactory.getLog(COPYMethod.class);
	private String destinationUrl;
	private Boolean infinity = true;
	private boolean overwrite = false;

	
	public String getMethod() { return METHOD_NAME; }
	
	
	public COPYMethod(String sUrl, String dUrl,boolean overwrite) throws InvalidMethodURIException {
		super(sUrl);
		destinationUrl = dUrl;
		this.overwrite = overwrite;
		setHeader("Destination", destinationUrl);
		// Field initializers run before this constructor body, so infinity is true here and the
		// Depth header starts as "infinity".
		if(infinity){
			setHeader("Depth", "infinity");
		}else{
			setHeader("Depth", "0");
		}
		
		if(overwrite){
			setHeader("Overwrite", "T");
		}else{
			setHeader("Overwrite", "F");
		}
	}
	/**
	 * True gives "infinity" and false gives "0"; null is stored in the field but leaves the
	 * current Depth header unchanged.
	 */
	public void setDepthToInfinity(Boolean inifnity){
		this.infinity = inifnity;
		if(inifnity!=null){
			if(inifnity){
				setHeader("Depth", "infinity");
			}else{
				setHeader("Depth", "0");
			}
			
		}
		
	}
	
	public void setBodyString(String body, Charset bodyCharset){
		this.setEntity( new StringEntity(body, bodyCharset));
	}
	
	@Override
	public Log getLogger() {
		return logger;
	}
	
}
