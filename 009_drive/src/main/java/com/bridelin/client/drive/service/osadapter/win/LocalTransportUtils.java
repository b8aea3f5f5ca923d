/*
 * Frames messages for the driver's local transport. Each message is an SDL-encoded header holding
 * a signature, message id, status, body size and the bitwise complement of that size, followed by
 * the raw body. Incoming headers are checked against the expected signature and the size
 * complement. executeDriver nests a framed request inside a second frame with an ioctl header and
 * a fixed signature, and passes it through a device ioctl. It then unwraps the reply, enlarging
 * the response buffer and retrying when the driver reports that it needs more space.
 */
package com.bridelin.client.drive.service.osadapter.win;

import com.bridelin.client.fsutils.win.Device;
import com.bridelin.client.fsutils.win.FsUtilsException;
import com.bridelin.client.sdl.SDLException;
import com.bridelin.client.sdl.SDLInBuffer;
import com.bridelin.client.sdl.SDLOutBuffer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Represents transport utility class for local transport communication with driver.
 */
public class LocalTransportUtils {

    private final static Logger log = Logger.getLogger(LocalTransportUtils.class.getName());

    @SuppressWarnings("unchecked")
    private int signatureEtalon = 0;

    private Class headerClass = null;

    @SuppressWarnings("unchecked")
    private SdlHeader headerTemplate;

    /**
     * Encodes a default header once and caches its byte length, so the size depends only on the
     * template type. An encoding failure is only logged, and the length of whatever was written is
     * cached.
     */
    private int getHeaderSize(SdlHeader header) throws SDLException {
        if (headerSize == -1) {
            SDLOutBuffer bf = new SDLOutBuffer();
            try {
                header.encode(bf);
            } catch (SDLException e) {
                if (log.isLoggable(Level.SEVERE)) {
                    log.log(Level.SEVERE, null, e);
                }
            }
            headerSize = bf.getData().length;
        }
        return headerSize;
    }
    private int headerSize;

    /**
     * Wraps the plain protocol header so it can serve as a template. clone returns a fresh default
     * header, not a copy of the field values.
     */
    private static class Header implements SdlHeader {

        public Header() {
        }

        public Header clone() {
            return new Header();
        }

        public void encode(SDLOutBuffer b) throws SDLException {
         header.encode(b);
        }
        public void decode(SDLInBuffer b) throws SDLException
        {
            header.decode(b);
        }

        public com.bridelin.client.drive.win.lt.Header getBare(){
            return header;
        }

       private com.bridelin.client.drive.win.lt.Header header = new com.bridelin.client.drive.win.lt.Header();
    }

    /**
     * Ioctl wrapper whose inner header also carries NeededBufferSize. getBare exposes the embedded
     * plain header, so the signature and size checks work the same for both kinds.
     */
    private static class HeaderIoctl implements SdlHeader {

        public HeaderIoctl() {
        }

        public HeaderIoctl clone() {
            return new HeaderIoctl();
        }

        public void encode(SDLOutBuffer b) throws SDLException {
         header.encode(b);
        }
        public void decode(SDLInBuffer b) throws SDLException
        {
            header.decode(b);
        }

        public com.bridelin.client.drive.win.lt.Header getBare(){
            return header.header;
        }

       public com.bridelin.client.drive.win.lt.HeaderIoctl header = new com.bridelin.client.drive.win.lt.HeaderIoctl();
    }

    LocalTransportUtils(int signatureEtalon)
    {
        this(new Header(), signatureEtalon);
    }

    @SuppressWarnings("unchecked")
    private LocalTransportUtils(SdlHeader headerTemplate, int signatureEtalon) {
        this.headerSize=-1;
        this.headerTemplate = headerTemplate;
        this.signatureEtalon = signatureEtalon;
    }

    @SuppressWarnings("unchecked")
    SdlHeader receiveHeader(DataInput is) throws IOException, SDLException {
        SdlHeader header = headerTemplate.clone();
        byte[] headbuf = new byte[getHeaderSize(header)];

        // Reads exactly the encoded header length; readFully throws EOFException if the stream
        // ends first.
        is.readFully(headbuf);

        SDLInBuffer sdin = new SDLInBuffer();
        sdin.setData(headbuf);
        header.decode(sdin);

        if (header.getBare().Signature != signatureEtalon) {
            throw new IOException("fsi sync error : " + header.getBare().Signature + "!=" + signatureEtalon);
        }
        // The size complement is the header's integrity check; for example, BodySize 5 requires
        // BodySizeNeg -6.
        if (header.getBare().BodySize != ~header.getBare().BodySizeNeg) {
            throw new IOException("invalid header");
        }
        return header;
    }

