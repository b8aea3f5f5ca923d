/*
 * Exposes an IManualLockTimeout object to IPC callers. A MessageMethodCall reaches invoke, which
 * compares the call's method name with a fixed set of strings, pops the arguments from the call,
 * runs the wrapper method of the same name and pushes the result into a MessageReturnValue. Each
 * wrapper method only forwards to the object returned by getIPCWrappedObject, which comes from the
 * Servant base class given to the constructor. A JConfException from the target becomes a
 * MessageException carrying its class name and message, other throwables go through
 * getMessageForIPCException, and names that match nothing are passed on to the base class.
 */
package com.bridelin.client.drive.service.config.user.dirman.servants;

import com.bridelin.client.drive.service.config.user.dirman.IDirmanSettings;
import com.bridelin.client.drive.service.config.user.dirman.IManualLockTimeout;
import com.bridelin.client.drive.service.config.user.dirman.IManualLockTimeout_T;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * T only narrows the static return type of getIPCWrappedObject; the base class is fixed to
 * IManualLockTimeout, so every wrapper method works on that interface.
 */
public class IManualLockTimeoutServant<T extends IManualLockTimeout> extends Servant<IManualLockTimeout>
{
    public IManualLockTimeoutServant(Session session, IManualLockTimeout target, Long id)
    {
        // Hands the session, target and id to the Servant base class, from which
        // getIPCWrappedObject and getIPCSession are inherited.
        super(session, target, id);
    }


    @Override
    public T getIPCWrappedObject()
    {
        // The cast is unchecked because T is erased at runtime, so it changes only the
        // compile-time type and cannot fail here; a mismatched T would surface where the caller
        // uses the result.
        return (T)super.getIPCWrappedObject();
    }


    public  long getValue()
    {
        // Reads the timeout value from the target; invoke sends it back as a long.
        return getIPCWrappedObject().getValue();
    }

    public  void setValue(long value) throws JConfException 
    {
        // Any JConfException from the target propagates to invoke, which reports it to the caller
        // as a MessageException.
        getIPCWrappedObject().setValue(value);
    }

    public  IDirmanSettings getParent() throws JConfException 
    {
        // Returns the enclosing settings object; invoke pushes it with IDirmanSettings as its
        // declared type rather than as a primitive value.
        return getIPCWrappedObject().getParent();
    }

    public  IGenericNode findListElement(String name) throws JConfException 
    {
        // This and the list methods that follow, through removeListElement, forward their
        // arguments unchanged, so any lookup rules or validation belong to the target.
        return getIPCWrappedObject().findListElement(name);
    }

    public  IGenericNode[] findListElementsByRegEx(java.lang.String regex) throws JConfException 
    {
        return getIPCWrappedObject().findListElementsByRegEx(regex);
    }

    public  IGenericNode[] findListElementsByDesc(java.lang.String desc) throws JConfException 
    {
        return getIPCWrappedObject().findListElementsByDesc(desc);
    }

    public  IGenericNode[] getElementsInArray()
    {
        return getIPCWrappedObject().getElementsInArray();
    }

    public  IGenericNode addNewListElement() throws JConfException 
    {
        return getIPCWrappedObject().addNewListElement();
    }

    public  IGenericNode addNewListElement(String name) throws JConfException 
    {
        return getIPCWrappedObject().addNewListElement(name);
    }

    public  void removeListElement(IGenericNode node) throws JConfException 
    {
        getIPCWrappedObject().removeListElement(node);
    }

    public  IManualLockTimeout_T createTransactionalInstance(ITransactionalGenericNode node, IConfigTransaction tran) throws JConfException 
    {
        // Returns the IManualLockTimeout_T counterpart for the given node and transaction; the
        // dispatch entry for this method pops both arguments from the call.
        return getIPCWrappedObject().createTransactionalInstance(node, tran);
    }

    public  IGenericNode getGenericNode()
    {
        return getIPCWrappedObject().getGenericNode();
    }


