/*
 * Serves the transactional form of the install-directory node over IPC. Every node type here is
 * ITransactionalGenericNode and the parent is IGlobalSettings_T. invoke maps a method-name key to
 * one public method, reads the arguments off the call message, runs that method and writes the
 * result into a MessageReturnValue. Each public method only forwards to the wrapped IInstallDir_T.
 * A JConfException is sent back as a MessageException, any other Throwable goes through
 * getMessageForIPCException, and unmatched names go to Servant.invoke. Unlike the
 * non-transactional servant, it has no createTransactionalInstance entry.
 */
package com.bridelin.client.drive.service.config.global.servants;

import com.bridelin.client.drive.service.config.global.IInstallDir_T;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * IPC servant that dispatches remote calls to the wrapped IInstallDir_T.
 */
public class IInstallDir_TServant<T extends IInstallDir_T> extends Servant<IInstallDir_T> {

   /**
    * @return String parameter of attribute Value
    */
   public java.lang.String getValue() {
      // No checked exception is declared, so any failure here is mapped only by the catch-all in
      // invoke.
      return getIPCWrappedObject().getValue();
   }

   /**
    * @param value
    *            String parameter of attribute Value
    * @throws JConfException
    *             propagated from the wrapped object
    */
   public void setValue(java.lang.String value) throws com.bridelin.client.jconf.api.exception.JConfException {
      // A JConfException is passed up to invoke, which reports its type name and message to the
      // caller.
      getIPCWrappedObject().setValue(value);
   }

   /**
    * @return the parent settings node of the wrapped object
    * @throws JConfException
    *             propagated from the wrapped object
    */
   public com.bridelin.client.drive.service.config.global.IGlobalSettings_T getParent() throws com.bridelin.client.jconf.api.exception.JConfException {
      // The transactional wrapper returns a transactional parent, which invoke pushes under
      // IGlobalSettings_T.class.
      return getIPCWrappedObject().getParent();
   }

   /**
    * @param searchKey
    * @return a matching element
    * @throws JConfException
    *             propagated from the wrapped object
    */
   public com.bridelin.client.jconf.api.ITransactionalGenericNode findListElement(java.lang.String searchKey) throws com.bridelin.client.jconf.api.exception.JConfException {
      // Search results are transactional nodes; whatever the wrapped object returns, including
      // null, is pushed as is.
      return getIPCWrappedObject().findListElement(searchKey);
   }

   /**
    * @param searchKey
    * @return an array of matching elements
    * @throws JConfException
    *             propagated from the wrapped object
    */
   public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByRegEx(java.lang.String searchKey) throws com.bridelin.client.jconf.api.exception.JConfException {
      // The pattern is interpreted by the wrapped object; this servant passes the string through
      // untouched.
      return getIPCWrappedObject().findListElementsByRegEx(searchKey);
   }

   /**
    * @param searchValue
    * @return an array of matching elements
    * @throws JConfException
    *             propagated from the wrapped object
    */
   public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByDesc(java.lang.String searchValue) throws com.bridelin.client.jconf.api.exception.JConfException {
      return getIPCWrappedObject().findListElementsByDesc(searchValue);
   }

   /**
    * @return an array of element nodes in the list
    */
   public com.bridelin.client.jconf.api.ITransactionalGenericNode[] getElementsInArray() {
      // Returns the array from the wrapped object, which invoke sends element-typed as
      // ITransactionalGenericNode.
      return getIPCWrappedObject().getElementsInArray();
   }

   /**
    * @return a new list element
    * @throws JConfException
    *             propagated from the wrapped object
    */
   public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement() throws com.bridelin.client.jconf.api.exception.JConfException {
      return getIPCWrappedObject().addNewListElement();
   }

   /**
    * @param elementName
    * @return a new list element of the given name
    * @throws JConfException
    *             propagated from the wrapped object
    */
   public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(java.lang.String elementName) throws com.bridelin.client.jconf.api.exception.JConfException {
      // Distinguished from the no-argument overload in invoke only by the "_string" key suffix.
      return getIPCWrappedObject().addNewListElement(elementName);
   }

   /**
    * 
    * @param elementNode
    * @throws JConfException
    *             propagated from the wrapped object
    */
   public void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode elementNode) throws com.bridelin.client.jconf.api.exception.JConfException {
      // The node argument is read in invoke with popInterface typed as ITransactionalGenericNode,
      // so a non-transactional node key would not match this method.
      getIPCWrappedObject().removeListElement(elementNode);
   }

   /**
    * 
    * @return the generic node of the wrapped object
    */
   public com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode() {
      // Has no JConfException mapping in invoke because none is declared.
      return getIPCWrappedObject().getGenericNode();
   }

   //servant core
   @SuppressWarnings("unchecked")
