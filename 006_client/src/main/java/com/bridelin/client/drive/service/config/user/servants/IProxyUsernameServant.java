/*
 * Exposes an IProxyUsername configuration node to remote callers over the IPC layer. invoke reads
 * the method name of an incoming MessageMethodCall, pops its arguments, calls the matching public
 * method and packs the result into a MessageReturnValue. Each public method only forwards to the
 * object returned by getIPCWrappedObject, so this servant keeps no state beyond what the Servant
 * base holds. A JConfException becomes a MessageException with the exception's interface name and
 * message, and any other Throwable is turned into a reply by getMessageForIPCException.
 */
package com.bridelin.client.drive.service.config.user.servants;

import com.bridelin.client.drive.service.config.user.IProxyUsername;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * T only narrows the return type of getIPCWrappedObject. The base class is always parameterized
 * with IProxyUsername itself, so the constructor accepts any IProxyUsername whatever T is.
 */
public class IProxyUsernameServant<T extends IProxyUsername> extends Servant<IProxyUsername>
{
    /**
     * The session is stored by the base and read back through getIPCSession whenever invoke
     * encodes or decodes interface values.
     */
    public IProxyUsernameServant(Session session, IProxyUsername wrappedObject, Long ipc_objectID)
    {
        super(session, wrappedObject, ipc_objectID);
    }

    /**
     * getValue, getElementsInArray and getGenericNode declare no JConfException. That is why their
     * branches in invoke have no inner catch.
     */
    public java.lang.String getValue()
    {
        return getIPCWrappedObject().getValue();
    }


    public void setValue(java.lang.String value) throws JConfException
    {
        getIPCWrappedObject().setValue(value);
    }


    public com.bridelin.client.drive.service.config.user.IProxySettings getParent() throws JConfException
    {
        return getIPCWrappedObject().getParent();
    }


    public com.bridelin.client.jconf.api.IGenericNode findListElement(java.lang.String key) throws JConfException
    {
        return getIPCWrappedObject().findListElement(key);
    }


    public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(java.lang.String regEx) throws JConfException
    {
        return getIPCWrappedObject().findListElementsByRegEx(regEx);
    }


    public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(java.lang.String desc) throws JConfException
    {
        return getIPCWrappedObject().findListElementsByDesc(desc);
    }


    public com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray()
    {
        return getIPCWrappedObject().getElementsInArray();
    }


    public com.bridelin.client.jconf.api.IGenericNode addNewListElement() throws JConfException
    {
        return getIPCWrappedObject().addNewListElement();
    }


    /**
     * The key-taking overload is reached through the wire name addNewListElement_string, and the
     * no-argument one through plain addNewListElement. The suffix is what tells the two overloads
     * apart in invoke.
     */
    public com.bridelin.client.jconf.api.IGenericNode addNewListElement(java.lang.String key) throws JConfException
    {
        return getIPCWrappedObject().addNewListElement(key);
    }


    public void removeListElement(com.bridelin.client.jconf.api.IGenericNode targetNode) throws JConfException
    {
        getIPCWrappedObject().removeListElement(targetNode);
    }


