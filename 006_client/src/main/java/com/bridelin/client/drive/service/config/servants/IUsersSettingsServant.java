/*
 * Exposes an IUsersSettings object to remote callers over an IPC session. Each public method
 * forwards straight to the wrapped object, and invoke decodes a MessageMethodCall into one of
 * those methods. invoke picks a branch by comparing the call's method name with fixed strings that
 * append the parameter types. It pops the arguments from the call, runs the method, then pushes
 * the result onto a MessageReturnValue. A JConfException becomes a MessageException naming that
 * exception type, any other Throwable is turned into a reply by getMessageForIPCException, and
 * names with no matching branch go to the base Servant.
 */
package com.bridelin.client.drive.service.config.servants;

import com.bridelin.client.drive.service.config.IUsersSettings;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * T only narrows the type that getIPCWrappedObject returns to callers; the base Servant is
 * parameterized with IUsersSettings itself.
 */
public class IUsersSettingsServant<T extends IUsersSettings> extends Servant<IUsersSettings> {
  /**
   * The session, wrapped object and object id go unchanged to Servant; invoke later fetches the
   * session through getIPCSession to marshal arguments and results.
   */
  public IUsersSettingsServant(Session session, IUsersSettings object, Long objectID) {
    super(session, object, objectID);
  }
  /**
   * These delegating methods add no logic of their own, so a result or exception from the wrapped
   * object reaches invoke unchanged.
   */
  public java.lang.Object getValue() {
    return getIPCWrappedObject().getValue();
  }
  public void setValue(java.lang.Object argValue) throws JConfException {
    getIPCWrappedObject().setValue(argValue);
  }
  public com.bridelin.client.drive.service.config.IXdConfig getParent() throws JConfException {
    return getIPCWrappedObject().getParent();
  }
  public com.bridelin.client.drive.service.config.IUserList getUserList() {
    return getIPCWrappedObject().getUserList();
  }
  public com.bridelin.client.jconf.api.IGenericNode findListElement(java.lang.String argUserName) throws JConfException {
    return getIPCWrappedObject().findListElement(argUserName);
  }
  public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(java.lang.String argRegEx) throws JConfException {
    return getIPCWrappedObject().findListElementsByRegEx(argRegEx);
  }
  public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(java.lang.String argDesc) throws JConfException {
    return getIPCWrappedObject().findListElementsByDesc(argDesc);
  }
  public com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray() {
    return getIPCWrappedObject().getElementsInArray();
  }
  /**
   * Two overloads share this Java name, so invoke tells them apart only by the encoded call name:
   * addNewListElement with no arguments, and addNewListElement_string with one popped string.
   */
  public com.bridelin.client.jconf.api.IGenericNode addNewListElement() throws JConfException {
    return getIPCWrappedObject().addNewListElement();
  }
  public com.bridelin.client.jconf.api.IGenericNode addNewListElement(java.lang.String argDescription) throws JConfException {
    return getIPCWrappedObject().addNewListElement(argDescription);
  }
  public void removeListElement(com.bridelin.client.jconf.api.IGenericNode argNode) throws JConfException {
    getIPCWrappedObject().removeListElement(argNode);
  }
  /**
   * Only this servant exposes createTransactionalInstance; invoke sends the IUsersSettings_T it
   * returns back under that interface type.
   */
  public com.bridelin.client.drive.service.config.IUsersSettings_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode argTGN, com.bridelin.client.jconf.api.IConfigTransaction argTransaction) throws JConfException {
    return getIPCWrappedObject().createTransactionalInstance(argTGN, argTransaction);
  }
  public com.bridelin.client.jconf.api.IGenericNode getGenericNode() {
    return getIPCWrappedObject().getGenericNode();
  }
  // Dispatches an incoming IPC call by its encoded method name; JConfExceptions are returned as MessageException replies
  public Message invoke(MessageMethodCall argMessage) {
    int exitStatus=-1;
    MessageReturnValue reply=new MessageReturnValue();
    MessageException exception;
    Object value;
    // replyMessage starts as the success reply, so a branch that throws nothing returns reply with
    // whatever it pushed. A catch block swaps in an error message instead, and anything already
    // pushed onto reply is then not sent.
    Message replyMessage=reply;
    // Methods without a checked JConfException (getValue, getUserList, getElementsInArray,
    // getGenericNode) need only the outer catch, and any Throwable there, including a failed push,
    // goes through getMessageForIPCException.
    if(argMessage.getMethodName().equals("getValue")){
      try {
        value=getValue();
        // The untyped value is written with pushObject, while node, config and list results use
        // pushInterface with their declared interface class.
        reply.getArgs().pushObject(getIPCSession(), value);
      }
      catch(Throwable t) {
        replyMessage=getMessageForIPCException(t);
      }
      return replyMessage;
    }
    // Call names end with the parameter types joined by underscores, e.g. setValue with one Object
    // becomes setValue_Object; a name sent with any other suffix matches no branch and falls
    // through to super.invoke.
    if(argMessage.getMethodName().equals("setValue_Object")){
      try {
        // The inner try catches only JConfException so it can be sent back with its type name and
        // message. The argument pop also sits inside it, so a pop failure of another kind still
        // reaches the outer catch.
        try {
          setValue(argMessage.getArgs().popObject(getIPCSession()));
        }
        catch(JConfException ex){
          // The chained assignment makes the new MessageException both the reply to return and the
          // local filled in below; on success setValue pushes nothing, so the reply stays empty.
          replyMessage=exception=new MessageException();
          exception.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
          exception.setInfo(ex.getMessage());
        }
      }
      catch(Throwable t) {
        replyMessage=getMessageForIPCException(t);
      }
      return replyMessage;
    }
    if(argMessage.getMethodName().equals("getParent")){
      try {
        try {
          value=getParent();
          reply.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.IXdConfig.class, value);
        }
        catch(JConfException ex){
          replyMessage=exception=new MessageException();
          exception.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
          exception.setInfo(ex.getMessage());
        }
      }
      catch(Throwable t) {
        replyMessage=getMessageForIPCException(t);
      }
      return replyMessage;
    }
    if(argMessage.getMethodName().equals("getUserList")){
      try {
        value=getUserList();
        reply.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.IUserList.class, value);
      }
      catch(Throwable t) {
        replyMessage=getMessageForIPCException(t);
      }
      return replyMessage;
    }
    if(argMessage.getMethodName().equals("findListElement_string")){
      try {
        try {
          value=findListElement(argMessage.getArgs().popStringVal());
          reply.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, value);
        }
        catch(JConfException ex){
          replyMessage=exception=new MessageException();
          exception.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
          exception.setInfo(ex.getMessage());
        }
      }
      catch(Throwable t) {
        replyMessage=getMessageForIPCException(t);
      }
      return replyMessage;
    }
    if(argMessage.getMethodName().equals("findListElementsByRegEx_string")){
      try {
        try {
          value=findListElementsByRegEx(argMessage.getArgs().popStringVal());
          // value is typed Object, so it is cast back to Object[] for pushInterfaceArray, which
          // marshals each element as an IGenericNode.
          reply.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, (java.lang.Object[])value);
        }
        catch(JConfException ex){
          replyMessage=exception=new MessageException();
          exception.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
          exception.setInfo(ex.getMessage());
        }
      }
      catch(Throwable t) {
        replyMessage=getMessageForIPCException(t);
      }
      return replyMessage;
    }
    if(argMessage.getMethodName().equals("findListElementsByDesc_string")){
      try {
        try {
          value=findListElementsByDesc(argMessage.getArgs().popStringVal());
          reply.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, (java.lang.Object[])value);
        }
        catch(JConfException ex){
          replyMessage=exception=new MessageException();
          exception.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
          exception.setInfo(ex.getMessage());
        }
      }
      catch(Throwable t) {
        replyMessage=getMessageForIPCException(t);
      }
      return replyMessage;
    }
    if(argMessage.getMethodName().equals("getElementsInArray")){
      try {
        value=getElementsInArray();
        reply.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, (java.lang.Object[])value);
      }
      catch(Throwable t) {
        replyMessage=getMessageForIPCException(t);
      }
      return replyMessage;
    }
    if(argMessage.getMethodName().equals("addNewListElement")){
      try {
        try {
          value=addNewListElement();
          reply.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, value);
        }
        catch(JConfException ex){
          replyMessage=exception=new MessageException();
          exception.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
          exception.setInfo(ex.getMessage());
        }
      }
      catch(Throwable t) {
        replyMessage=getMessageForIPCException(t);
      }
      return replyMessage;
    }
    // With the string suffix this branch calls the one-argument overload: a call named
    // addNewListElement_string carrying one description pops that string and returns the new node
    // as an IGenericNode.
    if(argMessage.getMethodName().equals("addNewListElement_string")){
      try {
        try {
          value=addNewListElement(argMessage.getArgs().popStringVal());
          reply.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, value);
        }
        catch(JConfException ex){
          replyMessage=exception=new MessageException();
          exception.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
          exception.setInfo(ex.getMessage());
        }
      }
      catch(Throwable t) {
        replyMessage=getMessageForIPCException(t);
      }
      return replyMessage;
    }
    // Interface parameter types appear in the call name with their full package, while a String
    // parameter appears as the lowercase suffix string.
    if(argMessage.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.IGenericNode")){
      try {
        try {
          removeListElement(argMessage.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class));
        }
        catch(JConfException ex){
          replyMessage=exception=new MessageException();
          exception.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
          exception.setInfo(ex.getMessage());
        }
      }
      catch(Throwable t) {
        replyMessage=getMessageForIPCException(t);
      }
      return replyMessage;
    }
    if(argMessage.getMethodName().equals("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction")){
      try {
        try {
          // Java evaluates arguments left to right, so the first pop yields the
          // ITransactionalGenericNode and the second the IConfigTransaction; the caller must push
          // them in that order.
          value=createTransactionalInstance(argMessage.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class), argMessage.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IConfigTransaction.class));
          // This is the only branch that casts value before pushInterface, and the result is
          // pushed under IUsersSettings_T.
          reply.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.IUsersSettings_T.class, (com.bridelin.client.drive.service.config.IUsersSettings_T)value);
        }
        catch(JConfException ex){
          replyMessage=exception=new MessageException();
          exception.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
          exception.setInfo(ex.getMessage());
        }
      }
      catch(Throwable t) {
        replyMessage=getMessageForIPCException(t);
      }
      return replyMessage;
    }
    if(argMessage.getMethodName().equals("getGenericNode")){
      try {
        value=getGenericNode();
        reply.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, value);
      }
      catch(Throwable t) {
        replyMessage=getMessageForIPCException(t);
      }
      return replyMessage;
    }
    // Any name no branch matches, including one with a wrong type suffix, is left to
    // Servant.invoke.
    return super.invoke(argMessage);
  }
  /**
   * The erasure of T is IUsersSettings, the type the base Servant already holds, so the cast is
   * unchecked and adds no runtime check here. A mismatched T surfaces only where a caller uses the
   * narrower type.
   */
  public T getIPCWrappedObject() {
    return (T)super.getIPCWrappedObject();
  }
}
