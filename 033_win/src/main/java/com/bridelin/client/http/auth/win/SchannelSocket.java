package com.bridelin.client.http.auth.win;

import com.bridelin.client.auth.win.SspiByteBlob;
import com.bridelin.client.auth.win.SspiException;
import com.bridelin.client.auth.win.SspiSchannel;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PushbackInputStream;
import java.net.ConnectException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLProtocolException;

/**
 * <p>
 * A client socket that performs SSL/TLS encryption and decryption operations
 * using the services provided by the Windows Security Support Provider Interface
 * (SSPI).
 * </p>
 * 
 * <p>
 * In this implementation, the native SChannel application programming interface
 * (API) is used to directly implement SSL/TLS instead of the J2SE class SSLSocket.
 * </p>
 */
public class SchannelSocket extends RedirectedSocket {

    /**
     * State of the SSL socket.
     */
    enum SchannelState {
        /**
         * The usual path is INITIALIZED to HANDSHAKING (sslConnect) to CONNECTED
         * (continueHandshake) to DISCONNECTED (sslDisconnect). Renegotiation goes from CONNECTED
         * back to HANDSHAKING. Any failure that goes through processExceptionAndRethrow moves the
         * socket to ERROR.
         */
        INITIALIZED,     ///< The socket has been created but no connection has been initiated
        HANDSHAKING,     ///< The SSL handshake is in progress.
        CONNECTED,       ///< The connection is established
        DISCONNECTED,    ///< The SSL connection is shutdown
        ERROR            ///< The socket has encountered an unexpected error and cannot be used.
    }

    // -----------------------------------------------------------------
    // Static things
    // -----------------------------------------------------------------
    private static Logger logger = Logger.getLogger(SchannelSocket.class.getName());
    
    // -----------------------------------------------------------------
    // Instance things
    // -----------------------------------------------------------------
    /**
     * The SChannel API instance used by this connection.
     */
    SspiSchannel schannel = null;

    /**
     * The current state of the socket.
     */
    SchannelState state = SchannelState.INITIALIZED;

    /**
     * User-facing IO streams.
     */
    PushbackInputStream upperInputStream = null;

    /**
     * Non-SSL IO streams.
     */
    PushbackInputStream lowerInputStream = null;

    /**
     * Private input stream for reading encrypted messages.
     */
    SchannelInputStream schannelInputStream = null;

    /**
     * Private output stream for writing encrypted messages.
     */
    SchannelOutputStream schannelOutputStream = null;
    
    /**
     * The size of the SSL record headers for the protocol parameters chosen
     * during handshake.
     */
    int headerSize = 0;
    
    /**
     * The max size of an SSL message chosen during handshake.
     */
    int maxMessageSize = 0;

    /**
     * A variant of SspiByteBlob.release() that ignores failures instead of
     * throwing an exception.
     * @param sbb The object to release. If null, the method does nothing.
     */
    protected static void safeSspiByteBlobRelease(SspiByteBlob sbb) {
        try {
            if (sbb != null) {
                sbb.release();
            }
        } catch (SspiException ex) {
            // This is called from finally blocks. Logging instead of throwing keeps a release
            // failure from replacing the exception already in flight.
            logger.log(Level.SEVERE, "Swallowing the exception while releasing SspiByteBlob.", ex);
        }
    }

    /**
     * Processes an exception that occurred during a socket operation.
     * Performs common housekeeping and rethrows the specified exception. 
     *
     * @param thrown The exception thrown by the code
     * @param toThrow The exception to rethrow; this exception must be a
     * subclass of IOException.
     * @throws IOException After processing the exception
     */
    protected void processExceptionAndRethrow(Exception thrown, IOException toThrow)
    throws IOException {
        // In ERROR, isConnected is false and every later read or write fails checkConnectedState.
        // read's finally block acts on this state.
        this.state = SchannelState.ERROR;

        // Initialize the cause of this exception, if any
        if (toThrow.getCause() == null) {
            // initCause can be called only once on a Throwable. The check keeps any cause the
            // caller has already set.
            toThrow.initCause(thrown);
        }

        logger.log(Level.SEVERE, "Rethrowing unexpected exception", toThrow);
        // Always throws, so a call ends the caller's catch block.
        throw toThrow;
    }

