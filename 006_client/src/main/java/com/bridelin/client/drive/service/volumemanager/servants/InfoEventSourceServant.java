/*
 * Dispatches IPC method calls to a wrapped InfoEventSource. invoke selects add or remove by method
 * name, pops the InfoEventListener argument through the session and forwards it. Adding replies
 * with nothing pushed, while removing pushes the boolean result from the wrapped source. Anything
 * thrown is turned into the reply by getMessageForIPCException, and unmatched names go to the base
 * Servant.
 */
package com.bridelin.client.drive.service.volumemanager.servants;

import com.bridelin.client.drive.service.volumemanager.InfoEventListener;
import com.bridelin.client.drive.service.volumemanager.InfoEventSource;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;

public class InfoEventSourceServant<T extends InfoEventSource> extends Servant<InfoEventSource>
{
    public InfoEventSourceServant(Session session, InfoEventSource object, Long objectId)
    {
        super(session, object, objectId);
    }

    public void addInfoEventListener(InfoEventListener listener)
    {
        getIPCWrappedObject().addInfoEventListener(listener);
    }

    /**
     * Returns the wrapped source's boolean unchanged; invoke pushes it into the reply for the
     * remote caller.
     */
    public boolean removeInfoEventListener(InfoEventListener listener)
    {
        return getIPCWrappedObject().removeInfoEventListener(listener);
    }

    public Message invoke(MessageMethodCall msg)
    {
        int errCode = -1;

        MessageReturnValue reply = new MessageReturnValue();
        Object returnValue = null;
        Message replyMsg = reply;

        if (msg.getMethodName().equals("addInfoEventListener_com.bridelin.client.drive.service.volumemanager.InfoEventListener"))
        {
            try
            {
                InfoEventListener firstParam = null;
                firstParam = msg.getArgs().popInterface(getIPCSession(), InfoEventListener.class);

                addInfoEventListener(firstParam);

            }catch(Throwable ex)
            {
                replyMsg = getMessageForIPCException(ex);
            }//end catch

            return replyMsg;
        }// end if methodName is addInfoEventListener_InfoEventListener

        if (msg.getMethodName().equals("removeInfoEventListener_com.bridelin.client.drive.service.volumemanager.InfoEventListener"))
        {
            try
            {
                InfoEventListener firstParam = null;
                firstParam = msg.getArgs().popInterface(getIPCSession(), InfoEventListener.class);

                boolean returnVal = removeInfoEventListener(firstParam);
                // The push runs only after removeInfoEventListener returns. If that call throws,
                // replyMsg becomes the error message instead, so this branch never returns a reply
                // that lacks its boolean.
                reply.getArgs().pushBooleanVal(returnVal);
            }catch(Throwable ex)
            {
                replyMsg = getMessageForIPCException(ex);
            }//end catch

            return replyMsg;
        }// end if methodName is removeInfoEventListener_InfoEventListener

        replyMsg = super.invoke(msg);
        return replyMsg;
    }// end function invoke()

   /**
    * Unchecked cast to T; the constructor accepts any InfoEventSource, so the object passed in
    * must really be a T.
    */
   public T getIPCWrappedObject(){return(T) super.getIPCWrappedObject();}
}// end class InfoEventSourceServant