public IInstallDir_TServant(Session session, IInstallDir_T objectToWrap, Long remoteObjectID) {
      // All state lives in Servant, so the forwarding methods reach the wrapped object only
      // through getIPCWrappedObject.
      super(session, objectToWrap, remoteObjectID);
   }

   // Dispatches an incoming call by method name; a JConfException is returned as a MessageException.
   @SuppressWarnings("unused")
@Override
   public com.bridelin.client.ipc.transport.messages.Message invoke(MessageMethodCall call) {
      int numArgs = -1;
      // The shared response is returned when no exception occurs; void methods leave its args
      // empty.
      MessageReturnValue response = new MessageReturnValue();
      Object objRet = null;
      // ret starts as the response and is swapped for an exception message in a catch, so each
      // branch returns exactly one message.
      com.bridelin.client.ipc.transport.messages.Message ret = response;
      String methodName = call.getMethodName();
      // Keys follow the same scheme as in the non-transactional servant: the method name plus
      // "_string" or a fully qualified interface name per parameter.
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
            // Reading the argument is outside the inner try, so a bad or missing argument is
            // mapped by the outer catch rather than as a JConfException.
            java.lang.String value = call.getArgs().popStringVal();
            try {
               setValue(value);
            } catch (com.bridelin.client.jconf.api.exception.JConfException e) {
               // Only the exception class name and message are carried, and the prepared response
               // is dropped.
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
               com.bridelin.client.drive.service.config.global.IGlobalSettings_T nativeRet = getParent();
               // A RuntimeException from pushInterface bypasses the JConfException catch and is
               // mapped by getMessageForIPCException.
               response.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IGlobalSettings_T.class, nativeRet);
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
               com.bridelin.client.jconf.api.ITransactionalGenericNode nativeRet = findListElement(searchKey);
               // Pushed under ITransactionalGenericNode.class, matching the declared return type
               // of findListElement here.
               response.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, nativeRet);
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
               com.bridelin.client.jconf.api.ITransactionalGenericNode[] nativeRet = findListElementsByRegEx(searchKey);
               // Arrays need pushInterfaceArray; using pushInterface here would not match the
               // element-typed call.
               response.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, nativeRet);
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
               com.bridelin.client.jconf.api.ITransactionalGenericNode[] nativeRet = findListElementsByDesc(searchValue);
               response.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, nativeRet);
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
      // Only the catch-all applies, since getElementsInArray declares no JConfException.
      if (methodName.equals("getElementsInArray")) {
         try {
            com.bridelin.client.jconf.api.ITransactionalGenericNode[] nativeRet = getElementsInArray();
            response.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, nativeRet);
         } catch (Throwable e) {
            ret = getMessageForIPCException(e);
         }
         return ret;
      }
      // The bare key means "addNewListElement" with no parameters, separate from
      // "addNewListElement_string" below.
      if (methodName.equals("addNewListElement")) {
         try {
            try {
               com.bridelin.client.jconf.api.ITransactionalGenericNode nativeRet = addNewListElement();
               response.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, nativeRet);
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
               com.bridelin.client.jconf.api.ITransactionalGenericNode nativeRet = addNewListElement(elementName);
               response.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, nativeRet);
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
      // A caller must send the fully qualified ITransactionalGenericNode type in the key, or the
      // call falls through to the base class.
      if (methodName.equals("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode")) {
         try {
            // The session and the interface class are both needed to read an interface-typed
            // argument from the call.
            com.bridelin.client.jconf.api.ITransactionalGenericNode elementNode = call.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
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
      // The result is pushed typed as ITransactionalGenericNode, the same interface the list
      // methods use.
      if (methodName.equals("getGenericNode")) {
         try {
            com.bridelin.client.jconf.api.ITransactionalGenericNode nativeRet = getGenericNode();
            response.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, nativeRet);
         } catch (Throwable e) {
            ret = getMessageForIPCException(e);
         }
         return ret;
      }
      // Every name not matched above, including "createTransactionalInstance" keys, goes to
      // Servant.invoke.
      return super.invoke(call);
   }

   /**
    * Narrows the wrapped object to T. The cast is unchecked because T erases to IInstallDir_T, so
    * no runtime check against a narrower T happens.
    */
   @Override
   public T getIPCWrappedObject() {
      return (T) super.getIPCWrappedObject();
   }
}
