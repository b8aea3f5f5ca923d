package com.bridelin.client.mac.util.lsock;

import java.io.IOException;

/**
 * Java interface to UNIX domain sockets (or more properly, local sockets) used for inter-process communication on the same 
 * machine. The Java methods here in turn make the corresponding local (JNI) C calls.
 * 
 * @see LocalSocketConnection
 */
public class LocalSocketServer {
	private native int _bind(String name);
	private native int _accept(int socket);
	private native int _close(int socket);

	private int socket = -1;

	static {
		// Loading the library here is what lets nop() force it to load.
		System.loadLibrary("macutl");
	}

	/**
	 * Bind a UNIX domain socket for the given file name in local filesystem space.
	 * @param name the filesystem name of the socket, e.g. like "/tmp/socket"
	 */
	public void bind(String name) throws IOException {
		socket = _bind(name);
		// Native bind returns a negative value on failure, and socket then keeps that value.
		if (socket < 0) throw new IOException();
	}

	/**
	 * Accept a connection on the UNIX domain socket.
	 */
	public LocalSocketConnection accept() throws IOException {
		int conns = _accept(socket);
		if (conns<0) throw new IOException();
		// Each accepted descriptor goes to a new connection, which becomes responsible for closing
		// it.
		LocalSocketConnection c = new LocalSocketConnection();
		c.setSocket(conns);
		return c;
	}

	/**
	 * Close the socket from this endpoint.
	 */
	public void close() {
		_close(socket);
		// Marks the server closed so finalize skips a second close.
		socket = -1;
	}

    @Override
    protected void finalize() throws Throwable {
        if (socket != -1) close();
        super.finalize();
    }

	/**
	 * Call does nothing; calling it makes sure this class, and with it the macutl library, is loaded.
	 */
	public static void nop() {}
}
