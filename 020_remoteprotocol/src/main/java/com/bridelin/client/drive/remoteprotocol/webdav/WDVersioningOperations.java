/*
 * Runs WebDAV versioning requests for remote resources over one shared WDConnection: turning
 * version control on and off, checking a resource out, in or cancelling a checkout, and listing
 * its versions. Each public method builds a request, adds the resource's lock precondition where
 * it needs one, sends it through the connection and releases the response in a finally block.
 * Local state on the WDRemoteResource (versioning flag, checkout flag, timestamp) changes only
 * when the status code is below 300. disableVersioning first calls getVersionHistory to find the
 * URL it deletes, while getVersionList turns each entry of a version-tree REPORT into a VERSION
 * resource.
 */
package com.bridelin.client.drive.remoteprotocol.webdav;

import com.bridelin.client.drive.remoteprotocol.Constants;
import com.bridelin.client.drive.remoteprotocol.NotFoundException;
import com.bridelin.client.drive.remoteprotocol.RemoteProtocolException;
import com.bridelin.client.drive.remoteprotocol.RemoteResource;
import com.bridelin.client.drive.remoteprotocol.timestamp.Timestamp;
import com.bridelin.client.drive.remoteprotocol.webdav.methods.CHECKINMethod;
import com.bridelin.client.drive.remoteprotocol.webdav.methods.CHECKOUTMethod;
import com.bridelin.client.drive.remoteprotocol.webdav.methods.DELETEMethod;
import com.bridelin.client.drive.remoteprotocol.webdav.methods.PROPFINDMethod;
import com.bridelin.client.drive.remoteprotocol.webdav.methods.REPORTMethod;
import com.bridelin.client.drive.remoteprotocol.webdav.methods.UNCHECKOUTMethod;
import com.bridelin.client.drive.remoteprotocol.webdav.methods.VERSION_CONTROLMethod;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.utils.DateUtils;

/**
 * Every method that changes state casts the given RemoteResource to WDRemoteResource, so passing
 * any other implementation fails with a ClassCastException.
 */
class WDVersioningOperations {

    private static final Logger logger = Logging.getProtocolLogger();
	
	/**
	 * Every request goes through this connection, which also supplies the base URL used to shorten
	 * version hrefs and the timestamps read from responses.
	 */
	private final WDConnection connection;

        /**
         * Used to encode every request body; checkout, checkin and uncheckout also write its name
         * into the XML declaration of their bodies.
         */
        private static final Charset requestBodyCharset = Constants.CharsetUTF8;
	
	
	
	WDVersioningOperations(WDConnection con){
		this.connection = con;
	}

        /**
         * Returns the version history of a resource, read from the response
         * of a PROPFIND request for the version-history property.
         *
         * @param rr VC resource that VCR is requested
         * @return URL to VCR (VERSION-HISTORY)
         * @throws RemoteProtocolException
         */
        private String getVersionHistory(RemoteResource rr) throws RemoteProtocolException {
            // Stays empty when there is no body, the body length is zero or unknown, or reading
            // fails, and disableVersioning treats empty as "not found".
            String result = "";
            final PROPFINDMethod propfindMethod = new PROPFINDMethod(rr.getURL());
            // Depth 0 limits the PROPFIND to the resource itself, so the response holds a single
            // version-history value.
            propfindMethod.setDepth(0);
            final String body = "<?xml version=\"1.0\" ?>\n"
                    + "<propfind xmlns=\"DAV:\">\n"
                    + "  <prop>\n"
                    + "    <version-history/>\n"
                    + "  </prop>\n"
                    + "</propfind>\n";
            propfindMethod.setBodyString(body, requestBodyCharset);
            HttpResponse response = null;
            try {
                response = connection.executeHttpMethod(propfindMethod);
                if (response != null && response.getEntity() != null) {
                    final HttpEntity entity = response.getEntity();
                    final InputStream instream = entity.getContent();
                    // getContentLength returns a negative value when the length is unknown, so a
                    // chunked response is not parsed and the result stays empty.
                    if (entity.getContentLength() > 0) {
                        result = PropFindParse.parseVersionHistory(instream);
                    }
                }
            } catch (IOException ex) {
                // IO and state errors are only logged, not rethrown, so the caller gets the empty
                // string instead of an exception.
                logger.log(Level.SEVERE, null, ex);
            } catch (IllegalStateException ex) {
                logger.log(Level.SEVERE, null, ex);
            } finally {
                // Runs even after an exception, so the response entity is released on every path.
                WDEntityUtils.tryToConsumeEntity(propfindMethod, response);
            }
            return result;
        }

