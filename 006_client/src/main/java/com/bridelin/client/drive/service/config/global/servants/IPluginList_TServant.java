/*
 * Serves an IPluginList_T, the type returned by IPluginList.createTransactionalInstance, to
 * callers over an IPC session. invoke picks a branch by the method name in the call message, pops
 * any arguments, calls the matching forwarding method here and packs its result into a
 * return-value message. The forwarding methods pass straight through to the wrapped object, and
 * list elements, the parent and the class names travel as the transactional types
 * ITransactionalGenericNode, IGlobalSettings_T and IClassNames_T. A JConfException becomes a
 * MessageException carrying that exception's class name and message, other failures are converted
 * by the base class, and unknown names go to the base class's invoke.
 */
package com.bridelin.client.drive.service.config.global.servants;

import com.bridelin.client.drive.service.config.global.IClassNames_T;
import com.bridelin.client.drive.service.config.global.IGlobalSettings_T;
import com.bridelin.client.drive.service.config.global.IPluginList_T;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * Servant class for the wrapped type IPluginList_T.
 * @see IPluginList_T
 */
public class IPluginList_TServant<T extends IPluginList_T> extends Servant<IPluginList_T>{

    /**
     * Creates a new servant wrapping the provided impl.
     * @param session the session under which this servant is working
     * @param impl the implementation to wrap
     * @param id the ID of this servant within the session
     */
	public IPluginList_TServant(Session session, IPluginList_T impl, Long id) {
		// All three constructor arguments go to the base class; no fields are kept here.
		super(session, impl, id);
	}

    /**
     * These forwarders mirror those of the plain list servant but return transactional types. They
     * pass arguments and exceptions through unchanged, and invoke goes through them, so overriding
     * one in a subclass alters the remote result.
     */
    public Object getValue(){
		return getIPCWrappedObject().getValue();
	}

	public void setValue(Object newValue)throws JConfException{
		getIPCWrappedObject().setValue(newValue);
	}

	public IGlobalSettings_T getParent()throws JConfException{
		return getIPCWrappedObject().getParent();
	}

	/**
	 * Both the accessor and its wire name carry the _T suffix, so a caller must send
	 * "getClassNames_T" here, not the "getClassNames" key used for the plain list.
	 */
	public IClassNames_T getClassNames_T(){
		return getIPCWrappedObject().getClassNames_T();
	}

	public ITransactionalGenericNode findListElement(String name)throws JConfException{
		return getIPCWrappedObject().findListElement(name);
	}

	public ITransactionalGenericNode[] findListElementsByRegEx(String searchRE)throws JConfException{
		return getIPCWrappedObject().findListElementsByRegEx(searchRE);
	}

	public ITransactionalGenericNode[] findListElementsByDesc(String str)throws JConfException{
		return getIPCWrappedObject().findListElementsByDesc(str);
	}

	public ITransactionalGenericNode[] getElementsInArray(){
		return getIPCWrappedObject().getElementsInArray();
	}

	public ITransactionalGenericNode addNewListElement()throws JConfException{
		return getIPCWrappedObject().addNewListElement();
	}

	public ITransactionalGenericNode addNewListElement(String id)throws JConfException{
		return getIPCWrappedObject().addNewListElement(id);
	}

	public void removeListElement(ITransactionalGenericNode obj)throws JConfException{
		getIPCWrappedObject().removeListElement(obj);
	}