	// Dispatches an IPC call by its encoded method name to the wrapped object
	public Message invoke(MessageMethodCall call)
   {
      // ret starts as the empty return value, so void calls such as setValue and removeListElement
      // answer with it when they succeed; it is replaced only when an exception is caught.
      MessageReturnValue returnvalue = new MessageReturnValue();
      Message ret = returnvalue;
      // Set only in the JConfException branches, where it also becomes ret.
      MessageException messageException = null;


      // Names carry parameter types after underscores, so the overloads addNewListElement and
      // addNewListElement_string are separate keys and a caller must send the exact encoded name.
      // The checks run in order and each matching branch returns, so at most one branch runs per
      // call.
      if(call.getMethodName().equals("getValue"))
      {
         try
         {
            long realReturn = this.getValue();

            // Writes the long into the return value's argument list; nothing else is pushed.
            returnvalue.getArgs().pushLongVal(realReturn);
         }
         catch (Throwable e)
         {
            ret = this.getMessageForIPCException(e);
         }
         return ret;
      }

      if(call.getMethodName().equals("setValue_long"))
      {
         // The inner catch handles only the checked JConfException the target declares; the outer
         // one takes every other throwable, including a failure while popping the argument from
         // the call.
         try
         {
            try
            {
               setValue(call.getArgs().popLongVal());
            }
            catch (JConfException e)
            {
               // The exception's class name and message are copied into the reply, which lets the
               // reply name the exception type to the caller.
               messageException = new MessageException();
               messageException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
               messageException.setInfo(e.getMessage());
               ret = messageException;
            }
         }
         catch (Throwable e)
         {
            ret = this.getMessageForIPCException(e);
         }
         return ret;
      }

      if(call.getMethodName().equals("getParent"))
      {
         try
         {
            try
            {
               IDirmanSettings realReturn = this.getParent();

               // The result is pushed with the session and IDirmanSettings.class as its declared
               // type, not as a primitive value.
               returnvalue.getArgs().pushInterface(this.getIPCSession(), IDirmanSettings.class, realReturn);
            }
            catch (JConfException e)
            {
               messageException = new MessageException();
               messageException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
               messageException.setInfo(e.getMessage());
               ret = messageException;
            }
         }
         catch (Throwable e)
         {
            ret = this.getMessageForIPCException(e);
         }
         return ret;
      }

      if(call.getMethodName().equals("findListElement_string"))
      {
         try
         {
            try
            {
               IGenericNode realReturn = this.findListElement(call.getArgs().popStringVal());

               returnvalue.getArgs().pushInterface(this.getIPCSession(), IGenericNode.class, realReturn);
            }
            catch (JConfException e)
            {
               messageException = new MessageException();
               messageException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
               messageException.setInfo(e.getMessage());
               ret = messageException;
            }
         }
         catch (Throwable e)
         {
            ret = this.getMessageForIPCException(e);
         }
         return ret;
      }

      if(call.getMethodName().equals("findListElementsByRegEx_string"))
      {
         try
         {
            try
            {
               IGenericNode[] realReturn = this.findListElementsByRegEx(call.getArgs().popStringVal());

               // Array results go through pushInterfaceArray with IGenericNode as the element
               // type.
               returnvalue.getArgs().pushInterfaceArray(this.getIPCSession(), IGenericNode.class, realReturn);
            }
            catch (JConfException e)
            {
               messageException = new MessageException();
               messageException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
               messageException.setInfo(e.getMessage());
               ret = messageException;
            }
         }
         catch (Throwable e)
         {
            ret = this.getMessageForIPCException(e);
         }
         return ret;
      }

      if(call.getMethodName().equals("findListElementsByDesc_string"))
      {
         try
         {
            try
            {
               IGenericNode[] realReturn = this.findListElementsByDesc(call.getArgs().popStringVal());

               returnvalue.getArgs().pushInterfaceArray(this.getIPCSession(), IGenericNode.class, realReturn);
            }
            catch (JConfException e)
            {
               messageException = new MessageException();
               messageException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
               messageException.setInfo(e.getMessage());
               ret = messageException;
            }
         }
         catch (Throwable e)
         {
            ret = this.getMessageForIPCException(e);
         }
         return ret;
      }

      if(call.getMethodName().equals("getElementsInArray"))
      {
         try
         {
            // getElementsInArray declares no JConfException, so this branch has only the outer
            // Throwable catch.
            IGenericNode[] realReturn = this.getElementsInArray();

            returnvalue.getArgs().pushInterfaceArray(this.getIPCSession(), IGenericNode.class, realReturn);
         }
         catch (Throwable e)
         {
            ret = this.getMessageForIPCException(e);
         }
         return ret;
      }

      if(call.getMethodName().equals("addNewListElement"))
      {
         try
         {
            try
            {
               IGenericNode realReturn = this.addNewListElement();

               returnvalue.getArgs().pushInterface(this.getIPCSession(), IGenericNode.class, realReturn);
            }
            catch (JConfException e)
            {
               messageException = new MessageException();
               messageException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
               messageException.setInfo(e.getMessage());
               ret = messageException;
            }
         }
         catch (Throwable e)
         {
            ret = this.getMessageForIPCException(e);
         }
         return ret;
      }

      if(call.getMethodName().equals("addNewListElement_string"))
      {
         try
         {
            try
            {
               IGenericNode realReturn = this.addNewListElement(call.getArgs().popStringVal());

               returnvalue.getArgs().pushInterface(this.getIPCSession(), IGenericNode.class, realReturn);
            }
            catch (JConfException e)
            {
               messageException = new MessageException();
               messageException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
               messageException.setInfo(e.getMessage());
               ret = messageException;
            }
         }
         catch (Throwable e)
         {
            ret = this.getMessageForIPCException(e);
         }
         return ret;
      }

      if(call.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.IGenericNode"))
      {
         try
         {
            try
            {
               // The node argument is read back with popInterface against this session and typed
               // as IGenericNode before being handed to the target.
               removeListElement(call.getArgs().popInterface(this.getIPCSession(), IGenericNode.class));
            }
            catch (JConfException e)
            {
               messageException = new MessageException();
               messageException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
               messageException.setInfo(e.getMessage());
               ret = messageException;
            }
         }
         catch (Throwable e)
         {
            ret = this.getMessageForIPCException(e);
         }
         return ret;
      }

      if(call.getMethodName().equals("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction"))
      {
         try
         {
            try
            {
               // Java evaluates arguments left to right, so the node is popped before the
               // transaction, matching the order of the types in the encoded name; swapping the
               // two pops would read the arguments in the wrong order.
               IManualLockTimeout_T realReturn = this.createTransactionalInstance(call.getArgs().popInterface(this.getIPCSession(), ITransactionalGenericNode.class),call.getArgs().popInterface(this.getIPCSession(), IConfigTransaction.class));

               returnvalue.getArgs().pushInterface(this.getIPCSession(), IManualLockTimeout_T.class, realReturn);
            }
            catch (JConfException e)
            {
               messageException = new MessageException();
               messageException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
               messageException.setInfo(e.getMessage());
               ret = messageException;
            }
         }
         catch (Throwable e)
         {
            ret = this.getMessageForIPCException(e);
         }
         return ret;
      }

      if(call.getMethodName().equals("getGenericNode"))
      {
         try
         {
            // Like getValue and getElementsInArray, this has no checked exception to map.
            IGenericNode realReturn = this.getGenericNode();

            returnvalue.getArgs().pushInterface(this.getIPCSession(), IGenericNode.class, realReturn);
         }
         catch (Throwable e)
         {
            ret = this.getMessageForIPCException(e);
         }
         return ret;
      }

      // Names not matched above are passed to the Servant base class's invoke.
      return super.invoke(call);
   }

}
