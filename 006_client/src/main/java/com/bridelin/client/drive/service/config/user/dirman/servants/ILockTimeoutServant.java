/*
 * Exposes an ILockTimeout object to IPC callers. The Servant base holds the wrapped object, its
 * session and its object ID. invoke matches each incoming method-call message by name, pops any
 * arguments from the message and calls one of the forwarding methods here, which reach the wrapped
 * object. It then pushes the result onto a MessageReturnValue, and interface-typed results are
 * pushed together with this servant's IPC session. A JConfException is returned as a
 * MessageException carrying that exception's class name and message; any other Throwable goes
 * through getMessageForIPCException, and names not matched here are handed to the base Servant.
 */
package com.bridelin.client.drive.service.config.user.dirman.servants;

import com.bridelin.client.drive.service.config.user.dirman.IAutolockSettings;
import com.bridelin.client.drive.service.config.user.dirman.ILockTimeout;
import com.bridelin.client.drive.service.config.user.dirman.ILockTimeout_T;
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
 * T only narrows the return type of getIPCWrappedObject; the base class itself is bound to
 * ILockTimeout.
 */
public class ILockTimeoutServant<T extends ILockTimeout> extends Servant<ILockTimeout>
{

  /**
   * Passes the session, wrapped object and object ID unchanged to Servant; this class declares no
   * fields of its own.
   */
  public ILockTimeoutServant(Session session, ILockTimeout object, Long objectID)
  {
    super(session,object, objectID);
  }

  /**
   * Unchecked cast: T erases to ILockTimeout, so a wrapped object that is not really a T is not
   * detected here but where a caller uses the T-typed result.
   */
  @Override
  public T getIPCWrappedObject() {return (T)super.getIPCWrappedObject();}
	
	
  //getValue
  //	long		getValue()
  //		-> long		getValue()
  public long getValue()
  {
    // Reads from the wrapped object on each call; nothing is cached in this servant.
    return getIPCWrappedObject().getValue();
  } //end getValue
	 
  //setValue
  //	void		setValue(long value)
  //		-> void	setValue(long value)
  public void setValue(long value)
    throws JConfException
  {
    // A JConfException from the wrapped object propagates unchanged, and invoke turns it into a
    // MessageException for the caller.
    getIPCWrappedObject().setValue(value);
  } //end setValue
	 
  //getParent
  //	IAutolockSettings		getParent()
  //		-> IAutolockSettings	getParent()
  public IAutolockSettings getParent()
    throws JConfException
  {
    return getIPCWrappedObject().getParent();
  } //end getParent
	 
  //findListElement
  //	IGenericNode		findListElement(java.lang.String name)
  //		-> IGenericNode	findListElement(java.lang.String name)
  public IGenericNode findListElement(java.lang.String name)
    throws JConfException
  {
    return getIPCWrappedObject().findListElement(name);
  } //end findListElement
	 
  //findListElementsByRegEx
  //	IGenericNode[]			findListElementsByRegEx(java.lang.String regex)
  //		-> IGenericNode[]	findListElementsByRegEx(java.lang.String regex)
  public IGenericNode[] findListElementsByRegEx(java.lang.String regex)
    throws JConfException
  {
    return getIPCWrappedObject().findListElementsByRegEx(regex);
  } //end findListElementsByRegEx
	 
  //findListElementsByDesc
  //	IGenericNode[]			findListElementsByDesc(java.lang.String desc)
  //		-> IGenericNode[]	findListElementsByDesc(java.lang.String desc)
  public IGenericNode[] findListElementsByDesc(java.lang.String desc)
    throws JConfException
  {
    return getIPCWrappedObject().findListElementsByDesc(desc);
  } //end findListElementsByDesc
	 
  //getElementsInArray
  //	IGenericNode[]			getElementsInArray()
  //		-> IGenericNode[]	getElementsInArray()
  public IGenericNode[] getElementsInArray()
  {
    return getIPCWrappedObject().getElementsInArray();
  } //end getElementsInArray
	 
  //addNewListElement
  //	IGenericNode		addNewListElement()
  //		-> IGenericNode	addNewListElement()
  public IGenericNode addNewListElement()
    throws JConfException
  {
    return getIPCWrappedObject().addNewListElement();
  } //end addNewListElement
	 
  //addNewListElement
  //	IGenericNode		addNewListElement(java.lang.String name)
  //		-> IGenericNode	addNewListElement(java.lang.String name)
  public IGenericNode addNewListElement(java.lang.String name)
    throws JConfException
  {
    return getIPCWrappedObject().addNewListElement(name);
  } //end addNewListElement
	 
  //removeListElement
  //	void		removeListElement(IGenericNode node)
  //		-> void	removeListElement(IGenericNode node)
  public void removeListElement(IGenericNode node)
    throws JConfException
  {
    // The node arrives already unpacked by popInterface against the session, so the wrapped object
    // receives an IGenericNode rather than a raw message value.
    getIPCWrappedObject().removeListElement(node);
  } //end removeListElement
	 
