/*
 * Sends WebDAV requests for a remote drive client over one shared WDConnection: copy, list,
 * download, upload, collection creation, lock and unlock, move, delete, property reads and writes,
 * quota, web UI links and tickets. Most methods build a request from the resource URL and add
 * timestamp or lock preconditions taken from the cached WDRemoteResource state. Many also register
 * a WDOperation in connection.ops so progress and abort state are visible while the request runs.
 * The request is executed through the connection, and the body is parsed by PropFindParse or
 * OptionsParse. The new timestamp or lock info is written back onto the resource. Each request
 * ends in a finally block that consumes the response entity and removes any operation it
 * registered.
 */
package com.bridelin.client.drive.remoteprotocol.webdav;

import com.bridelin.client.drive.remoteprotocol.Constants;
import com.bridelin.client.drive.remoteprotocol.Operation;
import com.bridelin.client.drive.remoteprotocol.OperationAbortedException;
import com.bridelin.client.drive.remoteprotocol.QuotaInfo;
import com.bridelin.client.drive.remoteprotocol.RandomAccessOutput;
import com.bridelin.client.drive.remoteprotocol.Range;
import com.bridelin.client.drive.remoteprotocol.RemoteAttribute;
import com.bridelin.client.drive.remoteprotocol.RemoteProtocolException;
import com.bridelin.client.drive.remoteprotocol.RemoteResource;
import com.bridelin.client.drive.remoteprotocol.timestamp.Timestamp;
import com.bridelin.client.drive.remoteprotocol.webdav.digesterclass.Intellilink;
import com.bridelin.client.drive.remoteprotocol.webdav.digesterclass.WebuiLinks;
import com.bridelin.client.drive.remoteprotocol.webdav.methods.COPYMethod;
import com.bridelin.client.drive.remoteprotocol.webdav.methods.DELETEMethod;
import com.bridelin.client.drive.remoteprotocol.webdav.methods.GETMethod;
import com.bridelin.client.drive.remoteprotocol.webdav.methods.LOCKMethod;
import com.bridelin.client.drive.remoteprotocol.webdav.methods.MKCOLMethod;
import com.bridelin.client.drive.remoteprotocol.webdav.methods.MKTICKETMethod;
import com.bridelin.client.drive.remoteprotocol.webdav.methods.MOVEMethod;
import com.bridelin.client.drive.remoteprotocol.webdav.methods.OPTIONSMethod;
import com.bridelin.client.drive.remoteprotocol.webdav.methods.PROPFINDMethod;
import com.bridelin.client.drive.remoteprotocol.webdav.methods.PROPPATCHMethod;
import com.bridelin.client.drive.remoteprotocol.webdav.methods.PUTMethod;
import com.bridelin.client.drive.remoteprotocol.webdav.methods.UNLOCKMethod;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.commons.codec.binary.Base64;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.w3c.dom.DOMImplementation;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Package-private helper bound to one WDConnection; besides that final reference it holds only
 * static constants, so any shared state lives in the connection and in the resources passed in,
 * and every RemoteResource argument is cast to WDRemoteResource.
 */
class WDBasicOperations {
    private final static Logger logger = Logger.getLogger(WDBasicOperations.class.getName());
    private final WDConnection connection;

    /**
     * Chunk size for both download loops; each filled chunk causes one write to the target and one
     * unthrottled progress callback.
     */
    private final static int GET_BUFFER_SIZE = 32768;

    /**
     * Every request body is encoded with this charset, and the bodies that carry an XML
     * declaration name it through name(), so the declared and actual encodings agree.
     */
    private final static Charset requestBodyCharset = Constants.CharsetUTF8;

    WDBasicOperations(WDConnection con) {
        connection = con;
    }

    /**
     * Shared by list and updateResource so both parse the same property set; the extension
     * manager's string is spliced directly between the standard props inside <prop>, so it must be
     * a sequence of well-formed prop child elements or empty.
     */
    private String getPropfindBody() {
        return "<propfind xmlns=\"DAV:\">\n"
                + " <prop>\n"
                + "  <displayname/>\n"
                + "  <resourcetype/>\n"
                + "  <getcontentlength/>\n"
                + "  <getlastmodified/>\n"
                + "  <getetag/>\n"
                + "  <creationdate/>\n"
                + "  <lockdiscovery/>\n"
                + "  <current-user-privilege-set/>\n"
                + "  <quota-available-bytes/>\n"
                + "  <quota-used-bytes/>\n"
                + connection.getPropertyExtensionManager().getPropfindString()
                + " </prop>\n"
                + "</propfind>";
    }

    /**
     * Copies the source to the destination URL, then stores the response timestamp on the
     * destination resource. Any exception from executeHttpMethod propagates only after the entity
     * is consumed and the operation is unregistered.
     */
    public boolean copy(RemoteResource sourceResource, RemoteResource destinationResource, boolean overwrite) throws RemoteProtocolException {
        WDRemoteResource sourceRR = (WDRemoteResource) sourceResource;
        WDRemoteResource destRR = (WDRemoteResource) destinationResource;

        COPYMethod request = new COPYMethod(sourceRR.getURL(), destinationResource.getURL(), overwrite);
        // Only a collection gets Depth infinity, so its whole subtree is copied; a plain file
        // keeps the method's default depth.
        if (RemoteResource.ResourceType.COLLECTION.equals(sourceRR.getResourceType())) {
            request.setDepthToInfinity(true);
        }
        // In RFC 2518 property behavior, keepalive with '*' asks the server to keep all live
        // properties on the copy.
        String body = " <d:propertybehavior xmlns:d=\"DAV:\">\n"
                + "<d:keepalive>*</d:keepalive>\n"
                + "</d:propertybehavior>";
        request.setBodyString(body, requestBodyCharset);
        WDOperation op = new WDOperation(request, Operation.OperationType.COPY, sourceRR);
        // The operation is registered before execution so progress and abort tracking can see it;
        // the finally block unregisters it on both success and failure.
        connection.ops.add(op);
        HttpResponse response = null;

        try {
            response = connection.executeHttpMethod(request, sourceRR);
        } finally {
            WDEntityUtils.tryToConsumeEntity(request, response);
            connection.ops.remove(op);
        }

        // The destination's earlier timestamp is always overwritten, with null when no response
        // came back.
        Timestamp ts = null;
        if (response != null) {
            ts = connection.getTimestampFromResponse(response);
        }
        destRR.setTimestamp(ts);
        return false;
    }

