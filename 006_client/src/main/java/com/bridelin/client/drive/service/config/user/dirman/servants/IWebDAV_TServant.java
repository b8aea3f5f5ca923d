/*
 * Exposes an IWebDAV_T, the transactional form of the WebDAV configuration node, to a remote peer
 * through the IPC session. It follows the same pattern as IWebDAVServant: public methods forward
 * to the wrapped object, and invoke matches the incoming method name, pops arguments, calls the
 * matching method and pushes the result into a MessageReturnValue. Node results here are
 * ITransactionalGenericNode, and parent and timeouts come in their _T forms, so remote callers get
 * transactional references back. There is no createTransactionalInstance branch, so such a call
 * falls through to Servant.invoke.
 */
package com.bridelin.client.drive.service.config.user.dirman.servants;

import com.bridelin.client.drive.service.config.user.dirman.IMethodsTimeouts_T;
import com.bridelin.client.drive.service.config.user.dirman.IProtocolSettings_T;
import com.bridelin.client.drive.service.config.user.dirman.IWebDAV_T;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * T narrows the type getIPCWrappedObject returns; the base is always parameterised with IWebDAV_T.
 */
public class IWebDAV_TServant<T extends IWebDAV_T> extends Servant<IWebDAV_T>
{

  /**
   * The session, wrapped object and handle are all kept by Servant.
   */
  public IWebDAV_TServant(Session ses, IWebDAV_T obj, Long hnd)
  {
    super(ses, obj, hnd);
  }

  public Object getValue()
  {
    return getIPCWrappedObject().getValue();
  }

  public void setValue(Object param) throws JConfException
  {
    getIPCWrappedObject().setValue(param);
  }

  public IProtocolSettings_T getParent() throws JConfException
  {
    return getIPCWrappedObject().getParent();
  }

  /**
   * The getter is named getMethodsTimeouts_T and invoke matches that exact name, so a remote call
   * using getMethodsTimeouts does not reach it here.
   */
  public IMethodsTimeouts_T getMethodsTimeouts_T()
  {
    return getIPCWrappedObject().getMethodsTimeouts_T();
  }

  /**
   * The string is forwarded unchanged; what matches, and what happens when nothing does, is
   * decided by the wrapped object.
   */
  public ITransactionalGenericNode findListElement(String param) throws JConfException
  {
    return getIPCWrappedObject().findListElement(param);
  }

  public ITransactionalGenericNode[] findListElementsByRegEx(String param) throws JConfException
  {
    return getIPCWrappedObject().findListElementsByRegEx(param);
  }

  public ITransactionalGenericNode[] findListElementsByDesc(String param) throws JConfException
  {
    return getIPCWrappedObject().findListElementsByDesc(param);
  }

  public ITransactionalGenericNode[] getElementsInArray()
  {
    return getIPCWrappedObject().getElementsInArray();
  }

  public ITransactionalGenericNode addNewListElement() throws JConfException
  {
    return getIPCWrappedObject().addNewListElement();
  }

  public ITransactionalGenericNode addNewListElement(String param) throws JConfException
  {
    return getIPCWrappedObject().addNewListElement(param);
  }

  /**
   * Takes a transactional node; invoke pops it as ITransactionalGenericNode before calling this.
   */
  public void removeListElement(ITransactionalGenericNode param) throws JConfException
  {
    getIPCWrappedObject().removeListElement(param);
  }

  public ITransactionalGenericNode getGenericNode()
  {
    return getIPCWrappedObject().getGenericNode();
  }

