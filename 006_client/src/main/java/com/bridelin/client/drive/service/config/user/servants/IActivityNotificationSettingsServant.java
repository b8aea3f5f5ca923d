/*
 * Exposes one IActivityNotificationSettings object to IPC callers. Each incoming MessageMethodCall
 * is matched by an encoded method name, and its arguments are popped from the call. The matching
 * local method forwards to the wrapped object, and the result is pushed into a MessageReturnValue
 * that becomes the reply. A JConfException becomes a MessageException that names that exception
 * class and carries its message, while any other Throwable in a branch is handed to the inherited
 * getMessageForIPCException. Names without a branch here go to the base Servant's invoke, and
 * every push and pop goes through the session given at construction.
 */
package com.bridelin.client.drive.service.config.user.servants;

import com.bridelin.client.drive.service.config.user.IActivityNotificationSettings;

/**
 * T is bounded by the wrapped interface and only shapes the return type of getIPCWrappedObject, so
 * a subclass that fixes T to a subtype can read the wrapped object as that subtype without
 * casting.
 */
public class IActivityNotificationSettingsServant<T extends IActivityNotificationSettings> extends com.bridelin.client.ipc.Servant<IActivityNotificationSettings> {

    /**
     * Passes all three values straight to Servant. The class keeps no fields of its own, so
     * everything later read through getIPCSession and getIPCWrappedObject comes from here.
     */
    public IActivityNotificationSettingsServant(com.bridelin.client.ipc.Session ipcSession, IActivityNotificationSettings ipcWrappedObject, Long ipcObjectId) {
        super(ipcSession, ipcWrappedObject, ipcObjectId);
    }

