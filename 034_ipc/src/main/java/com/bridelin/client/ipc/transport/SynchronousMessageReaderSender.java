package com.bridelin.client.ipc.transport;

import com.bridelin.client.ipc.IPCException;
import com.bridelin.client.ipc.transport.messages.TransportMessage;

import java.io.ByteArrayOutputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Can be used in the next way: 
 *  handler = new SynchronousMessageReaderSender(channel);
 *  handler.start();
 * 
 * This module is reponsible of reading the messages from the channel and sending them to the next element
 * in the chain, and of writing outgoing messages to the channel.
 */
public class SynchronousMessageReaderSender implements MessageChainItem {
    
    /**
     * Upper bound in bytes for each read step and for the initial buffer size.
     */
    private static final int READ_CHUNK_SIZE = 8192;
    
    SynchronousIpcChannel channel = null;
    /**
     * Stays true until start(), so failures before then are not reported as connection loss.
     */
    volatile boolean stop = true;
    ReaderThread readerThread = null;
    MessageChainItem nextRead = null;

    public SynchronousMessageReaderSender(SynchronousIpcChannel channel) {
        this.channel = channel;
    }    

    /**
     * Reads a payload of the given size from the channel, piece by piece,
     * so that memory grows with the data actually received.
     */
    private byte[] readPayload(int size) throws IPCException {
        // Capacity is capped, so a header claiming a huge size does not allocate it up front.
        // Example: size 20,000 is read as 8192, 8192 and 3616 bytes.
        ByteArrayOutputStream out = new ByteArrayOutputStream(Math.min(size, READ_CHUNK_SIZE));
        byte[] chunk = new byte[Math.min(size, READ_CHUNK_SIZE)];
        int remaining = size;
        while (remaining > 0) {
            int n = Math.min(remaining, chunk.length);
            // The last chunk is shrunk, so readFully asks for exactly the remaining bytes and does
            // not consume the start of the next message.
            if (n < chunk.length) chunk = new byte[n];
            channel.readFully(chunk);
            out.write(chunk, 0, n);
            remaining -= n;
        }
        return out.toByteArray();
    }

    /** 
     * Internal Reader thread. 
     * This thread listens to the channel messages.
     */
    private class ReaderThread extends Thread {
        public ReaderThread(String name) {
            super(name);
        }
        @Override
        public void run() {
            try {
                // The header has a fixed size, and this buffer is reused for every message.
                byte[] headbuf = new byte[TransportMessage.getMessageHeaderSize()];
                while(!stop && !isInterrupted()) {
                    //try to fill the header size buffer
                    try {
                        channel.readFully(headbuf); 
                    } catch (IPCException ex) {
                        // A read failure after stopReading() is an expected shutdown and is not
                        // reported.
                        if(!stop) connectionLost();
                        return;
                    }
                    
                    TransportMessage message = new TransportMessage();
                    message.setHeader(headbuf);
                    int payloadSize = message.getHeader().getPayloadSize();
                    // A negative size ends the reader thread via the log below, without calling
                    // connectionLost.
                    if(payloadSize<0) {
                        throw new MessageTransportException("Invalid payload size");
                    }
                    // A size of 0 means a header-only message; setMessage is not called.
                    if(payloadSize>0) {
                        byte[] payload;
                        try {
                            payload = readPayload(payloadSize); // read the whole payload
                        } catch (IPCException ex) {
                            if(!stop) connectionLost();
                            return;
                        }
                        message.setMessage(payload);
                    }
                    
                    // Runs on the reader thread, so the next message is not read until this call
                    // returns.
                    messageRead(message); // send the message to the next element in the chain
                }
            } catch (MessageTransportException ex) {
                Logger.getLogger(SynchronousMessageReaderSender.class.getName()).log(Level.SEVERE, null, ex);
            }
        } 
    }

    @Override
    public void start() {
        readerThread = new ReaderThread("Message Reader sender");
        // stop is cleared before the thread starts, so the loop condition already sees false.
        stop = false;
        readerThread.start();
    }

    @Override
    public void stopReading() {
        stop = true;
        // The loop checks the interrupt only between messages.
        readerThread.interrupt();
    }
    
    @Override
    public void closeConnection() {
        channel.close();
    }
    
    @Override
    public void send(TransportMessage message) throws IPCException {
        byte[] msgData = null;
        try {
            msgData = message.serializeMessage();
        } catch (MessageTransportException ex) {
            // Serialization failures reach the caller, while write failures below are reported as
            // connection loss instead.
            throw new IPCException(ex);
        }
        try {
            channel.write(msgData);
        } catch (IPCException ex) {
            // A write failure is not thrown. The message is not written, and loss is reported only
            // while not stopped.
            if(!stop) connectionLost();
        }
    }

    @Override
    public void messageRead(TransportMessage message) {
        nextRead.messageRead(message);
    }

    @Override
    public void setNextSendItem(MessageChainItem nextItem) {
        // do nothing, not used for anything
    }

    @Override
    public void setNextReadItem(MessageChainItem nextItem) {
        nextRead = nextItem;
    }

    @Override
    public void connectionLost() {
        nextRead.connectionLost();
    }
    
    @Override
    public void reconnect() {
        // do nothing
    }
}