    /**
     * Initializes the SChannel application programming interface (API) for the connection
     * and constructs the InputStreams used to interface with the connection.
     * @throws IOException on an IO failure initializing the connection
     * @throws SspiException on a security failure initializing the connection
     */
    void initConnect() throws IOException, SspiException {
        // Initialize the API if not already done.
        if (this.schannel == null) {
            // An existing SspiSchannel is kept, so a second connect reuses it.
            this.schannel = new SspiSchannel();
        }
        
        this.schannelInputStream = new SchannelInputStream();
        this.schannelOutputStream = new SchannelOutputStream();

        // Wraps the transport stream from super, since getInputStream in this class returns the
        // decrypted stream. This lets handshake bytes that were read too far be pushed back. Each
        // stream can hold at most 128 KiB (131072 bytes) pushed back.
        this.lowerInputStream = new NonBlockingPushbackInputStream(super.getInputStream(), 128 * 1024);
        // This is the stream callers get. Decrypted bytes beyond what a caller asked for are
        // pushed back into it.
        this.upperInputStream = new NonBlockingPushbackInputStream(this.schannelInputStream, 128 * 1024);
    }

    /**
     * Performs post-handshake completion initialization. 
     * @throws IOException on an IO failure during initialization
     * @throws SspiException on a security failure during initialization
     */
    void finishConnect() throws IOException, SspiException {
    }

    /**
     * Input stream that returns decrypted data read from the socket.
     */
    class SchannelInputStream extends InputStream {

        public SchannelInputStream() {
        }

        public int read() throws IOException {
            byte[] buffer = new byte[1];
            int ret = this.read(buffer);
            if (ret == 1) {
                // Masks to 0..255 so a 0xFF byte is not returned as -1, which would read as end of
                // stream.
                ret = buffer[0] & 0xFF;
            }
            return ret;
        }

        public int read(byte[] b, int off, int len) throws IOException {
            return SchannelSocket.this.read(b, off, len);
        }
    }

    /**
     * This is an overriden version of PushbackInputStream that does not block
     * on reads for more data than is actually available.
     */
    class NonBlockingPushbackInputStream extends PushbackInputStream {
        public NonBlockingPushbackInputStream(InputStream in, int size) {
            super(in, size);
        }

        /**
         * Reads up to len bytes of data from the input stream into an array of bytes.
         * If the requested amount of bytes to be read is greater than the number
         * of available bytes , the number of available bytes is used.
         * @param b the buffer into which the data is read.
         * @param off the start offset in the array {@code b} at which the data is written.
         * @param len the maximum number of bytes to read.
         * @return the total number of bytes read into the buffer, or -1 if there is no more data
         *          because the end of the stream has been reached.
         * @throws IOException
         */
        @Override
        public int read(byte[] b, int off, int len) throws IOException {
            // buf.length - pos is the number of pushed-back bytes not yet read. When there are
            // some, capping len at that count makes the read return only those bytes. Without the
            // cap, PushbackInputStream would go on to the wrapped stream, which could block on the
            // socket waiting for the rest. When nothing is pushed back, len is left as requested.
            int avail = buf.length - pos;
            if (avail > 0)
            {
                if (len > avail) {
                    len = avail;
                }
            }

            return super.read(b, off, len);
        }
    }

    /**
     * Output stream that encrypts the data written to the socket.
     */
    class SchannelOutputStream extends OutputStream {

        public SchannelOutputStream() {
        }

        public void write(int b) throws IOException {
            byte[] buffer = new byte[1];
            buffer[0] = (byte) b;
            this.write(buffer, 0, 1);
        }

