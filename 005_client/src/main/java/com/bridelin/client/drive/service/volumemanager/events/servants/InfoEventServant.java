package com.bridelin.client.drive.service.volumemanager.events.servants;

import com.bridelin.client.drive.service.volumemanager.events.InfoEvent;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;

/**
 * Exposes an InfoEvent to remote callers, dispatching by method name to the read-only accessors
 * below.
 */
public class InfoEventServant<T extends InfoEvent> extends Servant<InfoEvent> {

    public InfoEventServant(Session session, InfoEvent wrappedObject, Long objectId) {
        super(session, wrappedObject, objectId);
    }

    public long getId() {
        return getIPCWrappedObject().getId();
    }
    public int getType() {
        return getIPCWrappedObject().getType();
    }
    public int getPriority() {
        return getIPCWrappedObject().getPriority();
    }
    public String getVolumeName() {
        return getIPCWrappedObject().getVolumeName();
    }
    public String[] getStringData() {
        return getIPCWrappedObject().getStringData();
    }
    public long[] getLongData() {
        return getIPCWrappedObject().getLongData();
    }

    /**
     * Called when a signature (method call message) matches this particilar Servant.
     * <p>
     * The default behavior of this method is to invoke the appropriate method on the Servant object as indicated
     * by the method call message.  Generally, this would be all you would want to do in an overriding implementation;
     * however, in no cases are you required to call super.invoke.  Subclasses are responsible for the level
     * of abstraction between the method calls and the actual server-objects the implement.
     */
    public Message invoke(MessageMethodCall msg) {
        // A fresh reply per call. retMessage is replaced by an exception reply if the accessor
        // throws.
        MessageReturnValue retMsg = new MessageReturnValue();
        Message retMessage = retMsg;

        // Names are matched as literal strings, so they must stay in step with the Java method
        // names and with what callers send.
        if (msg.getMethodName().equals("getId")) {
            try {
               long tmp = this.getId();
               retMsg.getArgs().pushLongVal(tmp);
 
            } catch (Throwable t) {
             retMessage = getMessageForIPCException(t);
            }

            return retMessage;
        }
 
        if (msg.getMethodName().equals("getType")) {
            try {
               int tmp = this.getType();
               retMsg.getArgs().pushIntVal(tmp);
 
            } catch (Throwable t) {
             retMessage = getMessageForIPCException(t);
            }

            return retMessage;
        }
 
        if (msg.getMethodName().equals("getPriority")) {
            try {
               int tmp = this.getPriority();
               retMsg.getArgs().pushIntVal(tmp);
 
            } catch (Throwable t) {
             retMessage = getMessageForIPCException(t);
            }

            return retMessage;
        }
 
        if (msg.getMethodName().equals("getVolumeName")) {
            try {
               String tmp = this.getVolumeName();
               retMsg.getArgs().pushStringVal(tmp);
 
            } catch (Throwable t) {
             retMessage = getMessageForIPCException(t);
            }

            return retMessage;
        }
 
        if (msg.getMethodName().equals("getStringData")) {
            try {
               String[] tmp = this.getStringData();
               // The whole array is written into the reply, so the caller receives a copy, not a
               // live view of the event's data.
               retMsg.getArgs().pushStringArray(tmp);
 
            } catch (Throwable t) {
             retMessage = getMessageForIPCException(t);
            }

            return retMessage;
        }
 
        if (msg.getMethodName().equals("getLongData")) {
            try {
               long[] tmp = this.getLongData();
               retMsg.getArgs().pushLongArray(tmp);
 
            } catch (Throwable t) {
             retMessage = getMessageForIPCException(t);
            }

            return retMessage;
        }
 
        // Unmatched names are left to the base class.
        return super.invoke(msg);
    }

    /**
     * Unchecked cast: T erases to InfoEvent here, so a wrong subtype surfaces only at a caller
     * that expects T.
     */
    @Override
    public T getIPCWrappedObject() {
        return (T)super.getIPCWrappedObject();
    }
}
