/*
 * Dispatches IPC method calls to a wrapped FsEventSource. invoke selects add or remove by method
 * name, pops the FsEventListener argument through the session and forwards it. Adding replies with
 * nothing pushed, while removing pushes the boolean result from the wrapped source. Anything
 * thrown is turned into the reply by getMessageForIPCException, and unmatched names go to the base
 * Servant.
 */
package com.bridelin.client.drive.service.volumemanager.servants;

import com.bridelin.client.drive.service.volumemanager.FsEventListener;
import com.bridelin.client.drive.service.volumemanager.FsEventSource;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;

public class FsEventSourceServant<T extends FsEventSource> extends Servant<FsEventSource>
{
    public FsEventSourceServant(Session session, FsEventSource object, Long objectId)
    {
        super(session, object, objectId);
    }

    public void addFsEventListener(FsEventListener listener)
    {
        getIPCWrappedObject().addFsEventListener(listener);
    }

    /**
     * Returns the wrapped source's boolean unchanged; invoke pushes it into the reply for the
     * remote caller.
     */
    public boolean removeFsEventListener(FsEventListener listener)
    {
        return getIPCWrappedObject().removeFsEventListener(listener);
    }

    public Message invoke(MessageMethodCall msg)
    {
        int errCode = -1;

        MessageReturnValue reply = new MessageReturnValue();
        Object returnValue = null;
        Message replyMsg = reply;

        if (msg.getMethodName().equals("addFsEventListener_com.bridelin.client.drive.service.volumemanager.FsEventListener"))
        {
            try
            {
                FsEventListener firstParam = null;
                firstParam = msg.getArgs().popInterface(getIPCSession(), FsEventListener.class);

                addFsEventListener(firstParam);

            }catch(Throwable ex)
            {
                replyMsg = getMessageForIPCException(ex);
            }//end catch

            return replyMsg;
        }// end if methodName is addFsEventListener_FsEventListener

        if (msg.getMethodName().equals("removeFsEventListener_com.bridelin.client.drive.service.volumemanager.FsEventListener"))
        {
            try
            {
                FsEventListener firstParam = null;
                firstParam = msg.getArgs().popInterface(getIPCSession(), FsEventListener.class);

                boolean returnVal = removeFsEventListener(firstParam);
                // The boolean is pushed only after removeFsEventListener returns. If that call
                // throws, replyMsg is swapped for the error message, so this branch never returns
                // a reply that lacks its boolean.
                reply.getArgs().pushBooleanVal(returnVal);
            }catch(Throwable ex)
            {
                replyMsg = getMessageForIPCException(ex);
            }//end catch

            return replyMsg;
        }// end if methodName is removeFsEventListener_FsEventListener

        replyMsg = super.invoke(msg);
        return replyMsg;
    }// end function invoke()

   /**
    * Unchecked cast to T; the constructor accepts any FsEventSource, so the object passed in must
    * really be a T.
    */
   public T getIPCWrappedObject(){return(T) super.getIPCWrappedObject();}
}// end class FsEventSourceServant
