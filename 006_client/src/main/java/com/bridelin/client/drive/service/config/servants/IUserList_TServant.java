/*
 * Serves a wrapped IUserList_T, the type that IUserList.createTransactionalInstance returns, to a
 * remote peer over an IPC Session. invoke reads a MessageMethodCall's name, pops its arguments,
 * calls the matching forwarding method and pushes the result into a MessageReturnValue reply. The
 * keys and error handling follow the same pattern as the IUserList servant. Parent, element and
 * node types are their _T or transactional counterparts here, and there is no
 * createTransactionalInstance branch. Unknown names go to Servant.invoke.
 */
package com.bridelin.client.drive.service.config.servants;

import com.bridelin.client.drive.service.config.IUserList_T;
import com.bridelin.client.drive.service.config.IUsersSettings_T;
import com.bridelin.client.drive.service.config.user.IUserSettings_T;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * T narrows what getIPCWrappedObject returns; the Servant base is bound to IUserList_T.
 */
public class IUserList_TServant<T extends IUserList_T> extends Servant<IUserList_T> {

 /**
  * The session, wrapped list and id are handed unchanged to Servant, from which every forwarding
  * method later fetches the wrapped object.
  */
 public IUserList_TServant(Session session, IUserList_T wrapped, Long id) {
  super(session, wrapped, id);
 }

 /**
  * Each forwarding method passes its arguments to the wrapped IUserList_T and returns its result
  * as is. JConfException is left for invoke or the local caller to handle.
  */
 public java.lang.Object getValue() { return getIPCWrappedObject().getValue(); }
 public void setValue(java.lang.Object p0) throws JConfException { getIPCWrappedObject().setValue(p0); }
 public IUsersSettings_T getParent() throws JConfException { return getIPCWrappedObject().getParent(); }
 public IUserSettings_T findListElement(java.lang.String p0) throws JConfException { return getIPCWrappedObject().findListElement(p0); }
 public IUserSettings_T[] findListElementsByRegEx(java.lang.String p0) throws JConfException { return getIPCWrappedObject().findListElementsByRegEx(p0); }
 public IUserSettings_T[] findListElementsByDesc(java.lang.String p0) throws JConfException { return getIPCWrappedObject().findListElementsByDesc(p0); }
 public IUserSettings_T[] getElementsInArray() throws JConfException { return getIPCWrappedObject().getElementsInArray(); }
 public IUserSettings_T addNewListElement() throws JConfException { return getIPCWrappedObject().addNewListElement(); }
 public IUserSettings_T addNewListElement(java.lang.String p0) throws JConfException { return getIPCWrappedObject().addNewListElement(p0); }
 public void removeListElement(IUserSettings_T p0) throws JConfException { getIPCWrappedObject().removeListElement(p0); }
 /**
  * Returns the transactional node type and declares no JConfException, which is why its invoke
  * branch has a single catch.
  */
 public ITransactionalGenericNode getGenericNode() { return getIPCWrappedObject().getGenericNode(); }

 // Dispatches an incoming IPC call by its encoded method name; JConfException is sent back as a MessageException.
 @Override
 public Message invoke(MessageMethodCall pCall) {
  // The reply defaults to this return value, so successful void calls answer with an empty
  // MessageReturnValue.
  MessageReturnValue retobj = new MessageReturnValue();
  Message ret = retobj;
  
  if(pCall.getMethodName().equals("getValue")) {
   try {
    java.lang.Object r = getValue();
    retobj.getArgs().pushObject(getIPCSession(), r);
   } catch(Throwable t) {
    ret = getMessageForIPCException(t);
   }
   return ret;
  }
  // Pops a single Object argument from the call. Having no result, the branch replies with the
  // untouched return value when setValue succeeds.
  if(pCall.getMethodName().equals("setValue_Object")) {
   try {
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
     IUsersSettings_T r = getParent();
     // Parent and element results are pushed with their _T interface classes, which match the
     // return types declared by the forwarding methods.
     retobj.getArgs().pushInterface(getIPCSession(), IUsersSettings_T.class, r);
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
     IUserSettings_T r = findListElement(pCall.getArgs().popStringVal());
     retobj.getArgs().pushInterface(getIPCSession(), IUserSettings_T.class, r);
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
     // Array results go through pushInterfaceArray with the element interface class, rather than
     // pushing each element separately.
     IUserSettings_T[] r = findListElementsByRegEx(pCall.getArgs().popStringVal());
     retobj.getArgs().pushInterfaceArray(getIPCSession(), IUserSettings_T.class, r);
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
     IUserSettings_T[] r = findListElementsByDesc(pCall.getArgs().popStringVal());
     retobj.getArgs().pushInterfaceArray(getIPCSession(), IUserSettings_T.class, r);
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
     IUserSettings_T[] r = getElementsInArray();
     retobj.getArgs().pushInterfaceArray(getIPCSession(), IUserSettings_T.class, r);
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
  // This key runs the no-argument overload; addNewListElement_string pops one string and is
  // matched by the next branch.
  if(pCall.getMethodName().equals("addNewListElement")) {
   try {
    try {
     IUserSettings_T r = addNewListElement();
     retobj.getArgs().pushInterface(getIPCSession(), IUserSettings_T.class, r);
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
     IUserSettings_T r = addNewListElement(pCall.getArgs().popStringVal());
     retobj.getArgs().pushInterface(getIPCSession(), IUserSettings_T.class, r);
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
  // The key names IUserSettings_T in full, so a call encoded with any other parameter type does
  // not match and falls through to the base class.
  if(pCall.getMethodName().equals("removeListElement_com.bridelin.client.drive.service.config.user.IUserSettings_T")) {
   try {
    try {
     removeListElement(pCall.getArgs().popInterface(getIPCSession(), IUserSettings_T.class));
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
    ITransactionalGenericNode r = getGenericNode();
    // The node is pushed as ITransactionalGenericNode, matching the declared return type of
    // getGenericNode.
    retobj.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, r);
   } catch(Throwable t) {
    ret = getMessageForIPCException(t);
   }
   return ret;
  }
  // Names not matched above are handed to Servant.invoke, which handles any call this class does
  // not define.
  return super.invoke(pCall);
 }

 /**
  * Returns the wrapped object typed as T. Erasure means the cast is checked only where a caller
  * assigns the result to a concrete type.
  */
 @Override
 public T getIPCWrappedObject() {
  return (T) super.getIPCWrappedObject();
 }
}
