/*
 * Serves the transactional view of a cache size, ICacheSize_T, to remote callers. invoke maps each
 * encoded method name to the matching pass-through on the wrapped object, pops arguments from the
 * MessageMethodCall and pushes the result into a MessageReturnValue. It follows the
 * non-transactional servant above, but here nodes are ITransactionalGenericNode, the parent is
 * ICacheSettings_T and there is no createTransactionalInstance branch. Errors follow the same
 * split: a JConfException is sent as a MessageException with its name and message, and any other
 * throwable goes through getMessageForIPCException.
 */
package com.bridelin.client.drive.service.config.user.dirman.servants;

import com.bridelin.client.drive.service.config.user.dirman.ICacheSettings_T;
import com.bridelin.client.drive.service.config.user.dirman.ICacheSize_T;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * Title:        ICacheSize_T Servant
 */
public class ICacheSize_TServant<T extends ICacheSize_T> extends Servant<ICacheSize_T> {

  /**
   * Session, wrapped transactional object and id are handed to Servant. Every delegating method
   * below reads the object back through getIPCWrappedObject.
   */
  public ICacheSize_TServant(Session session, ICacheSize_T object, Long id) {
    super(session, object, id);
  }

  /**
   * The accessors and list operations below only forward to the wrapped object; this class adds no
   * checking of its own to the value or to element names.
   */
  public int getValue()
  {
    return getIPCWrappedObject().getValue();
  }

  public void setValue(int arg0) throws JConfException
  {
    getIPCWrappedObject().setValue(arg0);
  }

  public ICacheSettings_T getParent() throws JConfException
  {
    return getIPCWrappedObject().getParent();
  }

  public ITransactionalGenericNode findListElement(java.lang.String arg0) throws JConfException
  {
    return getIPCWrappedObject().findListElement(arg0);
  }

  public ITransactionalGenericNode[] findListElementsByRegEx(java.lang.String arg0) throws JConfException
  {
    return getIPCWrappedObject().findListElementsByRegEx(arg0);
  }

  public ITransactionalGenericNode[] findListElementsByDesc(java.lang.String arg0) throws JConfException
  {
    return getIPCWrappedObject().findListElementsByDesc(arg0);
  }

  public ITransactionalGenericNode[] getElementsInArray()
  {
    return getIPCWrappedObject().getElementsInArray();
  }

  public ITransactionalGenericNode addNewListElement() throws JConfException
  {
    return getIPCWrappedObject().addNewListElement();
  }

  public ITransactionalGenericNode addNewListElement(java.lang.String arg0) throws JConfException
  {
    return getIPCWrappedObject().addNewListElement(arg0);
  }

  public void removeListElement(ITransactionalGenericNode arg0) throws JConfException
  {
    getIPCWrappedObject().removeListElement(arg0);
  }

  public ITransactionalGenericNode getGenericNode()
  {
    return getIPCWrappedObject().getGenericNode();
  }

