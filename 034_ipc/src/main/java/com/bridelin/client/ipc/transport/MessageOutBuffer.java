/*
 * Builds a byte array by appending big-endian values to an in-memory stream, in the layout
 * MessageInBuffer reads back. Values are written in call order with no field tags, so the reader
 * must decode in the same order. getData returns everything written so far and can be called at
 * any point.
 */
package com.bridelin.client.ipc.transport;

import com.bridelin.client.ipc.transport.messages.MessageType;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Date;

public class MessageOutBuffer {
    ByteArrayOutputStream os = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(os);
    
    public byte[] getData() {
        return os.toByteArray();
    }

    public void encodeShort(short s) throws MessageTransportException {
        try {
            dos.writeShort(s);
        } catch (IOException ex) {
            throw new MessageTransportException(ex);
        }
    }

    /**
     * A null string is written as -1 and an empty one as 0. Otherwise the prefix is the UTF-8 byte
     * count, not the character count, so "é" gets length 2.
     */
    public void encodeString(String s) throws MessageTransportException {
        try {
            if(s==null)
                dos.writeInt(-1);
            else if(s.length()==0)
                dos.writeInt(0);
            else {
                byte[] data = s.getBytes("UTF-8");
                dos.writeInt(data.length);
                dos.write(data);
            }
        } catch (IOException ex) {
            throw new MessageTransportException(ex);
        }
    }

    public void encodeLong(long l) throws MessageTransportException {
        try {
            dos.writeLong(l);
        } catch (IOException ex) {
            throw new MessageTransportException(ex);
        }
    }

    public void encodeInt(int i) throws MessageTransportException {
        try {
            dos.writeInt(i);
        } catch (IOException ex) {
            throw new MessageTransportException(ex);
        }
    }

    public void encodeBoolean(boolean b) throws MessageTransportException {
        try {
            dos.writeByte((b)?1:0);
        } catch (IOException ex) {
            throw new MessageTransportException(ex);
        }
    }

    public void encodeDate(Date d) throws MessageTransportException {
        // Integer division drops the milliseconds; for example, 1500 ms is written as 1.
        int i = (int)(d.getTime()/1000); // transform miliseconds to seconds
        try {
            dos.writeInt(i);
        } catch (IOException ex) {
            throw new MessageTransportException(ex);
        }
    }

    /**
     * Unlike strings, byte blocks have no null marker. An empty array writes only the length 0.
     */
    public void encodeByteBuffer(byte[] b) throws MessageTransportException {
        try {
            dos.writeInt(b.length);
            dos.write(b);
        } catch (IOException ex) {
            throw new MessageTransportException(ex);
        }
    }

    /**
     * A null type is refused because the reader has no value to map it to.
     */
    public void encodeMessageType(MessageType type) throws MessageTransportException {
        if(type!=null) encodeInt(type.ordinal());
        else throw new MessageTransportException("Message type cannot be null"); 
    }

    /**
     * The nested buffer's bytes become one length-prefixed block, which decodeArguments turns back
     * into its own reader.
     */
    public void encodeArguments(MessageOutBuffer arguments) throws MessageTransportException {
    	try {
            dos.writeInt(arguments.getData().length);
            dos.write(arguments.getData());
        } catch (IOException ex) {
            throw new MessageTransportException(ex);
        }
    }

    
}
