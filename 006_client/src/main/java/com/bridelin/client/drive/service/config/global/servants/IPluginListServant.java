/*
 * Exposes an IPluginList implementation to remote callers over an IPC session. invoke reads the
 * method name from an incoming call message, pops the arguments, calls the matching public method
 * of this class and packs the result into a return-value message. Each public method forwards
 * straight to the wrapped object obtained through getIPCWrappedObject. A JConfException raised by
 * the wrapped object is sent back as a MessageException that names that exception type, while any
 * other failure is turned into a message by the base class. Calls whose name matches none of the
 * known keys are handed to the base class's invoke.
 */
package com.bridelin.client.drive.service.config.global.servants;

import com.bridelin.client.drive.service.config.global.IClassNames;
import com.bridelin.client.drive.service.config.global.IGlobalSettings;
import com.bridelin.client.drive.service.config.global.IPluginList;
import com.bridelin.client.drive.service.config.global.IPluginList_T;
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
 * Servant class for the wrapped type IPluginList.
 * @see IPluginList
 */
public class IPluginListServant<T extends IPluginList> extends Servant<IPluginList>{

    /**
     * Creates a new servant wrapping the provided impl.
     * @param session the session under which this servant is working
     * @param impl the implementation to wrap
     * @param id the ID of this servant within the session
     */
	public IPluginListServant(Session session, IPluginList impl, Long id) {
		// The session, wrapped object and id all go to the base class; this class declares no
		// fields of its own.
		super(session, impl, id);
	}

    /**
     * Each public method below forwards unchanged to the wrapped object, with the same arguments,
     * return value and exceptions. invoke calls these methods rather than the wrapped object
     * directly, so a subclass that overrides one of them changes what remote callers receive.
     */
    public Object getValue(){
		return getIPCWrappedObject().getValue();
	}

	public void setValue(Object newValue)throws JConfException{
		getIPCWrappedObject().setValue(newValue);
	}

	public IGlobalSettings getParent()throws JConfException{
		return getIPCWrappedObject().getParent();
	}

	public IClassNames getClassNames(){
		return getIPCWrappedObject().getClassNames();
	}

	public IGenericNode findListElement(String name)throws JConfException{
		return getIPCWrappedObject().findListElement(name);
	}

	public IGenericNode[] findListElementsByRegEx(String searchRE)throws JConfException{
		return getIPCWrappedObject().findListElementsByRegEx(searchRE);
	}

	public IGenericNode[] findListElementsByDesc(String str)throws JConfException{
		return getIPCWrappedObject().findListElementsByDesc(str);
	}

	public IGenericNode[] getElementsInArray(){
		return getIPCWrappedObject().getElementsInArray();
	}

	public IGenericNode addNewListElement()throws JConfException{
		return getIPCWrappedObject().addNewListElement();
	}

	public IGenericNode addNewListElement(String id)throws JConfException{
		return getIPCWrappedObject().addNewListElement(id);
	}

	public void removeListElement(IGenericNode obj)throws JConfException{
		getIPCWrappedObject().removeListElement(obj);
	}

	/**
	 * Unlike the other forwarders, this one leads into the transactional view: its IPluginList_T
	 * result is sent back by invoke as an interface reference of that type.
	 */
	public IPluginList_T createTransactionalInstance(ITransactionalGenericNode parent,IConfigTransaction transaction)throws JConfException{
		return getIPCWrappedObject().createTransactionalInstance(parent,transaction);
	}

	public IGenericNode getGenericNode(){
		return getIPCWrappedObject().getGenericNode();
	}

