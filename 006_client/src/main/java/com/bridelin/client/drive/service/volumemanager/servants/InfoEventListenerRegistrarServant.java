/*
 * Dispatches IPC method calls to a wrapped InfoEventListenerRegistrar. invoke matches the call's
 * method name, pops the InfoEventListener argument through the session, and forwards it through
 * registerInfoEventListener or unregisterInfoEventListener. A successful call gets a reply with
 * nothing pushed into it. Anything thrown is turned into the reply by getMessageForIPCException,
 * and names that match neither branch go to the base Servant.
 */
package com.bridelin.client.drive.service.volumemanager.servants;

import com.bridelin.client.drive.service.volumemanager.InfoEventListener;
import com.bridelin.client.drive.service.volumemanager.InfoEventListenerRegistrar;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;

public class InfoEventListenerRegistrarServant<T extends InfoEventListenerRegistrar> extends Servant<InfoEventListenerRegistrar>
{
    public InfoEventListenerRegistrarServant(Session session, InfoEventListenerRegistrar object,
                                             Long objectId)
    {
        super(session, object, objectId);
    }

    /**
     * Forwards to the wrapped registrar. invoke routes decoded remote calls through this method,
     * so an override in a subclass applies to those calls too.
     */
    public void registerInfoEventListener(InfoEventListener listener)
    {
        getIPCWrappedObject().registerInfoEventListener(listener);
    }

    public void unregisterInfoEventListener(InfoEventListener listener)
    {
        getIPCWrappedObject().unregisterInfoEventListener(listener);
    }

    public Message invoke(MessageMethodCall msg)
    {
        int errCode = -1;

        MessageReturnValue reply = new MessageReturnValue();
        Object returnValue = null;
        Message replyMsg = reply;

        if (msg.getMethodName().equals("registerInfoEventListener_com.bridelin.client.drive.service.volumemanager.InfoEventListener"))
        {
            try
            {
                InfoEventListener firstParam = null;
                firstParam = msg.getArgs().popInterface(getIPCSession(), InfoEventListener.class);

                registerInfoEventListener(firstParam);

            }catch(Throwable ex)
            {
                replyMsg = getMessageForIPCException(ex);
            }//end catch

            return replyMsg;
        }// end if methodName is registerInfoEventListener_InfoEventListener

        // This is checked only after the register branch, which returns on a match, so at most one
        // branch handles a given call.
        if (msg.getMethodName().equals("unregisterInfoEventListener_com.bridelin.client.drive.service.volumemanager.InfoEventListener"))
        {
            try
            {
                InfoEventListener firstParam = null;
                firstParam = msg.getArgs().popInterface(getIPCSession(), InfoEventListener.class);

                unregisterInfoEventListener(firstParam);

            }catch(Throwable ex)
            {
                replyMsg = getMessageForIPCException(ex);
            }//end catch

            return replyMsg;
        }// end if methodName is unregisterInfoEventListener_InfoEventListener

        replyMsg = super.invoke(msg);
        return replyMsg;
    }// end function invoke()

    /**
     * Unchecked cast to T; the constructor accepts any InfoEventListenerRegistrar, so the object
     * passed in must really be a T.
     */
    public T getIPCWrappedObject(){return(T) super.getIPCWrappedObject();}
}// end class InfoEventListenerRegistrarServant
