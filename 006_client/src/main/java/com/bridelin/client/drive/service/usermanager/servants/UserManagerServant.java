/*
 * Receives method-call messages for a UserManager in this process and dispatches them by method
 * name to the wrapped object. invoke pops the arguments in the order the proxy pushed them and
 * calls the matching delegate method. It pushes any return value into a MessageReturnValue. The
 * checked exceptions a method declares become MessageExceptions carrying the fully qualified class
 * name and message, which the proxy matches and rethrows. Any other throwable is converted by
 * getMessageForIPCException, and a name not handled here goes to Servant.invoke.
 */
package com.bridelin.client.drive.service.usermanager.servants;

import com.bridelin.client.drive.service.usermanager.UserManager;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;

/**
 * The superclass stores the object as UserManager, and T lets getIPCWrappedObject return the
 * narrower type through an unchecked cast.
 */
public class UserManagerServant <T extends UserManager> extends Servant<UserManager>{
    public UserManagerServant(Session session, UserManager wrappedObject, Long servantId) 
    {
        super(session, wrappedObject, servantId);
    }

    public com.bridelin.client.drive.service.usermanager.UserHandler getCurrentUser()throws com.bridelin.client.drive.service.exception.CannotRestoreCacheServiceException,com.bridelin.client.drive.service.exception.CorruptedCacheServiceException,com.bridelin.client.drive.service.exception.ServiceException
    {
       // Each delegate passes the call and its exceptions straight through, so invoke decides how
       // a failure is reported.
       return this.getIPCWrappedObject().getCurrentUser();
    }

    public com.bridelin.client.drive.service.usermanager.UserHandler[] getAllUsers()
    {
       return this.getIPCWrappedObject().getAllUsers();
    }

    public com.bridelin.client.drive.service.usermanager.UserHandler getUser(java.lang.String userName)
    {
       return this.getIPCWrappedObject().getUser(userName);
    }

    public void setMacroExpanders(java.lang.String[] expanderClasses)
    {
       this.getIPCWrappedObject().setMacroExpanders(expanderClasses);
    }

  @Override
  public Message invoke(MessageMethodCall methodCallMsg)
  {
        // The reply is created before dispatch, so a void call that completes without an exception
        // returns this empty return value.
        MessageReturnValue mrv = new MessageReturnValue();
        Object result = mrv;
        if(methodCallMsg.getMethodName().equals("getCurrentUser"))
        {
            try
            {
            com.bridelin.client.drive.service.usermanager.UserHandler returnValue = this.getCurrentUser();
            ((MessageReturnValue)(result = mrv)).getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.drive.service.usermanager.UserHandler.class, returnValue);
            }
            catch (com.bridelin.client.drive.service.exception.CannotRestoreCacheServiceException ex)
            {MessageException me = new MessageException();
// This string must equal the one UserManagerProxy.getCurrentUser compares, or the client will not
// rethrow the exception. Only the message text crosses the boundary, not the stack trace.
me.setInterfaceName("com.bridelin.client.drive.service.exception.CannotRestoreCacheServiceException");
me.setInfo(ex.getMessage());
                result = me;
            }
            catch (com.bridelin.client.drive.service.exception.CorruptedCacheServiceException ex)
            {MessageException me = new MessageException();
me.setInterfaceName("com.bridelin.client.drive.service.exception.CorruptedCacheServiceException");
me.setInfo(ex.getMessage());
                result = me;
            }
            catch (com.bridelin.client.drive.service.exception.ServiceException ex)
            {MessageException me = new MessageException();
me.setInterfaceName("com.bridelin.client.drive.service.exception.ServiceException");
me.setInfo(ex.getMessage());
                result = me;
            }
            catch (Throwable ex)
            {
                // The catch for Throwable comes after the specific ones, so declared exceptions
                // keep their own names. Everything else, including a failure to push the result,
                // is converted by the superclass helper.
                result = this.getMessageForIPCException(ex);
            }
            return (Message)result;
        }
      
        if(methodCallMsg.getMethodName().equals("getAllUsers"))
        {
            try
            {
            com.bridelin.client.drive.service.usermanager.UserHandler[] returnValue = this.getAllUsers();
            ((MessageReturnValue)(result = mrv)).getArgs().pushInterfaceArray(this.getIPCSession(), com.bridelin.client.drive.service.usermanager.UserHandler.class, returnValue);
            }
            catch (Throwable ex)
            {
                result = this.getMessageForIPCException(ex);
            }
            return (Message)result;
        }
      
        if(methodCallMsg.getMethodName().equals("getUser_string"))
        {
            try
            {
            // The single String argument is popped from the call's arguments. A pop failure is
            // caught below and sent back as an exception reply.
            java.lang.String userName = methodCallMsg.getArgs().popStringVal();
            com.bridelin.client.drive.service.usermanager.UserHandler returnValue = this.getUser(userName);
            ((MessageReturnValue)(result = mrv)).getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.drive.service.usermanager.UserHandler.class, returnValue);
            }
            catch (Throwable ex)
            {
                result = this.getMessageForIPCException(ex);
            }
            return (Message)result;
        }
      
        if(methodCallMsg.getMethodName().equals("setMacroExpanders_string[]"))
        {
            try
            {
            // Pops the one string array the proxy pushed under the name
            // setMacroExpanders_string[].
            java.lang.String[] expanderClasses = methodCallMsg.getArgs().popStringArray();
            this.setMacroExpanders(expanderClasses);
            }
            catch (Throwable ex)
            {
                result = this.getMessageForIPCException(ex);
            }
            // Nothing is pushed for this void method, so success replies with the empty mrv.
            return (Message)result;
        }
      
        // A method name not listed above is handed to the base Servant dispatch.
        return super.invoke(methodCallMsg);

  }
/**
 * Unchecked cast from the superclass's UserManager to T.
 */
@Override
  public T getIPCWrappedObject()
  {return (T)super.getIPCWrappedObject();}
}