    /**
     * PROPFIND at depth 1 returns the collection plus its direct members; parseList turns the
     * multistatus body into resources relative to ro. A missing response or entity yields an empty
     * array, not null.
     */
    public RemoteResource[] list(RemoteResource col) throws RemoteProtocolException {
        WDRemoteResource ro = (WDRemoteResource) col;
        PROPFINDMethod method = new PROPFINDMethod(ro.getURL());

        method.setBodyString(getPropfindBody(), requestBodyCharset);
        method.setDepth(1);

        WDOperation op = new WDOperation(method, Operation.OperationType.LIST, ro);
        connection.ops.add(op);

        HttpResponse response = null;
        try {
            response = connection.executeHttpMethod(method, col);
            RemoteResource[] lst = new RemoteResource[0];
            if (response != null && response.getEntity() != null) {
                HttpEntity entity = response.getEntity();
                InputStream responseIStream = entity.getContent();
                long respLength = response.getEntity().getContentLength();
                // getContentLength returns -1 when the length is unknown; report() then leaves its
                // threshold at 1024 bytes because the total is not positive.
                op.setProgressTotal(respLength);
                // The parser pulls bytes through this wrapper, so progress advances while parsing
                // proceeds rather than only after it finishes.
                InputStreamWithProgressWrap wrappedResponseStream = new InputStreamWithProgressWrap(responseIStream, op);
                lst = PropFindParse.parseList(wrappedResponseStream, ro, connection);
            }
            return lst;
        } catch (IOException e) {
            // An IOException raised after the request was aborted is turned into
            // OperationAbortedException, letting callers tell a user cancel from a network
            // failure.
            if (method.isAborted()) {
                throw new OperationAbortedException("Aborted by user");
            } else {
                throw new RemoteProtocolException(e);
            }
        } finally {
            // Runs whether parsing succeeded or threw, so the operation never stays listed in
            // connection.ops.
            connection.ops.remove(op);                 
            WDEntityUtils.tryToConsumeEntity(method, response);           
        }
    }

    /**
     * Streams the resource, or one byte range of it, into rao at absolute offsets. When t is given
     * the request carries a timestamp precondition for ro, and the response timestamp is both
     * stored on ro and returned (null without a response).
     */
    public Timestamp getContent(RemoteResource r, Range range, Timestamp t, final RandomAccessOutput rao) throws RemoteProtocolException {
        WDRemoteResource ro = (WDRemoteResource) r;
        // "Translate" header must be "f"              
        GETMethod method = new GETMethod(ro.getURL());
        method.addHeader("Translate", "f");
        if (range != null) {
            // Range is turned into offset and size for the request header; a null range downloads
            // the whole resource.
            method.setRange(range.getOffset(), range.getSize());
        }
        if (t != null) {
            method.addTimestampPrecondition(ro, t);
        }
        WDOperation op = new WDOperation(method, Operation.OperationType.GET, ro);
        connection.ops.add(op);
        HttpResponse response = null;

        try {
            response = connection.executeHttpMethod(method, r);
            if (response != null && response.getEntity() != null) {
                InputStream is = response.getEntity().getContent();
                byte[] buffer = new byte[GET_BUFFER_SIZE];
                long total = 0;
                long read = 0;
                int got = 0;
                // The start offset comes from the response's Content-Range, not from the requested
                // range, so writes follow what the server actually sent.
                long offset = method.getContentRangeOffset(response);
                op.setProgressTotal(response.getEntity().getContentLength());
                // The loop stops at end of stream (-1) and also on a zero-length read. For
                // example, a 70000-byte body read in full chunks lands at offsets 0, 32768 and
                // 65536 with sizes 32768, 32768 and 4464, each offset shifted by the Content-Range
                // start.
                while ((got = is.read(buffer)) >= 1) {
                    read = got;
                    total += read;
                    rao.write(buffer, 0, got, offset);
                    offset += got;
                    // Unlike InputStreamWithProgressWrap, every chunk here triggers a progress
                    // callback without any threshold.
                    op.setProgressCurrent(total);
                    connection.ops.progress(op);
                }
                // The stream is closed here only on the normal path; on errors the finally block's
                // entity consumption handles the response.
                is.close();
            }
            Timestamp ts = null;
            if (response != null) {
                ts = connection.getTimestampFromResponse(response);
            }
            ro.setTimestamp(ts);
            return ts;
        } catch (IOException e) {
            if (method.isAborted()) {
                throw new OperationAbortedException("Aborted by user");
            } else {
                if (e instanceof java.net.SocketTimeoutException) {
                    // A socket timeout also aborts the request; because isAborted was checked
                    // first, this path still throws RemoteProtocolException rather than
                    // OperationAbortedException.
                    method.abort();
                }
                throw new RemoteProtocolException(e);
            }
        } finally {
            WDEntityUtils.tryToConsumeEntity(method, response);
            connection.ops.remove(op);
        }
    }

    /**
     * Sequential full download into os with no range and no timestamp precondition; os is written
     * to but not closed, so the caller keeps ownership of it.
     */
    public Timestamp getContent(RemoteResource r, OutputStream os) throws RemoteProtocolException {
        WDRemoteResource ro = (WDRemoteResource) r;
        // "Translate" header must be "f"              
        GETMethod request = new GETMethod(ro.getURL());
        request.addHeader("Translate", "f");

        WDOperation op = new WDOperation(request, Operation.OperationType.GET, ro);
        connection.ops.add(op);
        HttpResponse response = null;

        try {
            response = connection.executeHttpMethod(request, r);
            if (response != null && response.getEntity() != null) {
                InputStream is = response.getEntity().getContent();
                byte[] buffer = new byte[GET_BUFFER_SIZE];
                long total = 0;
                long read = 0;
                int got = 0;
                long respLength = response.getEntity().getContentLength();
                // For a response without a usable length, the cached size stands in as the
                // progress total; for example, length -1 and ro.getSize() 2048 give a total of
                // 2048.
                if (respLength == -1) {
                    respLength = ro.getSize();
                }
                op.setProgressTotal(respLength);
                while ((got = is.read(buffer)) >= 1) {
                    read = got;
                    total += read;
                    os.write(buffer, 0, got);
                    op.setProgressCurrent(total);
                    connection.ops.progress(op);
                }
                is.close();
            }
            Timestamp ts = null;
            if (response != null) {
                ts = connection.getTimestampFromResponse(response);
            }
            ro.setTimestamp(ts);
            return ts;
        } catch (IOException e) {
            if (request.isAborted()) {
                throw new OperationAbortedException("Aborted by user");
            } else {
                if (e instanceof java.net.SocketTimeoutException) {
                    request.abort();
                }
                throw new RemoteProtocolException(e);
            }
        } finally {
            WDEntityUtils.tryToConsumeEntity(request, response);                      
            connection.ops.remove(op);
        }
    }

