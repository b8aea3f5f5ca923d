/*
 * Exposes an IRemoteAttributesTab_T object to a remote IPC peer. An incoming MessageMethodCall is
 * matched by method name, its arguments are popped from the message, and the call goes through a
 * thin delegate method to the wrapped object, whose result is pushed into a MessageReturnValue.
 * The wrapped object, its id and the session are held by the Servant base class and reached
 * through getIPCWrappedObject and getIPCSession. A JConfException from a configuration call
 * becomes a MessageException carrying that exception's class name and message, and any other
 * Throwable is turned into a reply by the inherited getMessageForIPCException. Names that match no
 * branch are passed to the base class's invoke.
 */
package com.bridelin.client.drive.service.config.global.servants;

import com.bridelin.client.drive.service.config.global.ICustomPropNamespace_T;
import com.bridelin.client.drive.service.config.global.IDisableRemoteAttributesAddition_T;
import com.bridelin.client.drive.service.config.global.IDisableRemoteAttributesDeletion_T;
import com.bridelin.client.drive.service.config.global.IDisableRemoteAttributesModification_T;
import com.bridelin.client.drive.service.config.global.IDisableRemoteAttributesTab_T;
import com.bridelin.client.drive.service.config.global.IGlobalSettings_T;
import com.bridelin.client.drive.service.config.global.IRemoteAttributesTab_T;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * T only narrows the type that getIPCWrappedObject returns; the base class is parameterised with
 * the plain interface, so that narrowing rests on an unchecked cast.
 */
