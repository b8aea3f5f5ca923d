package com.bridelin.client.ipc.transport;

import com.bridelin.client.ipc.IPCException;
import com.bridelin.client.ipc.transport.messages.TransportMessage;

import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The passive handler is only meant to handle messages. After the message is ready, it is passed on to the next element immediately.
 * 
 */
public class MessageHandler implements MessageChainItem {
    
    private AtomicLong numberSent = new AtomicLong(0);///< Last sent message number.
    private AtomicLong numberAck = new AtomicLong(0);///< Last ACK'ed message number.
    private Queue<TransportMessage> sentMessageQueue = new LinkedList<>();///< FIFO queue to store the unACK'ed messages.
    private final Object lock = new Object();///< Common object to use for thread synchronization
    
    /** Next element in the chain when sending messages.*/
    MessageChainItem nextSend = null;
    /** Next element in the chain when reading messages.*/
    MessageChainItem nextRead = null;

    /**
     * Sets the tracking information for ACK and then sends the message.
     * @param message
     * @throws com.bridelin.client.ipc.IPCException 
     */
    @Override
    public void send(TransportMessage message) throws IPCException {
        // Numbering starts at 1, because the counter starts at 0 and is incremented before use.
        // Each outgoing message also carries the last ACK number taken from the peer.
        message.getHeader().setMessNumber(numberSent.incrementAndGet());
        message.getHeader().setMessAck(numberAck.get());
        synchronized(lock) { 
            // The message is queued before it is passed on, so an ACK that arrives quickly still
            // finds it.
            sentMessageQueue.add(message);
        }
        
        nextSend.send(message);
    }

    /**
     * Updates the ACK status and send the message to the next element in the chain to continue processing.
     * @param message
     */
    @Override
    public void messageRead(TransportMessage message) {
        synchronized(lock) {
            // The ACK on an incoming message is the highest number the peer confirms; everything
            // up to it counts as delivered.
            numberAck.set(message.getHeader().getMessAck());

            // Remove sent messages from the queue
            while(!sentMessageQueue.isEmpty() && sentMessageQueue.peek().getHeader().getMessNumber() <= numberAck.get()) {
                // Acknowledged messages are dropped from the head only. For example, a queue of 3,
                // 4, 5 with ACK 4 leaves just 5.
                sentMessageQueue.poll();
            }
        }
        
        // The message is forwarded outside the lock, so slow downstream processing does not block
        // send().
        nextRead.messageRead(message);
    }

    @Override
    public void setNextSendItem(MessageChainItem nextItem) {
        // Both links start as null and must be set before send, messageRead or start is called.
        nextSend = nextItem;
    }

    @Override
    public void setNextReadItem(MessageChainItem nextItem) {
        nextRead = nextItem;
    }

    @Override
    public void start() {
        nextSend.start(); // It only need to connect the channel
    }

    @Override
    public void closeConnection() {
        nextSend.closeConnection(); // It only need to close the channel
    }

    @Override
    public void stopReading() {
        nextSend.stopReading(); // just pass notification
    }

    @Override
    public void connectionLost() {
        nextRead.connectionLost(); // just pass notification
    }
 
    @Override
    public void reconnect() {
        nextRead.reconnect(); // just pass notification
    }

}
