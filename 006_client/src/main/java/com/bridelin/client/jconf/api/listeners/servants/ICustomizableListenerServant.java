/*
 * Exposes a local customizable listener to remote callers. The two setters decode one string
 * argument from the message, and the getter encodes the listener name into the reply. Each
 * recognised call returns either a return-value message or, when anything throws, the message from
 * getMessageForIPCException; other names go to the base Servant.
 */
package com.bridelin.client.jconf.api.listeners.servants;

import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.listeners.ICustomizableListener;

public class ICustomizableListenerServant<T extends ICustomizableListener> extends Servant<ICustomizableListener> {

    public ICustomizableListenerServant(Session session, ICustomizableListener listener, Long id) {
        super(session, listener, id);
    }

    
    public void setParams(java.lang.String params)
    {
        getIPCWrappedObject().setParams(params);
    }

    public void setListenerName(java.lang.String name)
    {
        getIPCWrappedObject().setListenerName(name);
    }

    public String getListenerName()
    {
        return getIPCWrappedObject().getListenerName();
    }

    @Override
    public Message invoke(MessageMethodCall methodCall) {
        int par = -1;
        MessageReturnValue rv = new MessageReturnValue();
        Object port = null;
        // reply starts as the very same object as rv, so a value pushed into rv's arguments is
        // what gets sent, unless an exception swaps reply for an error message.
        Message reply = rv;
        {
            // Setter names carry a _string suffix for their single string parameter, while the
            // no-argument getter is matched by its bare name.
            if(methodCall.getMethodName().equals("setParams_string"))
            {
                try
                {
                    // The popped string is handed straight to the listener, so a call without a
                    // string argument fails here and is answered with an error message.
                    setParams(methodCall.getArgs().popStringVal());
                } catch (Throwable e) {
                    reply = getMessageForIPCException(e);
                }
                return reply;
            }
        }
        {
            if(methodCall.getMethodName().equals("setListenerName_string"))
            {
                try
                {
                    setListenerName(methodCall.getArgs().popStringVal());
                } catch (Throwable e) {
                    reply = getMessageForIPCException(e);
                }
                return reply;
            }
        }
        {
            if(methodCall.getMethodName().equals("getListenerName"))
            {
                try
                {
                    String returnValue = getListenerName();
                    // If getListenerName throws, nothing is pushed and the error message replaces
                    // the reply.
                    rv.getArgs().pushStringVal(returnValue);
                } catch (Throwable e) {
                    reply = getMessageForIPCException(e);
                }
                return reply;
            }
        }
        // Unmatched names fall back to the base Servant's handling.
        return super.invoke(methodCall);
    }

    @Override
    public T getIPCWrappedObject() {
        return (T)super.getIPCWrappedObject();
    }

}
