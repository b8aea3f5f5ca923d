package com.bridelin.client.ipc.transport;

import com.bridelin.client.ipc.transport.messages.TransportMessage;

/**
 * MessageChainItem is an element of the message passing chain. 
 * Each module in the chain can process the information flowing
 * through it in some way. This is convinient for enconding/decoding,
 * enciphering/deciphering data and similar tasks.
 * Each element of the chain has a reference to the next chain items
 * in the chain (one for reading, other for writing).
 */
public interface MessageChainItem {
    
    /**
     * send moves toward the channel through the next send item. messageRead moves toward the
     * consumer through the next read item.
     */
    public void send(TransportMessage message);
    public void messageRead(TransportMessage message);
    
    /**
     * Connects the ipc channel and starts reading and sending messages.
     */
    public void start();
    
    public void closeConnection();
    
    /** Stops reading the incoming traffic, ignoring it */
    public void stopReading();
    
    /**
     * In the shown implementations, connectionLost and reconnect are passed along the read
     * direction.
     */
    public void connectionLost();
    
    public void reconnect();
    
    /**
     * The send and read links are set separately and may point to different items.
     */
    public void setNextSendItem(MessageChainItem nextItem);
    public void setNextReadItem(MessageChainItem nextItem);
}
