/*
 * Exposes a volume setting's boolean flag over the IPC layer. A remote caller sends a
 * MessageMethodCall, and invoke matches its method name, pops the arguments from the call, runs
 * the matching local method and pushes the result into a MessageReturnValue. Each local method
 * only forwards to the wrapped IPreventShellFilePreview obtained through getIPCWrappedObject, so
 * the servant holds no state of its own beyond what the Servant base keeps. A JConfException
 * travels back as a MessageException naming that type, every other failure goes through
 * getMessageForIPCException, and names not matched here go to the base class.
 */
package com.bridelin.client.drive.service.config.user.volumemanager.servants;

import com.bridelin.client.drive.service.config.user.volumemanager.IPreventShellFilePreview;
import com.bridelin.client.drive.service.config.user.volumemanager.IPreventShellFilePreview_T;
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
 * T narrows the type that getIPCWrappedObject returns, while the base class is bound to
 * IPreventShellFilePreview itself, so the cast in that method is unchecked.
 */
public class IPreventShellFilePreviewServant<T extends IPreventShellFilePreview> extends Servant<IPreventShellFilePreview> {

    public IPreventShellFilePreviewServant(Session session,
                                           IPreventShellFilePreview wrappedObject,
                                           Long servantId)
    {
        // The base class keeps the session, wrapped object and id; invoke later passes the session
        // when it decodes interface-typed arguments and encodes interface-typed results.
        super(session, wrappedObject, servantId);
    }

    public boolean getValue(
        ) {

        // Unlike most of the other forwarders this one declares no JConfException, which is why
        // its branch in invoke has only the outer catch.
        return getIPCWrappedObject().getValue(
            );
    }

    public void setValue(boolean value) throws JConfException {

        getIPCWrappedObject().setValue(value);
    }

    public IVolumeSettings getParent(
        ) throws JConfException {

        IVolumeSettings ret = getIPCWrappedObject().getParent(
            );
        return ret;
    }

    public IGenericNode findListElement(
        java.lang.String key   ) throws JConfException {

        // Lookup by key; what an unmatched key yields is up to the wrapped object, and invoke
        // pushes whatever comes back.
        IGenericNode ret = getIPCWrappedObject().findListElement(
            key  );
        return ret;
    }

    public IGenericNode[] findListElementsByRegEx(
        java.lang.String regEx   ) throws JConfException {

        // The pattern string is passed through unchanged, and how it is matched is left to the
        // wrapped object.
        IGenericNode[] ret = getIPCWrappedObject().findListElementsByRegEx(
            regEx  );
        return ret;
    }

    public IGenericNode[] findListElementsByDesc(
        java.lang.String desc   ) throws JConfException {

        IGenericNode[] ret = getIPCWrappedObject().findListElementsByDesc(
            desc  );
        return ret;
    }

    public IGenericNode[] getElementsInArray(
        ) {

        IGenericNode[] ret = getIPCWrappedObject().getElementsInArray(
            );
        return ret;
    }

    public IGenericNode addNewListElement(
        ) throws JConfException {

        IGenericNode ret = getIPCWrappedObject().addNewListElement(
            );
        return ret;
    }

    /**
     * Overload with a key; over IPC it is reached through the name addNewListElement_string,
     * because the call message carries a name rather than a Java signature.
     */
    public IGenericNode addNewListElement(
        java.lang.String key   ) throws JConfException {

        IGenericNode ret = getIPCWrappedObject().addNewListElement(
            key  );
        return ret;
    }

    public void removeListElement(
        IGenericNode element   ) throws JConfException {

        // Nothing is returned, so in invoke the reply is an empty return value unless the removal
        // throws.
        getIPCWrappedObject().removeListElement(
            element  );
    }

    public IPreventShellFilePreview_T createTransactionalInstance(
        ITransactionalGenericNode tNode,
        IConfigTransaction trans   ) throws JConfException {

        // Both arguments come from the caller; on the IPC path they are popped from the message in
        // the order described at the call site in invoke.
        IPreventShellFilePreview_T ret = getIPCWrappedObject().createTransactionalInstance(
            tNode,
            trans  );
        return ret;
    }

    public IGenericNode getGenericNode(
        ) {

        IGenericNode ret = getIPCWrappedObject().getGenericNode(
            );
        return ret;
    }

