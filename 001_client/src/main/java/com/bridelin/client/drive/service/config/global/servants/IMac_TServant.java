/*
 * Exposes an IMac_T instance to remote callers in the same way IMacServant does for IMac: invoke
 * matches an encoded method name, pops the arguments, calls a forwarding method and pushes the
 * result. The difference is the types. Node results travel as ITransactionalGenericNode, the
 * parent as IPlatformSpecific_T and the filesystem as IFilesystem_T, and no
 * createTransactionalInstance branch exists. Errors follow the same two paths: JConfException
 * becomes a MessageException, and any other Throwable goes through getMessageForIPCException.
 */
package com.bridelin.client.drive.service.config.global.servants;

import com.bridelin.client.drive.service.config.global.IFilesystem_T;
import com.bridelin.client.drive.service.config.global.IMac_T;
import com.bridelin.client.drive.service.config.global.IPlatformSpecific_T;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * T narrows only what getIPCWrappedObject returns. Servant is typed on IMac_T, so any IMac_T
 * instance is accepted.
 */
public class IMac_TServant<T extends IMac_T> extends Servant<IMac_T>
{

  /**
   * Session, instance and object id go to Servant unchanged, and this class keeps no fields of its
   * own.
   */
  public IMac_TServant(com.bridelin.client.ipc.Session sessionIn, IMac_T instanceIn,Long objectIdIn)
  {
    super(sessionIn, instanceIn,objectIdIn);
  }

  public java.lang.Object getValue()
  {
    return this.getIPCWrappedObject().getValue();
  }

  public void setValue(java.lang.Object param1)
      throws JConfException
  {
    // A JConfException from the instance passes through, letting invoke turn it into a
    // MessageException.
    this.getIPCWrappedObject().setValue(param1);
  }

  /**
   * invoke still dispatches this under the plain name getParent, as IMacServant does. Which method
   * runs depends on the servant receiving the call, and the result is pushed typed as
   * IPlatformSpecific_T.
   */
  public IPlatformSpecific_T getParent()
      throws JConfException
  {
    return this.getIPCWrappedObject().getParent();
  }

  public IFilesystem_T getFilesystem_T()
  {
    // Here the dispatch string equals the method name. The _T suffix belongs to the name and is
    // not an encoded parameter, since the method takes none.
    return this.getIPCWrappedObject().getFilesystem_T();
  }

  public ITransactionalGenericNode findListElement(java.lang.String param1)
      throws JConfException
  {
    // The returned node is pushed as ITransactionalGenericNode, not IGenericNode, so callers
    // receive the transactional view.
    return this.getIPCWrappedObject().findListElement(param1);
  }

  public ITransactionalGenericNode[] findListElementsByRegEx(java.lang.String param1)
      throws JConfException
  {
    return this.getIPCWrappedObject().findListElementsByRegEx(param1);
  }

  public ITransactionalGenericNode[] findListElementsByDesc(java.lang.String param1)
      throws JConfException
  {
    return this.getIPCWrappedObject().findListElementsByDesc(param1);
  }

  public ITransactionalGenericNode[] getElementsInArray()
  {
    return this.getIPCWrappedObject().getElementsInArray();
  }

  public ITransactionalGenericNode addNewListElement()
      throws JConfException
  {
    // This no-argument overload is reached by the name addNewListElement, and the String overload
    // by addNewListElement_string.
    return this.getIPCWrappedObject().addNewListElement();
  }

  public ITransactionalGenericNode addNewListElement(java.lang.String param1)
      throws JConfException
  {
    return this.getIPCWrappedObject().addNewListElement(param1);
  }

  public void removeListElement(ITransactionalGenericNode param1)
      throws JConfException
  {
    // The parameter type is part of the dispatch string, so this method is reachable only through
    // removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode.
    this.getIPCWrappedObject().removeListElement(param1);
  }

  public ITransactionalGenericNode getGenericNode()
  {
    return this.getIPCWrappedObject().getGenericNode();
  }