	/**
	 * Disable versioning on specified resource
	 * @param rr			versioned resource
	 * @throws RemoteProtocolException	can be thrown
	 */
	public void disableVersioning(RemoteResource rr) throws RemoteProtocolException {
            String versionHistoryResource = getVersionHistory(rr);
            // Stops before any DELETE is sent when the PROPFIND gave no history URL.
            if (versionHistoryResource == null || versionHistoryResource.isEmpty()) {
                throw new NotFoundException("No version history for " + rr.getURL());
            }
            // The DELETE targets the version-history URL returned by the PROPFIND, not the
            // resource's own URL.
            final DELETEMethod deleteMethod = new DELETEMethod(versionHistoryResource);
            // The precondition comes from the resource rr, even though the request is sent to its
            // version history.
            deleteMethod.addLockPrecondition((WDRemoteResource) rr);
            HttpResponse response = null;
            try {
                response = connection.executeHttpMethod(deleteMethod);
                // A status of 300 or higher, or a missing status line, leaves the local versioning
                // flag unchanged and raises nothing here.
                if (response != null && response.getStatusLine() != null 
                        && response.getStatusLine().getStatusCode() < 300) {
                    ((WDRemoteResource) rr).setVersioningEnabled(false);
                }
            } finally {
                WDEntityUtils.tryToConsumeEntity(deleteMethod, response);
            }
	}

	/**
	 * Enable versioning on specified resource
	 * @param rr			resource to enable versioning
	 * @throws RemoteProtocolException	can be thrown
	 */
	public void enableVersioning(RemoteResource rr) throws RemoteProtocolException {
            // VERSION-CONTROL is sent to the resource's own URL with no request body.
            final VERSION_CONTROLMethod vcMethod = new VERSION_CONTROLMethod(rr.getURL());
            vcMethod.addLockPrecondition((WDRemoteResource) rr);
            HttpResponse response = null;
            try {
                response = connection.executeHttpMethod(vcMethod);
                if (response != null && response.getStatusLine() != null 
                        && response.getStatusLine().getStatusCode() < 300) {
                    ((WDRemoteResource) rr).setVersioningEnabled(true);
                }
            } finally {
                WDEntityUtils.tryToConsumeEntity(vcMethod, response);
            }
	}

	/**
	 * Checkout specified resource
	 * @param rr			resource to be checked out
	 * @throws RemoteProtocolException	can be thrown
	 */
	public void checkout(RemoteResource rr) throws RemoteProtocolException {
		final CHECKOUTMethod checkoutMethod = new CHECKOUTMethod(rr.getURL());
                checkoutMethod.addLockPrecondition((WDRemoteResource) rr);
		// Unlike the PROPFIND and REPORT bodies, this declaration names the encoding, so the
		// server decodes it with requestBodyCharset.
		final String body = "<?xml version=\"1.0\" encoding=\"" + requestBodyCharset.name() + "\" ?>\n"
				+ "<D:error xmlns:D=\"DAV:\">\n"
				+ "  <D:must-be-checked-in/>\n"
				+ "</D:error>";
		checkoutMethod.setBodyString(body, requestBodyCharset);
		HttpResponse response = null;
		try {
                    response = connection.executeHttpMethod(checkoutMethod);
                    if (response != null && response.getStatusLine() != null 
                            && response.getStatusLine().getStatusCode() < 300) {
			((WDRemoteResource) rr).setCheckouted(true);
			// Checkout and uncheckout both replace the stored timestamp with one read from the
			// response, and checkin does not.
			Timestamp ts = null;
			ts = connection.getTimestampFromResponse(response);
			((WDRemoteResource) rr).setTimestamp(ts);
                    }
		} finally {
                    WDEntityUtils.tryToConsumeEntity(checkoutMethod, response);
		}
	}