        public void write(byte[] b, int off, int len)
                          throws IOException {
            SchannelSocket.this.write(b, off, len);
        }
    }

    /**
     * Constructs an SChannel socket over the specified, already connected socket
     * and performs the SSL handshake with the specified remote host.
     *
     * @param sock the socket that is reused
     * @param host the hostname of the server
     * @param port the port number, or a negative value to use the default port.
     * @param autoClose not used
     * @throws IOException if creating the socket fails.
     */
    SchannelSocket(Socket sock, String host, int port, boolean autoClose)
                   throws IOException {
        super(sock); // Takes over sock
        
        // Checked after super has taken over sock. A socket that is not connected is refused here,
        // not connected.
        if (!sock.isConnected()) {
            throw new SocketException("Underlying socket is not connected");
        }
        
        // Find the remote IP and port.
        if (port < 0) {
            port = SchannelSchemeDescriptor.DEFAULT_PORT;
        }
        InetSocketAddress isa = new InetSocketAddress(host, port);

        // The handshake runs inside the constructor, so a constructed object is either CONNECTED
        // or the constructor threw, after closing what it had taken over.
        try {
            this.internalConnect(isa);
        } catch (IOException ex) {
            close();
            throw ex;
        }
    }
    
    /**
     * Default, unconnected socket.
     */
    public SchannelSocket()
    throws IOException {
        super(new Socket());
    }

    /**
     * Creates a socket connected to an SSL server, using port {@code port}.
     * @param host the host address of the server to connect to
     * @param port the port number of the server to connect to
     */
    public SchannelSocket(String host, int port)
    throws IOException {
        super(new Socket());
        
        SocketAddress isa = new InetSocketAddress(host, port);
        // A timeout of 0 means no connect timeout. On failure the socket is closed, since the
        // caller gets no reference to close it.
        try {
            this.connect(isa, 0);
        } catch (IOException ex) {
            close();
            throw ex;
        }
    }

    /**
     * Connects the underlying socket to the endpoint and performs the SSL
     * handshake. Must be called before any I/O can be performed.
     *
     * @param endpoint the destination address of the connection.
     * @param timeout a timeout value in milliseconds, or 0 for no timeout.
     *
     * @throws java.net.SocketTimeoutException if timeout expires before connecting
     */
    public void connect(SocketAddress endpoint, int timeout)
    throws IOException {
        // Checked before super.connect, so an unsupported address fails without opening a TCP
        // connection.
        if (!(endpoint instanceof InetSocketAddress)) {
            throw new SocketException("Cannot handle non-Inet socket addresses.");
        }

        super.connect(endpoint, timeout);

        InetSocketAddress remoteAddr = (InetSocketAddress) endpoint;
        this.internalConnect(remoteAddr);
    }

    /**
     * Implements the internal common portion of all connect calls.
     */
    protected void internalConnect(InetSocketAddress remoteAddr)
    throws IOException {
        // Only SspiException becomes a ConnectException here. IOExceptions, including the
        // SSLHandshakeException from sslConnect, pass through unchanged. getHostString gives the
        // name or literal IP as the caller gave it, without a reverse lookup.
        try {
            // Initialize the API for this connection
            this.initConnect();
            
            // Set the remote server information
            this.schannel.setTargetServerName(remoteAddr.getHostString());
            
            // Now perform an SSL handshake over the connection
            this.sslConnect();
            
            // Finalize setup
            finishConnect();
        } catch (SspiException ex) {
            this.processExceptionAndRethrow(ex, new ConnectException("Cannot connect"));
        }
    }

