/*
 * Exposes the transactional IApplicationBinary_T to a remote peer over an IPC session, with the
 * same layout as the non-transactional servant. Public forwarders call the object held by the
 * Servant base, and invoke picks one of them by the wire method name. invoke pops arguments from
 * the message, pushes the result into a MessageReturnValue, and sends interface values with the
 * session as ITransactionalGenericNode or IApplicationBinaries_T. No branch here handles
 * createTransactionalInstance, so that name, like any other unmatched one, reaches the base class
 * invoke.
 */
package com.bridelin.client.drive.service.config.user.dirman.servants;

import com.bridelin.client.drive.service.config.user.dirman.IApplicationBinaries_T;
import com.bridelin.client.drive.service.config.user.dirman.IApplicationBinary_T;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * T narrows getIPCWrappedObject while the base class stays typed on IApplicationBinary_T. The cast
 * to T is unchecked, so the wrapped object's actual type is not verified here.
 */
public class IApplicationBinary_TServant<T extends IApplicationBinary_T>  extends Servant<IApplicationBinary_T>
{
  /**
   * The session, wrapped object and ID go straight to Servant. This class holds no fields, so
   * every call reads its target back from the base.
   */
  public IApplicationBinary_TServant(Session session, IApplicationBinary_T wrappedObject, Long objectID)
  {
    super(session,wrappedObject,objectID);
  }

  public String getValue()
    {
      return ((IApplicationBinary_T) getIPCWrappedObject()).getValue();
    }

  public void setValue(String sNewValue )
    throws JConfException
    {
      ((IApplicationBinary_T) getIPCWrappedObject()).setValue(sNewValue );
    }

  public IApplicationBinaries_T  getParent( )
    throws JConfException
    {
      return ((IApplicationBinary_T) getIPCWrappedObject()).getParent();
    }

  /**
   * Lookups return ITransactionalGenericNode values, so invoke marshals them with that interface
   * type rather than IGenericNode.
   */
  public ITransactionalGenericNode  findListElement(String sDesc )
    throws JConfException
    {
      return ((IApplicationBinary_T) getIPCWrappedObject()).findListElement(sDesc );
    }

  public ITransactionalGenericNode[]  findListElementsByRegEx(String sRegEx )
    throws JConfException
    {
      return ((IApplicationBinary_T) getIPCWrappedObject()).findListElementsByRegEx(sRegEx );
    }

  public ITransactionalGenericNode[]  findListElementsByDesc(String sDesc )
    throws JConfException
    {
      return ((IApplicationBinary_T) getIPCWrappedObject()).findListElementsByDesc(sDesc );
    }

  public ITransactionalGenericNode[]  getElementsInArray( )
    {
      return ((IApplicationBinary_T) getIPCWrappedObject()).getElementsInArray();
    }

  /**
   * The two addNewListElement overloads are separated on the wire only by their keys,
   * "addNewListElement" for this one and "addNewListElement_string" for the other.
   */
  public ITransactionalGenericNode  addNewListElement( )
    throws JConfException
    {
      return ((IApplicationBinary_T) getIPCWrappedObject()).addNewListElement();
    }

  public ITransactionalGenericNode  addNewListElement(String e )
    throws JConfException
    {
      return ((IApplicationBinary_T) getIPCWrappedObject()).addNewListElement(e );
    }

  /**
   * Takes the transactional node type, so its wire key ends in the fully qualified
   * ITransactionalGenericNode name rather than IGenericNode.
   */
  public void  removeListElement(ITransactionalGenericNode e )
    throws JConfException
    {
      ((IApplicationBinary_T) getIPCWrappedObject()).removeListElement(e );
    }

  public ITransactionalGenericNode  getGenericNode( )
    {
      return ((IApplicationBinary_T) getIPCWrappedObject()).getGenericNode();
    }

