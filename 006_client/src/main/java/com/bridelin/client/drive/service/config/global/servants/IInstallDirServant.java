/*
 * Exposes an install-directory configuration node to remote callers over an IPC session. invoke
 * takes a method-call message and matches its method name against fixed keys. It pops the
 * arguments from the message, calls the matching public method and pushes the result into a
 * MessageReturnValue. Each public method only forwards to the object returned by
 * getIPCWrappedObject, so the node's real behavior lives in that wrapped object. Interface-typed
 * arguments and results cross the boundary through popInterface, pushInterface and
 * pushInterfaceArray, which are given the session and the interface class. Names with no matching
 * key are passed on to the Servant base class.
 */
package com.bridelin.client.drive.service.config.global.servants;

import com.bridelin.client.drive.service.config.global.IGlobalSettings;
import com.bridelin.client.drive.service.config.global.IInstallDir;
import com.bridelin.client.drive.service.config.global.IInstallDir_T;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * IPC servant that dispatches remote calls to the wrapped IInstallDir.
 */
public class IInstallDirServant<T extends IInstallDir> extends Servant<IInstallDir> {

   /**
    * @return String parameter of attribute Value
    */
   public java.lang.String getValue() {
      // Declares no checked exception, so in invoke the getValue branch has only the catch-all
      // that hands every Throwable to getMessageForIPCException.
      return getIPCWrappedObject().getValue();
   }

   /**
    * @param value
    *            String parameter of attribute Value
    * @throws JConfException
    *             propagated from the wrapped object
    */
   public void setValue(java.lang.String value) throws com.bridelin.client.jconf.api.exception.JConfException {
      // A JConfException from the wrapped node propagates unchanged; invoke then turns it into a
      // MessageException carrying only its message text.
      getIPCWrappedObject().setValue(value);
   }

   /**
    * @return the parent settings node of the wrapped object
    * @throws JConfException
    *             propagated from the wrapped object
    */
   public IGlobalSettings getParent() throws com.bridelin.client.jconf.api.exception.JConfException {
      // The parent comes straight from the wrapped node; invoke passes it to pushInterface
      // together with the session and IGlobalSettings.class.
      return getIPCWrappedObject().getParent();
   }

   /**
    * @param searchKey
    * @return a matching element
    * @throws JConfException
    *             propagated from the wrapped object
    */
   public com.bridelin.client.jconf.api.IGenericNode findListElement(java.lang.String searchKey) throws com.bridelin.client.jconf.api.exception.JConfException {
      // The lookup by key is done entirely by the wrapped node, and whatever it returns, including
      // null, is handed to pushInterface unchanged.
      return getIPCWrappedObject().findListElement(searchKey);
   }

   /**
    * @param searchKey
    * @return an array of matching elements
    * @throws JConfException
    *             propagated from the wrapped object
    */
   public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(java.lang.String searchKey) throws com.bridelin.client.jconf.api.exception.JConfException {
      // Regular-expression matching happens in the wrapped node; the resulting array goes out
      // through pushInterfaceArray rather than pushInterface.
      return getIPCWrappedObject().findListElementsByRegEx(searchKey);
   }

   /**
    * @param searchValue
    * @return an array of matching elements
    * @throws JConfException
    *             propagated from the wrapped object
    */
   public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(java.lang.String searchValue) throws com.bridelin.client.jconf.api.exception.JConfException {
      // Same forwarding as the key and regex lookups, but the wrapped node matches on the
      // description value.
      return getIPCWrappedObject().findListElementsByDesc(searchValue);
   }

   /**
    * @return an array of element nodes in the list
    */
   public com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray() {
      // Like getValue and getGenericNode, this declares no JConfException, so invoke has no
      // MessageException mapping for it.
      return getIPCWrappedObject().getElementsInArray();
   }

   /**
    * @return a new list element
    * @throws JConfException
    *             propagated from the wrapped object
    */
   public com.bridelin.client.jconf.api.IGenericNode addNewListElement() throws com.bridelin.client.jconf.api.exception.JConfException {
      return getIPCWrappedObject().addNewListElement();
   }

   /**
    * @param elementName
    * @return a new list element of the given name
    * @throws JConfException
    *             propagated from the wrapped object
    */
   public com.bridelin.client.jconf.api.IGenericNode addNewListElement(java.lang.String elementName) throws com.bridelin.client.jconf.api.exception.JConfException {
      // Overload of the no-argument form; invoke tells the two apart only by the key suffix,
      // "addNewListElement" versus "addNewListElement_string".
      return getIPCWrappedObject().addNewListElement(elementName);
   }

   /**
    * 
    * @param elementNode
    * @throws JConfException
    *             propagated from the wrapped object
    */
   public void removeListElement(com.bridelin.client.jconf.api.IGenericNode elementNode) throws com.bridelin.client.jconf.api.exception.JConfException {
      // In invoke the node argument is read with popInterface, using the session and
      // IGenericNode.class, before this method is reached.
      getIPCWrappedObject().removeListElement(elementNode);
   }

