/*
 * Exposes one IActivityNotificationSettings_T object, the form returned by
 * createTransactionalInstance, to IPC callers using the same dispatch as the servant above. It
 * matches the encoded method name, pops arguments through the session, forwards to the wrapped
 * object and pushes the result into a MessageReturnValue. Here the nodes, the parent and the
 * operation groups travel as their transactional types, and the operation getters' remote names
 * carry the _T suffix. A JConfException becomes a MessageException naming that class, other
 * Throwables go through getMessageForIPCException, and unmatched names go to the base Servant.
 */
package com.bridelin.client.drive.service.config.user.servants;

import com.bridelin.client.drive.service.config.user.IActivityNotificationSettings_T;

/**
 * As in the non-transactional servant, T only affects the return type of getIPCWrappedObject and
 * is bounded by IActivityNotificationSettings_T.
 */
public class IActivityNotificationSettings_TServant<T extends IActivityNotificationSettings_T> extends com.bridelin.client.ipc.Servant<IActivityNotificationSettings_T> {

    /**
     * All three values go straight to Servant, and no other state is kept. The session passed here
     * is the one used for every pop and push in invoke.
     */
    public IActivityNotificationSettings_TServant(com.bridelin.client.ipc.Session ipcSession, IActivityNotificationSettings_T ipcWrappedObject, Long ipcObjectId) {
        super(ipcSession, ipcWrappedObject, ipcObjectId);
    }