	/**
	 * Invokes the method described by a given message.
	 * @param msgMethodCall describes the method to invoke
	 * @return the message encapsulating the return value
	 */	
	@Override
	public Message invoke(MessageMethodCall msgMethodCall) {
	    int status = -1;
        // retval starts as the return-value message, so a successful branch returns it with the
        // result pushed. A failing branch swaps retval for an exception message, and the partly
        // filled msgReturnValue is dropped.
        MessageReturnValue msgReturnValue = new MessageReturnValue();
        Object returnValue = null;
        Message retval = msgReturnValue;
 
 		// Each branch matches one exact wire name and returns, so at most one method runs per
 		// call. Overloads are told apart by suffixes in the name: "_string" for a String
 		// parameter, "_Object" for Object, and a fully qualified interface name for interface
 		// parameters. A caller must send the same spelling, or the call falls through to the base
 		// class.
 		if (msgMethodCall.getMethodName().equals("getValue")) {
            try {
            	 Object rettype = getValue();
                 // Values typed Object are pushed with pushObject, while the interface-typed
                 // results below use pushInterface or pushInterfaceArray together with the
                 // declared interface class.
                 msgReturnValue.getArgs().pushObject(getIPCSession(), rettype);
            } catch (Throwable t) {
			    retval = getMessageForIPCException(t);
            }

            return retval;
        }

        // setValue is void, so on success the reply is the return-value message with nothing
        // pushed into it.
        if (msgMethodCall.getMethodName().equals("setValue_Object")) {
            try {
			// The inner try maps JConfException before the outer catch sees it. Without the
			// nesting, every failure would go through getMessageForIPCException, and the caller
			// would lose the JConfException type name.
			try {
             Object str0 = msgMethodCall.getArgs().popObject(getIPCSession());
			   setValue(str0);
			} catch (JConfException ex) {
				MessageException me = new MessageException();
				retval = me;
				// The interface name sent is the fully qualified JConfException class name, and
				// only the exception's message text travels with it through setInfo; its cause and
				// stack trace are not included.
				me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				me.setInfo(ex.getMessage());
			}
            } catch (Throwable t) {
			    // Anything else, including runtime failures while popping the argument or inside
			    // the wrapped object, becomes whatever message getMessageForIPCException builds.
			    retval = getMessageForIPCException(t);
            }

            return retval;
        }

        if (msgMethodCall.getMethodName().equals("getParent")) {
            try {
			try {
            	 IGlobalSettings rettype = getParent();
                 msgReturnValue.getArgs().pushInterface(getIPCSession(), IGlobalSettings.class,rettype);
			} catch (JConfException ex) {
				MessageException me = new MessageException();
				retval = me;
				me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				me.setInfo(ex.getMessage());
			}
            } catch (Throwable t) {
			    retval = getMessageForIPCException(t);
            }

            return retval;
        }

        if (msgMethodCall.getMethodName().equals("getClassNames")) {
            try {
            	 IClassNames rettype = getClassNames();
                 msgReturnValue.getArgs().pushInterface(getIPCSession(), IClassNames.class,rettype);
            } catch (Throwable t) {
			    retval = getMessageForIPCException(t);
            }

            return retval;
        }

        if (msgMethodCall.getMethodName().equals("findListElement_string")) {
            try {
			try {
             // String parameters are read with popStringVal rather than popObject, matching the
             // "_string" suffix in the wire name.
             String str0 = msgMethodCall.getArgs().popStringVal();
            	 IGenericNode rettype = findListElement(str0);
                 msgReturnValue.getArgs().pushInterface(getIPCSession(), IGenericNode.class,rettype);
			} catch (JConfException ex) {
				MessageException me = new MessageException();
				retval = me;
				me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				me.setInfo(ex.getMessage());
			}
            } catch (Throwable t) {
			    retval = getMessageForIPCException(t);
            }

            return retval;
        }

        if (msgMethodCall.getMethodName().equals("findListElementsByRegEx_string")) {
            try {
			try {
             String str0 = msgMethodCall.getArgs().popStringVal();
            	 IGenericNode rettype[] = findListElementsByRegEx(str0);
                 msgReturnValue.getArgs().pushInterfaceArray(getIPCSession(), IGenericNode.class,rettype);
			} catch (JConfException ex) {
				MessageException me = new MessageException();
				retval = me;
				me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				me.setInfo(ex.getMessage());
			}
            } catch (Throwable t) {
			    retval = getMessageForIPCException(t);
            }

            return retval;
        }

        if (msgMethodCall.getMethodName().equals("findListElementsByDesc_string")) {
            try {
			try {
             String str0 = msgMethodCall.getArgs().popStringVal();
            	 IGenericNode rettype[] = findListElementsByDesc(str0);
                 msgReturnValue.getArgs().pushInterfaceArray(getIPCSession(), IGenericNode.class,rettype);
			} catch (JConfException ex) {
				MessageException me = new MessageException();
				retval = me;
				me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				me.setInfo(ex.getMessage());
			}
            } catch (Throwable t) {
			    retval = getMessageForIPCException(t);
            }

            return retval;
        }

        if (msgMethodCall.getMethodName().equals("getElementsInArray")) {
            try {
            	 IGenericNode rettype[] = getElementsInArray();
                 msgReturnValue.getArgs().pushInterfaceArray(getIPCSession(), IGenericNode.class,rettype);
            } catch (Throwable t) {
			    retval = getMessageForIPCException(t);
            }

            return retval;
        }

        if (msgMethodCall.getMethodName().equals("addNewListElement")) {
            try {
			try {
            	 IGenericNode rettype = addNewListElement();
                 msgReturnValue.getArgs().pushInterface(getIPCSession(), IGenericNode.class,rettype);
			} catch (JConfException ex) {
				MessageException me = new MessageException();
				retval = me;
				me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				me.setInfo(ex.getMessage());
			}
            } catch (Throwable t) {
			    retval = getMessageForIPCException(t);
            }

            return retval;
        }

        if (msgMethodCall.getMethodName().equals("addNewListElement_string")) {
            try {
			try {
             String str0 = msgMethodCall.getArgs().popStringVal();
            	 IGenericNode rettype = addNewListElement(str0);
                 msgReturnValue.getArgs().pushInterface(getIPCSession(), IGenericNode.class,rettype);
			} catch (JConfException ex) {
				MessageException me = new MessageException();
				retval = me;
				me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				me.setInfo(ex.getMessage());
			}
            } catch (Throwable t) {
			    retval = getMessageForIPCException(t);
            }

            return retval;
        }

        // The key ends with the parameter's fully qualified interface name. popInterface reads the
        // argument from this session as an IGenericNode before it is handed to removeListElement.
        if (msgMethodCall.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.IGenericNode")) {
            try {
			try {
             IGenericNode str0 = msgMethodCall.getArgs().popInterface(getIPCSession(),IGenericNode.class);
			   removeListElement(str0);
			} catch (JConfException ex) {
				MessageException me = new MessageException();
				retval = me;
				me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				me.setInfo(ex.getMessage());
			}
            } catch (Throwable t) {
			    retval = getMessageForIPCException(t);
            }

            return retval;
        }

        if (msgMethodCall.getMethodName().equals("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction")) {
            try {
			try {
             // parent is popped before transaction, in the order of the method's parameters. The
             // caller must push them in that same order, or each read would take the other's
             // value.
             ITransactionalGenericNode str0 = msgMethodCall.getArgs().popInterface(getIPCSession(),ITransactionalGenericNode.class);
             IConfigTransaction str1 = msgMethodCall.getArgs().popInterface(getIPCSession(),IConfigTransaction.class);
            	 IPluginList_T rettype = createTransactionalInstance(str0,str1);
                 msgReturnValue.getArgs().pushInterface(getIPCSession(), IPluginList_T.class,rettype);
			} catch (JConfException ex) {
				MessageException me = new MessageException();
				retval = me;
				me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				me.setInfo(ex.getMessage());
			}
            } catch (Throwable t) {
			    retval = getMessageForIPCException(t);
            }

            return retval;
        }

        if (msgMethodCall.getMethodName().equals("getGenericNode")) {
            try {
            	 IGenericNode rettype = getGenericNode();
                 msgReturnValue.getArgs().pushInterface(getIPCSession(), IGenericNode.class,rettype);
            } catch (Throwable t) {
			    retval = getMessageForIPCException(t);
            }

            return retval;
        }

		// Names not matched above are passed on to the base class's invoke, which decides how to
		// answer them.
		return super.invoke(msgMethodCall);
	}

    /**
     * Gets the wrapped implementation object
     * @return the wrapped object
     */
	@Override
	public T getIPCWrappedObject() {
	    // The cast to T is unchecked. Under erasure it does not test the runtime type at this
	    // point; it only gives subclasses the narrower static type T for the wrapped object.
	    return (T) super.getIPCWrappedObject();
    } 
	
 
}