	/**
	 * Checkin specified resource
	 * @param rr			resource to be checked in
	 * @throws RemoteProtocolException	can be thrown
	 */
	public void checkin(RemoteResource rr) throws RemoteProtocolException {
            final CHECKINMethod checkinMethod = new CHECKINMethod(rr.getURL());
            checkinMethod.addLockPrecondition((WDRemoteResource) rr);
            // The body mirrors checkout's, but with must-be-checked-out in place of
            // must-be-checked-in.
            final String body = "<?xml version=\"1.0\" encoding=\"" + requestBodyCharset.name() + "\" ?>\n"
                    + "<D:error xmlns:D=\"DAV:\">\n"
                    + "  <D:must-be-checked-out/>\n"
                    + "</D:error>";
            checkinMethod.setBodyString(body, requestBodyCharset);
            HttpResponse response = null;
            try {
                response = connection.executeHttpMethod(checkinMethod);
                if (response != null && response.getStatusLine() != null 
                        && response.getStatusLine().getStatusCode() < 300) {
                    ((WDRemoteResource) rr).setCheckouted(false);
                }
            } finally {
                WDEntityUtils.tryToConsumeEntity(checkinMethod, response);
            }
	}

	/**
	 * Uncheckout specified resource
	 * @param rr			resource whose checkout is cancelled
	 * @throws RemoteProtocolException	can be thrown
	 */
	public void uncheckout(RemoteResource rr) throws RemoteProtocolException {
            // Cancelling a checkout clears the same flag that checkin clears, and it also takes a
            // new timestamp from the response.
            final UNCHECKOUTMethod uncheckoutMethod = new UNCHECKOUTMethod(rr.getURL());
            uncheckoutMethod.addLockPrecondition((WDRemoteResource) rr);
            final String body = "<?xml version=\"1.0\" encoding=\"" + requestBodyCharset.name() + "\" ?>\n"
                    + "<D:error xmlns:D=\"DAV:\">\n"
                    + "  <D:must-be-checked-out/>\n"
                    + "</D:error>";
            uncheckoutMethod.setBodyString(body, requestBodyCharset);
            HttpResponse response = null;
            try {
                response = connection.executeHttpMethod(uncheckoutMethod);
                if (response != null && response.getStatusLine() != null 
                        && response.getStatusLine().getStatusCode() < 300) {
                    ((WDRemoteResource) rr).setCheckouted(false);
                    Timestamp ts = null;
                    ts = connection.getTimestampFromResponse(response);
                    ((WDRemoteResource) rr).setTimestamp(ts);
                }
            } finally {
                WDEntityUtils.tryToConsumeEntity(uncheckoutMethod, response);
            }
	}

