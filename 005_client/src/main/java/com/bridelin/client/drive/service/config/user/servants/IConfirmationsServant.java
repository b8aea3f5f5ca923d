package com.bridelin.client.drive.service.config.user.servants;

import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;

/**
   * Server-side IPC servant for an object implementing the interface
   * IConfirmations. Incoming method calls are dispatched to the wrapped object
   * and the results are sent back as messages.
 **/
public class IConfirmationsServant<T extends com.bridelin.client.drive.service.config.user.IConfirmations>
  extends Servant<com.bridelin.client.drive.service.config.user.IConfirmations>
{
  /**
   * Passes the session, the wrapped object and the id unchanged to Servant. Every branch of invoke
   * ends up acting on that one wrapped object.
   */
  public IConfirmationsServant(Session session, com.bridelin.client.drive.service.config.user.IConfirmations o, Long id)
  {
    super(session,o,id);
  }
  /** Implement the interface's method by simply delegating to the wrapped IConfirmations object. **/
  public java.lang.Object getValue()
  {
    // invoke calls these methods rather than the wrapped object directly. A subclass that
    // overrides one therefore changes what remote callers receive as well.
    return getIPCWrappedObject().getValue();
  }
  /** Implement the interface's method by simply delegating to the wrapped IConfirmations object. **/
  public void setValue(java.lang.Object value) throws com.bridelin.client.jconf.api.exception.JConfException
  {
    getIPCWrappedObject().setValue(value);
  }
  /** Implement the interface's method by simply delegating to the wrapped IConfirmations object. **/
  public com.bridelin.client.drive.service.config.user.IUiSettings getParent() throws com.bridelin.client.jconf.api.exception.JConfException
  {
    return getIPCWrappedObject().getParent();
  }
  /** Implement the interface's method by simply delegating to the wrapped IConfirmations object. **/
  public com.bridelin.client.drive.service.config.user.IConfirmDisconnect getConfirmDisconnect()
  {
    return getIPCWrappedObject().getConfirmDisconnect();
  }
  /** Implement the interface's method by simply delegating to the wrapped IConfirmations object. **/
  public com.bridelin.client.drive.service.config.user.IShowConflictDiscardConfirmation getShowConflictDiscardConfirmation()
  {
    return getIPCWrappedObject().getShowConflictDiscardConfirmation();
  }
  /** Implement the interface's method by simply delegating to the wrapped IConfirmations object. **/
  public com.bridelin.client.jconf.api.IGenericNode findListElement(java.lang.String value) throws com.bridelin.client.jconf.api.exception.JConfException
  {
    return getIPCWrappedObject().findListElement(value);
  }
  /** Implement the interface's method by simply delegating to the wrapped IConfirmations object. **/
  public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(java.lang.String regex) throws com.bridelin.client.jconf.api.exception.JConfException
  {
    return getIPCWrappedObject().findListElementsByRegEx(regex);
  }
  /** Implement the interface's method by simply delegating to the wrapped IConfirmations object. **/
  public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(java.lang.String desc) throws com.bridelin.client.jconf.api.exception.JConfException
  {
    return getIPCWrappedObject().findListElementsByDesc(desc);
  }
  /** Implement the interface's method by simply delegating to the wrapped IConfirmations object. **/
  public com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray()
  {
    return getIPCWrappedObject().getElementsInArray();
  }
  /** Implement the interface's method by simply delegating to the wrapped IConfirmations object. **/
  public com.bridelin.client.jconf.api.IGenericNode addNewListElement() throws com.bridelin.client.jconf.api.exception.JConfException
  {
    return getIPCWrappedObject().addNewListElement();
  }
  /** Implement the interface's method by simply delegating to the wrapped IConfirmations object. **/
  public com.bridelin.client.jconf.api.IGenericNode addNewListElement(java.lang.String typeName) throws com.bridelin.client.jconf.api.exception.JConfException
  {
    return getIPCWrappedObject().addNewListElement(typeName);
  }
  /** Implement the interface's method by simply delegating to the wrapped IConfirmations object. **/
  public void removeListElement(com.bridelin.client.jconf.api.IGenericNode node) throws com.bridelin.client.jconf.api.exception.JConfException
  {
    getIPCWrappedObject().removeListElement(node);
  }
  /** Implement the interface's method by simply delegating to the wrapped IConfirmations object. **/
  public com.bridelin.client.drive.service.config.user.IConfirmations_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction transaction) throws com.bridelin.client.jconf.api.exception.JConfException
  {
    return getIPCWrappedObject().createTransactionalInstance(node,transaction);
  }
  /** Implement the interface's method by simply delegating to the wrapped IConfirmations object. **/
  public com.bridelin.client.jconf.api.IGenericNode getGenericNode()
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
    // mr starts as the normal reply and is replaced only when a call throws. Every branch must
    // leave a Message in it, or the cast in the return statement fails at runtime.
    Object mr = rc;

    /** Check each method of this interface for a match. **/
    if (call.getMethodName().equals("getValue"))
    {
      // Keys are matched exactly and case-sensitively, and the first match wins. Overloads are
      // told apart by a suffix built from parameter types. Renaming a method or a parameter type
      // changes the key that clients must send, and an unmatched key drops through to
      // super.invoke.
      try
      {
        java.lang.Object rval = getValue();

        /** The pushObject() method pushes an Object or a primitive into the reply arguments. **/
        rc.getArgs().pushObject(getIPCSession(),rval);
      } catch(Throwable t)
      {
        // A failure inside pushObject also lands here. The partly filled rc is then dropped, and
        // only the error message goes back.
        mr = getMessageForIPCException(t);
      }

    }
    else if (call.getMethodName().equals("setValue_Object"))

    {
      try
      {

          // A void method pushes nothing, so the reply is rc with an empty argument list. The
          // popped value is passed on as whatever Object popObject produced, including null.
          setValue
          (
            call.getArgs().popObject(getIPCSession())
          );
      } catch(com.bridelin.client.jconf.api.exception.JConfException e)
      {
        // This catch must come before the Throwable one, or Java rejects the later clause as
        // unreachable. Only the exception's type name and message are set on the reply, so a
        // client can tell a JConfException apart from other failures but gets no cause or stack
        // trace.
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

        com.bridelin.client.drive.service.config.user.IUiSettings rval = getParent();

        /** The pushInterface() method is pushing an Interface (which is a proxy client-side to the wrapped server-side Object). **/
        rc.getArgs().pushInterface(getIPCSession(),com.bridelin.client.drive.service.config.user.IUiSettings.class,rval);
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
    else if (call.getMethodName().equals("getConfirmDisconnect"))

    {
      try
      {
        // getConfirmDisconnect declares no checked exception, so this branch has only the
        // Throwable handler. If a JConfException is added to its signature, add a matching catch
        // here, or that error reaches the client only in the generic form.
        com.bridelin.client.drive.service.config.user.IConfirmDisconnect rval = getConfirmDisconnect();

        /** The pushInterface() method is pushing an Interface (which is a proxy client-side to the wrapped server-side Object). **/
        rc.getArgs().pushInterface(getIPCSession(),com.bridelin.client.drive.service.config.user.IConfirmDisconnect.class,rval);
      } catch(Throwable t)
      {
        mr = getMessageForIPCException(t);
      }

    }
    else if (call.getMethodName().equals("getShowConflictDiscardConfirmation"))

    {
      try
      {
        com.bridelin.client.drive.service.config.user.IShowConflictDiscardConfirmation rval = getShowConflictDiscardConfirmation();

        /** The pushInterface() method is pushing an Interface (which is a proxy client-side to the wrapped server-side Object). **/
        rc.getArgs().pushInterface(getIPCSession(),com.bridelin.client.drive.service.config.user.IShowConflictDiscardConfirmation.class,rval);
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
        com.bridelin.client.jconf.api.IGenericNode rval = findListElement
        (
            call.getArgs().popStringVal()
        );

        /** The pushInterface() method is pushing an Interface (which is a proxy client-side to the wrapped server-side Object). **/
        rc.getArgs().pushInterface(getIPCSession(),com.bridelin.client.jconf.api.IGenericNode.class,rval);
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
        com.bridelin.client.jconf.api.IGenericNode[] rval = findListElementsByRegEx
        (
            call.getArgs().popStringVal()
        );

        /** The pushInterfaceArray() method is pushing an array of Interfaces (which are proxies client-side to the broadcast server-side objects). **/
        rc.getArgs().pushInterfaceArray(getIPCSession(),com.bridelin.client.jconf.api.IGenericNode.class,rval);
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
        com.bridelin.client.jconf.api.IGenericNode[] rval = findListElementsByDesc
        (
            call.getArgs().popStringVal()
        );

        /** The pushInterfaceArray() method is pushing an array of Interfaces (which are proxies client-side to the broadcast server-side objects). **/
        rc.getArgs().pushInterfaceArray(getIPCSession(),com.bridelin.client.jconf.api.IGenericNode.class,rval);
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
        com.bridelin.client.jconf.api.IGenericNode[] rval = getElementsInArray();

        /** The pushInterfaceArray() method is pushing an array of Interfaces (which are proxies client-side to the broadcast server-side objects). **/
        rc.getArgs().pushInterfaceArray(getIPCSession(),com.bridelin.client.jconf.api.IGenericNode.class,rval);
      } catch(Throwable t)
      {
        mr = getMessageForIPCException(t);
      }

    }
    else if (call.getMethodName().equals("addNewListElement"))

    {
      try
      {
        // The bare key selects the no-argument overload, and addNewListElement_string selects the
        // one taking a type name. Both return a node interface, so the client gets a reference to
        // the new element rather than a copy.
        com.bridelin.client.jconf.api.IGenericNode rval = addNewListElement();

        /** The pushInterface() method is pushing an Interface (which is a proxy client-side to the wrapped server-side Object). **/
        rc.getArgs().pushInterface(getIPCSession(),com.bridelin.client.jconf.api.IGenericNode.class,rval);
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
        com.bridelin.client.jconf.api.IGenericNode rval = addNewListElement
        (
            call.getArgs().popStringVal()
        );

        /** The pushInterface() method is pushing an Interface (which is a proxy client-side to the wrapped server-side Object). **/
        rc.getArgs().pushInterface(getIPCSession(),com.bridelin.client.jconf.api.IGenericNode.class,rval);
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
    else if (call.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.IGenericNode"))

    {
      try
      {

          // The node arrives as an IGenericNode interface popped from the call. The key spells out
          // the full parameter type, so any rename of IGenericNode must be mirrored on the client.
          removeListElement
          (
            call.getArgs().popInterface(getIPCSession(),com.bridelin.client.jconf.api.IGenericNode.class)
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
    else if (call.getMethodName().equals("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction"))

    {
      // Java evaluates arguments left to right, so the node is popped before the transaction. The
      // client must push them in that same order, or each pop meets the wrong value.
      try
      {

        /** Extract the data from the parameters, to call the method. **/
        com.bridelin.client.drive.service.config.user.IConfirmations_T rval = createTransactionalInstance
        (
            call.getArgs().popInterface(getIPCSession(),com.bridelin.client.jconf.api.ITransactionalGenericNode.class),
            call.getArgs().popInterface(getIPCSession(),com.bridelin.client.jconf.api.IConfigTransaction.class)
        );

        /** The pushInterface() method is pushing an Interface (which is a proxy client-side to the wrapped server-side Object). **/
        rc.getArgs().pushInterface(getIPCSession(),com.bridelin.client.drive.service.config.user.IConfirmations_T.class,rval);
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
        com.bridelin.client.jconf.api.IGenericNode rval = getGenericNode();

        /** The pushInterface() method is pushing an Interface (which is a proxy client-side to the wrapped server-side Object). **/
        rc.getArgs().pushInterface(getIPCSession(),com.bridelin.client.jconf.api.IGenericNode.class,rval);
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
    // Narrows the stored object to T for subclasses that want the concrete wrapped type. The
    // object returned is always the one given to the constructor.
    return (T) super.getIPCWrappedObject();
  }
};
