/*
 * Serves IPC calls against an IManualLockTimeout_T object, the variant whose list and node methods
 * return ITransactionalGenericNode and whose parent is IDirmanSettings_T. invoke compares the
 * incoming method name with a fixed set of strings, pops arguments from the call, calls the
 * matching wrapper method, which forwards to the wrapped object, and pushes the result into a
 * MessageReturnValue. A JConfException becomes a MessageException with its class name and message,
 * any other throwable is converted by getMessageForIPCException, and unmatched names fall through
 * to the Servant base class. Unlike IManualLockTimeoutServant, this class has no
 * createTransactionalInstance entry.
 */
package com.bridelin.client.drive.service.config.user.dirman.servants;

import com.bridelin.client.drive.service.config.user.dirman.IDirmanSettings_T;
import com.bridelin.client.drive.service.config.user.dirman.IManualLockTimeout_T;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * T narrows only getIPCWrappedObject's declared type; the base class is fixed to
 * IManualLockTimeout_T.
 */
public class IManualLockTimeout_TServant<T extends IManualLockTimeout_T> extends Servant<IManualLockTimeout_T>
{
    public IManualLockTimeout_TServant(Session session, IManualLockTimeout_T target, Long id)
    {
        // Session, target and id go to the Servant base class, from which getIPCWrappedObject and
        // getIPCSession are inherited.
        super(session, target, id);
    }


    @Override
    public T getIPCWrappedObject()
    {
        // Unchecked cast: T is erased, so this changes only the compile-time type and cannot fail
        // at this point.
        return (T)super.getIPCWrappedObject();
    }


    public  long getValue()
    {
        // The value travels to callers as a long through pushLongVal in invoke.
        return getIPCWrappedObject().getValue();
    }

    public  void setValue(long nValue) throws JConfException 
    {
        // A JConfException from the target is not handled here; invoke converts it into a
        // MessageException.
        getIPCWrappedObject().setValue(nValue);
    }

    public  IDirmanSettings_T getParent() throws JConfException 
    {
        // The parent is returned as IDirmanSettings_T, matching the type pushed for getParent in
        // invoke.
        return getIPCWrappedObject().getParent();
    }

    public  ITransactionalGenericNode findListElement(String sQualifier) throws JConfException 
    {
        // This and the following list methods pass their arguments through unchanged and return
        // ITransactionalGenericNode results.
        return getIPCWrappedObject().findListElement(sQualifier);
    }

    public  ITransactionalGenericNode[] findListElementsByRegEx(java.lang.String sRegEx) throws JConfException 
    {
        return getIPCWrappedObject().findListElementsByRegEx(sRegEx);
    }

    public  ITransactionalGenericNode[] findListElementsByDesc(java.lang.String sTypeDesc) throws JConfException 
    {
        return getIPCWrappedObject().findListElementsByDesc(sTypeDesc);
    }

    public  ITransactionalGenericNode[] getElementsInArray()
    {
        return getIPCWrappedObject().getElementsInArray();
    }

    /**
     * The no-argument and named forms reach invoke under the keys addNewListElement and
     * addNewListElement_string.
     */
    public  ITransactionalGenericNode addNewListElement() throws JConfException 
    {
        return getIPCWrappedObject().addNewListElement();
    }

    public  ITransactionalGenericNode addNewListElement(String name) throws JConfException 
    {
        return getIPCWrappedObject().addNewListElement(name);
    }

    public  void removeListElement(ITransactionalGenericNode node) throws JConfException 
    {
        getIPCWrappedObject().removeListElement(node);
    }

    public  ITransactionalGenericNode getGenericNode()
    {
        return getIPCWrappedObject().getGenericNode();
    }


