/*
 * Dispatches IPC method calls for the transactional view, ISlowOperations_T, whose list elements
 * are ITransactionalGenericNode instead of IGenericNode. invoke maps each incoming method name to
 * one delegate, unpacks arguments from the call, forwards to the wrapped transactional object, and
 * packs either the result or an error into the reply. Compared with ISlowOperationsServant, it has
 * no createTransactionalInstance branch, and it exposes the child getters as
 * getNotificationDelay_T and getShowNotification_T. Every call reads through getIPCWrappedObject,
 * with nothing cached in the servant.
 */
package com.bridelin.client.drive.service.config.user.servants;

import com.bridelin.client.drive.service.config.user.IActivityNotificationSettings_T;
import com.bridelin.client.drive.service.config.user.INotificationDelay_T;
import com.bridelin.client.drive.service.config.user.IShowNotification_T;
import com.bridelin.client.drive.service.config.user.ISlowOperations_T;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * T narrows only the return type of getIPCWrappedObject. The Servant base and the constructor are
 * typed on ISlowOperations_T.
 */
public class ISlowOperations_TServant <T extends ISlowOperations_T> extends Servant<ISlowOperations_T> {

  /**
   * Session, wrapped object and object id are kept by Servant. invoke reads the session back to
   * marshal every argument and result.
   */
  public ISlowOperations_TServant(Session ipcSession, ISlowOperations_T obj, Long oid) {
    super(ipcSession, obj, oid);
  }

  public Object getValue() {
    return getIPCWrappedObject().getValue();
  }

  public void setValue(Object anObject) throws JConfException {
    getIPCWrappedObject().setValue(anObject);
  }

  /**
   * The parent comes back in its transactional form and is marshalled under
   * IActivityNotificationSettings_T.
   */
  public IActivityNotificationSettings_T getParent() throws JConfException {
    return getIPCWrappedObject().getParent();
  }

  /**
   * This getter is exposed under its "_T" name. A peer sending "getNotificationDelay" matches no
   * branch here and ends up in Servant.invoke.
   */
  public INotificationDelay_T getNotificationDelay_T() {
    return getIPCWrappedObject().getNotificationDelay_T();
  }

  public IShowNotification_T getShowNotification_T() {
    return getIPCWrappedObject().getShowNotification_T();
  }

  /**
   * Lookups yield ITransactionalGenericNode, and invoke pushes them under that interface rather
   * than IGenericNode.
   */
  public ITransactionalGenericNode findListElement(String desc) throws JConfException {
    return getIPCWrappedObject().findListElement(desc);
  }

  public ITransactionalGenericNode[] findListElementsByRegEx(String pattern) throws JConfException {
    return getIPCWrappedObject().findListElementsByRegEx(pattern);
  }

  public ITransactionalGenericNode[] findListElementsByDesc(String desc) throws JConfException {
    return getIPCWrappedObject().findListElementsByDesc(desc);
  }

  public ITransactionalGenericNode[] getElementsInArray() {
    return getIPCWrappedObject().getElementsInArray();
  }

  public ITransactionalGenericNode addNewListElement() throws JConfException {
    return getIPCWrappedObject().addNewListElement();
  }

  public ITransactionalGenericNode addNewListElement(String desc) throws JConfException {
    return getIPCWrappedObject().addNewListElement(desc);
  }

  public void removeListElement(ITransactionalGenericNode node) throws JConfException {
    getIPCWrappedObject().removeListElement(node);
  }

  public ITransactionalGenericNode getGenericNode() {
    return getIPCWrappedObject().getGenericNode();
  }