    /**
     * Counts bytes read through it and reports progress to its operation with throttling. It also
     * supplies mark/reset for the upload retry: a FileInputStream is rewound through its channel
     * position, and any other stream through its own mark support.
     */
    private class InputStreamWithProgressWrap extends InputStream {
        final private InputStream is;
        final private WDOperation operation;
        private long current = 0;
        private long lastReportedState = 0;
        /**
         * Starts at 1024 bytes and can only shrink, down to a tenth of the progress total, in
         * report().
         */
        private long reportThreshold = 1024;
        /**
         * Updated only for a FileInputStream; reset() also copies it into current, so the byte
         * count follows the rewind.
         */
        private long markedPosition = 0;

        private InputStreamWithProgressWrap(InputStream i, WDOperation op) {
            is = i;
            operation = op;
        }

        /**
         * The current count is always stored, but a callback fires only after more than
         * reportThreshold new bytes. For example, with a total of 5000 the threshold becomes 500,
         * so reads of 300 bytes report at 600, then 1200, and so on; with a total of 100000 the
         * threshold stays 1024.
         */
        private void report() {
            //we want to report at most each 10 % change
            if (operation.getProgressTotal() > 0 && 
                operation.getProgressTotal() / 10 < reportThreshold) {
                reportThreshold = operation.getProgressTotal() / 10;
            }
            operation.setProgressCurrent(current);
            if (current - lastReportedState > reportThreshold) {
                connection.ops.progress(operation);
                lastReportedState = current;
            }
        }

        @Override
        public int read() throws IOException {
            // End of stream (-1) is passed through without counting or reporting.
            int n = is.read();
            if (n != -1) {
                current++;
                report();
            }
            return n;
        }

        @Override
        public int read(byte[] b) throws IOException {
            // A zero-byte read adds nothing to current but still calls report().
            int n = is.read(b);
            if (n != -1) {
                current += n;
                report();
            }
            return n;
        }

        @Override
        public int read(byte[] b, int off, int len) throws IOException {
            int n = is.read(b, off, len);
            if (n != -1) {
                current += n;
                report();
            }
            return n;
        }

        /**
         * The readlimit argument is ignored for a FileInputStream. If reading the channel position
         * fails, the error is logged and markedPosition keeps its previous value, which is 0 on a
         * fresh wrapper.
         */
        @Override
        public synchronized void mark(int readlimit) {
            //for a FileInputStream the position of its channel is remembered instead
            if (is instanceof FileInputStream) {
                try {
                    FileInputStream f = (FileInputStream) is;
                    markedPosition = f.getChannel().position();
                } catch (IOException ex) {
                    logger.log(Level.SEVERE, "Cannot get the position from file channel", ex);
                }
            } else {
                is.mark(readlimit);
            }
        }

        /**
         * A FileInputStream counts as markable because its channel position replaces the mark; any
         * other stream answers for itself.
         */
        @Override
        public boolean markSupported() {
            if (is instanceof FileInputStream) {
                return true;
            } else {
                return is.markSupported();
            }
        }

        /**
         * For non-file streams markedPosition is never updated and stays 0, which matches the mark
         * taken before any bytes in putContentIfTimestampMatches. For a non-markable stream,
         * is.reset() throws IOException.
         */
        @Override
        public void reset() throws IOException {
            if (is instanceof FileInputStream) {
                FileInputStream f = (FileInputStream) is;
                f.getChannel().position(markedPosition);
            } else {
                is.reset();
            }
            current = markedPosition;
        }
    }

    /**
     * Unconditional upload: no timestamp precondition is sent, but the lock precondition and the
     * retry-without-lock path of putContentIfTimestampMatches still apply.
     */
    public Timestamp putContent(RemoteResource r, InputStream is, long size, Date lastModifiedDateToSet, Date creationDateToSet) throws RemoteProtocolException {
        return putContentIfTimestampMatches(r, is, size, null, lastModifiedDateToSet, creationDateToSet);
    }

    /**
     * Builds the PUT with optional preconditions, the two date headers and a content type derived
     * from the resource name. It is called a second time on retry so the new request carries the
     * same headers, differing only in the lock precondition.
     */
    private PUTMethod buildPUTMethod(WDRemoteResource ro, Timestamp t, Date lastModifiedDateToSet, Date creationDateToSet, boolean addLockPrecondition) throws RemoteProtocolException {
        PUTMethod request = new PUTMethod(ro.getURL());

        if (t != null) {
            request.addTimestampPrecondition(ro, t);
        }
        if (addLockPrecondition) {
            request.addLockPrecondition(ro);
        }
        if (lastModifiedDateToSet != null) {
            request.addBridelinLastModifiedDateHeader(lastModifiedDateToSet);
        }
        if (creationDateToSet != null) {
            request.addBridelinLastCreationDateHeader(creationDateToSet);
        }
        if (ro.getName() != null) {
            request.addContentType(ro.getName());
        }
        return request;
    }