	// Dispatches an IPC call by its encoded method name to the wrapped object
	public Message invoke(MessageMethodCall call)
   {
      // ret is the empty return value by default, so a successful setValue or removeListElement
      // replies with no arguments; a caught exception replaces it.
      MessageReturnValue returnvalue = new MessageReturnValue();
      Message ret = returnvalue;
      MessageException messageException = null;


      // Exact string comparison: an overload is chosen by its parameter type suffix, for example
      // addNewListElement with no argument versus addNewListElement_string with one popped string.
      if(call.getMethodName().equals("getValue"))
      {
         try
         {
            long realReturn = this.getValue();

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
         try
         {
            // The inner try maps the declared JConfException; the outer catch covers any other
            // throwable, including a failure in popLongVal.
            try
            {
               setValue(call.getArgs().popLongVal());
            }
            catch (JConfException e)
            {
               // Only the exception's class name and message are set on the reply message.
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
         // One reply per call: the branch returns whether the call succeeded or failed.
         return ret;
      }

      if(call.getMethodName().equals("getParent"))
      {
         try
         {
            try
            {
               IDirmanSettings_T realReturn = this.getParent();

               // Pushed with IDirmanSettings_T.class and the session rather than as a plain value.
               returnvalue.getArgs().pushInterface(this.getIPCSession(), IDirmanSettings_T.class, realReturn);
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
               // The qualifier string is popped from the call before the lookup runs; a pop
               // failure other than JConfException skips the inner handler and reaches the outer
               // catch.
               ITransactionalGenericNode realReturn = this.findListElement(call.getArgs().popStringVal());

               returnvalue.getArgs().pushInterface(this.getIPCSession(), ITransactionalGenericNode.class, realReturn);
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
               ITransactionalGenericNode[] realReturn = this.findListElementsByRegEx(call.getArgs().popStringVal());

               // Arrays of nodes go out through pushInterfaceArray with ITransactionalGenericNode
               // as the element type.
               returnvalue.getArgs().pushInterfaceArray(this.getIPCSession(), ITransactionalGenericNode.class, realReturn);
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
               ITransactionalGenericNode[] realReturn = this.findListElementsByDesc(call.getArgs().popStringVal());

               returnvalue.getArgs().pushInterfaceArray(this.getIPCSession(), ITransactionalGenericNode.class, realReturn);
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
            // No checked exception is declared, so only the outer Throwable catch applies.
            ITransactionalGenericNode[] realReturn = this.getElementsInArray();

            returnvalue.getArgs().pushInterfaceArray(this.getIPCSession(), ITransactionalGenericNode.class, realReturn);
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
               // Creates a new list element in the target and pushes the returned node as
               // ITransactionalGenericNode.
               ITransactionalGenericNode realReturn = this.addNewListElement();

               returnvalue.getArgs().pushInterface(this.getIPCSession(), ITransactionalGenericNode.class, realReturn);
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
               ITransactionalGenericNode realReturn = this.addNewListElement(call.getArgs().popStringVal());

               returnvalue.getArgs().pushInterface(this.getIPCSession(), ITransactionalGenericNode.class, realReturn);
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

      // The encoded name carries the fully qualified parameter type, so a caller must send the
      // transactional type name, not the IGenericNode one used by IManualLockTimeoutServant.
      if(call.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode"))
      {
         try
         {
            try
            {
               // popInterface reads the node in this session as ITransactionalGenericNode before
               // it reaches the target.
               removeListElement(call.getArgs().popInterface(this.getIPCSession(), ITransactionalGenericNode.class));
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
            ITransactionalGenericNode realReturn = this.getGenericNode();

            // The node is pushed as ITransactionalGenericNode, the same declared type the list
            // methods use.
            returnvalue.getArgs().pushInterface(this.getIPCSession(), ITransactionalGenericNode.class, realReturn);
         }
         catch (Throwable e)
         {
            ret = this.getMessageForIPCException(e);
         }
         return ret;
      }

      // Any other name, createTransactionalInstance among them, is passed to Servant's invoke.
      return super.invoke(call);
   }

}
