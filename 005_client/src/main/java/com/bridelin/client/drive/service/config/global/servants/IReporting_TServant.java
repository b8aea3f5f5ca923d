/*
 * Exposes an IReporting_T node, the transactional counterpart of IReporting, over an IPC session.
 * It works like IReportingServant: forwarders call the wrapped node, and invoke maps each encoded
 * method name to one forwarder. Arguments are popped from the call and results pushed into a
 * MessageReturnValue. JConfException is reported by class name and message, and every other
 * Throwable goes through getMessageForIPCException. Child getters and list operations here return
 * the _T and ITransactionalGenericNode types. There is no createTransactionalInstance branch, so
 * that name falls through to Servant.invoke.
 */
package com.bridelin.client.drive.service.config.global.servants;

import com.bridelin.client.drive.service.config.global.IDisableEmailCreation_T;
import com.bridelin.client.drive.service.config.global.IDisableSend_T;
import com.bridelin.client.drive.service.config.global.IEmailRecipient_T;
import com.bridelin.client.drive.service.config.global.IGlobalSettings_T;
import com.bridelin.client.drive.service.config.global.IPassword_T;
import com.bridelin.client.drive.service.config.global.IReporting_T;
import com.bridelin.client.drive.service.config.global.IUploadUrl_T;
import com.bridelin.client.drive.service.config.global.IUsername_T;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * T narrows the type getIPCWrappedObject reports to the forwarders; the wrapped object is whatever
 * IReporting_T was passed to the constructor.
 */
public class IReporting_TServant<T extends IReporting_T> extends Servant<IReporting_T>
{
	/**
	 * Hands the session, the wrapped transactional node and its object ID to Servant unchanged; no
	 * state is kept in this class.
	 */
	public IReporting_TServant(Session session, IReporting_T t, Long objectID) {
		super(session, t, objectID);
	}

    /**
     * This and the methods below pass straight through to the wrapped node, so return values,
     * nulls and exceptions are the node's own.
     */
    public Object getValue()
    {
    	return getIPCWrappedObject().getValue();
    }

    public void setValue(Object value)
         throws JConfException
    {
    	getIPCWrappedObject().setValue(value);
    }

    public IGlobalSettings_T getParent()
         throws JConfException
    {
    	return getIPCWrappedObject().getParent();
    }

    /**
     * The child getters carry a _T suffix in both the Java name and the wire name, so a caller
     * must send "getDisableEmailCreation_T"; the plain IReportingServant name would fall through
     * to super.invoke here.
     */
    public IDisableEmailCreation_T getDisableEmailCreation_T()
    {
    	return getIPCWrappedObject().getDisableEmailCreation_T();
    }

    public IDisableSend_T getDisableSend_T()
    {
    	return getIPCWrappedObject().getDisableSend_T();
    }

    public IUsername_T getUsername_T()
    {
    	return getIPCWrappedObject().getUsername_T();
    }

    public IPassword_T getPassword_T()
    {
    	return getIPCWrappedObject().getPassword_T();
    }

    public IUploadUrl_T getUploadUrl_T()
    {
    	return getIPCWrappedObject().getUploadUrl_T();
    }

    public IEmailRecipient_T getEmailRecipient_T()
    {
    	return getIPCWrappedObject().getEmailRecipient_T();
    }

    /**
     * The list methods return ITransactionalGenericNode instead of IGenericNode. A caller
     * therefore receives nodes pushed under the transactional interface class.
     */
    public ITransactionalGenericNode findListElement(String key)
         throws JConfException
    {
    	return getIPCWrappedObject().findListElement(key);
    }

    public ITransactionalGenericNode[] findListElementsByRegEx(String regex)
         throws JConfException
    {
    	return getIPCWrappedObject().findListElementsByRegEx(regex);
    }

    public ITransactionalGenericNode[] findListElementsByDesc(String regex)
         throws JConfException
    {
    	return getIPCWrappedObject().findListElementsByDesc(regex);
    }

    public ITransactionalGenericNode[] getElementsInArray()
    {
    	return getIPCWrappedObject().getElementsInArray();
    }

    /**
     * The overloads are told apart on the wire as "addNewListElement" and
     * "addNewListElement_string"; the key, when present, is taken verbatim from the message.
     */
    public ITransactionalGenericNode addNewListElement()
         throws JConfException
    {
    	return getIPCWrappedObject().addNewListElement();
    }

    public ITransactionalGenericNode addNewListElement(String key)
         throws JConfException
    {
    	return getIPCWrappedObject().addNewListElement(key);
    }

