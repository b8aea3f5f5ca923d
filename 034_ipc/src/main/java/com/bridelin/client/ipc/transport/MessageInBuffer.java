/*
 * Decodes values from a byte array in the layout MessageOutBuffer writes: big-endian primitives,
 * length-prefixed UTF-8 strings and byte blocks, dates as whole seconds, and message types as enum
 * ordinals. setData must be called before any decode, because the stream is null until then. Each
 * decode reads from the current position and advances it. Any read failure, including running out
 * of data, is rethrown as MessageTransportException.
 */
package com.bridelin.client.ipc.transport;

import com.bridelin.client.ipc.transport.messages.MessageType;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.util.Date;

/**
 * Unmarshalls the data for IPC communication
 * 
 */
public class MessageInBuffer {
    ByteArrayInputStream is = null;
    DataInputStream dis = null;
    
    
    public void setData(byte[] d) {
        is = new ByteArrayInputStream(d);
        dis = new DataInputStream(is);
    }
    
    /**
     * Bytes not yet consumed, or 0 when no data has been set.
     */
    public int getDataSize() {
        if(is == null) return 0;
        else return is.available();
    }
    
    /**
     * Checks a length read from the data before an array is allocated for it. A corrupt length
     * such as 2,000,000 in a 10-byte buffer, or any negative length, fails with EOFException
     * instead.
     */
    private void checkAvailable(int size) throws IOException {
        if(size < 0 || size > dis.available())
            throw new EOFException("Invalid data size: " + size);
    }
    
    public short decodeShort () throws MessageTransportException {
        try {
            return dis.readShort();
        } catch (IOException ex) {
            throw new MessageTransportException(ex);
        }
    }
    
    public int decodeInt() throws MessageTransportException {
        try {
            return dis.readInt();
        } catch (IOException ex) {
            throw new MessageTransportException(ex);
        }
    }
    
    public long decodeLong() throws MessageTransportException {
        try {
            return dis.readLong();
        } catch (IOException ex) {
            throw new MessageTransportException(ex);
        }
    }
    
    public boolean decodeBoolean() throws MessageTransportException {
        try {
            // Any positive byte reads as true; zero and negative bytes read as false.
            return (dis.readByte()>0);
        } catch (IOException ex) {
            throw new MessageTransportException(ex);
        }
    }
    
    /**
     * Length -1 (any negative) gives null, and 0 gives an empty string. For example, 00 00 00 02
     * followed by the bytes of "hi" decodes to "hi".
     */
    public String decodeString() throws MessageTransportException {
        try {
            int size = dis.readInt();
            if(size>0) {
                checkAvailable(size);
                byte [] buf = new byte[size];
                dis.readFully(buf); // read the UTF-8 bytes
                return new String(buf,"UTF-8");
            } 
            else if(size==0) return "";
            else return null;
        } catch (IOException ex) {
            throw new MessageTransportException(ex);
        }
    }
    
    public Date decodeDate() throws MessageTransportException {
        try {
            int d = dis.readInt();
            // The multiplication is done in long, so large second counts do not overflow int; for
            // example, 5 becomes 5000 ms.
            return new Date(d*1000L); // convert from seconds to miliseconds
        } catch (IOException ex) {
            throw new MessageTransportException(ex);
        }
    }
    
    public byte[] decodeByteBuffer() throws MessageTransportException {
        try {
            int s = dis.readInt();
            checkAvailable(s);
            byte[] bf = new byte[s];
            dis.readFully(bf);
            return bf;
        } catch (IOException ex) {
            throw new MessageTransportException(ex);
        }
    }
    
    /**
     * Matches by ordinal, so both ends need the same MessageType declaration order; an unknown
     * number throws.
     */
    public MessageType decodeMessageType() throws MessageTransportException {
        int ordMessType = decodeInt();
        for(MessageType messType : MessageType.values())
            if(messType.ordinal()==ordMessType)
                return messType;
        throw new MessageTransportException("Invalid message type"); 
    }

    /**
     * Copies a length-prefixed block into a separate reader with its own position. The outer
     * reader moves past the whole block.
     */
    public MessageInBuffer decodeArguments() throws MessageTransportException {
        try {
            int size = dis.readInt();
            checkAvailable(size);
            byte[] argsBuff = new byte[size];
            dis.readFully(argsBuff);
            MessageInBuffer arguments = new MessageInBuffer();
            arguments.setData(argsBuff);
            return arguments;
        } catch (IOException ex) {
            throw new MessageTransportException(ex);
        }
    }
    
    
}
