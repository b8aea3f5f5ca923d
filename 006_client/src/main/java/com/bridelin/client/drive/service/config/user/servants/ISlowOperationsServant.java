/*
 * Serves an ISlowOperations configuration node to a peer over an IPC session by turning named
 * method-call messages into local calls. invoke is the entry point. It matches the call's method
 * name, pops any arguments from the message in order, calls the matching public delegate, and
 * pushes the result into a MessageReturnValue. Each delegate forwards straight to the object from
 * getIPCWrappedObject, so this class keeps no state beyond what Servant holds. Failures are
 * returned as messages rather than thrown: a JConfException becomes a MessageException that names
 * that type, and any other Throwable goes through getMessageForIPCException.
 */
package com.bridelin.client.drive.service.config.user.servants;

import com.bridelin.client.drive.service.config.user.IActivityNotificationSettings;
import com.bridelin.client.drive.service.config.user.INotificationDelay;
import com.bridelin.client.drive.service.config.user.IShowNotification;
import com.bridelin.client.drive.service.config.user.ISlowOperations;
import com.bridelin.client.drive.service.config.user.ISlowOperations_T;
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
 * T only narrows what getIPCWrappedObject returns. The Servant base is always typed on
 * ISlowOperations itself, and the constructor accepts any ISlowOperations, whatever T is.
 */
public class ISlowOperationsServant <T extends ISlowOperations> extends Servant<ISlowOperations> {

  /**
   * All three values go to Servant. invoke later reads the session back through getIPCSession to
   * unmarshal arguments and marshal results.
   */
  public ISlowOperationsServant(Session ipcSession, ISlowOperations obj, Long oid) {
    super(ipcSession, obj, oid);
  }

  public Object getValue() {
    return getIPCWrappedObject().getValue();
  }

  /**
   * A JConfException from the wrapped node propagates unchanged from here. Only invoke turns it
   * into a reply message.
   */
  public void setValue(Object anObject) throws JConfException {
    getIPCWrappedObject().setValue(anObject);
  }

  public IActivityNotificationSettings getParent() throws JConfException {
    return getIPCWrappedObject().getParent();
  }

  public INotificationDelay getNotificationDelay() {
    return getIPCWrappedObject().getNotificationDelay();
  }

  public IShowNotification getShowNotification() {
    return getIPCWrappedObject().getShowNotification();
  }

  public IGenericNode findListElement(String desc) throws JConfException {
    return getIPCWrappedObject().findListElement(desc);
  }

  public IGenericNode[] findListElementsByRegEx(String pattern) throws JConfException {
    return getIPCWrappedObject().findListElementsByRegEx(pattern);
  }

  public IGenericNode[] findListElementsByDesc(String desc) throws JConfException {
    return getIPCWrappedObject().findListElementsByDesc(desc);
  }

  public IGenericNode[] getElementsInArray() {
    return getIPCWrappedObject().getElementsInArray();
  }

  public IGenericNode addNewListElement() throws JConfException {
    return getIPCWrappedObject().addNewListElement();
  }

  public IGenericNode addNewListElement(String desc) throws JConfException {
    return getIPCWrappedObject().addNewListElement(desc);
  }

  public void removeListElement(IGenericNode node) throws JConfException {
    getIPCWrappedObject().removeListElement(node);
  }

  /**
   * Of the two servants in this package, only this one offers this call. The ISlowOperations_T it
   * returns is marshalled by invoke with pushInterface under that transactional type.
   */
  public ISlowOperations_T createTransactionalInstance(ITransactionalGenericNode target, IConfigTransaction tran) throws JConfException {
    return getIPCWrappedObject().createTransactionalInstance(target, tran);
  }

  public IGenericNode getGenericNode() {
    return getIPCWrappedObject().getGenericNode();
  }