   /**
    * Creates a transactional instance of the wrapped object.
    * 
    * @param transactionalNode
    *            the transactional node
    * @param transaction
    *            the transaction
    * @return the transactional instance
    * @throws JConfException
    *             propagated from the wrapped object
    */
   public IInstallDir_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode transactionalNode, com.bridelin.client.jconf.api.IConfigTransaction transaction) throws com.bridelin.client.jconf.api.exception.JConfException {
      // Both arguments come from popInterface in invoke, the transactional node first and the
      // transaction second; the result is pushed typed as IInstallDir_T.
      return getIPCWrappedObject().createTransactionalInstance(transactionalNode, transaction);
   }

   /**
    * 
    * @return the generic node of the wrapped object
    */
   public com.bridelin.client.jconf.api.IGenericNode getGenericNode() {
      return getIPCWrappedObject().getGenericNode();
   }

   //servant core
   @SuppressWarnings("unchecked")
public IInstallDirServant(Session session, IInstallDir objectToWrap, Long remoteObjectID) {
      // Session, wrapped object and remote object ID all go to Servant; this class keeps no fields
      // of its own, so every call reads the wrapped object back through getIPCWrappedObject.
      super(session, objectToWrap, remoteObjectID);
   }

   // Dispatches an incoming call by method name; a JConfException is returned as a MessageException.
   @SuppressWarnings("unused")