        /**
         * Return list of all versions present in VCR
         * @param rr resource that is requested
         * @return list of all versions present in VCR
         * @throws RemoteProtocolException
         */
        public List<RemoteResource> getVersionList(RemoteResource rr)
                throws RemoteProtocolException {
		// Returned as it is, empty, when reading or parsing the response fails.
		List<RemoteResource> result = new ArrayList<RemoteResource>();
		// This REPORT gets no lock precondition and no depth, unlike the requests that change
		// state.
		final REPORTMethod reportMethod = new REPORTMethod(rr.getURL());
		// Asks the version-tree report for five properties per version, and each one maps to a
		// field set in transformVersioningInfoToRemoteResource.
		final String body =
				"<?xml version=\"1.0\" ?>\n" +
						"<version-tree xmlns=\"DAV:\">\n" +
						"  <prop>\n" +
						"    <version-name/>\n" +
						"    <creator-displayname/>\n" +
						"    <getlastmodified/>" +
                                                "    <creationdate/>\n" +
						"    <getcontentlength/>\n" +
						"  </prop>\n" +
						"</version-tree>\n";
		reportMethod.setBodyString(body, requestBodyCharset);
		HttpResponse response = null;
		try {
                    response = connection.executeHttpMethod(reportMethod);
                    List<VersioningInfo> versionInfos = new ArrayList<VersioningInfo>();
                    // The parsed list replaces the empty one made on the line above.
                    versionInfos = ReportParse.parseVersioningList(response.getEntity().getContent());
                    for (VersioningInfo versioningInfo : versionInfos) {
                        // Entries are converted in the order the parser returns them, and a
                        // RemoteProtocolException from the conversion is not caught here.
                        result.add(transformVersioningInfoToRemoteResource(versioningInfo));
                    }
		} catch (IOException ex) {
			// Only the parse can throw IOException, and it runs before the loop, so after a logged
			// failure the returned list is empty.
			logger.log(Level.SEVERE, null, ex);
		} catch (IllegalStateException ex) {
			logger.log(Level.SEVERE, null, ex);
		} finally {
			WDEntityUtils.tryToConsumeEntity(reportMethod, response);
		}
		return result;
	}


    private RemoteResource transformVersioningInfoToRemoteResource(final VersioningInfo versioningInfo) throws RemoteProtocolException {
        final String href = (versioningInfo.getHref() != null) 
                ? ((!versioningInfo.getHref().startsWith("/") && connection.getBaseUrl() != null && versioningInfo.getHref().length() > connection.getBaseUrl().length())
                    ? versioningInfo.getHref().substring(connection.getBaseUrl().length())
                    : versioningInfo.getHref())
                : versioningInfo.getHref();
        // The version name becomes the resource's name, and the type is set to VERSION so callers
        // can tell it apart from the versioned resource.
        final WDRemoteResource result = new WDRemoteResource(connection, href, versioningInfo.getVersionName(), RemoteResource.ResourceType.VERSION);
        result.setCreatorDisplayName(versioningInfo.getCreatorDisplayName());
        Date lastModifiedDate = null;
        // DateUtils.parseDate tries each listed pattern in turn and returns null when none
        // matches.
        lastModifiedDate = DateUtils.parseDate(versioningInfo.getLastModified(), PropFindParse.DEFAULT_PATTERNS_FOR_MODIF_DATE);
        // A warning is logged only when there was text that failed to parse; a null or empty value
        // sets the date to null without one.
        if (lastModifiedDate == null && (versioningInfo.getLastModified() != null && !versioningInfo.getLastModified().isEmpty())) {
            logger.log(Level.WARNING, "Unable to parse last modified date from: " + versioningInfo.getLastModified());
        }
        result.setLastModifiedDate(lastModifiedDate);
        Date creationDate = null;
        // Creation dates use their own pattern list, separate from the one used for last-modified
        // dates.
        creationDate = DateUtils.parseDate(versioningInfo.getCreationDate(), PropFindParse.DEFAULT_PATTERNS_FOR_CREATE_DATE);
        if (creationDate == null && (versioningInfo.getCreationDate() != null && !versioningInfo.getCreationDate().isEmpty())) {
            logger.log(Level.WARNING, "Unable to parse creation date from: " + versioningInfo.getCreationDate());
        }
        result.setCreationDate(creationDate);
        try {
            // A missing or non-numeric content length throws NumberFormatException, which is
            // logged, and the size is then left unset.
            result.setSize(Long.parseLong(versioningInfo.getContentLength()));
        } catch ( NumberFormatException ex) {
            logger.log(Level.WARNING, "Unable to parse size from: " + versioningInfo.getContentLength(), ex);
        }
        return result;
    }
}
