/*
 * Serves, over IPC, the ILockTimeout_T object that ILockTimeout.createTransactionalInstance
 * returns, in the same pattern as ILockTimeoutServant. invoke matches the method name of an
 * incoming call, pops any argument, calls the forwarding method that reaches the wrapped object
 * and pushes the result onto a MessageReturnValue. Node-typed values travel as
 * ITransactionalGenericNode and the parent as IAutolockSettings_T. A JConfException becomes a
 * MessageException naming that exception class, other Throwables go through
 * getMessageForIPCException, and unknown names fall back to the base Servant.
 */
package com.bridelin.client.drive.service.config.user.dirman.servants;

import com.bridelin.client.drive.service.config.user.dirman.IAutolockSettings_T;
import com.bridelin.client.drive.service.config.user.dirman.ILockTimeout_T;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * T only narrows getIPCWrappedObject's return type; the base class is bound to ILockTimeout_T.
 */
public class ILockTimeout_TServant<T extends ILockTimeout_T> extends Servant<ILockTimeout_T>
{

  /**
   * Hands the session, wrapped object and object ID to Servant unchanged; no fields are declared
   * here.
   */
  public ILockTimeout_TServant(Session session, ILockTimeout_T object, Long objectID)
  {
    super(session,object, objectID);
  }

  /**
   * T erases to ILockTimeout_T, so this cast checks nothing at run time, and a wrong wrapped type
   * shows up only where a caller uses the T-typed result.
   */
  @Override
  public T getIPCWrappedObject() {return (T)super.getIPCWrappedObject();}
	
	
  //getValue
  //	long		getValue()
  //		-> long		getValue()
  public long getValue()
  {
    // Reads from the wrapped object on every call, with no caching in the servant.
    return getIPCWrappedObject().getValue();
  } //end getValue
	 
  //setValue
  //	void		setValue(long value)
  //		-> void	setValue(long value)
  public void setValue(long value)
    throws JConfException
  {
    // A JConfException thrown here is not handled in this method but in invoke, which wraps it in
    // a MessageException.
    getIPCWrappedObject().setValue(value);
  } //end setValue
	 
  //getParent
  //	IAutolockSettings_T		getParent()
  //		-> IAutolockSettings_T	getParent()
  public IAutolockSettings_T getParent()
    throws JConfException
  {
    return getIPCWrappedObject().getParent();
  } //end getParent
	 
  //findListElement
  //	ITransactionalGenericNode		findListElement(java.lang.String name)
  //		-> ITransactionalGenericNode	findListElement(java.lang.String name)
  public ITransactionalGenericNode findListElement(java.lang.String name)
    throws JConfException
  {
    // Lookups return ITransactionalGenericNode, and invoke pushes them under that class rather
    // than IGenericNode.
    return getIPCWrappedObject().findListElement(name);
  } //end findListElement
	 
  //findListElementsByRegEx
  //	ITransactionalGenericNode[]			findListElementsByRegEx(java.lang.String regex)
  //		-> ITransactionalGenericNode[]	findListElementsByRegEx(java.lang.String regex)
  public ITransactionalGenericNode[] findListElementsByRegEx(java.lang.String regex)
    throws JConfException
  {
    return getIPCWrappedObject().findListElementsByRegEx(regex);
  } //end findListElementsByRegEx
	 
  //findListElementsByDesc
  //	ITransactionalGenericNode[]			findListElementsByDesc(java.lang.String desc)
  //		-> ITransactionalGenericNode[]	findListElementsByDesc(java.lang.String desc)
  public ITransactionalGenericNode[] findListElementsByDesc(java.lang.String desc)
    throws JConfException
  {
    return getIPCWrappedObject().findListElementsByDesc(desc);
  } //end findListElementsByDesc
	 
  //getElementsInArray
  //	ITransactionalGenericNode[]			getElementsInArray()
  //		-> ITransactionalGenericNode[]	getElementsInArray()
  public ITransactionalGenericNode[] getElementsInArray()
  {
    return getIPCWrappedObject().getElementsInArray();
  } //end getElementsInArray
	 
  //addNewListElement
  //	ITransactionalGenericNode		addNewListElement()
  //		-> ITransactionalGenericNode	addNewListElement()
  public ITransactionalGenericNode addNewListElement()
    throws JConfException
  {
    return getIPCWrappedObject().addNewListElement();
  } //end addNewListElement
	 
  //addNewListElement
  //	ITransactionalGenericNode		addNewListElement(java.lang.String name)
  //		-> ITransactionalGenericNode	addNewListElement(java.lang.String name)
  public ITransactionalGenericNode addNewListElement(java.lang.String name)
    throws JConfException
  {
    return getIPCWrappedObject().addNewListElement(name);
  } //end addNewListElement
	 
