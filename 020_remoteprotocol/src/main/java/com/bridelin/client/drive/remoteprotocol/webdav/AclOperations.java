/*
 * Sends WebDAV access-control queries over a WDConnection and hands each response body to
 * PropFindParse or ReportParse. Each query follows the same pattern. It builds a PROPFIND or
 * REPORT with a fixed XML body and executes it. It returns an empty result when there is no
 * response or entity and wraps IOException in RemoteProtocolException. Its finally block tries to
 * consume the entity. getSelfPrincipalOnResource chains two kinds of query, and getSharingInfo
 * combines three queries with the restriction list.
 */
package com.bridelin.client.drive.remoteprotocol.webdav;

import com.bridelin.client.drive.remoteprotocol.Constants;
import com.bridelin.client.drive.remoteprotocol.NotFoundException;
import com.bridelin.client.drive.remoteprotocol.RemoteProtocolException;
import com.bridelin.client.drive.remoteprotocol.RemoteResource;
import com.bridelin.client.drive.remoteprotocol.webdav.digesterclass.ACL;
import com.bridelin.client.drive.remoteprotocol.webdav.digesterclass.ACLResourceSupportedPrivileges;
import com.bridelin.client.drive.remoteprotocol.webdav.digesterclass.PrincipalsDisplayNames;
import com.bridelin.client.drive.remoteprotocol.webdav.methods.PROPFINDMethod;
import com.bridelin.client.drive.remoteprotocol.webdav.methods.REPORTMethod;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.LinkedList;
import java.util.List;
import java.util.logging.Logger;

import org.apache.http.HttpResponse;

public class AclOperations {

	private final WDConnection con;
	static final Logger logger = Logger.getLogger(WDBasicOperations.class.getName());
	/**
	 * One charset is used for every request body built here.
	 */
	private static final Charset requestBodyCharset = Constants.CharsetUTF8;
	public AclOperations(WDConnection connection) {
		con = connection;
	}

	/**
	 * Depth 0 limits the PROPFIND to rrPath itself; it returns the URLs of its principal
	 * collections, or an empty array when no body arrives.
	 */
	public String[] getPrincipalCollectionSets(String rrPath) throws RemoteProtocolException {

		PROPFINDMethod method = new PROPFINDMethod(rrPath);

		// set folder propfind
		method.setDepth(0);

		method.setBodyString("<propfind xmlns=\"DAV:\">\n" + "<prop><principal-collection-set/></prop>\n"
				+ "</propfind>", requestBodyCharset);

		HttpResponse response = null;

		try {
			response = con.executeHttpMethod(method);
			// A missing response or entity is treated as an empty answer, not an error, so callers
			// simply see no sets.
			if (response == null || response.getEntity() == null) {
				logger.warning("No response obtained.");
				return new String[0];
			}

			return PropFindParse.parsePrincipalCollectionSet(response.getEntity().getContent());
		} 
		catch (IOException e) {
			throw new RemoteProtocolException(e);
		} finally {
			// Runs whether the method returned, parsed or threw, so the response entity is
			// consumed on every path.
			WDEntityUtils.tryToConsumeEntity(method, response);
		}
	}

	/**
	 * Uses a principal-match REPORT with self to ask one principal collection which principal is
	 * the authenticated user; returns an empty string when no body arrives.
	 */
	private String getSelfPrincipalIfExists(String principalCollectionId) throws RemoteProtocolException {

		REPORTMethod method = new REPORTMethod(principalCollectionId);

		method.setBodyString("<principal-match xmlns=\"DAV:\">\n" + " <self/>\n" + "</principal-match>", requestBodyCharset);
		HttpResponse response = null;
		
		try {
			response = con.executeHttpMethod(method);
			if (response == null || response.getEntity() == null) {
				logger.warning("No response obtained.");
				return "";
			}

			return PropFindParse.parsePrincipalReport(response.getEntity().getContent());
		} catch (IOException e) {
			throw new RemoteProtocolException(e);
		} finally {
			WDEntityUtils.tryToConsumeEntity(method, response);
		}
	}

