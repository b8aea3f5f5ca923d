/*
 * Converts FsSubEvent values to and from IPC message buffers by value. encode pushes the remote
 * path and then the status, and decode pops them in the same order into a new FsSubEvent. A null
 * event encodes to an empty argument list, and a buffer with no data decodes to null.
 */
package com.bridelin.client.drive.service.volumemanager.events.ipc;

import com.bridelin.client.drive.service.volumemanager.events.FsSubEvent;
import com.bridelin.client.ipc.SerializableByValue;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.Structure;
import com.bridelin.client.ipc.transport.MessageInBuffer;
import com.bridelin.client.ipc.transport.MessageOutBuffer;
import com.bridelin.client.ipc.transport.MessageTransportException;
import com.bridelin.client.ipc.transport.messages.MessageArgs;

/** DESCRIPTION: Serializable class for serialization and de-serialization of FsSubEvent.
**/

public class FsSubEventSerializable implements SerializableByValue {
    /**
     * Set at construction and only handed out through getIPCSession.
     */
    private Session session;


    public FsSubEventSerializable(Session ipcSession){
        session = ipcSession;
    }


    public Session getIPCSession(){
        return session;
    }


    public MessageOutBuffer encode(Structure obj) throws MessageTransportException {

        MessageArgs msgArgs = new MessageArgs();

        if ( obj == null ) {
        } else {
            FsSubEvent objValue;
            // Any Structure other than an FsSubEvent fails here with a ClassCastException.
            objValue = (FsSubEvent)obj;

            // The push order is the wire format, path first and then status, and decode must pop
            // in this same order.
            msgArgs.pushStringVal(objValue.nodeRemotePath);
            msgArgs.pushIntVal(objValue.status);
        }

        return msgArgs.getOutBuffer();
    }


    public Structure decode(MessageInBuffer msgInBuffer) throws MessageTransportException {
        // A buffer whose data size is zero or less yields null instead of an event.
        if (msgInBuffer.getDataSize() <= 0) return null;

        MessageArgs msgArgs = new MessageArgs(msgInBuffer);
        FsSubEvent objValue = new FsSubEvent();

        // The fields are read back in push order, so the string must come before the int.
        objValue.nodeRemotePath = msgArgs.popStringVal();
        objValue.status = msgArgs.popIntVal();

        return objValue;
    }


}
