/*
 * Exposes an IMac instance to remote callers over the IPC layer. invoke reads the method name from
 * a MessageMethodCall, pops any arguments from the message in order, calls the matching local
 * method and pushes its result into a MessageReturnValue. Every local method forwards straight to
 * the wrapped instance held by Servant, and this class declares no fields. A JConfException from
 * the instance becomes a MessageException carrying that exception's class name and message, any
 * other Throwable is mapped by getMessageForIPCException, and names no branch recognises go to
 * Servant.invoke.
 */
package com.bridelin.client.drive.service.config.global.servants;

import com.bridelin.client.drive.service.config.global.IFilesystem;
import com.bridelin.client.drive.service.config.global.IMac;
import com.bridelin.client.drive.service.config.global.IMac_T;
import com.bridelin.client.drive.service.config.global.IPlatformSpecific;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * T only narrows the type that getIPCWrappedObject returns. The base Servant is typed on IMac, so
 * the constructor accepts any IMac whatever T is declared as.
 */
public class IMacServant<T extends IMac> extends Servant<IMac>
{

  /**
   * Session, instance and objectIdIn go to Servant unchanged. This class keeps no state of its own.
   */
  public IMacServant(com.bridelin.client.ipc.Session sessionIn, IMac instanceIn,Long objectIdIn)
  {
    super(sessionIn, instanceIn,objectIdIn);
  }

  public java.lang.Object getValue()
  {
    // invoke sends this result with pushObject, so it crosses the IPC boundary as a plain Object,
    // whatever the instance returns.
    return this.getIPCWrappedObject().getValue();
  }

  public void setValue(java.lang.Object param1)
      throws JConfException
  {
    // A JConfException thrown by the instance passes through unchanged, so invoke can report it as
    // a MessageException rather than as a generic IPC error.
    this.getIPCWrappedObject().setValue(param1);
  }

  public IPlatformSpecific getParent()
      throws JConfException
  {
    // invoke sends the parent with pushInterface typed as IPlatformSpecific, so a remote caller
    // receives it under that interface.
    return this.getIPCWrappedObject().getParent();
  }

  public IFilesystem getFilesystem()
  {
    // Declares no checked exception, so its dispatch branch in invoke has only the Throwable
    // catch.
    return this.getIPCWrappedObject().getFilesystem();
  }

  public IGenericNode findListElement(java.lang.String param1)
      throws JConfException
  {
    // The key string reaches this method through popStringVal in the findListElement_string branch
    // of invoke.
    return this.getIPCWrappedObject().findListElement(param1);
  }

  public IGenericNode[] findListElementsByRegEx(java.lang.String param1)
      throws JConfException
  {
    return this.getIPCWrappedObject().findListElementsByRegEx(param1);
  }

  public IGenericNode[] findListElementsByDesc(java.lang.String param1)
      throws JConfException
  {
    return this.getIPCWrappedObject().findListElementsByDesc(param1);
  }

  public IGenericNode[] getElementsInArray()
  {
    return this.getIPCWrappedObject().getElementsInArray();
  }

  public IGenericNode addNewListElement()
      throws JConfException
  {
    // This overload and the one taking a String are told apart in invoke only by the signature
    // strings addNewListElement and addNewListElement_string.
    return this.getIPCWrappedObject().addNewListElement();
  }

  public IGenericNode addNewListElement(java.lang.String param1)
      throws JConfException
  {
    return this.getIPCWrappedObject().addNewListElement(param1);
  }

  public void removeListElement(IGenericNode param1)
      throws JConfException
  {
    // Returns nothing, so its dispatch branch answers with the shared return message with nothing
    // pushed into it.
    this.getIPCWrappedObject().removeListElement(param1);
  }

  public IMac_T createTransactionalInstance(ITransactionalGenericNode param1,IConfigTransaction param2)
      throws JConfException
  {
    // The node and the transaction arrive in this order because invoke pops them in this order.
    // The resulting IMac_T is pushed back typed as IMac_T.
    return this.getIPCWrappedObject().createTransactionalInstance(param1,param2);
  }

  public IGenericNode getGenericNode()
  {
    return this.getIPCWrappedObject().getGenericNode();
  }

