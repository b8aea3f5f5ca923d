/*
 * Exposes the transactional IProxyUsername_T node over IPC with the same scheme as
 * IProxyUsernameServant. invoke matches the call's method name, pops arguments, forwards to the
 * wrapped object and pushes the result. List nodes and the parent travel as
 * ITransactionalGenericNode and IProxySettings_T instead of the non-transactional types. There is
 * no createTransactionalInstance branch, so that name falls through to the base Servant.
 */
package com.bridelin.client.drive.service.config.user.servants;

import com.bridelin.client.drive.service.config.user.IProxyUsername_T;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * The base is parameterized with IProxyUsername_T, and getIPCWrappedObject narrows that to T.
 */
public class IProxyUsername_TServant<T extends IProxyUsername_T> extends Servant<IProxyUsername_T>
{
    /**
     * Session, wrapped object and ID go straight to the Servant base; nothing is checked here.
     */
    public IProxyUsername_TServant(Session session, IProxyUsername_T wrappedObject, Long ipc_objectID)
    {
        super(session, wrappedObject, ipc_objectID);
    }

    public java.lang.String getValue()
    {
        return getIPCWrappedObject().getValue();
    }


    public void setValue(java.lang.String value) throws JConfException
    {
        getIPCWrappedObject().setValue(value);
    }


    /**
     * The parent is the transactional settings type, so a caller navigating upward stays within
     * the transactional interfaces.
     */
    public com.bridelin.client.drive.service.config.user.IProxySettings_T getParent() throws JConfException
    {
        return getIPCWrappedObject().getParent();
    }


    public com.bridelin.client.jconf.api.ITransactionalGenericNode findListElement(java.lang.String key) throws JConfException
    {
        return getIPCWrappedObject().findListElement(key);
    }


    public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByRegEx(java.lang.String regEx) throws JConfException
    {
        return getIPCWrappedObject().findListElementsByRegEx(regEx);
    }


    public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByDesc(java.lang.String desc) throws JConfException
    {
        return getIPCWrappedObject().findListElementsByDesc(desc);
    }


    public com.bridelin.client.jconf.api.ITransactionalGenericNode[] getElementsInArray()
    {
        return getIPCWrappedObject().getElementsInArray();
    }


    public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement() throws JConfException
    {
        return getIPCWrappedObject().addNewListElement();
    }


    public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(java.lang.String key) throws JConfException
    {
        return getIPCWrappedObject().addNewListElement(key);
    }


    /**
     * Because the parameter is ITransactionalGenericNode, the wire name ends in that interface's
     * qualified name. A call using the IGenericNode form of the name does not match here.
     */
    public void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode targetNode) throws JConfException
    {
        getIPCWrappedObject().removeListElement(targetNode);
    }


    public com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode()
    {
        return getIPCWrappedObject().getGenericNode();
    }


  /**
   * Each name maps to exactly one branch. A branch pushes its result into retval, pushes nothing
   * for a void method, or replaces ret with a MessageException.
   */
  public com.bridelin.client.ipc.transport.messages.Message invoke(MessageMethodCall call)
  {
    java.lang.String methodName = call.getMethodName();
    MessageReturnValue retval = new com.bridelin.client.ipc.transport.messages.MessageReturnValue();
    // Starting ret at retval means an error-free void call, such as removeListElement, answers
    // with an empty return value.
    Message ret = retval;
    try
    {
      // These three branches lack an inner catch because their forwarding methods declare no
      // JConfException; anything they throw reaches the outer handler.
      if(methodName.equals("getValue"))
      {
        java.lang.String retval_local = getValue();
        retval.getArgs().pushStringVal(retval_local);
      }
      else if(methodName.equals("setValue_string"))
      {
        try
        {
          java.lang.String value = call.getArgs().popStringVal();
         setValue(value);
        }
        catch(com.bridelin.client.jconf.api.exception.JConfException e)
        {
          // The caller receives the JConfException interface name plus the message text, nothing
          // more.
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
          com.bridelin.client.drive.service.config.user.IProxySettings_T retval_local = getParent();
          retval.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.IProxySettings_T.class, retval_local);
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
          com.bridelin.client.jconf.api.ITransactionalGenericNode retval_local = findListElement(key);
          // The found node is pushed as returned, with no check here, encoded by its declared
          // ITransactionalGenericNode type in this session.
          retval.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, retval_local);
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
          com.bridelin.client.jconf.api.ITransactionalGenericNode retvalArray[] = findListElementsByRegEx(regEx);
          retval.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, retvalArray);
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
          com.bridelin.client.jconf.api.ITransactionalGenericNode retvalArray[] = findListElementsByDesc(desc);
          retval.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, retvalArray);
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
        com.bridelin.client.jconf.api.ITransactionalGenericNode retvalArray[] = getElementsInArray();
        retval.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, retvalArray);
      }
      else if(methodName.equals("addNewListElement"))
      {
        try
        {
          com.bridelin.client.jconf.api.ITransactionalGenericNode retval_local = addNewListElement();
          retval.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, retval_local);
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
          // Example: a call named addNewListElement_string with key k pops k, calls
          // addNewListElement(k) and replies with the returned ITransactionalGenericNode. The bare
          // name addNewListElement pops nothing.
          java.lang.String key = call.getArgs().popStringVal();
          com.bridelin.client.jconf.api.ITransactionalGenericNode retval_local = addNewListElement(key);
          retval.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, retval_local);
        }
        catch(com.bridelin.client.jconf.api.exception.JConfException e)
        {
          MessageException me = new MessageException();
          me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
          me.setInfo(e.getMessage());
          ret = me;
        }
      }
      else if(methodName.equals("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode"))
      {
        try
        {
          // The target is decoded from the message with popInterface in this session before the
          // wrapped object is asked to remove it.
          com.bridelin.client.jconf.api.ITransactionalGenericNode targetNode = call.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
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
      else if(methodName.equals("getGenericNode"))
      {
        com.bridelin.client.jconf.api.ITransactionalGenericNode retval_local = getGenericNode();
        retval.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, retval_local);
      }
      else
      {
        // Null flags an unmatched name, including createTransactionalInstance and the IGenericNode
        // form of removeListElement.
        ret = null;
      }
    }
    catch(java.lang.Throwable t)
    {
      // Returning here skips the fallback to the base class, so a failed call never gets a second
      // dispatch attempt.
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
        // Unchecked cast: T erases to IProxyUsername_T, so nothing is verified at runtime here.
        return (T)super.getIPCWrappedObject();
    }
}