    /**
     * Uploads size bytes from is under a timestamp precondition (when t is given) and a lock
     * precondition. If a precondition fails while the resource has cached lock info, the stream is
     * rewound and the PUT is resent once without the lock precondition. On success the response
     * timestamp is stored on ro and returned.
     */
    public Timestamp putContentIfTimestampMatches(RemoteResource r, InputStream is, long size, Timestamp t, Date lastModifiedDateToSet, Date creationDateToSet) throws RemoteProtocolException {
        WDRemoteResource ro = (WDRemoteResource) r;
        PUTMethod request = null;
        request = buildPUTMethod(ro, t, lastModifiedDateToSet, creationDateToSet, true);
        WDOperation op = new WDOperation(request, Operation.OperationType.PUT, ro);
        // The total is set before the operation is registered, so observers never see it without a
        // total.
        op.setProgressTotal(size);
        connection.ops.add(op);
        HttpResponse response = null;

        InputStreamWithProgressWrap streamWithWrap = new InputStreamWithProgressWrap(is, op);
        // must be set cause in case of retry the stream needs a reset
        streamWithWrap.mark(Integer.MAX_VALUE);
        request.setBody(streamWithWrap, size);

        try {
            Timestamp ts = null;
            try {
                response = connection.executeHttpMethod(request, r);
            } catch (PreconditionFailedException exOriginal) {
                //if the resource is known as locked, retry the upload without the lock precondition
                if (ro.getLockInfo() == null){
                    // Without cached lock info the failure cannot be blamed on the lock token, so
                    // the original exception is rethrown unchanged.
                    throw exOriginal;
                } else {
                    // Here response is still null because the failed execute never assigned it;
                    // the call just cleans up the first request.
                    WDEntityUtils.tryToConsumeEntity(request, response);
                    logger.log(Level.INFO, "Retrying upload without lock precondition after the following exception has been thrown.", exOriginal);
                    request = buildPUTMethod(ro, t, lastModifiedDateToSet, creationDateToSet, false);
                    // Rewinds the body, and the byte count with it; a stream that supports neither
                    // channel positioning nor mark makes this throw IOException, which becomes
                    // RemoteProtocolException.
                    streamWithWrap.reset();
                    request.setBody(streamWithWrap, size);
                    // A second failure, including another PreconditionFailedException, propagates;
                    // no further retry happens.
                    response = connection.executeHttpMethod(request, r);
                    //we successfully uploaded the file anyway, so we suppress the lock state as a recovery strategy
                    ro.setLockInfo(null);
                }                        
            }
            if (response != null) {
                ts = connection.getTimestampFromResponse(response);
            }
            ro.setTimestamp(ts);
            return ts;
        } catch (IOException ex) {                    
            throw new RemoteProtocolException(ex);
        } finally {
            // After a retry, request refers to the second PUT, so it is the retry's entity that is
            // consumed here.
            WDEntityUtils.tryToConsumeEntity(request, response);
            connection.ops.remove(op);
        }
    }

    /**
     * Creates the collection at nd's URL. A non-null parent contributes a lock precondition and is
     * passed as the execution context; with a null parent, null is passed instead.
     */
    public void mkcol(RemoteResource parent, RemoteResource nd) throws RemoteProtocolException {
        WDRemoteResource res = (WDRemoteResource) nd;
        MKCOLMethod request = new MKCOLMethod(res.getURL());
        if (parent != null) {
            WDRemoteResource parent_res = (WDRemoteResource) parent;
            request.addLockPrecondition(parent_res);
        }

        WDOperation op = new WDOperation(request, Operation.OperationType.MKCOL, res);
        connection.ops.add(op);
        HttpResponse response = null;

        try {
            response = connection.executeHttpMethod(request, parent);
        } finally {   
            WDEntityUtils.tryToConsumeEntity(request, response);            
            connection.ops.remove(op);
        }
    }

    /**
     * When forcing a lock on a resource already marked locked, the first attempt sends the known
     * token as a refresh. If that precondition fails, a fresh LOCK without the token follows. In
     * every other case lockInternal adds the token only if the resource is locked.
     */
    public void lock(RemoteResource r, long timeout, String lockOwner, boolean forceLock) throws RemoteProtocolException {
        if (forceLock && r.isLocked()) {
            try {
                lockInternal(r, timeout, lockOwner, true);
            } catch (PreconditionFailedException pfe) {
                //if precondition fails, we retry the request without the lock precondition.
                logger.log(Level.INFO, "Retry of lock without locktoken precondition.");
                lockInternal(r, timeout, lockOwner, false);
            }
        } else {
            lockInternal(r, timeout, lockOwner, true);
        }
    }

    /**
     * Sends LOCK with the given timeout and owner, plus a timestamp precondition when one is
     * cached. The lockdiscovery in the response body is parsed back onto res using the
     * connection's web UI lock prefix, so the cached lock info reflects what the server granted.
     */
    public void lockInternal(RemoteResource r, long timeout, String lockOwner, boolean addLockPreconditionIfLocked) throws RemoteProtocolException {
        WDRemoteResource res = (WDRemoteResource) r;
        LOCKMethod request = new LOCKMethod(res.getURL());
        request.setTimeout(timeout);
        request.setOwner(lockOwner);
        if (r.getTimestamp() != null) {
            request.addTimestampPrecondition(res, res.getTimestamp());
        }
        // A refresh is requested only when a token can be sent, that is when the resource is
        // locked and the caller allows the precondition.
        if (addLockPreconditionIfLocked && res.isLocked()) {
            request.addLockPrecondition(res);
            request.setRefresh(true);
        }

        WDOperation op = new WDOperation(request, Operation.OperationType.LOCK, res);
        connection.ops.add(op);
        HttpResponse response = null;

        try {
            response = connection.executeHttpMethod(request, r);
            if (response != null && response.getEntity() != null) {
                PropFindParse.updateLockDiscoveryOnResource(response.getEntity().getContent(), res, connection.getWebUiLockPrefix());
            } else {
                logger.warning("No response obtained.");
            }
        } catch (IOException ex) {
            if (request.isAborted()) {
                throw new OperationAbortedException("Aborted by user");
            } else {
                throw new RemoteProtocolException(ex);
            }
        } finally {
            WDEntityUtils.tryToConsumeEntity(request, response);                  
            connection.ops.remove(op);
        }
    }

