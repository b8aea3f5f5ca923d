/*
 * Builds a WebDAV LOCK request whose XML body asks for an exclusive write lock for an owner, or
 * that has no body when refreshing. getBodyEntity rebuilds the entity at construction and again
 * after every setOwner or setRefresh call, so those two setters work in either order. setTimeout
 * sets the Timeout header on its own.
 */
package com.bridelin.client.drive.remoteprotocol.webdav.methods;

import com.bridelin.client.drive.remoteprotocol.Constants;
import com.bridelin.client.drive.remoteprotocol.webdav.InvalidMethodURIException;

import java.nio.charset.Charset;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.http.entity.StringEntity;

public class LOCKMethod extends WDEntityEnclosingRequestBase {
	
	private static final String METHOD_NAME = "LOCK";
	private static Log logger = LogFactory.getLog(LOCKMethod.class);
	
	public String getMethod() { return METHOD_NAME; }

	private Charset requestBodyCharset = Constants.CharsetUTF8;
	
	public LOCKMethod(String url) throws InvalidMethodURIException {
		super(url);
		this.setEntity(getBodyEntity());
	}
	
	public void setTimeout(long timeout) {
		// Zero means the lock should not expire; any other value, such as 300, gives "Second-300,
		// Infinite".
		if(timeout == 0) {
			// Lock should not expire, so request a very long timeout.
			setHeader("Timeout", "Infinite, Second-4100000000");
		} else {
			setHeader("Timeout", "Second-" + timeout + ", Infinite");
		}
	}
	
	private String owner;
	
	public void setOwner(String o) {
		owner=o;
		this.setEntity(getBodyEntity());
	}
	
	private boolean refresh=false;
	
	public void setRefresh(boolean isRefreshLock) {
		refresh=isRefreshLock;
		this.setEntity(getBodyEntity());
	}
	
	/**
	 * Returns null when refreshing, which clears the entity so the refresh sends no body.
	 * Otherwise a null owner is replaced by a default href and stored in the field, so later
	 * rebuilds reuse it. The owner text is inserted into the XML without escaping, so it must
	 * already be well-formed markup.
	 */
	private StringEntity getBodyEntity(){
		if (refresh) {
			return null;
		} else {
			// add a default D:href as lock owner
			if (owner==null)
				owner="<D:href>http://lockowner.example</D:href>";
			String bodys= 
				"<?xml version=\"1.0\" encoding=\"" + requestBodyCharset.name() + "\" ?> \n" +
				"  <D:lockinfo xmlns:D='DAV:'> \n" +
				"    <D:lockscope><D:exclusive/></D:lockscope> \n" +
				"    <D:locktype><D:write/></D:locktype> \n" +

				"    <D:owner>"+owner+"</D:owner> \n"+
				"  </D:lockinfo> " ;
				
			return new StringEntity(bodys, requestBodyCharset);
		}
	}

	@Override
	public Log getLogger() {
		return logger;
	}
}
