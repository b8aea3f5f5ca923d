/*
 * Dispatches IPC method calls to a wrapped InfoEventListener. invoke recognises the eventFired
 * call, pops the InfoEvent argument through the session and delivers it to the listener through
 * eventFired. Anything thrown becomes the reply through getMessageForIPCException, and other
 * method names go to the base Servant.
 */
package com.bridelin.client.drive.service.volumemanager.servants;

import com.bridelin.client.drive.service.volumemanager.InfoEventListener;
import com.bridelin.client.drive.service.volumemanager.events.InfoEvent;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;

public class InfoEventListenerServant<T extends InfoEventListener> extends Servant<InfoEventListener>
{
    public InfoEventListenerServant(Session session, InfoEventListener object, Long objectId)
    {
        super(session, object, objectId);
    }

    public void eventFired(InfoEvent event)
    {
        getIPCWrappedObject().eventFired(event);
    }

    public Message invoke(MessageMethodCall msg)
    {
        int errCode = -1;

        MessageReturnValue reply = new MessageReturnValue();
        Object returnValue = null;
        Message replyMsg = reply;

        if (msg.getMethodName().equals("eventFired_com.bridelin.client.drive.service.volumemanager.events.InfoEvent"))
        {
            try
            {
                InfoEvent firstParam = null;
                // Decoding the InfoEvent happens inside the try, so a bad argument produces the
                // error reply rather than an exception thrown out of invoke.
                firstParam = msg.getArgs().popInterface(getIPCSession(), InfoEvent.class);

                eventFired(firstParam);

            }catch(Throwable ex)
            {
                replyMsg = getMessageForIPCException(ex);
            }//end catch

            return replyMsg;
        }// end if methodName is eventFired_InfoEvent

        replyMsg = super.invoke(msg);
        return replyMsg;
    }// end function invoke()

   /**
    * Unchecked cast of the wrapped object to T; it holds only if the listener given to the
    * constructor is a T.
    */
   public T getIPCWrappedObject(){return(T) super.getIPCWrappedObject();}
}// end class InfoEventListenerServant
