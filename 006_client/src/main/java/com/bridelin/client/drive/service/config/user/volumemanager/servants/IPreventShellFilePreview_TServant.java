/*
 * Serves the transactional view of the same boolean volume setting over IPC. invoke matches the
 * incoming method name, pops the arguments, calls a local method that forwards to the wrapped
 * IPreventShellFilePreview_T, and pushes the result. List lookups and the generic node here are
 * ITransactionalGenericNode and the parent is IVolumeSettings_T, so results are encoded under
 * those interface classes. The servant keeps no state beyond the Servant base. A JConfException
 * becomes a MessageException naming that type, any other Throwable goes to
 * getMessageForIPCException, and unmatched names fall through to super.invoke.
 */
package com.bridelin.client.drive.service.config.user.volumemanager.servants;

import com.bridelin.client.drive.service.config.user.volumemanager.IPreventShellFilePreview_T;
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
 * T only narrows what getIPCWrappedObject returns; the base class is bound to
 * IPreventShellFilePreview_T, so that narrowing is an unchecked cast.
 */
public class IPreventShellFilePreview_TServant<T extends IPreventShellFilePreview_T> extends Servant<IPreventShellFilePreview_T> {

     public IPreventShellFilePreview_TServant(Session session,
                                              IPreventShellFilePreview_T wrappedObject,
                                              Long servantId)  {
        // The session stored by the base is what invoke passes when it decodes and encodes
        // interface-typed values.
        super(session, wrappedObject, servantId);
    }

    public boolean getValue(
        ) {

        // Declares no JConfException, so its invoke branch has only the outer catch.
        return getIPCWrappedObject().getValue(
            );
    }

    public void setValue(boolean value) throws JConfException {

        // Forwards directly; any JConfException from the wrapped object propagates to invoke,
        // which reports it to the caller.
        getIPCWrappedObject().setValue(value);
    }

    public IVolumeSettings_T getParent(
        ) throws JConfException {

        // Returns the transactional parent, which invoke pushes as IVolumeSettings_T rather than
        // as the non-transactional settings type.
        IVolumeSettings_T ret = getIPCWrappedObject().getParent(
            );
        return ret;
    }

    public ITransactionalGenericNode findListElement(
        java.lang.String key   ) throws JConfException {

        // Forwards the key unchanged and returns whatever node the wrapped object gives back,
        // which invoke then pushes as an interface reference.
        ITransactionalGenericNode ret = getIPCWrappedObject().findListElement(
            key  );
        return ret;
    }

    public ITransactionalGenericNode[] findListElementsByRegEx(
        java.lang.String regEx   ) throws JConfException {

        ITransactionalGenericNode[] ret = getIPCWrappedObject().findListElementsByRegEx(
            regEx  );
        return ret;
    }

    public ITransactionalGenericNode[] findListElementsByDesc(
        java.lang.String desc   ) throws JConfException {

        ITransactionalGenericNode[] ret = getIPCWrappedObject().findListElementsByDesc(
            desc  );
        return ret;
    }

    public ITransactionalGenericNode[] getElementsInArray(
        ) {

        ITransactionalGenericNode[] ret = getIPCWrappedObject().getElementsInArray(
            );
        return ret;
    }

    public ITransactionalGenericNode addNewListElement(
        ) throws JConfException {

        // The new element comes back as a transactional node, and invoke pushes it under
        // ITransactionalGenericNode.
        ITransactionalGenericNode ret = getIPCWrappedObject().addNewListElement(
            );
        return ret;
    }

    /**
     * Reached over IPC as addNewListElement_string; the bare name addNewListElement selects the
     * no-argument overload.
     */
    public ITransactionalGenericNode addNewListElement(
        java.lang.String key   ) throws JConfException {

        ITransactionalGenericNode ret = getIPCWrappedObject().addNewListElement(
            key  );
        return ret;
    }