	public ITransactionalGenericNode getGenericNode(){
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
        // On success, retval stays the return-value message holding the pushed result. On failure
        // it is replaced, so a partly filled msgReturnValue is never returned.
        MessageReturnValue msgReturnValue = new MessageReturnValue();
        Object returnValue = null;
        Message retval = msgReturnValue;
 
 		// Branches compare the exact wire name and each one returns, so one call runs one method.
 		// This servant has no createTransactionalInstance key, so such a call reaches only the
 		// base class.
 		if (msgMethodCall.getMethodName().equals("getValue")) {
            try {
            	 Object rettype = getValue();
                 msgReturnValue.getArgs().pushObject(getIPCSession(), rettype);
            } catch (Throwable t) {
			    retval = getMessageForIPCException(t);
            }

            return retval;
        }

        // Nesting two try blocks lets JConfException be mapped to its own MessageException first.
        // Everything else, such as a runtime failure while popping the argument, reaches the outer
        // catch.
        if (msgMethodCall.getMethodName().equals("setValue_Object")) {
            try {
			try {
             Object str0 = msgMethodCall.getArgs().popObject(getIPCSession());
			   setValue(str0);
			} catch (JConfException ex) {
				MessageException me = new MessageException();
				retval = me;
				// Only the exception's message text is sent, through setInfo, under the fully
				// qualified JConfException name; its cause and stack trace are not included.
				me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				me.setInfo(ex.getMessage());
			}
            } catch (Throwable t) {
			    retval = getMessageForIPCException(t);
            }

            return retval;
        }

        if (msgMethodCall.getMethodName().equals("getParent")) {
            try {
			try {
            	 IGlobalSettings_T rettype = getParent();
                 msgReturnValue.getArgs().pushInterface(getIPCSession(), IGlobalSettings_T.class,rettype);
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

        if (msgMethodCall.getMethodName().equals("getClassNames_T")) {
            try {
            	 IClassNames_T rettype = getClassNames_T();
                 msgReturnValue.getArgs().pushInterface(getIPCSession(), IClassNames_T.class,rettype);
            } catch (Throwable t) {
			    retval = getMessageForIPCException(t);
            }

            return retval;
        }

        if (msgMethodCall.getMethodName().equals("findListElement_string")) {
            try {
			try {
             String str0 = msgMethodCall.getArgs().popStringVal();
            	 ITransactionalGenericNode rettype = findListElement(str0);
                 // pushInterface is given the declared interface class, ITransactionalGenericNode,
                 // alongside the value, so the result is sent under that interface type.
                 msgReturnValue.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class,rettype);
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
            	 ITransactionalGenericNode rettype[] = findListElementsByRegEx(str0);
                 // Arrays go through pushInterfaceArray with the element interface class, and the
                 // array from the wrapped object is handed over as it was returned.
                 msgReturnValue.getArgs().pushInterfaceArray(getIPCSession(), ITransactionalGenericNode.class,rettype);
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
            	 ITransactionalGenericNode rettype[] = findListElementsByDesc(str0);
                 msgReturnValue.getArgs().pushInterfaceArray(getIPCSession(), ITransactionalGenericNode.class,rettype);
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
            	 ITransactionalGenericNode rettype[] = getElementsInArray();
                 msgReturnValue.getArgs().pushInterfaceArray(getIPCSession(), ITransactionalGenericNode.class,rettype);
            } catch (Throwable t) {
			    retval = getMessageForIPCException(t);
            }

            return retval;
        }

        if (msgMethodCall.getMethodName().equals("addNewListElement")) {
            try {
			try {
            	 ITransactionalGenericNode rettype = addNewListElement();
                 msgReturnValue.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class,rettype);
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
            	 ITransactionalGenericNode rettype = addNewListElement(str0);
                 msgReturnValue.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class,rettype);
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

        // The key spells out ITransactionalGenericNode in full, unlike the IGenericNode key on the
        // plain list servant. A remove call aimed at one servant therefore does not match the
        // other's key.
        if (msgMethodCall.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode")) {
            try {
			try {
             ITransactionalGenericNode str0 = msgMethodCall.getArgs().popInterface(getIPCSession(),ITransactionalGenericNode.class);
			   // removeListElement returns nothing, so on success the reply is the return-value
			   // message with no value pushed.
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

        if (msgMethodCall.getMethodName().equals("getGenericNode")) {
            try {
            	 ITransactionalGenericNode rettype = getGenericNode();
                 msgReturnValue.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class,rettype);
            } catch (Throwable t) {
			    retval = getMessageForIPCException(t);
            }

            return retval;
        }

		// Unmatched names go on to the base class's invoke.
		return super.invoke(msgMethodCall);
	}

    /**
     * Gets the wrapped implementation object
     * @return the wrapped object
     */
	@Override
	public T getIPCWrappedObject() {
	    // The unchecked cast narrows the base class's IPluginList_T to T. Under erasure it
	    // performs no runtime check here; it only gives subclasses their own static type for the
	    // wrapped object.
	    return (T) super.getIPCWrappedObject();
    } 
	
 
}