    /**
     * Each public method is a one-line delegate. invoke calls these delegates rather than the
     * wrapped object directly, so overriding one in a subclass also changes what remote callers
     * receive.
     */
    public Object getValue() {
        return getIPCWrappedObject().getValue();
    }

    
    /**
     * setValue declares JConfException, so its dispatch branch has the inner catch that reports
     * that exception by name. getValue declares none, so its branch has only the catch-all.
     */
    public void setValue(Object value) throws com.bridelin.client.jconf.api.exception.JConfException {
        getIPCWrappedObject().setValue(value);
    }

    
    public com.bridelin.client.drive.service.config.user.IUiSettings getParent() throws com.bridelin.client.jconf.api.exception.JConfException {
        return getIPCWrappedObject().getParent();
    }

    
    public com.bridelin.client.drive.service.config.user.IFastOperations getFastOperations() {
        return getIPCWrappedObject().getFastOperations();
    }

    
    public com.bridelin.client.drive.service.config.user.ISlowOperations getSlowOperations() {
        return getIPCWrappedObject().getSlowOperations();
    }

    
    /**
     * Lookups and list edits return IGenericNode values, and invoke sends them back with
     * pushInterface or pushInterfaceArray typed as IGenericNode rather than as plain Object.
     */
    public com.bridelin.client.jconf.api.IGenericNode findListElement(String name) throws com.bridelin.client.jconf.api.exception.JConfException {
        return getIPCWrappedObject().findListElement(name);
    }

    
    public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(String regex) throws com.bridelin.client.jconf.api.exception.JConfException {
        return getIPCWrappedObject().findListElementsByRegEx(regex);
    }

    
    public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(String desc) throws com.bridelin.client.jconf.api.exception.JConfException {
        return getIPCWrappedObject().findListElementsByDesc(desc);
    }

    
    public com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray() {
        return getIPCWrappedObject().getElementsInArray();
    }

    
    /**
     * The two overloads are kept apart remotely by the keys "addNewListElement" and
     * "addNewListElement_string", since a bare method name cannot express Java overloading.
     */
    public com.bridelin.client.jconf.api.IGenericNode addNewListElement() throws com.bridelin.client.jconf.api.exception.JConfException {
        return getIPCWrappedObject().addNewListElement();
    }

    
    public com.bridelin.client.jconf.api.IGenericNode addNewListElement(String name) throws com.bridelin.client.jconf.api.exception.JConfException {
        return getIPCWrappedObject().addNewListElement(name);
    }

    
    public void removeListElement(com.bridelin.client.jconf.api.IGenericNode node) throws com.bridelin.client.jconf.api.exception.JConfException {
        getIPCWrappedObject().removeListElement(node);
    }

    
    /**
     * Returns the IActivityNotificationSettings_T form built from a transactional node and a
     * transaction; that type is what the second servant in this package wraps.
     */
    public com.bridelin.client.drive.service.config.user.IActivityNotificationSettings_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction transaction) throws com.bridelin.client.jconf.api.exception.JConfException {
        return getIPCWrappedObject().createTransactionalInstance(node, transaction);
    }

    
    public com.bridelin.client.jconf.api.IGenericNode getGenericNode() {
        return getIPCWrappedObject().getGenericNode();
    }

    
    // Dispatches an IPC call by its encoded method name to the wrapped object.
    public com.bridelin.client.ipc.transport.messages.Message invoke(com.bridelin.client.ipc.transport.messages.MessageMethodCall call) {
        int exceptionIndex = -1;
        // reply starts as the empty return-value message, so a branch that finishes without an
        // exception answers with rv and whatever was pushed into it. Only an exception swaps reply
        // for an error message.
        com.bridelin.client.ipc.transport.messages.MessageReturnValue rv = new com.bridelin.client.ipc.transport.messages.MessageReturnValue(); com.bridelin.client.ipc.transport.messages.Message reply = rv; Object returnValue = null;
        // Branches are tried in order with String.equals, so a key must match exactly, case
        // included. Keys append one suffix per parameter, e.g. setValue(Object) is
        // "setValue_Object" and findListElement(String) is "findListElement_string". Any other
        // spelling falls through to super.invoke.
        if (call.getMethodName().equals("getValue")) {
            try {
                Object returnedValue = getValue();
                // pushObject is used because the result is typed Object; interface-typed results
                // further down use pushInterface together with the interface class.
                rv.getArgs().pushObject(getIPCSession(), returnedValue);

            } catch(Throwable t) {
                reply = getMessageForIPCException(t);
            }
            return reply;

        } else if (call.getMethodName().equals("setValue_Object")) {
            try {
                // The inner catch turns a JConfException into a MessageException naming that class
                // and carrying its message, so the caller can tell configuration errors from other
                // failures. Anything else, including a failure while building that message,
                // reaches the outer catch.
                try {

                    // The argument is popped inside the try, so a failure while decoding it is
                    // also answered with an error reply instead of escaping invoke.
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

                    com.bridelin.client.drive.service.config.user.IUiSettings returnedValue = getParent();
                    // The IUiSettings class is passed to the session along with the value, so the
                    // parent is marshalled as that interface.
                    rv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.IUiSettings.class, returnedValue);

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

        } else if (call.getMethodName().equals("getFastOperations")) {
            try {

                // getFastOperations declares no checked exception, so only the catch-all wraps it.
                // The same holds for getSlowOperations, getElementsInArray and getGenericNode.
                com.bridelin.client.drive.service.config.user.IFastOperations returnedValue = getFastOperations();
                rv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.IFastOperations.class, returnedValue);

            } catch(Throwable t) {
                reply = getMessageForIPCException(t);
            }
            return reply;

        } else if (call.getMethodName().equals("getSlowOperations")) {
            try {

                com.bridelin.client.drive.service.config.user.ISlowOperations returnedValue = getSlowOperations();
                rv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.ISlowOperations.class, returnedValue);

            } catch(Throwable t) {
                reply = getMessageForIPCException(t);
            }
            return reply;

        } else if (call.getMethodName().equals("findListElement_string")) {
            try {
                try {

                    // popStringVal reads the single String argument that the "_string" suffix in
                    // the key announces.
                    com.bridelin.client.jconf.api.IGenericNode returnedValue = findListElement(call.getArgs().popStringVal());
                    rv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, returnedValue);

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

                    com.bridelin.client.jconf.api.IGenericNode[] returnedValue = findListElementsByRegEx(call.getArgs().popStringVal());
                    // Array results go through pushInterfaceArray with the element interface, so
                    // each element is marshalled as IGenericNode.
                    rv.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, returnedValue);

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

                    com.bridelin.client.jconf.api.IGenericNode[] returnedValue = findListElementsByDesc(call.getArgs().popStringVal());
                    rv.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, returnedValue);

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

                com.bridelin.client.jconf.api.IGenericNode[] returnedValue = getElementsInArray();
                rv.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, returnedValue);

            } catch(Throwable t) {
                reply = getMessageForIPCException(t);
            }
            return reply;

        } else if (call.getMethodName().equals("addNewListElement")) {
            try {
                try {

                    com.bridelin.client.jconf.api.IGenericNode returnedValue = addNewListElement();
                    rv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, returnedValue);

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

                    // Same list insertion as the branch above, but with the name popped from the
                    // call. The distinct key is what selects this overload.
                    com.bridelin.client.jconf.api.IGenericNode returnedValue = addNewListElement(call.getArgs().popStringVal());
                    rv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, returnedValue);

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

        } else if (call.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.IGenericNode")) {
            try {
                try {

                    // removeListElement returns nothing, so on success nothing is pushed and the
                    // caller receives the empty rv as its acknowledgement.
                    removeListElement(call.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class));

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

        } else if (call.getMethodName().equals("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction")) {
            try {
                try {

                    // Java evaluates these two pop calls left to right, so the transactional node
                    // is taken from the call's arguments before the transaction. This matches the
                    // order of the types in the key.
                    com.bridelin.client.drive.service.config.user.IActivityNotificationSettings_T returnedValue = createTransactionalInstance(
                        call.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class),
                        call.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IConfigTransaction.class));
                    rv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.IActivityNotificationSettings_T.class, returnedValue);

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

                com.bridelin.client.jconf.api.IGenericNode returnedValue = getGenericNode();
                rv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, returnedValue);

            } catch(Throwable t) {
                reply = getMessageForIPCException(t);
            }
            return reply;


		} else {
			// Any name not matched above is handed to the base Servant, which decides how calls it
			// knows or does not know are answered.
			return super.invoke(call);
		}
    }

    /**
     * Narrows the base class's wrapped object to T so the delegates see it through T. Because of
     * type erasure the cast does no runtime check at this point.
     */
    public T getIPCWrappedObject() {
        return (T)super.getIPCWrappedObject();
    }
}
