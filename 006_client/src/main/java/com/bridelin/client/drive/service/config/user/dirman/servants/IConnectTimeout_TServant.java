/*
 * Exposes a transactional IConnectTimeout_T node to remote callers over an IPC session. The public
 * methods forward to the wrapped object, and invoke maps each incoming method-name key to one of
 * them: it reads the arguments from the message, calls the method, and returns either the packed
 * result or an error message. Every node it hands back or accepts is an ITransactionalGenericNode
 * reference resolved or pushed through the session, and unknown keys go to the Servant superclass.
 */
package com.bridelin.client.drive.service.config.user.dirman.servants;

import com.bridelin.client.drive.service.config.user.dirman.IConnectTimeout_T;
import com.bridelin.client.drive.service.config.user.dirman.IProtocolSettings_T;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * IPC servant that dispatches incoming method calls to a wrapped {@link IConnectTimeout_T} object.
 */
public class IConnectTimeout_TServant<T extends IConnectTimeout_T> extends Servant<IConnectTimeout_T> {

/**
 * All three arguments are kept by the Servant superclass; this class adds no state.
 */
public IConnectTimeout_TServant(Session ipcSession, IConnectTimeout_T ipcWrappedObject, Long servedIID) {
super(ipcSession, ipcWrappedObject, servedIID);
} // constructor

public int getValue()  {
  return 
  getIPCWrappedObject().getValue();
}

public void setValue(int newVal) throws JConfException {
  getIPCWrappedObject().setValue(newVal);
}

/**
 * The parent comes back as IProtocolSettings_T, the transactional parent type, and invoke pushes
 * it under that interface.
 */
public IProtocolSettings_T getParent() throws JConfException {
  return 
  getIPCWrappedObject().getParent();
}

public ITransactionalGenericNode findListElement(String name) throws JConfException {
  return 
  getIPCWrappedObject().findListElement(name);
}

public ITransactionalGenericNode[] findListElementsByRegEx(String regEx) throws JConfException {
  return 
  getIPCWrappedObject().findListElementsByRegEx(regEx);
}

public ITransactionalGenericNode[] findListElementsByDesc(String desc) throws JConfException {
  return 
  getIPCWrappedObject().findListElementsByDesc(desc);
}

public ITransactionalGenericNode[] getElementsInArray() {
  return 
  getIPCWrappedObject().getElementsInArray();
}

/**
 * Reached by the key "addNewListElement", while the overload that takes a name is reached by
 * "addNewListElement_string".
 */
public ITransactionalGenericNode addNewListElement() throws JConfException {
  return 
  getIPCWrappedObject().addNewListElement();
}

public ITransactionalGenericNode addNewListElement(String name) throws JConfException {
  return 
  getIPCWrappedObject().addNewListElement(name);
}

/**
 * Takes a transactional node; over IPC it is the reference popped from the message by invoke.
 */
public void removeListElement(ITransactionalGenericNode intf) throws JConfException {
  getIPCWrappedObject().removeListElement(intf);
}

public ITransactionalGenericNode getGenericNode() {
  return 
  getIPCWrappedObject().getGenericNode();
}

/**
 * This method is used to implement direct method invocation on incoming calls to this servant object.
 * @param mesg the incoming servant method invocation
 * @return the value returned by this method invocation, or a message encapsulating the thrown exception
 */
@Override
public Message invoke(MessageMethodCall mesg) {
  // Receives the int argument popped for setValue; no other branch uses it.
  int oid = -1;
  MessageReturnValue oret = new MessageReturnValue();
  MessageException oex = null;
  // Stays the return-value message unless a call throws, so void calls such as setValue and
  // removeListElement answer with an empty return value.
  Message rval = oret;
  // Each branch compares the full key, the method name plus one underscore-separated type per
  // parameter; here the key for removeListElement names ITransactionalGenericNode, not
  // IGenericNode.
  if (mesg.getMethodName().equals("getValue")) {
    try {
      int ret = getValue();
      
      oret.getArgs().pushIntVal(ret);
    } catch(Throwable e) {
      // getMessageForIPCException builds the reply for errors with no dedicated handler, so
      // failures come back as a message instead of leaving invoke.
      oex = getMessageForIPCException(e);
      rval = oex;
    } // catch
    return rval;
  } else if (mesg.getMethodName().equals("setValue_int")) {
    try {
      oid = mesg.getArgs().popIntVal();
      setValue(oid);
    } catch(JConfException e) {
      // The reply carries the JConfException class name and its message text so the caller can
      // tell it from other failures; the broader Throwable handler must come after this one.
      oex = new MessageException();
      oex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
      oex.setInfo(e.getMessage());
      rval = oex;
    } catch(Throwable e) {
      oex = getMessageForIPCException(e);
      rval = oex;
    } // catch
    return rval;
  } else if (mesg.getMethodName().equals("getParent")) {
    try {
      IProtocolSettings_T ret = getParent();
      
      // export any wrapped IPC objects in return value
      oret.getArgs().pushInterface(getIPCSession(), IProtocolSettings_T.class, ret);
    } catch(JConfException e) {
      oex = new MessageException();
      oex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
      oex.setInfo(e.getMessage());
      rval = oex;
    } catch(Throwable e) {
      oex = getMessageForIPCException(e);
      rval = oex;
    } // catch
    return rval;
  } else if (mesg.getMethodName().equals("findListElement_string")) {
    try {
      // The string is read from the message before the lookup; if reading fails, the Throwable
      // handler builds the reply.
      String arg1 = mesg.getArgs().popStringVal();
      ITransactionalGenericNode ret = findListElement(arg1);
      
      // export any wrapped IPC objects in return value
      oret.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, ret);
    } catch(JConfException e) {
      oex = new MessageException();
      oex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
      oex.setInfo(e.getMessage());
      rval = oex;
    } catch(Throwable e) {
      oex = getMessageForIPCException(e);
      rval = oex;
    } // catch
    return rval;
  } else if (mesg.getMethodName().equals("findListElementsByRegEx_string")) {
    try {
      String arg1 = mesg.getArgs().popStringVal();
      // Array results go through pushInterfaceArray, which pushes each element under the
      // ITransactionalGenericNode interface.
      ITransactionalGenericNode[] ret = findListElementsByRegEx(arg1);
      
      // export any wrapped IPC objects in return value
      oret.getArgs().pushInterfaceArray(getIPCSession(), ITransactionalGenericNode.class, ret);
    } catch(JConfException e) {
      oex = new MessageException();
      oex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
      oex.setInfo(e.getMessage());
      rval = oex;
    } catch(Throwable e) {
      oex = getMessageForIPCException(e);
      rval = oex;
    } // catch
    return rval;
  } else if (mesg.getMethodName().equals("findListElementsByDesc_string")) {
    try {
      String arg1 = mesg.getArgs().popStringVal();
      ITransactionalGenericNode[] ret = findListElementsByDesc(arg1);
      
      // export any wrapped IPC objects in return value
      oret.getArgs().pushInterfaceArray(getIPCSession(), ITransactionalGenericNode.class, ret);
    } catch(JConfException e) {
      oex = new MessageException();
      oex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
      oex.setInfo(e.getMessage());
      rval = oex;
    } catch(Throwable e) {
      oex = getMessageForIPCException(e);
      rval = oex;
    } // catch
    return rval;
  } else if (mesg.getMethodName().equals("getElementsInArray")) {
    try {
      // getElementsInArray declares no JConfException, so, as in the getValue and getGenericNode
      // branches, only the generic handler is present.
      ITransactionalGenericNode[] ret = getElementsInArray();
      
      // export any wrapped IPC objects in return value
      oret.getArgs().pushInterfaceArray(getIPCSession(), ITransactionalGenericNode.class, ret);
    } catch(Throwable e) {
      oex = getMessageForIPCException(e);
      rval = oex;
    } // catch
    return rval;
  } else if (mesg.getMethodName().equals("addNewListElement")) {
    try {
      ITransactionalGenericNode ret = addNewListElement();
      
      // export any wrapped IPC objects in return value
      oret.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, ret);
    } catch(JConfException e) {
      oex = new MessageException();
      oex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
      oex.setInfo(e.getMessage());
      rval = oex;
    } catch(Throwable e) {
      oex = getMessageForIPCException(e);
      rval = oex;
    } // catch
    return rval;
  } else if (mesg.getMethodName().equals("addNewListElement_string")) {
    try {
      String arg1 = mesg.getArgs().popStringVal();
      ITransactionalGenericNode ret = addNewListElement(arg1);
      
      // export any wrapped IPC objects in return value
      oret.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, ret);
    } catch(JConfException e) {
      oex = new MessageException();
      oex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
      oex.setInfo(e.getMessage());
      rval = oex;
    } catch(Throwable e) {
      oex = getMessageForIPCException(e);
      rval = oex;
    } // catch
    return rval;
  } else if (mesg.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode")) {
    try {
      // popInterface resolves the incoming reference through this session before the node is
      // passed on for removal.
      ITransactionalGenericNode arg1 = mesg.getArgs().popInterface(getIPCSession(), ITransactionalGenericNode.class);
      removeListElement(arg1);
    } catch(JConfException e) {
      oex = new MessageException();
      oex.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
      oex.setInfo(e.getMessage());
      rval = oex;
    } catch(Throwable e) {
      oex = getMessageForIPCException(e);
      rval = oex;
    } // catch
    return rval;
  } else if (mesg.getMethodName().equals("getGenericNode")) {
    try {
      ITransactionalGenericNode ret = getGenericNode();
      
      // export any wrapped IPC objects in return value
      oret.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, ret);
    } catch(Throwable e) {
      oex = getMessageForIPCException(e);
      rval = oex;
    } // catch
    return rval;
  } else {
    // hand over to super class implementation
    return super.invoke(mesg);
  } // if-else
  
}

/**
 * Returns the wrapped object typed as T through an unchecked cast; its actual type is whatever
 * object the constructor received.
 */
@Override
public T getIPCWrappedObject() {
  return (T) super.getIPCWrappedObject();
}
} // class
