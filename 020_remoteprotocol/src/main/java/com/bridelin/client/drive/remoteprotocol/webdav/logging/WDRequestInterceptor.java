/*
 * Writes each outgoing HTTP request to a log4j logger taken from the HTTP context under
 * WD_REQUEST_LOG, framed by start and finish lines that carry the method name stored under
 * METHOD_NAME. Between them it logs the request line, each header through the shared formatter
 * chain, and, for entity-enclosing requests other than PUT with a nonzero or chunked length, the
 * body via wire. Both context attributes must be set before the request runs; a wrongly typed
 * attribute is reported to the class logger and the request still proceeds.
 */
package com.bridelin.client.drive.remoteprotocol.webdav.logging;

import java.io.IOException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.http.Header;
import org.apache.http.HttpException;
import org.apache.http.HttpRequest;
import org.apache.http.HttpRequestInterceptor;
import org.apache.http.entity.BufferedHttpEntity;
import org.apache.http.impl.client.EntityEnclosingRequestWrapper;
import org.apache.http.impl.entity.StrictContentLengthStrategy;
import org.apache.http.protocol.HttpContext;
import org.apache.log4j.Logger;

/**
 * Prints out request data into DEBUG log
 *
 */
public class WDRequestInterceptor extends CommonInterceptor implements HttpRequestInterceptor {
    /** Key of HTTP context attribute storing an instance on org.apache.log4j.Logger
     *  to log HTTP requests */
    public static final String WD_REQUEST_LOG = "WD_REQUEST_LOG";

    /**
     * Receives only reports that a request could not be logged, never request data.
     */
    private static Log logger = LogFactory.getLog(WDRequestInterceptor.class);

    private static HeaderLogFormatter headerFormatter = null;

    static {
        // Authorization headers with a Basic value are masked by the first formatter; every other
        // header falls through to the standard one.
        headerFormatter = new AuthHeaderFormatter(new StandardHeaderLogFormatter());
    }

    /**
     * {@inheritDoc}
     */
    public void process(HttpRequest request, HttpContext context)
            throws HttpException, IOException {

        if (request != null) {
            // When no method name is stored this is null, so the framing lines print "null" and
            // the CONNECT note below is skipped.
            String methodName = (String) context.getAttribute(METHOD_NAME);
            try {
                // A value of another type throws ClassCastException, which the catch below turns
                // into an error entry.
                Logger requestLog = (Logger) context.getAttribute(WD_REQUEST_LOG);
                requestLog.debug("==== request " + methodName + " started at " + getCurrentTime()
                        + " =========================================================");

                // if the request method differs from the method set for current HTTP context
                // and is CONNECT, add a note explaining it; the request is logged anyway.
                if (methodName != null && request.getRequestLine() != null
                        && request.getRequestLine().getMethod() != null
                        && !methodName.trim().equalsIgnoreCase(request.getRequestLine().getMethod().trim())
                        && request.getRequestLine().getMethod().equalsIgnoreCase("CONNECT")) {
                    // For example, context method "PROPFIND" with request line method "CONNECT"
                    // prints this note before the request line.
                    requestLog.debug("**** (NOTE: CONNECT method is used for tunneled HTTPS connections through HTTP proxies in HttpClient)");
                }
                requestLog.debug(request.getRequestLine().toString());

                logHeaders(request.getAllHeaders(), requestLog);

                if (request instanceof EntityEnclosingRequestWrapper) {
                    EntityEnclosingRequestWrapper erequest =
                        (EntityEnclosingRequestWrapper) request;

                    // bodies of PUT requests are not logged
                    if (!"PUT".equals(methodName)) {
                        if (erequest.getEntity() != null) {
                            StrictContentLengthStrategy strictStrat = new StrictContentLengthStrategy();
                            long reqLegth = strictStrat.determineLength(erequest);
                            // determineLength yields the Content-Length value, CHUNKED for chunked
                            // transfer coding, or a negative marker when neither is present; so
                            // "Content-Length: 0" or no length header skips the body.
                            if (reqLegth > 0 || reqLegth == StrictContentLengthStrategy.CHUNKED) {
                                if (!erequest.getEntity().isRepeatable()) {
                                    // Reading a one-shot stream here would consume it before
                                    // sending, so it is first copied into memory and the copy is
                                    // used for both logging and sending.
                                    erequest.setEntity(new BufferedHttpEntity(erequest.getEntity()));
                                }
                                // The empty prefix means body lines are logged without any leading
                                // marker.
                                wire("Request", requestLog, "", erequest.getEntity().getContent());
                            }
                        }
                    }
                }
                // Ends with a dashed line, while the response interceptor closes with "====", so a
                // full exchange is framed by "====" lines.
                requestLog.debug("---- request " + methodName + " finished at " + getCurrentTime()
                    + " ---------------------------------------------------------");
                requestLog.debug("");
            } catch (ClassCastException ex) {
                logger.error("Unable to log request! ",ex);
            }
        }
    }

    /**
     * Print given headers into log.
     *
     * @param headers Headers to be printed out.
     * @param logger Place to be printed out.
     */
    private void logHeaders(Header[] headers, Logger logger) {
        for (Header header: headers) {
            logger.debug(headerFormatter.format(header));
        }
    }
}
