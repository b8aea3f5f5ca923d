package com.bridelin.client.utils.credentials.publ.servants;

import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.utils.credentials.publ.IPassword;
import com.bridelin.client.utils.credentials.publ.exception.CredentialsException;

/**
 * Server-side IPC adapter for an IPassword. It forwards clone, destroyPwd and the read methods to
 * the wrapped object.
 */
public class IPasswordServant<T extends IPassword> extends Servant<IPassword>
{
    public IPasswordServant(Session session, IPassword wrappedObj, Long xid)
    {
        super(session, wrappedObj, xid);
    }

    @Override
    public Object clone()
    {
        // Returns the wrapped password's clone, not a copy of this servant.
        return this.getIPCWrappedObject().clone();
    }

    public void destroyPwd() throws CredentialsException
    {
        this.getIPCWrappedObject().destroyPwd();
    }

    public String getFakePassword()
    {
        return this.getIPCWrappedObject().getFakePassword();
    }

    public String getPasswordUnsafe()
    {
        return this.getIPCWrappedObject().getPasswordUnsafe();
    }

    public boolean isDestroyed()
    {
        return this.getIPCWrappedObject().isDestroyed();
    }

    @Override
    public Message invoke(MessageMethodCall methodCall)
    {
        Message response = (Message)(new MessageReturnValue());
        MessageReturnValue rval = null;

        if(methodCall.getMethodName().equals("clone"))
        {
            try
            {
                Object returnValue = clone();
                // The clone's static type is Object, so it is pushed with pushObject.
                rval = new MessageReturnValue();{rval.getArgs().pushObject(getIPCSession(), returnValue);}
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
        // destroyPwd is the only method here with a checked exception, so it gets its own inner
        // catch.
        if(methodCall.getMethodName().equals("destroyPwd"))
        {
            try
            {
                // The inner catch must come first. Otherwise a CredentialsException would reach
                // the generic Throwable handler and lose its type on the wire.
                try
                {
                    destroyPwd();
                }

                catch(CredentialsException e)
                {
                    // The interface name lets the calling side recognise this as a
                    // CredentialsException, and the exception text travels as the info.
                    MessageException me = new MessageException();
                    me.setInterfaceName("com.bridelin.client.utils.credentials.publ.exception.CredentialsException");

                    me.setInfo(e.getMessage());
                    // On success the reply is the empty return value from the top of invoke.
                    response = me;
                }
            }

            catch(Throwable e)
            {
                // Create the message and send the exception back as a return value
                response = (getMessageForIPCException(e));
            }

            // Return the message response we constructed
            return response;
        }
        if(methodCall.getMethodName().equals("getFakePassword"))
        {
            try
            {
                String returnValue = getFakePassword();
                rval = new MessageReturnValue();{rval.getArgs().pushStringVal(returnValue);}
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
        if(methodCall.getMethodName().equals("getPasswordUnsafe"))
        {
            try
            {
                String returnValue = getPasswordUnsafe();
                rval = new MessageReturnValue();{rval.getArgs().pushStringVal(returnValue);}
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
        if(methodCall.getMethodName().equals("isDestroyed"))
        {
            try
            {
                boolean returnValue = isDestroyed();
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
            // Names not handled here are left for the base Servant.
            return super.invoke(methodCall);
        }
    }

    @Override
    public T getIPCWrappedObject()
    {
        // The cast is unchecked and erases to IPassword.
        return (T)super.getIPCWrappedObject();
    }
}
