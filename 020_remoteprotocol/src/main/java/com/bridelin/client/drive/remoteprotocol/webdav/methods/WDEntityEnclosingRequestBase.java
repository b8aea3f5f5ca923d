package com.bridelin.client.drive.remoteprotocol.webdav.methods;

import com.bridelin.client.drive.remoteprotocol.timestamp.Timestamp;
import com.bridelin.client.drive.remoteprotocol.timestamp.TimestampETAG;
import com.bridelin.client.drive.remoteprotocol.webdav.InvalidMethodURIException;
import com.bridelin.client.drive.remoteprotocol.webdav.WDRemoteResource;

import java.net.URI;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.apache.commons.logging.Log;
import org.apache.http.Header;
import org.apache.http.client.methods.HttpEntityEnclosingRequestBase;
import org.apache.http.message.BasicHeader;

/**
 * Base class for entity enclosing webdav methods such as 
 * POST, PUT, PROPPATCH and any custom methods inheriting from 
 * HttpEntityEnclosingRequestBase. If you are extending this class
 * you must also call setURI() if you are using the non-parameterized
 * constructor
 *
 */
public abstract class WDEntityEnclosingRequestBase extends HttpEntityEnclosingRequestBase {

	private static final Logger logger = Logger.getLogger(WDEntityEnclosingRequestBase.class.getName());
		
	/**
	 * Set of preconditions associated with this request
	 * Any locks or etags set with the precondition methods
	 * will be set as if-headers and passed to the server
	 */
	private HashMap<String, Preconditions> preconditions;
	
	/**
	 * Default constructor
	 * Will require call to setURI
	 */
	public WDEntityEnclosingRequestBase() {
		super();
	}
	
	/**
	 * Constructor that initializes the URI with a String
	 * @param url
	 * @throws InvalidMethodURIException - thrown if the url
	 * set doesn't represent a valid destination parsable by URI.create
	 */
	public WDEntityEnclosingRequestBase(String url) throws InvalidMethodURIException {
		super();
		try {
			// Only IllegalArgumentException is wrapped; a null url throws NullPointerException
			// instead.
			setURI(URI.create(url));
		} catch (IllegalArgumentException ex) {		
			throw new InvalidMethodURIException("Invalid URL set for method " + getMethod() + " " + url, ex);
		}
	}
	
	/**
	 * Logger used by this method
	 */
	public abstract Log getLogger();
	
	/**
	 * Add a precondition to this method to fail on the precondition
	 * of matching the passed timestamp
	 * @param res - remote resource this precondition is for
	 * @param ts - timestamp to use as a precondition. Only ETAG timestamps
	 * are used; their getETAG() value is sent. Multiple preconditions
	 * for the same remote resource will be aggregated.
	 */
	public void addTimestampPrecondition(WDRemoteResource res, Timestamp ts) {		
		if (res == null) return;
		// A null or non-ETAG timestamp is ignored without error.
		if (!(ts instanceof TimestampETAG)) return;
		if (preconditions == null) {
			// Insertion order is kept, so lists appear in the order resources were first added;
			// re-putting an existing URL keeps its place.
			preconditions = new LinkedHashMap<String, Preconditions>(1);
		}
		Preconditions precondition = preconditions.get(res.getURL());
		if (precondition == null) {
			precondition = new Preconditions();
		}
		// A later etag for the same URL replaces the earlier one; any lock info stays.
		precondition.setEtag(((TimestampETAG) ts).getETAG());
		preconditions.put(res.getURL(), precondition);
		// The whole If header is rebuilt from the map on every call and replaces any earlier
		// value.
		updateIfheader(preconditions);
	}
	
	public void addLockPrecondition(WDRemoteResource res) {
		if (res == null) return;
		if (!res.isLocked()) return;
		if (preconditions == null) {
			preconditions = new LinkedHashMap<String, Preconditions>(1);
		}
		Preconditions precondition = preconditions.get(res.getURL());
		if (precondition == null) {
			precondition = new Preconditions();
		}
		precondition.setLockInfo(res.getLockInfo());
		preconditions.put(res.getURL(), precondition);
		updateIfheader(preconditions);
	}
	
	private static class Preconditions {
		
		private WDRemoteResource.WDLockInfo lockInfo;
		
		private String etag;

		public WDRemoteResource.WDLockInfo getLockInfo() {
			return lockInfo;
		}

		public void setLockInfo(WDRemoteResource.WDLockInfo lockInfo) {
			this.lockInfo = lockInfo;
		}

		public String getEtag() {
			return etag;
		}

		public void setEtag(String etag) {
			this.etag = etag;
		}
		
	}
	
	private void updateIfheader(HashMap<String, Preconditions> preconditions) {
		Header hConnection = new BasicHeader("Connection","Keep-Alive");
		// The add methods always pass a non-null map, so this branch runs only for a direct null
		// argument.
		if (preconditions == null) {
			 removeHeader(hConnection);
			 removeHeaders("If");
			 return;
		}
		StringBuilder sb = new StringBuilder();		
		// Keep-Alive is set whenever a map exists, even if no If list ends up written.
		setHeader(hConnection);
		for (Map.Entry<String,Preconditions> entry : preconditions.entrySet()) {
			final String url = entry.getKey();
			final Preconditions precondition = entry.getValue();
			// An entry with neither a lock nor an etag adds nothing to the header.
			if (precondition.getEtag() == null && precondition.getLockInfo() == null) continue;
			sb.append("<");
			sb.append(url);
			sb.append(">");
			sb.append(' ');
			sb.append("(");
			if (precondition.getLockInfo() != null) {
				// Lock token and etag share one parenthesised list, so both conditions must hold
				// for that resource, e.g. "<url> (<token>[etag])".
				sb.append("<").append(precondition.getLockInfo().getLockToken()).append(">");
			}
			if (precondition.getEtag() != null) {
				sb.append("[").append(precondition.getEtag()).append("]");
			}
			sb.append(")");
		}
		if (sb.length() > 0) {
			setHeader("If", sb.toString());
		}
	}
}