    public void removeListElement(
        ITransactionalGenericNode element   ) throws JConfException {

        // Takes a transactional node, so a caller must use the method name ending in the
        // ITransactionalGenericNode class name, not the IGenericNode one.
        getIPCWrappedObject().removeListElement(
            element  );
    }

    public ITransactionalGenericNode getGenericNode(
        ) {

        ITransactionalGenericNode ret = getIPCWrappedObject().getGenericNode(
            );
        return ret;
    }

    /**
     * Names follow the usual pattern: the Java name plus '_boolean', '_string', or '_' and a fully
     * qualified interface name for each parameter. No branch here matches
     * createTransactionalInstance, so a call by that name goes to super.invoke.
     */
    public Message invoke(MessageMethodCall methodCall) {
                int ipcCode;
        ipcCode = -1;
        Message retVal = null;
        MessageReturnValue returnVal = new MessageReturnValue();
        Object args = null;
        if (methodCall.getMethodName().equals("getValue")) {
            // The return message is chosen up front so that a normal finish returns it; if
            // anything throws, retVal is replaced with an error message and partial results are
            // dropped.
            try{        retVal = returnVal;
                        boolean ret = getValue();
                        returnVal.getArgs().pushBooleanVal(ret) ;
            }catch(Throwable thrown) {
                retVal = getMessageForIPCException(thrown);
            }
            return retVal;
        } else if (methodCall.getMethodName().equals("setValue_boolean")) {
            try{
                // JConfException is caught first so the caller sees its type name and message; any
                // other failure, including one raised while popping the argument, reaches the
                // outer catch.
                try{    
                    retVal = returnVal;
                // No result is pushed, so success yields an empty return value.
                setValue(methodCall.getArgs().popBooleanVal());
                } catch (JConfException thrown_local) {
                    MessageException msgExc = new MessageException();
                    retVal = msgExc;
                    msgExc.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    msgExc.setInfo(thrown_local.getMessage());
                }
            }catch(Throwable thrown) {
                retVal = getMessageForIPCException(thrown);
            }
            return retVal;
        } else if (methodCall.getMethodName().equals("getParent")) {
            try{
                try{        retVal = returnVal;
                        IVolumeSettings_T ret = getParent();
                        // The session is passed along with the result so the interface reference
                        // is encoded for this session.
                        returnVal.getArgs().pushInterface(getIPCSession(), IVolumeSettings_T.class, ret);
                } catch (JConfException thrown_local) {
                    MessageException msgExc = new MessageException();
                    retVal = msgExc;
                    msgExc.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    msgExc.setInfo(thrown_local.getMessage());
                }
            }catch(Throwable thrown) {
                retVal = getMessageForIPCException(thrown);
            }
            return retVal;
        } else if (methodCall.getMethodName().equals("findListElement_string")) {
            try{
                try{        retVal = returnVal;
                        // The key string is the only argument, and it is popped before the lookup
                        // runs.
                        ITransactionalGenericNode ret = findListElement(methodCall.getArgs().popStringVal());
                        returnVal.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, ret);
                } catch (JConfException thrown_local) {
                    MessageException msgExc = new MessageException();
                    retVal = msgExc;
                    msgExc.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    msgExc.setInfo(thrown_local.getMessage());
                }
            }catch(Throwable thrown) {
                retVal = getMessageForIPCException(thrown);
            }
            return retVal;
        } else if (methodCall.getMethodName().equals("findListElementsByRegEx_string")) {
            try{
                try{        retVal = returnVal;
                        ITransactionalGenericNode[] ret = findListElementsByRegEx(methodCall.getArgs().popStringVal());
                        // Arrays go through pushInterfaceArray, with the element class
                        // ITransactionalGenericNode given explicitly.
                        returnVal.getArgs().pushInterfaceArray(getIPCSession(), ITransactionalGenericNode.class, ret);
                } catch (JConfException thrown_local) {
                    MessageException msgExc = new MessageException();
                    retVal = msgExc;
                    msgExc.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    msgExc.setInfo(thrown_local.getMessage());
                }
            }catch(Throwable thrown) {
                retVal = getMessageForIPCException(thrown);
            }
            return retVal;
        } else if (methodCall.getMethodName().equals("findListElementsByDesc_string")) {
            try{
                try{        retVal = returnVal;
                        ITransactionalGenericNode[] ret = findListElementsByDesc(methodCall.getArgs().popStringVal());
                        returnVal.getArgs().pushInterfaceArray(getIPCSession(), ITransactionalGenericNode.class, ret);
                } catch (JConfException thrown_local) {
                    MessageException msgExc = new MessageException();
                    retVal = msgExc;
                    msgExc.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    msgExc.setInfo(thrown_local.getMessage());
                }
            }catch(Throwable thrown) {
                retVal = getMessageForIPCException(thrown);
            }
            return retVal;
        } else if (methodCall.getMethodName().equals("getElementsInArray")) {
            try{        retVal = returnVal;
                ITransactionalGenericNode[] ret = getElementsInArray();
                returnVal.getArgs().pushInterfaceArray(getIPCSession(), ITransactionalGenericNode.class, ret);
            }catch(Throwable thrown) {
                retVal = getMessageForIPCException(thrown);
            }
            return retVal;
        } else if (methodCall.getMethodName().equals("addNewListElement")) {
            try{
                try{        retVal = returnVal;
                        ITransactionalGenericNode ret = addNewListElement();
                        returnVal.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, ret);
                } catch (JConfException thrown_local) {
                    MessageException msgExc = new MessageException();
                    retVal = msgExc;
                    msgExc.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    msgExc.setInfo(thrown_local.getMessage());
                }
            }catch(Throwable thrown) {
                retVal = getMessageForIPCException(thrown);
            }
            return retVal;
        } else if (methodCall.getMethodName().equals("addNewListElement_string")) {
            try{
                try{        retVal = returnVal;
                        // The key is popped first, then the element is added and the resulting
                        // node pushed; a JConfException from the add replaces the reply with a
                        // MessageException.
                        ITransactionalGenericNode ret = addNewListElement(methodCall.getArgs().popStringVal());
                        returnVal.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, ret);
                } catch (JConfException thrown_local) {
                    MessageException msgExc = new MessageException();
                    retVal = msgExc;
                    msgExc.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    msgExc.setInfo(thrown_local.getMessage());
                }
            }catch(Throwable thrown) {
                retVal = getMessageForIPCException(thrown);
            }
            return retVal;
        } else if (methodCall.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode")) {
            try{
                try{    
                    retVal = returnVal;
                // The node argument is decoded with popInterface against the session, so it must
                // have been sent as an interface reference of the transactional type.
                removeListElement(methodCall.getArgs().popInterface(getIPCSession(), ITransactionalGenericNode.class));
                } catch (JConfException thrown_local) {
                    MessageException msgExc = new MessageException();
                    retVal = msgExc;
                    msgExc.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    msgExc.setInfo(thrown_local.getMessage());
                }
            }catch(Throwable thrown) {
                retVal = getMessageForIPCException(thrown);
            }
            return retVal;
        } else if (methodCall.getMethodName().equals("getGenericNode")) {
            try{        retVal = returnVal;
                // getGenericNode declares no JConfException, hence the single catch.
                ITransactionalGenericNode ret = getGenericNode();
                returnVal.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, ret);
            }catch(Throwable thrown) {
                retVal = getMessageForIPCException(thrown);
            }
            return retVal;
        } else {
            // Unmatched names are left to the Servant base class.
            return super.invoke(methodCall);
        }
    }

    public T getIPCWrappedObject() {
        // This is an unchecked cast. Erasure means nothing beyond the bound
        // IPreventShellFilePreview_T is checked at runtime here.
        return (T)super.getIPCWrappedObject();
    }

}
