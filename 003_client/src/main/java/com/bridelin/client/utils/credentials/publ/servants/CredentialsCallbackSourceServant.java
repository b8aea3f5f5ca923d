/*
 * Routes IPC calls to a wrapped CredentialsCallbackSource. invoke recognises only the
 * setCredentialsCallback signature, unpacks the callback argument through the session as a
 * CredentialsCallback interface and hands it to the wrapped source. Any other method name goes to
 * Servant.invoke.
 */
package com.bridelin.client.utils.credentials.publ.servants;

import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.utils.credentials.publ.CredentialsCallback;
import com.bridelin.client.utils.credentials.publ.CredentialsCallbackSource;

public class CredentialsCallbackSourceServant<T extends CredentialsCallbackSource> extends Servant<CredentialsCallbackSource>
{
    public CredentialsCallbackSourceServant(Session session, CredentialsCallbackSource wrappedObj, Long xid)
    {
        super(session, wrappedObj, xid);
    }

    public void setCredentialsCallback(CredentialsCallback c)
    {
        this.getIPCWrappedObject().setCredentialsCallback(c);
    }

    @Override
    public Message invoke(MessageMethodCall methodCall)
    {
        // The call returns void, so this empty return value is the success reply; it is replaced
        // only when the call throws.
        Message response = (Message)(new MessageReturnValue());
        MessageReturnValue rval = null;

        if(methodCall.getMethodName().equals("setCredentialsCallback_com.bridelin.client.utils.credentials.publ.CredentialsCallback"))
        {
            try
            {
                // A Throwable here, whether from unpacking the argument or from the setter,
                // becomes an exception message instead of propagating out of invoke.
                setCredentialsCallback(methodCall.getArgs().<CredentialsCallback>popInterface(getIPCSession(), CredentialsCallback.class));
            }

            catch(Throwable e)
            {
                // Create the message and send the exception back as a return value
                response = (getMessageForIPCException(e));
            }

            // Return the message response we constructed
            return response;
        }
        else
        {
            return super.invoke(methodCall);
        }
    }

    @Override
    public T getIPCWrappedObject()
    {
        return (T)super.getIPCWrappedObject();
    }
}