    @SuppressWarnings("unchecked")
    byte[] receiveBody(SdlHeader header, DataInput is) {
        byte[] body = null;
        try {
            // A read failure is logged and null is returned, and executeDriver treats null from
            // the ioctl layer as an incomplete body.
            body = new byte[header.getBare().BodySize];
            is.readFully(body);
        } catch (IOException e) {
            if (log.isLoggable(Level.SEVERE)) {
                log.log(Level.SEVERE, null, e);
            }
        }
        return body;
    }

    @SuppressWarnings("unchecked")
    private void fillHeader(SdlHeader header, int status, int bodySize) {
        header.getBare().Status = status;
        header.getBare().BodySize = bodySize;
        header.getBare().BodySizeNeg = ~bodySize;
        header.getBare().Signature = signatureEtalon;
    }

    /**
     * A null message sends a header with body size 0 and no body bytes.
     */
    private void send(int msgId, int status, OutputStream os, byte[] message) throws SDLException, IOException {
        int messageLength = 0;
        if (message != null) {
            messageLength = message.length;
        }

        SdlHeader header = headerTemplate.clone();
        fillHeader(header, status, messageLength);
        header.getBare().MessageId = msgId;

        // send header
        SDLOutBuffer ob = new SDLOutBuffer();
        header.encode(ob);
        os.write(ob.getData());

        // send body
        if (message != null) {
            os.write(message);
        }
    }

    /**
     * Responses always carry message id 0, and requests always carry status 0.
     */
    void sendResponse(int status, OutputStream os, byte[] message) throws SDLException, IOException {
        send(0, status, os, message);
    }

    void sendRequest(int msgId, OutputStream os, byte[] message) throws SDLException, IOException {
        send(msgId, 0, os, message);
    }

    byte[] executeDriver(Device device, int msgId, byte[] request)
            throws SDLException, IOException, FsUtilsException {

        // A separate instance frames the outer ioctl layer with its own header type and signature.
        LocalTransportUtils ioctlTransport = new LocalTransportUtils(new HeaderIoctl(), 1927402658);

        byte[] responseBody = null;
        ByteArrayOutputStream ioctlOs = new ByteArrayOutputStream(1000);
        ByteArrayOutputStream os = new ByteArrayOutputStream(1000);
        long bytes = 0;
        int responseLength = 1000;

        byte[] response = null;
        boolean doLoop = true;

        // The request is first framed into os with this instance's header. That whole frame then
        // becomes the body of the ioctl frame in ioctlOs, which is what the device receives.
        sendRequest(msgId, os, request);
        ioctlTransport.sendRequest(0/*ignored*/, ioctlOs, os.toByteArray());
        while (doLoop) {
            doLoop = false;
            response = new byte[responseLength];
            // Only the first bytes of the response that the ioctl reports are parsed; the first
            // attempt uses a 1000-byte buffer.
            bytes = device.ioctl(WinOSAdapterProvider.IOCTL_XDMRX_SDL_REQUEST, ioctlOs.toByteArray(), response);

            ByteArrayInputStream ioctlIs = new ByteArrayInputStream(response, 0, (int) bytes);
            DataInputStream ioctlDis = new DataInputStream(ioctlIs);

            SdlHeader ioctlHeader = ioctlTransport.receiveHeader(ioctlDis);
            byte[] completeResponse = ioctlTransport.receiveBody(ioctlHeader, ioctlDis);
            if (completeResponse == null) {
                throw new IOException("Incomplete IOCTL protocol body.");
            }

            ByteArrayInputStream is = new ByteArrayInputStream(completeResponse);
            DataInputStream dis = new DataInputStream(is);

            SdlHeader h = receiveHeader(dis);
            // If the bytes left in the inner frame equal its declared body size, the body is read.
            // More bytes is an error, and fewer means the reply was cut short.
            if (is.available() == h.getBare().BodySize) {
                responseBody = receiveBody(h, dis);
            } else {
                if (is.available() > h.getBare().BodySize) {
                    throw new IOException("More IOCTL protocol data.");
                } else {
                    HeaderIoctl h2 = (HeaderIoctl) ioctlHeader;
                    // For example, with a 1000-byte buffer and NeededBufferSize 4096, the same
                    // ioctl is repeated with a 4096-byte buffer. If the needed size is no larger
                    // than the current buffer, retrying cannot help and the header is rejected.
                    if (responseLength < h2.header.NeededBufferSize) {
                        // data were not read, device should signal another BufferTooSmall
                        responseLength = h2.header.NeededBufferSize;
                        doLoop = true;
                    } else {
                        throw new IOException("Invalid IOCTL protocol header.");
                    }
                }
            }
        }
        return responseBody;
    }

    /**
     * Common view of both header types, so framing code can clone, encode, decode and reach the
     * plain header fields without knowing which kind it holds.
     */
    interface SdlHeader {
        SdlHeader clone();
        void encode(SDLOutBuffer buffer) throws SDLException;
        void decode(SDLInBuffer buffer) throws SDLException;
        com.bridelin.client.drive.win.lt.Header getBare();
    }
}