    /**
     * Returns an IProxyUsername_T, the interface that IProxyUsername_TServant wraps. The remote
     * caller supplies both the node and the transaction as interface arguments.
     */
    public com.bridelin.client.drive.service.config.user.IProxyUsername_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode u_node, com.bridelin.client.jconf.api.IConfigTransaction u_t) throws JConfException
    {
        return getIPCWrappedObject().createTransactionalInstance(u_node, u_t);
    }


    public com.bridelin.client.jconf.api.IGenericNode getGenericNode()
    {
        return getIPCWrappedObject().getGenericNode();
    }


  /**
   * Dispatch is an exact string match on the Java method name plus one underscore-joined suffix
   * per parameter: "string" for String, otherwise the fully qualified interface name. Example: a
   * call named findListElement_string carrying key k pops k, calls findListElement(k) and pushes
   * the returned IGenericNode into the reply.
   */
  public com.bridelin.client.ipc.transport.messages.Message invoke(MessageMethodCall call)
  {
    java.lang.String methodName = call.getMethodName();
    // retval collects pushed results. ret is what gets returned and starts as retval, so a
    // successful void call such as setValue replies with an empty return value.
    MessageReturnValue retval = new com.bridelin.client.ipc.transport.messages.MessageReturnValue();
    Message ret = retval;
    try
    {
      if(methodName.equals("getValue"))
      {
        java.lang.String retval_local = getValue();
        retval.getArgs().pushStringVal(retval_local);
      }
      else if(methodName.equals("setValue_string"))
      {
        // Only JConfException is turned into a reply here. Any other exception thrown in this
        // block goes to the outer Throwable handler instead.
        try
        {
          java.lang.String value = call.getArgs().popStringVal();
         setValue(value);
        }
        catch(com.bridelin.client.jconf.api.exception.JConfException e)
        {
          // Only the exception's message text crosses the boundary, labelled with the
          // JConfException interface name. Switching ret means retval is not sent.
          MessageException me = new MessageException();
          me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
          me.setInfo(e.getMessage());
          ret = me;
        }
      }
      else if(methodName.equals("getParent"))
      {
        try
        {
          com.bridelin.client.drive.service.config.user.IProxySettings retval_local = getParent();
          // Object results go through pushInterface with the session and the declared interface
          // class, here IProxySettings, rather than being pushed as plain values.
          retval.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.IProxySettings.class, retval_local);
        }
        catch(com.bridelin.client.jconf.api.exception.JConfException e)
        {
          MessageException me = new MessageException();
          me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
          me.setInfo(e.getMessage());
          ret = me;
        }
      }
      else if(methodName.equals("findListElement_string"))
      {
        try
        {
          java.lang.String key = call.getArgs().popStringVal();
          com.bridelin.client.jconf.api.IGenericNode retval_local = findListElement(key);
          retval.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, retval_local);
        }
        catch(com.bridelin.client.jconf.api.exception.JConfException e)
        {
          MessageException me = new MessageException();
          me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
          me.setInfo(e.getMessage());
          ret = me;
        }
      }
      else if(methodName.equals("findListElementsByRegEx_string"))
      {
        try
        {
          java.lang.String regEx = call.getArgs().popStringVal();
          // Array results use pushInterfaceArray with the element interface type; the ByDesc
          // branch below has the same shape.
          com.bridelin.client.jconf.api.IGenericNode retvalArray[] = findListElementsByRegEx(regEx);
          retval.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, retvalArray);
        }
        catch(com.bridelin.client.jconf.api.exception.JConfException e)
        {
          MessageException me = new MessageException();
          me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
          me.setInfo(e.getMessage());
          ret = me;
        }
      }
      else if(methodName.equals("findListElementsByDesc_string"))
      {
        try
        {
          java.lang.String desc = call.getArgs().popStringVal();
          com.bridelin.client.jconf.api.IGenericNode retvalArray[] = findListElementsByDesc(desc);
          retval.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, retvalArray);
        }
        catch(com.bridelin.client.jconf.api.exception.JConfException e)
        {
          MessageException me = new MessageException();
          me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
          me.setInfo(e.getMessage());
          ret = me;
        }
      }
      else if(methodName.equals("getElementsInArray"))
      {
        com.bridelin.client.jconf.api.IGenericNode retvalArray[] = getElementsInArray();
        retval.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, retvalArray);
      }
      else if(methodName.equals("addNewListElement"))
      {
        try
        {
          com.bridelin.client.jconf.api.IGenericNode retval_local = addNewListElement();
          retval.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, retval_local);
        }
        catch(com.bridelin.client.jconf.api.exception.JConfException e)
        {
          MessageException me = new MessageException();
          me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
          me.setInfo(e.getMessage());
          ret = me;
        }
      }
      else if(methodName.equals("addNewListElement_string"))
      {
        try
        {
          java.lang.String key = call.getArgs().popStringVal();
          com.bridelin.client.jconf.api.IGenericNode retval_local = addNewListElement(key);
          retval.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, retval_local);
        }
        catch(com.bridelin.client.jconf.api.exception.JConfException e)
        {
          MessageException me = new MessageException();
          me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
          me.setInfo(e.getMessage());
          ret = me;
        }
      }
      else if(methodName.equals("removeListElement_com.bridelin.client.jconf.api.IGenericNode"))
      {
        try
        {
          // The node argument is decoded with popInterface against this session before being
          // passed on.
          com.bridelin.client.jconf.api.IGenericNode targetNode = call.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
         removeListElement(targetNode);
        }
        catch(com.bridelin.client.jconf.api.exception.JConfException e)
        {
          MessageException me = new MessageException();
          me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
          me.setInfo(e.getMessage());
          ret = me;
        }
      }
      else if(methodName.equals("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction"))
      {
        try
        {
          // Arguments are popped in declaration order, node first and transaction second. The
          // caller must push them in that order, or each pop would read the other's argument.
          com.bridelin.client.jconf.api.ITransactionalGenericNode u_node = call.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
          com.bridelin.client.jconf.api.IConfigTransaction u_t = call.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IConfigTransaction.class);
          com.bridelin.client.drive.service.config.user.IProxyUsername_T retval_local = createTransactionalInstance(u_node, u_t);
          retval.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.IProxyUsername_T.class, retval_local);
        }
        catch(com.bridelin.client.jconf.api.exception.JConfException e)
        {
          MessageException me = new MessageException();
          me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
          me.setInfo(e.getMessage());
          ret = me;
        }
      }
      else if(methodName.equals("getGenericNode"))
      {
        com.bridelin.client.jconf.api.IGenericNode retval_local = getGenericNode();
        retval.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, retval_local);
      }
      else
      {
        // A null ret marks the name as unknown to this servant.
        ret = null;
      }
    }
    catch(java.lang.Throwable t)
    {
      // Any Throwable escaping the branches is converted and returned at once, so the null check
      // below is skipped on error.
      return getMessageForIPCException(t);
    }
    // unknown method names are handed to the base servant, outside the error handling above
    if(ret == null)
    {
      return super.invoke(call);
    }
    return ret;
  }

    public T getIPCWrappedObject()
    {
        // The cast is unchecked: T erases to IProxyUsername, so nothing is verified here. A
        // wrapped object that is not a T fails only where the caller uses it as T.
        return (T)super.getIPCWrappedObject();
    }
}
