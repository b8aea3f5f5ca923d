/*
 * Exposes an IConnectTimeout configuration node to remote callers over an IPC session. Each public
 * method forwards straight to the wrapped object from getIPCWrappedObject. invoke is the entry
 * point for incoming calls: it matches the method-name key in the message, reads the arguments,
 * calls the matching forwarding method, and packs either the result or an error into the reply.
 * Node results are pushed as interface references through the session, and any key not matched
 * here falls through to the Servant superclass.
 */
package com.bridelin.client.drive.service.config.user.dirman.servants;

import com.bridelin.client.drive.service.config.user.dirman.IConnectTimeout;
import com.bridelin.client.drive.service.config.user.dirman.IConnectTimeout_T;
import com.bridelin.client.drive.service.config.user.dirman.IProtocolSettings;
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
 * IPC servant that dispatches incoming method calls to a wrapped {@link IConnectTimeout} object.
 */
public class IConnectTimeoutServant<T extends IConnectTimeout> extends Servant<IConnectTimeout> {

/**
 * The session, wrapped object and served id go to the Servant superclass; this class keeps no
 * fields of its own and reads them back through getIPCWrappedObject and getIPCSession.
 */
public IConnectTimeoutServant(Session ipcSession, IConnectTimeout ipcWrappedObject, Long servedIID) {
super(ipcSession, ipcWrappedObject, servedIID);
} // constructor

public int getValue()  {
  return 
  getIPCWrappedObject().getValue();
}

/**
 * A JConfException thrown here reaches invoke, which turns it into a MessageException named after
 * that exception class instead of using the generic mapping.
 */
public void setValue(int newVal) throws JConfException {
  getIPCWrappedObject().setValue(newVal);
}

public IProtocolSettings getParent() throws JConfException {
  return 
  getIPCWrappedObject().getParent();
}

public IGenericNode findListElement(String name) throws JConfException {
  return 
  getIPCWrappedObject().findListElement(name);
}

public IGenericNode[] findListElementsByRegEx(String regEx) throws JConfException {
  return 
  getIPCWrappedObject().findListElementsByRegEx(regEx);
}

public IGenericNode[] findListElementsByDesc(String desc) throws JConfException {
  return 
  getIPCWrappedObject().findListElementsByDesc(desc);
}

public IGenericNode[] getElementsInArray() {
  return 
  getIPCWrappedObject().getElementsInArray();
}

/**
 * invoke reaches this no-argument overload under the key "addNewListElement" and the named
 * overload below under "addNewListElement_string", so only the key suffix tells the two apart.
 */
public IGenericNode addNewListElement() throws JConfException {
  return 
  getIPCWrappedObject().addNewListElement();
}

public IGenericNode addNewListElement(String name) throws JConfException {
  return 
  getIPCWrappedObject().addNewListElement(name);
}

public void removeListElement(IGenericNode intf) throws JConfException {
  getIPCWrappedObject().removeListElement(intf);
}

/**
 * Over IPC both arguments arrive as interface references resolved through the session before this
 * forwarding call sees them.
 */
public IConnectTimeout_T createTransactionalInstance(ITransactionalGenericNode parentTransactionalNode, IConfigTransaction transaction) throws JConfException {
  return 
  getIPCWrappedObject().createTransactionalInstance(parentTransactionalNode, transaction);
}

public IGenericNode getGenericNode() {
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
  // Holds the popped int argument for setValue; only that branch assigns it.
  int oid = -1;
  MessageReturnValue oret = new MessageReturnValue();
  MessageException oex = null;
  // The reply starts as the return-value message and is replaced only when a call fails, so the
  // void calls setValue and removeListElement succeed with an empty return value.
  Message rval = oret;
  // Dispatch is by exact string key: the method name, then an underscore and the type of each
  // parameter, for example "setValue_int" or "findListElement_string"; a key spelled any other way
  // goes to super.invoke.
  if (mesg.getMethodName().equals("getValue")) {
    try {
      // getValue declares no checked exception, so this branch needs only the generic Throwable
      // handler.
      int ret = getValue();
      
      oret.getArgs().pushIntVal(ret);
    } catch(Throwable e) {
      // Any failure, runtime errors included, is turned into a reply by the inherited
      // getMessageForIPCException, so the exception does not escape invoke.
      oex = getMessageForIPCException(e);
      rval = oex;
    } // catch
    return rval;
  } else if (mesg.getMethodName().equals("setValue_int")) {
    try {
      oid = mesg.getArgs().popIntVal();
      setValue(oid);
    } catch(JConfException e) {
      // JConfException keeps its own interface name and message text in the reply; this handler
      // must stay ahead of the Throwable one, since Java rejects a subclass catch placed after its
      // superclass.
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
      IProtocolSettings ret = getParent();
      
      // export any wrapped IPC objects in return value
      oret.getArgs().pushInterface(getIPCSession(), IProtocolSettings.class, ret);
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
      // A failure while reading the string argument is caught by the Throwable handler like any
      // other error, before findListElement runs.
      String arg1 = mesg.getArgs().popStringVal();
      IGenericNode ret = findListElement(arg1);
      
      // export any wrapped IPC objects in return value
      oret.getArgs().pushInterface(getIPCSession(), IGenericNode.class, ret);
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
      // Array results go through pushInterfaceArray so each element is pushed as its own interface
      // reference.
      IGenericNode[] ret = findListElementsByRegEx(arg1);
      
      // export any wrapped IPC objects in return value
      oret.getArgs().pushInterfaceArray(getIPCSession(), IGenericNode.class, ret);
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
      IGenericNode[] ret = findListElementsByDesc(arg1);
      
      // export any wrapped IPC objects in return value
      oret.getArgs().pushInterfaceArray(getIPCSession(), IGenericNode.class, ret);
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
      IGenericNode[] ret = getElementsInArray();
      
      // export any wrapped IPC objects in return value
      oret.getArgs().pushInterfaceArray(getIPCSession(), IGenericNode.class, ret);
    } catch(Throwable e) {
      oex = getMessageForIPCException(e);
      rval = oex;
    } // catch
    return rval;
  } else if (mesg.getMethodName().equals("addNewListElement")) {
    try {
      IGenericNode ret = addNewListElement();
      
      // export any wrapped IPC objects in return value
      oret.getArgs().pushInterface(getIPCSession(), IGenericNode.class, ret);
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
      IGenericNode ret = addNewListElement(arg1);
      
      // export any wrapped IPC objects in return value
      oret.getArgs().pushInterface(getIPCSession(), IGenericNode.class, ret);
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
  } else if (mesg.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.IGenericNode")) {
    try {
      // The node to remove is resolved through this session by popInterface before it is handed to
      // the wrapped object.
      IGenericNode arg1 = mesg.getArgs().popInterface(getIPCSession(), IGenericNode.class);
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
  } else if (mesg.getMethodName().equals("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction")) {
    try {
      // The two reads run in parameter order, parent node first and transaction second; swapping
      // them would give each parameter the other's value.
      ITransactionalGenericNode arg1 = mesg.getArgs().popInterface(getIPCSession(), ITransactionalGenericNode.class);
      IConfigTransaction arg2 = mesg.getArgs().popInterface(getIPCSession(), IConfigTransaction.class);
      IConnectTimeout_T ret = createTransactionalInstance(arg1, arg2);
      
      // export any wrapped IPC objects in return value
      oret.getArgs().pushInterface(getIPCSession(), IConnectTimeout_T.class, ret);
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
      IGenericNode ret = getGenericNode();
      
      // export any wrapped IPC objects in return value
      oret.getArgs().pushInterface(getIPCSession(), IGenericNode.class, ret);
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
 * Returns the wrapped object typed as T; the cast is unchecked, so the object given to the
 * constructor is what decides its actual type.
 */
@Override
public T getIPCWrappedObject() {
  return (T) super.getIPCWrappedObject();
}
} // class
