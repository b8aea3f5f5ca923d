/*
 * Exposes a configuration list object to remote callers over an IPC session and turns incoming
 * method-call messages into local calls on it. Each list method delegates to the object returned
 * by getIPCWrappedObject. invoke matches the message's method name against a fixed set of names,
 * reads the arguments from the message, calls the matching method and writes the result into a
 * MessageReturnValue. A JConfException becomes a MessageException, any other Throwable goes to
 * getMessageForIPCException, and names that match nothing are passed to the base Servant.
 */
package com.bridelin.client.drive.service.config.global.servants;

import com.bridelin.client.drive.service.config.global.INeverNotifyList;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * T lets a subclass get a narrower wrapped type from getIPCWrappedObject, while the base Servant
 * is always typed on INeverNotifyList itself.
 */
public class INeverNotifyListServant<T extends INeverNotifyList> extends com.bridelin.client.ipc.Servant<INeverNotifyList>
{
  
  /**
   * Passes the session, provider and id unchanged to the Servant constructor; this class declares
   * no fields, so any per-servant state lives in the base class.
   */
  public INeverNotifyListServant(com.bridelin.client.ipc.Session s, INeverNotifyList prov, java.lang.Long id)
  {
    super(s, prov, id);
  }
  
  /**
   * Declares no checked exception, which is why the getValue branch of invoke has one catch for
   * Throwable and no JConfException handler.
   */
  public java.lang.Object getValue() {
    return getIPCWrappedObject().getValue();
  }
  public void setValue(java.lang.Object arg0) throws com.bridelin.client.jconf.api.exception.JConfException{
    getIPCWrappedObject().setValue(arg0);
    
  }
  public com.bridelin.client.drive.service.config.global.ICollaboration getParent() throws com.bridelin.client.jconf.api.exception.JConfException{
    return getIPCWrappedObject().getParent();
  }
  /**
   * The name is taken as a plain string; how a match is chosen is left entirely to the wrapped
   * list.
   */
  public com.bridelin.client.drive.service.config.global.INeverNotifyListAppName findListElement(java.lang.String arg0) throws com.bridelin.client.jconf.api.exception.JConfException{
    return getIPCWrappedObject().findListElement(arg0);
  }
  public com.bridelin.client.drive.service.config.global.INeverNotifyListAppName[] findListElementsByRegEx(java.lang.String arg0) throws com.bridelin.client.jconf.api.exception.JConfException{
    return getIPCWrappedObject().findListElementsByRegEx(arg0);
  }
  public com.bridelin.client.drive.service.config.global.INeverNotifyListAppName[] findListElementsByDesc(java.lang.String arg0) throws com.bridelin.client.jconf.api.exception.JConfException{
    return getIPCWrappedObject().findListElementsByDesc(arg0);
  }
  public com.bridelin.client.drive.service.config.global.INeverNotifyListAppName[] getElementsInArray() throws com.bridelin.client.jconf.api.exception.JConfException{
    return getIPCWrappedObject().getElementsInArray();
  }
  /**
   * Overloaded with the next method; on the wire the two are told apart only by the name suffix,
   * "addNewListElement" versus "addNewListElement_string".
   */
  public com.bridelin.client.drive.service.config.global.INeverNotifyListAppName addNewListElement() throws com.bridelin.client.jconf.api.exception.JConfException{
    return getIPCWrappedObject().addNewListElement();
  }
  public com.bridelin.client.drive.service.config.global.INeverNotifyListAppName addNewListElement(java.lang.String arg0) throws com.bridelin.client.jconf.api.exception.JConfException{
    return getIPCWrappedObject().addNewListElement(arg0);
  }
  public void removeListElement(com.bridelin.client.drive.service.config.global.INeverNotifyListAppName arg0) throws com.bridelin.client.jconf.api.exception.JConfException{
    getIPCWrappedObject().removeListElement(arg0);
    
  }
  /**
   * Returns the transactional view built by the wrapped list for the given node and transaction;
   * invoke sends it back to the caller as an INeverNotifyList_T interface.
   */
  public com.bridelin.client.drive.service.config.global.INeverNotifyList_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode arg0, com.bridelin.client.jconf.api.IConfigTransaction arg1) throws com.bridelin.client.jconf.api.exception.JConfException{
    return getIPCWrappedObject().createTransactionalInstance(arg0, arg1);
  }
  public com.bridelin.client.jconf.api.IGenericNode getGenericNode() {
    return getIPCWrappedObject().getGenericNode();
  }
  
  /**
   * Dispatches by exact, case-sensitive String.equals on the method name, testing names one after
   * another and returning from the first match. Overloads and parameter types are encoded as
   * suffixes after an underscore, so a new or renamed method needs a branch here with the exact
   * name the calling side sends.
   */
  public com.bridelin.client.ipc.transport.messages.Message invoke(com.bridelin.client.ipc.transport.messages.MessageMethodCall m) {
    // A single return message is created before dispatch; every matching branch returns it unless
    // an exception replaced returnMsg, so results are pushed into msg while returnMsg decides what
    // goes back.
    com.bridelin.client.ipc.transport.messages.Message msg = new com.bridelin.client.ipc.transport.messages.MessageReturnValue();
    com.bridelin.client.ipc.transport.messages.Message returnMsg = msg;
    // Values of type Object go through pushObject, while interface-typed results use pushInterface
    // with an explicit class, so the session can tell how to marshal them.
    if (m.getMethodName().equals("getValue")) {
      try {
        java.lang.Object retVal = getValue();
        ((com.bridelin.client.ipc.transport.messages.MessageReturnValue)msg).getArgs().pushObject(getIPCSession(), retVal);
      } catch (Throwable t) {
        returnMsg = getMessageForIPCException(t);
      }
      return returnMsg;
    }

    
    
    // For void methods nothing is pushed, so success is reported as a MessageReturnValue with no
    // arguments.
    if (m.getMethodName().equals("setValue_Object")) {
      try {
        try {
          setValue(m.getArgs().popObject(getIPCSession()));
        } catch (JConfException e) {
          // Only the fully qualified exception name and the message text are copied into the
          // reply; the cause and stack trace of e are not sent.
          returnMsg = new com.bridelin.client.ipc.transport.messages.MessageException();
          ((com.bridelin.client.ipc.transport.messages.MessageException)returnMsg).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
          ((com.bridelin.client.ipc.transport.messages.MessageException)returnMsg).setInfo(e.getMessage());
        }
        
        
        
        
        
        
      } catch (Throwable t) {
        // Catches whatever escapes the inner handler, including errors raised while popping
        // arguments or pushing the result, not only failures inside setValue.
        returnMsg = getMessageForIPCException(t);
      }
      return returnMsg;
    }

    
    
    
    if (m.getMethodName().equals("getParent")) {
      try {
        try {
          com.bridelin.client.drive.service.config.global.ICollaboration retVal = getParent();
          ((com.bridelin.client.ipc.transport.messages.MessageReturnValue)msg).getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.ICollaboration.class, retVal);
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
          // popStringVal reads exactly one string argument; if the caller sent no string argument,
          // whatever it throws is caught by the outer handler.
          com.bridelin.client.drive.service.config.global.INeverNotifyListAppName retVal = findListElement(m.getArgs().popStringVal());
          ((com.bridelin.client.ipc.transport.messages.MessageReturnValue)msg).getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.INeverNotifyListAppName.class, retVal);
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
          // Arrays of interfaces use pushInterfaceArray; a single element would go through
          // pushInterface instead.
          com.bridelin.client.drive.service.config.global.INeverNotifyListAppName[] retVal = findListElementsByRegEx(m.getArgs().popStringVal());
          ((com.bridelin.client.ipc.transport.messages.MessageReturnValue)msg).getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.drive.service.config.global.INeverNotifyListAppName.class, retVal);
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
          com.bridelin.client.drive.service.config.global.INeverNotifyListAppName[] retVal = findListElementsByDesc(m.getArgs().popStringVal());
          ((com.bridelin.client.ipc.transport.messages.MessageReturnValue)msg).getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.drive.service.config.global.INeverNotifyListAppName.class, retVal);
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
          com.bridelin.client.drive.service.config.global.INeverNotifyListAppName[] retVal = getElementsInArray();
          ((com.bridelin.client.ipc.transport.messages.MessageReturnValue)msg).getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.drive.service.config.global.INeverNotifyListAppName.class, retVal);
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

    
    
    
    // This exact name, with no suffix, selects the no-argument overload;
    // "addNewListElement_string" below selects the one that takes a name.
    if (m.getMethodName().equals("addNewListElement")) {
      try {
        try {
          com.bridelin.client.drive.service.config.global.INeverNotifyListAppName retVal = addNewListElement();
          ((com.bridelin.client.ipc.transport.messages.MessageReturnValue)msg).getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.INeverNotifyListAppName.class, retVal);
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
          com.bridelin.client.drive.service.config.global.INeverNotifyListAppName retVal = addNewListElement(m.getArgs().popStringVal());
          ((com.bridelin.client.ipc.transport.messages.MessageReturnValue)msg).getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.INeverNotifyListAppName.class, retVal);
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

    
    
    
    // The suffix is the full qualified parameter type, so the calling side must send this whole
    // string for a removal to be dispatched.
    if (m.getMethodName().equals("removeListElement_com.bridelin.client.drive.service.config.global.INeverNotifyListAppName")) {
      try {
        try {
          removeListElement(m.getArgs().popInterface(getIPCSession(),com.bridelin.client.drive.service.config.global.INeverNotifyListAppName.class));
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

    
    
    
    if (m.getMethodName().equals("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction")) {
      try {
        try {
          // Java evaluates arguments left to right, so the node is popped before the transaction;
          // the caller must push them in that same order or the typed pops will not line up.
          com.bridelin.client.drive.service.config.global.INeverNotifyList_T retVal = createTransactionalInstance(m.getArgs().popInterface(getIPCSession(),com.bridelin.client.jconf.api.ITransactionalGenericNode.class), m.getArgs().popInterface(getIPCSession(),com.bridelin.client.jconf.api.IConfigTransaction.class));
          ((com.bridelin.client.ipc.transport.messages.MessageReturnValue)msg).getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.INeverNotifyList_T.class, retVal);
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

    
    
    
    // Like getValue, getGenericNode declares no JConfException, so this branch has only the
    // Throwable handler.
    if (m.getMethodName().equals("getGenericNode")) {
      try {
        com.bridelin.client.jconf.api.IGenericNode retVal = getGenericNode();
        ((com.bridelin.client.ipc.transport.messages.MessageReturnValue)msg).getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, retVal);
      } catch (Throwable t) {
        returnMsg = getMessageForIPCException(t);
      }
      return returnMsg;
    }

    // Any name not matched above, including a misspelled or unknown suffix, is left to
    // Servant.invoke to answer.
    return super.invoke(m);
  }
  
  /**
   * Narrows the base class's INeverNotifyList to T; because of erasure the cast is unchecked, so
   * no type check happens at this point.
   */
  public T getIPCWrappedObject() {
    return (T)super.getIPCWrappedObject();
  }
  
}