    /**
     * Needs cached lock info for the token; without it, it throws before any request is sent.
     */
    public void unlock(RemoteResource r) throws RemoteProtocolException {
        WDRemoteResource res = (WDRemoteResource) r;
        if (res.getLockInfo() != null) {
            UNLOCKMethod request = new UNLOCKMethod(res.getURL(), res.getLockInfo().getLockToken());

            WDOperation op = new WDOperation(request, Operation.OperationType.UNLOCK, res);
            connection.ops.add(op);
            HttpResponse response = null;

            try {
                response = connection.executeHttpMethod(request, r);
                if (response != null && response.getStatusLine() != null) {
                    // A status of 300 or more leaves the cached lock state untouched and instead
                    // re-reads the resource through updateResource. A failure of that refresh is
                    // only logged, so unlock itself does not throw for it.
                    if (response.getStatusLine().getStatusCode() >= 300) {
                        try{
                            updateResource(r);
                        } catch (RemoteProtocolException ex){
                            logger.log(Level.WARNING, "Error during refreshing unlocked resource", ex);
                        }
                    } else {
                        // Only a status below 300 clears the cached lock info.
                        res.setLockInfo(null);
                    }
                } else {
                        logger.warning("No response obtained.");
                }
            } finally {
                WDEntityUtils.tryToConsumeEntity(request, response);                  
                connection.ops.remove(op);
            }
        } else {
            throw new RemoteProtocolException("Unlocking failed due to not existing lock.");
        }
    }

    /**
     * The destination path is destDir's path, a slash and newName, so "/docs" and "a.txt" give
     * "/docs/a.txt" before createURL turns it into a URL. Timestamp and lock preconditions come
     * from the source and, when dstExisting is non-null, from the resource being replaced; destDir
     * must be non-null.
     */
    public void move(RemoteResource r, RemoteResource dstExisting, RemoteResource destDir, String newName) throws RemoteProtocolException {
        WDRemoteResource src_res = (WDRemoteResource) r;
        MOVEMethod request = new MOVEMethod(src_res.getURL());
        WDRemoteResource dstdir_res = (WDRemoteResource) destDir;
        WDRemoteResource existingDst_res = (WDRemoteResource) dstExisting;

        String dest_url = connection.createURL(dstdir_res.getPath() + "/" + newName);

        if (src_res.getTimestamp() != null) {
            request.addTimestampPrecondition(src_res, src_res.getTimestamp());
        }
        if (src_res.isLocked()) {
            request.addLockPrecondition(src_res);
        }
        if (existingDst_res != null) {
            if (existingDst_res.getTimestamp() != null) {
                request.addTimestampPrecondition(existingDst_res, existingDst_res.getTimestamp());
            }
            if (existingDst_res.isLocked()) {
                request.addLockPrecondition(existingDst_res);
            }
        }
        request.setDestination(dest_url);

        WDOperation op = new WDOperation(request, Operation.OperationType.MOVE, src_res);
        connection.ops.add(op);
        HttpResponse response = null;

        try {
            response = connection.executeHttpMethod(request, src_res);
            // The source is re-pointed to its new path only after execute returned, so a thrown
            // failure leaves its path unchanged.
            src_res.fixOnMove(dstdir_res.getPath() + "/" + newName);
        } finally {
            WDEntityUtils.tryToConsumeEntity(request, response);                  
            connection.ops.remove(op);
        }
    }

    /**
     * The URL is rebuilt from the resource path through createURL rather than taken from getURL.
     * The lock precondition is added without checking isLocked, unlike in move.
     */
    public void delete(RemoteResource r, RemoteResource parent) throws RemoteProtocolException {
        WDRemoteResource res = (WDRemoteResource) r;
        String u = connection.createURL(res.getPath());
        DELETEMethod request = new DELETEMethod(u);
        request.addLockPrecondition(res);

        WDOperation op = new WDOperation(request, Operation.OperationType.DELETE, res);
        connection.ops.add(op);
        HttpResponse response = null;

        try {
            response = connection.executeHttpMethod(request, r);
        } finally {
            WDEntityUtils.tryToConsumeEntity(request, response);                  
            connection.ops.remove(op);
        }
    }

    /*
    Returns the allprop attributes followed by the other attributes
     */
    public RemoteAttribute[] getAttributes(RemoteResource r) throws RemoteProtocolException {
        
        // Two depth-0 PROPFINDs are sent, the non-allprop one first. With 5 allprop and 3 other
        // attributes the array has length 8: indices 0 to 4 come from allprop and 5 to 7 from the
        // other set.
        RemoteAttribute[] other = getAttributesOther(r);
        RemoteAttribute[] allprop = getAttributesAllProp(r);

        RemoteAttribute[] all = new RemoteAttribute[allprop.length + other.length];
        
        System.arraycopy(allprop, 0, all, 0, allprop.length);
        System.arraycopy(other, 0, all, allprop.length, other.length);
        
        return all;                     
    }

    /**
     * No operation is registered, so this request has no progress reporting. The connection's
     * useWFSEncoding flag tells the parser how to decode attribute names; a missing entity gives
     * an empty array.
     */
    private RemoteAttribute[] getAttributesAllProp(RemoteResource r) throws RemoteProtocolException {                 
        WDRemoteResource ro = (WDRemoteResource) r;
        PROPFINDMethod request = new PROPFINDMethod(ro.getURL());
        String propfindBody = 
                  "<?xml version=\"1.0\" encoding=\"" + requestBodyCharset.name() + "\" ?>\n"
                + "<D:propfind xmlns:D=\"DAV:\">\n"
                + "  <D:allprop/>\n"
                + "</D:propfind>";
        

        request.setBodyString(propfindBody, requestBodyCharset);
        // Depth 0 limits the answer to this resource, without its members.
        request.setDepth(0);
        
        HttpResponse response = null;        
        try {
            response = connection.executeHttpMethod(request, r);
            if (response != null && response.getEntity() != null) {                
                return PropFindParse.parseAttributes(response.getEntity().getContent(), connection.useWFSEncoding());
            } else {
                logger.warning("No response obtained.");
                return new RemoteAttribute[0];
            }
        } catch (IOException e) {
            if (request.isAborted()) {
                throw new OperationAbortedException("Aborted by user");
            } else {
                throw new RemoteProtocolException(e);
            }
        } finally {
            WDEntityUtils.tryToConsumeEntity(request, response);                                  
        }        
    }

