package com.bridelin.client.utils.credentials.publ.servants;

import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.utils.credentials.publ.ICredentials;
import com.bridelin.client.utils.credentials.publ.IPassword;

/**
 * Server-side IPC adapter for an ICredentials. It forwards clone, the getters and the setters to
 * the wrapped object.
 */
public class ICredentialsServant<T extends ICredentials> extends Servant<ICredentials>
{
    public ICredentialsServant(Session session, ICredentials wrappedObj, Long xid)
    {
        super(session, wrappedObj, xid);
    }

    /**
     * Overrides Object.clone to return the wrapped object's clone, not a copy of this servant.
     */
    @Override
    public Object clone()
    {
        return this.getIPCWrappedObject().clone();
    }

    public IPassword getPassword()
    {
        return this.getIPCWrappedObject().getPassword();
    }

    public String getUsername()
    {
        return this.getIPCWrappedObject().getUsername();
    }

    public String getCookie()
    {
        return this.getIPCWrappedObject().getCookie();
    }

    public void setPassword(IPassword password)
    {
        this.getIPCWrappedObject().setPassword(password);
    }

    public void setUsername(String username)
    {
        this.getIPCWrappedObject().setUsername(username);
    }

    public void setCookie(String cookie)
    {
        this.getIPCWrappedObject().setCookie(cookie);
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
                // The clone's static type is Object, so it goes through pushObject rather than
                // pushInterface.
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
        if(methodCall.getMethodName().equals("getPassword"))
        {
            try
            {
                IPassword returnValue = getPassword();
                // The password goes back as an IPassword interface bound to this session, not as a
                // string.
                rval = new MessageReturnValue();{rval.getArgs().pushInterface(getIPCSession(), IPassword.class, returnValue);}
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
        if(methodCall.getMethodName().equals("getUsername"))
        {
            try
            {
                String returnValue = getUsername();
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
        if(methodCall.getMethodName().equals("getCookie"))
        {
            try
            {
                String returnValue = getCookie();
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
        // The name must spell the fully qualified IPassword type to match the caller.
        if(methodCall.getMethodName().equals("setPassword_com.bridelin.client.utils.credentials.publ.IPassword"))
        {
            try
            {
                // The new password arrives as a session-bound interface reference.
                setPassword(methodCall.getArgs().<IPassword>popInterface(getIPCSession(), IPassword.class));
            }

            catch(Throwable e)
            {
                // Create the message and send the exception back as a return value
                response = (getMessageForIPCException(e));
            }

            // Return the message response we constructed
            return response;
        }
        if(methodCall.getMethodName().equals("setUsername_string"))
        {
            try
            {
                // Setters reply with the empty value created at the top of invoke.
                setUsername(methodCall.getArgs().popStringVal());
            }

            catch(Throwable e)
            {
                // Create the message and send the exception back as a return value
                response = (getMessageForIPCException(e));
            }

            // Return the message response we constructed
            return response;
        }
        if(methodCall.getMethodName().equals("setCookie_string"))
        {
            try
            {
                setCookie(methodCall.getArgs().popStringVal());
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
            // Reached only when none of the names above matched.
            return super.invoke(methodCall);
        }
    }

    @Override
    public T getIPCWrappedObject()
    {
        // The cast is unchecked and erases to ICredentials.
        return (T)super.getIPCWrappedObject();
    }
}
