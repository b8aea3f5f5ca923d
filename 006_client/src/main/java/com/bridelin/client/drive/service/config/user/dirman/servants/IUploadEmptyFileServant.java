/*
 * Exposes an IUploadEmptyFile object to remote callers over an IPC session. invoke reads the
 * method name from an incoming MessageMethodCall, pops any arguments, runs the matching wrapper
 * method and pushes the result into a MessageReturnValue. Each wrapper method forwards to the
 * object held by the Servant base class, reached through getIPCWrappedObject. A JConfException
 * from the object becomes a MessageException carrying that exception's class name and message,
 * while any other Throwable is turned into a reply by the base class's getMessageForIPCException.
 * Method names that match no branch go to the base class's invoke.
 */
package com.bridelin.client.drive.service.config.user.dirman.servants;

import com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo;
import com.bridelin.client.drive.service.config.user.dirman.IUploadEmptyFile;
import com.bridelin.client.drive.service.config.user.dirman.IUploadEmptyFile_T;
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
 * T lets getIPCWrappedObject return a narrower IUploadEmptyFile type, while the base Servant is
 * parameterised with IUploadEmptyFile itself.
 */
public class IUploadEmptyFileServant<T extends IUploadEmptyFile> extends Servant<IUploadEmptyFile> {
   /**
    * The session, wrapped object and objId go straight to the base class; this constructor adds no
    * checks of its own.
    */
   public IUploadEmptyFileServant(Session session, IUploadEmptyFile obj, Long objId) {
      super(session, obj, objId);
   }

   /**
    * Declares no checked exception, so its branch in invoke has only the outer Throwable catch.
    */
   public boolean getValue() {
      return getIPCWrappedObject().getValue();
   }

   public void setValue(boolean value) throws JConfException {
      getIPCWrappedObject().setValue(value);
   }

   public IAppFilterInfo getParent() throws JConfException {
      return getIPCWrappedObject().getParent();
   }

   /**
    * desc is the string popped from the call in invoke; whatever the wrapped object returns for it
    * is pushed back as an IGenericNode interface.
    */
   public IGenericNode findListElement(String desc) throws JConfException {
      return getIPCWrappedObject().findListElement(desc);
   }

   /**
    * exp is passed through unchanged; how it is matched and what an invalid pattern does is left
    * to the wrapped object.
    */
   public IGenericNode[] findListElementsByRegEx(String exp) throws JConfException {
      return getIPCWrappedObject().findListElementsByRegEx(exp);
   }

   public IGenericNode[] findListElementsByDesc(String desc) throws JConfException {
      return getIPCWrappedObject().findListElementsByDesc(desc);
   }

   public IGenericNode[] getElementsInArray() {
      return getIPCWrappedObject().getElementsInArray();
   }

   public IGenericNode addNewListElement() throws JConfException {
      return getIPCWrappedObject().addNewListElement();
   }

   public IGenericNode addNewListElement(String newDescription) throws JConfException {
      return getIPCWrappedObject().addNewListElement(newDescription);
   }

   public void removeListElement(IGenericNode element) throws JConfException {
      getIPCWrappedObject().removeListElement(element);
   }

   /**
    * Both arguments arrive as interfaces popped from the call, and the created IUploadEmptyFile_T
    * is pushed back as an interface.
    */
   public IUploadEmptyFile_T createTransactionalInstance(ITransactionalGenericNode parentTNode,
         IConfigTransaction t) throws JConfException {
      return getIPCWrappedObject().createTransactionalInstance(parentTNode, t);
   }

   public IGenericNode getGenericNode() {
      return getIPCWrappedObject().getGenericNode();
   }

