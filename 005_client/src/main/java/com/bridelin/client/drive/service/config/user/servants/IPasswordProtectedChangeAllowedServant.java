/*
 * Exposes an IPasswordProtectedChangeAllowed object to callers across the IPC session. invoke
 * compares the incoming method name, which is the Java name followed by an underscore and each
 * parameter type, against a fixed set of keys. It pops the arguments in parameter order, runs the
 * matching public method that forwards to the wrapped object, and pushes any result into a
 * MessageReturnValue. A JConfException becomes a MessageException carrying that exception's class
 * name and message. Any other Throwable goes through getMessageForIPCException, and names that
 * match no key are passed on to the Servant base class.
 */
package com.bridelin.client.drive.service.config.user.servants;

import com.bridelin.client.drive.service.config.user.IPasswordProtectedChangeAllowed;
import com.bridelin.client.drive.service.config.user.IPasswordProtectedChangeAllowed_T;
import com.bridelin.client.drive.service.config.user.ITicket;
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
 * T appears only as the return type of getIPCWrappedObject. The base class is parameterized with
 * the fixed interface, and the constructor accepts that interface rather than T.
 */
public class IPasswordProtectedChangeAllowedServant<T extends IPasswordProtectedChangeAllowed> extends Servant<IPasswordProtectedChangeAllowed> {

  public IPasswordProtectedChangeAllowedServant(Session session, IPasswordProtectedChangeAllowed object, Long servantId)
  {
    // The session, wrapped object and id go straight to Servant; this class keeps no fields of its
    // own.
    super(session, object, servantId);
  }

  // method -- getValue
  public boolean getValue()
  {
    // getValue declares no checked exception, so its branch in invoke has only the generic
    // Throwable handler.
    return getIPCWrappedObject().getValue();

  }

  // method -- setValue
  public void setValue(boolean _value) throws JConfException 
  {
    // A JConfException thrown here reaches the caller as a MessageException rather than as a Java
    // exception.
    getIPCWrappedObject().setValue(_value);

  }

  // method -- getParent
  public ITicket getParent() throws JConfException {
    // The parent comes back as ITicket; invoke sends it with the session and ITicket.class instead
    // of as a plain value.
    return getIPCWrappedObject().getParent();

  }

  // method -- findListElement
  public IGenericNode findListElement(String name) throws JConfException 
  {
    return getIPCWrappedObject().findListElement(name);

  }

  // method -- findListElementsByRegEx
  public IGenericNode[] findListElementsByRegEx(String regEx) throws JConfException 
  {
    return getIPCWrappedObject().findListElementsByRegEx(regEx);

  }

  // method -- findListElementsByDesc
  public IGenericNode[] findListElementsByDesc(String desc) throws JConfException 
  {
    return getIPCWrappedObject().findListElementsByDesc(desc);

  }

  // method -- getElementsInArray
  public IGenericNode[] getElementsInArray()
  {
    return getIPCWrappedObject().getElementsInArray();

  }

  // method -- addNewListElement
  public IGenericNode addNewListElement() throws JConfException 
  {
    // This overload takes no description; invoke reaches it through the bare key
    // "addNewListElement".
    return getIPCWrappedObject().addNewListElement();

  }

  // method -- addNewListElement
  public IGenericNode addNewListElement(String desc) throws JConfException {
    return getIPCWrappedObject().addNewListElement(desc);

  }

  // method -- removeListElement
  public void removeListElement(IGenericNode entry) throws JConfException {
    getIPCWrappedObject().removeListElement(entry);

  }

  // method -- createTransactionalInstance
  public IPasswordProtectedChangeAllowed_T createTransactionalInstance(ITransactionalGenericNode mirrorValue, IConfigTransaction tx) throws JConfException 
  {
    // Turns this object into its transactional counterpart, bound to the given mirror node and
    // transaction.
    return getIPCWrappedObject().createTransactionalInstance(mirrorValue, tx);

  }

  // method -- getGenericNode
  public IGenericNode getGenericNode() {
    return getIPCWrappedObject().getGenericNode();

  }