  // Dispatches an IPC call to the wrapped object by its encoded method name
  public Message invoke(MessageMethodCall call)
  {
    // retVal is prepared before dispatch and sent empty by the setValue and removeListElement
    // branches, whose methods return nothing.
    Message result = null;
    MessageException mex;
    MessageReturnValue retVal = new MessageReturnValue();

    if(call.getMethodName().equals("getValue"))
    {
      try
      {
        Object value = getValue();
        retVal.getArgs().pushObject(getIPCSession(), value);
        result = retVal;
      }catch(Throwable t){
        result = getMessageForIPCException(t);
      }
      return result;
    }
    // The inner catch reports a JConfException as a MessageException naming that class with only
    // its message; any other Throwable goes through getMessageForIPCException.
    if(call.getMethodName().equals("setValue_Object"))
    {
      try
      {
        try
        {
          // popObject reads the single argument using the session, then setValue forwards it; on
          // success the reply is the empty retVal.
          setValue(call.getArgs().popObject(getIPCSession()));
          result = retVal;
        }catch(JConfException e){
          mex = new MessageException();
          mex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
          mex.setInfo(e.getMessage());
          result = mex;
        }
      }catch(Throwable t){
        result = getMessageForIPCException(t);
      }
      return result;
    }
    if(call.getMethodName().equals("getParent"))
    {
      try
      {
        try
        {
          // The parent is pushed as IProtocolSettings_T, so the peer gets a transactional
          // reference rather than a plain IProtocolSettings.
          IProtocolSettings_T parent = getParent();
          retVal.getArgs().pushInterface(getIPCSession(), IProtocolSettings_T.class, parent);
          result = retVal;
        }catch(JConfException e){
          mex = new MessageException();
          mex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
          mex.setInfo(e.getMessage());
          result = mex;
        }
      }catch(Throwable t){
        result = getMessageForIPCException(t);
      }
      return result;
    }
    // getMethodsTimeouts_T declares no JConfException, so only the outer Throwable catch applies.
    if(call.getMethodName().equals("getMethodsTimeouts_T"))
    {
      try
      {
        IMethodsTimeouts_T methodsTimeouts = getMethodsTimeouts_T();
        retVal.getArgs().pushInterface(getIPCSession(), IMethodsTimeouts_T.class, methodsTimeouts);
        result = retVal;
      }catch(Throwable t){
        result = getMessageForIPCException(t);
      }
      return result;
    }
    // Example: findListElement_string with argument "a" pops "a", calls findListElement("a") on
    // the wrapped object and pushes the resulting ITransactionalGenericNode; a JConfException with
    // message "m" yields a MessageException with info "m" instead.
    if(call.getMethodName().equals("findListElement_string"))
    {
      try
      {
        try
        {
          ITransactionalGenericNode node = findListElement(call.getArgs().popStringVal());
          retVal.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, node);
          result = retVal;
        }catch(JConfException e){
          mex = new MessageException();
          mex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
          mex.setInfo(e.getMessage());
          result = mex;
        }
      }catch(Throwable t){
        result = getMessageForIPCException(t);
      }
      return result;
    }
    if(call.getMethodName().equals("findListElementsByRegEx_string"))
    {
      try
      {
        try
        {
          ITransactionalGenericNode[] nodes = findListElementsByRegEx(call.getArgs().popStringVal());
          // Array results go out through pushInterfaceArray typed as ITransactionalGenericNode.
          retVal.getArgs().pushInterfaceArray(getIPCSession(), ITransactionalGenericNode.class, nodes);
          result = retVal;
        }catch(JConfException e){
          mex = new MessageException();
          mex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
          mex.setInfo(e.getMessage());
          result = mex;
        }
      }catch(Throwable t){
        result = getMessageForIPCException(t);
      }
      return result;
    }
    if(call.getMethodName().equals("findListElementsByDesc_string"))
    {
      try
      {
        try
        {
          ITransactionalGenericNode[] nodes = findListElementsByDesc(call.getArgs().popStringVal());
          retVal.getArgs().pushInterfaceArray(getIPCSession(), ITransactionalGenericNode.class, nodes);
          result = retVal;
        }catch(JConfException e){
          mex = new MessageException();
          mex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
          mex.setInfo(e.getMessage());
          result = mex;
        }
      }catch(Throwable t){
        result = getMessageForIPCException(t);
      }
      return result;
    }
    if(call.getMethodName().equals("getElementsInArray"))
    {
      try
      {
        ITransactionalGenericNode[] elementsInArray = getElementsInArray();
        retVal.getArgs().pushInterfaceArray(getIPCSession(), ITransactionalGenericNode.class, elementsInArray);
        result = retVal;
      }catch(Throwable t){
        result = getMessageForIPCException(t);
      }
      return result;
    }
    // The no-argument overload is keyed without a suffix and pops nothing;
    // addNewListElement_string below is the overload that takes a string.
    if(call.getMethodName().equals("addNewListElement"))
    {
      try
      {
        try
        {
          ITransactionalGenericNode node = addNewListElement();
          retVal.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, node);
          result = retVal;
        }catch(JConfException e){
          mex = new MessageException();
          mex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
          mex.setInfo(e.getMessage());
          result = mex;
        }
      }catch(Throwable t){
        result = getMessageForIPCException(t);
      }
      return result;
    }
    if(call.getMethodName().equals("addNewListElement_string"))
    {
      try
      {
        try
        {
          // Pops one string and passes it to addNewListElement(String) before pushing the new
          // node.
          ITransactionalGenericNode node = addNewListElement(call.getArgs().popStringVal());
          retVal.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, node);
          result = retVal;
        }catch(JConfException e){
          mex = new MessageException();
          mex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
          mex.setInfo(e.getMessage());
          result = mex;
        }
      }catch(Throwable t){
        result = getMessageForIPCException(t);
      }
      return result;
    }
    // The key names ITransactionalGenericNode, not IGenericNode as in IWebDAVServant, so a call
    // encoded for the plain type does not match here and falls to the base class.
    if(call.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode"))
    {
      try
      {
        try
        {
          removeListElement(call.getArgs().popInterface(getIPCSession(), ITransactionalGenericNode.class));
          result = retVal;
        }catch(JConfException e){
          mex = new MessageException();
          mex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
          mex.setInfo(e.getMessage());
          result = mex;
        }
      }catch(Throwable t){
        result = getMessageForIPCException(t);
      }
      return result;
    }
    // getGenericNode declares no JConfException; its node is pushed as an
    // ITransactionalGenericNode interface.
    if(call.getMethodName().equals("getGenericNode"))
    {
      try
      {
        ITransactionalGenericNode genericNode = getGenericNode();
        retVal.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, genericNode);
        result = retVal;
      }catch(Throwable t){
        result = getMessageForIPCException(t);
      }
      return result;
    }
    // Unmatched names, including createTransactionalInstance, which this class does not handle,
    // are passed to Servant.invoke.
    return super.invoke(call);
  }

  /**
   * Unchecked cast of the base class's IWebDAV_T to T; the forwarding methods above call through
   * it.
   */
  public T getIPCWrappedObject()
  {
    return (T) super.getIPCWrappedObject();
  }

}