  // Dispatches an incoming IPC call to the method named by its encoded signature.
  @Override
  public com.bridelin.client.ipc.transport.messages.Message invoke(com.bridelin.client.ipc.transport.messages.MessageMethodCall messageIn)
  {
    int i=-1;
    com.bridelin.client.ipc.transport.messages.Message message=null;
    // The shared return message doubles as the empty reply for the void calls setValue and
    // removeListElement.
    com.bridelin.client.ipc.transport.messages.MessageReturnValue returnValue=new com.bridelin.client.ipc.transport.messages.MessageReturnValue();
    Object result=null;
    // Comparisons are exact string matches. The first matching branch returns, so the order of
    // branches does not change which method runs as long as the names stay distinct.
    if (messageIn.getMethodName().equals("getValue"))
    {
      try
      {
        java.lang.Object retVal0=this.getValue();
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
        // If popObject fails, the Throwable catch answers and setValue is never called.
        param1 = messageIn.getArgs().<java.lang.Object>popObject(this.getIPCSession());
        this.setValue(param1);
        message = returnValue;
      }
      catch(com.bridelin.client.jconf.api.exception.JConfException e)
      {
        // This catch has to precede the Throwable catch for Java to compile it. It sends the
        // JConfException class name and message to the caller.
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
        IPlatformSpecific_T retVal0=this.getParent();
        // The value is pushed with its declared interface, IPlatformSpecific_T, rather than its
        // runtime class.
        returnValue.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.global.IPlatformSpecific_T.class, retVal0);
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
    if (messageIn.getMethodName().equals("getFilesystem_T"))
    {
      try
      {
        IFilesystem_T retVal0=this.getFilesystem_T();
        returnValue.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.global.IFilesystem_T.class, retVal0);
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
        // Strings are popped without the session, unlike objects and interfaces.
        param1 =messageIn.getArgs().<String>popStringVal();
        ITransactionalGenericNode retVal0=this.findListElement(param1);
        returnValue.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, retVal0);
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
        ITransactionalGenericNode[] retVal0=this.findListElementsByRegEx(param1);
        // Array results go through pushInterfaceArray with the element type
        // ITransactionalGenericNode.
        returnValue.getArgs().pushInterfaceArray(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, retVal0);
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
        ITransactionalGenericNode[] retVal0=this.findListElementsByDesc(param1);
        returnValue.getArgs().pushInterfaceArray(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, retVal0);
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
        ITransactionalGenericNode[] retVal0=this.getElementsInArray();
        returnValue.getArgs().pushInterfaceArray(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, retVal0);
        message = returnValue;
      }
      catch(Throwable excp)
      {
        message = this.getMessageForIPCException(excp);
      }
      return message;
    }
    // This matches only the no-argument form. The String form is handled by the next branch.
    if (messageIn.getMethodName().equals("addNewListElement"))
    {
      try
      {
        ITransactionalGenericNode retVal0=this.addNewListElement();
        returnValue.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, retVal0);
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
        ITransactionalGenericNode retVal0=this.addNewListElement(param1);
        returnValue.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, retVal0);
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
    if (messageIn.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode"))
    {
      ITransactionalGenericNode param1;
      try
      {
        // The node is popped with the session and typed as ITransactionalGenericNode, matching the
        // encoded signature of this branch.
        param1 =messageIn.getArgs().<ITransactionalGenericNode>popInterface(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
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
    if (messageIn.getMethodName().equals("getGenericNode"))
    {
      try
      {
        // No checked exception is declared, so only the Throwable catch guards this call and the
        // push.
        ITransactionalGenericNode retVal0=this.getGenericNode();
        returnValue.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, retVal0);
        message = returnValue;
      }
      catch(Throwable excp)
      {
        message = this.getMessageForIPCException(excp);
      }
      return message;
    }
    // Only names none of the branches above recognise reach Servant.invoke.
    message = super.invoke(messageIn);
    return message;
  }

  @Override
  public T getIPCWrappedObject(){
    // This is an unchecked cast to T. Every forwarding method calls through it.
    return (T) super.getIPCWrappedObject();
  }
}
