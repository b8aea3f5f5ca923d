/*
 * Exposes a wrapped IUserList to a remote peer over an IPC Session. invoke matches each incoming
 * MessageMethodCall by name, pops its arguments from the call, runs the matching local method and
 * pushes the result into a MessageReturnValue that is returned as the reply. Each local method
 * forwards to the object held by the Servant base class, so this class adds no state of its own.
 * Failures are turned into error messages rather than thrown out of invoke, and names not handled
 * here are passed on to Servant.invoke.
 */
package com.bridelin.client.drive.service.config.servants;

import com.bridelin.client.drive.service.config.IUserList;
import com.bridelin.client.drive.service.config.IUserList_T;
import com.bridelin.client.drive.service.config.IUsersSettings;
import com.bridelin.client.drive.service.config.user.IUserSettings;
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
 * T only narrows what getIPCWrappedObject returns; the Servant base is bound to IUserList, so any
 * IUserList subtype can be wrapped and every forwarding method uses IUserList's own signatures.
 */
public class IUserListServant<T extends IUserList> extends Servant<IUserList> {

 /**
  * All three values go straight to the Servant constructor; every forwarding method below reads
  * the wrapped object back through getIPCWrappedObject.
  */
 public IUserListServant(Session session, IUserList wrapped, Long id) {
  super(session, wrapped, id);
 }

 /**
  * Each of these methods calls the same-named method on the wrapped object with the same arguments
  * and returns its result unchanged. A JConfException propagates to the caller, and invoke turns
  * it into a reply.
  */
 public java.lang.Object getValue() { return getIPCWrappedObject().getValue(); }
 public void setValue(java.lang.Object p0) throws JConfException { getIPCWrappedObject().setValue(p0); }
 public IUsersSettings getParent() throws JConfException { return getIPCWrappedObject().getParent(); }
 public IUserSettings findListElement(java.lang.String p0) throws JConfException { return getIPCWrappedObject().findListElement(p0); }
 public IUserSettings[] findListElementsByRegEx(java.lang.String p0) throws JConfException { return getIPCWrappedObject().findListElementsByRegEx(p0); }
 public IUserSettings[] findListElementsByDesc(java.lang.String p0) throws JConfException { return getIPCWrappedObject().findListElementsByDesc(p0); }
 public IUserSettings[] getElementsInArray() throws JConfException { return getIPCWrappedObject().getElementsInArray(); }
 public IUserSettings addNewListElement() throws JConfException { return getIPCWrappedObject().addNewListElement(); }
 public IUserSettings addNewListElement(java.lang.String p0) throws JConfException { return getIPCWrappedObject().addNewListElement(p0); }
 public void removeListElement(IUserSettings p0) throws JConfException { getIPCWrappedObject().removeListElement(p0); }
 /**
  * Passes the transactional node and transaction straight to the wrapped list and returns the
  * IUserList_T it builds. invoke pops both arguments from a remote call before calling this.
  */
 public IUserList_T createTransactionalInstance(ITransactionalGenericNode p0, IConfigTransaction p1) throws JConfException { return getIPCWrappedObject().createTransactionalInstance(p0, p1); }
 public IGenericNode getGenericNode() { return getIPCWrappedObject().getGenericNode(); }

