/*
 * Serves method-call messages for a wrapped object through the Servant base class, except calls
 * named "invoke", which are answered with an IPC exception message instead of being run.
 */
package com.bridelin.client.ipc.data;

import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;

public class DispatchServant extends Servant<Object> {

    public DispatchServant(Session session, Object wrappedObject, Long objectId) {
        super(session, wrappedObject, objectId);
    }
    
    @Override
    public Message invoke(MessageMethodCall message) {
        Message returnMessage = new MessageReturnValue();

        String methodName = message.getMethodName();

        // Dispatch invoke is not supported
        if(methodName.equals("invoke")) {
            // The UnsupportedOperationException is turned into a reply message and returned, not
            // thrown, so the caller gets it as the call's answer.
            returnMessage = super.getMessageForIPCException(new UnsupportedOperationException("Not supported yet."));
        } else {
            returnMessage = super.invoke(message);
        }

        return returnMessage;
    }
}
