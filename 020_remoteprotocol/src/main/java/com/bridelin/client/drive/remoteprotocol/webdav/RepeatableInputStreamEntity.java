package com.bridelin.client.drive.remoteprotocol.webdav;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.http.entity.AbstractHttpEntity;

/**
 * Entity of a marked input stream that can be sent more than once: from the second write on, the
 * stream is reset to its mark first (a PUT goes out again after a 401).
 */
public class RepeatableInputStreamEntity extends AbstractHttpEntity {

    private static final int BUFFER_SIZE = 4096;

    private final InputStream content;
    private final long length;
    private boolean written = false;

    public RepeatableInputStreamEntity(InputStream in, long length) {
        this.content = in;
        this.length = length;
    }

    public boolean isRepeatable() {
        return true;
    }

    public long getContentLength() {
        return this.length;
    }

    public InputStream getContent() throws IOException {
        return this.content;
    }

    public void writeTo(OutputStream out) throws IOException {
        if (this.written) {
            this.content.reset();
        }
        this.written = true;
        byte[] buffer = new byte[BUFFER_SIZE];
        int l;
        if (this.length < 0) {
            // consume until EOF
            while ((l = this.content.read(buffer)) != -1) {
                out.write(buffer, 0, l);
            }
        } else {
            // consume no more than length
            long remaining = this.length;
            while (remaining > 0) {
                l = this.content.read(buffer, 0, (int) Math.min(BUFFER_SIZE, remaining));
                if (l == -1) {
                    break;
                }
                out.write(buffer, 0, l);
                remaining -= l;
            }
        }
    }

    public boolean isStreaming() {
        return false;
    }
}