    // other than allprop attributes 
    private RemoteAttribute[] getAttributesOther(RemoteResource r) throws RemoteProtocolException {
        // Names quota, privilege, report-set and the two StorageServer document-class properties
        // explicitly; the result is parsed the same way as allprop.
        WDRemoteResource ro = (WDRemoteResource) r;
        PROPFINDMethod request = new PROPFINDMethod(ro.getURL());
        String propfindBody =
                      "<?xml version=\"1.0\" encoding=\"" + requestBodyCharset.name() + "\" ?>\n"
                    + "<D:propfind xmlns:D=\"DAV:\" xmlns:X=\"http://www.bridelin.com/namespaces/StorageServer\">\n"
                    + " <D:prop>"
                    + "  <D:quota-used-bytes/>\n"
                    + "  <D:quota-available-bytes/>\n"
                    + "  <X:allowed-documentclasses/>\n"
                    + "  <X:documentclass/>\n"
                    + "  <D:current-user-privilege-set/>\n"
                    + "  <D:supported-report-set/>\n"
                    + " </D:prop>"
                    + "</D:propfind>";

        request.setBodyString(propfindBody, requestBodyCharset);
        request.setDepth(0);
       
        HttpResponse response = null;
        try {
            response = connection.executeHttpMethod(request, r);
            if (response != null && response.getEntity() != null) {
                return PropFindParse.parseAttributes(response.getEntity().getContent(), connection.useWFSEncoding());
            } else {
                logger.warning("No response obtained.");
                return new RemoteAttribute[0];
            }
        } catch (IOException e) {
            if (request.isAborted()) {
                throw new OperationAbortedException("Aborted by user");
            } else {
                throw new RemoteProtocolException(e);
            }
        } finally {
            WDEntityUtils.tryToConsumeEntity(request, response);                                             
        }        
    }

    /**
     * Sets one property through a single-item PROPPATCH under the resource's lock precondition.
     * The response body is not inspected, so failures surface only as exceptions from
     * executeHttpMethod.
     */
    public void setAttribute(RemoteResource r, String namespace, String name, String value) throws RemoteProtocolException {
        WDRemoteResource ro = (WDRemoteResource) r;
        PROPPATCHMethod request = new PROPPATCHMethod(ro.getURL());
        request.addLockPrecondition(ro);


        String body = "<?xml version=\"1.0\" encoding=\"" + requestBodyCharset.name() + "\" ?> \n"
                + " <D:propertyupdate xmlns:D=\"DAV:\">\n"
                + " <D:set>\n"
                + " <D:prop>\n";

        body += createPropPatchItem(namespace, name, value);
        body += "\n </D:prop>\n"
                + " </D:set>\n"
                + " </D:propertyupdate>\n";
        request.setBodyString(body, requestBodyCharset);

        HttpResponse response = null;
        try {
            response = connection.executeHttpMethod(request, r);

        } finally {
            WDEntityUtils.tryToConsumeEntity(request, response);                  
        }
    }