    /**
     * Establishes an SSL connection via an SSL handshake over an already
     * established socket connection. This method expects that no TLS or
     * SSL has been negotiated over the socket.
     *
     * @throws IOException if a failure occurs with the endpoint during handshake
     */
    protected void sslConnect()
    throws IOException {
        SspiByteBlob outboundData = new SspiByteBlob();
        
        // Set before the first token is made. continueHandshake moves the state to CONNECTED once
        // SChannel reports the handshake complete.
        this.state = SchannelState.HANDSHAKING;
        
        try {
            // Initialize the handshake
            this.schannel.initializeHandshake(outboundData);

            // Send the response and continue to process
            // the handshake loop until it is complete.
            sslNegotiationLoop(outboundData);
        } catch (Exception ex) {
            // Any failure, IO included, becomes an SSLHandshakeException and leaves the state at
            // ERROR.
            this.processExceptionAndRethrow(ex, new SSLHandshakeException("Unexpected exception."));
        } finally {
            safeSspiByteBlobRelease(outboundData);
        }
    }

    /**
     * Called after receiving a response from the server.
     * @throws SspiException
     */
    protected boolean continueHandshake(SspiByteBlob inboundData, SspiByteBlob outboundData)
    throws SspiException {
        boolean complete;
        SspiSchannel.OutInt headerSizeOut = new SspiSchannel.OutInt();
        SspiSchannel.OutInt maxMessageSizeOut = new SspiSchannel.OutInt();
        
        // complete marks the end of one round-trip, which can come before the whole handshake is
        // done. sslNegotiationLoop keeps running rounds until isHandshakeCompleted.
        complete = this.schannel.continueHandshake(inboundData, outboundData, headerSizeOut, maxMessageSizeOut);

        // Is the handshake out of the loop?
        if (complete && this.schannel.isHandshakeCompleted()) {
            // The header size and maximum message size are taken only once the whole handshake has
            // finished. read and write depend on them, and checkConnectedState keeps both from
            // running before they are set.
            this.headerSize = headerSizeOut.value;
            this.maxMessageSize = maxMessageSizeOut.value;
            this.state = SchannelState.CONNECTED;
        }

        return complete;
    }

    /**
     * Called after receiving a renegotiation request from the server.
     * @throws SspiException
     */
    protected void sslRenegotiate(SspiByteBlob inboundData)
    throws SspiException, IOException {
        SspiByteBlob outboundData = new SspiByteBlob();

        // Reads and writes fail checkConnectedState until continueHandshake sets CONNECTED again.
        this.state = SchannelState.HANDSHAKING;

        // The renegotiation request already read goes to continueHandshake first.
        // sslNegotiationLoop then sends the reply left in outboundData, or, if that call already
        // completed the handshake, the reply is only sent and no answer is awaited.
        try {
            // Send the response and continue to process
            // the handshake loop until it is complete.

            // Use the final header for this round
            this.continueHandshake(inboundData, outboundData);

            // Perform the handshake for the new data
            if (this.state == SchannelState.CONNECTED) {
                outboundData.writeToStream(super.getOutputStream());
            } else {
                this.sslNegotiationLoop(outboundData);
            }
        } catch (Exception ex) {
            this.processExceptionAndRethrow(ex, new SSLHandshakeException("Unexpected exception."));
        } finally {
            safeSspiByteBlobRelease(outboundData);
        }
    }