  /**
   * Each branch is tried in turn with equals on the method name. A match runs exactly one delegate
   * and returns, so at most one branch handles a call.
   */
  public Message invoke(MessageMethodCall call) {
    // Branches for void methods return this reply with nothing pushed into it.
    MessageReturnValue retVal = new MessageReturnValue();
    if(call.getMethodName().equals("getValue")) {
      try {
        Object stubRetVal= getValue();
        retVal.getArgs().pushObject(getIPCSession(), stubRetVal);
      } catch(Throwable t) {
        return getMessageForIPCException(t);
      }
      return retVal;
    } else if(call.getMethodName().equals("setValue_Object")) {
      try {
        // The Object argument is unmarshalled inside the try, so a bad argument is answered with
        // an error message instead of an exception.
        setValue(call.getArgs().popObject(getIPCSession()));
      } catch(JConfException e) {
        // A JConfException is reported by type name and message text only. Other throwables,
        // including failures while pushing a result, go to getMessageForIPCException.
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
        IActivityNotificationSettings_T stubRetVal= getParent();
        retVal.getArgs().pushInterface(getIPCSession(), IActivityNotificationSettings_T.class, stubRetVal);
      } catch(JConfException e) {
        MessageException messageException = new MessageException();
        messageException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
        messageException.setInfo(e.getMessage());
        return messageException;
      } catch(Throwable t) {
        return getMessageForIPCException(t);
      }
      return retVal;
    } else if(call.getMethodName().equals("getNotificationDelay_T")) {
      try {
        // The returned child is pushed under INotificationDelay_T, the type that matches the "_T"
        // getter.
        INotificationDelay_T stubRetVal= getNotificationDelay_T();
        retVal.getArgs().pushInterface(getIPCSession(), INotificationDelay_T.class, stubRetVal);
      } catch(Throwable t) {
        return getMessageForIPCException(t);
      }
      return retVal;
    } else if(call.getMethodName().equals("getShowNotification_T")) {
      try {
        IShowNotification_T stubRetVal= getShowNotification_T();
        retVal.getArgs().pushInterface(getIPCSession(), IShowNotification_T.class, stubRetVal);
      } catch(Throwable t) {
        return getMessageForIPCException(t);
      }
      return retVal;
    } else if(call.getMethodName().equals("findListElement_string")) {
      try {
        // The description string is the only argument, popped before the lookup runs.
        ITransactionalGenericNode stubRetVal= findListElement(call.getArgs().popStringVal());
        retVal.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, stubRetVal);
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
        ITransactionalGenericNode[] stubRetVal= findListElementsByRegEx(call.getArgs().popStringVal());
        // Array results are marshalled element-typed through pushInterfaceArray. An empty array is
        // pushed like any other, and no branch here treats it specially.
        retVal.getArgs().pushInterfaceArray(getIPCSession(), ITransactionalGenericNode.class, stubRetVal);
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
        ITransactionalGenericNode[] stubRetVal= findListElementsByDesc(call.getArgs().popStringVal());
        retVal.getArgs().pushInterfaceArray(getIPCSession(), ITransactionalGenericNode.class, stubRetVal);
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
        ITransactionalGenericNode[] stubRetVal= getElementsInArray();
        retVal.getArgs().pushInterfaceArray(getIPCSession(), ITransactionalGenericNode.class, stubRetVal);
      } catch(Throwable t) {
        return getMessageForIPCException(t);
      }
      return retVal;
    } else if(call.getMethodName().equals("addNewListElement")) {
      try {
        // This no-argument branch and "addNewListElement_string" are distinct names, and equals
        // never confuses them.
        ITransactionalGenericNode stubRetVal= addNewListElement();
        retVal.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, stubRetVal);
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
        ITransactionalGenericNode stubRetVal= addNewListElement(call.getArgs().popStringVal());
        retVal.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, stubRetVal);
      } catch(JConfException e) {
        MessageException messageException = new MessageException();
        messageException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
        messageException.setInfo(e.getMessage());
        return messageException;
      } catch(Throwable t) {
        return getMessageForIPCException(t);
      }
      return retVal;
    } else if(call.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode")) {
      try {
        // The argument is resolved as an ITransactionalGenericNode for this session before the
        // wrapped node removes it.
        removeListElement(call.getArgs().popInterface(getIPCSession(), ITransactionalGenericNode.class));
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
        ITransactionalGenericNode stubRetVal= getGenericNode();
        retVal.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, stubRetVal);
      } catch(Throwable t) {
        return getMessageForIPCException(t);
      }
      return retVal;
    } else {
      // Unmatched names are passed on to Servant.invoke, and the local retVal goes unused.
      return super.invoke(call);
    }
  }
  
  /**
   * Unchecked cast to T under erasure. A wrong T surfaces only where a caller uses the returned
   * value.
   */
  @SuppressWarnings("unchecked")
  public T getIPCWrappedObject() {
    return (T) super.getIPCWrappedObject();
  }
}
