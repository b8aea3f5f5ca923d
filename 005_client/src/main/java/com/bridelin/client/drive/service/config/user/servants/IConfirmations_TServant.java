package com.bridelin.client.drive.service.config.user.servants;

import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;

/**
   * Server-side IPC servant for an object implementing the interface
   * IConfirmations_T. Incoming method calls are dispatched to the wrapped object
   * and the results are sent back as messages.
 **/
public class IConfirmations_TServant<T extends com.bridelin.client.drive.service.config.user.IConfirmations_T>
  extends Servant<com.bridelin.client.drive.service.config.user.IConfirmations_T>
{
  /**
   * Same dispatch scheme as IConfirmationsServant, but over the transactional view. List nodes are
   * ITransactionalGenericNode, and the parent is IUiSettings_T.
   */
  public IConfirmations_TServant(Session session, com.bridelin.client.drive.service.config.user.IConfirmations_T o, Long id)
  {
    super(session,o,id);
  }
  /** Implement the interface's method by simply delegating to the wrapped IConfirmations_T object. **/
  public java.lang.Object getValue()
  {
    return getIPCWrappedObject().getValue();
  }
  /** Implement the interface's method by simply delegating to the wrapped IConfirmations_T object. **/
  public void setValue(java.lang.Object value) throws com.bridelin.client.jconf.api.exception.JConfException
  {
    getIPCWrappedObject().setValue(value);
  }
  /** Implement the interface's method by simply delegating to the wrapped IConfirmations_T object. **/
  public com.bridelin.client.drive.service.config.user.IUiSettings_T getParent() throws com.bridelin.client.jconf.api.exception.JConfException
  {
    return getIPCWrappedObject().getParent();
  }
  /** Implement the interface's method by simply delegating to the wrapped IConfirmations_T object. **/
  public com.bridelin.client.drive.service.config.user.IConfirmDisconnect_T getConfirmDisconnect_T()
  {
    return getIPCWrappedObject().getConfirmDisconnect_T();
  }
  /** Implement the interface's method by simply delegating to the wrapped IConfirmations_T object. **/
  public com.bridelin.client.drive.service.config.user.IShowConflictDiscardConfirmation_T getShowConflictDiscardConfirmation_T()
  {
    return getIPCWrappedObject().getShowConflictDiscardConfirmation_T();
  }
  /** Implement the interface's method by simply delegating to the wrapped IConfirmations_T object. **/
  public com.bridelin.client.jconf.api.ITransactionalGenericNode findListElement(java.lang.String value) throws com.bridelin.client.jconf.api.exception.JConfException
  {
    return getIPCWrappedObject().findListElement(value);
  }
  /** Implement the interface's method by simply delegating to the wrapped IConfirmations_T object. **/
  public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByRegEx(java.lang.String regex) throws com.bridelin.client.jconf.api.exception.JConfException
  {
    return getIPCWrappedObject().findListElementsByRegEx(regex);
  }
  /** Implement the interface's method by simply delegating to the wrapped IConfirmations_T object. **/
  public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByDesc(java.lang.String desc) throws com.bridelin.client.jconf.api.exception.JConfException
  {
    return getIPCWrappedObject().findListElementsByDesc(desc);
  }
  /** Implement the interface's method by simply delegating to the wrapped IConfirmations_T object. **/
  public com.bridelin.client.jconf.api.ITransactionalGenericNode[] getElementsInArray()
  {
    return getIPCWrappedObject().getElementsInArray();
  }
  /** Implement the interface's method by simply delegating to the wrapped IConfirmations_T object. **/
  public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement() throws com.bridelin.client.jconf.api.exception.JConfException
  {
    return getIPCWrappedObject().addNewListElement();
  }
  /** Implement the interface's method by simply delegating to the wrapped IConfirmations_T object. **/
  public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(java.lang.String typeName) throws com.bridelin.client.jconf.api.exception.JConfException
  {
    return getIPCWrappedObject().addNewListElement(typeName);
  }
  /** Implement the interface's method by simply delegating to the wrapped IConfirmations_T object. **/
  public void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode node) throws com.bridelin.client.jconf.api.exception.JConfException
  {
    getIPCWrappedObject().removeListElement(node);
  }
  /** Implement the interface's method by simply delegating to the wrapped IConfirmations_T object. **/
  public com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode()
  {
    return getIPCWrappedObject().getGenericNode();
  }

  /**
    * Dispatches an IPC method call to the matching method of the wrapped object.
    * The result, or the exception raised by the call, is returned as a Message
    * to be sent back to the client.
    **/
  @Override
  public Message invoke(MessageMethodCall call)
  {
    int compileCheckFlag = -1;

    /** This is the object that will be returned. Exceptions must be returned in the 
        form of a MessageException, so the generic Object type is used. **/
    MessageReturnValue rc = new MessageReturnValue();
    // mr holds rc unless a call throws. Every branch must leave a Message in it, because the final
    // cast fails at runtime otherwise.
    Object mr = rc;

    /** Check each method of this interface for a match. **/
    if (call.getMethodName().equals("getValue"))
    {
      // Keys are matched exactly, and most coincide with those of IConfirmationsServant. Where a
      // parameter type is part of the key, the two servants differ, and an unmatched key falls to
      // super.invoke.
      try
      {
        java.lang.Object rval = getValue();

        /** The pushObject() method pushes an Object or a primitive into the reply arguments. **/
        rc.getArgs().pushObject(getIPCSession(),rval);
      } catch(Throwable t)
      {
        // If pushObject itself throws, the partly filled rc is dropped and only the error is
        // returned.
        mr = getMessageForIPCException(t);
      }

    }
    else if (call.getMethodName().equals("setValue_Object"))

    {
      try
      {

          // setValue is void, so success is signalled by rc carrying no arguments. Whatever
          // popObject yields, null included, goes straight to the wrapped object.
          setValue
          (
            call.getArgs().popObject(getIPCSession())
          );
      } catch(com.bridelin.client.jconf.api.exception.JConfException e)
      {
        // The JConfException catch has to precede Throwable for the code to compile. The reply
        // carries only the type name and the message text.
        mr = new MessageException();
        ((MessageException)mr).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
        ((MessageException)mr).setInfo(e.getMessage());
      } catch(Throwable t)
      {
        mr = getMessageForIPCException(t);
      }

    }
    else if (call.getMethodName().equals("getParent"))

    {
      try
      {

        com.bridelin.client.drive.service.config.user.IUiSettings_T rval = getParent();

        /** The pushInterface() method is pushing an Interface (which is a proxy client-side to the wrapped server-side Object). **/
        rc.getArgs().pushInterface(getIPCSession(),com.bridelin.client.drive.service.config.user.IUiSettings_T.class,rval);
      } catch(com.bridelin.client.jconf.api.exception.JConfException e)
      {
        mr = new MessageException();
        ((MessageException)mr).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
        ((MessageException)mr).setInfo(e.getMessage());
      } catch(Throwable t)
      {
        mr = getMessageForIPCException(t);
      }

    }
    else if (call.getMethodName().equals("getConfirmDisconnect_T"))

    {
      try
      {
        // The _T is part of the method's own name, not a parameter suffix, so the key is just the
        // method name. It differs from the getConfirmDisconnect key used by the non-transactional
        // servant.
        com.bridelin.client.drive.service.config.user.IConfirmDisconnect_T rval = getConfirmDisconnect_T();

        /** The pushInterface() method is pushing an Interface (which is a proxy client-side to the wrapped server-side Object). **/
        rc.getArgs().pushInterface(getIPCSession(),com.bridelin.client.drive.service.config.user.IConfirmDisconnect_T.class,rval);
      } catch(Throwable t)
      {
        // No JConfException branch exists here because the getter declares none. Adding that
        // exception to its signature needs a matching catch to keep the typed reply.
        mr = getMessageForIPCException(t);
      }

    }
    else if (call.getMethodName().equals("getShowConflictDiscardConfirmation_T"))

    {
      try
      {
        com.bridelin.client.drive.service.config.user.IShowConflictDiscardConfirmation_T rval = getShowConflictDiscardConfirmation_T();

        /** The pushInterface() method is pushing an Interface (which is a proxy client-side to the wrapped server-side Object). **/
        rc.getArgs().pushInterface(getIPCSession(),com.bridelin.client.drive.service.config.user.IShowConflictDiscardConfirmation_T.class,rval);
      } catch(Throwable t)
      {
        mr = getMessageForIPCException(t);
      }

    }
    else if (call.getMethodName().equals("findListElement_string"))

    {
      try
      {

        /** Extract the data from the parameters, to call the method. **/
        com.bridelin.client.jconf.api.ITransactionalGenericNode rval = findListElement
        (
            call.getArgs().popStringVal()
        );

        /** The pushInterface() method is pushing an Interface (which is a proxy client-side to the wrapped server-side Object). **/
        rc.getArgs().pushInterface(getIPCSession(),com.bridelin.client.jconf.api.ITransactionalGenericNode.class,rval);
      } catch(com.bridelin.client.jconf.api.exception.JConfException e)
      {
        mr = new MessageException();
        ((MessageException)mr).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
        ((MessageException)mr).setInfo(e.getMessage());
      } catch(Throwable t)
      {
        mr = getMessageForIPCException(t);
      }

    }
    else if (call.getMethodName().equals("findListElementsByRegEx_string"))

    {
      try
      {

        /** Extract the data from the parameters, to call the method. **/
        com.bridelin.client.jconf.api.ITransactionalGenericNode[] rval = findListElementsByRegEx
        (
            call.getArgs().popStringVal()
        );

        /** The pushInterfaceArray() method is pushing an array of Interfaces (which are proxies client-side to the broadcast server-side objects). **/
        rc.getArgs().pushInterfaceArray(getIPCSession(),com.bridelin.client.jconf.api.ITransactionalGenericNode.class,rval);
      } catch(com.bridelin.client.jconf.api.exception.JConfException e)
      {
        mr = new MessageException();
        ((MessageException)mr).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
        ((MessageException)mr).setInfo(e.getMessage());
      } catch(Throwable t)
      {
        mr = getMessageForIPCException(t);
      }

    }
    else if (call.getMethodName().equals("findListElementsByDesc_string"))

    {
      try
      {

        /** Extract the data from the parameters, to call the method. **/
        com.bridelin.client.jconf.api.ITransactionalGenericNode[] rval = findListElementsByDesc
        (
            call.getArgs().popStringVal()
        );

        /** The pushInterfaceArray() method is pushing an array of Interfaces (which are proxies client-side to the broadcast server-side objects). **/
        rc.getArgs().pushInterfaceArray(getIPCSession(),com.bridelin.client.jconf.api.ITransactionalGenericNode.class,rval);
      } catch(com.bridelin.client.jconf.api.exception.JConfException e)
      {
        mr = new MessageException();
        ((MessageException)mr).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
        ((MessageException)mr).setInfo(e.getMessage());
      } catch(Throwable t)
      {
        mr = getMessageForIPCException(t);
      }

    }
    else if (call.getMethodName().equals("getElementsInArray"))

    {
      try
      {
        com.bridelin.client.jconf.api.ITransactionalGenericNode[] rval = getElementsInArray();

        /** The pushInterfaceArray() method is pushing an array of Interfaces (which are proxies client-side to the broadcast server-side objects). **/
        rc.getArgs().pushInterfaceArray(getIPCSession(),com.bridelin.client.jconf.api.ITransactionalGenericNode.class,rval);
      } catch(Throwable t)
      {
        mr = getMessageForIPCException(t);
      }

    }
    else if (call.getMethodName().equals("addNewListElement"))

    {
      try
      {
        // The bare key reaches the no-argument overload, and the _string key reaches the one
        // taking a type name.
        com.bridelin.client.jconf.api.ITransactionalGenericNode rval = addNewListElement();

        /** The pushInterface() method is pushing an Interface (which is a proxy client-side to the wrapped server-side Object). **/
        rc.getArgs().pushInterface(getIPCSession(),com.bridelin.client.jconf.api.ITransactionalGenericNode.class,rval);
      } catch(com.bridelin.client.jconf.api.exception.JConfException e)
      {
        mr = new MessageException();
        ((MessageException)mr).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
        ((MessageException)mr).setInfo(e.getMessage());
      } catch(Throwable t)
      {
        mr = getMessageForIPCException(t);
      }

    }
    else if (call.getMethodName().equals("addNewListElement_string"))

    {
      try
      {

        /** Extract the data from the parameters, to call the method. **/
        com.bridelin.client.jconf.api.ITransactionalGenericNode rval = addNewListElement
        (
            call.getArgs().popStringVal()
        );

        /** The pushInterface() method is pushing an Interface (which is a proxy client-side to the wrapped server-side Object). **/
        rc.getArgs().pushInterface(getIPCSession(),com.bridelin.client.jconf.api.ITransactionalGenericNode.class,rval);
      } catch(com.bridelin.client.jconf.api.exception.JConfException e)
      {
        mr = new MessageException();
        ((MessageException)mr).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
        ((MessageException)mr).setInfo(e.getMessage());
      } catch(Throwable t)
      {
        mr = getMessageForIPCException(t);
      }

    }
    else if (call.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode"))

    {
      try
      {

          // The key names ITransactionalGenericNode, so a client sending the IGenericNode form of
          // removeListElement is not matched here. The node is popped as an interface reference of
          // that transactional type.
          removeListElement
          (
            call.getArgs().popInterface(getIPCSession(),com.bridelin.client.jconf.api.ITransactionalGenericNode.class)
          );
      } catch(com.bridelin.client.jconf.api.exception.JConfException e)
      {
        mr = new MessageException();
        ((MessageException)mr).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
        ((MessageException)mr).setInfo(e.getMessage());
      } catch(Throwable t)
      {
        mr = getMessageForIPCException(t);
      }

    }
    else if (call.getMethodName().equals("getGenericNode"))

    {
      try
      {
        // The node is pushed as ITransactionalGenericNode, so the client's reference has the
        // transactional type, not plain IGenericNode.
        com.bridelin.client.jconf.api.ITransactionalGenericNode rval = getGenericNode();

        /** The pushInterface() method is pushing an Interface (which is a proxy client-side to the wrapped server-side Object). **/
        rc.getArgs().pushInterface(getIPCSession(),com.bridelin.client.jconf.api.ITransactionalGenericNode.class,rval);
      } catch(Throwable t)
      {
        mr = getMessageForIPCException(t);
      }

    }
    else
    {
      /** Methods not handled here are passed to the parent implementation. **/
      mr = super.invoke(call);
    }

    /** Return the methods return value, as a simple Message, to be sent to the client for an IPC. **/
    return (Message) mr;
  }
  /**
     * Returns the wrapped object narrowed to the servant's type parameter.
  **/
  @Override
  public T getIPCWrappedObject()
  {
    // Narrows the wrapped IConfirmations_T to T for subclasses. The object is always the one
    // passed to the constructor.
    return (T) super.getIPCWrappedObject();
  }
};