public class IRemoteAttributesTab_TServant<T extends IRemoteAttributesTab_T>
    extends com.bridelin.client.ipc.Servant<IRemoteAttributesTab_T>
{
    /**
     * Hands the session, the wrapped object and its id to Servant, which keeps them; this class
     * declares no fields of its own.
     */
    public IRemoteAttributesTab_TServant(Session session,
        IRemoteAttributesTab_T obj, Long objID)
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
        // The reply starts as an empty return value, and each branch either fills its args with a
        // result or replaces reply with an error message. For void calls such as setValue, that
        // untouched empty MessageReturnValue is what tells the caller the call succeeded.
        Message reply = null;

        MessageReturnValue retVal=null;
        retVal = new com.bridelin.client.ipc.transport.messages.MessageReturnValue();
        reply = retVal;

        // Branch names encode parameter types after an underscore so overloads stay apart:
        // "addNewListElement" takes no arguments, while "addNewListElement_string" pops one String
        // first. Every branch returns, so at most one of them runs for a message.
        if(message.getMethodName().equals("getValue"))
        {
           try
           {
              Object returnObject = getValue();
                  // getValue's result goes out through pushObject with no interface class, unlike
                  // the getters below, which push with their declared interface type.
                  retVal.getArgs().pushObject(getIPCSession(), returnObject);
           }
           catch(Throwable t)
           {
              // Any failure here, including one raised while pushing the result, replaces the
              // prepared return value with the message built by the base class.
              reply = getMessageForIPCException(t);
           }
           return reply;
        }
         if(message.getMethodName().equals("setValue_Object"))
        {
           try
           {
              // The argument is popped outside the inner try, so a failure to read it skips the
              // JConfException handler and is reported through getMessageForIPCException.
              Object o0 = message.getArgs().popObject(getIPCSession());
              try
              {
                 setValue(o0);
              }
              catch(JConfException e)
              {
                 // Example: if setValue throws a JConfException with message "bad value", the
                 // reply becomes a MessageException whose interface name is the JConfException
                 // class name and whose info is "bad value"; the prepared MessageReturnValue is
                 // dropped.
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
                 // getParent declares JConfException, so unlike the plain getters that follow it
                 // has an inner handler mapping that exception to a MessageException.
                 com.bridelin.client.drive.service.config.global.IGlobalSettings_T returnObject = getParent();
                  retVal.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IGlobalSettings_T.class, returnObject);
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
         if(message.getMethodName().equals("getCustomPropNamespace_T"))
        {
           try
           {
              // The four sub-node getters from here on declare no checked exception, so only the
              // outer Throwable handler guards each of them.
              com.bridelin.client.drive.service.config.global.ICustomPropNamespace_T returnObject = getCustomPropNamespace_T();
                  retVal.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.ICustomPropNamespace_T.class, returnObject);
           }
           catch(Throwable t)
           {
              reply = getMessageForIPCException(t);
           }
           return reply;
        }
         if(message.getMethodName().equals("getDisableRemoteAttributesDeletion_T"))
        {
           try
           {
              com.bridelin.client.drive.service.config.global.IDisableRemoteAttributesDeletion_T returnObject = getDisableRemoteAttributesDeletion_T();
                  retVal.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IDisableRemoteAttributesDeletion_T.class, returnObject);
           }
           catch(Throwable t)
           {
              reply = getMessageForIPCException(t);
           }
           return reply;
        }
         if(message.getMethodName().equals("getDisableRemoteAttributesTab_T"))
        {
           try
           {
              com.bridelin.client.drive.service.config.global.IDisableRemoteAttributesTab_T returnObject = getDisableRemoteAttributesTab_T();
                  retVal.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IDisableRemoteAttributesTab_T.class, returnObject);
           }
           catch(Throwable t)
           {
              reply = getMessageForIPCException(t);
           }
           return reply;
        }
         if(message.getMethodName().equals("getDisableRemoteAttributesAddition_T"))
        {
           try
           {
              com.bridelin.client.drive.service.config.global.IDisableRemoteAttributesAddition_T returnObject = getDisableRemoteAttributesAddition_T();
                  retVal.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IDisableRemoteAttributesAddition_T.class, returnObject);
           }
           catch(Throwable t)
           {
              reply = getMessageForIPCException(t);
           }
           return reply;
        }
         if(message.getMethodName().equals("getDisableRemoteAttributesModification_T"))
        {
           try
           {
              com.bridelin.client.drive.service.config.global.IDisableRemoteAttributesModification_T returnObject = getDisableRemoteAttributesModification_T();
                  retVal.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IDisableRemoteAttributesModification_T.class, returnObject);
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
              // The single String argument is read with popStringVal before the call, so a missing
              // or mistyped argument fails there and reaches the outer handler instead of the
              // JConfException one.
              String o0 = message.getArgs().popStringVal();
              try
              {
                 com.bridelin.client.jconf.api.ITransactionalGenericNode returnObject = findListElement(o0);
                  retVal.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, returnObject);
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
                 com.bridelin.client.jconf.api.ITransactionalGenericNode[] returnObject = findListElementsByRegEx(o0);
                  // Array results go through pushInterfaceArray with the element interface type
                  // rather than pushInterface.
                  retVal.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, returnObject);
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
                 com.bridelin.client.jconf.api.ITransactionalGenericNode[] returnObject = findListElementsByDesc(o0);
                  retVal.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, returnObject);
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
              // In this interface getElementsInArray declares no checked exception, so this branch
              // has only the outer handler.
              com.bridelin.client.jconf.api.ITransactionalGenericNode[] returnObject = getElementsInArray();
                  retVal.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, returnObject);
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
                 // The no-argument overload; the named overload is dispatched separately under
                 // "addNewListElement_string".
                 com.bridelin.client.jconf.api.ITransactionalGenericNode returnObject = addNewListElement();
                  retVal.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, returnObject);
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
                 com.bridelin.client.jconf.api.ITransactionalGenericNode returnObject = addNewListElement(o0);
                  retVal.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, returnObject);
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
         if(message.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode"))
        {
           try
           {
              // The node to remove arrives as an ITransactionalGenericNode reference read through
              // the session; the method name must spell out that fully qualified type for this
              // branch to match.
              com.bridelin.client.jconf.api.ITransactionalGenericNode o0 = message.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
              try
              {
                 // removeListElement returns nothing, so on success the caller receives the empty
                 // MessageReturnValue.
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
         if(message.getMethodName().equals("getGenericNode"))
        {
           try
           {
              com.bridelin.client.jconf.api.ITransactionalGenericNode returnObject = getGenericNode();
                  retVal.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, returnObject);
           }
           catch(Throwable t)
           {
              reply = getMessageForIPCException(t);
           }
           return reply;
        }
        else
        {
            // Only this last test carries an else, but every earlier branch returns, so any method
            // name not matched above ends up in Servant.invoke.
            return super.invoke(message);
        }
    }
    /**************************************************************************
     * Returns the object that this servant is serving to the remote client
     **************************************************************************/
    public T getIPCWrappedObject()
    {
        // Unchecked cast from the stored object to T; the delegate methods below call the
        // interface through it.
        return (T)super.getIPCWrappedObject();
    }

    /**
     * Each delegate below forwards unchanged to the wrapped object; because invoke calls these
     * methods rather than the wrapped object, overriding one in a subclass changes that single
     * remote operation.
     */
    public java.lang.Object	getValue()

    {
        return getIPCWrappedObject().getValue(		);
    }
    /**
     * A JConfException from the wrapped object propagates to invoke, which turns it into a
     * MessageException.
     */
    public void	setValue(java.lang.Object o)
	throws JConfException
    {
        getIPCWrappedObject().setValue(
            o
        );
    return;
    }
    /**
     * Returns the parent as IGlobalSettings_T and may throw JConfException, which invoke maps to a
     * MessageException.
     */
    public IGlobalSettings_T	getParent()
	throws JConfException
    {
        return getIPCWrappedObject().getParent(		);
    }
    public ICustomPropNamespace_T	getCustomPropNamespace_T()

    {
        return getIPCWrappedObject().getCustomPropNamespace_T(		);
    }
    public IDisableRemoteAttributesDeletion_T	getDisableRemoteAttributesDeletion_T()

    {
        return getIPCWrappedObject().getDisableRemoteAttributesDeletion_T(		);
    }
    public IDisableRemoteAttributesTab_T	getDisableRemoteAttributesTab_T()

    {
        return getIPCWrappedObject().getDisableRemoteAttributesTab_T(		);
    }
    public IDisableRemoteAttributesAddition_T	getDisableRemoteAttributesAddition_T()

    {
        return getIPCWrappedObject().getDisableRemoteAttributesAddition_T(		);
    }
    public IDisableRemoteAttributesModification_T	getDisableRemoteAttributesModification_T()

    {
        return getIPCWrappedObject().getDisableRemoteAttributesModification_T(		);
    }
    /**
     * elem is passed through as received; no null or empty check is made here.
     */
    public ITransactionalGenericNode	findListElement(java.lang.String elem)
	throws JConfException
    {
        return getIPCWrappedObject().findListElement(
            elem
        );
    }
    /**
     * Whatever the wrapped object throws for the pattern reaches invoke's handlers unchanged.
     */
    public ITransactionalGenericNode[]	findListElementsByRegEx(java.lang.String elemRegEx)
	throws JConfException
    {
        return getIPCWrappedObject().findListElementsByRegEx(
            elemRegEx
        );
    }
    public ITransactionalGenericNode[]	findListElementsByDesc(java.lang.String desc)
	throws JConfException
    {
        return getIPCWrappedObject().findListElementsByDesc(
            desc
        );
    }
    public ITransactionalGenericNode[]	getElementsInArray()

    {
        return getIPCWrappedObject().getElementsInArray(		);
    }
    public ITransactionalGenericNode	addNewListElement()
	throws JConfException
    {
        return getIPCWrappedObject().addNewListElement(		);
    }
    /**
     * Named overload; invoke reaches it only through "addNewListElement_string".
     */
    public ITransactionalGenericNode	addNewListElement(java.lang.String name)
	throws JConfException
    {
        return getIPCWrappedObject().addNewListElement(
            name
        );
    }
    /**
     * The node popped in invoke is forwarded as is; no check is made here that it belongs to this
     * list.
     */
    public void	removeListElement(ITransactionalGenericNode obj)
	throws JConfException
    {
        getIPCWrappedObject().removeListElement(
            obj
        );
    return;
    }
    public ITransactionalGenericNode	getGenericNode()

    {
        // Returns the wrapped object's node as an ITransactionalGenericNode, which invoke pushes
        // under that interface type.
        return getIPCWrappedObject().getGenericNode(		);
    }

}