  /**
   * Dispatches on the method name with the parameter types appended, such as
   * "findListElement_string". The sender must use exactly these keys, so renaming a method or
   * changing a parameter type changes the key on both sides. Each matched branch returns, so at
   * most one method runs per message.
   */
  @SuppressWarnings("unchecked")  public Message invoke(MessageMethodCall message )
  {
    // Remains the reply unless a branch swaps in an exception message. On failure, anything
    // already pushed into oMRV is dropped with it.
    MessageReturnValue oMRV = new MessageReturnValue();
    Message returnMessage = oMRV;
    String returnValue=null;
    int index=-1;
    // Scratch slots reused by each branch for the interface type and the value passed to the push
    // and pop helpers.
    @SuppressWarnings("rawtypes") Class interfaceClass = null;
    @SuppressWarnings("rawtypes") Object iMA = null;

    // getValue declares no checked exception, so this branch has only the catch-all Throwable
    // handler.
    if(message.getMethodName().equals("getValue"))
    {
      try
      {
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
      // The inner catch turns a JConfException into a MessageException named after that class and
      // carrying its message; any other Throwable falls through to getMessageForIPCException.
      try
      {
        try
        {
          String param0 = message.getArgs().popStringVal();
          setValue(param0);
        }
        catch(JConfException e)
        {
          MessageException oMException = new MessageException();
          returnMessage = oMException;
          // The exception class name is a literal copied into every branch, so it must track the
          // real class name by hand.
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
          // param0 is the returned parent, sent back as an IApplicationBinaries_T interface
          // reference.
          IApplicationBinaries_T param0 = getParent();
          interfaceClass = IApplicationBinaries_T.class;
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
          ITransactionalGenericNode result = findListElement(param0);
          interfaceClass = ITransactionalGenericNode.class;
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
          // The result array is cast to Object[] for pushInterfaceArray, while interfaceClass
          // names the element interface.
          ITransactionalGenericNode[] param0Array = findListElementsByRegEx(param0);
          interfaceClass = ITransactionalGenericNode.class;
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
          ITransactionalGenericNode[] param0Array = findListElementsByDesc(param0);
          interfaceClass = ITransactionalGenericNode.class;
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
        // No JConfException handler here, since getElementsInArray declares none.
        ITransactionalGenericNode[] returnArray = getElementsInArray();
        interfaceClass = ITransactionalGenericNode.class;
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
          ITransactionalGenericNode param0 = addNewListElement();
          interfaceClass = ITransactionalGenericNode.class;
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
          ITransactionalGenericNode result = addNewListElement(param0);
          interfaceClass = ITransactionalGenericNode.class;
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

    // This key differs from the non-transactional servant's key only in the parameter type, so a
    // call built for one servant does not match the other.
    if(message.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode"))
    {
      try
      {
        try
        {
          // The argument is rebuilt through the session as an ITransactionalGenericNode before the
          // cast and the call.
          interfaceClass = ITransactionalGenericNode.class;
          iMA = message.getArgs().popInterface(getIPCSession(), interfaceClass);
          ITransactionalGenericNode param0 = (ITransactionalGenericNode )iMA;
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

    // getGenericNode declares no checked exception, so any failure is reported through
    // getMessageForIPCException.
    if(message.getMethodName().equals("getGenericNode"))
    {
      try
      {
        ITransactionalGenericNode param0 = getGenericNode();
        interfaceClass = ITransactionalGenericNode.class;
        iMA = param0;
        oMRV.getArgs().pushInterface(getIPCSession(), interfaceClass, iMA);
      }
      catch(Throwable e)
      {
        returnMessage = this.getMessageForIPCException(e);
      }

      return (returnMessage);
    }

    // Unmatched names, including createTransactionalInstance, go to the base Servant.invoke.
    return (super.invoke(message));
  }

  /**
   * Narrows the base getter to T with an unchecked cast, so the forwarders see the declared type.
   */
  @Override
  public T getIPCWrappedObject()
  {
    return ((T )super.getIPCWrappedObject());
  }
}
