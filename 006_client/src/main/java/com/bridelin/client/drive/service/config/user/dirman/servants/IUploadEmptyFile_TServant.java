/*
 * Exposes the transactional IUploadEmptyFile_T object over an IPC session in the same way: invoke
 * matches the method name, pops the arguments, calls a wrapper that forwards to the wrapped object
 * and pushes the result into a MessageReturnValue. Every node it returns or accepts is an
 * ITransactionalGenericNode, and the parent is an IAppFilterInfo_T. JConfException becomes a
 * MessageException with that exception's class name and message, and any other Throwable goes to
 * getMessageForIPCException. There is no createTransactionalInstance branch here, so that name,
 * like any other unmatched one, reaches the base class's invoke.
 */
package com.bridelin.client.drive.service.config.user.dirman.servants;

import com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo_T;
import com.bridelin.client.drive.service.config.user.dirman.IUploadEmptyFile_T;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * T lets getIPCWrappedObject return a narrower IUploadEmptyFile_T type, while the base Servant is
 * parameterised with IUploadEmptyFile_T itself.
 */
public class IUploadEmptyFile_TServant<T extends IUploadEmptyFile_T> extends Servant<IUploadEmptyFile_T> {
   /**
    * Passes the session, wrapped object and objId to the base class without checks of its own.
    */
   public IUploadEmptyFile_TServant(Session session, IUploadEmptyFile_T obj, Long objId) {
      super(session, obj, objId);
   }

   /**
    * Declares no checked exception, so its branch in invoke relies on the outer Throwable catch
    * alone.
    */
   public boolean getValue() {
      return getIPCWrappedObject().getValue();
   }

   public void setValue(boolean value) throws JConfException {
      getIPCWrappedObject().setValue(value);
   }

   /**
    * Returns the transactional parent type, which invoke pushes as an IAppFilterInfo_T interface.
    */
   public IAppFilterInfo_T getParent() throws JConfException {
      return getIPCWrappedObject().getParent();
   }

   public ITransactionalGenericNode findListElement(String desc) throws JConfException {
      return getIPCWrappedObject().findListElement(desc);
   }

   public ITransactionalGenericNode[] findListElementsByRegEx(String exp) throws JConfException {
      return getIPCWrappedObject().findListElementsByRegEx(exp);
   }

   public ITransactionalGenericNode[] findListElementsByDesc(String desc) throws JConfException {
      return getIPCWrappedObject().findListElementsByDesc(desc);
   }

   public ITransactionalGenericNode[] getElementsInArray() {
      return getIPCWrappedObject().getElementsInArray();
   }

   public ITransactionalGenericNode addNewListElement() throws JConfException {
      return getIPCWrappedObject().addNewListElement();
   }

   public ITransactionalGenericNode addNewListElement(String newDescription) throws JConfException {
      return getIPCWrappedObject().addNewListElement(newDescription);
   }

   /**
    * The element is popped from the call as an ITransactionalGenericNode interface before being
    * passed here.
    */
   public void removeListElement(ITransactionalGenericNode element) throws JConfException {
      getIPCWrappedObject().removeListElement(element);
   }

   public ITransactionalGenericNode getGenericNode() {
      return getIPCWrappedObject().getGenericNode();
   }

   /**
    * Names are matched exactly, with a suffix per parameter type, so "addNewListElement" and
    * "addNewListElement_string" reach different overloads. Each branch returns, so at most one
    * runs per call.
    */
   public Message invoke(MessageMethodCall call) {
      // reply starts as ret so a branch that succeeds sends back ret with whatever it pushed; a
      // catch block swaps in an error message.
      Message reply = null;

      MessageReturnValue ret = new MessageReturnValue();
      reply = ret;

      if (call.getMethodName().equals("getValue")) {
         try {
            boolean val = getValue();
            ret.getArgs().pushBooleanVal(val);
         }
         catch (Throwable e) {
            reply = getMessageForIPCException(e);
         }
         return reply;
      }

      // setValue has no result, so on success the reply is ret with nothing pushed.
      if (call.getMethodName().equals("setValue_boolean")) {
         try {
            // The inner catch turns only JConfException into a named error reply; a failure while
            // popping the boolean, or any unchecked exception, falls to the outer catch.
            try {
               boolean value = call.getArgs().popBooleanVal();
               setValue(value);
            }
            catch (JConfException e) {
               MessageException me = new MessageException();
               // Only the class name and message go back; the cause and stack trace of e are not
               // copied.
               me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
               me.setInfo(e.getMessage());
               reply = me;
            }
         }
         catch (Throwable e) {
            reply = getMessageForIPCException(e);
         }
         return reply;
      }

      if (call.getMethodName().equals("getParent")) {
         try {
            try {
               IAppFilterInfo_T obj = getParent();
               ret.getArgs().pushInterface(getIPCSession(), IAppFilterInfo_T.class, obj);
            }
            catch (JConfException e) {
               MessageException me = new MessageException();
               me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
               me.setInfo(e.getMessage());
               reply = me;
            }
         }
         catch (Throwable e) {
            reply = getMessageForIPCException(e);
         }
         return reply;
      }

      if (call.getMethodName().equals("findListElement_string")) {
         try {
            try {
               // The popped string goes straight to findListElement; the node found is pushed as
               // an ITransactionalGenericNode interface.
               String desc = call.getArgs().popStringVal();
               ITransactionalGenericNode obj = findListElement(desc);
               ret.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, obj);
            }
            catch (JConfException e) {
               MessageException me = new MessageException();
               me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
               me.setInfo(e.getMessage());
               reply = me;
            }
         }
         catch (Throwable e) {
            reply = getMessageForIPCException(e);
         }
         return reply;
      }

