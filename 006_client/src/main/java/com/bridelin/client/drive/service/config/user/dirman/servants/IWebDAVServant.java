/*
 * Exposes an IWebDAV configuration node to a remote peer over the IPC session as a Servant. Each
 * public method forwards to the wrapped object returned by getIPCWrappedObject. invoke maps an
 * incoming MessageMethodCall onto one of those methods by comparing its name with a fixed string,
 * pops the arguments and pushes the result into a MessageReturnValue. A JConfException is sent
 * back as a MessageException naming that exception class, any other Throwable goes through
 * getMessageForIPCException, and names not matched here fall through to Servant.invoke. The
 * session, wrapped object and handle are held by the Servant base.
 */
package com.bridelin.client.drive.service.config.user.dirman.servants;

import com.bridelin.client.drive.service.config.user.dirman.IMethodsTimeouts;
import com.bridelin.client.drive.service.config.user.dirman.IProtocolSettings;
import com.bridelin.client.drive.service.config.user.dirman.IWebDAV;
import com.bridelin.client.drive.service.config.user.dirman.IWebDAV_T;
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
 * T is the type getIPCWrappedObject reports; the base class is always parameterised with IWebDAV,
 * so T only narrows what callers of this class see.
 */
public class IWebDAVServant<T extends IWebDAV> extends Servant<IWebDAV>
{

  /**
   * The session, wrapped object and handle go straight to Servant; this class declares no fields
   * of its own, so its state lives in the base.
   */
  public IWebDAVServant(Session ses, IWebDAV obj, Long hnd)
  {
    super(ses, obj, hnd);
  }

  /**
   * invoke calls these forwarding methods rather than the wrapped object directly, so overriding
   * one in a subclass changes both local use and the remote reply for that method name.
   */
  public Object getValue()
  {
    return getIPCWrappedObject().getValue();
  }

  public void setValue(Object param) throws JConfException
  {
    getIPCWrappedObject().setValue(param);
  }

  public IProtocolSettings getParent() throws JConfException
  {
    return getIPCWrappedObject().getParent();
  }

  public IMethodsTimeouts getMethodsTimeouts()
  {
    return getIPCWrappedObject().getMethodsTimeouts();
  }

  public IGenericNode findListElement(String param) throws JConfException
  {
    return getIPCWrappedObject().findListElement(param);
  }

  public IGenericNode[] findListElementsByRegEx(String param) throws JConfException
  {
    return getIPCWrappedObject().findListElementsByRegEx(param);
  }

  public IGenericNode[] findListElementsByDesc(String param) throws JConfException
  {
    return getIPCWrappedObject().findListElementsByDesc(param);
  }

  public IGenericNode[] getElementsInArray()
  {
    return getIPCWrappedObject().getElementsInArray();
  }

  public IGenericNode addNewListElement() throws JConfException
  {
    return getIPCWrappedObject().addNewListElement();
  }

  public IGenericNode addNewListElement(String param) throws JConfException
  {
    return getIPCWrappedObject().addNewListElement(param);
  }

  public void removeListElement(IGenericNode param) throws JConfException
  {
    getIPCWrappedObject().removeListElement(param);
  }

  /**
   * Both arguments reach the wrapped object unchanged; the returned IWebDAV_T is the transactional
   * counterpart, which invoke sends back as an interface reference.
   */
  public IWebDAV_T createTransactionalInstance(ITransactionalGenericNode param1, IConfigTransaction param2) throws JConfException
  {
    return getIPCWrappedObject().createTransactionalInstance(param1, param2);
  }

  public IGenericNode getGenericNode()
  {
    return getIPCWrappedObject().getGenericNode();
  }

