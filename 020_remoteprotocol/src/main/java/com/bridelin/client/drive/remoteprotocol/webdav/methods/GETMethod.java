package com.bridelin.client.drive.remoteprotocol.webdav.methods;

import com.bridelin.client.drive.remoteprotocol.webdav.InvalidMethodURIException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.http.Header;
import org.apache.http.HttpResponse;

public class GETMethod extends WDEntityEnclosingRequestBase{
	public static final String METHOD_NAME = "GET";
	private static Log logger = LogFactory.getLog(GETMethod.class);
	
	public String getMethod() { return METHOD_NAME; }
	
	public GETMethod(String url) throws InvalidMethodURIException {
		super(url);
	}
	
	/**
	 * Each call adds another Range header rather than replacing one. For example, offset 100 and
	 * size 50 give "bytes=100-149".
	 */
	public void setRange(long offset, long size) {
		addHeader("Range", "bytes=" + offset + "-" + (offset + size - 1));
	}
	
	/**
	 * Parses the first Content-Range header of the response. "bytes 200-999/5000" gives 200. An
	 * absent header, "*" or a value that cannot be parsed gives 0.
	 */
	public long getContentRangeOffset(HttpResponse response) {
		long offset = 0;
		
		Header[] crHeaders = response.getHeaders("Content-Range");
		
		try {
			if(crHeaders != null && crHeaders.length > 0) {
				String crheader = crHeaders[0].getValue();
				
				if(crheader.startsWith("bytes")) {
					crheader = crheader.substring("bytes".length());
				}
				
				crheader = crheader.trim();
				
				String[] pieces = crheader.split("/");
				
				if(pieces.length == 2) {
					String[] innerPieces = pieces[0].split("-");
					
					if(innerPieces.length == 2) {
						offset = new Long(innerPieces[0]);
					}
				}
			}
		}
		catch(Throwable t) { /* malformed header: offset stays 0 */ } 

		return offset;
	}
	@Override
	public Log getLogger() {
		return logger;
	}
}
