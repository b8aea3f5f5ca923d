/*
 * Serves the transactional form of the same configuration list over an IPC session, mirroring
 * INeverNotifyListServant, but every list method uses the _T element and parent types and
 * getGenericNode returns an ITransactionalGenericNode. Each list method delegates to
 * getIPCWrappedObject. invoke maps the incoming method name to one of these methods, unpacks the
 * arguments from the message, runs the call and packs the result or error into the reply. It has
 * no createTransactionalInstance branch, so that name would fall through to the base Servant.
 */
package com.bridelin.client.drive.service.config.global.servants;

import com.bridelin.client.drive.service.config.global.INeverNotifyList_T;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * T narrows what getIPCWrappedObject returns, while the base Servant is always parameterised on
 * INeverNotifyList_T.
 */
public class INeverNotifyList_TServant<T extends INeverNotifyList_T> extends com.bridelin.client.ipc.Servant<INeverNotifyList_T>
{
  
  /**
   * Passes the session, provider and id straight to the Servant constructor; this class adds no
   * state of its own.
   */
  public INeverNotifyList_TServant(com.bridelin.client.ipc.Session s, INeverNotifyList_T prov, java.lang.Long id)
  {
    super(s, prov, id);
  }
  
  /**
   * Declares no checked exception, so its invoke branch catches only Throwable.
   */
  public java.lang.Object getValue() {
    return getIPCWrappedObject().getValue();
  }
  public void setValue(java.lang.Object arg0) throws com.bridelin.client.jconf.api.exception.JConfException{
    getIPCWrappedObject().setValue(arg0);
    
  }
  /**
   * Returns the transactional parent type, and invoke pushes it as ICollaboration_T rather than
   * ICollaboration.
   */
  public com.bridelin.client.drive.service.config.global.ICollaboration_T getParent() throws com.bridelin.client.jconf.api.exception.JConfException{
    return getIPCWrappedObject().getParent();
  }
  public com.bridelin.client.drive.service.config.global.INeverNotifyListAppName_T findListElement(java.lang.String arg0) throws com.bridelin.client.jconf.api.exception.JConfException{
    return getIPCWrappedObject().findListElement(arg0);
  }
  public com.bridelin.client.drive.service.config.global.INeverNotifyListAppName_T[] findListElementsByRegEx(java.lang.String arg0) throws com.bridelin.client.jconf.api.exception.JConfException{
    return getIPCWrappedObject().findListElementsByRegEx(arg0);
  }
  public com.bridelin.client.drive.service.config.global.INeverNotifyListAppName_T[] findListElementsByDesc(java.lang.String arg0) throws com.bridelin.client.jconf.api.exception.JConfException{
    return getIPCWrappedObject().findListElementsByDesc(arg0);
  }
  public com.bridelin.client.drive.service.config.global.INeverNotifyListAppName_T[] getElementsInArray() throws com.bridelin.client.jconf.api.exception.JConfException{
    return getIPCWrappedObject().getElementsInArray();
  }
  /**
   * Told apart from the next overload on the wire only by the "_string" suffix in the method name.
   */
  public com.bridelin.client.drive.service.config.global.INeverNotifyListAppName_T addNewListElement() throws com.bridelin.client.jconf.api.exception.JConfException{
    return getIPCWrappedObject().addNewListElement();
  }
  public com.bridelin.client.drive.service.config.global.INeverNotifyListAppName_T addNewListElement(java.lang.String arg0) throws com.bridelin.client.jconf.api.exception.JConfException{
    return getIPCWrappedObject().addNewListElement(arg0);
  }
  /**
   * Takes the transactional element type, and the dispatch name in invoke carries the matching _T
   * suffix.
   */
  public void removeListElement(com.bridelin.client.drive.service.config.global.INeverNotifyListAppName_T arg0) throws com.bridelin.client.jconf.api.exception.JConfException{
    getIPCWrappedObject().removeListElement(arg0);
    
  }
  /**
   * Unlike the non-transactional servant, the node is typed as ITransactionalGenericNode, and
   * invoke marshals it under that interface class.
   */
  public com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode() {
    return getIPCWrappedObject().getGenericNode();
  }
  