  /**
   * Dispatches on exact string equality, one branch per method, and the first match returns.
   * Overloads are told apart by a suffix naming the parameter types. For example,
   * "addNewListElement" pops nothing, while "addNewListElement_string" pops one string. A peer
   * must send these exact names, or the call falls through to Servant.invoke.
   */
  public Message invoke(MessageMethodCall call) {
    // One reply object is created before dispatch. The void branches (setValue and
    // removeListElement) return it without pushing anything, so a successful void call answers
    // with an empty return value.
    MessageReturnValue retVal = new MessageReturnValue();
    // getValue's result is pushed with pushObject because its static type is Object. The other
    // branches push through typed pushInterface calls instead.
    if(call.getMethodName().equals("getValue")) {
      try {
        Object stubRetVal= getValue();
        retVal.getArgs().pushObject(getIPCSession(), stubRetVal);
      } catch(Throwable t) {
        // This catch also covers a failure while pushing the result, because the call and the push
        // sit in the same try.
        return getMessageForIPCException(t);
      }
      return retVal;
    } else if(call.getMethodName().equals("setValue_Object")) {
      try {
        // The argument is popped inside the try. A failure while unmarshalling it is therefore
        // also reported as a reply message instead of escaping invoke.
        setValue(call.getArgs().popObject(getIPCSession()));
      } catch(JConfException e) {
        // This catch must stay ahead of the Throwable one, since Java rejects a subclass catch
        // placed after its superclass. The reply carries only the exception's type name and its
        // getMessage text.
        MessageException messageException = new MessageException();
        messageException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
        messageException.setInfo(e.getMessage());
        return messageException;
      } catch(Throwable t) {
        return getMessageForIPCException(t);
      }
      return retVal;
    } else if(call.getMethodName().equals("getParent")) {
      try {
        IActivityNotificationSettings stubRetVal= getParent();
        // Interface results are pushed together with their declared class, here
        // IActivityNotificationSettings, so the session marshals them under that type.
        retVal.getArgs().pushInterface(getIPCSession(), IActivityNotificationSettings.class, stubRetVal);
      } catch(JConfException e) {
        MessageException messageException = new MessageException();
        messageException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
        messageException.setInfo(e.getMessage());
        return messageException;
      } catch(Throwable t) {
        return getMessageForIPCException(t);
      }
      return retVal;
    } else if(call.getMethodName().equals("getNotificationDelay")) {
      try {
        // Child getters declare no checked exception, so this branch has only the generic
        // Throwable handler.
        INotificationDelay stubRetVal= getNotificationDelay();
        retVal.getArgs().pushInterface(getIPCSession(), INotificationDelay.class, stubRetVal);
      } catch(Throwable t) {
        return getMessageForIPCException(t);
      }
      return retVal;
    } else if(call.getMethodName().equals("getShowNotification")) {
      try {
        IShowNotification stubRetVal= getShowNotification();
        retVal.getArgs().pushInterface(getIPCSession(), IShowNotification.class, stubRetVal);
      } catch(Throwable t) {
        return getMessageForIPCException(t);
      }
      return retVal;
    } else if(call.getMethodName().equals("findListElement_string")) {
      try {
        // popStringVal reads the single string argument that the "_string" suffix in the method
        // name announces.
        IGenericNode stubRetVal= findListElement(call.getArgs().popStringVal());
        retVal.getArgs().pushInterface(getIPCSession(), IGenericNode.class, stubRetVal);
      } catch(JConfException e) {
        MessageException messageException = new MessageException();
        messageException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
        messageException.setInfo(e.getMessage());
        return messageException;
      } catch(Throwable t) {
        return getMessageForIPCException(t);
      }
      return retVal;
    } else if(call.getMethodName().equals("findListElementsByRegEx_string")) {
      try {
        IGenericNode[] stubRetVal= findListElementsByRegEx(call.getArgs().popStringVal());
        // Array results use pushInterfaceArray with the element type. The pattern is passed
        // through untouched, and the wrapped node decides what matches.
        retVal.getArgs().pushInterfaceArray(getIPCSession(), IGenericNode.class, stubRetVal);
      } catch(JConfException e) {
        MessageException messageException = new MessageException();
        messageException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
        messageException.setInfo(e.getMessage());
        return messageException;
      } catch(Throwable t) {
        return getMessageForIPCException(t);
      }
      return retVal;
    } else if(call.getMethodName().equals("findListElementsByDesc_string")) {
      try {
        IGenericNode[] stubRetVal= findListElementsByDesc(call.getArgs().popStringVal());
        retVal.getArgs().pushInterfaceArray(getIPCSession(), IGenericNode.class, stubRetVal);
      } catch(JConfException e) {
        MessageException messageException = new MessageException();
        messageException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
        messageException.setInfo(e.getMessage());
        return messageException;
      } catch(Throwable t) {
        return getMessageForIPCException(t);
      }
      return retVal;
    } else if(call.getMethodName().equals("getElementsInArray")) {
      try {
        IGenericNode[] stubRetVal= getElementsInArray();
        retVal.getArgs().pushInterfaceArray(getIPCSession(), IGenericNode.class, stubRetVal);
      } catch(Throwable t) {
        return getMessageForIPCException(t);
      }
      return retVal;
    } else if(call.getMethodName().equals("addNewListElement")) {
      try {
        // This no-argument branch is separate from "addNewListElement_string" below. equals never
        // matches one name against the other, so each overload is reached only by its own name.
        IGenericNode stubRetVal= addNewListElement();
        retVal.getArgs().pushInterface(getIPCSession(), IGenericNode.class, stubRetVal);
      } catch(JConfException e) {
        MessageException messageException = new MessageException();
        messageException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
        messageException.setInfo(e.getMessage());
        return messageException;
      } catch(Throwable t) {
        return getMessageForIPCException(t);
      }
      return retVal;
    } else if(call.getMethodName().equals("addNewListElement_string")) {
      try {
        IGenericNode stubRetVal= addNewListElement(call.getArgs().popStringVal());
        retVal.getArgs().pushInterface(getIPCSession(), IGenericNode.class, stubRetVal);
      } catch(JConfException e) {
        MessageException messageException = new MessageException();
        messageException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
        messageException.setInfo(e.getMessage());
        return messageException;
      } catch(Throwable t) {
        return getMessageForIPCException(t);
      }
      return retVal;
    } else if(call.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.IGenericNode")) {
      try {
        // popInterface resolves the incoming reference as an IGenericNode for this session before
        // the wrapped node is asked to remove it.
        removeListElement(call.getArgs().popInterface(getIPCSession(), IGenericNode.class));
      } catch(JConfException e) {
        MessageException messageException = new MessageException();
        messageException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
        messageException.setInfo(e.getMessage());
        return messageException;
      } catch(Throwable t) {
        return getMessageForIPCException(t);
      }
      return retVal;
    } else if(call.getMethodName().equals("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction")) {
      try {
        // Arguments are popped in declaration order, target first and transaction second. Java
        // evaluates the two pop calls left to right, so swapping them would misread the message
        // layout.
        ISlowOperations_T stubRetVal= createTransactionalInstance(call.getArgs().popInterface(getIPCSession(), ITransactionalGenericNode.class), call.getArgs().popInterface(getIPCSession(), IConfigTransaction.class));
        retVal.getArgs().pushInterface(getIPCSession(), ISlowOperations_T.class, stubRetVal);
      } catch(JConfException e) {
        MessageException messageException = new MessageException();
        messageException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
        messageException.setInfo(e.getMessage());
        return messageException;
      } catch(Throwable t) {
        return getMessageForIPCException(t);
      }
      return retVal;
    } else if(call.getMethodName().equals("getGenericNode")) {
      try {
        IGenericNode stubRetVal= getGenericNode();
        retVal.getArgs().pushInterface(getIPCSession(), IGenericNode.class, stubRetVal);
      } catch(Throwable t) {
        return getMessageForIPCException(t);
      }
      return retVal;
    } else {
      // Any name not matched above goes to Servant.invoke unchanged, and the retVal built here is
      // discarded.
      return super.invoke(call);
    }
  }
  
  /**
   * Casts the base class's stored object to T. Because of erasure the cast is not checked here, so
   * a mismatched T would only show up as a ClassCastException where a caller uses the result.
   */
  @SuppressWarnings("unchecked")
  public T getIPCWrappedObject() {
    return (T) super.getIPCWrappedObject();
  }
}