    /**
     * Handles the continuation of the SSL negotiation loop,
     * starting with {@code outboundData}, reading in the result,
     * and continuing until the negotiation is complete.
     * @param outboundData The data to start from
     */
    protected void sslNegotiationLoop(SspiByteBlob outboundData)
    throws IOException, SspiException {
        SspiByteBlob inboundData = new SspiByteBlob();

        boolean completedRound;
        int dataRead = 0;

        try {
            do {
                // Send the handshake data to the peer
                outboundData.writeToStream(super.getOutputStream());

                // Prepare the buffer for the peer's response
                inboundData.reset();
                // Each round starts from an empty 4 KiB blob.
                inboundData.setCapacity(4 * 1024);

                do {
                    // Grow the buffer when it is nearly full.
                    if (inboundData.getFreeSpace() < 512) {
                        // Grows in 4096-byte steps whenever fewer than 512 bytes are free. For
                        // example, a 4096-byte blob holding 3700 bytes becomes 8192, so every
                        // append has room.
                        inboundData.setCapacity(inboundData.getCapacity() + 4096);
                    }

                    // Nothing in this inner loop resets inboundData. Each read appends, so
                    // continueHandshake gets all bytes gathered so far in the round.
                    dataRead = inboundData.appendFromStream(this.lowerInputStream);

                    // If there is no data, then perhaps the server has closed
                    // the connection?
                    if (dataRead <= 0) {
                        // Zero or fewer bytes before the round completes means the peer sent
                        // nothing more, and the handshake cannot continue.
                        throw new SSLHandshakeException("Missing data.");
                    }

                    // Drops the token already sent so continueHandshake can fill outboundData with
                    // the next one. The outer loop writes that token at the start of the next
                    // round.
                    outboundData.release();

                    // Call the handshake routine with the additional data
                    completedRound = this.continueHandshake(inboundData, outboundData);
                } while (!completedRound);

                // Return any data left over after this round to the
                // input stream so the next read operation can handle it.
                if (completedRound) {
                    // Bytes read past the end of this round, such as the start of the first
                    // encrypted record, go back into lowerInputStream so readMessageHeader sees
                    // them.
                    inboundData.unreadToStream(this.lowerInputStream);
                }
            } while (!this.schannel.isHandshakeCompleted());
        } finally {
            safeSspiByteBlobRelease(inboundData);
        }
    }

    /**
     * Returns the input stream that delivers decrypted data from this socket.
     *
     * @return a stream for reading from this socket.
     */
    public InputStream getInputStream() throws IOException {
        // Null until a connect has run initConnect, and null again after close.
        return this.upperInputStream;
    }

    /**
     * Returns the output stream that encrypts data written to this socket.
     *
     * @return a stream for writing to this socket.
     */
    public OutputStream getOutputStream()
    throws IOException {
        // Null until initConnect has run.
        return this.schannelOutputStream;
    }

    /**
     * Shuts down the SSL connection using the SSL shutdown protocol, if it
     * is still connected.
     */
    private void sslDisconnect()
    throws SspiException, IOException {
        SspiByteBlob outboundData = null;
        
        try {
            // super.isConnected is the transport's state, since isConnected in this class reports
            // the SSL state. The shutdown message is sent only over a live SSL connection.
            if (this.state == SchannelState.CONNECTED && super.isConnected()) {
                outboundData = new SspiByteBlob();
                // The state leaves CONNECTED before the message is built. A second close then
                // sends no further shutdown, and later reads and writes fail checkConnectedState.
                this.state = SchannelState.DISCONNECTED;

                this.schannel.disconnect(outboundData);
                outboundData.writeToStream(super.getOutputStream());
            }
        } finally {
            safeSspiByteBlobRelease(outboundData);
        }
    }

    /**
     * Closes this socket after shutting down the SSL connection, and releases
     * the streams and the underlying schannel.
     *
     * @throws IOException if an I/O error occurs when closing this socket.
     */
    public synchronized void close()
    throws IOException {
        try {
            try {
                // The SSL shutdown goes out over the transport, so it must come before super.close.
                // A failed shutdown still closes and releases everything below.
                this.sslDisconnect();
            } finally {
                super.close();

                if (this.lowerInputStream != null) {
                    this.lowerInputStream.close();
                    this.lowerInputStream = null;
                }

                if (this.upperInputStream != null) {
                    this.upperInputStream.close();
                    this.upperInputStream = null;
                }

                // The SChannel instance is released last, after sslDisconnect has used it.
                if (this.schannel != null) {
                    this.schannel.release();
                    this.schannel = null;
                }
            }
        } catch (SspiException ex) {
            this.processExceptionAndRethrow(ex, new SSLException("Cannot gracefully close"));
        }
    }

