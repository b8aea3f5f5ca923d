/*
 * Writes each incoming HTTP response to the log4j logger stored in the HTTP context under
 * WD_RESPONSE_LOG, between dashed start and "====" finish lines tagged with the METHOD_NAME
 * attribute. It logs the status line, every header unchanged, and, except for GET, a nonzero or
 * chunked body through wire. A wrongly typed context attribute is reported to the class logger
 * rather than thrown.
 */
package com.bridelin.client.drive.remoteprotocol.webdav.logging;

import java.io.IOException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.http.Header;
import org.apache.http.HttpException;
import org.apache.http.HttpResponse;
import org.apache.http.HttpResponseInterceptor;
import org.apache.http.entity.BufferedHttpEntity;
import org.apache.http.impl.entity.StrictContentLengthStrategy;
import org.apache.http.protocol.HttpContext;
import org.apache.log4j.Logger;

/**
 * Prints out response data into DEBUG log
 *
 */
public class WDResponseInterceptor extends CommonInterceptor implements HttpResponseInterceptor{
    /** Key of HTTP context attribute storing an instance on org.apache.log4j.Logger
     *  to log HTTP responses */
    public static final String WD_RESPONSE_LOG = "WD_RESPONSE_LOG";

    private static Log logger = LogFactory.getLog(WDResponseInterceptor.class);

    /**
     * {@inheritDoc}
     */
    public void process(HttpResponse response, HttpContext context)
            throws HttpException, IOException {

        if (response != null) {
            try {
                String methodName = (String) context.getAttribute(METHOD_NAME);
                // Must be set in the context before the response arrives; a value of another type
                // lands in the catch below.
                Logger responseLog = (Logger) context.getAttribute(WD_RESPONSE_LOG);
                responseLog.debug("---- response " + methodName + " started at " + getCurrentTime()
                        + " ---------------------------------------------------------");
                responseLog.debug(response.getStatusLine().toString());
                Header[] headers = response.getAllHeaders();
                for (Header header : headers) {
                    // Unlike the request side, headers bypass the formatter chain and are printed
                    // as they are.
                    responseLog.debug(header.toString());
                }

                // bodies of responses to GET requests are not logged
                if (!"GET".equals(methodName)) {
                    if (response.getEntity() != null) {
                        StrictContentLengthStrategy strictStrat = new StrictContentLengthStrategy();
                        long respLegth = strictStrat.determineLength(response);
                        if (respLegth > 0 || respLegth == StrictContentLengthStrategy.CHUNKED) {
                            if (!response.getEntity().isRepeatable()) {
                                // Buffering keeps the body readable for the caller after wire has
                                // consumed it for logging.
                                response.setEntity(new BufferedHttpEntity(response.getEntity()));
                            }
                            // An empty prefix leaves body lines unmarked.
                            wire("Response", responseLog, "", response.getEntity().getContent());
                        }
                    }
                }

                responseLog.debug("==== response " + methodName + " finished at " + getCurrentTime()
                        + " =======================================================");
                responseLog.debug("");
            } catch (ClassCastException ex) {
                logger.error("Unable to log response! ",ex);
          }

        }
    }

}