  //removeListElement
  //	void		removeListElement(ITransactionalGenericNode node)
  //		-> void	removeListElement(ITransactionalGenericNode node)
  public void removeListElement(ITransactionalGenericNode node)
    throws JConfException
  {
    // The node reaches this method already unpacked by invoke's popInterface call against this
    // servant's session.
    getIPCWrappedObject().removeListElement(node);
  } //end removeListElement
	 
  //getGenericNode
  //	ITransactionalGenericNode		getGenericNode()
  //		-> ITransactionalGenericNode	getGenericNode()
  public ITransactionalGenericNode getGenericNode()
  {
    return getIPCWrappedObject().getGenericNode();
  } //end getGenericNode
	 

  @Override
  public Message invoke(MessageMethodCall message)
  {
    // Each matched branch assigns this in its success path and in both handlers, so a matched name
    // always produces a reply here.
    Message messageOut = null;
    // Shared by all branches; setValue and removeListElement return it empty as their success
    // reply.
    MessageReturnValue rv = new MessageReturnValue();


    
    // Names must match exactly, suffixes included; this servant has no createTransactionalInstance
    // branch, so such a call goes to super.invoke.
    if (message.getMethodName().equals("getValue")) 
    {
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
	  // The long argument is popped inside the inner try, so a popping failure is handled like a
	  // failure of setValue itself.
	  setValue(message.getArgs().popLongVal());
	  messageOut = rv;
	}
	catch (com.bridelin.client.jconf.api.exception.JConfException e)
	{
	  // Only the class name and message of the JConfException reach the caller.
	  MessageException me = new MessageException();
	  me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
	  me.setInfo(e.getMessage());
	  messageOut = me;
	}
      }
      catch (Throwable e)
      {
	// This catch-all keeps runtime exceptions and errors from the call inside invoke, turning them
	// into a reply message.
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
	  IAutolockSettings_T msgRet = getParent();
	  // The parent is pushed under IAutolockSettings_T together with this servant's session, with
	  // no null check on the returned value.
	  rv.getArgs().pushInterface(getIPCSession(),IAutolockSettings_T.class,msgRet); 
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
	  // One string is popped for the name, and the result, null included, goes to pushInterface
	  // unchanged.
	  ITransactionalGenericNode msgRet = findListElement(message.getArgs().popStringVal());
	  rv.getArgs().pushInterface(getIPCSession(),ITransactionalGenericNode.class,msgRet); 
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
	  ITransactionalGenericNode[] msgRet = findListElementsByRegEx(message.getArgs().popStringVal());
	  // The array is pushed exactly as the wrapped object returned it, with no filtering or
	  // copying.
	  rv.getArgs().pushInterfaceArray(getIPCSession(),ITransactionalGenericNode.class,msgRet); 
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
	  ITransactionalGenericNode[] msgRet = findListElementsByDesc(message.getArgs().popStringVal());
	  rv.getArgs().pushInterfaceArray(getIPCSession(),ITransactionalGenericNode.class,msgRet); 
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
	// No checked exception is declared for getElementsInArray, so only the Throwable handler
	// applies.
	ITransactionalGenericNode[] msgRet = getElementsInArray();
	rv.getArgs().pushInterfaceArray(getIPCSession(),ITransactionalGenericNode.class,msgRet); 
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
	  ITransactionalGenericNode msgRet = addNewListElement();
	  rv.getArgs().pushInterface(getIPCSession(),ITransactionalGenericNode.class,msgRet); 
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
	  // The only difference from the no-argument addNewListElement branch is popping a name first.
	  ITransactionalGenericNode msgRet = addNewListElement(message.getArgs().popStringVal());
	  rv.getArgs().pushInterface(getIPCSession(),ITransactionalGenericNode.class,msgRet); 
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
    if (message.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode")) 
    {
      try
      {
	try
	{
	  // The argument is popped as an ITransactionalGenericNode, matching the type named in this
	  // branch's method-name suffix.
	  removeListElement(message.getArgs().popInterface(
            getIPCSession(),ITransactionalGenericNode.class));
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
	// getGenericNode declares no checked exception, so this branch has only the generic Throwable
	// handler.
	ITransactionalGenericNode msgRet = getGenericNode();
	rv.getArgs().pushInterface(getIPCSession(),ITransactionalGenericNode.class,msgRet); 
	messageOut = rv;
      }
      catch (Throwable e)
      {
	messageOut = getMessageForIPCException(e);
      }
    }       
    else
    {
      // The reply from the base Servant is returned as is, bypassing messageOut and leaving rv
      // unused.
      return super.invoke(message);
    }

    return messageOut;
  } //end invoke

  
  
} //end class
