/*
 * Exposes a wrapped IPC object to remote callers and answers the three built-in calls every such
 * object supports: toString, hashCode and equals. The local toString, hashCode and equals simply
 * delegate to the wrapped object. invoke matches the incoming method name and runs the matching
 * local method. It then packs the result into a return-value message, or turns any throwable into
 * an exception message. Any other method name goes on to the parent servant.
 */
package com.bridelin.client.ipc.objects.servants;

import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;

public class ObjectServant<T extends com.bridelin.client.ipc.objects.Object> extends Servant<com.bridelin.client.ipc.objects.Object>
{
    public ObjectServant(Session ipcSession, com.bridelin.client.ipc.objects.Object ipcWrappedObject, Long id)
    {
        super(ipcSession, ipcWrappedObject, id);
    }

    @Override
    public String toString()
    {
        return getIPCWrappedObject().toString();
    }

    @Override
    public int hashCode()
    {
        return getIPCWrappedObject().hashCode();
    }

    @Override
    public boolean equals(com.bridelin.client.ipc.objects.Object other)
    {
        return getIPCWrappedObject().equals(other);
    }

    /**
     * Each branch returns right away, so only the first matching name is handled. Only unmatched
     * names reach the parent's dispatch.
     */
    @Override
    public Message invoke(MessageMethodCall message)
    {
        MessageReturnValue msgRetVal = new MessageReturnValue();
        MessageException msgException = null;
        // The reply starts out as the return-value message. It is swapped for an exception message
        // only if the call throws, so a successful branch returns the message its result was
        // pushed into.
        Message returnMessage = msgRetVal;

        // implementation of methods from builtin "Object" interface
        if(message.getMethodName().equals("toString"))
        {
            try
            {
                String value = toString();
                msgRetVal.getArgs().pushStringVal(value);
            } catch(Throwable ex)
            {
                returnMessage = getMessageForIPCException(ex);
            }
            return returnMessage;
        }
        if(message.getMethodName().equals("hashCode"))
        {
            try
            {
                int value = hashCode();
                msgRetVal.getArgs().pushIntVal(value);
            } catch(Throwable ex)
            {
                returnMessage = getMessageForIPCException(ex);
            }
            return returnMessage;
        }
        // The parameter type follows an underscore in the method name, so this string must match
        // exactly what the caller sends for the one-argument equals.
        if(message.getMethodName().equals("equals_com.bridelin.client.ipc.objects.Object"))
        {
            try
            {
                // The argument is popped as an interface bound to this servant's session before
                // the comparison runs. A failure while popping is caught just like a failure in
                // equals itself.
                boolean value = equals(message.getArgs().popInterface(getIPCSession(), com.bridelin.client.ipc.objects.Object.class));
                msgRetVal.getArgs().pushBooleanVal(value);
            } catch(Throwable ex)
            {
                returnMessage = getMessageForIPCException(ex);
            }
            return returnMessage;
        }
         // Names that are not one of the three built-ins are left to the parent class to resolve.
         return super.invoke(message);
    }

    @Override
    public T getIPCWrappedObject()
    {
         // The cast is unchecked, so the caller must have passed an instance of T to the
         // constructor.
         return (T) super.getIPCWrappedObject();
    }
    
}
