/*
 * Exposes a CredentialsCallback to IPC callers. invoke matches the incoming method name against
 * one signature string, unpacks the single interface argument through the session, forwards it to
 * the wrapped callback and packs the boolean result into a return-value message. Any Throwable
 * raised while unpacking or calling becomes an exception message via getMessageForIPCException,
 * and unmatched names fall through to Servant.invoke.
 */
package com.bridelin.client.utils.credentials.publ.servants;

import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.utils.credentials.publ.CredentialsCallback;
import com.bridelin.client.utils.credentials.publ.ICredentialsCallbackData;

public class CredentialsCallbackServant<T extends CredentialsCallback> extends Servant<CredentialsCallback>
{
    public CredentialsCallbackServant(Session session, CredentialsCallback wrappedObj, Long xid)
    {
        super(session, wrappedObj, xid);
    }

    public boolean requestCredentials(ICredentialsCallbackData callbackData)
    {
        return this.getIPCWrappedObject().requestCredentials(callbackData);
    }

    @Override
    public Message invoke(MessageMethodCall methodCall)
    {
        Message response = (Message)(new MessageReturnValue());
        MessageReturnValue rval = null;

        // The key is the method name, an underscore and the fully qualified parameter type, so a
        // call carrying a bare name or another parameter type does not match and is handled by the
        // superclass.
        if(methodCall.getMethodName().equals("requestCredentials_com.bridelin.client.utils.credentials.publ.ICredentialsCallbackData"))
        {
            try
            {
                boolean returnValue = requestCredentials(methodCall.getArgs().<ICredentialsCallbackData>popInterface(getIPCSession(), ICredentialsCallbackData.class));
                rval = new MessageReturnValue();{rval.getArgs().pushBooleanVal(returnValue);}
                response = rval;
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