    /**
     * The method name on the wire is the Java name plus one suffix per parameter: '_boolean',
     * '_string', or '_' followed by the fully qualified interface name. So setValue(boolean)
     * arrives as setValue_boolean, and the two addNewListElement overloads stay distinct.
     * Arguments must be popped in declaration order and the result pushed once. Any change to a
     * forwarded method's signature needs the matching name string here and on the calling side.
     */
    public Message invoke(MessageMethodCall methodCall) {
        int ipcCode = -1;
        Message retVal = null;
        MessageReturnValue returnVal = new MessageReturnValue();

        if (methodCall.getMethodName().equals("getValue")) {
            // retVal is set to the return message before the call, so a normal finish returns it;
            // a thrown failure replaces it with an error message, and any value already pushed is
            // discarded.
            try{        retVal = returnVal;
                        boolean ret = getValue();
                        returnVal.getArgs().pushBooleanVal(ret) ;
            }catch(Throwable thrown) {
                retVal = getMessageForIPCException(thrown);
            }
            return retVal;
        } else if (methodCall.getMethodName().equals("setValue_boolean")) {
            try{
                // The inner try turns a declared JConfException into a MessageException carrying
                // the exception's type name and message text; the outer try catches everything
                // else, including failures while popping the argument.
                try{    
                    retVal = returnVal;
                // setValue returns nothing, so on success the caller receives an empty
                // MessageReturnValue.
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
                        IVolumeSettings ret = getParent();
                        // Interface-typed results are pushed together with the session and the
                        // declared interface class rather than as plain values.
                        returnVal.getArgs().pushInterface(getIPCSession(), IVolumeSettings.class, ret);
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
                        IGenericNode ret = findListElement(methodCall.getArgs().popStringVal());
                        returnVal.getArgs().pushInterface(getIPCSession(), IGenericNode.class, ret);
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
                        IGenericNode[] ret = findListElementsByRegEx(methodCall.getArgs().popStringVal());
                        // Array results use pushInterfaceArray, with the element interface
                        // IGenericNode given explicitly.
                        returnVal.getArgs().pushInterfaceArray(getIPCSession(), IGenericNode.class, ret);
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
                        IGenericNode[] ret = findListElementsByDesc(methodCall.getArgs().popStringVal());
                        returnVal.getArgs().pushInterfaceArray(getIPCSession(), IGenericNode.class, ret);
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
            // getElementsInArray declares no JConfException, so only the outer catch applies here.
            try{        retVal = returnVal;
                IGenericNode[] ret = getElementsInArray();
                returnVal.getArgs().pushInterfaceArray(getIPCSession(), IGenericNode.class, ret);
            }catch(Throwable thrown) {
                retVal = getMessageForIPCException(thrown);
            }
            return retVal;
        } else if (methodCall.getMethodName().equals("addNewListElement")) {
            try{
                try{        retVal = returnVal;
                        IGenericNode ret = addNewListElement();
                        returnVal.getArgs().pushInterface(getIPCSession(), IGenericNode.class, ret);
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
                        IGenericNode ret = addNewListElement(methodCall.getArgs().popStringVal());
                        returnVal.getArgs().pushInterface(getIPCSession(), IGenericNode.class, ret);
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
        } else if (methodCall.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.IGenericNode")) {
            try{
                try{    
                    retVal = returnVal;
                // The argument arrives as an interface reference and is decoded with popInterface
                // against the session before the removal runs.
                removeListElement(methodCall.getArgs().popInterface(getIPCSession(), IGenericNode.class));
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
        } else if (methodCall.getMethodName().equals("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction")) {
            try{
                try{        retVal = returnVal;
                        // Java evaluates arguments left to right, so the ITransactionalGenericNode
                        // is popped first and the IConfigTransaction second. The caller must push
                        // them in that order, which matches the order in the method name.
                        IPreventShellFilePreview_T ret = createTransactionalInstance(methodCall.getArgs().popInterface(getIPCSession(), ITransactionalGenericNode.class), methodCall.getArgs().popInterface(getIPCSession(), IConfigTransaction.class));
                        returnVal.getArgs().pushInterface(getIPCSession(), IPreventShellFilePreview_T.class, ret);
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
                IGenericNode ret = getGenericNode();
                returnVal.getArgs().pushInterface(getIPCSession(), IGenericNode.class, ret);
            }catch(Throwable thrown) {
                retVal = getMessageForIPCException(thrown);
            }
            return retVal;
        } else {
            // Names not matched above are handed to super.invoke, which decides the reply.
            return super.invoke(methodCall);
        }
    }

    public T getIPCWrappedObject() {
        // This is an unchecked cast. Because of erasure, nothing beyond the bound
        // IPreventShellFilePreview is checked at runtime here.
        return (T)super.getIPCWrappedObject();
    }

}
