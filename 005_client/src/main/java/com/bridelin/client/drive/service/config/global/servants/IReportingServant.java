/*
 * Exposes an IReporting configuration node to callers on the other side of an IPC session. Each
 * public method forwards to the node that getIPCWrappedObject returns. invoke reads an incoming
 * MessageMethodCall by its encoded method name, pops the call's arguments, runs the matching
 * forwarder and pushes the result into a MessageReturnValue. A JConfException is sent back as a
 * MessageException that names that exception class. Any other Throwable is turned into a reply by
 * the inherited getMessageForIPCException. Names this class does not match are passed to
 * Servant.invoke, so the base class's own calls stay reachable.
 */
package com.bridelin.client.drive.service.config.global.servants;

import com.bridelin.client.drive.service.config.global.IDisableEmailCreation;
import com.bridelin.client.drive.service.config.global.IDisableSend;
import com.bridelin.client.drive.service.config.global.IEmailRecipient;
import com.bridelin.client.drive.service.config.global.IGlobalSettings;
import com.bridelin.client.drive.service.config.global.IPassword;
import com.bridelin.client.drive.service.config.global.IReporting;
import com.bridelin.client.drive.service.config.global.IReporting_T;
import com.bridelin.client.drive.service.config.global.IUploadUrl;
import com.bridelin.client.drive.service.config.global.IUsername;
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
 * T only narrows the type that getIPCWrappedObject reports to the forwarders; the wrapped node is
 * whatever IReporting the constructor was given.
 */
public class IReportingServant<T extends IReporting> extends Servant<IReporting>
{
	/**
	 * Hands the session, the wrapped node and its object ID to Servant unchanged; this class keeps
	 * no fields of its own, so all state lives in the wrapped node and the base class.
	 */
	public IReportingServant(Session session, IReporting t, Long objectID) {
		super(session, t, objectID);
	}

    /**
     * This and the forwarders below add no logic. Each calls the method of the same name on the
     * wrapped node, so results, nulls and exceptions are exactly the node's. Within this class,
     * invoke is their only caller.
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

    public IGlobalSettings getParent()
         throws JConfException
    {
    	return getIPCWrappedObject().getParent();
    }

    public IDisableEmailCreation getDisableEmailCreation()
    {
    	return getIPCWrappedObject().getDisableEmailCreation();
    }

    public IDisableSend getDisableSend()
    {
    	return getIPCWrappedObject().getDisableSend();
    }

    public IUsername getUsername()
    {
    	return getIPCWrappedObject().getUsername();
    }

    public IPassword getPassword()
    {
    	return getIPCWrappedObject().getPassword();
    }

    public IUploadUrl getUploadUrl()
    {
    	return getIPCWrappedObject().getUploadUrl();
    }

    public IEmailRecipient getEmailRecipient()
    {
    	return getIPCWrappedObject().getEmailRecipient();
    }

    /**
     * The lookup strings for this and the two methods below come straight from the IPC message;
     * how a key, pattern or description matches is decided entirely by the wrapped node.
     */
    public IGenericNode findListElement(String key)
         throws JConfException
    {
    	return getIPCWrappedObject().findListElement(key);
    }

    public IGenericNode[] findListElementsByRegEx(String regex)
         throws JConfException
    {
    	return getIPCWrappedObject().findListElementsByRegEx(regex);
    }

    public IGenericNode[] findListElementsByDesc(String regex)
         throws JConfException
    {
    	return getIPCWrappedObject().findListElementsByDesc(regex);
    }

    public IGenericNode[] getElementsInArray()
    {
    	return getIPCWrappedObject().getElementsInArray();
    }

    /**
     * The two overloads reach the wire as "addNewListElement" and "addNewListElement_string", so
     * the name suffix, not the number of arguments, decides which one runs.
     */
    public IGenericNode addNewListElement()
         throws JConfException
    {
    	return getIPCWrappedObject().addNewListElement();
    }

    public IGenericNode addNewListElement(String key)
         throws JConfException
    {
    	return getIPCWrappedObject().addNewListElement(key);
    }

    public void removeListElement(IGenericNode listElement)
         throws JConfException
    {
    	getIPCWrappedObject().removeListElement(listElement);
    }

    /**
     * Returns the transactional IReporting_T view of this node, the same interface
     * IReporting_TServant wraps; the parent node and transaction come in as popped IPC arguments.
     */
    public IReporting_T createTransactionalInstance(ITransactionalGenericNode parent, IConfigTransaction t)
         throws JConfException
    {
    	return getIPCWrappedObject().createTransactionalInstance(parent, t);
    }

    public IGenericNode getGenericNode()
    {
    	return getIPCWrappedObject().getGenericNode();
    }



