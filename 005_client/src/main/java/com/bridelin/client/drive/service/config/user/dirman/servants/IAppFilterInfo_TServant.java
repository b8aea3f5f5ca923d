/*
 * Exposes one IAppFilterInfo_T configuration node to remote callers over the client IPC layer.
 * Each public method hands its call straight to the wrapped node, and invoke turns an incoming
 * MessageMethodCall into one of those calls by matching its method-name string exactly. Arguments
 * are popped from the call's argument stack in the servant's session, and results are pushed into
 * a fresh MessageReturnValue. A JConfException becomes a MessageException that carries the
 * exception's interface name and message, while any other Throwable is turned into a reply by
 * getMessageForIPCException. Names that match no branch go to Servant.invoke.
 */
package com.bridelin.client.drive.service.config.user.dirman.servants;

import com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo_T;
import com.bridelin.client.drive.service.config.user.dirman.IAppFiltersSettings_T;
import com.bridelin.client.drive.service.config.user.dirman.IApplicationBinaries_T;
import com.bridelin.client.drive.service.config.user.dirman.IApplicationDescription_T;
import com.bridelin.client.drive.service.config.user.dirman.ICheckBeforeOpenTimeout_T;
import com.bridelin.client.drive.service.config.user.dirman.IClassName_T;
import com.bridelin.client.drive.service.config.user.dirman.IDelayedUploadTime_T;
import com.bridelin.client.drive.service.config.user.dirman.IDisabledApplications_T;
import com.bridelin.client.drive.service.config.user.dirman.IEnabledApplications_T;
import com.bridelin.client.drive.service.config.user.dirman.IIsActive_T;
import com.bridelin.client.drive.service.config.user.dirman.IOS_T;
import com.bridelin.client.drive.service.config.user.dirman.IPostCloseDelay_T;
import com.bridelin.client.drive.service.config.user.dirman.IPostCreateDirDelay_T;
import com.bridelin.client.drive.service.config.user.dirman.IPostCreateNodeDelay_T;
import com.bridelin.client.drive.service.config.user.dirman.IPostDeleteDelay_T;
import com.bridelin.client.drive.service.config.user.dirman.IPostOpenDelay_T;
import com.bridelin.client.drive.service.config.user.dirman.IPostRenameDelay_T;
import com.bridelin.client.drive.service.config.user.dirman.IPreCloseDelay_T;
import com.bridelin.client.drive.service.config.user.dirman.IPreCreateDirDelay_T;
import com.bridelin.client.drive.service.config.user.dirman.IPreCreateNodeDelay_T;
import com.bridelin.client.drive.service.config.user.dirman.IPreDeleteDelay_T;
import com.bridelin.client.drive.service.config.user.dirman.IPreOpenDelay_T;
import com.bridelin.client.drive.service.config.user.dirman.IPreRenameDelay_T;
import com.bridelin.client.drive.service.config.user.dirman.IPreRenameDirectoryDelay_T;
import com.bridelin.client.drive.service.config.user.dirman.IPreRenameFileDelay_T;
import com.bridelin.client.drive.service.config.user.dirman.ITempFileRegexPatterns_T;
import com.bridelin.client.drive.service.config.user.dirman.IUploadDelayAfterClose_T;
import com.bridelin.client.drive.service.config.user.dirman.IUploadEmptyFile_T;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * T only narrows what getIPCWrappedObject returns to callers of this class; the superclass is
 * still typed on IAppFilterInfo_T, so any IAppFilterInfo_T can be wrapped.
 */
