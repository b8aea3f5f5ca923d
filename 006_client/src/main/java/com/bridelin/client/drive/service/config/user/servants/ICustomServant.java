/*
 * Exposes an ICustom object to IPC callers: invoke matches each incoming MessageMethodCall by
 * name, pops its arguments from the call, and runs the same-named method here, which forwards to
 * the object returned by getIPCWrappedObject. Each result is pushed into a fresh
 * MessageReturnValue together with the session and the declared interface type. A JConfException
 * becomes a MessageException, any other Throwable goes through getMessageForIPCException, and
 * names with no branch go to Servant.invoke. The session, wrapped object and id are passed to the
 * Servant base, and this class reads them back only through its getters.
 */
package com.bridelin.client.drive.service.config.user.servants;

import com.bridelin.client.drive.service.config.user.ICustom;

/**
* ICustomServant - IPC servant for com.bridelin.client.drive.service.config.user.ICustom.
*/
public class ICustomServant<T extends com.bridelin.client.drive.service.config.user.ICustom> extends com.bridelin.client.ipc.Servant<ICustom>
{

   /**
    * The session, wrapped object and id go straight to Servant; this class declares no fields, so
    * getIPCSession and getIPCWrappedObject below return what is passed here.
    */
   public ICustomServant(com.bridelin.client.ipc.Session session, ICustom iPCWrappedObject, Long id)
   {
      super(session, iPCWrappedObject, id);
   }

