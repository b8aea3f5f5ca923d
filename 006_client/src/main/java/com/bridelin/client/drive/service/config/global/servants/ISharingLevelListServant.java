/*
 * Serves an ISharingLevelList object to a remote IPC peer, turning named method calls into calls
 * on the wrapped list and their results into return messages. invoke reads the method name, pops
 * the arguments, calls one of the delegate methods and pushes the result, typed as
 * ISharingLevelSettings for list elements, ISharingLevelList_T for a transactional copy or
 * IGenericNode for the node. Session, wrapped object and id live in the Servant base class.
 * JConfException failures become MessageException replies naming that exception class with its
 * message, other Throwables go through the inherited getMessageForIPCException, and unknown names
 * fall through to the base class.
 */
package com.bridelin.client.drive.service.config.global.servants;

import com.bridelin.client.drive.service.config.global.IGlobalSettings;
import com.bridelin.client.drive.service.config.global.ISharingLevelList;
import com.bridelin.client.drive.service.config.global.ISharingLevelList_T;
import com.bridelin.client.drive.service.config.global.ISharingLevelSettings;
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
 * As in the other servants, T narrows the return of getIPCWrappedObject while the base class is
 * typed with ISharingLevelList itself.
 */
public class ISharingLevelListServant<T extends ISharingLevelList>
    extends com.bridelin.client.ipc.Servant<ISharingLevelList>
{
    public ISharingLevelListServant(Session session,
        ISharingLevelList obj, Long objID)
    {
        super(session, obj, objID);
    }

    /**
    *
    * Dispatches a remote method call by name to the wrapped object and
    * returns either its result or the error that occurred.
    *
    */
    public Message invoke(MessageMethodCall message)
    {
        // Every reply starts as an empty MessageReturnValue; a branch fills its args or swaps in
        // an error message, and a void call that succeeds returns it empty.
        Message reply = null;

        MessageReturnValue retVal=null;
        retVal = new com.bridelin.client.ipc.transport.messages.MessageReturnValue();
        reply = retVal;

        // Method names carry parameter types after underscores, such as "findListElement_string";
        // a name with no suffix means the call takes no arguments.
        if(message.getMethodName().equals("getValue"))
        {
           try
           {
              Object returnObject = getValue();
                  // The value is pushed as a plain object through pushObject, with no interface
                  // type attached.
                  retVal.getArgs().pushObject(getIPCSession(), returnObject);
           }
           catch(Throwable t)
           {
              reply = getMessageForIPCException(t);
           }
           return reply;
        }
         if(message.getMethodName().equals("setValue_Object"))
        {
           try
           {
              // Popping happens before the inner try, so an unreadable argument is handled as a
              // general failure, not as a JConfException.
              Object o0 = message.getArgs().popObject(getIPCSession());
              try
              {
                 setValue(o0);
              }
              catch(JConfException e)
              {
                 reply = new MessageException();
                 ((MessageException)reply).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                 ((MessageException)reply).setInfo(e.getMessage());
              }
           }
           catch(Throwable t)
           {
              reply = getMessageForIPCException(t);
           }
           return reply;
        }
         if(message.getMethodName().equals("getParent"))
        {
           try
           {
              try
              {
                 // Here getParent yields IGlobalSettings and is pushed under that interface type.
                 com.bridelin.client.drive.service.config.global.IGlobalSettings returnObject = getParent();
                  retVal.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IGlobalSettings.class, returnObject);
              }
              catch(JConfException e)
              {
                 reply = new MessageException();
                 ((MessageException)reply).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                 ((MessageException)reply).setInfo(e.getMessage());
              }
           }
           catch(Throwable t)
           {
              reply = getMessageForIPCException(t);
           }
           return reply;
        }
         if(message.getMethodName().equals("findListElement_string"))
        {
           try
           {
              // One String is popped for the lookup; any failure reading it goes to the outer
              // handler.
              String o0 = message.getArgs().popStringVal();
              try
              {
                 com.bridelin.client.drive.service.config.global.ISharingLevelSettings returnObject = findListElement(o0);
                  retVal.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.ISharingLevelSettings.class, returnObject);
              }
              catch(JConfException e)
              {
                 reply = new MessageException();
                 ((MessageException)reply).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                 ((MessageException)reply).setInfo(e.getMessage());
              }
           }
           catch(Throwable t)
           {
              reply = getMessageForIPCException(t);
           }
           return reply;
        }
         if(message.getMethodName().equals("findListElementsByRegEx_string"))
        {
           try
           {
              String o0 = message.getArgs().popStringVal();
              try
              {
                 com.bridelin.client.drive.service.config.global.ISharingLevelSettings[] returnObject = findListElementsByRegEx(o0);
                  // The matches go back through pushInterfaceArray, each typed as
                  // ISharingLevelSettings.
                  retVal.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.drive.service.config.global.ISharingLevelSettings.class, returnObject);
              }
              catch(JConfException e)
              {
                 reply = new MessageException();
                 ((MessageException)reply).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                 ((MessageException)reply).setInfo(e.getMessage());
              }
           }
           catch(Throwable t)
           {
              reply = getMessageForIPCException(t);
           }
           return reply;
        }
         if(message.getMethodName().equals("findListElementsByDesc_string"))
        {
           try
           {
              String o0 = message.getArgs().popStringVal();
              try
              {
                 com.bridelin.client.drive.service.config.global.ISharingLevelSettings[] returnObject = findListElementsByDesc(o0);
                  retVal.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.drive.service.config.global.ISharingLevelSettings.class, returnObject);
              }
              catch(JConfException e)
              {
                 reply = new MessageException();
                 ((MessageException)reply).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                 ((MessageException)reply).setInfo(e.getMessage());
              }
           }
           catch(Throwable t)
           {
              reply = getMessageForIPCException(t);
           }
           return reply;
        }
         if(message.getMethodName().equals("getElementsInArray"))
        {
           try
           {
              // In this interface getElementsInArray declares JConfException, so this branch gets
              // an inner handler that turns that exception into a MessageException.
              try
              {
                 com.bridelin.client.drive.service.config.global.ISharingLevelSettings[] returnObject = getElementsInArray();
                  retVal.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.drive.service.config.global.ISharingLevelSettings.class, returnObject);
              }
              catch(JConfException e)
              {
                 reply = new MessageException();
                 ((MessageException)reply).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                 ((MessageException)reply).setInfo(e.getMessage());
              }
           }
           catch(Throwable t)
           {
              reply = getMessageForIPCException(t);
           }
           return reply;
        }
         if(message.getMethodName().equals("addNewListElement"))
        {
           try
           {
              try
              {
                 // Example: a "addNewListElement" call with no arguments creates an element and
                 // replies with it as an ISharingLevelSettings reference; a JConfException instead
                 // yields a MessageException whose info is the exception message.
                 com.bridelin.client.drive.service.config.global.ISharingLevelSettings returnObject = addNewListElement();
                  retVal.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.ISharingLevelSettings.class, returnObject);
              }
              catch(JConfException e)
              {
                 reply = new MessageException();
                 ((MessageException)reply).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                 ((MessageException)reply).setInfo(e.getMessage());
              }
           }
           catch(Throwable t)
           {
              reply = getMessageForIPCException(t);
           }
           return reply;
        }
         if(message.getMethodName().equals("addNewListElement_string"))
        {
           try
           {
              String o0 = message.getArgs().popStringVal();
              try
              {
                 com.bridelin.client.drive.service.config.global.ISharingLevelSettings returnObject = addNewListElement(o0);
                  retVal.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.ISharingLevelSettings.class, returnObject);
              }
              catch(JConfException e)
              {
                 reply = new MessageException();
                 ((MessageException)reply).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                 ((MessageException)reply).setInfo(e.getMessage());
              }
           }
           catch(Throwable t)
           {
              reply = getMessageForIPCException(t);
           }
           return reply;
        }
         if(message.getMethodName().equals("removeListElement_com.bridelin.client.drive.service.config.global.ISharingLevelSettings"))
        {
           try
           {
              // The element to remove is read as an ISharingLevelSettings reference, matching the
              // type spelled out in the method name.
              com.bridelin.client.drive.service.config.global.ISharingLevelSettings o0 = message.getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.ISharingLevelSettings.class);
              try
              {
                 removeListElement(o0);
              }
              catch(JConfException e)
              {
                 reply = new MessageException();
                 ((MessageException)reply).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                 ((MessageException)reply).setInfo(e.getMessage());
              }
           }
           catch(Throwable t)
           {
              reply = getMessageForIPCException(t);
           }
           return reply;
        }
         if(message.getMethodName().equals("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction"))
        {
           try
           {
              // The node is read first and the transaction second, in the order of the parameter
              // list; swapping these two lines would change which incoming value each parameter
              // receives.
              com.bridelin.client.jconf.api.ITransactionalGenericNode o0 = message.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
              com.bridelin.client.jconf.api.IConfigTransaction o1 = message.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IConfigTransaction.class);
              try
              {
                 // The transactional copy is sent back typed as ISharingLevelList_T rather than as
                 // this servant's own list type.
                 com.bridelin.client.drive.service.config.global.ISharingLevelList_T returnObject = createTransactionalInstance(o0,o1);
                  retVal.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.ISharingLevelList_T.class, returnObject);
              }
              catch(JConfException e)
              {
                 reply = new MessageException();
                 ((MessageException)reply).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                 ((MessageException)reply).setInfo(e.getMessage());
              }
           }
           catch(Throwable t)
           {
              reply = getMessageForIPCException(t);
           }
           return reply;
        }
         if(message.getMethodName().equals("getGenericNode"))
        {
           try
           {
              com.bridelin.client.jconf.api.IGenericNode returnObject = getGenericNode();
                  // Unlike the other servant, getGenericNode here returns IGenericNode and is
                  // pushed under that type.
                  retVal.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, returnObject);
           }
           catch(Throwable t)
           {
              reply = getMessageForIPCException(t);
           }
           return reply;
        }
        else
        {
            // Every earlier branch returns, so only names matched nowhere above reach
            // Servant.invoke.
            return super.invoke(message);
        }
    }
    /**************************************************************************
     * Returns the object that this servant is serving to the remote client
     **************************************************************************/
    public T getIPCWrappedObject()
    {
        // Unchecked cast of the stored object to T, used by every delegate below.
        return (T)super.getIPCWrappedObject();
    }

    /**
     * Each delegate passes its arguments unchanged to the wrapped list and returns its result;
     * invoke goes through these methods, so overriding one changes that remote operation alone.
     */
    public java.lang.Object	getValue()

    {
        return getIPCWrappedObject().getValue(		);
    }
    public void	setValue(java.lang.Object o)
	throws JConfException
    {
        getIPCWrappedObject().setValue(
            o
        );
    return;
    }
    /**
     * Any JConfException from the wrapped object reaches invoke, which maps it to a
     * MessageException.
     */
    public IGlobalSettings	getParent()
	throws JConfException
    {
        return getIPCWrappedObject().getParent(		);
    }
    public ISharingLevelSettings	findListElement(java.lang.String elem)
	throws JConfException
    {
        return getIPCWrappedObject().findListElement(
            elem
        );
    }
    public ISharingLevelSettings[]	findListElementsByRegEx(java.lang.String elemRegEx)
	throws JConfException
    {
        return getIPCWrappedObject().findListElementsByRegEx(
            elemRegEx
        );
    }
    public ISharingLevelSettings[]	findListElementsByDesc(java.lang.String desc)
	throws JConfException
    {
        return getIPCWrappedObject().findListElementsByDesc(
            desc
        );
    }
    /**
     * Declares JConfException, which is why invoke wraps this call in its own handler.
     */
    public ISharingLevelSettings[]	getElementsInArray()
	throws JConfException
    {
        return getIPCWrappedObject().getElementsInArray(		);
    }
    public ISharingLevelSettings	addNewListElement()
	throws JConfException
    {
        return getIPCWrappedObject().addNewListElement(		);
    }
    public ISharingLevelSettings	addNewListElement(java.lang.String name)
	throws JConfException
    {
        return getIPCWrappedObject().addNewListElement(
            name
        );
    }
    /**
     * The element is handed on as popped; no check is made here that it belongs to this list.
     */
    public void	removeListElement(ISharingLevelSettings obj)
	throws JConfException
    {
        getIPCWrappedObject().removeListElement(
            obj
        );
    return;
    }
    /**
     * transactionPath and configTransaction are forwarded in the same order invoke popped them,
     * and the wrapped list builds the ISharingLevelList_T result.
     */
    public ISharingLevelList_T	createTransactionalInstance(ITransactionalGenericNode transactionPath, IConfigTransaction configTransaction)
	throws JConfException
    {
        return getIPCWrappedObject().createTransactionalInstance(
            transactionPath,
            configTransaction
        );
    }
    /**
     * Declares no checked exception, so in invoke only the outer Throwable handler guards this
     * call.
     */
    public IGenericNode	getGenericNode()

    {
        return getIPCWrappedObject().getGenericNode(		);
    }

}