    /**
     * Builds a one-element DOM document in the given namespace with the value wrapped in a CDATA
     * section and serializes it as a fragment. For example, namespace "urn:x", name "color" and
     * value "red" give roughly <color xmlns="urn:x"><![CDATA[red]]></color>, and an empty value
     * gives an empty CDATA section. A name that is not a legal XML qualified name makes
     * createDocument throw DOMException, which is not caught here.
     */
    private String createPropPatchItem(String namespace, String name, String value) throws RemoteProtocolException {
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            DocumentBuilder builder = factory.newDocumentBuilder();
            DOMImplementation impl = builder.getDOMImplementation();

            Document xmldoc = impl.createDocument(namespace, name, null);

            Element e = xmldoc.getDocumentElement();
            Node n = xmldoc.createCDATASection(value);
            e.appendChild(n);

            DOMSource domSource = new DOMSource(xmldoc);
            java.io.StringWriter sw = new java.io.StringWriter();
            StreamResult streamResult = new StreamResult(sw);
            TransformerFactory tf = TransformerFactory.newInstance();
            Transformer serializer = tf.newTransformer();
            // The declaration is omitted because the fragment is appended inside a larger body
            // that has its own.
            serializer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
            serializer.transform(domSource, streamResult);

            return sw.getBuffer().toString();
        } catch (ParserConfigurationException e) {
            throw new RemoteProtocolException(e);
        } catch (TransformerConfigurationException e) {
            throw new RemoteProtocolException(e);
        } catch (TransformerException e) {
            throw new RemoteProtocolException(e);
        }

    }

    /*
     * updates ONLY the resource info there
     */
    public void updateResource(RemoteResource r) throws RemoteProtocolException {
        // Re-reads only ro itself with the same property set as list. parseOne builds a fresh
        // resource for ro's path whose values are copied into ro. An IllegalStateException is only
        // logged and leaves ro as it was.
        WDRemoteResource ro = (WDRemoteResource) r;
        PROPFINDMethod method = new PROPFINDMethod(ro.getURL());        
        String propfindBody = getPropfindBody();
       
        method.setBodyString(propfindBody, requestBodyCharset);
        method.setDepth(0);

        WDOperation op = new WDOperation(method, Operation.OperationType.UPDATE, ro);
        connection.ops.add(op);
        HttpResponse response = null;

        try {
            response = connection.executeHttpMethod(method);
            if (response != null && response.getEntity() != null) {
                HttpEntity entity = response.getEntity();
                InputStream instream = entity.getContent();
                WDRemoteResource res = PropFindParse.parseOne(instream, ro.getPath(), connection);                
                ro.updateFrom(res);
            }
        } catch (IOException ex) {
            if (method.isAborted()) {
                throw new OperationAbortedException("Aborted by user");
            } else {
                throw new RemoteProtocolException(ex);
            }
        } catch (IllegalStateException ex){        
            logger.log(Level.SEVERE, null, ex);
        } finally {
            WDEntityUtils.tryToConsumeEntity(method, response);   
            connection.ops.remove(op);
        }        
    }

    /**
     * No operation is registered. The parser fills the QuotaInfo object passed to it, and a
     * missing entity returns that object with its default values.
     */
    public QuotaInfo getQuotaInfo(RemoteResource rr) throws RemoteProtocolException {
        RemoteResource ro = (WDRemoteResource) rr;
        PROPFINDMethod method = new PROPFINDMethod(ro.getURL());

        String propfindBody = "<propfind xmlns=\"DAV:\"> <prop>  <displayname/>  <quota-available-bytes/>  <quota-used-bytes/> </prop></propfind>";
       
        method.setBodyString(propfindBody, requestBodyCharset);
        method.setDepth(0);

        HttpResponse response = null;
        try {
            QuotaInfo qi = new QuotaInfo();
            response = connection.executeHttpMethod(method);
            if (response != null && response.getEntity() != null) {
                HttpEntity entity = response.getEntity();
                InputStream respsponseIStream = entity.getContent();
                PropFindParse.parseQuotaInfo(respsponseIStream, qi);
            }
            return qi;
        } catch (IOException e) {
            if (method.isAborted()) {
                throw new OperationAbortedException("Aborted by user");
            } else {
                throw new RemoteProtocolException(e);
            }
        } finally {
            WDEntityUtils.tryToConsumeEntity(method, response);                  
        }
    }

    /**
     * Sends OPTIONS to the root URL with a web UI links query, sending an Accept-Language built
     * from loc. For example, de_AT gives "de-AT, en;q=0.8", en_US gives "en-US, en;q=0.8", plain
     * en gives "en", and a null locale gives "en".
     */
    public WebuiLinks getWebuiLinks(Locale loc) throws RemoteProtocolException {
        String u = connection.createURL("/");
        OPTIONSMethod request = new OPTIONSMethod(u);

        String optionsBody = "<?xml version=\"1.0\" ?>"
                + "  <options xmlns=\"DAV:\">"
                + "    <x:webuilinksquery xmlns:x=\"http://www.bridelin.com/namespaces/StorageServer\"/>"
                + "  </options>";
        //the requested locale comes first, English is added as a lesser alternative
        String defaultLang = "en";
        StringBuffer lang = new StringBuffer();
        if (loc == null || loc.getLanguage() == null || loc.getLanguage().isEmpty()) {
            lang.append(defaultLang);
        } else {
            lang.append(loc.getLanguage());
            if (loc.getCountry() != null && !loc.getCountry().isEmpty()) {
                lang.append("-" + loc.getCountry());
            }

            // Only a bare "en" matches the default, so "en-US" still gets the lower-weighted "en"
            // fallback appended.
            if (!defaultLang.equalsIgnoreCase(lang.toString())) {
                lang.append(", " + defaultLang + ";q=0.8");
            }
        }
        request.setHeader("Accept-Language", lang.toString());
        request.addHeader("Require-token", "true");        
        request.addHeader("Content-Type", "text/xml; charset=\"" + requestBodyCharset.name()+"\"");
        request.setBodyString(optionsBody, requestBodyCharset);

        HttpResponse response = null;
        try {
            response = connection.executeHttpMethod(request);
            if (response != null && response.getEntity() != null) {
                return OptionsParse.parseWebuiLinks(response.getEntity().getContent());
            } else {
                logger.warning("No response obtained.");
                return new WebuiLinks();
            }
        } catch (IOException ex) {
            throw new RemoteProtocolException(ex);
        } catch (RemoteProtocolException ex) {
            throw ex;
        } finally {
            WDEntityUtils.tryToConsumeEntity(request, response);                  
        }
    }

    /**
     * Never throws RemoteProtocolException. It returns null for an invalid URL, an I/O or protocol
     * error, or a response without an entity, and callers such as mkTicket must check for that.
     */
    public Intellilink getIntellilink(RemoteResource rr) {
        WDRemoteResource ro = (WDRemoteResource) rr;
        PROPFINDMethod request;
        try {
            request = new PROPFINDMethod(ro.getURL());
            request.setHeader("Depth", "0");
        } catch (InvalidMethodURIException ex) {
            logger.log(Level.SEVERE, "Invalid URL fo intellink: " + ro.getURL(), ex);
            return null;
        }

        String propfindBody = "<?xml version=\"1.0\" ?>"
                + "<d:propfind xmlns:d=\"DAV:\"> "
                + "<d:prop xmlns:x=\"http://www.bridelin.com/namespaces/StorageServer\"> "
                + "  <x:webuiresourceurl/> "
                + "</d:prop>"
                + "</d:propfind>";
        request.setBodyString(propfindBody, requestBodyCharset);

        HttpResponse response = null;
        try {
            response = connection.executeHttpMethod(request, rr);
            if (response != null && response.getEntity() != null) {
                // The response's Content-Type value is passed to the parser when present, and null
                // otherwise.
                if (response.getFirstHeader("Content-Type") != null) {
                    return PropFindParse.parseIntellilink(response.getEntity().getContent(), response.getFirstHeader("Content-Type").getValue());
                }
                return PropFindParse.parseIntellilink(response.getEntity().getContent(), null);
            }
        } catch (IOException ex) {
            logger.log(Level.SEVERE, null, ex);
            return null;
        } catch (RemoteProtocolException ex) {
            logger.log(Level.SEVERE, null, ex);
            return null;
        } finally {
            WDEntityUtils.tryToConsumeEntity(request, response);                  
        }
        return null;
    }

    /**
     * Returns the resource's web UI URL followed by "-" and the server's Ticket header value. The
     * body grants read, or read and write, and sets a timeout of "Second-N" (for example
     * Second-3600) or an empty timeout element for infinite lifetime. It adds the password
     * Base64-encoded from its UTF-8 bytes, so "abc" becomes "YWJj".
     */
    public String mkTicket(int timeout, boolean readOnly, String password, RemoteResource rr, boolean infinityLifeTime) throws RemoteProtocolException {
        StringBuilder result = new StringBuilder();
        // The link is fetched in its own request first, and a null link throws before any ticket
        // request is sent.
        Intellilink link = getIntellilink(rr);
        if (link == null) {
            throw new RemoteProtocolException("Could not obtain the web UI link for the resource.");
        }
        result.append(link.getWebuiresourceurl());

        WDRemoteResource ro = (WDRemoteResource) rr;
        MKTICKETMethod request = new MKTICKETMethod(ro.getURL());


        String privilege = null;
        if (readOnly) {
            privilege = "<D:read/>";
        } else {
            privilege = "<D:read/><D:write/>";
        }

        StringBuilder body = new StringBuilder();
        body.append("<?xml version=\"1.0\" ?>"
                + "<D:ticketinfo xmlns:D=\"http://www.bridelin.com/namespaces/StorageServer\">"
                + "<D:privilege>" + privilege + "</D:privilege>");
        //infinity lifetime
        if (infinityLifeTime) {
            body.append("<D:timeout></D:timeout>");
        } else {
            body.append("<D:timeout>Second-" + timeout + "</D:timeout>");
        }


        //if password == null password element should not be added
        if (password != null) {
            //empty password exception
            if (password.length() <= 0) {
                throw new InvalidPasswordException("Empty password is not allowed");
            }
            String encodedPassword = Base64.encodeBase64String(password.getBytes(Constants.CharsetUTF8));
            body.append("<D:password>" + encodedPassword + "</D:password>");
        }
        body.append("</D:ticketinfo>");

        request.setBodyString(body.toString(), requestBodyCharset);

        HttpResponse response = null;
        try {
            response = connection.executeHttpMethod(request, rr);
            // Without a response, the returned string is the link alone, with no ticket suffix.
            if (response != null) {
                result.append("-" + response.getFirstHeader("Ticket").getValue());
            }
        } catch (RemoteProtocolException ex) {
            logger.log(Level.SEVERE, null, ex);
            throw ex;
        } finally {
            WDEntityUtils.tryToConsumeEntity(request, response);                  
        }
        return result.toString();
    }

    //returns webui lock prefix or string with zero length if there was an error getting the lock prefix
    public String getWebUiLockPrefix(String path) throws RemoteProtocolException {
        String result = "";
        OPTIONSMethod method = new OPTIONSMethod(path);
        String body = "<?xml version=\"1.0\" ?><options xmlns=\"DAV:\"><x:lockownerprefix xmlns:x=\"http://www.bridelin.com/namespaces/StorageServer\"/></options>";
       
        method.setBodyString(body, requestBodyCharset);

        HttpResponse response = null;
        try {
            response = connection.executeHttpMethod(method);
            if (response != null && response.getEntity() != null) {
                HttpEntity entity = response.getEntity();
                InputStream instream = entity.getContent();
                if (entity.getContentLength() > 0) {
                    result = OptionsParse.parseWebUILockPrefix(instream);
                }
            }
        } catch (IOException ex) {
            logger.log(Level.SEVERE, null, ex);
        } catch (IllegalStateException ex) {
            logger.log(Level.SEVERE, null, ex);
        } finally {
            WDEntityUtils.tryToConsumeEntity(method, response);                  
        }

        return result;
    }

    /**
     * Makes two passes over the array: every action 1 item goes into one <D:set> block, then every
     * action 2 item into one <D:remove> block, and other actions are skipped. For example, [set a,
     * remove b, set c] yields set{a, c} followed by remove{b}, and an empty array yields a
     * propertyupdate with no children.
     */
    private String createPropPatchBody(RemoteAttribute[] remoteAttributes) throws RemoteProtocolException {
        StringBuffer sb = new StringBuffer();
        sb.append("<?xml version=\"1.0\" encoding=\"" + requestBodyCharset.name() + "\" ?> \n"
                + " <D:propertyupdate xmlns:D=\"DAV:\">\n");

        boolean containsSet = false;
        for (RemoteAttribute remoteAttribute : remoteAttributes) {
            // action 1: set
            if (1 == remoteAttribute.getAction()) {
                if (!containsSet) {
                    sb.append(" <D:set>\n");
                    sb.append(" <D:prop>\n");
                    containsSet = true;
                }
                String name = remoteAttribute.getName();
                // With useWFSEncoding on, names are escaped before becoming element names, so
                // names that are not valid in XML can still be sent.
                if (connection.useWFSEncoding()) {
                    name = RemoteAttributeXMLUtil.escapeStringForXmlElementName(name);
                }
                sb.append(createPropPatchItem(remoteAttribute.getNamespace(), name, remoteAttribute.getValue()) + "\n");
            }
        }
        if (containsSet) {
            sb.append("</D:prop>\n");
            sb.append(" </D:set>\n");
        }

        boolean containsRemove = false;
        for (RemoteAttribute remoteAttribute : remoteAttributes) {
            // action 2: remove
            if (2 == remoteAttribute.getAction()) {
                //create remove part
                if (!containsRemove) {
                    sb.append(" <D:remove>\n");
                    sb.append(" <D:prop>\n");
                    containsRemove = true;
                }
                String name = remoteAttribute.getName();
                if (connection.useWFSEncoding()) {
                    name = RemoteAttributeXMLUtil.escapeStringForXmlElementName(name);
                }
                // Remove items need only the element name, so they are serialized with an empty
                // value.
                sb.append(createPropPatchItem(remoteAttribute.getNamespace(), name, "") + "\n");

            }
        }
        if (containsRemove) {
            sb.append("</D:prop>\n");
            sb.append(" </D:remove>\n");
        }

        sb.append(" </D:propertyupdate>\n");


        return sb.toString();
    }

    /**
     * Applies all sets and removes in one PROPPATCH under the resource's lock precondition; the
     * response is not inspected beyond what executeHttpMethod throws.
     */
    public void modifyRemoteAttributes(RemoteResource r, RemoteAttribute[] properties) throws RemoteProtocolException {
        WDRemoteResource ro = (WDRemoteResource) r;
        PROPPATCHMethod request = new PROPPATCHMethod(ro.getURL());

        request.addLockPrecondition(ro);

        String body = createPropPatchBody(properties);       
        request.setBodyString(body, requestBodyCharset);

        HttpResponse response = null;
        try {
            response = connection.executeHttpMethod(request, r);
        } finally {
            WDEntityUtils.tryToConsumeEntity(request, response);                  
        }
    }

    public RemoteAttribute[] getRemoteAttributes(RemoteResource rr) throws RemoteProtocolException {
        //attributes outside the DAV name space, plus displayname
        List<RemoteAttribute> result = new ArrayList<RemoteAttribute>();
        RemoteAttribute ra[] = this.getAttributesAllProp(rr);
        for (RemoteAttribute resourceAttribute : ra) {
            // A null namespace is kept, and startsWith rejects any namespace beginning with "DAV:"
            // unless the name is displayname. For example, DAV: getetag is dropped while DAV:
            // displayname is kept.
            if(resourceAttribute.getNamespace() == null || 
                    !resourceAttribute.getNamespace().startsWith("DAV:") || 
                    "displayname".equals(resourceAttribute.getName()))
                result.add(resourceAttribute);
        }
        return result.toArray(new RemoteAttribute[result.size()]);

    }  
 
}