 // Dispatches an incoming IPC call by its encoded method name; JConfException is sent back as a MessageException.
 @Override
 public Message invoke(MessageMethodCall pCall) {
  // One MessageReturnValue serves as the reply for every branch, and ret is replaced only when a
  // branch fails. Void calls such as setValue and removeListElement return it with nothing pushed.
  MessageReturnValue retobj = new MessageReturnValue();
  Message ret = retobj;
  
  // getValue and getGenericNode declare no JConfException, so these two branches have only the
  // generic Throwable handler.
  if(pCall.getMethodName().equals("getValue")) {
   try {
    java.lang.Object r = getValue();
    // getValue's result is a plain Object, so it goes through pushObject. Interface-typed results
    // below use pushInterface with their declared class, and arrays use pushInterfaceArray.
    retobj.getArgs().pushObject(getIPCSession(), r);
   } catch(Throwable t) {
    ret = getMessageForIPCException(t);
   }
   return ret;
  }
  // Keys append parameter types after underscores, for example setValue_Object, so overloads stay
  // distinct.
  if(pCall.getMethodName().equals("setValue_Object")) {
   try {
    // The inner catch maps JConfException to a MessageException that carries the exception's class
    // name and message. The outer catch handles anything else, including a failure while popping
    // the argument.
    try {
     setValue(pCall.getArgs().popObject(getIPCSession()));
    } catch(JConfException e) {
     MessageException merr; ret = merr = new MessageException();
     merr.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
     merr.setInfo(e.getMessage());
    }
   } catch(Throwable t) {
    ret = getMessageForIPCException(t);
   }
   return ret;
  }
  if(pCall.getMethodName().equals("getParent")) {
   try {
    try {
     IUsersSettings r = getParent();
     retobj.getArgs().pushInterface(getIPCSession(), IUsersSettings.class, r);
    } catch(JConfException e) {
     MessageException merr; ret = merr = new MessageException();
     merr.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
     merr.setInfo(e.getMessage());
    }
   } catch(Throwable t) {
    ret = getMessageForIPCException(t);
   }
   return ret;
  }
  if(pCall.getMethodName().equals("findListElement_string")) {
   try {
    try {
     // The string is popped before the call, so an argument that cannot be read is reported
     // through the outer handler and the wrapped list is never reached.
     IUserSettings r = findListElement(pCall.getArgs().popStringVal());
     retobj.getArgs().pushInterface(getIPCSession(), IUserSettings.class, r);
    } catch(JConfException e) {
     MessageException merr; ret = merr = new MessageException();
     merr.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
     merr.setInfo(e.getMessage());
    }
   } catch(Throwable t) {
    ret = getMessageForIPCException(t);
   }
   return ret;
  }
  if(pCall.getMethodName().equals("findListElementsByRegEx_string")) {
   try {
    try {
     IUserSettings[] r = findListElementsByRegEx(pCall.getArgs().popStringVal());
     retobj.getArgs().pushInterfaceArray(getIPCSession(), IUserSettings.class, r);
    } catch(JConfException e) {
     MessageException merr; ret = merr = new MessageException();
     merr.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
     merr.setInfo(e.getMessage());
    }
   } catch(Throwable t) {
    ret = getMessageForIPCException(t);
   }
   return ret;
  }
  if(pCall.getMethodName().equals("findListElementsByDesc_string")) {
   try {
    try {
     IUserSettings[] r = findListElementsByDesc(pCall.getArgs().popStringVal());
     retobj.getArgs().pushInterfaceArray(getIPCSession(), IUserSettings.class, r);
    } catch(JConfException e) {
     MessageException merr; ret = merr = new MessageException();
     merr.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
     merr.setInfo(e.getMessage());
    }
   } catch(Throwable t) {
    ret = getMessageForIPCException(t);
   }
   return ret;
  }
  if(pCall.getMethodName().equals("getElementsInArray")) {
   try {
    try {
     IUserSettings[] r = getElementsInArray();
     retobj.getArgs().pushInterfaceArray(getIPCSession(), IUserSettings.class, r);
    } catch(JConfException e) {
     MessageException merr; ret = merr = new MessageException();
     merr.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
     merr.setInfo(e.getMessage());
    }
   } catch(Throwable t) {
    ret = getMessageForIPCException(t);
   }
   return ret;
  }
  // With no suffix, this key runs the no-argument overload. A call named addNewListElement_string
  // pops one string first and reaches the next branch instead.
  if(pCall.getMethodName().equals("addNewListElement")) {
   try {
    try {
     IUserSettings r = addNewListElement();
     retobj.getArgs().pushInterface(getIPCSession(), IUserSettings.class, r);
    } catch(JConfException e) {
     MessageException merr; ret = merr = new MessageException();
     merr.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
     merr.setInfo(e.getMessage());
    }
   } catch(Throwable t) {
    ret = getMessageForIPCException(t);
   }
   return ret;
  }
  if(pCall.getMethodName().equals("addNewListElement_string")) {
   try {
    try {
     IUserSettings r = addNewListElement(pCall.getArgs().popStringVal());
     retobj.getArgs().pushInterface(getIPCSession(), IUserSettings.class, r);
    } catch(JConfException e) {
     MessageException merr; ret = merr = new MessageException();
     merr.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
     merr.setInfo(e.getMessage());
    }
   } catch(Throwable t) {
    ret = getMessageForIPCException(t);
   }
   return ret;
  }
  // The fully qualified parameter type is part of the key, so the caller must send exactly this
  // string. A key naming any other type does not match here and falls through to Servant.invoke.
  if(pCall.getMethodName().equals("removeListElement_com.bridelin.client.drive.service.config.user.IUserSettings")) {
   try {
    try {
     removeListElement(pCall.getArgs().popInterface(getIPCSession(), IUserSettings.class));
    } catch(JConfException e) {
     MessageException merr; ret = merr = new MessageException();
     merr.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
     merr.setInfo(e.getMessage());
    }
   } catch(Throwable t) {
    ret = getMessageForIPCException(t);
   }
   return ret;
  }
  if(pCall.getMethodName().equals("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction")) {
   try {
    try {
     // Java evaluates arguments left to right, so the node is popped before the transaction, and
     // the caller must push them in that order.
     IUserList_T r = createTransactionalInstance(pCall.getArgs().popInterface(getIPCSession(), ITransactionalGenericNode.class), pCall.getArgs().popInterface(getIPCSession(), IConfigTransaction.class));
     retobj.getArgs().pushInterface(getIPCSession(), IUserList_T.class, r);
    } catch(JConfException e) {
     MessageException merr; ret = merr = new MessageException();
     merr.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
     merr.setInfo(e.getMessage());
    }
   } catch(Throwable t) {
    ret = getMessageForIPCException(t);
   }
   return ret;
  }
  if(pCall.getMethodName().equals("getGenericNode")) {
   try {
    IGenericNode r = getGenericNode();
    retobj.getArgs().pushInterface(getIPCSession(), IGenericNode.class, r);
   } catch(Throwable t) {
    ret = getMessageForIPCException(t);
   }
   return ret;
  }
  // Names not matched above are left to Servant.invoke, so calls handled by the base class still
  // work on this servant.
  return super.invoke(pCall);
 }

 /**
  * Returns the wrapped object typed as T. Because of erasure the cast is not checked here, only
  * where a caller assigns the result to a concrete type.
  */
 @Override
 public T getIPCWrappedObject() {
  return (T) super.getIPCWrappedObject();
 }
}
