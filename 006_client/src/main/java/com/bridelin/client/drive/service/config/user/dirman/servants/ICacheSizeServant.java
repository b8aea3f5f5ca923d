/*
 * Exposes an ICacheSize object to remote callers over the IPC layer. invoke receives a
 * MessageMethodCall, picks a branch by the encoded method name, pops the arguments, runs the
 * matching local method and pushes the result into a MessageReturnValue. Each public method here
 * only forwards to the wrapped object, so invoke is where the wire format is decided.
 * Interface-typed arguments and results go through the servant's Session. A JConfException becomes
 * a MessageException naming JConfException, and any other throwable goes to
 * getMessageForIPCException. Names not matched here are left to the superclass.
 */
package com.bridelin.client.drive.service.config.user.dirman.servants;

import com.bridelin.client.drive.service.config.user.dirman.ICacheSettings;
import com.bridelin.client.drive.service.config.user.dirman.ICacheSize;
import com.bridelin.client.drive.service.config.user.dirman.ICacheSize_T;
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
 * Title:        ICacheSize Servant
 */
public class ICacheSizeServant<T extends ICacheSize> extends Servant<ICacheSize> {

  /**
   * The session and id go to Servant unchanged. The wrapped object is read back through
   * getIPCWrappedObject, which every delegating method below uses.
   */
  public ICacheSizeServant(Session session, ICacheSize object, Long id) {
    super(session, object, id);
  }

  /**
   * This accessor and the list operations below only forward to the wrapped object; this class
   * adds no checking of its own to the value or to element names.
   */
  public int getValue()
  {
    return getIPCWrappedObject().getValue();
  }

  public void setValue(int arg0) throws JConfException
  {
    getIPCWrappedObject().setValue(arg0);
  }

  public ICacheSettings getParent() throws JConfException
  {
    return getIPCWrappedObject().getParent();
  }

  public IGenericNode findListElement(java.lang.String arg0) throws JConfException
  {
    return getIPCWrappedObject().findListElement(arg0);
  }

  public IGenericNode[] findListElementsByRegEx(java.lang.String arg0) throws JConfException
  {
    return getIPCWrappedObject().findListElementsByRegEx(arg0);
  }

  public IGenericNode[] findListElementsByDesc(java.lang.String arg0) throws JConfException
  {
    return getIPCWrappedObject().findListElementsByDesc(arg0);
  }

  public IGenericNode[] getElementsInArray()
  {
    return getIPCWrappedObject().getElementsInArray();
  }

  public IGenericNode addNewListElement() throws JConfException
  {
    return getIPCWrappedObject().addNewListElement();
  }

  public IGenericNode addNewListElement(java.lang.String arg0) throws JConfException
  {
    return getIPCWrappedObject().addNewListElement(arg0);
  }

  public void removeListElement(IGenericNode arg0) throws JConfException
  {
    getIPCWrappedObject().removeListElement(arg0);
  }

  /**
   * Unlike the other pass-throughs, this one yields a transactional ICacheSize_T built from the
   * given transactional node and transaction. invoke pushes the result through the session as
   * ICacheSize_T.
   */
  public ICacheSize_T createTransactionalInstance(ITransactionalGenericNode arg0, IConfigTransaction arg1) throws JConfException
  {
    return getIPCWrappedObject().createTransactionalInstance(arg0, arg1);
  }

  public IGenericNode getGenericNode()
  {
    return getIPCWrappedObject().getGenericNode();
  }