    /**
     * Matches the method name by exact, case-sensitive string comparison. After an underscore the
     * name encodes the parameter types, for example "findListElement_string", or a fully qualified
     * interface name for removeListElement. Every branch returns, so at most one runs. A bare
     * "setValue" without its suffix matches nothing here and goes to super.invoke.
     */
    @Override
    public Message invoke(MessageMethodCall mcall)
    {
        // ret starts with no values. Void calls such as setValue and removeListElement send it
        // back untouched, so the caller gets an empty return message.
        MessageReturnValue ret = new MessageReturnValue();
        // output stays null unless a catch block fills it. The ternary at the end of each branch
        // then picks the error message over ret, so a failed call never also sends a partial
        // return value.
        Message output = null;
        if (mcall.getMethodName().equals("getValue")) {
            try {
                Object result = getValue();
                // The value has no declared interface, so it goes through pushObject instead of
                // pushInterface, which every other getter branch uses with an explicit class.
                ret.getArgs().pushObject(getIPCSession(), result);
            } catch (Throwable t) {
                output = getMessageForIPCException(t);
            }
            return output != null ? output : ret;
        }
        if (mcall.getMethodName().equals("setValue_Object")) {
            try {
                // The Object is popped with the session and passed to the node unchanged; a
                // failure while popping lands in the same catch blocks as a failure of setValue
                // itself.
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
                IGlobalSettings result = getParent();
                ret.getArgs().pushInterface(getIPCSession(), IGlobalSettings.class, result);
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
        // The child-setting getters declare no JConfException, so any failure, checked or
        // unchecked, takes the generic getMessageForIPCException path in this and the five
        // branches below.
        if (mcall.getMethodName().equals("getDisableEmailCreation")) {
            try {
                IDisableEmailCreation result = getDisableEmailCreation();
                ret.getArgs().pushInterface(getIPCSession(), IDisableEmailCreation.class, result);
            } catch (Throwable t) {
                output = getMessageForIPCException(t);
            }
            return output != null ? output : ret;
        }
        if (mcall.getMethodName().equals("getDisableSend")) {
            try {
                IDisableSend result = getDisableSend();
                ret.getArgs().pushInterface(getIPCSession(), IDisableSend.class, result);
            } catch (Throwable t) {
                output = getMessageForIPCException(t);
            }
            return output != null ? output : ret;
        }
        if (mcall.getMethodName().equals("getUsername")) {
            try {
                IUsername result = getUsername();
                ret.getArgs().pushInterface(getIPCSession(), IUsername.class, result);
            } catch (Throwable t) {
                output = getMessageForIPCException(t);
            }
            return output != null ? output : ret;
        }
        if (mcall.getMethodName().equals("getPassword")) {
            try {
                IPassword result = getPassword();
                ret.getArgs().pushInterface(getIPCSession(), IPassword.class, result);
            } catch (Throwable t) {
                output = getMessageForIPCException(t);
            }
            return output != null ? output : ret;
        }
        if (mcall.getMethodName().equals("getUploadUrl")) {
            try {
                IUploadUrl result = getUploadUrl();
                ret.getArgs().pushInterface(getIPCSession(), IUploadUrl.class, result);
            } catch (Throwable t) {
                output = getMessageForIPCException(t);
            }
            return output != null ? output : ret;
        }
        if (mcall.getMethodName().equals("getEmailRecipient")) {
            try {
                IEmailRecipient result = getEmailRecipient();
                ret.getArgs().pushInterface(getIPCSession(), IEmailRecipient.class, result);
            } catch (Throwable t) {
                output = getMessageForIPCException(t);
            }
            return output != null ? output : ret;
        }
        if (mcall.getMethodName().equals("findListElement_string")) {
            try {
                // popStringVal runs before the lookup. If the argument list holds no string, the
                // failure is reported through the same catch blocks as a failing lookup.
                IGenericNode result = findListElement(mcall.getArgs().popStringVal());
                ret.getArgs().pushInterface(getIPCSession(), IGenericNode.class, result);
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
                IGenericNode[] result = findListElementsByRegEx(mcall.getArgs().popStringVal());
                // Array results go through pushInterfaceArray, which is given the element
                // interface IGenericNode, while single nodes use pushInterface.
                ret.getArgs().pushInterfaceArray(getIPCSession(), IGenericNode.class, result);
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
                IGenericNode[] result = findListElementsByDesc(mcall.getArgs().popStringVal());
                ret.getArgs().pushInterfaceArray(getIPCSession(), IGenericNode.class, result);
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
                IGenericNode[] result = getElementsInArray();
                ret.getArgs().pushInterfaceArray(getIPCSession(), IGenericNode.class, result);
            } catch (Throwable t) {
                output = getMessageForIPCException(t);
            }
            return output != null ? output : ret;
        }
        if (mcall.getMethodName().equals("addNewListElement")) {
            try {
                IGenericNode result = addNewListElement();
                ret.getArgs().pushInterface(getIPCSession(), IGenericNode.class, result);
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
                IGenericNode result = addNewListElement(mcall.getArgs().popStringVal());
                ret.getArgs().pushInterface(getIPCSession(), IGenericNode.class, result);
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
        if (mcall.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.IGenericNode")) {
            try {
                // popInterface is given the session and the expected IGenericNode class to rebuild
                // the element argument before removeListElement receives it; no result is pushed.
                removeListElement(mcall.getArgs().popInterface(getIPCSession(), IGenericNode.class));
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
        if (mcall.getMethodName().equals("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction")) {
            try {
                // Java evaluates arguments left to right, so the parent node is popped before the
                // transaction. A caller that pushes them in the other order makes each pop read
                // the wrong value.
                IReporting_T result = createTransactionalInstance(mcall.getArgs().popInterface(getIPCSession(), ITransactionalGenericNode.class), mcall.getArgs().popInterface(getIPCSession(), IConfigTransaction.class));
                ret.getArgs().pushInterface(getIPCSession(), IReporting_T.class, result);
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
        if (mcall.getMethodName().equals("getGenericNode")) {
            try {
                IGenericNode result = getGenericNode();
                ret.getArgs().pushInterface(getIPCSession(), IGenericNode.class, result);
            } catch (Throwable t) {
                output = getMessageForIPCException(t);
            }
            return output != null ? output : ret;
        }

        // Only reached when no name above matched; the base Servant decides what to answer for
        // names it does not know either.
        return super.invoke(mcall);
    }


    /**
     * The cast is unchecked and erased to the IReporting bound at run time. It narrows the static
     * type for the forwarders without checking the object against T.
     */
    @Override
    public T getIPCWrappedObject() {
	    return (T) super.getIPCWrappedObject();
	}
}
