/*
 * Dispatches IPC method calls to a wrapped FsEventListenerRegistrar. invoke matches the call's
 * method name, pops the listener argument from the message through the session, and forwards it
 * through registerFsEventListener or unregisterFsEventListener. A successful call gets a reply
 * with nothing pushed into it. Anything thrown is turned into the reply by
 * getMessageForIPCException, and method names that match neither branch go to the base Servant.
 */
package com.bridelin.client.drive.service.volumemanager.servants;

import com.bridelin.client.drive.service.volumemanager.FsEventListener;
import com.bridelin.client.drive.service.volumemanager.FsEventListenerRegistrar;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;

public class FsEventListenerRegistrarServant<T extends FsEventListenerRegistrar> extends Servant<FsEventListenerRegistrar>
{
    public FsEventListenerRegistrarServant(Session session, FsEventListenerRegistrar object,
                                           Long objectId)
    {
        super(session, object, objectId);
    }

    public void registerFsEventListener(FsEventListener listener)
    {
        getIPCWrappedObject().registerFsEventListener(listener);
    }

    public void unregisterFsEventListener(FsEventListener listener)
    {
        getIPCWrappedObject().unregisterFsEventListener(listener);
    }

    public Message invoke(MessageMethodCall msg)
    {
        int errCode = -1;

        MessageReturnValue reply = new MessageReturnValue();
        Object returnValue = null;
        Message replyMsg = reply;

        // Names are the method name, an underscore and the fully qualified parameter type, so only
        // this exact string selects the register branch.
        if (msg.getMethodName().equals("registerFsEventListener_com.bridelin.client.drive.service.volumemanager.FsEventListener"))
        {
            try
            {
                FsEventListener firstParam = null;
                // Decoding happens inside the try, so a failure to pop the listener becomes the
                // error reply just as a failure of the register call does.
                firstParam = msg.getArgs().popInterface(getIPCSession(), FsEventListener.class);

                registerFsEventListener(firstParam);

            }catch(Throwable ex)
            {
                replyMsg = getMessageForIPCException(ex);
            }//end catch

            return replyMsg;
        }// end if methodName is registerFsEventListener_FsEventListener

        if (msg.getMethodName().equals("unregisterFsEventListener_com.bridelin.client.drive.service.volumemanager.FsEventListener"))
        {
            try
            {
                FsEventListener firstParam = null;
                firstParam = msg.getArgs().popInterface(getIPCSession(), FsEventListener.class);

                unregisterFsEventListener(firstParam);

            }catch(Throwable ex)
            {
                replyMsg = getMessageForIPCException(ex);
            }//end catch

            return replyMsg;
        }// end if methodName is unregisterFsEventListener_FsEventListener

        replyMsg = super.invoke(msg);
        return replyMsg;
    }// end function invoke()

    /**
     * Unchecked cast to T; the constructor accepts any FsEventListenerRegistrar, so callers must
     * pass an object that really is a T.
     */
    public T getIPCWrappedObject(){return(T) super.getIPCWrappedObject();}
}// end class FsEventListenerRegistrarServant