    /**
     * The delegates forward unchanged, and invoke calls them by virtual dispatch, so a subclass
     * override of any of them is what remote callers reach.
     */
    public Object getValue() {
        return getIPCWrappedObject().getValue();
    }

    
    public void setValue(Object value) throws com.bridelin.client.jconf.api.exception.JConfException {
        getIPCWrappedObject().setValue(value);
    }

    
    public com.bridelin.client.drive.service.config.user.IUiSettings_T getParent() throws com.bridelin.client.jconf.api.exception.JConfException {
        return getIPCWrappedObject().getParent();
    }

    
    /**
     * Both the method and its remote key are "getFastOperations_T". A caller sending
     * "getFastOperations" to this servant is not matched here and goes to super.invoke.
     */
    public com.bridelin.client.drive.service.config.user.IFastOperations_T getFastOperations_T() {
        return getIPCWrappedObject().getFastOperations_T();
    }

    
    public com.bridelin.client.drive.service.config.user.ISlowOperations_T getSlowOperations_T() {
        return getIPCWrappedObject().getSlowOperations_T();
    }

    
    /**
     * Lookups return ITransactionalGenericNode rather than IGenericNode, and invoke pushes them
     * typed as ITransactionalGenericNode so the caller gets the transactional interface.
     */
    public com.bridelin.client.jconf.api.ITransactionalGenericNode findListElement(String name) throws com.bridelin.client.jconf.api.exception.JConfException {
        return getIPCWrappedObject().findListElement(name);
    }

    
    public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByRegEx(String regex) throws com.bridelin.client.jconf.api.exception.JConfException {
        return getIPCWrappedObject().findListElementsByRegEx(regex);
    }

    
    public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByDesc(String desc) throws com.bridelin.client.jconf.api.exception.JConfException {
        return getIPCWrappedObject().findListElementsByDesc(desc);
    }

    
    public com.bridelin.client.jconf.api.ITransactionalGenericNode[] getElementsInArray() {
        return getIPCWrappedObject().getElementsInArray();
    }

    
    /**
     * The overloads are told apart remotely only by the keys "addNewListElement" and
     * "addNewListElement_string".
     */
    public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement() throws com.bridelin.client.jconf.api.exception.JConfException {
        return getIPCWrappedObject().addNewListElement();
    }

    
    public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(String name) throws com.bridelin.client.jconf.api.exception.JConfException {
        return getIPCWrappedObject().addNewListElement(name);
    }

    
    /**
     * The remote key spells out the full ITransactionalGenericNode class name, so it differs from
     * the non-transactional servant's removeListElement key.
     */
    public void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode node) throws com.bridelin.client.jconf.api.exception.JConfException {
        getIPCWrappedObject().removeListElement(node);
    }

    
    public com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode() {
        return getIPCWrappedObject().getGenericNode();
    }

    
    // Dispatches an IPC call by its encoded method name to the wrapped object.
    public com.bridelin.client.ipc.transport.messages.Message invoke(com.bridelin.client.ipc.transport.messages.MessageMethodCall call) {
        int exceptionIndex = -1;
        // reply defaults to rv, so any branch that completes normally answers with the
        // return-value message. Void calls answer with it empty, and only a caught exception
        // replaces it.
        com.bridelin.client.ipc.transport.messages.MessageReturnValue rv = new com.bridelin.client.ipc.transport.messages.MessageReturnValue(); com.bridelin.client.ipc.transport.messages.Message reply = rv; Object returnValue = null;
        // Exact, ordered String.equals checks. Unlike the non-transactional servant there is no
        // createTransactionalInstance key here, so that name is passed to super.invoke.
        if (call.getMethodName().equals("getValue")) {
            try {
                Object returnedValue = getValue();
                // The untyped result of getValue is sent with pushObject, because no interface
                // class applies to an Object.
                rv.getArgs().pushObject(getIPCSession(), returnedValue);

            } catch(Throwable t) {
                reply = getMessageForIPCException(t);
            }
            return reply;

        } else if (call.getMethodName().equals("setValue_Object")) {
            try {
                // The inner catch reports JConfException as a MessageException with its class name
                // and message. The outer catch covers every other Throwable, including failures
                // while popping the argument or building that message.
                try {

                    setValue(call.getArgs().popObject(getIPCSession()));

                } catch (com.bridelin.client.jconf.api.exception.JConfException ipct) {
                    com.bridelin.client.ipc.transport.messages.MessageException me = new com.bridelin.client.ipc.transport.messages.MessageException();
                    reply = me;
                    me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    me.setInfo(ipct.getMessage());
                }
            } catch(Throwable t) {
                reply = getMessageForIPCException(t);
            }
            return reply;

        } else if (call.getMethodName().equals("getParent")) {
            try {
                try {

                    com.bridelin.client.drive.service.config.user.IUiSettings_T returnedValue = getParent();
                    // The parent is marshalled as IUiSettings_T, the transactional counterpart of
                    // the type used by the non-transactional servant.
                    rv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.IUiSettings_T.class, returnedValue);

                } catch (com.bridelin.client.jconf.api.exception.JConfException ipct) {
                    com.bridelin.client.ipc.transport.messages.MessageException me = new com.bridelin.client.ipc.transport.messages.MessageException();
                    reply = me;
                    me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    me.setInfo(ipct.getMessage());
                }
            } catch(Throwable t) {
                reply = getMessageForIPCException(t);
            }
            return reply;

        } else if (call.getMethodName().equals("getFastOperations_T")) {
            try {

                // No checked exception is declared, so a single catch-all is enough.
                // getSlowOperations_T, getElementsInArray and getGenericNode follow the same
                // pattern.
                com.bridelin.client.drive.service.config.user.IFastOperations_T returnedValue = getFastOperations_T();
                rv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.IFastOperations_T.class, returnedValue);

            } catch(Throwable t) {
                reply = getMessageForIPCException(t);
            }
            return reply;

        } else if (call.getMethodName().equals("getSlowOperations_T")) {
            try {

                com.bridelin.client.drive.service.config.user.ISlowOperations_T returnedValue = getSlowOperations_T();
                rv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.ISlowOperations_T.class, returnedValue);

            } catch(Throwable t) {
                reply = getMessageForIPCException(t);
            }
            return reply;

        } else if (call.getMethodName().equals("findListElement_string")) {
            try {
                try {

                    // The key suffix "_string" matches the single popStringVal read that supplies
                    // the name.
                    com.bridelin.client.jconf.api.ITransactionalGenericNode returnedValue = findListElement(call.getArgs().popStringVal());
                    rv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, returnedValue);

                } catch (com.bridelin.client.jconf.api.exception.JConfException ipct) {
                    com.bridelin.client.ipc.transport.messages.MessageException me = new com.bridelin.client.ipc.transport.messages.MessageException();
                    reply = me;
                    me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    me.setInfo(ipct.getMessage());
                }
            } catch(Throwable t) {
                reply = getMessageForIPCException(t);
            }
            return reply;

        } else if (call.getMethodName().equals("findListElementsByRegEx_string")) {
            try {
                try {

                    com.bridelin.client.jconf.api.ITransactionalGenericNode[] returnedValue = findListElementsByRegEx(call.getArgs().popStringVal());
                    // pushInterfaceArray carries the element interface, so every element of the
                    // result is sent as ITransactionalGenericNode.
                    rv.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, returnedValue);

                } catch (com.bridelin.client.jconf.api.exception.JConfException ipct) {
                    com.bridelin.client.ipc.transport.messages.MessageException me = new com.bridelin.client.ipc.transport.messages.MessageException();
                    reply = me;
                    me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    me.setInfo(ipct.getMessage());
                }
            } catch(Throwable t) {
                reply = getMessageForIPCException(t);
            }
            return reply;

        } else if (call.getMethodName().equals("findListElementsByDesc_string")) {
            try {
                try {

                    com.bridelin.client.jconf.api.ITransactionalGenericNode[] returnedValue = findListElementsByDesc(call.getArgs().popStringVal());
                    rv.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, returnedValue);

                } catch (com.bridelin.client.jconf.api.exception.JConfException ipct) {
                    com.bridelin.client.ipc.transport.messages.MessageException me = new com.bridelin.client.ipc.transport.messages.MessageException();
                    reply = me;
                    me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    me.setInfo(ipct.getMessage());
                }
            } catch(Throwable t) {
                reply = getMessageForIPCException(t);
            }
            return reply;

        } else if (call.getMethodName().equals("getElementsInArray")) {
            try {

                com.bridelin.client.jconf.api.ITransactionalGenericNode[] returnedValue = getElementsInArray();
                rv.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, returnedValue);

            } catch(Throwable t) {
                reply = getMessageForIPCException(t);
            }
            return reply;

        } else if (call.getMethodName().equals("addNewListElement")) {
            try {
                try {

                    com.bridelin.client.jconf.api.ITransactionalGenericNode returnedValue = addNewListElement();
                    rv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, returnedValue);

                } catch (com.bridelin.client.jconf.api.exception.JConfException ipct) {
                    com.bridelin.client.ipc.transport.messages.MessageException me = new com.bridelin.client.ipc.transport.messages.MessageException();
                    reply = me;
                    me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    me.setInfo(ipct.getMessage());
                }
            } catch(Throwable t) {
                reply = getMessageForIPCException(t);
            }
            return reply;

        } else if (call.getMethodName().equals("addNewListElement_string")) {
            try {
                try {

                    // Named insertion: the name is popped before the delegate runs, so a decoding
                    // failure never reaches addNewListElement.
                    com.bridelin.client.jconf.api.ITransactionalGenericNode returnedValue = addNewListElement(call.getArgs().popStringVal());
                    rv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, returnedValue);

                } catch (com.bridelin.client.jconf.api.exception.JConfException ipct) {
                    com.bridelin.client.ipc.transport.messages.MessageException me = new com.bridelin.client.ipc.transport.messages.MessageException();
                    reply = me;
                    me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    me.setInfo(ipct.getMessage());
                }
            } catch(Throwable t) {
                reply = getMessageForIPCException(t);
            }
            return reply;

        } else if (call.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode")) {
            try {
                try {

                    // The node argument is popped as ITransactionalGenericNode. Since the method
                    // is void, success leaves rv empty.
                    removeListElement(call.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class));

                } catch (com.bridelin.client.jconf.api.exception.JConfException ipct) {
                    com.bridelin.client.ipc.transport.messages.MessageException me = new com.bridelin.client.ipc.transport.messages.MessageException();
                    reply = me;
                    me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    me.setInfo(ipct.getMessage());
                }
            } catch(Throwable t) {
                reply = getMessageForIPCException(t);
            }
            return reply;

        } else if (call.getMethodName().equals("getGenericNode")) {
            try {

                com.bridelin.client.jconf.api.ITransactionalGenericNode returnedValue = getGenericNode();
                // getGenericNode returns the transactional node, pushed with its interface class
                // like the other node results.
                rv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, returnedValue);

            } catch(Throwable t) {
                reply = getMessageForIPCException(t);
            }
            return reply;


		} else {
			// Unmatched names fall back to Servant's own handling of calls it knows or does not
			// know.
			return super.invoke(call);
		}
    }

    /**
     * Returns the wrapped object as T; erasure means the cast performs no check when it runs.
     */
    public T getIPCWrappedObject() {
        return (T)super.getIPCWrappedObject();
    }
}