    private void checkConnectedState()
    throws IOException {
        if (this.state != SchannelState.CONNECTED) {
            throw new SSLException("SSL socket is not connected");
        }
    }

    /**
     * Reads an SSL message header from the input stream and determines how
     * much more data is needed for the message.
     * @param inboundData Receives the encrypted message data
     * @param plainData Receives the decrypted message data
     * @return the number of missing bytes, or a negative value if the header could not be read
     * @throws SspiException
     * @throws IOException
     */
    private int readMessageHeader(SspiByteBlob inboundData, SspiByteBlob plainData)
    throws SspiException, IOException {
        SspiSchannel.OutInt missingData = new SspiSchannel.OutInt();
        int result;

        // Ensure enough capacity to decrypt the whole packet
        inboundData.setCapacity(4 * 1024);

        // Read in the header block
        int ret = inboundData.appendFromStreamExact(this.lowerInputStream, headerSize);
        // A negative ret means the header could not be read, and it is returned as is. Otherwise
        // decrypt runs on the header alone, so SChannel reports how many more bytes the record
        // needs. A result of 0 here means no body is expected, which counts as a protocol error.
        if (ret >= 0) {
            result = this.schannel.decrypt(inboundData, plainData, missingData);
            if (result == SspiSchannel.RESULT_COMPLETE) {
                throw new SSLProtocolException("Missing SSL message body.");
            }
            ret = missingData.value;
        }

        return ret;
    }

    /**
     * Performs housekeeping after the peer has closed its side of the
     * SSL connection.
     * @param inboundData
     * @throws IOException
     */
    void handleContextExpired(SspiByteBlob inboundData)
    throws IOException, SspiException {
        try {
            sslDisconnect();
        } catch (SspiException ex) {
            // close releases the transport and SChannel before the failure goes back to read.
            close();
            throw ex;
        }
    }

