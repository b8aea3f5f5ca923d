package com.bridelin.client.drive.remoteprotocol.webdav.logging;

import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.apache.log4j.Logger;

/**
 * Collection of common methods for any http communication interceptor.
 *
 */
public abstract class CommonInterceptor {
    /** Key of parameter storing REST method name in current HTTP context */
    public static final String METHOD_NAME = "method_name";

    /**
     * The pattern has no zone suffix, so timestamps read in the default time zone set below.
     */
    private static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
    static {
        dateFormat.setTimeZone(TimeZone.getDefault());
    }

    /**
     * @return current time formatted as yyyy-MM-dd'T'HH:mm:ss
     */
    String getCurrentTime() {
        synchronized (dateFormat) {
            return dateFormat.format(new Date(System.currentTimeMillis()));
        }
    }

    /**
     * Reads given input stream and logs it line by line.
     * Carriage returns and line feeds are shown as [\r] and [\n], other
     * non-printable bytes as hex values.
     *
     * @param type Type of stream. Request, Response or so. Used to mark stream in logs.
     * @param log Logger used to log stream.
     * @param header Additional data which is to be logged at the beginning of line.
     * @param instream Input stream
     * @throws IOException If input stream cannot be read
     */
    void wire(String type, Logger log, String header, InputStream instream)
            throws IOException {
        StringBuilder buffer = new StringBuilder();
        int ch;
        boolean loggingStarted = false;
        // read() yields 0..255 per byte, or -1 at end; the stream is consumed and left at its end.
        while ((ch = instream.read()) != -1) {
            // The body marker is written lazily, so an empty stream logs nothing at all.
            if (!loggingStarted) {
                log.debug("");
                log.debug("---- " + type + " body");
                loggingStarted = true;
            }

            if (ch == 13) {
                buffer.append("[\\r]");
            } else if (ch == 10) {
                buffer.append("[\\n]");
                // header prefixes each logged line. A line ends only at \n, so "a\r\nb" logs
                // "a[\r][\n]" and then "b".
                buffer.insert(0, header);
                log.debug(buffer.toString());
                buffer.setLength(0);
            } else if ((ch < 32) || (ch > 127)) {
                buffer.append("[0x");
                buffer.append(Integer.toHexString(ch));
                buffer.append("]");
            } else {
                buffer.append((char) ch);
            }
        }
        // Log a last line that had no trailing \n.
        if (buffer.length() > 0) {
            buffer.insert(0, header);
            log.debug(buffer.toString());
        }
    }
}