   /**
    * Names are matched exactly and carry a suffix per parameter type: "addNewListElement" pops
    * nothing while "addNewListElement_string" pops one string, so overloads get separate branches.
    * Every branch ends in a return, so at most one branch runs per call.
    */
   public Message invoke(MessageMethodCall call) {
      // reply starts as ret so a branch that succeeds sends back ret with whatever it pushed; the
      // catch blocks replace reply with an error message instead.
      Message reply = null;

      MessageReturnValue ret = new MessageReturnValue();
      reply = ret;

      if (call.getMethodName().equals("getValue")) {
         try {
            boolean val = getValue();
            // On success the reply holds exactly this one boolean.
            ret.getArgs().pushBooleanVal(val);
         }
         catch (Throwable e) {
            reply = getMessageForIPCException(e);
         }
         return reply;
      }

      // setValue has no result, so on success the reply is ret with nothing pushed into it.
      if (call.getMethodName().equals("setValue_boolean")) {
         try {
            // The inner catch handles only JConfException, which gets its own named error reply; a
            // failure while popping the argument, or any unchecked exception, skips it and reaches
            // the outer catch.
            try {
               boolean value = call.getArgs().popBooleanVal();
               setValue(value);
            }
            catch (JConfException e) {
               MessageException me = new MessageException();
               // Only the class name and message text go back to the caller; the cause and stack
               // trace of e are not copied into the MessageException.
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
               IAppFilterInfo obj = getParent();
               // The parent is pushed as an IAppFilterInfo interface through the session rather
               // than as a plain value.
               ret.getArgs().pushInterface(getIPCSession(), IAppFilterInfo.class, obj);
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
               // The single string argument is popped before the lookup, so a call without it
               // fails in the pop and is answered by the outer catch.
               String desc = call.getArgs().popStringVal();
               IGenericNode obj = findListElement(desc);
               ret.getArgs().pushInterface(getIPCSession(), IGenericNode.class, obj);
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
               IGenericNode[] obj = findListElementsByRegEx(exp);
               // The whole result array is pushed as one interface array value typed as
               // IGenericNode.
               ret.getArgs().pushInterfaceArray(getIPCSession(), IGenericNode.class, obj);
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
               // Same shape as the regex branch, but the popped string is handed to
               // findListElementsByDesc.
               IGenericNode[] obj = findListElementsByDesc(desc);
               ret.getArgs().pushInterfaceArray(getIPCSession(), IGenericNode.class, obj);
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
            IGenericNode[] obj = getElementsInArray();
            ret.getArgs().pushInterfaceArray(getIPCSession(), IGenericNode.class, obj);
         }
         catch (Throwable e) {
            reply = getMessageForIPCException(e);
         }
         return reply;
      }

      // This argument-less overload is told apart from the next branch only by the missing
      // "_string" suffix.
      if (call.getMethodName().equals("addNewListElement")) {
         try {
            try {
               IGenericNode obj = addNewListElement();
               ret.getArgs().pushInterface(getIPCSession(), IGenericNode.class, obj);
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
               IGenericNode obj = addNewListElement(newDescription);
               ret.getArgs().pushInterface(getIPCSession(), IGenericNode.class, obj);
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

      // The suffix spells out the full parameter type; the node is popped as an IGenericNode
      // interface through the session before the removal is forwarded.
      if (call.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.IGenericNode")) {
         try {
            try {
               IGenericNode element = call.getArgs().popInterface(getIPCSession(),
                     IGenericNode.class);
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

      if (call.getMethodName().equals(
            "createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction")) {
         try {
            try {
               // The pops follow the parameter order, parentTNode first and then t, so they must
               // stay in step with the order in which the caller supplies the two arguments.
               ITransactionalGenericNode parentTNode = call.getArgs()
                     .popInterface(getIPCSession(), ITransactionalGenericNode.class);
               IConfigTransaction t = call.getArgs().popInterface(getIPCSession(),
                     IConfigTransaction.class);
               IUploadEmptyFile_T obj = createTransactionalInstance(parentTNode, t);
               ret.getArgs().pushInterface(getIPCSession(), IUploadEmptyFile_T.class, obj);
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
            IGenericNode obj = getGenericNode();
            ret.getArgs().pushInterface(getIPCSession(), IGenericNode.class, obj);
         }
         catch (Throwable e) {
            reply = getMessageForIPCException(e);
         }
         return reply;
      }

      // Any name not matched above, including one with a wrong type suffix, is left to the base
      // Servant's invoke.
      return super.invoke(call);
   }

   /**
    * Narrows the base class's stored object to T with an unchecked cast; every wrapper method
    * above reaches the object through this call.
    */
   @SuppressWarnings("unchecked")
   public T getIPCWrappedObject() {
      return (T) super.getIPCWrappedObject();
   }
}