    /**
     * <p>
     * This method is the primary method for reading data from the Windows Security
     * Support Provider (SSPI). It works as follows:
     * <code>
     *     Loop:
     *         1. Check that the state is connected.
     *         2. Read the header. On failure, return end of stream.
     *         3. Read the message body. On failure, return end of stream.
     *         4. Decrypt the message.
     *         5. On a renegotiation request, renegotiate and go to 1.
     *         6. Repeat until data was decrypted.
     *
     *
     * Storage format:
     * inboundData :
     *
     * [Header data: headerSize bytes of data ][ Packet data: body and trailer ]
     *
     * </code>
     *
     * @param b the byte[] to write to
     * @param off the offset into {@code b} to write to
     * @param len the desired number of bytes to read.
     * @return the total number of bytes read into the buffer,
     * or -1 if there is no more data because the end of the stream has been reached.
     * @throws IOException
     */
    private int read(byte[] b, int off, int len)
    throws IOException {
        int retVal = -1;
        int copyLen = 0;
        int result = -1;

        int readBytes = 0;
        int needBytes = 0;

        byte[] remainingData = null;

        SspiSchannel.OutInt missingData = new SspiSchannel.OutInt();

        SspiByteBlob inboundData = new SspiByteBlob();
        SspiByteBlob plainTextData = new SspiByteBlob();

        try {
            do {
                // Checked on every pass, since a renegotiation or a failure can change the state
                // between passes.
                checkConnectedState();

                // See how much data we need for a header.
                needBytes = readMessageHeader(inboundData, plainTextData);
                // Zero from the header means no data, and any negative value becomes -2. All
                // negative codes become -1 at the end of this method.
                if (needBytes <= 0) {
                    // Error or no data.
                    retVal = needBytes;
                    if (retVal < 0) {
                        retVal = -2; // Error reading message header.
                    }
                } else {
                    // We need the message body to handle this request.
                    readBytes = inboundData.appendFromStreamExact(this.lowerInputStream, needBytes);
                    // A partial body is a protocol error. Zero or a negative count is treated as
                    // end of data.
                    if (readBytes > 0 && readBytes != needBytes) {
                        throw new SSLProtocolException("Incomplete SSL message.");
                    } else if (readBytes <= 0) {
                        // Error zone: no data was read or an error was encountered.
                        retVal = readBytes;
                        if (retVal < 0) {
                            retVal = -3; // Error reading message body.
                        }
                    }
                }

                // Stop if no message body was read.
                if (readBytes <= 0) {
                    // Without a body there is nothing to decrypt, and retVal already holds the
                    // code to return.
                    break;
                }

                try {
                    result = this.schannel.decrypt(inboundData, plainTextData, missingData);
                } catch (SspiException ex)
                {
                    if (ex.getNativeCode() == SspiException.SEC_I_CONTEXT_EXPIRED) {
                        // The SSL connection has ended. The only thing we can do at this point is shutdown the
                        // connection.
                        plainTextData.getSize();
                        inboundData.getSize();
                        this.handleContextExpired(inboundData);
                        retVal = -4; // SSL connection has ended
                        readBytes = -1;
                        break;
                    } else {
                        throw ex;
                    }
                }

                // 2 is a renegotiation request. Any result other than 0 leads to another pass that
                // reads a new record.
                if (result == SspiSchannel.RESULT_RENEGOTIATE) {
                    // A request for a re-negotiation. After, we need to reset the
                    // read blob mark, since there may be data in it. 
                    this.sslRenegotiate(inboundData);
                    // Cleared so the next pass starts a new header at the start of the blob.
                    inboundData.reset();
                }
            } while (result != SspiSchannel.RESULT_COMPLETE); // While no data

            // The last block should have put some data out here.
            if (readBytes > 0) {
                // Copy the data out of the plainTextData container.
                copyLen = plainTextData.getSize();
                // copyLen is the smaller of the decrypted size and len.
                if (len < copyLen) {
                    copyLen = len;
                }

                // Only the first copyLen decrypted bytes go to the caller. The rest of the record
                // is pushed back into upperInputStream, so the next read on that stream returns it
                // from the pushback buffer without decrypting another record. The 128 KiB capacity
                // set in initConnect bounds how much surplus plaintext can be held.
                plainTextData.copyOut(b, off, copyLen);

                // Return the unused data to the upper-level's input stream.
                plainTextData.unreadToStream(this.upperInputStream, copyLen);
                retVal = copyLen;
            }
        } catch (java.net.SocketTimeoutException ex) {
            // Just rethrow this exception we will allow the user to recover in this very specific
            // instance. They might want to try calling read() again. The bytes of the unfinished
            // record are pushed back first, so that read starts again at its header.
            try {
                inboundData.unreadToStream(this.lowerInputStream);
            } catch (SspiException unreadEx) {
                this.processExceptionAndRethrow(unreadEx, new SSLProtocolException("Schannel socket read failure"));
            }
            throw ex;
        } catch (Exception ex) {
            // Any other failure sets ERROR, which the finally block acts on.
            this.processExceptionAndRethrow(ex, new SSLProtocolException("Schannel socket read failure"));
        } finally {
            // Release the native resources
            safeSspiByteBlobRelease(inboundData);
            safeSspiByteBlobRelease(plainTextData);
            // After an error this attempts an SSL shutdown. If that fails, the transport is closed
            // directly and the failure is only logged, so it does not hide the exception being
            // thrown.
            if (this.state == SchannelState.ERROR) {
                try {
                    this.sslDisconnect();
                } catch (SspiException ex) {
                    if (super.isConnected()) {
                        super.close();
                    }

                    logger.log(Level.SEVERE, "Disconnect failure.", ex);
                }
            }
        }

        // Postcondition
        if (retVal < 0) {
            // Callers only ever see -1 for the internal codes -2, -3 and -4.
            retVal = -1; // End of stream.
        }

        return retVal;
    }

