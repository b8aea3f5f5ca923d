package com.bridelin.client.drive.remoteprotocol.webdav.logging;

import org.apache.http.Header;

/**
 * Formatter for hiding sensitive data in request authorization header.
 * That formatter delegates call to formatter provided in the input and performs some
 * conversions on Authorization header of type Basic.
 *
 */
public class AuthHeaderFormatter implements HeaderLogFormatter {
    static final String authElHeaderName = "Authorization";
    static final String basicAuth = "Basic";
    static final String basicPasswordPlaceHolder = "*****";

    private HeaderLogFormatter nextFormatter;

    public AuthHeaderFormatter(HeaderLogFormatter nextFormatter) {
        this.nextFormatter = nextFormatter;
    }

    public String format(Header header) {
        String ret = null;

        // Header names match ignoring case. Only Authorization headers are handled here; all other
        // headers go to nextFormatter.
        if (header.getName().equalsIgnoreCase(authElHeaderName)) {

            // The prefix test ignores case, so "basic ..." is masked too. The output always spells
            // "Basic" and drops the whole credential, e.g. "Authorization: Basic *****".
            if (header.getValue().regionMatches(true, 0, basicAuth, 0, basicAuth.length())) {
                // for Basic authentication replace password in Authorization header
                ret = String.format("%s: %s %s", header.getName(), basicAuth, basicPasswordPlaceHolder);
            } else {
                ret = header.toString();
            }

        } else {
            // nextFormatter must be non-null whenever a non-Authorization header is formatted.
            ret = nextFormatter.format(header);
        }

        return ret;
    }
}