  // Dispatches an IPC call to the wrapped object by its encoded method name
  public Message invoke(MessageMethodCall call)
  {
    // retVal is built before any name is matched; the branches for setValue and removeListElement,
    // which return nothing, reply with it empty to signal success.
    Message result = null;
    MessageException mex;
    MessageReturnValue retVal = new MessageReturnValue();

    // getValue declares no JConfException, so only the outer Throwable catch applies; the value is
    // pushed with pushObject because its type is Object, not an interface.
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
    // Wire names append parameter types to the method name, so setValue(Object) arrives as
    // setValue_Object and overloads get distinct keys; matching with equals is exact and
    // case-sensitive.
    if(call.getMethodName().equals("setValue_Object"))
    {
      try
      {
        // The inner catch turns a JConfException from the wrapped object into a typed
        // MessageException; any other Throwable raised in this branch reaches the outer catch
        // instead.
        try
        {
          setValue(call.getArgs().popObject(getIPCSession()));
          result = retVal;
        }catch(JConfException e){
          mex = new MessageException();
          // Only the fully qualified exception class name and the message travel back; the stack
          // trace and any cause are not copied into the MessageException.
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
          IProtocolSettings parent = getParent();
          retVal.getArgs().pushInterface(getIPCSession(), IProtocolSettings.class, parent);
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
    if(call.getMethodName().equals("getMethodsTimeouts"))
    {
      try
      {
        IMethodsTimeouts methodsTimeouts = getMethodsTimeouts();
        retVal.getArgs().pushInterface(getIPCSession(), IMethodsTimeouts.class, methodsTimeouts);
        result = retVal;
      }catch(Throwable t){
        result = getMessageForIPCException(t);
      }
      return result;
    }
    // Example: a call named findListElement_string with argument "a" pops "a", calls
    // findListElement("a"), and replies with the returned IGenericNode pushed as an interface; if
    // that throws a JConfException with message "m", the reply is a MessageException carrying "m"
    // instead.
    if(call.getMethodName().equals("findListElement_string"))
    {
      try
      {
        try
        {
          IGenericNode node = findListElement(call.getArgs().popStringVal());
          retVal.getArgs().pushInterface(getIPCSession(), IGenericNode.class, node);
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
          IGenericNode[] nodes = findListElementsByRegEx(call.getArgs().popStringVal());
          // Array results use pushInterfaceArray with IGenericNode as the element type.
          retVal.getArgs().pushInterfaceArray(getIPCSession(), IGenericNode.class, nodes);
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
          IGenericNode[] nodes = findListElementsByDesc(call.getArgs().popStringVal());
          retVal.getArgs().pushInterfaceArray(getIPCSession(), IGenericNode.class, nodes);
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
        IGenericNode[] elementsInArray = getElementsInArray();
        retVal.getArgs().pushInterfaceArray(getIPCSession(), IGenericNode.class, elementsInArray);
        result = retVal;
      }catch(Throwable t){
        result = getMessageForIPCException(t);
      }
      return result;
    }
    // The no-argument overload is keyed without a suffix and pops nothing;
    // addNewListElement_string below is the separate key for the overload taking a string.
    if(call.getMethodName().equals("addNewListElement"))
    {
      try
      {
        try
        {
          IGenericNode node = addNewListElement();
          retVal.getArgs().pushInterface(getIPCSession(), IGenericNode.class, node);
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
          IGenericNode node = addNewListElement(call.getArgs().popStringVal());
          retVal.getArgs().pushInterface(getIPCSession(), IGenericNode.class, node);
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
    // Interface parameters are encoded by fully qualified type name; the node argument is popped
    // as an IGenericNode reference before removal.
    if(call.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.IGenericNode"))
    {
      try
      {
        try
        {
          removeListElement(call.getArgs().popInterface(getIPCSession(), IGenericNode.class));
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
    if(call.getMethodName().equals("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction"))
    {
      try
      {
        try
        {
          // Java evaluates arguments left to right, so the ITransactionalGenericNode is popped
          // before the IConfigTransaction; that order has to match the order in which the caller
          // packed them.
          IWebDAV_T transactional = createTransactionalInstance(call.getArgs().popInterface(getIPCSession(), ITransactionalGenericNode.class), call.getArgs().popInterface(getIPCSession(), IConfigTransaction.class));
          retVal.getArgs().pushInterface(getIPCSession(), IWebDAV_T.class, transactional);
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
    if(call.getMethodName().equals("getGenericNode"))
    {
      try
      {
        IGenericNode genericNode = getGenericNode();
        retVal.getArgs().pushInterface(getIPCSession(), IGenericNode.class, genericNode);
        result = retVal;
      }catch(Throwable t){
        result = getMessageForIPCException(t);
      }
      return result;
    }
    // Any name not matched above, including an unknown one, is handed to Servant.invoke, which
    // decides the reply.
    return super.invoke(call);
  }

  /**
   * Casts the base class's IWebDAV to T; under erasure the cast is unchecked, and the forwarding
   * methods reach the wrapped object through it.
   */
  public T getIPCWrappedObject()
  {
    return (T) super.getIPCWrappedObject();
  }

}
