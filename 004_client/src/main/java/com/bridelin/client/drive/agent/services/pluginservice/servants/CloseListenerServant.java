/*
 * Server-side dispatcher for a local CloseListener. Incoming method-call messages are matched by
 * name, and the matching call runs on the wrapped listener. Anything unmatched is passed to the
 * Servant base class.
 */
package com.bridelin.client.drive.agent.services.pluginservice.servants;

import com.bridelin.client.drive.agent.services.pluginservice.CloseListener;

public class CloseListenerServant<T extends CloseListener> extends com.bridelin.client.ipc.Servant <CloseListener>
 
{
    public CloseListenerServant(com.bridelin.client.ipc.Session callerSession, CloseListener object, java.lang.Long id)
    {
        super(callerSession, object, id);
    }

    public void closeDialogRequest ( ){
        getIPCWrappedObject().closeDialogRequest();
    }

    //dispatch methods
    @Override
    public com.bridelin.client.ipc.transport.messages.Message invoke(com.bridelin.client.ipc.transport.messages.MessageMethodCall msg)
    {
 com.bridelin.client.ipc.transport.messages.MessageReturnValue retMsg = new com.bridelin.client.ipc.transport.messages.MessageReturnValue();
             com.bridelin.client.ipc.transport.messages.Message replyMsg = retMsg;

        // The no-argument method has no suffix on the wire. The reply is an empty return-value
        // message, or an exception message if the listener throws anything.
        if (msg.getMethodName().equals("closeDialogRequest"))
        {
            try
            { closeDialogRequest( );
                              }
            catch(Throwable t)
            {
               replyMsg = getMessageForIPCException(t);
            }
            return replyMsg;
        }
        else
        {
         return super.invoke(msg);
        }
    }
    @Override
    public T getIPCWrappedObject()
    {
      return (T) super.getIPCWrappedObject();
    } 
}