  /**
   * Branches are tested in order and each one returns, so at most one wrapped method runs per
   * call. The first equals call sits outside any try block, so a null method name throws
   * NullPointerException out of invoke instead of producing an error message.
   */
  public Message invoke(MessageMethodCall methodCall) {
    Message toReturn = null;
    // One reply object is created up front for whichever branch matches. Void methods send it back
    // with nothing pushed, which tells the caller the call succeeded.
    MessageReturnValue mrv_rtn = new MessageReturnValue();

    if(methodCall.getMethodName().equals("getValue")) {
      try {
        boolean rs = getValue();
        // For example, a wrapped value of true becomes a reply holding the single boolean true.
        mrv_rtn.getArgs().pushBooleanVal(rs);
        toReturn = mrv_rtn;
      } catch(Throwable e) {
        toReturn = getMessageForIPCException(e);
      }
      return toReturn;
    }

    if(methodCall.getMethodName().equals("setValue_boolean")) {
      try {
        // The key "setValue_boolean" stands for setValue(boolean). Exactly one boolean is popped
        // before the call.
        boolean _value = methodCall.getArgs().popBooleanVal();
        setValue(_value);
        toReturn = mrv_rtn;
      } catch(JConfException ce) {
        // JConfException is caught before Throwable so it is reported under its own class name.
        // Only getMessage is copied, so the cause and stack trace are not sent, and a null message
        // gives null info.
        MessageException me_eh = new MessageException();
        me_eh.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
        me_eh.setInfo(ce.getMessage());
        toReturn = me_eh;
      } catch(Throwable e) {
        toReturn = getMessageForIPCException(e);
      }
      return toReturn;
    }

    if(methodCall.getMethodName().equals("getParent")) {
      try {
        ITicket rs = getParent();
          mrv_rtn.getArgs().pushInterface(getIPCSession(), ITicket.class, rs);
          toReturn = mrv_rtn;
      } catch(JConfException ce) {
        MessageException me_eh = new MessageException();
        me_eh.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
        me_eh.setInfo(ce.getMessage());
        toReturn = me_eh;
      } catch(Throwable e) {
        toReturn = getMessageForIPCException(e);
      }
      return toReturn;
    }

    if(methodCall.getMethodName().equals("findListElement_string")) {
      try {
        String name = methodCall.getArgs().popStringVal();
        IGenericNode rs = findListElement(name);
          // Single node results use pushInterface with the session and the declared class
          // IGenericNode, not the runtime class.
          mrv_rtn.getArgs().pushInterface(getIPCSession(), IGenericNode.class, rs);
          toReturn = mrv_rtn;
      } catch(JConfException ce) {
        MessageException me_eh = new MessageException();
        me_eh.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
        me_eh.setInfo(ce.getMessage());
        toReturn = me_eh;
      } catch(Throwable e) {
        toReturn = getMessageForIPCException(e);
      }
      return toReturn;
    }

    if(methodCall.getMethodName().equals("findListElementsByRegEx_string")) {
      try {
        String regEx = methodCall.getArgs().popStringVal();
        IGenericNode[] rs = findListElementsByRegEx(regEx);
          // Array results go through pushInterfaceArray instead of pushing elements one by one.
          mrv_rtn.getArgs().pushInterfaceArray(getIPCSession(), IGenericNode.class, rs);
          toReturn = mrv_rtn;
      } catch(JConfException ce) {
        MessageException me_eh = new MessageException();
        me_eh.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
        me_eh.setInfo(ce.getMessage());
        toReturn = me_eh;
      } catch(Throwable e) {
        toReturn = getMessageForIPCException(e);
      }
      return toReturn;
    }

    if(methodCall.getMethodName().equals("findListElementsByDesc_string")) {
      try {
        String desc = methodCall.getArgs().popStringVal();
        IGenericNode[] rs = findListElementsByDesc(desc);
          mrv_rtn.getArgs().pushInterfaceArray(getIPCSession(), IGenericNode.class, rs);
          toReturn = mrv_rtn;
      } catch(JConfException ce) {
        MessageException me_eh = new MessageException();
        me_eh.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
        me_eh.setInfo(ce.getMessage());
        toReturn = me_eh;
      } catch(Throwable e) {
        toReturn = getMessageForIPCException(e);
      }
      return toReturn;
    }

    // This branch has no JConfException catch because getElementsInArray declares none.
    if(methodCall.getMethodName().equals("getElementsInArray")) {
      try {
        IGenericNode[] rs = getElementsInArray();
          mrv_rtn.getArgs().pushInterfaceArray(getIPCSession(), IGenericNode.class, rs);
          toReturn = mrv_rtn;
      } catch(Throwable e) {
        toReturn = getMessageForIPCException(e);
      }
      return toReturn;
    }

    if(methodCall.getMethodName().equals("addNewListElement")) {
      try {
        IGenericNode rs = addNewListElement();
          mrv_rtn.getArgs().pushInterface(getIPCSession(), IGenericNode.class, rs);
          toReturn = mrv_rtn;
      } catch(JConfException ce) {
        MessageException me_eh = new MessageException();
        me_eh.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
        me_eh.setInfo(ce.getMessage());
        toReturn = me_eh;
      } catch(Throwable e) {
        toReturn = getMessageForIPCException(e);
      }
      return toReturn;
    }

    if(methodCall.getMethodName().equals("addNewListElement_string")) {
      try {
        // This overload is told apart from the no-argument branch only by the "_string" suffix,
        // and it pops one description string.
        String desc = methodCall.getArgs().popStringVal();
        IGenericNode rs = addNewListElement(desc);
          mrv_rtn.getArgs().pushInterface(getIPCSession(), IGenericNode.class, rs);
          toReturn = mrv_rtn;
      } catch(JConfException ce) {
        MessageException me_eh = new MessageException();
        me_eh.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
        me_eh.setInfo(ce.getMessage());
        toReturn = me_eh;
      } catch(Throwable e) {
        toReturn = getMessageForIPCException(e);
      }
      return toReturn;
    }

    // In this key the parameter type is the fully qualified interface name. The entry arrives as
    // an interface reference that is resolved through the session.
    if(methodCall.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.IGenericNode")) {
      try {
        IGenericNode entry = methodCall.getArgs().popInterface(getIPCSession(), IGenericNode.class);
        removeListElement(entry);
        toReturn = mrv_rtn;
      } catch(JConfException ce) {
        MessageException me_eh = new MessageException();
        me_eh.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
        me_eh.setInfo(ce.getMessage());
        toReturn = me_eh;
      } catch(Throwable e) {
        toReturn = getMessageForIPCException(e);
      }
      return toReturn;
    }

    if(methodCall.getMethodName().equals("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction")) {
      try {
        // mirrorValue is popped before tx, matching the parameter order in the key. Swapping the
        // two pops would read each argument into the wrong type.
        ITransactionalGenericNode mirrorValue = methodCall.getArgs().popInterface(getIPCSession(), ITransactionalGenericNode.class);
        IConfigTransaction tx = methodCall.getArgs().popInterface(getIPCSession(), IConfigTransaction.class);
        IPasswordProtectedChangeAllowed_T rs = createTransactionalInstance(mirrorValue, tx);
          // The result is pushed under the transactional interface
          // IPasswordProtectedChangeAllowed_T.
          mrv_rtn.getArgs().pushInterface(getIPCSession(), IPasswordProtectedChangeAllowed_T.class, rs);
          toReturn = mrv_rtn;
      } catch(JConfException ce) {
        MessageException me_eh = new MessageException();
        me_eh.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
        me_eh.setInfo(ce.getMessage());
        toReturn = me_eh;
      } catch(Throwable e) {
        toReturn = getMessageForIPCException(e);
      }
      return toReturn;
    }

    if(methodCall.getMethodName().equals("getGenericNode")) {
      try {
        IGenericNode rs = getGenericNode();
          mrv_rtn.getArgs().pushInterface(getIPCSession(), IGenericNode.class, rs);
          toReturn = mrv_rtn;
      } catch(Throwable e) {
        toReturn = getMessageForIPCException(e);
      }
      return toReturn;
    }

    // Names not matched above, including a key with a different type suffix, are left to
    // Servant.invoke.
    return super.invoke(methodCall);

  }

  //stub to remove the need for casting
  public T getIPCWrappedObject() {
    // Because of erasure this cast is unchecked, so nothing here verifies at runtime that the
    // wrapped object is a T.
    return (T)super.getIPCWrappedObject();
  }


}