	/**
	 * Tries the collection sets in order and returns the first answer that does not throw
	 * NotFoundException; an empty string from a body-less response counts as an answer. Other
	 * exceptions stop the loop at once.
	 */
	public String getSelfPrincipalOnResource(String rrPath) throws RemoteProtocolException {

		// returns current user
		String[] sets = getPrincipalCollectionSets(rrPath);
		for (String set : sets) {
			try {
				return getSelfPrincipalIfExists(set);
			} catch (NotFoundException e) {
				// not in this collection set, try the next one
			}
		}

		// Reached when there are no sets or every set threw NotFoundException.
		throw new NotFoundException("principal was not found in any of principal collection sets");
	}

	public ACLResourceSupportedPrivileges getSupportedPrivilegesSet(RemoteResource rr) throws RemoteProtocolException {
		
		// rr must be a WDRemoteResource; any other RemoteResource raises ClassCastException here.
		WDRemoteResource ro = (WDRemoteResource) rr;

		PROPFINDMethod method = new PROPFINDMethod(ro.getURL());

		// Asks only for supported-privilege-set, the privileges the server allows on this
		// resource.
		method.setBodyString("<?xml version=\"1.0\" ?>\n" +
			"<propfind xmlns=\"DAV:\">\n" +
			"  <prop>\n" +
			"   <supported-privilege-set/>\n" +
			"  </prop>\n" +
			"</propfind>",
			requestBodyCharset);

		HttpResponse response = null;
		
		try {
			response = con.executeHttpMethod(method);
			if (response == null || response.getEntity() == null) {
				logger.warning("No response obtained.");
				return new ACLResourceSupportedPrivileges();
			}

			return PropFindParse.parseSupportedPrivilegesSet(response.getEntity().getContent());
		} catch (IOException e) {
			throw new RemoteProtocolException(e);
		} finally {
			WDEntityUtils.tryToConsumeEntity(method, response);
		}
	}

	/**
	 * Like the other resource queries, this casts rr to WDRemoteResource.
	 */
	public PrincipalsDisplayNames getDisplayNamesForPrincipals(RemoteResource rr) throws RemoteProtocolException {

		WDRemoteResource ro = (WDRemoteResource) rr;
		
		REPORTMethod method = new REPORTMethod(ro.getURL());

		// The acl-principal-prop-set REPORT returns the requested displayname for each principal
		// that appears in the resource's ACL.
		method.setBodyString("<?xml version=\"1.0\" ?>\n" +
			"<acl-principal-prop-set  xmlns=\"DAV:\">\n" +
			"  <prop>\n" +
			"    <displayname/>\n" +
			"  </prop>\n" +
			"</acl-principal-prop-set>",
			requestBodyCharset);

		// This report applies to the resource itself, hence Depth 0.
		method.setHeader("Depth", "0");

		HttpResponse response = null;
		
		try {
			response = con.executeHttpMethod(method);
			if (response == null || response.getEntity() == null) {
				logger.warning("No response obtained.");
				return new PrincipalsDisplayNames();
			}

			return ReportParse.parseDisplayNameForPrincipal(response.getEntity().getContent());
		} catch (IOException e) {
			throw new RemoteProtocolException(e);
		} finally {
			WDEntityUtils.tryToConsumeEntity(method, response);
		}
	}
	
	/**
	 * Reads only the acl property of this resource; returns an empty ACL when no body arrives.
	 */
	public ACL getACL(RemoteResource rr) throws RemoteProtocolException {
		

		WDRemoteResource ro = (WDRemoteResource) rr;
		
		PROPFINDMethod method = new PROPFINDMethod(ro.getURL());

		method.setBodyString("<?xml version=\"1.0\" ?>\n" +
			"<propfind xmlns=\"DAV:\">\n" +
			"  <prop>\n" +
			"    <acl/>\n" +
			"  </prop>\n" +
			"</propfind>",
				requestBodyCharset);

		method.setHeader("Depth", "0");
		
		HttpResponse response = null;
		
		try {
			response = con.executeHttpMethod(method);
			if (response == null || response.getEntity() == null) {
				logger.warning("No response obtained.");
				return new ACL();
			}

			return PropFindParse.parseACL(response.getEntity().getContent());
		} catch (IOException e) {
			throw new RemoteProtocolException(e);
		} finally {
			WDEntityUtils.tryToConsumeEntity(method, response);
		}
		
	}
	
	/**
	 * Returns null, which getSharingInfo passes on as the restriction list.
	 */
	public String[] getACLRestriction()
	{
		return null;
	}
	