  //createTransactionalInstance
  //	ILockTimeout_T		createTransactionalInstance(ITransactionalGenericNode node, IConfigTransaction transaction)
  //		-> ILockTimeout_T	createTransactionalInstance(ITransactionalGenericNode node, IConfigTransaction transaction)
  public ILockTimeout_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction transaction)
    throws JConfException
  {
    // Both arguments are forwarded in the same order in which invoke pops them: node first,
    // transaction second.
    return getIPCWrappedObject().createTransactionalInstance(node, transaction);
  } //end createTransactionalInstance
	 
  //getGenericNode
  //	IGenericNode		getGenericNode()
  //		-> IGenericNode	getGenericNode()
  public IGenericNode getGenericNode()
  {
    return getIPCWrappedObject().getGenericNode();
  } //end getGenericNode
	 

  @Override
  public Message invoke(MessageMethodCall message)
  {
    // Every matched branch assigns this on success and on each failure path, and the fall-through
    // branch returns before the end, so null is never what gets returned for a matched name.
    Message messageOut = null;
    // Created up front and shared by all branches; setValue and removeListElement send it back
    // with nothing pushed as their success reply.
    MessageReturnValue rv = new MessageReturnValue();


    
    // Dispatch is an exact string match on the method name, and overloads are told apart by
    // suffixes naming parameter types, e.g. addNewListElement with no arguments versus
    // addNewListElement_string, so a caller must send these strings character for character.
    if (message.getMethodName().equals("getValue")) 
    {
      // getValue declares no checked exception, so this branch needs only the generic Throwable
      // handler.
      try
      {
	long msgRet = getValue();
	rv.getArgs().pushLongVal(msgRet); 
	messageOut = rv;
      }
      catch (Throwable e)
      {
	messageOut = getMessageForIPCException(e);
      }
    }       
    else 
    if (message.getMethodName().equals("setValue_long")) 
    {
      try
      {
	try
	{
	  // Popping the long happens inside the inner try, so an exception it raises is sorted by the
	  // same two handlers as one thrown by setValue.
	  setValue(message.getArgs().popLongVal());
	  messageOut = rv;
	}
	catch (com.bridelin.client.jconf.api.exception.JConfException e)
	{
	  // Only the exception's class name and message are copied into the reply; its stack trace and
	  // cause are not.
	  MessageException me = new MessageException();
	  me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
	  me.setInfo(e.getMessage());
	  messageOut = me;
	}
      }
      catch (Throwable e)
      {
	// Catches runtime exceptions and errors as well, so a failure in the call becomes a reply
	// message instead of escaping invoke.
	messageOut = getMessageForIPCException(e);
      }
    }       
    else 
    if (message.getMethodName().equals("getParent")) 
    {
      try
      {
	try
	{
	  IAutolockSettings msgRet = getParent();
	  // pushInterface is given the session and the IAutolockSettings class along with the returned
	  // object; the value from getParent is pushed without a null check.
	  rv.getArgs().pushInterface(getIPCSession(),IAutolockSettings.class,msgRet); 
	  messageOut = rv;
	}
	catch (com.bridelin.client.jconf.api.exception.JConfException e)
	{
	  MessageException me = new MessageException();
	  me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
	  me.setInfo(e.getMessage());
	  messageOut = me;
	}
      }
      catch (Throwable e)
      {
	messageOut = getMessageForIPCException(e);
      }
    }       
    else 
    if (message.getMethodName().equals("findListElement_string")) 
    {
      try
      {
	try
	{
	  // The single string argument is popped straight into the call, and whatever the wrapped
	  // object returns, null included, goes to pushInterface as is.
	  IGenericNode msgRet = findListElement(message.getArgs().popStringVal());
	  rv.getArgs().pushInterface(getIPCSession(),IGenericNode.class,msgRet); 
	  messageOut = rv;
	}
	catch (com.bridelin.client.jconf.api.exception.JConfException e)
	{
	  MessageException me = new MessageException();
	  me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
	  me.setInfo(e.getMessage());
	  messageOut = me;
	}
      }
      catch (Throwable e)
      {
	messageOut = getMessageForIPCException(e);
      }
    }       
    else 
    if (message.getMethodName().equals("findListElementsByRegEx_string")) 
    {
      try
      {
	try
	{
	  IGenericNode[] msgRet = findListElementsByRegEx(message.getArgs().popStringVal());
	  // Array results go through pushInterfaceArray, which receives the array exactly as the
	  // wrapped object returned it.
	  rv.getArgs().pushInterfaceArray(getIPCSession(),IGenericNode.class,msgRet); 
	  messageOut = rv;
	}
	catch (com.bridelin.client.jconf.api.exception.JConfException e)
	{
	  MessageException me = new MessageException();
	  me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
	  me.setInfo(e.getMessage());
	  messageOut = me;
	}
      }
      catch (Throwable e)
      {
	messageOut = getMessageForIPCException(e);
      }
    }       
    else 
    if (message.getMethodName().equals("findListElementsByDesc_string")) 
    {
      try
      {
	try
	{
	  IGenericNode[] msgRet = findListElementsByDesc(message.getArgs().popStringVal());
	  rv.getArgs().pushInterfaceArray(getIPCSession(),IGenericNode.class,msgRet); 
	  messageOut = rv;
	}
	catch (com.bridelin.client.jconf.api.exception.JConfException e)
	{
	  MessageException me = new MessageException();
	  me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
	  me.setInfo(e.getMessage());
	  messageOut = me;
	}
      }
      catch (Throwable e)
      {
	messageOut = getMessageForIPCException(e);
      }
    }       
    else 
    if (message.getMethodName().equals("getElementsInArray")) 
    {
      try
      {
	// Like getValue and getGenericNode, getElementsInArray declares no checked exception and so
	// has no inner JConfException handler.
	IGenericNode[] msgRet = getElementsInArray();
	rv.getArgs().pushInterfaceArray(getIPCSession(),IGenericNode.class,msgRet); 
	messageOut = rv;
      }
      catch (Throwable e)
      {
	messageOut = getMessageForIPCException(e);
      }
    }       
    else 
    if (message.getMethodName().equals("addNewListElement")) 
    {
      try
      {
	try
	{
	  IGenericNode msgRet = addNewListElement();
	  rv.getArgs().pushInterface(getIPCSession(),IGenericNode.class,msgRet); 
	  messageOut = rv;
	}
	catch (com.bridelin.client.jconf.api.exception.JConfException e)
	{
	  MessageException me = new MessageException();
	  me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
	  me.setInfo(e.getMessage());
	  messageOut = me;
	}
      }
      catch (Throwable e)
      {
	messageOut = getMessageForIPCException(e);
      }
    }       
    else 
    if (message.getMethodName().equals("addNewListElement_string")) 
    {
      try
      {
	try
	{
	  // This differs from the no-argument addNewListElement branch only in popping a name before
	  // the call.
	  IGenericNode msgRet = addNewListElement(message.getArgs().popStringVal());
	  rv.getArgs().pushInterface(getIPCSession(),IGenericNode.class,msgRet); 
	  messageOut = rv;
	}
	catch (com.bridelin.client.jconf.api.exception.JConfException e)
	{
	  MessageException me = new MessageException();
	  me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
	  me.setInfo(e.getMessage());
	  messageOut = me;
	}
      }
      catch (Throwable e)
      {
	messageOut = getMessageForIPCException(e);
      }
    }       
    else 
    if (message.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.IGenericNode")) 
    {
      try
      {
	try
	{
	  // The argument must be poppable as an IGenericNode for this session; any failure there is
	  // reported through the outer Throwable handler unless it is a JConfException.
	  removeListElement(message.getArgs().popInterface(
            getIPCSession(),IGenericNode.class));
	  messageOut = rv;
	}
	catch (com.bridelin.client.jconf.api.exception.JConfException e)
	{
	  MessageException me = new MessageException();
	  me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
	  me.setInfo(e.getMessage());
	  messageOut = me;
	}
      }
      catch (Throwable e)
      {
	messageOut = getMessageForIPCException(e);
      }
    }       
    else 
    if (message.getMethodName().equals("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction")) 
    {
      try
      {
	try
	{
	  // Java evaluates the two popInterface calls left to right, so the ITransactionalGenericNode
	  // is popped before the IConfigTransaction; swapping these pops would hand each value to the
	  // wrong parameter.
	  ILockTimeout_T msgRet = createTransactionalInstance(message.getArgs().popInterface(
            getIPCSession(),ITransactionalGenericNode.class),message.getArgs().popInterface(
            getIPCSession(),IConfigTransaction.class));
	  // The new instance is pushed as ILockTimeout_T, the interface that ILockTimeout_TServant in
	  // this package wraps.
	  rv.getArgs().pushInterface(getIPCSession(),ILockTimeout_T.class,msgRet); 
	  messageOut = rv;
	}
	catch (com.bridelin.client.jconf.api.exception.JConfException e)
	{
	  MessageException me = new MessageException();
	  me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
	  me.setInfo(e.getMessage());
	  messageOut = me;
	}
      }
      catch (Throwable e)
      {
	messageOut = getMessageForIPCException(e);
      }
    }       
    else 
    if (message.getMethodName().equals("getGenericNode")) 
    {
      try
      {
	IGenericNode msgRet = getGenericNode();
	rv.getArgs().pushInterface(getIPCSession(),IGenericNode.class,msgRet); 
	messageOut = rv;
      }
      catch (Throwable e)
      {
	messageOut = getMessageForIPCException(e);
      }
    }       
    else
    {
      // The reply from Servant.invoke is returned directly without passing through messageOut, and
      // rv is discarded.
      return super.invoke(message);
    }

    return messageOut;
  } //end invoke

  
  
} //end class