      if (call.getMethodName().equals("findListElementsByRegEx_string")) {
         try {
            try {
               String exp = call.getArgs().popStringVal();
               ITransactionalGenericNode[] obj = findListElementsByRegEx(exp);
               // The whole result array is pushed as one interface array value typed as
               // ITransactionalGenericNode.
               ret.getArgs().pushInterfaceArray(getIPCSession(), ITransactionalGenericNode.class, obj);
            }
            catch (JConfException e) {
               MessageException me = new MessageException();
               me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
               me.setInfo(e.getMessage());
               reply = me;
            }
         }
         catch (Throwable e) {
            reply = getMessageForIPCException(e);
         }
         return reply;
      }

      if (call.getMethodName().equals("findListElementsByDesc_string")) {
         try {
            try {
               String desc = call.getArgs().popStringVal();
               ITransactionalGenericNode[] obj = findListElementsByDesc(desc);
               ret.getArgs().pushInterfaceArray(getIPCSession(), ITransactionalGenericNode.class, obj);
            }
            catch (JConfException e) {
               MessageException me = new MessageException();
               me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
               me.setInfo(e.getMessage());
               reply = me;
            }
         }
         catch (Throwable e) {
            reply = getMessageForIPCException(e);
         }
         return reply;
      }

      // getElementsInArray declares no JConfException, so only the outer catch is needed.
      if (call.getMethodName().equals("getElementsInArray")) {
         try {
            ITransactionalGenericNode[] obj = getElementsInArray();
            ret.getArgs().pushInterfaceArray(getIPCSession(), ITransactionalGenericNode.class, obj);
         }
         catch (Throwable e) {
            reply = getMessageForIPCException(e);
         }
         return reply;
      }

      if (call.getMethodName().equals("addNewListElement")) {
         try {
            try {
               ITransactionalGenericNode obj = addNewListElement();
               ret.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, obj);
            }
            catch (JConfException e) {
               MessageException me = new MessageException();
               me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
               me.setInfo(e.getMessage());
               reply = me;
            }
         }
         catch (Throwable e) {
            reply = getMessageForIPCException(e);
         }
         return reply;
      }

      if (call.getMethodName().equals("addNewListElement_string")) {
         try {
            try {
               String newDescription = call.getArgs().popStringVal();
               ITransactionalGenericNode obj = addNewListElement(newDescription);
               ret.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, obj);
            }
            catch (JConfException e) {
               MessageException me = new MessageException();
               me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
               me.setInfo(e.getMessage());
               reply = me;
            }
         }
         catch (Throwable e) {
            reply = getMessageForIPCException(e);
         }
         return reply;
      }

      // The suffix names the transactional node type, unlike the non-transactional servant, whose
      // suffix names IGenericNode.
      if (call.getMethodName().equals(
            "removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode")) {
         try {
            try {
               // The node is popped as an ITransactionalGenericNode interface through the session
               // before the removal is forwarded.
               ITransactionalGenericNode element = call.getArgs().popInterface(
                     getIPCSession(), ITransactionalGenericNode.class);
               removeListElement(element);
            }
            catch (JConfException e) {
               MessageException me = new MessageException();
               me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
               me.setInfo(e.getMessage());
               reply = me;
            }
         }
         catch (Throwable e) {
            reply = getMessageForIPCException(e);
         }
         return reply;
      }

      // Takes no arguments and declares no checked exception, so only the outer catch applies.
      if (call.getMethodName().equals("getGenericNode")) {
         try {
            ITransactionalGenericNode obj = getGenericNode();
            ret.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, obj);
         }
         catch (Throwable e) {
            reply = getMessageForIPCException(e);
         }
         return reply;
      }

      // Unmatched names, including createTransactionalInstance, are left to the base Servant's
      // invoke.
      return super.invoke(call);
   }

   /**
    * Narrows the stored object to T with an unchecked cast; every wrapper method reaches the
    * object through this call.
    */
   @SuppressWarnings("unchecked")
   public T getIPCWrappedObject() {
      return (T) super.getIPCWrappedObject();
   }
}