  /**
   * Method names carry their parameter types as suffixes, such as "setValue_int" or
   * "findListElement_string". This gives overloads like addNewListElement() and
   * addNewListElement(String) different keys. A caller must send exactly these strings, or the
   * call falls through to super.invoke.
   */
  public Message invoke(MessageMethodCall mmc) {
    // Return value
    MessageReturnValue mrv = new MessageReturnValue();
    // m starts as the return message, so each successful branch returns mrv holding its pushed
    // result. A catch block replaces m, which discards anything already pushed into mrv.
    Message m = mrv;
    // Call the correct IPC wrapper method
    if (mmc.getMethodName().equals("getValue")) {
      // getValue declares no JConfException, so one Throwable catch is enough here; the same holds
      // for the getElementsInArray and getGenericNode branches.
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
          // Popping sits inside the inner try, so a failure while reading the int that is not a
          // JConfException reaches the outer catch.
          int arg0 = mmc.getArgs().popIntVal();
          setValue(arg0);
        } catch (JConfException jce) {
          // Only the JConfException class name and the message text are set on this reply.
          m = new MessageException();
          ((MessageException) m).setInterfaceName(JConfException.class.getName());
          ((MessageException) m).setInfo(jce.getMessage());
        }
      } catch (Throwable t) {
        // Any other failure, including one raised while pushing the result, is turned into the
        // reply by getMessageForIPCException.
        m = getMessageForIPCException(t);
      }
      return m;
    }
    if (mmc.getMethodName().equals("getParent")) {
      try {
        try {
          ICacheSettings retVal = getParent();
          // The parent is pushed with the session and its interface type, ICacheSettings. Every
          // interface-typed result below follows this same pattern.
          mrv.getArgs().pushInterface(getIPCSession(), ICacheSettings.class, retVal);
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
          IGenericNode retVal = findListElement(arg0);
          // A single found node is pushed as an IGenericNode interface; array results in the
          // branches below use pushInterfaceArray instead.
          mrv.getArgs().pushInterface(getIPCSession(), IGenericNode.class, retVal);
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
          IGenericNode[] retVal = findListElementsByRegEx(arg0);
          // Array results go through pushInterfaceArray with IGenericNode as the element type, as
          // do the findListElementsByDesc and getElementsInArray branches.
          mrv.getArgs().pushInterfaceArray(getIPCSession(), IGenericNode.class, retVal);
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
          IGenericNode[] retVal = findListElementsByDesc(arg0);
          mrv.getArgs().pushInterfaceArray(getIPCSession(), IGenericNode.class, retVal);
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
        IGenericNode[] retVal = getElementsInArray();
        mrv.getArgs().pushInterfaceArray(getIPCSession(), IGenericNode.class, retVal);
      } catch (Throwable t) {
        m = getMessageForIPCException(t);
      }
      return m;
    }
    if (mmc.getMethodName().equals("addNewListElement")) {
      try {
        try {
          IGenericNode retVal = addNewListElement();
          mrv.getArgs().pushInterface(getIPCSession(), IGenericNode.class, retVal);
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
    // This key selects the String overload; the bare "addNewListElement" key above selects the
    // no-argument one.
    if (mmc.getMethodName().equals("addNewListElement_string")) {
      try {
        try {
          java.lang.String arg0 = mmc.getArgs().popStringVal();
          IGenericNode retVal = addNewListElement(arg0);
          mrv.getArgs().pushInterface(getIPCSession(), IGenericNode.class, retVal);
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
    // Interface parameters are keyed by their fully qualified type name rather than by a short
    // suffix like "_string".
    if (mmc.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.IGenericNode")) {
      try {
        try {
          // The node to remove is rebuilt from the call through the session with popInterface,
          // typed as IGenericNode.
          IGenericNode arg0 = mmc.getArgs().popInterface(getIPCSession(), IGenericNode.class);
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
    if (mmc.getMethodName().equals("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction")) {
      try {
        try {
          // Arguments are popped in declaration order, node first and transaction second, so the
          // caller must push them in that same order.
          ITransactionalGenericNode arg0 = mmc.getArgs().popInterface(getIPCSession(), ITransactionalGenericNode.class);
          IConfigTransaction arg1 = mmc.getArgs().popInterface(getIPCSession(), IConfigTransaction.class);
          ICacheSize_T retVal = createTransactionalInstance(arg0, arg1);
          mrv.getArgs().pushInterface(getIPCSession(), ICacheSize_T.class, retVal);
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
        IGenericNode retVal = getGenericNode();
        mrv.getArgs().pushInterface(getIPCSession(), IGenericNode.class, retVal);
      } catch (Throwable t) {
        m = getMessageForIPCException(t);
      }
      return m;
    }
    // Any name matched by no branch above is handed to Servant.invoke.
    return super.invoke(mmc);
  }

  /**
   * Lets subclasses that fix T to a narrower ICacheSize type use the wrapped object without
   * casting. By erasure, this cast itself checks only against ICacheSize.
   */
  public T getIPCWrappedObject() {
    return (T) super.getIPCWrappedObject();
  }

}
