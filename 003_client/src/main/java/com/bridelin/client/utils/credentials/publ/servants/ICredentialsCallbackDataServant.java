package com.bridelin.client.utils.credentials.publ.servants;

import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.utils.credentials.publ.ICredentials;
import com.bridelin.client.utils.credentials.publ.ICredentialsCallbackData;

/**
 * Server-side IPC adapter for an ICredentialsCallbackData. Each getter and setter of the wrapped
 * object is exposed under its own method name.
 */
public class ICredentialsCallbackDataServant<T extends ICredentialsCallbackData> extends Servant<ICredentialsCallbackData>
{
    public ICredentialsCallbackDataServant(Session session, ICredentialsCallbackData wrappedObj, Long xid)
    {
        super(session, wrappedObj, xid);
    }

    public ICredentials getCredentials()
    {
        return this.getIPCWrappedObject().getCredentials();
    }

    public String getMessage()
    {
        return this.getIPCWrappedObject().getMessage();
    }

    public String getUrl()
    {
        return this.getIPCWrappedObject().getUrl();
    }

    public boolean isEnableChangeUsername()
    {
        return this.getIPCWrappedObject().isEnableChangeUsername();
    }

    public boolean isEnableSavePassword()
    {
        return this.getIPCWrappedObject().isEnableSavePassword();
    }

    public void setEnableSavePassword(boolean b)
    {
        this.getIPCWrappedObject().setEnableSavePassword(b);
    }

    public boolean isPermanentPassword()
    {
        return this.getIPCWrappedObject().isPermanentPassword();
    }

    public void setCredentials(ICredentials c)
    {
        this.getIPCWrappedObject().setCredentials(c);
    }

    public void setEnableChangeUsername(boolean b)
    {
        this.getIPCWrappedObject().setEnableChangeUsername(b);
    }

    public void setMessage(String s)
    {
        this.getIPCWrappedObject().setMessage(s);
    }

    public void setPermanentPassword(boolean b)
    {
        this.getIPCWrappedObject().setPermanentPassword(b);
    }

    public void setUrl(String s)
    {
        this.getIPCWrappedObject().setUrl(s);
    }

    public int getReason()
    {
        return this.getIPCWrappedObject().getReason();
    }

    public void setReason(int r)
    {
        this.getIPCWrappedObject().setReason(r);
    }

    @Override
    public Message invoke(MessageMethodCall methodCall)
    {
        // Preset reply for the setters, which return nothing. Getters replace it with a value, and
        // a failure replaces it with an exception message.
        Message response = (Message)(new MessageReturnValue());
        MessageReturnValue rval = null;

        // Every branch below returns, so the separate ifs behave as an else-if chain. Only a name
        // matching none of them reaches the base Servant.
        if(methodCall.getMethodName().equals("getCredentials"))
        {
            try
            {
                ICredentials returnValue = getCredentials();
                // The credentials go back as an interface bound to this session, so the caller
                // receives a session-backed reference rather than a value copy.
                rval = new MessageReturnValue();{rval.getArgs().pushInterface(getIPCSession(), ICredentials.class, returnValue);}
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
        if(methodCall.getMethodName().equals("getMessage"))
        {
            try
            {
                // A null message is passed straight to pushStringVal. How it travels depends on
                // that method.
                String returnValue = getMessage();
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
        if(methodCall.getMethodName().equals("getUrl"))
        {
            try
            {
                String returnValue = getUrl();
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
        if(methodCall.getMethodName().equals("isEnableChangeUsername"))
        {
            try
            {
                boolean returnValue = isEnableChangeUsername();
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
        if(methodCall.getMethodName().equals("isEnableSavePassword"))
        {
            try
            {
                boolean returnValue = isEnableSavePassword();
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
        // Setter names carry a parameter-type suffix: "_boolean", "_string", "_int", or a fully
        // qualified interface name. The caller must use the same spelling, or the call falls
        // through to the base Servant.
        if(methodCall.getMethodName().equals("setEnableSavePassword_boolean"))
        {
            try
            {
                // On success the reply is the empty value from the top of invoke.
                setEnableSavePassword(methodCall.getArgs().popBooleanVal());
            }

            catch(Throwable e)
            {
                // Create the message and send the exception back as a return value
                response = (getMessageForIPCException(e));
            }

            // Return the message response we constructed
            return response;
        }
        if(methodCall.getMethodName().equals("isPermanentPassword"))
        {
            try
            {
                boolean returnValue = isPermanentPassword();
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
        // The credentials are popped as an interface resolved against this session.
        if(methodCall.getMethodName().equals("setCredentials_com.bridelin.client.utils.credentials.publ.ICredentials"))
        {
            try
            {
                setCredentials(methodCall.getArgs().<ICredentials>popInterface(getIPCSession(), ICredentials.class));
            }

            catch(Throwable e)
            {
                // Create the message and send the exception back as a return value
                response = (getMessageForIPCException(e));
            }

            // Return the message response we constructed
            return response;
        }
        if(methodCall.getMethodName().equals("setEnableChangeUsername_boolean"))
        {
            try
            {
                setEnableChangeUsername(methodCall.getArgs().popBooleanVal());
            }

            catch(Throwable e)
            {
                // Create the message and send the exception back as a return value
                response = (getMessageForIPCException(e));
            }

            // Return the message response we constructed
            return response;
        }
        // The suffix is lowercase "_string" even though the Java type is String.
        if(methodCall.getMethodName().equals("setMessage_string"))
        {
            try
            {
                setMessage(methodCall.getArgs().popStringVal());
            }

            catch(Throwable e)
            {
                // Create the message and send the exception back as a return value
                response = (getMessageForIPCException(e));
            }

            // Return the message response we constructed
            return response;
        }
        if(methodCall.getMethodName().equals("setPermanentPassword_boolean"))
        {
            try
            {
                setPermanentPassword(methodCall.getArgs().popBooleanVal());
            }

            catch(Throwable e)
            {
                // Create the message and send the exception back as a return value
                response = (getMessageForIPCException(e));
            }

            // Return the message response we constructed
            return response;
        }
        if(methodCall.getMethodName().equals("setUrl_string"))
        {
            try
            {
                setUrl(methodCall.getArgs().popStringVal());
            }

            catch(Throwable e)
            {
                // Create the message and send the exception back as a return value
                response = (getMessageForIPCException(e));
            }

            // Return the message response we constructed
            return response;
        }
        if(methodCall.getMethodName().equals("getReason"))
        {
            try
            {
                int returnValue = getReason();
                // The reason is sent as a plain int. No range check is made on either side of this
                // servant.
                rval = new MessageReturnValue();{rval.getArgs().pushIntVal(returnValue);}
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
        if(methodCall.getMethodName().equals("setReason_int"))
        {
            try
            {
                // The int is passed to the wrapped object as received, with no validation here.
                setReason(methodCall.getArgs().popIntVal());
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
            // Reached only when no name above matched.
            return super.invoke(methodCall);
        }
    }

    @Override
    public T getIPCWrappedObject()
    {
        // The cast is unchecked and erases to ICredentialsCallbackData, so it cannot fail inside
        // this method.
        return (T)super.getIPCWrappedObject();
    }
}
