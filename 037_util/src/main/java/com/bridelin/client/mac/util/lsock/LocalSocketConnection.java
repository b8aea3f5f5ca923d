package com.bridelin.client.mac.util.lsock;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * This is used internally by LocalSocketServer.
 * 
 * It represents a connection to the UNIX socket server.
 * 
 */

public class LocalSocketConnection {

	private native int _read(int socket, byte[] buffer, int start, int count);
	private native int _write(int socket, byte[] buffer);
	private native void _close(int socket);

	/**
	 * -1 means no open socket; every stream call checks this and throws "not connected".
	 */
	private int socket = -1;

	/**
	 * Set the socket used by this connection.
	 *
	 * @param s	a socket
	 */
	void setSocket(int s) {
		this.socket = s;
	}

	/**
	 * Return an InputStream to this connection.
	 */
	public InputStream getInputStream() {
		return new MyIS();
	}

	/**
	 * Return an OutputStream to this connection.
	 */
	public OutputStream getOutputStream() {
		return new MyOS();
	}

	/**
	 * Close this socket.
	 */
	public void close() {
		_close(socket);
		// Resetting to -1 stops finalize from closing the same descriptor again.
		socket = -1;
	}

    @Override
    protected void finalize() throws Throwable {
        if (socket != -1) close();
        super.finalize();
    }

	private class MyIS extends InputStream {

		public int read() throws IOException {
			if (socket == -1) throw new IOException("not connected");
			byte[] buf = new byte[1];
			int r = _read(socket,buf,0,1);
			// A native result of 0 means end of stream, reported as -1 as InputStream requires;
			// negative results are errors.
			if (r == 0) return -1;
			if (r < 0) throw new IOException();
			// The mask makes byte 0xFF come back as 255 rather than -1, which would look like end
			// of stream.
			return buf[0] & 0xff;
		}

		public int read(byte[] b) throws IOException {
			return read(b,0,b.length);
		}

		public int read(byte[] b, int off, int len) throws IOException {
			if (socket == -1) throw new IOException("not connected");
			if (b.length < len+off) throw new IndexOutOfBoundsException("buffer too small");
			// A zero-length read returns 0 without calling native code, as InputStream requires.
			if (len == 0) return 0;
			int r = _read(socket,b,off,len);
			if (r == 0) return -1;
			if (r < 0) throw new IOException();
			return r;
		}
	}

	private class MyOS extends OutputStream {

		public void write(int b) throws IOException {
			byte[] buf = new byte[1];
			// Only the low 8 bits of b are written, as OutputStream.write(int) specifies.
			buf[0] = (byte)b;
			write(buf);
		}

		public void write(byte[] b) throws IOException {
			if (socket == -1) throw new IOException("not connected");
			if (_write(socket,b) < 0) throw new IOException();
		}
	}

}
