/*
 * Exposes an IApplicationBinary to a remote peer over an IPC session. Each public method forwards
 * to the object held by the Servant base, and invoke maps an incoming MessageMethodCall onto one
 * of those methods. invoke reads arguments from the message and calls the forwarder. It then
 * writes the result into a MessageReturnValue, passing interface-typed values through
 * pushInterface or pushInterfaceArray together with the session. A JConfException becomes a
 * MessageException naming that exception type, any other Throwable goes through
 * getMessageForIPCException, and names matched by no branch fall through to the base class invoke.
 */
package com.bridelin.client.drive.service.config.user.dirman.servants;

import com.bridelin.client.drive.service.config.user.dirman.IApplicationBinaries;
import com.bridelin.client.drive.service.config.user.dirman.IApplicationBinary;
import com.bridelin.client.drive.service.config.user.dirman.IApplicationBinary_T;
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
 * The base class is fixed to IApplicationBinary while T only narrows the return type of
 * getIPCWrappedObject. The cast to T there is unchecked, so nothing in this class verifies that
 * the wrapped object really is a T.
 */
public class IApplicationBinaryServant<T extends IApplicationBinary>  extends Servant<IApplicationBinary>
{
  /**
   * Passes the session, wrapped object and object ID straight to Servant. This class keeps no
   * state of its own, so every forwarder reads the target back through getIPCWrappedObject on each
   * call.
   */
  public IApplicationBinaryServant(Session session, IApplicationBinary wrappedObject, Long objectID)
  {
    super(session,wrappedObject,objectID);
  }

  /**
   * Declares no checked exception, so its invoke branch has only the catch-all Throwable handler
   * and no JConfException translation; getElementsInArray and getGenericNode follow the same
   * pattern.
   */
  public String getValue()
    {
      return ((IApplicationBinary )getIPCWrappedObject()).getValue();
    }

  /**
   * Returns nothing, so on success invoke replies with a MessageReturnValue that carries no
   * arguments.
   */
  public void setValue(String sNewValue )
    throws JConfException
    {
      ((IApplicationBinary )getIPCWrappedObject()).setValue(sNewValue );
    }

  public IApplicationBinaries  getParent( )
    throws JConfException
    {
      return ((IApplicationBinary )getIPCWrappedObject()).getParent();
    }

  /**
   * findListElement returns one node, while the two searches below return arrays. invoke sends the
   * arrays with IGenericNode as the element interface type.
   */
  public IGenericNode  findListElement(String sDesc )
    throws JConfException
    {
      return ((IApplicationBinary )getIPCWrappedObject()).findListElement(sDesc );
    }

  public IGenericNode[]  findListElementsByRegEx(String sRegEx )
    throws JConfException
    {
      return ((IApplicationBinary )getIPCWrappedObject()).findListElementsByRegEx(sRegEx );
    }

  public IGenericNode[]  findListElementsByDesc(String sDesc )
    throws JConfException
    {
      return ((IApplicationBinary )getIPCWrappedObject()).findListElementsByDesc(sDesc );
    }

  public IGenericNode[]  getElementsInArray( )
    {
      return ((IApplicationBinary )getIPCWrappedObject()).getElementsInArray();
    }

  /**
   * This overload and the one taking a string are told apart on the wire only by their keys:
   * "addNewListElement" for this one and "addNewListElement_string" for the other.
   */
  public IGenericNode  addNewListElement( )
    throws JConfException
    {
      return ((IApplicationBinary )getIPCWrappedObject()).addNewListElement();
    }

  public IGenericNode  addNewListElement(String e )
    throws JConfException
    {
      return ((IApplicationBinary )getIPCWrappedObject()).addNewListElement(e );
    }

  /**
   * The node reaches this method from invoke, which rebuilds it with popInterface against this
   * servant's session before the call.
   */
  public void  removeListElement(IGenericNode e )
    throws JConfException
    {
      ((IApplicationBinary )getIPCWrappedObject()).removeListElement(e );
    }

  /**
   * Builds the transactional IApplicationBinary_T view from a transactional node and a
   * transaction. invoke pops both arguments as interfaces and sends the result back as an
   * IApplicationBinary_T interface.
   */
  public IApplicationBinary_T  createTransactionalInstance(ITransactionalGenericNode genNode, IConfigTransaction c )
    throws JConfException
    {
      return ((IApplicationBinary )getIPCWrappedObject()).createTransactionalInstance(genNode, c );
    }

  public IGenericNode  getGenericNode( )
    {
      return ((IApplicationBinary )getIPCWrappedObject()).getGenericNode();
    }

