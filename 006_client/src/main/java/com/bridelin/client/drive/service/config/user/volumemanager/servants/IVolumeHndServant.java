/*
 * Exposes one IVolumeHnd handle to IPC peers by turning incoming method-call messages into calls
 * on that handle. Each public method forwards to the object returned by getIPCWrappedObject.
 * invoke picks one of these methods by the call's method-name string, pops its arguments from the
 * call message and pushes any result into a MessageReturnValue through this servant's session. A
 * JConfException goes back as a MessageException holding the exception's class name and message
 * text. Any other failure is handed to getMessageForIPCException, and unknown names go to the base
 * Servant.
 */
package com.bridelin.client.drive.service.config.user.volumemanager.servants;

import com.bridelin.client.drive.service.config.user.volumemanager.IVolumeHnd;
import com.bridelin.client.drive.service.config.user.volumemanager.IVolumeHnd_T;
import com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings;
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
 * The type parameter only narrows what getIPCWrappedObject returns. The base class is always
 * parameterised with IVolumeHnd, and the constructor accepts any IVolumeHnd.
 */
public class IVolumeHndServant<T extends IVolumeHnd> extends Servant<IVolumeHnd>{
    /**
     * The session and ID go straight to Servant. invoke later uses that session, through
     * getIPCSession, for each push and pop of object and interface arguments.
     */
    public IVolumeHndServant( Session session, IVolumeHnd wrappedObject, Long wrappedObjectID ) {
        super( session, wrappedObject, wrappedObjectID);
    }

    /**
     * None of the accessors below adds logic of its own. Each reads the wrapped handle afresh on
     * every call and passes its return value and exceptions through untouched, so invoke sees
     * exactly what the handle produces.
     */
    public Object getValue()
    {
            return getIPCWrappedObject().getValue();
    }

    public void setValue(Object newValue) throws JConfException
    {
            getIPCWrappedObject().setValue(newValue);
    }

    public IVolumeSettings getParent() throws JConfException
    {
            return getIPCWrappedObject().getParent();
    }

    public IGenericNode findListElement(String elementName) throws JConfException
    {
            return getIPCWrappedObject().findListElement(elementName);
    }

    public IGenericNode[] findListElementsByRegEx(String regEx) throws JConfException
    {
            return getIPCWrappedObject().findListElementsByRegEx(regEx);
    }

    public IGenericNode[] findListElementsByDesc(String description) throws JConfException
    {
            return getIPCWrappedObject().findListElementsByDesc(description);
    }

    public IGenericNode[] getElementsInArray()
    {
            return getIPCWrappedObject().getElementsInArray();
    }

    public IGenericNode addNewListElement() throws JConfException
    {
            return getIPCWrappedObject().addNewListElement();
    }

    public IGenericNode addNewListElement(String elementName) throws JConfException
    {
            return getIPCWrappedObject().addNewListElement(elementName);
    }

    public void removeListElement(IGenericNode element) throws JConfException
    {
            getIPCWrappedObject().removeListElement(element);
    }

    /**
     * Yields the transactional counterpart of this handle for the given parent and transaction.
     * invoke sends it back typed as IVolumeHnd_T.
     */
    public IVolumeHnd_T createTransactionalInstance(ITransactionalGenericNode transactionalParent, IConfigTransaction transaction) throws JConfException
    {
            return getIPCWrappedObject().createTransactionalInstance(transactionalParent, transaction);
    }

    public IGenericNode getGenericNode()
    {
            return getIPCWrappedObject().getGenericNode();
    }

