/*
 * Presents an existing Socket under a separate Socket object, forwarding each overridden call to
 * the target given at construction: connecting, binding, streams, addresses, options, shutdown and
 * close. The wrapper's own base Socket, created by super(), is never connected or configured, so
 * any Socket method not overridden here acts on that base rather than on the target. Apart from
 * the target reference the wrapper keeps no state, so its overridden getters report exactly what
 * the target reports.
 */
package com.bridelin.client.http.auth.win;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.SocketException;
import java.nio.channels.SocketChannel;

/**
 * A wrapper for {@link java.net.Socket Socket} that redirects all
 * calls to a given instance.
 */
public class RedirectedSocket
    extends Socket {

    /** The socket to forward calls to. */
    protected final Socket target;

    
    /**
     * Creates a new socket that forwards call to the target.
     * 
     * @param sock      the socket to forward to
     */
    public RedirectedSocket(Socket sock) {
        // Builds an unconnected base socket that the overrides below bypass.
        super();
        // Stored as given; the target keeps its own connection and options, and closing the
        // wrapper closes it.
        target = sock;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public void connect(SocketAddress endpoint)
        throws IOException {
        // The connection is made on the target; isConnected is forwarded too, so callers see the
        // target's state rather than the base socket's.
        target.connect(endpoint);
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public void connect(SocketAddress endpoint, int timeout)
        throws IOException {
        target.connect(endpoint, timeout);
    }
    
    
    /**
     * {@inheritDoc}
     */
    @Override
    public void bind(SocketAddress bindpoint)
        throws IOException {
        // Binding likewise applies to the target's local address.
        target.bind(bindpoint);
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public InetAddress getInetAddress() {
        // Address and port getters report the target's endpoints, since the base socket has none.
        return target.getInetAddress();
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public InetAddress getLocalAddress() {
        return target.getLocalAddress();
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public int getPort() {
        return target.getPort();
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public int getLocalPort() {
        return target.getLocalPort();
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public SocketAddress getRemoteSocketAddress() {
        return target.getRemoteSocketAddress();
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public SocketAddress getLocalSocketAddress() {
        return target.getLocalSocketAddress();
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public SocketChannel getChannel() {
        return target.getChannel();
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public InputStream getInputStream()
        throws IOException {
        // The streams come straight from the target, so data passes over the target's connection,
        // and closing either stream closes the target under the Socket contract.
        return target.getInputStream();
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public OutputStream getOutputStream()
        throws IOException {
        return target.getOutputStream();
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public void setTcpNoDelay(boolean on)
        throws SocketException {
        // Option setters and getters like this one read and write the target's options, so values
        // set on the target directly are visible through the wrapper.
        target.setTcpNoDelay(on);
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public boolean getTcpNoDelay()
        throws SocketException {
        return target.getTcpNoDelay();
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public void setSoLinger(boolean on, int timeout)
        throws SocketException {
        target.setSoLinger(on, timeout);
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public int getSoLinger()
        throws SocketException {
        return target.getSoLinger();
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public void sendUrgentData(int value)
        throws IOException {
        target.sendUrgentData(value);
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public void setOOBInline(boolean on)
        throws SocketException {
        target.setOOBInline(on);
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public boolean getOOBInline()
        throws SocketException {
        return target.getOOBInline();
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void setSoTimeout(int timeout)
        throws SocketException {
        // synchronized mirrors Socket's own declaration but locks this wrapper's monitor, not the
        // target's, so direct calls on the target are not serialized with these.
        target.setSoTimeout(timeout);
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized int getSoTimeout()
        throws SocketException {
        return target.getSoTimeout();
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void setSendBufferSize(int size)
        throws SocketException {
        target.setSendBufferSize(size);
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized int getSendBufferSize()
        throws SocketException {
        return target.getSendBufferSize();
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void setReceiveBufferSize(int size)
        throws SocketException {
        target.setReceiveBufferSize(size);
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized int getReceiveBufferSize()
        throws SocketException {
        return target.getReceiveBufferSize();
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public void setKeepAlive(boolean on)
        throws SocketException {
        target.setKeepAlive(on);
    }
    

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean getKeepAlive()
        throws SocketException {
        return target.getKeepAlive();
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public void setTrafficClass(int value)
        throws SocketException {
        target.setTrafficClass(value);
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public int getTrafficClass()
        throws SocketException {
        return target.getTrafficClass();
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public void setReuseAddress(boolean on)
        throws SocketException {
        target.setReuseAddress(on);
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public boolean getReuseAddress()
        throws SocketException {
        return target.getReuseAddress();
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void close()
        throws IOException {
        // Closing the wrapper closes the shared target; isClosed then reports the target's state.
        target.close();
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public void shutdownInput()
        throws IOException {
        target.shutdownInput();
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public void shutdownOutput()
        throws IOException {
        target.shutdownOutput();
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        // Reports the target's description, so logs show the real connection rather than the
        // unconnected base.
        return target.toString();
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isConnected() {
        return target.isConnected();
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isBound() {
        return target.isBound();
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isClosed() {
        return target.isClosed();
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isInputShutdown() {
        return target.isInputShutdown();
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isOutputShutdown() {
        return target.isOutputShutdown();
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public void
        setPerformancePreferences(int connectionTime,
                                  int latency,
                                  int bandwidth) {
        // Preferences are passed on unchanged; whether they still take effect is up to the target.
        target.setPerformancePreferences(connectionTime, latency,
                                          bandwidth);
    }

} // class RedirectedSocket