  /**
   * Dispatch is on the exact method-name string with parameter types appended, such as
   * "setValue_int". This interface has no createTransactionalInstance branch, so a call with that
   * name falls through to super.invoke.
   */
  public Message invoke(MessageMethodCall mmc) {
    // Return value
    MessageReturnValue mrv = new MessageReturnValue();
    // Successful branches return mrv through m. A caught exception replaces m, so any result
    // already pushed into mrv is dropped.
    Message m = mrv;
    // Call the correct IPC wrapper method
    if (mmc.getMethodName().equals("getValue")) {
      // getValue, getElementsInArray and getGenericNode declare no JConfException, so their
      // branches need only the Throwable catch.
      try {
        int retVal = getValue();
        mrv.getArgs().pushIntVal(retVal);
      } catch (Throwable t) {
        m = getMessageForIPCException(t);
      }
      return m;
    }
    if (mmc.getMethodName().equals("setValue_int")) {
      try {
        try {
          // If popping the int fails with anything other than a JConfException, the outer catch
          // handles it.
          int arg0 = mmc.getArgs().popIntVal();
          setValue(arg0);
        } catch (JConfException jce) {
          // Only the JConfException class name and the message text are set on this reply.
          m = new MessageException();
          ((MessageException) m).setInterfaceName(JConfException.class.getName());
          ((MessageException) m).setInfo(jce.getMessage());
        }
      } catch (Throwable t) {
        m = getMessageForIPCException(t);
      }
      return m;
    }
    if (mmc.getMethodName().equals("getParent")) {
      try {
        try {
          ICacheSettings_T retVal = getParent();
          // The parent is pushed through this servant's session as the transactional
          // ICacheSettings_T type rather than ICacheSettings.
          mrv.getArgs().pushInterface(getIPCSession(), ICacheSettings_T.class, retVal);
        } catch (JConfException jce) {
          m = new MessageException();
          ((MessageException) m).setInterfaceName(JConfException.class.getName());
          ((MessageException) m).setInfo(jce.getMessage());
        }
      } catch (Throwable t) {
        m = getMessageForIPCException(t);
      }
      return m;
    }
    if (mmc.getMethodName().equals("findListElement_string")) {
      try {
        try {
          java.lang.String arg0 = mmc.getArgs().popStringVal();
          ITransactionalGenericNode retVal = findListElement(arg0);
          // Lookups here return ITransactionalGenericNode, so the found node is pushed with that
          // interface type.
          mrv.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, retVal);
        } catch (JConfException jce) {
          m = new MessageException();
          ((MessageException) m).setInterfaceName(JConfException.class.getName());
          ((MessageException) m).setInfo(jce.getMessage());
        }
      } catch (Throwable t) {
        m = getMessageForIPCException(t);
      }
      return m;
    }
    if (mmc.getMethodName().equals("findListElementsByRegEx_string")) {
      try {
        try {
          java.lang.String arg0 = mmc.getArgs().popStringVal();
          ITransactionalGenericNode[] retVal = findListElementsByRegEx(arg0);
          // Both multi-result lookups, like getElementsInArray, push arrays through
          // pushInterfaceArray with the transactional element type.
          mrv.getArgs().pushInterfaceArray(getIPCSession(), ITransactionalGenericNode.class, retVal);
        } catch (JConfException jce) {
          m = new MessageException();
          ((MessageException) m).setInterfaceName(JConfException.class.getName());
          ((MessageException) m).setInfo(jce.getMessage());
        }
      } catch (Throwable t) {
        m = getMessageForIPCException(t);
      }
      return m;
    }
    if (mmc.getMethodName().equals("findListElementsByDesc_string")) {
      try {
        try {
          java.lang.String arg0 = mmc.getArgs().popStringVal();
          ITransactionalGenericNode[] retVal = findListElementsByDesc(arg0);
          mrv.getArgs().pushInterfaceArray(getIPCSession(), ITransactionalGenericNode.class, retVal);
        } catch (JConfException jce) {
          m = new MessageException();
          ((MessageException) m).setInterfaceName(JConfException.class.getName());
          ((MessageException) m).setInfo(jce.getMessage());
        }
      } catch (Throwable t) {
        m = getMessageForIPCException(t);
      }
      return m;
    }
    if (mmc.getMethodName().equals("getElementsInArray")) {
      try {
        ITransactionalGenericNode[] retVal = getElementsInArray();
        mrv.getArgs().pushInterfaceArray(getIPCSession(), ITransactionalGenericNode.class, retVal);
      } catch (Throwable t) {
        m = getMessageForIPCException(t);
      }
      return m;
    }
    if (mmc.getMethodName().equals("addNewListElement")) {
      try {
        try {
          ITransactionalGenericNode retVal = addNewListElement();
          mrv.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, retVal);
        } catch (JConfException jce) {
          m = new MessageException();
          ((MessageException) m).setInterfaceName(JConfException.class.getName());
          ((MessageException) m).setInfo(jce.getMessage());
        }
      } catch (Throwable t) {
        m = getMessageForIPCException(t);
      }
      return m;
    }
    // The "_string" suffix separates this overload from the no-argument "addNewListElement" key
    // just above.
    if (mmc.getMethodName().equals("addNewListElement_string")) {
      try {
        try {
          java.lang.String arg0 = mmc.getArgs().popStringVal();
          ITransactionalGenericNode retVal = addNewListElement(arg0);
          mrv.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, retVal);
        } catch (JConfException jce) {
          m = new MessageException();
          ((MessageException) m).setInterfaceName(JConfException.class.getName());
          ((MessageException) m).setInfo(jce.getMessage());
        }
      } catch (Throwable t) {
        m = getMessageForIPCException(t);
      }
      return m;
    }
    // The key names ITransactionalGenericNode in full, so the IGenericNode key used by the
    // non-transactional servant does not match here.
    if (mmc.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode")) {
      try {
        try {
          // The node is rebuilt from the call through the session as an ITransactionalGenericNode
          // before it is passed to removeListElement.
          ITransactionalGenericNode arg0 = mmc.getArgs().popInterface(getIPCSession(), ITransactionalGenericNode.class);
          removeListElement(arg0);
        } catch (JConfException jce) {
          m = new MessageException();
          ((MessageException) m).setInterfaceName(JConfException.class.getName());
          ((MessageException) m).setInfo(jce.getMessage());
        }
      } catch (Throwable t) {
        m = getMessageForIPCException(t);
      }
      return m;
    }
    if (mmc.getMethodName().equals("getGenericNode")) {
      try {
        ITransactionalGenericNode retVal = getGenericNode();
        mrv.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, retVal);
      } catch (Throwable t) {
        m = getMessageForIPCException(t);
      }
      return m;
    }
    // Any name matched by no branch above is left to Servant.invoke.
    return super.invoke(mmc);
  }

  /**
   * Lets subclasses that narrow T get the wrapped object without casting. By erasure, the cast is
   * checked only against ICacheSize_T.
   */
  public T getIPCWrappedObject() {
    return (T) super.getIPCWrappedObject();
  }

}