public class IAppFilterInfo_TServant<T extends IAppFilterInfo_T>
    extends Servant<IAppFilterInfo_T> {

    /**
     * The session, wrapped node and id all go unchanged to Servant, which stores them; later calls
     * get them back through getIPCSession and getIPCWrappedObject.
     */
    public IAppFilterInfo_TServant(Session session,
                                   IAppFilterInfo_T obj,
                                   java.lang.Long id) {
        super(session, obj, id);
    }

    /**
     * Every delegate below fetches the wrapped node anew through getIPCWrappedObject, so each acts
     * on whatever that method returns at call time and keeps no state of its own.
     */
    public Object getValue() {
        return getIPCWrappedObject().getValue();
    }

    /**
     * A JConfException from the node is not caught here; it reaches invoke, whose setValue_Object
     * branch turns it into a MessageException.
     */
    public void setValue(Object _value) throws JConfException {
        getIPCWrappedObject().setValue(_value);
    }

    /**
     * Unlike the child getters below, this one declares JConfException, which is why its invoke
     * branch has an inner catch for that type.
     */
    public IAppFiltersSettings_T getParent() throws JConfException {
        return getIPCWrappedObject().getParent();
    }

    /**
     * The child getters declare no checked exception, so their invoke branches only have the outer
     * Throwable catch. Any runtime failure from the node still becomes an error reply.
     */
    public IPostOpenDelay_T getPostOpenDelay_T() {
        return getIPCWrappedObject().getPostOpenDelay_T();
    }

    public IPreDeleteDelay_T getPreDeleteDelay_T() {
        return getIPCWrappedObject().getPreDeleteDelay_T();
    }

    public ICheckBeforeOpenTimeout_T getCheckBeforeOpenTimeout_T() {
        return getIPCWrappedObject().getCheckBeforeOpenTimeout_T();
    }

    public IPostCloseDelay_T getPostCloseDelay_T() {
        return getIPCWrappedObject().getPostCloseDelay_T();
    }

    public IUploadDelayAfterClose_T getUploadDelayAfterClose_T() {
        return getIPCWrappedObject().getUploadDelayAfterClose_T();
    }

    public IApplicationDescription_T getApplicationDescription_T() {
        return getIPCWrappedObject().getApplicationDescription_T();
    }

    public IDelayedUploadTime_T getDelayedUploadTime_T() {
        return getIPCWrappedObject().getDelayedUploadTime_T();
    }

    public IClassName_T getClassName_T() {
        return getIPCWrappedObject().getClassName_T();
    }

    public IUploadEmptyFile_T getUploadEmptyFile_T() {
        return getIPCWrappedObject().getUploadEmptyFile_T();
    }

    public IPreCreateDirDelay_T getPreCreateDirDelay_T() {
        return getIPCWrappedObject().getPreCreateDirDelay_T();
    }

    public IPreOpenDelay_T getPreOpenDelay_T() {
        return getIPCWrappedObject().getPreOpenDelay_T();
    }

    public IEnabledApplications_T getEnabledApplications_T() {
        return getIPCWrappedObject().getEnabledApplications_T();
    }

    public IPreRenameFileDelay_T getPreRenameFileDelay_T() {
        return getIPCWrappedObject().getPreRenameFileDelay_T();
    }

    public IPreRenameDirectoryDelay_T getPreRenameDirectoryDelay_T() {
        return getIPCWrappedObject().getPreRenameDirectoryDelay_T();
    }

    public IOS_T getOS_T() {
        return getIPCWrappedObject().getOS_T();
    }

    public IPostDeleteDelay_T getPostDeleteDelay_T() {
        return getIPCWrappedObject().getPostDeleteDelay_T();
    }

    public IPreCloseDelay_T getPreCloseDelay_T() {
        return getIPCWrappedObject().getPreCloseDelay_T();
    }

    public IPostRenameDelay_T getPostRenameDelay_T() {
        return getIPCWrappedObject().getPostRenameDelay_T();
    }

    public IDisabledApplications_T getDisabledApplications_T() {
        return getIPCWrappedObject().getDisabledApplications_T();
    }

    public IIsActive_T getIsActive_T() {
        return getIPCWrappedObject().getIsActive_T();
    }

    public IPostCreateNodeDelay_T getPostCreateNodeDelay_T() {
        return getIPCWrappedObject().getPostCreateNodeDelay_T();
    }

    public ITempFileRegexPatterns_T getTempFileRegexPatterns_T() {
        return getIPCWrappedObject().getTempFileRegexPatterns_T();
    }

    public IPreRenameDelay_T getPreRenameDelay_T() {
        return getIPCWrappedObject().getPreRenameDelay_T();
    }

    public IApplicationBinaries_T getApplicationBinaries_T() {
        return getIPCWrappedObject().getApplicationBinaries_T();
    }

    public IPostCreateDirDelay_T getPostCreateDirDelay_T() {
        return getIPCWrappedObject().getPostCreateDirDelay_T();
    }

    public IPreCreateNodeDelay_T getPreCreateNodeDelay_T() {
        return getIPCWrappedObject().getPreCreateNodeDelay_T();
    }

    /**
     * Declares JConfException, which the findListElement_string branch turns into a
     * MessageException reply.
     */
    public ITransactionalGenericNode findListElement(String name) throws
        JConfException {
        return getIPCWrappedObject().findListElement(name);
    }

    /**
     * Returns an array, so its invoke branch uses pushInterfaceArray rather than pushInterface.
     */
    public ITransactionalGenericNode[] findListElementsByRegEx(String
        expression) throws
        JConfException {
        return getIPCWrappedObject().findListElementsByRegEx(expression);
    }

    /**
     * The lookup has the same shape as findListElementsByRegEx. Only the string's meaning to the
     * node differs, and the dispatch key differs.
     */
    public ITransactionalGenericNode[] findListElementsByDesc(String
        description) throws
        JConfException {
        return getIPCWrappedObject().findListElementsByDesc(description);
    }

    /**
     * Declares no checked exception, so its invoke branch has only the Throwable catch.
     */
    public ITransactionalGenericNode[] getElementsInArray() {
        return getIPCWrappedObject().getElementsInArray();
    }

    /**
     * This overload and the next are told apart in invoke by key alone: "addNewListElement" for
     * the one without an argument and "addNewListElement_string" for the one with a name.
     */
    public ITransactionalGenericNode addNewListElement() throws JConfException {
        return getIPCWrappedObject().addNewListElement();
    }

    public ITransactionalGenericNode addNewListElement(String name) throws
        JConfException {
        return getIPCWrappedObject().addNewListElement(name);
    }

    /**
     * Returns nothing. Its invoke branch therefore replies with the empty MessageReturnValue on
     * success.
     */
    public void removeListElement(ITransactionalGenericNode node) throws
        JConfException {
        getIPCWrappedObject().removeListElement(node);
    }

    /**
     * Declares no checked exception and returns one node, so its branch pushes a single interface.
     */
    public ITransactionalGenericNode getGenericNode() {
        return getIPCWrappedObject().getGenericNode();
    }

    /**
     * Dispatch compares the call's method name against fixed strings. Parameterless methods use
     * the bare name, and overloads add a suffix for the parameter type, for example
     * "setValue_Object", "findListElement_string" or the fully qualified type in the
     * removeListElement key. Every matched branch returns at once, and each key is distinct, so
     * the order of the checks changes only how many comparisons run. Renaming a key here breaks
     * any caller that still sends the old string.
     */
    public Message invoke(com.bridelin.client.ipc.transport.messages.
                          MessageMethodCall mc) {
        // The reply object is built before the name is known. Each branch fills its argument stack
        // on success, and a failed branch replaces it with an error message.
        com.bridelin.client.ipc.transport.messages.MessageReturnValue mrv = new
            com.bridelin.client.ipc.transport.messages.MessageReturnValue();
        // Holds each delegate's result as Object so one variable serves every branch. It is cast
        // back to the exact interface type when pushed.
        Object iface = null;
        // Starts as the normal reply. Only the catch blocks reassign it, so a branch that
        // completes returns mrv.
        Object response = mrv;
        // getValue takes no arguments, so its key is the bare method name and nothing is popped.
        if (mc.getMethodName().equals("getValue")) {
            try {

                Object resultValue = getValue();
                // pushObject is used because getValue returns a plain Object rather than an
                // interface type, unlike the getter branches below.
                mrv.getArgs().pushObject(getIPCSession(),
                                         resultValue);
            } catch (Throwable e) {
                // getValue declares no checked exception, so a single Throwable catch covers both
                // the delegate and the push.
                response = getMessageForIPCException(e);
            }
            // Both possible values of response are Messages: mrv on success, or the result of
            // getMessageForIPCException on failure.
            return (com.bridelin.client.ipc.transport.messages.Message)
                response;
        } // END: getValue
        // The "_Object" suffix names the parameter type of the one-argument setValue. A call
        // without this exact suffix falls through to super.invoke.
        if (mc.getMethodName().equals("setValue_Object")) {
            try {

                // The inner try catches only the declared JConfException. Any other failure,
                // including one raised while popping the argument, escapes to the outer Throwable
                // catch.
                try {
                    // The argument is popped from the call's own stack, in this servant's session,
                    // before setValue runs. If popping fails, setValue is never called.
                    setValue(mc.getArgs().popObject(getIPCSession()));
                } catch (JConfException e) {
                    // The JConfException is turned into a MessageException that records the
                    // exception type by its fully qualified name and keeps only its message text.
                    // For example, a failure with message "m" becomes a reply with interface name
                    // "com.bridelin.client.jconf.api.exception.JConfException" and info "m".
                    response = new com.bridelin.client.ipc.transport.messages.
                        MessageException();
                    ( (com.bridelin.client.ipc.transport.messages.
                       MessageException) response).
                        setInterfaceName(
                                         "com.bridelin.client.jconf.api.exception.JConfException");
                    ( (com.bridelin.client.ipc.transport.messages.
                       MessageException) response).
                        setInfo(e.getMessage());
                }

            } catch (Throwable e) {
                // Also catches any failure thrown while building the MessageException inside the
                // inner catch, so invoke still returns a Message.
                response = getMessageForIPCException(e);
            }
            // On success nothing was pushed into mrv, so the caller gets an empty return value as
            // the sign that setValue completed.
            return (com.bridelin.client.ipc.transport.messages.Message)
                response;
        } // END: setValue(_value, )
        // getParent declares JConfException, so this branch nests the same two-level catch as
        // setValue_Object, even though it takes no argument.
        if (mc.getMethodName().equals("getParent")) {

            try {

                try {
                    // The parent is held in iface and cast back to IAppFiltersSettings_T for the
                    // push. The class token passed alongside it must match the type the caller
                    // expects to pop.
                    iface = getParent();
                    // If pushInterface throws after getParent succeeded, the outer catch replaces
                    // response, so the half-filled mrv is never sent.
                    mrv.getArgs().pushInterface(getIPCSession(),
                                                IAppFiltersSettings_T.class,
                                                (IAppFiltersSettings_T) iface);
                } catch (JConfException e) {
                    response = new com.bridelin.client.ipc.transport.messages.
                        MessageException();
                    ( (com.bridelin.client.ipc.transport.messages.
                       MessageException) response).
                        setInterfaceName(
                                         "com.bridelin.client.jconf.api.exception.JConfException");
                    ( (com.bridelin.client.ipc.transport.messages.
                       MessageException) response).
                        setInfo(e.getMessage());
                }
            } catch (Throwable e) {
                response = getMessageForIPCException(e);
            }
            return (com.bridelin.client.ipc.transport.messages.Message)
                response;

        } // END: getParent()
        // From here on, each child getter branch follows the same pattern: call the delegate, push
        // the result as one interface with its own class token, and map any Throwable through
        // getMessageForIPCException.
        if (mc.getMethodName().equals("getPostOpenDelay_T")) {

            try {

                iface = getPostOpenDelay_T();
                // The class token and the cast name the same interface as the delegate's return
                // type. Adding a new getter needs a matching token here, or the push is typed
                // wrongly.
                mrv.getArgs().pushInterface(getIPCSession(),
                                            IPostOpenDelay_T.class,
                                            (IPostOpenDelay_T) iface);

            } catch (Throwable e) {
                response = getMessageForIPCException(e);
            }
            return (com.bridelin.client.ipc.transport.messages.Message)
                response;

        } // END: getPostOpenDelay_T()
        if (mc.getMethodName().equals("getPreDeleteDelay_T")) {

            try {

                iface = getPreDeleteDelay_T();
                mrv.getArgs().pushInterface(getIPCSession(),
                                            IPreDeleteDelay_T.class,
                                            (IPreDeleteDelay_T) iface);

            } catch (Throwable e) {
                response = getMessageForIPCException(e);
            }
            return (com.bridelin.client.ipc.transport.messages.Message)
                response;

        } // END: getPreDeleteDelay_T()
        // Follows the same single-catch pattern as the delay getters. Only the key string and the
        // interface token differ.
        if (mc.getMethodName().equals("getCheckBeforeOpenTimeout_T")) {

            try {

                iface = getCheckBeforeOpenTimeout_T();
                mrv.getArgs().pushInterface(getIPCSession(),
                                            ICheckBeforeOpenTimeout_T.class,
                                            (ICheckBeforeOpenTimeout_T) iface);

            } catch (Throwable e) {
                response = getMessageForIPCException(e);
            }
            return (com.bridelin.client.ipc.transport.messages.Message)
                response;

        } // END: getCheckBeforeOpenTimeout_T()
        if (mc.getMethodName().equals("getPostCloseDelay_T")) {

            try {

                iface = getPostCloseDelay_T();
                mrv.getArgs().pushInterface(getIPCSession(),
                                            IPostCloseDelay_T.class,
                                            (IPostCloseDelay_T) iface);

            } catch (Throwable e) {
                response = getMessageForIPCException(e);
            }
            return (com.bridelin.client.ipc.transport.messages.Message)
                response;

        } // END: getPostCloseDelay_T()
        // A JConfException cannot come from this getter, since it is not declared, so there is no
        // inner catch.
        if (mc.getMethodName().equals("getUploadDelayAfterClose_T")) {

            try {

                iface = getUploadDelayAfterClose_T();
                mrv.getArgs().pushInterface(getIPCSession(),
                                            IUploadDelayAfterClose_T.class,
                                            (IUploadDelayAfterClose_T) iface);

            } catch (Throwable e) {
                response = getMessageForIPCException(e);
            }
            return (com.bridelin.client.ipc.transport.messages.Message)
                response;

        } // END: getUploadDelayAfterClose_T()
        if (mc.getMethodName().equals("getApplicationDescription_T")) {

            try {

                iface = getApplicationDescription_T();
                mrv.getArgs().pushInterface(getIPCSession(),
                                            IApplicationDescription_T.class,
                                            (IApplicationDescription_T) iface);

            } catch (Throwable e) {
                response = getMessageForIPCException(e);
            }
            return (com.bridelin.client.ipc.transport.messages.Message)
                response;

        } // END: getApplicationDescription_T()
        if (mc.getMethodName().equals("getDelayedUploadTime_T")) {

            try {

                iface = getDelayedUploadTime_T();
                mrv.getArgs().pushInterface(getIPCSession(),
                                            IDelayedUploadTime_T.class,
                                            (IDelayedUploadTime_T) iface);

            } catch (Throwable e) {
                response = getMessageForIPCException(e);
            }
            return (com.bridelin.client.ipc.transport.messages.Message)
                response;

        } // END: getDelayedUploadTime_T()
        // The result goes out as an IClassName_T interface. The caller gets whatever pushInterface
        // makes of that node in the session, not a string.
        if (mc.getMethodName().equals("getClassName_T")) {

            try {

                iface = getClassName_T();
                mrv.getArgs().pushInterface(getIPCSession(),
                                            IClassName_T.class,
                                            (IClassName_T) iface);

            } catch (Throwable e) {
                response = getMessageForIPCException(e);
            }
            return (com.bridelin.client.ipc.transport.messages.Message)
                response;

        } // END: getClassName_T()
        if (mc.getMethodName().equals("getUploadEmptyFile_T")) {

            try {

                iface = getUploadEmptyFile_T();
                mrv.getArgs().pushInterface(getIPCSession(),
                                            IUploadEmptyFile_T.class,
                                            (IUploadEmptyFile_T) iface);

            } catch (Throwable e) {
                response = getMessageForIPCException(e);
            }
            return (com.bridelin.client.ipc.transport.messages.Message)
                response;

        } // END: getUploadEmptyFile_T()
        if (mc.getMethodName().equals("getPreCreateDirDelay_T")) {

            try {

                iface = getPreCreateDirDelay_T();
                mrv.getArgs().pushInterface(getIPCSession(),
                                            IPreCreateDirDelay_T.class,
                                            (IPreCreateDirDelay_T) iface);

            } catch (Throwable e) {
                response = getMessageForIPCException(e);
            }
            return (com.bridelin.client.ipc.transport.messages.Message)
                response;

        } // END: getPreCreateDirDelay_T()
        if (mc.getMethodName().equals("getPreOpenDelay_T")) {

            try {

                iface = getPreOpenDelay_T();
                mrv.getArgs().pushInterface(getIPCSession(),
                                            IPreOpenDelay_T.class,
                                            (IPreOpenDelay_T) iface);

            } catch (Throwable e) {
                response = getMessageForIPCException(e);
            }
            return (com.bridelin.client.ipc.transport.messages.Message)
                response;

        } // END: getPreOpenDelay_T()
        // The enabled-applications node is sent as one IEnabledApplications_T interface. Any list
        // handling is up to that node's own interface on the caller's side.
        if (mc.getMethodName().equals("getEnabledApplications_T")) {

            try {

                iface = getEnabledApplications_T();
                mrv.getArgs().pushInterface(getIPCSession(),
                                            IEnabledApplications_T.class,
                                            (IEnabledApplications_T) iface);

            } catch (Throwable e) {
                response = getMessageForIPCException(e);
            }
            return (com.bridelin.client.ipc.transport.messages.Message)
                response;

        } // END: getEnabledApplications_T()
        if (mc.getMethodName().equals("getPreRenameFileDelay_T")) {

            try {

                iface = getPreRenameFileDelay_T();
                mrv.getArgs().pushInterface(getIPCSession(),
                                            IPreRenameFileDelay_T.class,
                                            (IPreRenameFileDelay_T) iface);

            } catch (Throwable e) {
                response = getMessageForIPCException(e);
            }
            return (com.bridelin.client.ipc.transport.messages.Message)
                response;

        } // END: getPreRenameFileDelay_T()
        if (mc.getMethodName().equals("getPreRenameDirectoryDelay_T")) {

            try {

                iface = getPreRenameDirectoryDelay_T();
                mrv.getArgs().pushInterface(getIPCSession(),
                                            IPreRenameDirectoryDelay_T.class,
                                            (IPreRenameDirectoryDelay_T) iface);

            } catch (Throwable e) {
                response = getMessageForIPCException(e);
            }
            return (com.bridelin.client.ipc.transport.messages.Message)
                response;

        } // END: getPreRenameDirectoryDelay_T()
        // The key "getOS_T" must match the caller's string exactly, including case, since
        // String.equals is used.
        if (mc.getMethodName().equals("getOS_T")) {

            try {

                iface = getOS_T();
                mrv.getArgs().pushInterface(getIPCSession(),
                                            IOS_T.class,
                                            (IOS_T) iface);

            } catch (Throwable e) {
                response = getMessageForIPCException(e);
            }
            return (com.bridelin.client.ipc.transport.messages.Message)
                response;

        } // END: getOS_T()
        if (mc.getMethodName().equals("getPostDeleteDelay_T")) {

            try {

                iface = getPostDeleteDelay_T();
                mrv.getArgs().pushInterface(getIPCSession(),
                                            IPostDeleteDelay_T.class,
                                            (IPostDeleteDelay_T) iface);

            } catch (Throwable e) {
                response = getMessageForIPCException(e);
            }
            return (com.bridelin.client.ipc.transport.messages.Message)
                response;

        } // END: getPostDeleteDelay_T()
        if (mc.getMethodName().equals("getPreCloseDelay_T")) {

            try {

                iface = getPreCloseDelay_T();
                mrv.getArgs().pushInterface(getIPCSession(),
                                            IPreCloseDelay_T.class,
                                            (IPreCloseDelay_T) iface);

            } catch (Throwable e) {
                response = getMessageForIPCException(e);
            }
            return (com.bridelin.client.ipc.transport.messages.Message)
                response;

        } // END: getPreCloseDelay_T()
        if (mc.getMethodName().equals("getPostRenameDelay_T")) {

            try {

                iface = getPostRenameDelay_T();
                mrv.getArgs().pushInterface(getIPCSession(),
                                            IPostRenameDelay_T.class,
                                            (IPostRenameDelay_T) iface);

            } catch (Throwable e) {
                response = getMessageForIPCException(e);
            }
            return (com.bridelin.client.ipc.transport.messages.Message)
                response;

        } // END: getPostRenameDelay_T()
        // Mirrors the getEnabledApplications_T branch with the disabled-applications type and
        // token.
        if (mc.getMethodName().equals("getDisabledApplications_T")) {

            try {

                iface = getDisabledApplications_T();
                mrv.getArgs().pushInterface(getIPCSession(),
                                            IDisabledApplications_T.class,
                                            (IDisabledApplications_T) iface);

            } catch (Throwable e) {
                response = getMessageForIPCException(e);
            }
            return (com.bridelin.client.ipc.transport.messages.Message)
                response;

        } // END: getDisabledApplications_T()
        // Follows the same single-catch pattern as the other child getters.
        if (mc.getMethodName().equals("getIsActive_T")) {

            try {

                iface = getIsActive_T();
                mrv.getArgs().pushInterface(getIPCSession(),
                                            IIsActive_T.class,
                                            (IIsActive_T) iface);

            } catch (Throwable e) {
                response = getMessageForIPCException(e);
            }
            return (com.bridelin.client.ipc.transport.messages.Message)
                response;

        } // END: getIsActive_T()
        if (mc.getMethodName().equals("getPostCreateNodeDelay_T")) {

            try {

                iface = getPostCreateNodeDelay_T();
                mrv.getArgs().pushInterface(getIPCSession(),
                                            IPostCreateNodeDelay_T.class,
                                            (IPostCreateNodeDelay_T) iface);

            } catch (Throwable e) {
                response = getMessageForIPCException(e);
            }
            return (com.bridelin.client.ipc.transport.messages.Message)
                response;

        } // END: getPostCreateNodeDelay_T()
        // Pushes the patterns node as one ITempFileRegexPatterns_T interface. The regex text
        // itself is not read here.
        if (mc.getMethodName().equals("getTempFileRegexPatterns_T")) {

            try {

                iface = getTempFileRegexPatterns_T();
                mrv.getArgs().pushInterface(getIPCSession(),
                                            ITempFileRegexPatterns_T.class,
                                            (ITempFileRegexPatterns_T) iface);

            } catch (Throwable e) {
                response = getMessageForIPCException(e);
            }
            return (com.bridelin.client.ipc.transport.messages.Message)
                response;

        } // END: getTempFileRegexPatterns_T()
        if (mc.getMethodName().equals("getPreRenameDelay_T")) {

            try {

                iface = getPreRenameDelay_T();
                mrv.getArgs().pushInterface(getIPCSession(),
                                            IPreRenameDelay_T.class,
                                            (IPreRenameDelay_T) iface);

            } catch (Throwable e) {
                response = getMessageForIPCException(e);
            }
            return (com.bridelin.client.ipc.transport.messages.Message)
                response;

        } // END: getPreRenameDelay_T()
        // Follows the same single-catch pattern; only the key string and the interface token
        // differ.
        if (mc.getMethodName().equals("getApplicationBinaries_T")) {

            try {

                iface = getApplicationBinaries_T();
                mrv.getArgs().pushInterface(getIPCSession(),
                                            IApplicationBinaries_T.class,
                                            (IApplicationBinaries_T) iface);

            } catch (Throwable e) {
                response = getMessageForIPCException(e);
            }
            return (com.bridelin.client.ipc.transport.messages.Message)
                response;

        } // END: getApplicationBinaries_T()
        if (mc.getMethodName().equals("getPostCreateDirDelay_T")) {

            try {

                iface = getPostCreateDirDelay_T();
                mrv.getArgs().pushInterface(getIPCSession(),
                                            IPostCreateDirDelay_T.class,
                                            (IPostCreateDirDelay_T) iface);

            } catch (Throwable e) {
                response = getMessageForIPCException(e);
            }
            return (com.bridelin.client.ipc.transport.messages.Message)
                response;

        } // END: getPostCreateDirDelay_T()
        // This is the last child getter branch; the list operations that follow pop arguments and
        // declare JConfException.
        if (mc.getMethodName().equals("getPreCreateNodeDelay_T")) {

            try {

                iface = getPreCreateNodeDelay_T();
                mrv.getArgs().pushInterface(getIPCSession(),
                                            IPreCreateNodeDelay_T.class,
                                            (IPreCreateNodeDelay_T) iface);

            } catch (Throwable e) {
                response = getMessageForIPCException(e);
            }
            return (com.bridelin.client.ipc.transport.messages.Message)
                response;

        } // END: getPreCreateNodeDelay_T()
        // The "_string" suffix marks the String parameter. The name is popped with popStringVal,
        // not popObject.
        if (mc.getMethodName().equals("findListElement_string")) {
            try {

                try {
                    // popStringVal runs inside the inner try. If it fails with anything other than
                    // JConfException, the outer catch handles it and findListElement is not
                    // called.
                    iface = findListElement(mc.getArgs().popStringVal());
                    mrv.getArgs().pushInterface(getIPCSession(),
                                                ITransactionalGenericNode.class,
                                                (ITransactionalGenericNode) iface);
                } catch (JConfException e) {
                    response = new com.bridelin.client.ipc.transport.messages.
                        MessageException();
                    ( (com.bridelin.client.ipc.transport.messages.
                       MessageException) response).
                        setInterfaceName(
                                         "com.bridelin.client.jconf.api.exception.JConfException");
                    ( (com.bridelin.client.ipc.transport.messages.
                       MessageException) response).
                        setInfo(e.getMessage());
                }

            } catch (Throwable ipcEx) {
                // Maps failures that are not JConfException, such as a failed pop or push, to a
                // reply in the same way as every other branch.
                response = getMessageForIPCException(ipcEx);
            }
            return (com.bridelin.client.ipc.transport.messages.Message)
                response;
        } // END: findListElement(name, )
        // Returns several nodes, so the result is pushed with pushInterfaceArray under the element
        // type ITransactionalGenericNode.
        if (mc.getMethodName().equals("findListElementsByRegEx_string")) {
            try {

                try {
                    iface = findListElementsByRegEx(mc.getArgs().popStringVal());
                    // The cast is to the array type ITransactionalGenericNode[], matching the
                    // delegate's return. The class token passed is the element type, not the array
                    // type.
                    mrv.getArgs().pushInterfaceArray(getIPCSession(),
                        ITransactionalGenericNode.class,
                        (ITransactionalGenericNode[]) iface);
                } catch (JConfException e) {
                    response = new com.bridelin.client.ipc.transport.messages.
                        MessageException();
                    ( (com.bridelin.client.ipc.transport.messages.
                       MessageException) response).
                        setInterfaceName(
                                         "com.bridelin.client.jconf.api.exception.JConfException");
                    ( (com.bridelin.client.ipc.transport.messages.
                       MessageException) response).
                        setInfo(e.getMessage());
                }

            } catch (Throwable ipcEx) {
                response = getMessageForIPCException(ipcEx);
            }
            return (com.bridelin.client.ipc.transport.messages.Message)
                response;
        } // END: findListElementsByRegEx(expression, )
        // Has the same shape as the regex branch. Only the key and the delegate called on the
        // popped string differ.
        if (mc.getMethodName().equals("findListElementsByDesc_string")) {
            try {

                try {
                    iface = findListElementsByDesc(mc.getArgs().popStringVal());
                    mrv.getArgs().pushInterfaceArray(getIPCSession(),
                        ITransactionalGenericNode.class,
                        (ITransactionalGenericNode[]) iface);
                } catch (JConfException e) {
                    response = new com.bridelin.client.ipc.transport.messages.
                        MessageException();
                    ( (com.bridelin.client.ipc.transport.messages.
                       MessageException) response).
                        setInterfaceName(
                                         "com.bridelin.client.jconf.api.exception.JConfException");
                    ( (com.bridelin.client.ipc.transport.messages.
                       MessageException) response).
                        setInfo(e.getMessage());
                }

            } catch (Throwable ipcEx) {
                response = getMessageForIPCException(ipcEx);
            }
            return (com.bridelin.client.ipc.transport.messages.Message)
                response;
        } // END: findListElementsByDesc(description, )
        // Takes no argument and declares no checked exception, so there is no inner catch, but it
        // still pushes an array.
        if (mc.getMethodName().equals("getElementsInArray")) {
            try {

                iface = getElementsInArray();
                mrv.getArgs().pushInterfaceArray(getIPCSession(),
                    ITransactionalGenericNode.class,
                    (ITransactionalGenericNode[]) iface);

            } catch (Throwable ipcEx) {
                response = getMessageForIPCException(ipcEx);
            }
            return (com.bridelin.client.ipc.transport.messages.Message)
                response;
        } // END: getElementsInArray()
        // The bare key selects the parameterless overload. A call that carries a name must use
        // "addNewListElement_string" instead, or the name is never read.
        if (mc.getMethodName().equals("addNewListElement")) {
            try {

                try {
                    // The newly created node is pushed back as an interface, so the caller can
                    // work with the element the node just added.
                    iface = addNewListElement();
                    mrv.getArgs().pushInterface(getIPCSession(),
                                                ITransactionalGenericNode.class,
                                                (ITransactionalGenericNode) iface);
                } catch (JConfException e) {
                    response = new com.bridelin.client.ipc.transport.messages.
                        MessageException();
                    ( (com.bridelin.client.ipc.transport.messages.
                       MessageException) response).
                        setInterfaceName(
                                         "com.bridelin.client.jconf.api.exception.JConfException");
                    ( (com.bridelin.client.ipc.transport.messages.
                       MessageException) response).
                        setInfo(e.getMessage());
                }

            } catch (Throwable ipcEx) {
                response = getMessageForIPCException(ipcEx);
            }
            return (com.bridelin.client.ipc.transport.messages.Message)
                response;
        } // END: addNewListElement()
        // Pops one string and passes it to the named overload. The result is pushed back as in the
        // parameterless branch.
        if (mc.getMethodName().equals("addNewListElement_string")) {
            try {

                try {
                    iface = addNewListElement(mc.getArgs().popStringVal());
                    mrv.getArgs().pushInterface(getIPCSession(),
                                                ITransactionalGenericNode.class,
                                                (ITransactionalGenericNode) iface);
                } catch (JConfException e) {
                    response = new com.bridelin.client.ipc.transport.messages.
                        MessageException();
                    ( (com.bridelin.client.ipc.transport.messages.
                       MessageException) response).
                        setInterfaceName(
                                         "com.bridelin.client.jconf.api.exception.JConfException");
                    ( (com.bridelin.client.ipc.transport.messages.
                       MessageException) response).
                        setInfo(e.getMessage());
                }

            } catch (Throwable ipcEx) {
                response = getMessageForIPCException(ipcEx);
            }
            return (com.bridelin.client.ipc.transport.messages.Message)
                response;
        } // END: addNewListElement(name, )
        // For this overload the key carries the parameter's fully qualified interface name, not a
        // short suffix like "_string".
        if (mc.getMethodName().equals(
            "removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode")) {
            try {

                try {
                    // The node to remove is rebuilt from the argument stack with popInterface for
                    // ITransactionalGenericNode in this session, then passed straight to the
                    // delegate.
                    removeListElement( mc.getArgs().
                                      popInterface(getIPCSession(),
                                                   ITransactionalGenericNode.
                                                   class));
                } catch (JConfException e) {
                    response = new com.bridelin.client.ipc.transport.messages.
                        MessageException();
                    ( (com.bridelin.client.ipc.transport.messages.
                       MessageException) response).
                        setInterfaceName(
                                         "com.bridelin.client.jconf.api.exception.JConfException");
                    ( (com.bridelin.client.ipc.transport.messages.
                       MessageException) response).
                        setInfo(e.getMessage());
                }

            } catch (Throwable ipcEx) {
                // On success mrv stays empty, as with setValue_Object. Only a failure produces a
                // different reply.
                response = getMessageForIPCException(ipcEx);
            }
            return (com.bridelin.client.ipc.transport.messages.Message)
                response;
        } // END: removeListElement(node, )
        // This is the last explicit key. Its result is pushed as a single
        // ITransactionalGenericNode.
        if (mc.getMethodName().equals("getGenericNode")) {
            try {

                iface = getGenericNode();
                mrv.getArgs().pushInterface(getIPCSession(),
                                            ITransactionalGenericNode.class,
                                            (ITransactionalGenericNode) iface);

            } catch (Throwable ipcEx) {
                response = getMessageForIPCException(ipcEx);
            }
            return (com.bridelin.client.ipc.transport.messages.Message)
                response;
        } // END: getGenericNode()
        // Any name not matched above, including a known method sent with the wrong suffix, is
        // handed to Servant.invoke, and its reply is returned as is.
        return super.invoke(mc);
    } // END: invoke()

    /**
     * The cast to T is unchecked. Because T erases to IAppFilterInfo_T, any mismatch surfaces only
     * where a caller uses the result as a more specific T.
     */
    public T getIPCWrappedObject() {
        return (T) super.getIPCWrappedObject();
    }

}
;