@Override
   public com.bridelin.client.ipc.transport.messages.Message invoke(MessageMethodCall call) {
      int numArgs = -1;
      // One response object is built up front; a branch pushes its result into the response's args
      // and returns it, unless a caught exception has replaced ret.
      MessageReturnValue response = new MessageReturnValue();
      Object objRet = null;
      com.bridelin.client.ipc.transport.messages.Message ret = response;
      String methodName = call.getMethodName();
      // Each key is the method name plus an underscore-joined list of parameter types, with
      // "string" for String and the fully qualified name for interfaces; no-argument methods carry
      // no suffix. For example, setValue(String) is "setValue_string". A key must match exactly,
      // or the call falls through to super.invoke.
      if (methodName.equals("getValue")) {
         try {
            java.lang.String nativeRet = getValue();
            response.getArgs().pushStringVal(nativeRet);
         } catch (Throwable e) {
            ret = getMessageForIPCException(e);
         }
         return ret;
      }
      if (methodName.equals("setValue_string")) {
         try {
            // The pop sits outside the inner try, so a failure while reading the argument reaches
            // the outer Throwable catch and is not reported as a JConfException.
            java.lang.String value = call.getArgs().popStringVal();
            try {
               // On success nothing is pushed, and the caller receives the MessageReturnValue with
               // empty args for this void call.
               setValue(value);
            } catch (com.bridelin.client.jconf.api.exception.JConfException e) {
               // Replacing ret discards the response; only the exception type name and its message
               // text are set, with no cause or stack trace.
               ret = new MessageException();
               ((MessageException) ret).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
               ((MessageException) ret).setInfo(e.getMessage());
            }
         } catch (Throwable e) {
            ret = getMessageForIPCException(e);
         }
         return ret;
      }
      if (methodName.equals("getParent")) {
         try {
            try {
               com.bridelin.client.drive.service.config.global.IGlobalSettings nativeRet = getParent();
               // A non-JConfException thrown while pushing skips the inner catch and is mapped by
               // the outer one through getMessageForIPCException.
               response.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IGlobalSettings.class, nativeRet);
            } catch (com.bridelin.client.jconf.api.exception.JConfException e) {
               ret = new MessageException();
               ((MessageException) ret).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
               ((MessageException) ret).setInfo(e.getMessage());
            }
         } catch (Throwable e) {
            ret = getMessageForIPCException(e);
         }
         return ret;
      }
      if (methodName.equals("findListElement_string")) {
         try {
            java.lang.String searchKey = call.getArgs().popStringVal();
            try {
               com.bridelin.client.jconf.api.IGenericNode nativeRet = findListElement(searchKey);
               // A null result from findListElement goes straight to pushInterface; how a missing
               // match is represented is left to it and to the caller.
               response.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, nativeRet);
            } catch (com.bridelin.client.jconf.api.exception.JConfException e) {
               ret = new MessageException();
               ((MessageException) ret).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
               ((MessageException) ret).setInfo(e.getMessage());
            }
         } catch (Throwable e) {
            ret = getMessageForIPCException(e);
         }
         return ret;
      }
      if (methodName.equals("findListElementsByRegEx_string")) {
         try {
            java.lang.String searchKey = call.getArgs().popStringVal();
            try {
               com.bridelin.client.jconf.api.IGenericNode[] nativeRet = findListElementsByRegEx(searchKey);
               // Array results use pushInterfaceArray with the element interface class, not the
               // array class.
               response.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, nativeRet);
            } catch (com.bridelin.client.jconf.api.exception.JConfException e) {
               ret = new MessageException();
               ((MessageException) ret).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
               ((MessageException) ret).setInfo(e.getMessage());
            }
         } catch (Throwable e) {
            ret = getMessageForIPCException(e);
         }
         return ret;
      }
      if (methodName.equals("findListElementsByDesc_string")) {
         try {
            java.lang.String searchValue = call.getArgs().popStringVal();
            try {
               com.bridelin.client.jconf.api.IGenericNode[] nativeRet = findListElementsByDesc(searchValue);
               response.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, nativeRet);
            } catch (com.bridelin.client.jconf.api.exception.JConfException e) {
               ret = new MessageException();
               ((MessageException) ret).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
               ((MessageException) ret).setInfo(e.getMessage());
            }
         } catch (Throwable e) {
            ret = getMessageForIPCException(e);
         }
         return ret;
      }
      if (methodName.equals("getElementsInArray")) {
         try {
            com.bridelin.client.jconf.api.IGenericNode[] nativeRet = getElementsInArray();
            response.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, nativeRet);
         } catch (Throwable e) {
            ret = getMessageForIPCException(e);
         }
         return ret;
      }
      // The no-argument key has no suffix, so it cannot collide with "addNewListElement_string"
      // below.
      if (methodName.equals("addNewListElement")) {
         try {
            try {
               com.bridelin.client.jconf.api.IGenericNode nativeRet = addNewListElement();
               response.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, nativeRet);
            } catch (com.bridelin.client.jconf.api.exception.JConfException e) {
               ret = new MessageException();
               ((MessageException) ret).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
               ((MessageException) ret).setInfo(e.getMessage());
            }
         } catch (Throwable e) {
            ret = getMessageForIPCException(e);
         }
         return ret;
      }
      if (methodName.equals("addNewListElement_string")) {
         try {
            java.lang.String elementName = call.getArgs().popStringVal();
            try {
               com.bridelin.client.jconf.api.IGenericNode nativeRet = addNewListElement(elementName);
               response.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, nativeRet);
            } catch (com.bridelin.client.jconf.api.exception.JConfException e) {
               ret = new MessageException();
               ((MessageException) ret).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
               ((MessageException) ret).setInfo(e.getMessage());
            }
         } catch (Throwable e) {
            ret = getMessageForIPCException(e);
         }
         return ret;
      }
      // The parameter part of the key is the fully qualified IGenericNode name, so a caller must
      // send exactly this string.
      if (methodName.equals("removeListElement_com.bridelin.client.jconf.api.IGenericNode")) {
         try {
            com.bridelin.client.jconf.api.IGenericNode elementNode = call.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
            try {
               removeListElement(elementNode);
            } catch (com.bridelin.client.jconf.api.exception.JConfException e) {
               ret = new MessageException();
               ((MessageException) ret).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
               ((MessageException) ret).setInfo(e.getMessage());
            }
         } catch (Throwable e) {
            ret = getMessageForIPCException(e);
         }
         return ret;
      }
      if (methodName.equals("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction")) {
         try {
            // Arguments are popped in declaration order, so the caller must push the transactional
            // node before the transaction, or the values are read in the wrong order.
            com.bridelin.client.jconf.api.ITransactionalGenericNode transactionalNode = call.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
            com.bridelin.client.jconf.api.IConfigTransaction transaction = call.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IConfigTransaction.class);
            try {
               com.bridelin.client.drive.service.config.global.IInstallDir_T nativeRet = createTransactionalInstance(transactionalNode, transaction);
               response.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IInstallDir_T.class, nativeRet);
            } catch (com.bridelin.client.jconf.api.exception.JConfException e) {
               ret = new MessageException();
               ((MessageException) ret).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
               ((MessageException) ret).setInfo(e.getMessage());
            }
         } catch (Throwable e) {
            ret = getMessageForIPCException(e);
         }
         return ret;
      }
      if (methodName.equals("getGenericNode")) {
         try {
            com.bridelin.client.jconf.api.IGenericNode nativeRet = getGenericNode();
            response.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, nativeRet);
         } catch (Throwable e) {
            ret = getMessageForIPCException(e);
         }
         return ret;
      }
      // Any name not matched above is left to Servant.invoke, including misspelled keys and keys
      // with the wrong parameter suffix.
      return super.invoke(call);
   }

   /**
    * Narrows the wrapped object to T for the forwarding methods. T erases to IInstallDir, so the
    * cast is unchecked and no runtime check against a narrower T is made here.
    */
   @Override
   public T getIPCWrappedObject() {
      return (T) super.getIPCWrappedObject();
   }
}