    /**
     * Performs the actual work of writing data to the SSL socket.
     * This method will be hit once the connection has been established and
     * the socket is connected.
     * @param b
     * @param offset
     * @param len
     * @throws IOException
     */
    private void write(byte[] b, int offset, int len)
    throws IOException {
        // CONNECTED guarantees the handshake has set maxMessageSize, which the chunking below
        // needs.
        checkConnectedState();

        int processedBytes = 0;
        SspiByteBlob plainTextData = new SspiByteBlob();
        SspiByteBlob outboundData = new SspiByteBlob();

        try {
            // It may be that the message to write must be broken up into
            // several small chunks. Loop to deal with this size.
            do {
                // Limit how much can be put into the data.
                int thisWrite = len - processedBytes;
                // Each encrypted record carries at most maxMessageSize bytes of plaintext. For
                // example, with maxMessageSize 16384, a len of 40000 goes out as 16384, 16384 and
                // 7232. A len of 0 still makes one pass with an empty chunk.
                if (thisWrite > this.maxMessageSize) {
                    thisWrite = maxMessageSize;
                }

                plainTextData.reset();
                plainTextData.setCapacity(thisWrite);
                plainTextData.append(b, offset + processedBytes, thisWrite);
                this.schannel.encrypt(plainTextData, outboundData);

                outboundData.writeToStream(super.getOutputStream());
                // Releases this chunk's ciphertext so the next encrypt starts with an empty blob.
                outboundData.release();
                processedBytes += thisWrite;
            } while (processedBytes < len);
        } catch (Exception ex) {
            this.processExceptionAndRethrow(ex, new SSLProtocolException("Schannel socket write failure"));
        } finally {
            // Cleanup the native resource containers.
            safeSspiByteBlobRelease(outboundData);
            safeSspiByteBlobRelease(plainTextData);
        }
    }

    /**
     * Returns a string representation of this Socket.
     *
     * @return a string representation of this Socket.
     */
    public String toString() {
        return super.toString();
    }

    /**
     * Returns whether the SSL connection is established.
     */
    public boolean isConnected() {
        // Reports the SSL state, not the transport's. It is false while handshaking, after close
        // and after an error.
        return this.state == SchannelState.CONNECTED;
    }

    /**
     * Returns whether the SSL connection has been shut down.
     */
    public boolean isClosed() {
        // True only after an SSL shutdown. A socket in ERROR, or never connected, is neither
        // connected nor closed.
        return this.state == SchannelState.DISCONNECTED;
    }

    /**
     * Not supported; always throws UnsupportedOperationException.
     */
    public void shutdownInput() throws IOException {
        throw new UnsupportedOperationException("The method shutdownInput() is not supported in SchannelSocket");
    }

    /**
     * Not supported; always throws UnsupportedOperationException.
     */
    public void shutdownOutput() throws IOException {
        throw new UnsupportedOperationException("The method shutdownOutput() is not supported in SchannelSocket");
    }

    /**
     * Not supported; always throws a SocketException.
     *
     * @param value The byte of data to send
     * @exception SocketException always.
     */
    public void sendUrgentData(int value) throws SocketException {
        throw new SocketException("This method is not supported by SchannelSockets");
    }

    /**
     * Not supported, since sending urgent data is not supported; always
     * throws a SocketException.
     *
     * @param on ignored
     * @exception SocketException always.
     */
    public void setOOBInline(boolean on) throws SocketException {
        throw new SocketException("This method is ineffective, since sending urgent data is not supported by SchannelSockets");
    }

    /**
     * Not supported, since sending urgent data is not supported; always
     * throws a SocketException.
     *
     * @exception SocketException always.
     */
    public boolean getOOBInline() throws SocketException {
        throw new SocketException("This method is ineffective, since sending urgent data is not supported by SSLSockets");
    }
}