   /**
    * Each public method from here to getGenericNode forwards one call to the wrapped object and
    * adds no checks, so results and exceptions are exactly those of the ICustom implementation.
    */
   public Object getValue()
   {
      return getIPCWrappedObject().getValue();
   }
   /**
    * Declares JConfException so that invoke can catch it by type and report it under the
    * JConfException interface name rather than as a generic failure.
    */
   public void setValue(java.lang.Object newval) throws com.bridelin.client.jconf.api.exception.JConfException
   {
      getIPCWrappedObject().setValue(newval);
   }
   /**
    * Returns the parent as IUserSettings, and invoke pushes it with IUserSettings.class as the
    * interface type.
    */
   public com.bridelin.client.drive.service.config.user.IUserSettings getParent() throws com.bridelin.client.jconf.api.exception.JConfException
   {
      return getIPCWrappedObject().getParent();
   }
   public com.bridelin.client.drive.service.config.user.IBridelin getBridelin()
   {
      return getIPCWrappedObject().getBridelin();
   }
   /**
    * Returns one IGenericNode, while the RegEx and Desc lookups below return arrays; invoke pushes
    * single nodes with pushInterface and arrays with pushInterfaceArray.
    */
   public com.bridelin.client.jconf.api.IGenericNode findListElement(java.lang.String elementName) throws com.bridelin.client.jconf.api.exception.JConfException
   {
      return getIPCWrappedObject().findListElement(elementName);
   }
   public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(java.lang.String regEx) throws com.bridelin.client.jconf.api.exception.JConfException
   {
      return getIPCWrappedObject().findListElementsByRegEx(regEx);
   }
   public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(java.lang.String desc) throws com.bridelin.client.jconf.api.exception.JConfException
   {
      return getIPCWrappedObject().findListElementsByDesc(desc);
   }
   public com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray()
   {
      return getIPCWrappedObject().getElementsInArray();
   }
   /**
    * The no-argument overload; on the wire it differs from the String overload only by the
    * "_string" suffix in the method name.
    */
   public com.bridelin.client.jconf.api.IGenericNode addNewListElement() throws com.bridelin.client.jconf.api.exception.JConfException
   {
      return getIPCWrappedObject().addNewListElement();
   }
   public com.bridelin.client.jconf.api.IGenericNode addNewListElement(java.lang.String desc) throws com.bridelin.client.jconf.api.exception.JConfException
   {
      return getIPCWrappedObject().addNewListElement(desc);
   }
   /**
    * Takes a node back from the caller; invoke rebuilds it with popInterface as an IGenericNode
    * before this is called.
    */
   public void removeListElement(com.bridelin.client.jconf.api.IGenericNode toDelete) throws com.bridelin.client.jconf.api.exception.JConfException
   {
      getIPCWrappedObject().removeListElement(toDelete);
   }
   /**
    * The result is an ICustom_T and is pushed with ICustom_T.class, so the caller receives a
    * reference of the transactional type rather than a plain ICustom.
    */
   public com.bridelin.client.drive.service.config.user.ICustom_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode newParent, com.bridelin.client.jconf.api.IConfigTransaction configTransaction) throws com.bridelin.client.jconf.api.exception.JConfException
   {
      return getIPCWrappedObject().createTransactionalInstance(newParent, configTransaction);
   }
   public com.bridelin.client.jconf.api.IGenericNode getGenericNode()
   {
      return getIPCWrappedObject().getGenericNode();
   }

   /**
    * Dispatch is a chain of exact, case-sensitive String.equals tests on the method name, and
    * every matched branch returns at once, so at most one branch runs per call. Wire names are the
    * Java name plus the parameter types joined by underscores, as in "setValue_Object" or
    * "findListElement_string".
    */
   @Override
   public com.bridelin.client.ipc.transport.messages.Message invoke(com.bridelin.client.ipc.transport.messages.MessageMethodCall methodCall)
   {
      // Stays null until a branch assigns it; every matched branch sets it in either the try or a
      // catch before returning.
      com.bridelin.client.ipc.transport.messages.Message result = null;
      // Created before dispatch and shared by all branches; setValue and removeListElement return
      // it with nothing pushed, and that empty reply is their success result.
      com.bridelin.client.ipc.transport.messages.MessageReturnValue messageReturnValue = new com.bridelin.client.ipc.transport.messages.MessageReturnValue();

      // getValue()
      if (methodCall.getMethodName().equals("getValue"))
      {
         try
         {
            Object o = getValue();
            // Uses pushObject rather than pushInterface because getValue is declared as Object, so
            // there is no interface type to pass.
            messageReturnValue.getArgs().pushObject(getIPCSession(), o);
            result = messageReturnValue;
         }
         catch (Throwable t)
         {
            // This also catches failures inside the push, so a failing call still yields a reply
            // message instead of an exception leaving invoke.
            result = getMessageForIPCException(t);
         }
         return result;
      }
      // setValue(java.lang.Object)
      if (methodCall.getMethodName().equals("setValue_Object"))
      {
         try
         {

            // The pop runs inside the try, so an exception thrown while reading the argument is
            // caught below just like one from setValue itself.
            setValue(methodCall.getArgs().popObject(getIPCSession()));
            result = messageReturnValue;
         }
         catch (com.bridelin.client.jconf.api.exception.JConfException e)
         {
            // The JConfException catch must come before the Throwable catch, because Java rejects
            // a catch already covered by a broader earlier one; reversing the two would not
            // compile.
            com.bridelin.client.ipc.transport.messages.MessageException exceptionMessage = new com.bridelin.client.ipc.transport.messages.MessageException();

            // The type is a string literal, so it does not follow the JConfException class if that
            // class is renamed or moved; only the exception's message is copied into the reply
            // here.
            exceptionMessage.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
            // getMessage returns null when the JConfException was built without a message, and
            // that null is passed on as is.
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
            com.bridelin.client.drive.service.config.user.IUserSettings o = getParent();
            // What is pushed with the object is the declared interface class, here
            // IUserSettings.class, not the runtime class of o.
            messageReturnValue.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.IUserSettings.class, o);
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
      // getBridelin()
      if (methodCall.getMethodName().equals("getBridelin"))
      {
         // getBridelin declares no checked exception, so this branch has only the Throwable catch;
         // getValue, getElementsInArray and getGenericNode follow the same shape.
         try
         {
            com.bridelin.client.drive.service.config.user.IBridelin o = getBridelin();
            messageReturnValue.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.IBridelin.class, o);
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
            // The "_string" suffix in the matched name is what tells this branch to read exactly
            // one String with popStringVal.
            com.bridelin.client.jconf.api.IGenericNode o = findListElement(methodCall.getArgs().popStringVal());
            messageReturnValue.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, o);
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
            com.bridelin.client.jconf.api.IGenericNode[] o = findListElementsByRegEx(methodCall.getArgs().popStringVal());
            messageReturnValue.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, o);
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
            com.bridelin.client.jconf.api.IGenericNode[] o = findListElementsByDesc(methodCall.getArgs().popStringVal());
            messageReturnValue.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, o);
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
            com.bridelin.client.jconf.api.IGenericNode[] o = getElementsInArray();
            messageReturnValue.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, o);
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
            // No argument is popped, because the matched name carries no parameter suffix.
            com.bridelin.client.jconf.api.IGenericNode o = addNewListElement();
            messageReturnValue.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, o);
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
            com.bridelin.client.jconf.api.IGenericNode o = addNewListElement(methodCall.getArgs().popStringVal());
            messageReturnValue.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, o);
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
      // removeListElement(com.bridelin.client.jconf.api.IGenericNode)
      if (methodCall.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.IGenericNode"))
      {
         try
         {

            // The node is rebuilt with popInterface as an IGenericNode, matching the type spelled
            // out in the wire name.
            removeListElement(methodCall.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class));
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
      // createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode, com.bridelin.client.jconf.api.IConfigTransaction)
      if (methodCall.getMethodName().equals("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction"))
      {
         try
         {
            // Java evaluates arguments left to right, so the first popInterface fills newParent as
            // an ITransactionalGenericNode and the second fills configTransaction. Swapping the
            // two expressions would bind the wire values to the wrong parameters.
            com.bridelin.client.drive.service.config.user.ICustom_T o = createTransactionalInstance(methodCall.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class),
                        methodCall.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IConfigTransaction.class));
            messageReturnValue.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.ICustom_T.class, o);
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
            com.bridelin.client.jconf.api.IGenericNode o = getGenericNode();
            messageReturnValue.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, o);
            result = messageReturnValue;
         }
         catch (Throwable t)
         {
            result = getMessageForIPCException(t);
         }
         return result;
      }
      // Every name not matched above, including an overload with a different suffix, is handed to
      // Servant.invoke unchanged, and messageReturnValue goes unused on that path.
      return super.invoke(methodCall);
   }

   /**
    * Narrows the wrapped object to T with an unchecked cast; under erasure the cast is checked
    * only against the bound ICustom, so nothing here is checked against the actual T.
    */
   @Override
   public T getIPCWrappedObject()
   {
      return (T)super.getIPCWrappedObject();
   }

}