    /**
     * The element to remove must be an ITransactionalGenericNode, which matches the wire name
     * "removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode".
     */
    public void removeListElement(ITransactionalGenericNode listElement)
         throws JConfException
    {
    	getIPCWrappedObject().removeListElement(listElement);
    }

    public ITransactionalGenericNode getGenericNode()
    {
    	return getIPCWrappedObject().getGenericNode();
    }


    /**
     * Same dispatch scheme as IReportingServant: exact string match on an encoded name, one branch
     * per method, each branch returning.
     */
    @Override
    public Message invoke(MessageMethodCall mcall)
    {
        // Stays empty for void calls such as setValue and removeListElement, which send the caller
        // a return message with no values.
        MessageReturnValue ret = new MessageReturnValue();
        // Filled only by a catch block; the check at the end of each branch then sends the error
        // instead of ret.
        Message output = null;
        if (mcall.getMethodName().equals("getValue")) {
            try {
                Object result = getValue();
                // getValue has no interface type to declare, so its result goes through pushObject
                // instead of pushInterface.
                ret.getArgs().pushObject(getIPCSession(), result);
            } catch (Throwable t) {
                output = getMessageForIPCException(t);
            }
            return output != null ? output : ret;
        }
        if (mcall.getMethodName().equals("setValue_Object")) {
            try {
                // The popped value goes to the node unchanged. A failure while popping is caught
                // by the same handlers as one thrown by setValue.
                setValue(mcall.getArgs().popObject(getIPCSession()));
            } catch (JConfException e) {
                MessageException m = new MessageException();
                m.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                m.setInfo(e.getMessage());
                output = m;
            } catch (Throwable t) {
                output = getMessageForIPCException(t);
            }
            return output != null ? output : ret;
        }
        if (mcall.getMethodName().equals("getParent")) {
            try {
                IGlobalSettings_T result = getParent();
                ret.getArgs().pushInterface(getIPCSession(), IGlobalSettings_T.class, result);
            } catch (JConfException e) {
                MessageException m = new MessageException();
                m.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                m.setInfo(e.getMessage());
                output = m;
            } catch (Throwable t) {
                output = getMessageForIPCException(t);
            }
            return output != null ? output : ret;
        }
        // These getters declare no checked exception, so in this branch and the five that follow
        // every failure is converted by getMessageForIPCException.
        if (mcall.getMethodName().equals("getDisableEmailCreation_T")) {
            try {
                IDisableEmailCreation_T result = getDisableEmailCreation_T();
                ret.getArgs().pushInterface(getIPCSession(), IDisableEmailCreation_T.class, result);
            } catch (Throwable t) {
                output = getMessageForIPCException(t);
            }
            return output != null ? output : ret;
        }
        if (mcall.getMethodName().equals("getDisableSend_T")) {
            try {
                IDisableSend_T result = getDisableSend_T();
                ret.getArgs().pushInterface(getIPCSession(), IDisableSend_T.class, result);
            } catch (Throwable t) {
                output = getMessageForIPCException(t);
            }
            return output != null ? output : ret;
        }
        if (mcall.getMethodName().equals("getUsername_T")) {
            try {
                IUsername_T result = getUsername_T();
                ret.getArgs().pushInterface(getIPCSession(), IUsername_T.class, result);
            } catch (Throwable t) {
                output = getMessageForIPCException(t);
            }
            return output != null ? output : ret;
        }
        if (mcall.getMethodName().equals("getPassword_T")) {
            try {
                IPassword_T result = getPassword_T();
                ret.getArgs().pushInterface(getIPCSession(), IPassword_T.class, result);
            } catch (Throwable t) {
                output = getMessageForIPCException(t);
            }
            return output != null ? output : ret;
        }
        if (mcall.getMethodName().equals("getUploadUrl_T")) {
            try {
                IUploadUrl_T result = getUploadUrl_T();
                ret.getArgs().pushInterface(getIPCSession(), IUploadUrl_T.class, result);
            } catch (Throwable t) {
                output = getMessageForIPCException(t);
            }
            return output != null ? output : ret;
        }
        if (mcall.getMethodName().equals("getEmailRecipient_T")) {
            try {
                IEmailRecipient_T result = getEmailRecipient_T();
                ret.getArgs().pushInterface(getIPCSession(), IEmailRecipient_T.class, result);
            } catch (Throwable t) {
                output = getMessageForIPCException(t);
            }
            return output != null ? output : ret;
        }
        if (mcall.getMethodName().equals("findListElement_string")) {
            try {
                // The string is popped before the lookup runs; if the message holds no string
                // argument, the error goes back through the catch blocks below.
                ITransactionalGenericNode result = findListElement(mcall.getArgs().popStringVal());
                ret.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, result);
            } catch (com.bridelin.client.jconf.api.exception.JConfException e) {
                MessageException m = new MessageException();
                m.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                m.setInfo(e.getMessage());
                output = m;
            } catch (Throwable t) {
                output = getMessageForIPCException(t);
            }
            return output != null ? output : ret;
        }
        if (mcall.getMethodName().equals("findListElementsByRegEx_string")) {
            try {
                ITransactionalGenericNode[] result = findListElementsByRegEx(mcall.getArgs().popStringVal());
                // The regex and description lookups return arrays, pushed with pushInterfaceArray
                // and the ITransactionalGenericNode element class.
                ret.getArgs().pushInterfaceArray(getIPCSession(), ITransactionalGenericNode.class, result);
            } catch (com.bridelin.client.jconf.api.exception.JConfException e) {
                MessageException m = new MessageException();
                m.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                m.setInfo(e.getMessage());
                output = m;
            } catch (Throwable t) {
                output = getMessageForIPCException(t);
            }
            return output != null ? output : ret;
        }
        if (mcall.getMethodName().equals("findListElementsByDesc_string")) {
            try {
                ITransactionalGenericNode[] result = findListElementsByDesc(mcall.getArgs().popStringVal());
                ret.getArgs().pushInterfaceArray(getIPCSession(), ITransactionalGenericNode.class, result);
            } catch (com.bridelin.client.jconf.api.exception.JConfException e) {
                MessageException m = new MessageException();
                m.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                m.setInfo(e.getMessage());
                output = m;
            } catch (Throwable t) {
                output = getMessageForIPCException(t);
            }
            return output != null ? output : ret;
        }
        if (mcall.getMethodName().equals("getElementsInArray")) {
            try {
                ITransactionalGenericNode[] result = getElementsInArray();
                ret.getArgs().pushInterfaceArray(getIPCSession(), ITransactionalGenericNode.class, result);
            } catch (Throwable t) {
                output = getMessageForIPCException(t);
            }
            return output != null ? output : ret;
        }
        if (mcall.getMethodName().equals("addNewListElement")) {
            try {
                ITransactionalGenericNode result = addNewListElement();
                ret.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, result);
            } catch (JConfException e) {
                MessageException m = new MessageException();
                m.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                m.setInfo(e.getMessage());
                output = m;
            } catch (Throwable t) {
                output = getMessageForIPCException(t);
            }
            return output != null ? output : ret;
        }
        if (mcall.getMethodName().equals("addNewListElement_string")) {
            try {
                ITransactionalGenericNode result = addNewListElement(mcall.getArgs().popStringVal());
                ret.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, result);
            } catch (JConfException e) {
                MessageException m = new MessageException();
                m.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                m.setInfo(e.getMessage());
                output = m;
            } catch (Throwable t) {
                output = getMessageForIPCException(t);
            }
            return output != null ? output : ret;
        }
        if (mcall.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode")) {
            try {
                // popInterface needs the session and the expected ITransactionalGenericNode class
                // to rebuild the argument; removal pushes nothing into ret.
                removeListElement(mcall.getArgs().popInterface(getIPCSession(), ITransactionalGenericNode.class));
            } catch (JConfException e) {
                MessageException m = new MessageException();
                m.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                m.setInfo(e.getMessage());
                output = m;
            } catch (Throwable t) {
                output = getMessageForIPCException(t);
            }
            return output != null ? output : ret;
        }
        // Returns the node's transactional generic view; this is the last name handled here before
        // delegation.
        if (mcall.getMethodName().equals("getGenericNode")) {
            try {
                ITransactionalGenericNode result = getGenericNode();
                ret.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, result);
            } catch (Throwable t) {
                output = getMessageForIPCException(t);
            }
            return output != null ? output : ret;
        }

        // Any name not matched above, including "createTransactionalInstance_…" and the unsuffixed
        // child getters, is answered by Servant.invoke.
        return super.invoke(mcall);
    }

    /**
     * Unchecked cast that erases to IReporting_T at run time. The annotation silences the compiler
     * warning and does not add a check against T.
     */
    @Override
    @SuppressWarnings("unchecked")
	public T getIPCWrappedObject() {
	    return (T) super.getIPCWrappedObject();
	}
}
