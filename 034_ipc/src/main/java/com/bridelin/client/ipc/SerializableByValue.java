package com.bridelin.client.ipc;

import com.bridelin.client.ipc.transport.MessageInBuffer;
import com.bridelin.client.ipc.transport.MessageOutBuffer;
import com.bridelin.client.ipc.transport.MessageTransportException;

/**
 * Implementations turn a Structure into its own buffer and back; Session picks one per structure
 * class to nest it inside messages.
 */
public interface SerializableByValue {
	/**
	 * Serializes object to outbuffer.
	 * @param object object to serialize
	 * @return buffer containing serialized object
	 */
	MessageOutBuffer encode(Structure object) throws MessageTransportException;
	
	/**
	 * Deserializes object from inbuffer.
	 * @param buffer buffer contains serialized object 
	 * @return object from buffer
	 */
	Structure decode(MessageInBuffer buffer) throws MessageTransportException;
}
