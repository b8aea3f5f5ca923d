/*
 * Exposes an ICustom_T object to IPC callers in the same way as the ICustom servant. invoke
 * matches the call's method name, pops the arguments, and runs the method here, which forwards to
 * the wrapped object. It then pushes either the result or an error reply. JConfException is
 * reported by interface name and message, other Throwables through getMessageForIPCException, and
 * unmatched names through Servant.invoke.
 */
package com.bridelin.client.drive.service.config.user.servants;

import com.bridelin.client.drive.service.config.user.ICustom_T;

/**
* ICustom_TServant - IPC servant for com.bridelin.client.drive.service.config.user.ICustom_T.
*/
public class ICustom_TServant<T extends com.bridelin.client.drive.service.config.user.ICustom_T> extends com.bridelin.client.ipc.Servant<ICustom_T>
{

   /**
    * Passes the session, wrapped ICustom_T and id to Servant, which holds them; this class
    * declares no fields.
    */
   public ICustom_TServant(com.bridelin.client.ipc.Session session, ICustom_T iPCWrappedObject, Long id)
   {
      super(session, iPCWrappedObject, id);
   }

   /**
    * These forwarding methods add no checks of their own, so every result and exception comes
    * straight from the wrapped ICustom_T.
    */
   public Object getValue()
   {
      return getIPCWrappedObject().getValue();
   }
   /**
    * A JConfException thrown by the wrapped object is what invoke turns into a MessageException;
    * any other exception takes the generic path.
    */
   public void setValue(java.lang.Object newval) throws com.bridelin.client.jconf.api.exception.JConfException
   {
      getIPCWrappedObject().setValue(newval);
   }
   /**
    * Returns IUserSettings_T, and invoke pushes it with IUserSettings_T.class, so the caller gets
    * the transactional parent type.
    */
   public com.bridelin.client.drive.service.config.user.IUserSettings_T getParent() throws com.bridelin.client.jconf.api.exception.JConfException
   {
      return getIPCWrappedObject().getParent();
   }
   /**
    * Returns IBridelin_T; this servant has no method named getBridelin.
    */
   public com.bridelin.client.drive.service.config.user.IBridelin_T getBridelin_T()
   {
      return getIPCWrappedObject().getBridelin_T();
   }
   /**
    * Found nodes come back as ITransactionalGenericNode, and invoke uses that same interface when
    * pushing them.
    */
   public com.bridelin.client.jconf.api.ITransactionalGenericNode findListElement(java.lang.String elementName) throws com.bridelin.client.jconf.api.exception.JConfException
   {
      return getIPCWrappedObject().findListElement(elementName);
   }
   public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByRegEx(java.lang.String regEx) throws com.bridelin.client.jconf.api.exception.JConfException
   {
      return getIPCWrappedObject().findListElementsByRegEx(regEx);
   }
   public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByDesc(java.lang.String desc) throws com.bridelin.client.jconf.api.exception.JConfException
   {
      // The desc string is passed through exactly as popStringVal produced it; the matching rules
      // belong to the wrapped object.
      return getIPCWrappedObject().findListElementsByDesc(desc);
   }
   public com.bridelin.client.jconf.api.ITransactionalGenericNode[] getElementsInArray()
   {
      return getIPCWrappedObject().getElementsInArray();
   }
   public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement() throws com.bridelin.client.jconf.api.exception.JConfException
   {
      return getIPCWrappedObject().addNewListElement();
   }
   public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(java.lang.String desc) throws com.bridelin.client.jconf.api.exception.JConfException
   {
      return getIPCWrappedObject().addNewListElement(desc);
   }
   /**
    * The parameter is ITransactionalGenericNode, so the wire name carries that fully qualified
    * type, and a call built for the IGenericNode form of removeListElement does not match here.
    */
   public void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode toDelete) throws com.bridelin.client.jconf.api.exception.JConfException
   {
      getIPCWrappedObject().removeListElement(toDelete);
   }
   public com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode()
   {
      return getIPCWrappedObject().getGenericNode();
   }

   /**
    * Same dispatch as the ICustom servant, but over the transactional interface: node results are
    * ITransactionalGenericNode, and the parent and Bridelin types carry the _T suffix. There is no
    * createTransactionalInstance branch, so that name goes to Servant.invoke.
    */
   @Override
   public com.bridelin.client.ipc.transport.messages.Message invoke(com.bridelin.client.ipc.transport.messages.MessageMethodCall methodCall)
   {
      // On each matched path this is assigned in exactly one place: the try after a successful
      // push, or one of the catches.
      com.bridelin.client.ipc.transport.messages.Message result = null;
      // Shared reply object; setValue and removeListElement return it with nothing pushed, so an
      // empty argument list is their success reply.
      com.bridelin.client.ipc.transport.messages.MessageReturnValue messageReturnValue = new com.bridelin.client.ipc.transport.messages.MessageReturnValue();

      // getValue()
      if (methodCall.getMethodName().equals("getValue"))
      {
         try
         {
            Object o = getValue();
            // getValue is typed Object, so the value goes through pushObject without an interface
            // class.
            messageReturnValue.getArgs().pushObject(getIPCSession(), o);
            result = messageReturnValue;
         }
         catch (Throwable t)
         {
            // Also covers failures inside pushObject, so the caller gets an error reply rather
            // than an exception escaping invoke.
            result = getMessageForIPCException(t);
         }
         return result;
      }
      // setValue(java.lang.Object)
      if (methodCall.getMethodName().equals("setValue_Object"))
      {
         try
         {

            // popObject runs inside the try, so an exception while reading the argument is
            // reported like one from setValue.
            setValue(methodCall.getArgs().popObject(getIPCSession()));
            result = messageReturnValue;
         }
         catch (com.bridelin.client.jconf.api.exception.JConfException e)
         {
            // Java requires this narrower catch ahead of catch (Throwable); with the order
            // reversed the class would not compile.
            com.bridelin.client.ipc.transport.messages.MessageException exceptionMessage = new com.bridelin.client.ipc.transport.messages.MessageException();

            // This name is a literal and does not follow the class if JConfException is renamed or
            // moved. Only getMessage is attached as info, and it is null when the exception
            // carries no message.
            exceptionMessage.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
            exceptionMessage.setInfo(e.getMessage());
            result = exceptionMessage;
         }
         catch (Throwable t)
         {
            result = getMessageForIPCException(t);
         }
         return result;
      }
      // getParent()
      if (methodCall.getMethodName().equals("getParent"))
      {
         try
         {
            com.bridelin.client.drive.service.config.user.IUserSettings_T o = getParent();
            // Pushed with IUserSettings_T.class, the declared type, whatever the runtime class of
            // o.
            messageReturnValue.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.IUserSettings_T.class, o);
            result = messageReturnValue;
         }
         catch (com.bridelin.client.jconf.api.exception.JConfException e)
         {
            com.bridelin.client.ipc.transport.messages.MessageException exceptionMessage = new com.bridelin.client.ipc.transport.messages.MessageException();

            exceptionMessage.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
            exceptionMessage.setInfo(e.getMessage());
            result = exceptionMessage;
         }
         catch (Throwable t)
         {
            result = getMessageForIPCException(t);
         }
         return result;
      }
      // getBridelin_T()
      if (methodCall.getMethodName().equals("getBridelin_T"))
      {
         try
         {
            // The wire name is "getBridelin_T", not "getBridelin", so a caller using the ICustom name
            // on this servant falls through to the superclass.
            com.bridelin.client.drive.service.config.user.IBridelin_T o = getBridelin_T();
            messageReturnValue.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.IBridelin_T.class, o);
            result = messageReturnValue;
         }
         catch (Throwable t)
         {
            result = getMessageForIPCException(t);
         }
         return result;
      }
      // findListElement(java.lang.String)
      if (methodCall.getMethodName().equals("findListElement_string"))
      {
         try
         {
            // The "_string" suffix of the matched name is what tells this branch to read exactly
            // one String with popStringVal.
            com.bridelin.client.jconf.api.ITransactionalGenericNode o = findListElement(methodCall.getArgs().popStringVal());
            messageReturnValue.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, o);
            result = messageReturnValue;
         }
         catch (com.bridelin.client.jconf.api.exception.JConfException e)
         {
            com.bridelin.client.ipc.transport.messages.MessageException exceptionMessage = new com.bridelin.client.ipc.transport.messages.MessageException();

            exceptionMessage.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
            exceptionMessage.setInfo(e.getMessage());
            result = exceptionMessage;
         }
         catch (Throwable t)
         {
            result = getMessageForIPCException(t);
         }
         return result;
      }
      // findListElementsByRegEx(java.lang.String)
      if (methodCall.getMethodName().equals("findListElementsByRegEx_string"))
      {
         try
         {
            com.bridelin.client.jconf.api.ITransactionalGenericNode[] o = findListElementsByRegEx(methodCall.getArgs().popStringVal());
            // Array results go through pushInterfaceArray, with ITransactionalGenericNode as the
            // element interface.
            messageReturnValue.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, o);
            result = messageReturnValue;
         }
         catch (com.bridelin.client.jconf.api.exception.JConfException e)
         {
            com.bridelin.client.ipc.transport.messages.MessageException exceptionMessage = new com.bridelin.client.ipc.transport.messages.MessageException();

            exceptionMessage.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
            exceptionMessage.setInfo(e.getMessage());
            result = exceptionMessage;
         }
         catch (Throwable t)
         {
            result = getMessageForIPCException(t);
         }
         return result;
      }
      // findListElementsByDesc(java.lang.String)
      if (methodCall.getMethodName().equals("findListElementsByDesc_string"))
      {
         try
         {
            com.bridelin.client.jconf.api.ITransactionalGenericNode[] o = findListElementsByDesc(methodCall.getArgs().popStringVal());
            messageReturnValue.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, o);
            result = messageReturnValue;
         }
         catch (com.bridelin.client.jconf.api.exception.JConfException e)
         {
            com.bridelin.client.ipc.transport.messages.MessageException exceptionMessage = new com.bridelin.client.ipc.transport.messages.MessageException();

            exceptionMessage.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
            exceptionMessage.setInfo(e.getMessage());
            result = exceptionMessage;
         }
         catch (Throwable t)
         {
            result = getMessageForIPCException(t);
         }
         return result;
      }
      // getElementsInArray()
      if (methodCall.getMethodName().equals("getElementsInArray"))
      {
         try
         {
            // No checked exception is declared here, so only the Throwable catch applies;
            // getValue, getBridelin_T and getGenericNode have the same shape.
            com.bridelin.client.jconf.api.ITransactionalGenericNode[] o = getElementsInArray();
            messageReturnValue.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, o);
            result = messageReturnValue;
         }
         catch (Throwable t)
         {
            result = getMessageForIPCException(t);
         }
         return result;
      }
      // addNewListElement()
      if (methodCall.getMethodName().equals("addNewListElement"))
      {
         try
         {
            // The suffix-free name selects this no-argument overload, so nothing is popped.
            com.bridelin.client.jconf.api.ITransactionalGenericNode o = addNewListElement();
            messageReturnValue.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, o);
            result = messageReturnValue;
         }
         catch (com.bridelin.client.jconf.api.exception.JConfException e)
         {
            com.bridelin.client.ipc.transport.messages.MessageException exceptionMessage = new com.bridelin.client.ipc.transport.messages.MessageException();

            exceptionMessage.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
            exceptionMessage.setInfo(e.getMessage());
            result = exceptionMessage;
         }
         catch (Throwable t)
         {
            result = getMessageForIPCException(t);
         }
         return result;
      }
      // addNewListElement(java.lang.String)
      if (methodCall.getMethodName().equals("addNewListElement_string"))
      {
         try
         {
            com.bridelin.client.jconf.api.ITransactionalGenericNode o = addNewListElement(methodCall.getArgs().popStringVal());
            messageReturnValue.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, o);
            result = messageReturnValue;
         }
         catch (com.bridelin.client.jconf.api.exception.JConfException e)
         {
            com.bridelin.client.ipc.transport.messages.MessageException exceptionMessage = new com.bridelin.client.ipc.transport.messages.MessageException();

            exceptionMessage.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
            exceptionMessage.setInfo(e.getMessage());
            result = exceptionMessage;
         }
         catch (Throwable t)
         {
            result = getMessageForIPCException(t);
         }
         return result;
      }
      // removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode)
      if (methodCall.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode"))
      {
         try
         {

            // The argument is rebuilt with popInterface as ITransactionalGenericNode, matching the
            // type in the wire name.
            removeListElement(methodCall.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class));
            result = messageReturnValue;
         }
         catch (com.bridelin.client.jconf.api.exception.JConfException e)
         {
            com.bridelin.client.ipc.transport.messages.MessageException exceptionMessage = new com.bridelin.client.ipc.transport.messages.MessageException();

            exceptionMessage.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
            exceptionMessage.setInfo(e.getMessage());
            result = exceptionMessage;
         }
         catch (Throwable t)
         {
            result = getMessageForIPCException(t);
         }
         return result;
      }
      // getGenericNode()
      if (methodCall.getMethodName().equals("getGenericNode"))
      {
         try
         {
            com.bridelin.client.jconf.api.ITransactionalGenericNode o = getGenericNode();
            messageReturnValue.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, o);
            result = messageReturnValue;
         }
         catch (Throwable t)
         {
            result = getMessageForIPCException(t);
         }
         return result;
      }
      // Every other name reaches Servant.invoke with the call untouched, and the prepared
      // messageReturnValue is discarded on that path.
      return super.invoke(methodCall);
   }

   /**
    * Unchecked cast to T; erasure turns it into a cast to the bound ICustom_T, so it cannot detect
    * a mismatch with the actual T.
    */
   @Override
   public T getIPCWrappedObject()
   {
      return (T)super.getIPCWrappedObject();
   }

}