  /**
   * Dispatches on the wire method name, which carries the parameter types as a suffix, for example
   * "setValue_string" or "removeListElement_com.bridelin.client.jconf.api.IGenericNode". The caller
   * must send exactly this string, so renaming a method or changing a parameter type changes the
   * key on both sides. Every branch returns, so at most one method runs per message.
   */
  @SuppressWarnings("unchecked")  public Message invoke(MessageMethodCall message )
  {
    // Starts out as the success reply. A branch pushes its result into oMRV and replaces
    // returnMessage with an exception message only on failure, so the caller gets either the
    // filled return value or an error message; any values already pushed into oMRV are then
    // dropped.
    MessageReturnValue oMRV = new MessageReturnValue();
    Message returnMessage = oMRV;
    String returnValue=null;
    int index=-1;
    // Scratch slots reused by the branches to hand the declared interface type and the raw value
    // to the push and pop helpers.
    @SuppressWarnings("rawtypes") Class interfaceClass = null;
    @SuppressWarnings("rawtypes") Object iMA = null;

    // Methods without parameters are matched by their bare name, with no type suffix.
    if(message.getMethodName().equals("getValue"))
    {
      try
      {
        // The string is pushed as the wrapped object returned it, including a null.
        returnValue = getValue();
        oMRV.getArgs().pushStringVal(returnValue);
      }
      catch(Throwable e)
      {
        returnMessage = this.getMessageForIPCException(e);
      }

      return (returnMessage);
    }

    if(message.getMethodName().equals("setValue_string"))
    {
      try
      {
        // The inner catch turns a declared JConfException into a MessageException that carries the
        // exception's class name and message. Anything else thrown, here or while popping the
        // argument, escapes to the outer catch instead.
        try
        {
          String param0 = message.getArgs().popStringVal();
          setValue(param0);
        }
        catch(JConfException e)
        {
          MessageException oMException = new MessageException();
          returnMessage = oMException;
          // The class name is a literal repeated in every branch, so moving or renaming
          // JConfException means updating each copy.
          oMException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
          oMException.setInfo(e.getMessage());
        }
      }
      catch(Throwable e)
      {
        returnMessage = this.getMessageForIPCException(e);
      }

      return (returnMessage);
    }

    if(message.getMethodName().equals("getParent"))
    {
      try
      {
        try
        {
          // param0 holds the result here, not an argument; the parent is sent back as an
          // IApplicationBinaries interface reference.
          IApplicationBinaries param0 = getParent();
          interfaceClass = IApplicationBinaries.class;
          iMA = param0;
          oMRV.getArgs().pushInterface(getIPCSession(), interfaceClass, iMA);
        }
        catch(JConfException e)
        {
          MessageException oMException = new MessageException();
          returnMessage = oMException;
          oMException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
          oMException.setInfo(e.getMessage());
        }
      }
      catch(Throwable e)
      {
        returnMessage = this.getMessageForIPCException(e);
      }

      return (returnMessage);
    }

    if(message.getMethodName().equals("findListElement_string"))
    {
      try
      {
        try
        {
          String param0 = message.getArgs().popStringVal();
          IGenericNode result = findListElement(param0);
          interfaceClass = IGenericNode.class;
          iMA = result;
          oMRV.getArgs().pushInterface(getIPCSession(), interfaceClass, iMA);
        }
        catch(JConfException e)
        {
          MessageException oMException = new MessageException();
          returnMessage = oMException;
          oMException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
          oMException.setInfo(e.getMessage());
        }
      }
      catch(Throwable e)
      {
        returnMessage = this.getMessageForIPCException(e);
      }

      return (returnMessage);
    }

    if(message.getMethodName().equals("findListElementsByRegEx_string"))
    {
      try
      {
        try
        {
          String param0 = message.getArgs().popStringVal();
          IGenericNode  param0Array[] = findListElementsByRegEx(param0);
          interfaceClass = IGenericNode.class;
          // The array is cast to Object[] so pushInterfaceArray can take it untyped.
          // interfaceClass supplies the element interface that the helper needs.
          iMA = (Object[])param0Array;
          oMRV.getArgs().pushInterfaceArray(getIPCSession(), interfaceClass, (Object[])iMA);
        }
        catch(JConfException e)
        {
          MessageException oMException = new MessageException();
          returnMessage = oMException;
          oMException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
          oMException.setInfo(e.getMessage());
        }
      }
      catch(Throwable e)
      {
        returnMessage = this.getMessageForIPCException(e);
      }

      return (returnMessage);
    }

    if(message.getMethodName().equals("findListElementsByDesc_string"))
    {
      try
      {
        try
        {
          String param0 = message.getArgs().popStringVal();
          IGenericNode  param0Array[] = findListElementsByDesc(param0);
          interfaceClass = IGenericNode.class;
          iMA = (Object[])param0Array;
          oMRV.getArgs().pushInterfaceArray(getIPCSession(), interfaceClass, (Object[])iMA);
        }
        catch(JConfException e)
        {
          MessageException oMException = new MessageException();
          returnMessage = oMException;
          oMException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
          oMException.setInfo(e.getMessage());
        }
      }
      catch(Throwable e)
      {
        returnMessage = this.getMessageForIPCException(e);
      }

      return (returnMessage);
    }

    if(message.getMethodName().equals("getElementsInArray"))
    {
      try
      {
        // This branch has no JConfException translation because getElementsInArray declares none,
        // so any failure goes through getMessageForIPCException.
        IGenericNode  returnArray[] = getElementsInArray();
        interfaceClass = IGenericNode.class;
        iMA = (Object[])returnArray;
        oMRV.getArgs().pushInterfaceArray(getIPCSession(), interfaceClass, (Object[])iMA);
      }
      catch(Throwable e)
      {
        returnMessage = this.getMessageForIPCException(e);
      }

      return (returnMessage);
    }

    if(message.getMethodName().equals("addNewListElement"))
    {
      try
      {
        try
        {
          IGenericNode param0 = addNewListElement();
          interfaceClass = IGenericNode.class;
          iMA = param0;
          oMRV.getArgs().pushInterface(getIPCSession(), interfaceClass, iMA);
        }
        catch(JConfException e)
        {
          MessageException oMException = new MessageException();
          returnMessage = oMException;
          oMException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
          oMException.setInfo(e.getMessage());
        }
      }
      catch(Throwable e)
      {
        returnMessage = this.getMessageForIPCException(e);
      }

      return (returnMessage);
    }

    if(message.getMethodName().equals("addNewListElement_string"))
    {
      try
      {
        try
        {
          String param0 = message.getArgs().popStringVal();
          IGenericNode result = addNewListElement(param0);
          interfaceClass = IGenericNode.class;
          iMA = result;
          oMRV.getArgs().pushInterface(getIPCSession(), interfaceClass, iMA);
        }
        catch(JConfException e)
        {
          MessageException oMException = new MessageException();
          returnMessage = oMException;
          oMException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
          oMException.setInfo(e.getMessage());
        }
      }
      catch(Throwable e)
      {
        returnMessage = this.getMessageForIPCException(e);
      }

      return (returnMessage);
    }

    // For interface parameters, the key carries the fully qualified interface name rather than a
    // short type word such as "string".
    if(message.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.IGenericNode"))
    {
      try
      {
        try
        {
          interfaceClass = IGenericNode.class;
          // popInterface is given the session and the expected interface so the argument can be
          // rebuilt as an IGenericNode before the cast.
          iMA = message.getArgs().popInterface(getIPCSession(), interfaceClass);
          IGenericNode param0 = (IGenericNode )iMA;
          removeListElement(param0 );
        }
        catch(JConfException e)
        {
          MessageException oMException = new MessageException();
          returnMessage = oMException;
          oMException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
          oMException.setInfo(e.getMessage());
        }
      }
      catch(Throwable e)
      {
        returnMessage = this.getMessageForIPCException(e);
      }

      return (returnMessage);
    }

    if(message.getMethodName().equals("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction"))
    {
      try
      {
        try
        {
          // Arguments are popped in parameter order, the transactional node first and then the
          // transaction. The sender must encode them in that order, or the types will not line up.
          interfaceClass = ITransactionalGenericNode.class;
          iMA = message.getArgs().popInterface(getIPCSession(), interfaceClass);
          ITransactionalGenericNode param0 = (ITransactionalGenericNode )iMA;
          interfaceClass = IConfigTransaction.class;
          iMA = message.getArgs().popInterface(getIPCSession(), interfaceClass);
          IConfigTransaction param1 = (IConfigTransaction )iMA;
          IApplicationBinary_T result = createTransactionalInstance(param0, param1 );
          interfaceClass = IApplicationBinary_T.class;
          iMA = result;
          oMRV.getArgs().pushInterface(getIPCSession(), interfaceClass, iMA);
        }
        catch(JConfException e)
        {
          MessageException oMException = new MessageException();
          returnMessage = oMException;
          oMException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
          oMException.setInfo(e.getMessage());
        }
      }
      catch(Throwable e)
      {
        returnMessage = this.getMessageForIPCException(e);
      }

      return (returnMessage);
    }

    if(message.getMethodName().equals("getGenericNode"))
    {
      try
      {
        IGenericNode param0 = getGenericNode();
        interfaceClass = IGenericNode.class;
        iMA = param0;
        oMRV.getArgs().pushInterface(getIPCSession(), interfaceClass, iMA);
      }
      catch(Throwable e)
      {
        returnMessage = this.getMessageForIPCException(e);
      }

      return (returnMessage);
    }

    // Any name not matched above, including one with a wrong suffix, is handed to the base
    // Servant.invoke.
    return (super.invoke(message));
  }

  /**
   * Narrows the base getter to T so forwarders get the declared type; the unchecked cast does no
   * checking here.
   */
  @Override
  public T getIPCWrappedObject()
  {
    return ((T )super.getIPCWrappedObject());
  }
}