  // Dispatches an incoming IPC call to the method named by its encoded signature.
  @Override
  public com.bridelin.client.ipc.transport.messages.Message invoke(com.bridelin.client.ipc.transport.messages.MessageMethodCall messageIn)
  {
    int i=-1;
    com.bridelin.client.ipc.transport.messages.Message message=null;
    // One return message is created before dispatch and reused by whichever branch matches. The
    // void calls setValue and removeListElement send it back with no values pushed.
    com.bridelin.client.ipc.transport.messages.MessageReturnValue returnValue=new com.bridelin.client.ipc.transport.messages.MessageReturnValue();
    Object result=null;
    // Names are compared exactly. Parameter types follow the method name after underscores, as in
    // setValue_Object or findListElement_string, so a caller must send the same string to reach a
    // given overload.
    if (messageIn.getMethodName().equals("getValue"))
    {
      try
      {
        java.lang.Object retVal0=this.getValue();
        // getValue declares no checked exception, so any failure here, including one while pushing
        // the result, goes through getMessageForIPCException.
        returnValue.getArgs().<java.lang.Object>pushObject(this.getIPCSession(),retVal0);
        message = returnValue;
      }
      catch(Throwable excp)
      {
        message = this.getMessageForIPCException(excp);
      }
      return message;
    }
    if (messageIn.getMethodName().equals("setValue_Object"))
    {
      java.lang.Object param1;
      try
      {
        // The argument is popped before the call. If popping fails, the Throwable catch reports it
        // and setValue never runs.
        param1 = messageIn.getArgs().<java.lang.Object>popObject(this.getIPCSession());
        this.setValue(param1);
        message = returnValue;
      }
      catch(com.bridelin.client.jconf.api.exception.JConfException e)
      {
        // This catch has to stay above the Throwable catch, since Java rejects a catch of a
        // subclass after its superclass. It gives the caller the JConfException class name and
        // message instead of the generic mapping.
        MessageException messageException = new MessageException();
        messageException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
        messageException.setInfo(e.getMessage());
        message = messageException;
      }
      catch(Throwable excp)
      {
        message = this.getMessageForIPCException(excp);
      }
      return message;
    }
    if (messageIn.getMethodName().equals("getParent"))
    {
      try
      {
        IPlatformSpecific retVal0=this.getParent();
        // The declared interface class is passed with the value, so the remote side receives it as
        // IPlatformSpecific and not as the runtime class.
        returnValue.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.global.IPlatformSpecific.class, retVal0);
        message = returnValue;
      }
      catch(com.bridelin.client.jconf.api.exception.JConfException e)
      {
        MessageException messageException = new MessageException();
        messageException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
        messageException.setInfo(e.getMessage());
        message = messageException;
      }
      catch(Throwable excp)
      {
        message = this.getMessageForIPCException(excp);
      }
      return message;
    }
    if (messageIn.getMethodName().equals("getFilesystem"))
    {
      try
      {
        IFilesystem retVal0=this.getFilesystem();
        returnValue.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.global.IFilesystem.class, retVal0);
        message = returnValue;
      }
      catch(Throwable excp)
      {
        message = this.getMessageForIPCException(excp);
      }
      return message;
    }
    if (messageIn.getMethodName().equals("findListElement_string"))
    {
      String param1;
      try
      {
        // Strings are popped with popStringVal, which unlike popObject and popInterface takes no
        // session argument.
        param1 =messageIn.getArgs().<String>popStringVal();
        IGenericNode retVal0=this.findListElement(param1);
        returnValue.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, retVal0);
        message = returnValue;
      }
      catch(com.bridelin.client.jconf.api.exception.JConfException e)
      {
        MessageException messageException = new MessageException();
        messageException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
        messageException.setInfo(e.getMessage());
        message = messageException;
      }
      catch(Throwable excp)
      {
        message = this.getMessageForIPCException(excp);
      }
      return message;
    }
    if (messageIn.getMethodName().equals("findListElementsByRegEx_string"))
    {
      String param1;
      try
      {
        param1 =messageIn.getArgs().<String>popStringVal();
        IGenericNode[] retVal0=this.findListElementsByRegEx(param1);
        // Array results use pushInterfaceArray with the element interface, here IGenericNode,
        // rather than pushInterface.
        returnValue.getArgs().pushInterfaceArray(this.getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, retVal0);
        message = returnValue;
      }
      catch(com.bridelin.client.jconf.api.exception.JConfException e)
      {
        MessageException messageException = new MessageException();
        messageException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
        messageException.setInfo(e.getMessage());
        message = messageException;
      }
      catch(Throwable excp)
      {
        message = this.getMessageForIPCException(excp);
      }
      return message;
    }
    if (messageIn.getMethodName().equals("findListElementsByDesc_string"))
    {
      String param1;
      try
      {
        param1 =messageIn.getArgs().<String>popStringVal();
        IGenericNode[] retVal0=this.findListElementsByDesc(param1);
        returnValue.getArgs().pushInterfaceArray(this.getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, retVal0);
        message = returnValue;
      }
      catch(com.bridelin.client.jconf.api.exception.JConfException e)
      {
        MessageException messageException = new MessageException();
        messageException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
        messageException.setInfo(e.getMessage());
        message = messageException;
      }
      catch(Throwable excp)
      {
        message = this.getMessageForIPCException(excp);
      }
      return message;
    }
    if (messageIn.getMethodName().equals("getElementsInArray"))
    {
      try
      {
        IGenericNode[] retVal0=this.getElementsInArray();
        returnValue.getArgs().pushInterfaceArray(this.getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, retVal0);
        message = returnValue;
      }
      catch(Throwable excp)
      {
        message = this.getMessageForIPCException(excp);
      }
      return message;
    }
    // This branch matches only the no-argument name. The String overload has its own branch below
    // under addNewListElement_string.
    if (messageIn.getMethodName().equals("addNewListElement"))
    {
      try
      {
        IGenericNode retVal0=this.addNewListElement();
        returnValue.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, retVal0);
        message = returnValue;
      }
      catch(com.bridelin.client.jconf.api.exception.JConfException e)
      {
        MessageException messageException = new MessageException();
        messageException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
        messageException.setInfo(e.getMessage());
        message = messageException;
      }
      catch(Throwable excp)
      {
        message = this.getMessageForIPCException(excp);
      }
      return message;
    }
    if (messageIn.getMethodName().equals("addNewListElement_string"))
    {
      String param1;
      try
      {
        param1 =messageIn.getArgs().<String>popStringVal();
        IGenericNode retVal0=this.addNewListElement(param1);
        returnValue.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, retVal0);
        message = returnValue;
      }
      catch(com.bridelin.client.jconf.api.exception.JConfException e)
      {
        MessageException messageException = new MessageException();
        messageException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
        messageException.setInfo(e.getMessage());
        message = messageException;
      }
      catch(Throwable excp)
      {
        message = this.getMessageForIPCException(excp);
      }
      return message;
    }
    // The parameter type appears fully qualified in the signature string, so moving or renaming
    // IGenericNode changes the name a caller must send.
    if (messageIn.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.IGenericNode"))
    {
      IGenericNode param1;
      try
      {
        param1 =messageIn.getArgs().<IGenericNode>popInterface(this.getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
        this.removeListElement(param1);
        message = returnValue;
      }
      catch(com.bridelin.client.jconf.api.exception.JConfException e)
      {
        MessageException messageException = new MessageException();
        messageException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
        messageException.setInfo(e.getMessage());
        message = messageException;
      }
      catch(Throwable excp)
      {
        message = this.getMessageForIPCException(excp);
      }
      return message;
    }
    if (messageIn.getMethodName().equals("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction"))
    {
      ITransactionalGenericNode param1;
      IConfigTransaction param2;
      try
      {
        // The arguments are popped in declaration order, the transactional node first and then the
        // transaction. Swapping these two lines would read each value as the wrong interface.
        param1 =messageIn.getArgs().<ITransactionalGenericNode>popInterface(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
        param2 =messageIn.getArgs().<IConfigTransaction>popInterface(this.getIPCSession(), com.bridelin.client.jconf.api.IConfigTransaction.class);
        IMac_T retVal0=this.createTransactionalInstance(param1,param2);
        returnValue.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.global.IMac_T.class, retVal0);
        message = returnValue;
      }
      catch(com.bridelin.client.jconf.api.exception.JConfException e)
      {
        MessageException messageException = new MessageException();
        messageException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
        messageException.setInfo(e.getMessage());
        message = messageException;
      }
      catch(Throwable excp)
      {
        message = this.getMessageForIPCException(excp);
      }
      return message;
    }
    if (messageIn.getMethodName().equals("getGenericNode"))
    {
      try
      {
        IGenericNode retVal0=this.getGenericNode();
        returnValue.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, retVal0);
        message = returnValue;
      }
      catch(Throwable excp)
      {
        message = this.getMessageForIPCException(excp);
      }
      return message;
    }
    // Each matched branch returns inside its own block, so only names none of them recognise reach
    // Servant.invoke here.
    message = super.invoke(messageIn);
    return message;
  }

  @Override
  public T getIPCWrappedObject(){
    // This is an unchecked cast to T. Every forwarding method above calls through it, so they all
    // see the wrapped instance as T.
    return (T) super.getIPCWrappedObject();
  }
}