	/**
	 * Makes three requests in argument order: ACL, then supported privileges, then display names;
	 * an exception from any of them aborts the whole call.
	 */
	public DAVResourceUsersPrivileges getSharingInfo(RemoteResource rr) throws RemoteProtocolException
	{
		
		return new DAVResourceUsersPrivileges(
				getACL(rr),
				getSupportedPrivilegesSet(rr),
				getDisplayNamesForPrincipals(rr),
				getACLRestriction()
				);
	}
	
	/**
	 * Asks a principal collection which properties its principals can be searched by; each
	 * result's property and namespace are what getPrincipalPropertySearch puts into its query.
	 */
	public List<PrincipalSearchPropertyInfo> getPrincipalSearchPropertySet(String principalCollectionId) throws RemoteProtocolException{

		REPORTMethod method = new REPORTMethod(principalCollectionId);

		method.setBodyString("<?xml version=\"1.0\" ?>\n" +
					 "<principal-search-property-set xmlns=\"DAV:\"/>\n",
				requestBodyCharset);

		method.setHeader("Depth", "0");
		HttpResponse response = null;
		
		try {
			response = con.executeHttpMethod(method);
			if (response == null || response.getEntity() == null) {
				logger.warning("No response obtained.");
				return new LinkedList<PrincipalSearchPropertyInfo>();
			}

			return ReportParse.parsePrincipalSearchPropertySet(response.getEntity().getContent());
		} catch (IOException e) {
			throw new RemoteProtocolException(e);
		} finally {
			WDEntityUtils.tryToConsumeEntity(method, response);
		}
	}
	
	/**
	 * Searches principals whose chosen property matches searchString and asks for their
	 * principal-URL and displayname. Only searchString is escaped; property and namespace are
	 * inserted as given, so they must already be a valid element name and attribute text.
	 */
	public List<PropertySearchInfo> getPrincipalPropertySearch(String principalCollectionId, PrincipalSearchPropertyInfo searchPropInfo, String searchString) throws RemoteProtocolException{
		
		REPORTMethod method = new REPORTMethod(principalCollectionId);

		// With property displayname, namespace DAV: and search Ann, the prop line reads
		// <d:prop><displayname xmlns="DAV:"/></d:prop><d:match>Ann</d:match>.
		method.setBodyString("<?xml version=\"1.0\" ?>\n" + 
     		"<d:principal-property-search xmlns:d=\"DAV:\">\n" + 
			"<d:property-search>\n" +
		     "<d:prop><" + searchPropInfo.property + " xmlns=\"" + searchPropInfo.namespace + "\"/></d:prop><d:match>" + escapeXmlText(searchString) + "</d:match>\n" +
			"</d:property-search>\n" + 
			"<d:prop><d:principal-URL/><d:displayname/></d:prop>\n" + 
		"</d:principal-property-search>",
			requestBodyCharset);

		method.setHeader("Depth", "0");
		HttpResponse response = null;
		
		try {
			response = con.executeHttpMethod(method);
			if (response == null || response.getEntity() == null) {
				logger.warning("No response obtained.");
				return new LinkedList<PropertySearchInfo>();
			}

			return ReportParse.parsePrincipalPropertySearch(response.getEntity().getContent());
		} catch (IOException e) {
			throw new RemoteProtocolException(e);
		} finally {
			WDEntityUtils.tryToConsumeEntity(method, response);
		}
	}

	// escapes user text so it cannot alter the XML request body
	private static String escapeXmlText(String text) {
		// Null passes through, and the string concatenation above then writes the text null into
		// the match element.
		if (text == null)
			return null;
		StringBuilder escaped = new StringBuilder(text.length());
		// Example: a<b & 'c' becomes a&lt;b &amp; &apos;c&apos;.
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			// Covers the five predefined XML entities, enough for element text and quoted
			// attribute values; every other character is copied unchanged.
			switch (c) {
			case '&': escaped.append("&amp;"); break;
			case '<': escaped.append("&lt;"); break;
			case '>': escaped.append("&gt;"); break;
			case '"': escaped.append("&quot;"); break;
			case '\'': escaped.append("&apos;"); break;
			default: escaped.append(c);
			}
		}
		return escaped.toString();
	}
}