    // Dispatches an incoming IPC call to the matching method of the wrapped handle.
    @Override
    public Message invoke( MessageMethodCall fCall )
    {
        Message retval = null;
        // The reply defaults to this return-value message, and a branch replaces it only when its
        // call fails. Void calls such as setValue and removeListElement therefore succeed with
        // nothing pushed.
        MessageReturnValue retvalm = new MessageReturnValue();
        MessageException e = null;
        retval = retvalm;

        // Overloads share one Java name, so the wire name adds the parameter types as suffixes.
        // For example, "addNewListElement" reaches the no-argument version and
        // "addNewListElement_string" reaches the one taking a name. Any name not listed exactly
        // falls through to the base class.
        if (fCall.getMethodName().equals("getValue")) {
            try
            {
                    Object returnValue = getValue(
                );
                // getValue returns an untyped Object, so it goes out with pushObject. Interface
                // results below are pushed with their class token, and arrays with
                // pushInterfaceArray.
                retvalm.getArgs().pushObject(getIPCSession(),  returnValue);
            }
            catch(Throwable ipcEx)
            {
                retval = getMessageForIPCException(ipcEx);
            }
        } else if (fCall.getMethodName().equals("setValue_Object")) {
            try
            {
                    // The argument is popped inside the try, so any exception raised while reading
                    // it is caught by the same handlers as a failure of setValue itself.
                    setValue(
                 fCall.getArgs().popObject(getIPCSession())
                );
            }
            catch (com.bridelin.client.jconf.api.exception.JConfException forwardedEx)
            {
                // Only the exception's class name and message text are copied into the reply, so a
                // peer can match on the interface name and read the info string. This catch must
                // come before catch(Throwable), because Java rejects a subclass catch placed after
                // its superclass.
                e = new MessageException();
                e.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                e.setInfo(forwardedEx.getMessage());
                retval = e;
            }
            catch(Throwable ipcEx)
            {
                retval = getMessageForIPCException(ipcEx);
            }
        } else if (fCall.getMethodName().equals("getParent")) {
            try
            {
                    IVolumeSettings returnValue = getParent(
                );
                // The class token makes the parent travel typed as IVolumeSettings rather than as
                // whatever concrete class the handle returned.
                retvalm.getArgs().pushInterface(getIPCSession(), IVolumeSettings.class, returnValue);
            }
            catch (com.bridelin.client.jconf.api.exception.JConfException forwardedEx)
            {
                e = new MessageException();
                e.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                e.setInfo(forwardedEx.getMessage());
                retval = e;
            }
            catch(Throwable ipcEx)
            {
                retval = getMessageForIPCException(ipcEx);
            }
        } else if (fCall.getMethodName().equals("findListElement_string")) {
            try
            {
                    // The element name is the only argument and is read as a string, and the found
                    // node goes back as an IGenericNode interface.
                    IGenericNode returnValue = findListElement(
                
                 fCall.getArgs().popStringVal()
                );
                retvalm.getArgs().pushInterface(getIPCSession(), IGenericNode.class, returnValue);
            }
            catch (com.bridelin.client.jconf.api.exception.JConfException forwardedEx)
            {
                e = new MessageException();
                e.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                e.setInfo(forwardedEx.getMessage());
                retval = e;
            }
            catch(Throwable ipcEx)
            {
                retval = getMessageForIPCException(ipcEx);
            }
        } else if (fCall.getMethodName().equals("findListElementsByRegEx_string")) {
            try
            {
                    IGenericNode[] returnValue = findListElementsByRegEx(
                
                 fCall.getArgs().popStringVal()
                );
                // The regex and description lookups return arrays, so their matches go back
                // through pushInterfaceArray with IGenericNode as the element type.
                retvalm.getArgs().pushInterfaceArray(getIPCSession(), IGenericNode.class, returnValue);
            }
            catch (com.bridelin.client.jconf.api.exception.JConfException forwardedEx)
            {
                e = new MessageException();
                e.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                e.setInfo(forwardedEx.getMessage());
                retval = e;
            }
            catch(Throwable ipcEx)
            {
                retval = getMessageForIPCException(ipcEx);
            }
        } else if (fCall.getMethodName().equals("findListElementsByDesc_string")) {
            try
            {
                    IGenericNode[] returnValue = findListElementsByDesc(
                
                 fCall.getArgs().popStringVal()
                );
                retvalm.getArgs().pushInterfaceArray(getIPCSession(), IGenericNode.class, returnValue);
            }
            catch (com.bridelin.client.jconf.api.exception.JConfException forwardedEx)
            {
                e = new MessageException();
                e.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                e.setInfo(forwardedEx.getMessage());
                retval = e;
            }
            catch(Throwable ipcEx)
            {
                retval = getMessageForIPCException(ipcEx);
            }
        } else if (fCall.getMethodName().equals("getElementsInArray")) {
            try
            {
                    // getValue, getElementsInArray and getGenericNode declare no JConfException,
                    // so their branches have only the Throwable catch. Every failure in them is
                    // answered through getMessageForIPCException.
                    IGenericNode[] returnValue = getElementsInArray(
                );
                retvalm.getArgs().pushInterfaceArray(getIPCSession(), IGenericNode.class, returnValue);
            }
            catch(Throwable ipcEx)
            {
                retval = getMessageForIPCException(ipcEx);
            }
        } else if (fCall.getMethodName().equals("addNewListElement")) {
            try
            {
                    IGenericNode returnValue = addNewListElement(
                );
                retvalm.getArgs().pushInterface(getIPCSession(), IGenericNode.class, returnValue);
            }
            catch (com.bridelin.client.jconf.api.exception.JConfException forwardedEx)
            {
                e = new MessageException();
                e.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                e.setInfo(forwardedEx.getMessage());
                retval = e;
            }
            catch(Throwable ipcEx)
            {
                retval = getMessageForIPCException(ipcEx);
            }
        } else if (fCall.getMethodName().equals("addNewListElement_string")) {
            try
            {
                    IGenericNode returnValue = addNewListElement(
                
                 fCall.getArgs().popStringVal()
                );
                retvalm.getArgs().pushInterface(getIPCSession(), IGenericNode.class, returnValue);
            }
            catch (com.bridelin.client.jconf.api.exception.JConfException forwardedEx)
            {
                e = new MessageException();
                e.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                e.setInfo(forwardedEx.getMessage());
                retval = e;
            }
            catch(Throwable ipcEx)
            {
                retval = getMessageForIPCException(ipcEx);
            }
        } else if (fCall.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.IGenericNode")) {
            try
            {
                    // For this call the wire name spells out the fully qualified IGenericNode
                    // interface name after the method name. The element to remove is read back as
                    // an IGenericNode using this session.
                    removeListElement(
                 fCall.getArgs().popInterface(getIPCSession(), IGenericNode.class)
                );
            }
            catch (com.bridelin.client.jconf.api.exception.JConfException forwardedEx)
            {
                e = new MessageException();
                e.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                e.setInfo(forwardedEx.getMessage());
                retval = e;
            }
            catch(Throwable ipcEx)
            {
                retval = getMessageForIPCException(ipcEx);
            }
        } else if (fCall.getMethodName().equals("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction")) {
            try
            {
                    // Java evaluates arguments left to right, so the transactional parent is
                    // popped before the transaction. The peer must push them in that same order.
                    IVolumeHnd_T returnValue = createTransactionalInstance(
                 fCall.getArgs().popInterface(getIPCSession(), ITransactionalGenericNode.class)
                ,
                 fCall.getArgs().popInterface(getIPCSession(), IConfigTransaction.class)
                );
                retvalm.getArgs().pushInterface(getIPCSession(), IVolumeHnd_T.class, returnValue);
            }
            catch (com.bridelin.client.jconf.api.exception.JConfException forwardedEx)
            {
                e = new MessageException();
                e.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                e.setInfo(forwardedEx.getMessage());
                retval = e;
            }
            catch(Throwable ipcEx)
            {
                retval = getMessageForIPCException(ipcEx);
            }
        } else if (fCall.getMethodName().equals("getGenericNode")) {
            try
            {
                    IGenericNode returnValue = getGenericNode(
                );
                retvalm.getArgs().pushInterface(getIPCSession(), IGenericNode.class, returnValue);
            }
            catch(Throwable ipcEx)
            {
                retval = getMessageForIPCException(ipcEx);
            }
        } else {
            // Names not matched above go to Servant.invoke, and its reply is returned as is. The
            // early return has the same effect as reaching the final return.
            retval = super.invoke(fCall);
            return retval;
        }
        // Each matched branch ends here with either the filled return-value message or the error
        // message set in its catch.
        return retval;
    }

    @Override
    public T getIPCWrappedObject() {
        // The cast is unchecked: T erases to IVolumeHnd, so nothing is checked against T at
        // runtime. A mismatch would surface only where a caller uses the narrower type.
        return (T) super.getIPCWrappedObject();
    }
}
