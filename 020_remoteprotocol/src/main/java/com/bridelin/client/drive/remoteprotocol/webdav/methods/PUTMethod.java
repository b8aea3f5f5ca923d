/*
 * Builds a WebDAV PUT request that uploads a stream. setBody wraps the stream in a
 * RepeatableInputStreamEntity of the given length and sets the socket buffer size. The other
 * methods add Content-Type and the Bridelin date headers, and each replaces any earlier value of
 * its header.
 */
package com.bridelin.client.drive.remoteprotocol.webdav.methods;

import com.bridelin.client.drive.remoteprotocol.webdav.InvalidMethodURIException;
import com.bridelin.client.drive.remoteprotocol.webdav.RepeatableInputStreamEntity;
import com.bridelin.client.utils.DateTimeUtils;
import com.bridelin.client.utils.FileUtils;

import java.io.InputStream;
import java.util.Date;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class PUTMethod extends WDEntityEnclosingRequestBase {
	
	public static final String METHOD_NAME = "PUT";
	private static Log logger = LogFactory.getLog(PUTMethod.class);
	/**
	 * Socket buffer size in bytes (16 KiB), applied by setBody.
	 */
	private static final int CHUNK_SIZE = 16384;
	
	public String getMethod() { return METHOD_NAME; }
	
	public PUTMethod() {
		super();
	}
	
	public PUTMethod(String url) throws InvalidMethodURIException {
		super(url);
	}
	
	
	private InputStream bodyIS = null;
	/**
	 * 
	 * @param is as InputStream
	 * @param len as long 
	 */
	public void setBody(InputStream is, long len) {
		// Marks the start of the stream with the largest possible read limit, so a later reset can
		// return to the first byte even after a long read.
		this.bodyIS = is;
		this.bodyIS.mark(Integer.MAX_VALUE);
		this.setEntity(new RepeatableInputStreamEntity(this.bodyIS, len));
		
		// Set to our chunking size
		this.getParams().setParameter("http.socket.buffer-size", CHUNK_SIZE);		
	}
	/**
	 * 
	 * @param date as Date
	 * 
	 * Adds Last Modified Date to header
	 */
	public void addBridelinLastModifiedDateHeader(Date date) {
		// DateTimeUtils formats the date as ISO 8601, and setHeader replaces any earlier value.
		this.setHeader("Bridelin-LastModifiedDate", DateTimeUtils.getIso8601Date(date));
	}
	
	/**
	 * 
	 * @param date as Date
	 * Adds creation Date to header
	 */
	public void addBridelinLastCreationDateHeader(Date date) {
		this.setHeader("Bridelin-CreationDate", DateTimeUtils.getIso8601Date(date));
	}
	
	/**
	 * 
	 * @param fileName as String
	 */
	public void addContentType(String fileName) {
		// When FileUtils finds no content type for the name, the header falls back to
		// application/octet-stream.
		String ctype = FileUtils.getContentType(fileName);
		
		this.setHeader("Content-Type", (ctype != null ? ctype : "application/octet-stream"));
	}
	
	@Override
	public Log getLogger() {
		return logger;
	}
}
