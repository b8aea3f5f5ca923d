/*
 * Does the same IPC dispatch as the non-transactional servant, but for an
 * IPasswordProtectedChangeAllowed_T. Here nodes are ITransactionalGenericNode and the parent is
 * ITicket_T. invoke matches the method name plus underscore-joined parameter types, pops arguments
 * in parameter order, and calls a public method that forwards to the wrapped object. It then
 * pushes the result, or returns an error message: a MessageException for JConfException and
 * getMessageForIPCException for any other Throwable. This class has no createTransactionalInstance
 * branch, so that name, like every other unmatched name, goes to Servant.invoke.
 */
package com.bridelin.client.drive.service.config.user.servants;

import com.bridelin.client.drive.service.config.user.IPasswordProtectedChangeAllowed_T;
import com.bridelin.client.drive.service.config.user.ITicket_T;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * T only narrows the return type of getIPCWrappedObject; the constructor and base class use the
 * fixed transactional interface.
 */
public class IPasswordProtectedChangeAllowed_TServant<T extends IPasswordProtectedChangeAllowed_T> extends Servant<IPasswordProtectedChangeAllowed_T> {

  public IPasswordProtectedChangeAllowed_TServant(Session session, IPasswordProtectedChangeAllowed_T object, Long servantId)
  {
    // Everything is handed to Servant; no state is added here.
    super(session, object, servantId);
  }

  // method -- getValue
  public boolean getValue()
  {
    // getValue declares no checked exception, so invoke wraps any failure through the generic IPC
    // handler.
    return getIPCWrappedObject().getValue();

  }

  // method -- setValue
  public void setValue(boolean _value) throws JConfException 
  {
    getIPCWrappedObject().setValue(_value);

  }

  // method -- getParent
  public ITicket_T getParent() throws JConfException 
  {
    // Returns the transactional parent ITicket_T, which invoke pushes as an interface with the
    // session.
    return getIPCWrappedObject().getParent();

  }

  // method -- findListElement
  public ITransactionalGenericNode findListElement(String name) throws JConfException 
  {
    // All node results on this servant are ITransactionalGenericNode, so callers stay within the
    // transactional view.
    return getIPCWrappedObject().findListElement(name);

  }

  // method -- findListElementsByRegEx
  public ITransactionalGenericNode[] findListElementsByRegEx(String regEx) throws JConfException 
  {
    return getIPCWrappedObject().findListElementsByRegEx(regEx);

  }

  // method -- findListElementsByDesc
  public ITransactionalGenericNode[] findListElementsByDesc(String desc) throws JConfException 
  {
    return getIPCWrappedObject().findListElementsByDesc(desc);

  }

  // method -- getElementsInArray
  public ITransactionalGenericNode[] getElementsInArray()
  {
    return getIPCWrappedObject().getElementsInArray();

  }

  // method -- addNewListElement
  public ITransactionalGenericNode addNewListElement() throws JConfException 
  {
    return getIPCWrappedObject().addNewListElement();

  }

  // method -- addNewListElement
  public ITransactionalGenericNode addNewListElement(String desc) throws JConfException 
  {
    return getIPCWrappedObject().addNewListElement(desc);

  }

  // method -- removeListElement
  public void removeListElement(ITransactionalGenericNode entry) throws JConfException 
  {
    // The entry must be an ITransactionalGenericNode; invoke obtains it from the session when it
    // pops the argument.
    getIPCWrappedObject().removeListElement(entry);

  }

  // method -- getGenericNode
  public ITransactionalGenericNode getGenericNode() 
  {
    return getIPCWrappedObject().getGenericNode();

  }

  /**
   * Each branch returns once it has run, so only the first matching key is ever used. A null
   * method name fails at the first equals call, outside every try block.
   */
  public Message invoke(MessageMethodCall methodCall) {
    Message toReturn = null;
    // This single reply object is reused by the matching branch; for setValue and
    // removeListElement it goes back empty to signal success.
    MessageReturnValue mrv_rtn = new MessageReturnValue();

    if(methodCall.getMethodName().equals("getValue")) {
      try {
        boolean rs = getValue();
        mrv_rtn.getArgs().pushBooleanVal(rs);
        toReturn = mrv_rtn;
      } catch(Throwable e) {
        toReturn = getMessageForIPCException(e);
      }
      return toReturn;
    }

    if(methodCall.getMethodName().equals("setValue_boolean")) {
      try {
        // "setValue_boolean" pops exactly one boolean, for example false, and passes it on
        // unchanged.
        boolean _value = methodCall.getArgs().popBooleanVal();
        setValue(_value);
        toReturn = mrv_rtn;
      } catch(JConfException ce) {
        // Only the exception's class name and getMessage text cross the session; the stack trace
        // and cause stay on this side.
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
        ITicket_T rs = getParent();
          mrv_rtn.getArgs().pushInterface(getIPCSession(), ITicket_T.class, rs);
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
        ITransactionalGenericNode rs = findListElement(name);
          // The declared class ITransactionalGenericNode, not the runtime class, is given to
          // pushInterface along with the session.
          mrv_rtn.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, rs);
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
        ITransactionalGenericNode[] rs = findListElementsByRegEx(regEx);
          // Arrays of nodes use pushInterfaceArray rather than one pushInterface per element.
          mrv_rtn.getArgs().pushInterfaceArray(getIPCSession(), ITransactionalGenericNode.class, rs);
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
        ITransactionalGenericNode[] rs = findListElementsByDesc(desc);
          mrv_rtn.getArgs().pushInterfaceArray(getIPCSession(), ITransactionalGenericNode.class, rs);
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

    // No JConfException catch here, since getElementsInArray declares none.
    if(methodCall.getMethodName().equals("getElementsInArray")) {
      try {
        ITransactionalGenericNode[] rs = getElementsInArray();
          mrv_rtn.getArgs().pushInterfaceArray(getIPCSession(), ITransactionalGenericNode.class, rs);
          toReturn = mrv_rtn;
      } catch(Throwable e) {
        toReturn = getMessageForIPCException(e);
      }
      return toReturn;
    }

    if(methodCall.getMethodName().equals("addNewListElement")) {
      try {
        ITransactionalGenericNode rs = addNewListElement();
          mrv_rtn.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, rs);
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

    // The "_string" suffix is all that separates this overload from "addNewListElement", which
    // pops nothing.
    if(methodCall.getMethodName().equals("addNewListElement_string")) {
      try {
        String desc = methodCall.getArgs().popStringVal();
        ITransactionalGenericNode rs = addNewListElement(desc);
          mrv_rtn.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, rs);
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

    // The key names the fully qualified ITransactionalGenericNode type, so a call keyed with
    // IGenericNode does not match here and falls through.
    if(methodCall.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode")) {
      try {
        ITransactionalGenericNode entry = methodCall.getArgs().popInterface(getIPCSession(), ITransactionalGenericNode.class);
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

    if(methodCall.getMethodName().equals("getGenericNode")) {
      try {
        ITransactionalGenericNode rs = getGenericNode();
          // The node is sent as ITransactionalGenericNode, matching the return type of
          // getGenericNode.
          mrv_rtn.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, rs);
          toReturn = mrv_rtn;
      } catch(Throwable e) {
        toReturn = getMessageForIPCException(e);
      }
      return toReturn;
    }

    // Any name not handled above goes to the base Servant, whose behaviour decides the reply.
    return super.invoke(methodCall);

  }

  //stub to remove the need for casting
  public T getIPCWrappedObject() {
    // The cast is unchecked because of erasure, so no runtime check confirms the wrapped object is
    // a T.
    return (T)super.getIPCWrappedObject();
  }


}
