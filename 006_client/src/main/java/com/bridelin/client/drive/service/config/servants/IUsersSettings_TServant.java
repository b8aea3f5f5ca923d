/*
 * Exposes an IUsersSettings_T object over an IPC session in the same way that
 * IUsersSettingsServant exposes IUsersSettings. The public methods forward to the wrapped object,
 * and invoke maps encoded call names onto them, pops their arguments and pushes results onto a
 * MessageReturnValue. Node results here are ITransactionalGenericNode, the parent is an
 * IXdConfig_T and the user list an IUserList_T, and each is pushed under that interface class.
 * There is no createTransactionalInstance branch; JConfException and other Throwables are turned
 * into replies by the same two-level catch.
 */
package com.bridelin.client.drive.service.config.servants;

import com.bridelin.client.drive.service.config.IUsersSettings_T;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * T only narrows getIPCWrappedObject's return type; the base Servant is parameterized with
 * IUsersSettings_T itself.
 */
public class IUsersSettings_TServant<T extends IUsersSettings_T> extends Servant<IUsersSettings_T> {
  public IUsersSettings_TServant(Session session, IUsersSettings_T object, Long objectID) {
    super(session, object, objectID);
  }
  public java.lang.Object getValue() {
    return getIPCWrappedObject().getValue();
  }
  public void setValue(java.lang.Object argValue) throws JConfException {
    getIPCWrappedObject().setValue(argValue);
  }
  public com.bridelin.client.drive.service.config.IXdConfig_T getParent() throws JConfException {
    return getIPCWrappedObject().getParent();
  }
  /**
   * The _T belongs to the accessor's own name, and it takes no arguments, so its call name
   * getUserList_T carries no parameter suffix.
   */
  public com.bridelin.client.drive.service.config.IUserList_T getUserList_T() {
    return getIPCWrappedObject().getUserList_T();
  }
  public com.bridelin.client.jconf.api.ITransactionalGenericNode findListElement(java.lang.String argUserName) throws JConfException {
    return getIPCWrappedObject().findListElement(argUserName);
  }
  public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByRegEx(java.lang.String argRegEx) throws JConfException {
    return getIPCWrappedObject().findListElementsByRegEx(argRegEx);
  }
  public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByDesc(java.lang.String argDesc) throws JConfException {
    return getIPCWrappedObject().findListElementsByDesc(argDesc);
  }
  public com.bridelin.client.jconf.api.ITransactionalGenericNode[] getElementsInArray() {
    return getIPCWrappedObject().getElementsInArray();
  }
  public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement() throws JConfException {
    return getIPCWrappedObject().addNewListElement();
  }
  public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(java.lang.String argDescription) throws JConfException {
    return getIPCWrappedObject().addNewListElement(argDescription);
  }
  /**
   * Here the parameter is an ITransactionalGenericNode, so its call name encodes that type, and a
   * call named for the IGenericNode form matches no branch in this servant.
   */
  public void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode argNode) throws JConfException {
    getIPCWrappedObject().removeListElement(argNode);
  }
  public com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode() {
    return getIPCWrappedObject().getGenericNode();
  }
  // Dispatches an incoming IPC call by its encoded method name; JConfExceptions are returned as MessageException replies
  public Message invoke(MessageMethodCall argMessage) {
    int exitStatus=-1;
    MessageReturnValue reply=new MessageReturnValue();
    MessageException exception;
    Object value;
    // Success returns reply with what was pushed; either catch replaces it with an error message,
    // discarding anything pushed before the failure.
    Message replyMessage=reply;
    // getValue, getUserList_T, getElementsInArray and getGenericNode declare no JConfException, so
    // their branches have only the outer Throwable catch.
    if(argMessage.getMethodName().equals("getValue")){
      try {
        value=getValue();
        reply.getArgs().pushObject(getIPCSession(), value);
      }
      catch(Throwable t) {
        replyMessage=getMessageForIPCException(t);
      }
      return replyMessage;
    }
    if(argMessage.getMethodName().equals("setValue_Object")){
      try {
        // The argument pop sits inside the inner try, so only a JConfException from the pop or
        // from setValue is reported with its own type name; anything else reaches the outer catch.
        try {
          setValue(argMessage.getArgs().popObject(getIPCSession()));
        }
        catch(JConfException ex){
          // The new MessageException becomes the reply and is also filled in below; a successful
          // setValue returns the empty reply.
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
          // The transactional parent is pushed as IXdConfig_T, not IXdConfig, so the caller must
          // unmarshal it under that type.
          reply.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.IXdConfig_T.class, value);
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
    if(argMessage.getMethodName().equals("getUserList_T")){
      try {
        value=getUserList_T();
        reply.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.IUserList_T.class, value);
      }
      catch(Throwable t) {
        replyMessage=getMessageForIPCException(t);
      }
      return replyMessage;
    }
    if(argMessage.getMethodName().equals("findListElement_string")){
      try {
        try {
          // The single string argument is popped before the lookup, e.g. a findListElement_string
          // call with one user-name string returns the matching node as an
          // ITransactionalGenericNode.
          value=findListElement(argMessage.getArgs().popStringVal());
          reply.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, value);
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
          // value is typed Object, so it is cast back to Object[] and each element is marshalled
          // as an ITransactionalGenericNode.
          reply.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, (java.lang.Object[])value);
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
          reply.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, (java.lang.Object[])value);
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
        reply.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, (java.lang.Object[])value);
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
          reply.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, value);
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
    if(argMessage.getMethodName().equals("addNewListElement_string")){
      try {
        try {
          // The _string suffix selects the one-argument overload; a call named plain
          // addNewListElement reaches the no-argument branch above.
          value=addNewListElement(argMessage.getArgs().popStringVal());
          reply.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, value);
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
    if(argMessage.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode")){
      try {
        try {
          // The node to remove arrives as an interface reference popped as
          // ITransactionalGenericNode before removeListElement runs.
          removeListElement(argMessage.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class));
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
        reply.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, value);
      }
      catch(Throwable t) {
        replyMessage=getMessageForIPCException(t);
      }
      return replyMessage;
    }
    // Unmatched call names, such as createTransactionalInstance, which this servant has no branch
    // for, are left to Servant.invoke.
    return super.invoke(argMessage);
  }
  /**
   * The erasure of T is IUsersSettings_T, the type the base Servant already holds, so this
   * unchecked cast adds no runtime check here.
   */
  public T getIPCWrappedObject() {
    return (T)super.getIPCWrappedObject();
  }
}