  /**
   * Dispatches by exact String.equals on the method name and returns at the first match. Each
   * branch that returns a value pushes it into the prepared MessageReturnValue, turns a
   * JConfException into a MessageException, and hands any other Throwable to
   * getMessageForIPCException.
   */
  public com.bridelin.client.ipc.transport.messages.Message invoke(com.bridelin.client.ipc.transport.messages.MessageMethodCall m) {
    // Created before dispatch so each branch can push into it; returnMsg is replaced only when an
    // exception is caught.
    com.bridelin.client.ipc.transport.messages.Message msg = new com.bridelin.client.ipc.transport.messages.MessageReturnValue();
    com.bridelin.client.ipc.transport.messages.Message returnMsg = msg;
    if (m.getMethodName().equals("getValue")) {
      try {
        java.lang.Object retVal = getValue();
        ((com.bridelin.client.ipc.transport.messages.MessageReturnValue)msg).getArgs().pushObject(getIPCSession(), retVal);
      } catch (Throwable t) {
        returnMsg = getMessageForIPCException(t);
      }
      return returnMsg;
    }

    
    
    // Nothing is pushed for this void call, so success is the empty MessageReturnValue.
    if (m.getMethodName().equals("setValue_Object")) {
      try {
        try {
          setValue(m.getArgs().popObject(getIPCSession()));
        } catch (JConfException e) {
          // The reply carries only the exception's fully qualified name and message; e itself, its
          // cause and its stack trace stay on this side.
          returnMsg = new com.bridelin.client.ipc.transport.messages.MessageException();
          ((com.bridelin.client.ipc.transport.messages.MessageException)returnMsg).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
          ((com.bridelin.client.ipc.transport.messages.MessageException)returnMsg).setInfo(e.getMessage());
        }
        
        
        
        
        
        
      } catch (Throwable t) {
        // Also catches failures from popObject while reading the argument, since unmarshalling
        // happens inside the inner try.
        returnMsg = getMessageForIPCException(t);
      }
      return returnMsg;
    }

    
    
    
    if (m.getMethodName().equals("getParent")) {
      try {
        try {
          com.bridelin.client.drive.service.config.global.ICollaboration_T retVal = getParent();
          ((com.bridelin.client.ipc.transport.messages.MessageReturnValue)msg).getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.ICollaboration_T.class, retVal);
        } catch (JConfException e) {
          returnMsg = new com.bridelin.client.ipc.transport.messages.MessageException();
          ((com.bridelin.client.ipc.transport.messages.MessageException)returnMsg).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
          ((com.bridelin.client.ipc.transport.messages.MessageException)returnMsg).setInfo(e.getMessage());
        }
        
        
        
        
        
        
      } catch (Throwable t) {
        returnMsg = getMessageForIPCException(t);
      }
      return returnMsg;
    }

    
    
    
    if (m.getMethodName().equals("findListElement_string")) {
      try {
        try {
          // One string argument is popped; a missing or mistyped argument fails in popStringVal
          // and reaches the outer handler.
          com.bridelin.client.drive.service.config.global.INeverNotifyListAppName_T retVal = findListElement(m.getArgs().popStringVal());
          ((com.bridelin.client.ipc.transport.messages.MessageReturnValue)msg).getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.INeverNotifyListAppName_T.class, retVal);
        } catch (JConfException e) {
          returnMsg = new com.bridelin.client.ipc.transport.messages.MessageException();
          ((com.bridelin.client.ipc.transport.messages.MessageException)returnMsg).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
          ((com.bridelin.client.ipc.transport.messages.MessageException)returnMsg).setInfo(e.getMessage());
        }
        
        
        
        
        
        
      } catch (Throwable t) {
        returnMsg = getMessageForIPCException(t);
      }
      return returnMsg;
    }

    
    
    
    if (m.getMethodName().equals("findListElementsByRegEx_string")) {
      try {
        try {
          // Array results use pushInterfaceArray with the element class INeverNotifyListAppName_T.
          com.bridelin.client.drive.service.config.global.INeverNotifyListAppName_T[] retVal = findListElementsByRegEx(m.getArgs().popStringVal());
          ((com.bridelin.client.ipc.transport.messages.MessageReturnValue)msg).getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.drive.service.config.global.INeverNotifyListAppName_T.class, retVal);
        } catch (JConfException e) {
          returnMsg = new com.bridelin.client.ipc.transport.messages.MessageException();
          ((com.bridelin.client.ipc.transport.messages.MessageException)returnMsg).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
          ((com.bridelin.client.ipc.transport.messages.MessageException)returnMsg).setInfo(e.getMessage());
        }
        
        
        
        
        
        
      } catch (Throwable t) {
        returnMsg = getMessageForIPCException(t);
      }
      return returnMsg;
    }

    
    
    
    if (m.getMethodName().equals("findListElementsByDesc_string")) {
      try {
        try {
          com.bridelin.client.drive.service.config.global.INeverNotifyListAppName_T[] retVal = findListElementsByDesc(m.getArgs().popStringVal());
          ((com.bridelin.client.ipc.transport.messages.MessageReturnValue)msg).getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.drive.service.config.global.INeverNotifyListAppName_T.class, retVal);
        } catch (JConfException e) {
          returnMsg = new com.bridelin.client.ipc.transport.messages.MessageException();
          ((com.bridelin.client.ipc.transport.messages.MessageException)returnMsg).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
          ((com.bridelin.client.ipc.transport.messages.MessageException)returnMsg).setInfo(e.getMessage());
        }
        
        
        
        
        
        
      } catch (Throwable t) {
        returnMsg = getMessageForIPCException(t);
      }
      return returnMsg;
    }

    
    
    
    if (m.getMethodName().equals("getElementsInArray")) {
      try {
        try {
          com.bridelin.client.drive.service.config.global.INeverNotifyListAppName_T[] retVal = getElementsInArray();
          ((com.bridelin.client.ipc.transport.messages.MessageReturnValue)msg).getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.drive.service.config.global.INeverNotifyListAppName_T.class, retVal);
        } catch (JConfException e) {
          returnMsg = new com.bridelin.client.ipc.transport.messages.MessageException();
          ((com.bridelin.client.ipc.transport.messages.MessageException)returnMsg).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
          ((com.bridelin.client.ipc.transport.messages.MessageException)returnMsg).setInfo(e.getMessage());
        }
        
        
        
        
        
        
      } catch (Throwable t) {
        returnMsg = getMessageForIPCException(t);
      }
      return returnMsg;
    }

    
    
    
    // The name without a suffix picks the no-argument overload; the name carrying "_string" picks
    // the one that takes a name.
    if (m.getMethodName().equals("addNewListElement")) {
      try {
        try {
          com.bridelin.client.drive.service.config.global.INeverNotifyListAppName_T retVal = addNewListElement();
          ((com.bridelin.client.ipc.transport.messages.MessageReturnValue)msg).getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.INeverNotifyListAppName_T.class, retVal);
        } catch (JConfException e) {
          returnMsg = new com.bridelin.client.ipc.transport.messages.MessageException();
          ((com.bridelin.client.ipc.transport.messages.MessageException)returnMsg).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
          ((com.bridelin.client.ipc.transport.messages.MessageException)returnMsg).setInfo(e.getMessage());
        }
        
        
        
        
        
        
      } catch (Throwable t) {
        returnMsg = getMessageForIPCException(t);
      }
      return returnMsg;
    }

    
    
    
    if (m.getMethodName().equals("addNewListElement_string")) {
      try {
        try {
          com.bridelin.client.drive.service.config.global.INeverNotifyListAppName_T retVal = addNewListElement(m.getArgs().popStringVal());
          ((com.bridelin.client.ipc.transport.messages.MessageReturnValue)msg).getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.INeverNotifyListAppName_T.class, retVal);
        } catch (JConfException e) {
          returnMsg = new com.bridelin.client.ipc.transport.messages.MessageException();
          ((com.bridelin.client.ipc.transport.messages.MessageException)returnMsg).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
          ((com.bridelin.client.ipc.transport.messages.MessageException)returnMsg).setInfo(e.getMessage());
        }
        
        
        
        
        
        
      } catch (Throwable t) {
        returnMsg = getMessageForIPCException(t);
      }
      return returnMsg;
    }

    
    
    
    // The name must end with the full _T type name; a caller sending the non-transactional element
    // type's name would not match and would fall through to the base class.
    if (m.getMethodName().equals("removeListElement_com.bridelin.client.drive.service.config.global.INeverNotifyListAppName_T")) {
      try {
        try {
          // The popped reference is asked for as INeverNotifyListAppName_T, which must agree with
          // what the caller pushed.
          removeListElement(m.getArgs().popInterface(getIPCSession(),com.bridelin.client.drive.service.config.global.INeverNotifyListAppName_T.class));
        } catch (JConfException e) {
          returnMsg = new com.bridelin.client.ipc.transport.messages.MessageException();
          ((com.bridelin.client.ipc.transport.messages.MessageException)returnMsg).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
          ((com.bridelin.client.ipc.transport.messages.MessageException)returnMsg).setInfo(e.getMessage());
        }
        
        
        
        
        
        
      } catch (Throwable t) {
        returnMsg = getMessageForIPCException(t);
      }
      return returnMsg;
    }

    
    
    
    // Has no JConfException handler because getGenericNode declares none.
    if (m.getMethodName().equals("getGenericNode")) {
      try {
        com.bridelin.client.jconf.api.ITransactionalGenericNode retVal = getGenericNode();
        ((com.bridelin.client.ipc.transport.messages.MessageReturnValue)msg).getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, retVal);
      } catch (Throwable t) {
        returnMsg = getMessageForIPCException(t);
      }
      return returnMsg;
    }

    // Unmatched names, including createTransactionalInstance, are handled by Servant.invoke.
    return super.invoke(m);
  }
  
  /**
   * Unchecked cast of the base object to T; erasure means nothing is checked when it runs.
   */
  public T getIPCWrappedObject() {
    return (T)super.getIPCWrappedObject();
  }
  
}
