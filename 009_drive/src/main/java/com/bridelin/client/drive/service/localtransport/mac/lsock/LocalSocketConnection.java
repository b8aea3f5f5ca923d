/*
 * Wraps a native socket descriptor that LocalSocketServer.accept hands in through setSocket. Reads
 * and writes go to native calls on that descriptor. Both stream classes read the shared socket
 * field on every call, so after close any stream obtained earlier fails with "not connected".
 */
package com.bridelin.client.drive.service.localtransport.mac.lsock;

import com.bridelin.client.drive.service.localtransport.LocalTransportConnection;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class LocalSocketConnection implements LocalTransportConnection {

    /**
     * -1 means no descriptor; every stream call and isClosed test for this value.
     */
    private int socket = -1;
    private native int _read(int sd, byte[] b, int off, int len);
    private native int _write(int sd, byte[] b);
    private native void _close(int sd);

    void setSocket(int sd) {
        socket = sd;
    }


    private class MyIS extends InputStream {

        @Override
        public int read() throws IOException {
            if(socket == -1) throw new IOException("not connected");
            byte buf[] = new byte[1];
            int result = _read(socket, buf, 0, 1);
            // A zero result is end of stream; the mask below returns byte 0xFF as 255, so it is
            // not mistaken for -1.
            if(result == 0) return -1;
            if(result < 0) throw new IOException("return value is less than 0.");
            return buf[0] & 0xff;
        }

        @Override
        public int read(byte[] b) throws IOException {
            return read(b, 0, b.length);
        }

        @Override
        public int read(byte[] b, int off, int len) throws IOException {
            if(socket == -1) throw new IOException("not connected");
            if(b.length < len + off) throw new IndexOutOfBoundsException("buffer too small");
            // A zero-length request returns 0 without touching the socket, as the InputStream
            // contract requires.
            if(len == 0) return 0;
            int result = _read(socket, b, off, len);
            if(result < 0) throw new IOException(
                    String.format("return value is less than 0 (=%d).", result));
            // Zero bytes read maps to -1, so callers see end of stream.
            if(result == 0) return -1;
            return result;
        }
    }

    private class MyOS extends OutputStream {

        @Override
        public void write(int b) throws IOException {
            byte[] buf = new byte[1];
            // Only the low 8 bits of the int are sent.
            buf[0] = (byte) b;
            write(buf);
        }

        @Override
        public void write(byte[] b) throws IOException {
            if(socket == -1) throw new IOException("not connected");
            int result = _write(socket, b);
            if(result < 0) throw new IOException(String.format("return value is less than 0 (=%d).", result));
            // A partial write is reported, not retried: a 10-byte array with 6 bytes written
            // throws.
            if(result < b.length) throw new IOException(String.format("array size: %d, written %d.", b.length, result));
        }
    }
    
    public InputStream getInputStream() {
        return new MyIS();
    }

    public OutputStream getOutputStream() {
        return new MyOS();
    }

    public void close() {
        _close(socket);
        socket = -1;
    }

    public boolean isClosed() {
        return socket == -1;
    }

    @Override
    protected void finalize() throws Throwable {
        if (socket != -1) close();
        super.finalize();
    }


  
}
