/*
 * Serves a transactional volume handle, IVolumeHnd_T, over IPC in the same way as the
 * non-transactional servant. Delegating methods forward to the wrapped handle, and invoke maps
 * wire method names onto them. Lookups and list changes here deal in ITransactionalGenericNode and
 * the parent is an IVolumeSettings_T, so every interface push and pop uses those class tokens.
 * There is no createTransactionalInstance branch here. JConfException failures become a
 * MessageException naming that exception, other failures go through getMessageForIPCException, and
 * unknown names go to Servant.invoke.
 */
package com.bridelin.client.drive.service.config.user.volumemanager.servants;

import com.bridelin.client.drive.service.config.user.volumemanager.IVolumeHnd_T;
import com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings_T;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * T only narrows the result of getIPCWrappedObject, since the base Servant is always typed with
 * IVolumeHnd_T.
 */
public class IVolumeHnd_TServant<T extends IVolumeHnd_T> extends Servant<IVolumeHnd_T>{
    /**
     * The session passed to Servant is the one getIPCSession later supplies to every argument pop
     * and result push in invoke.
     */
    public IVolumeHnd_TServant( Session session, IVolumeHnd_T wrappedObject, Long wrappedObjectID ) {
        super( session, wrappedObject, wrappedObjectID);
    }

    /**
     * Each method below is a plain pass-through to the wrapped transactional handle, re-fetched on
     * every call, and adds no checks of its own.
     */
    public Object getValue()
    {
            return getIPCWrappedObject().getValue();
    }

    public void setValue(Object newValue) throws JConfException
    {
            getIPCWrappedObject().setValue(newValue);
    }

    public IVolumeSettings_T getParent() throws JConfException
    {
            return getIPCWrappedObject().getParent();
    }

    /**
     * Results are ITransactionalGenericNode rather than plain nodes, which is why invoke pushes
     * them with that class token.
     */
    public ITransactionalGenericNode findListElement(String elementName) throws JConfException
    {
            return getIPCWrappedObject().findListElement(elementName);
    }

    public ITransactionalGenericNode[] findListElementsByRegEx(String regEx) throws JConfException
    {
            return getIPCWrappedObject().findListElementsByRegEx(regEx);
    }

    public ITransactionalGenericNode[] findListElementsByDesc(String description) throws JConfException
    {
            return getIPCWrappedObject().findListElementsByDesc(description);
    }

    public ITransactionalGenericNode[] getElementsInArray()
    {
            return getIPCWrappedObject().getElementsInArray();
    }

    public ITransactionalGenericNode addNewListElement() throws JConfException
    {
            return getIPCWrappedObject().addNewListElement();
    }

    public ITransactionalGenericNode addNewListElement(String elementName) throws JConfException
    {
            return getIPCWrappedObject().addNewListElement(elementName);
    }

    public void removeListElement(ITransactionalGenericNode element) throws JConfException
    {
            getIPCWrappedObject().removeListElement(element);
    }

    public ITransactionalGenericNode getGenericNode()
    {
            return getIPCWrappedObject().getGenericNode();
    }

    // Dispatches an incoming IPC call to the matching method of the wrapped handle.
    @Override
    public Message invoke( MessageMethodCall fCall )
    {
        Message retval = null;
        // The reply starts as an empty return-value message and is replaced only by a catch block.
        // A void call that succeeds, such as setValue, returns it with nothing pushed.
        MessageReturnValue retvalm = new MessageReturnValue();
        MessageException e = null;
        retval = retvalm;

        // Overloaded methods are told apart by type suffixes on the wire name. For example,
        // "addNewListElement_string" selects the version taking a name, while the bare name
        // selects the no-argument one.
        if (fCall.getMethodName().equals("getValue")) {
            try
            {
                    Object returnValue = getValue(
                );
                // The untyped value from getValue is sent with pushObject, unlike the interface
                // results of the other branches.
                retvalm.getArgs().pushObject(getIPCSession(),  returnValue);
            }
            catch(Throwable ipcEx)
            {
                retval = getMessageForIPCException(ipcEx);
            }
        } else if (fCall.getMethodName().equals("setValue_Object")) {
            try
            {
                    // The value is popped inside the try, so an exception raised while reading it
                    // is answered by the same handlers as one thrown by setValue.
                    setValue(
                 fCall.getArgs().popObject(getIPCSession())
                );
            }
            catch (com.bridelin.client.jconf.api.exception.JConfException forwardedEx)
            {
                // Only the exception's class name and message travel back to the peer. The
                // JConfException catch has to precede catch(Throwable), since Java does not allow
                // a subclass catch after its superclass.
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
                    IVolumeSettings_T returnValue = getParent(
                );
                // The parent is pushed with the IVolumeSettings_T token, so the peer gets the
                // transactional settings interface.
                retvalm.getArgs().pushInterface(getIPCSession(), IVolumeSettings_T.class, returnValue);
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
                    ITransactionalGenericNode returnValue = findListElement(
                
                 fCall.getArgs().popStringVal()
                );
                retvalm.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, returnValue);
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
                    ITransactionalGenericNode[] returnValue = findListElementsByRegEx(
                
                 fCall.getArgs().popStringVal()
                );
                // Lookups that can match several elements go out through pushInterfaceArray, with
                // ITransactionalGenericNode as the element type.
                retvalm.getArgs().pushInterfaceArray(getIPCSession(), ITransactionalGenericNode.class, returnValue);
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
                    ITransactionalGenericNode[] returnValue = findListElementsByDesc(
                
                 fCall.getArgs().popStringVal()
                );
                retvalm.getArgs().pushInterfaceArray(getIPCSession(), ITransactionalGenericNode.class, returnValue);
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
                    // so their branches catch only Throwable and report every failure through
                    // getMessageForIPCException.
                    ITransactionalGenericNode[] returnValue = getElementsInArray(
                );
                retvalm.getArgs().pushInterfaceArray(getIPCSession(), ITransactionalGenericNode.class, returnValue);
            }
            catch(Throwable ipcEx)
            {
                retval = getMessageForIPCException(ipcEx);
            }
        } else if (fCall.getMethodName().equals("addNewListElement")) {
            try
            {
                    ITransactionalGenericNode returnValue = addNewListElement(
                );
                retvalm.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, returnValue);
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
                    ITransactionalGenericNode returnValue = addNewListElement(
                
                 fCall.getArgs().popStringVal()
                );
                retvalm.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, returnValue);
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
        } else if (fCall.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode")) {
            try
            {
                    // The wire name for this call ends with the fully qualified
                    // ITransactionalGenericNode name, and the argument is popped as that
                    // interface.
                    removeListElement(
                 fCall.getArgs().popInterface(getIPCSession(), ITransactionalGenericNode.class)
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
        } else if (fCall.getMethodName().equals("getGenericNode")) {
            try
            {
                    ITransactionalGenericNode returnValue = getGenericNode(
                );
                retvalm.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, returnValue);
            }
            catch(Throwable ipcEx)
            {
                retval = getMessageForIPCException(ipcEx);
            }
        } else {
            // Any name not matched above is left to Servant.invoke, and its reply is returned
            // unchanged.
            retval = super.invoke(fCall);
            return retval;
        }
        // Each matched branch returns here with the return-value message or the error message its
        // catch assigned.
        return retval;
    }

    @Override
    public T getIPCWrappedObject() {
        // This cast is unchecked because T erases to IVolumeHnd_T. No runtime check against T
        // occurs here, so a mismatch would appear only where a caller uses the narrower type.
        return (T) super.getIPCWrappedObject();
    }
}
