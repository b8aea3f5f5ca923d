/*
 * Exposes one IDirmanSettings_T object to remote callers over IPC. Each public method forwards
 * straight to the wrapped object returned by getIPCWrappedObject. invoke receives a method-call
 * message, picks the branch whose name string matches exactly, pops any arguments from the message
 * and calls the matching forwarding method. It then pushes the result into a MessageReturnValue,
 * or replaces that reply with an error message when the call throws. Names it does not recognise
 * go to Servant.invoke, so a call only reaches this class's methods if its name has a branch here.
 */
package com.bridelin.client.drive.service.config.user.dirman.servants;

import com.bridelin.client.drive.service.config.user.IUserSettings_T;
import com.bridelin.client.drive.service.config.user.dirman.IAlwaysLocalDirectoriesList_T;
import com.bridelin.client.drive.service.config.user.dirman.IAlwaysLocalFilesList_T;
import com.bridelin.client.drive.service.config.user.dirman.IAppFiltersSettings_T;
import com.bridelin.client.drive.service.config.user.dirman.IAppsThatKeepFileClosedWhileEditing_T;
import com.bridelin.client.drive.service.config.user.dirman.IAutolockSettings_T;
import com.bridelin.client.drive.service.config.user.dirman.ICacheSettings_T;
import com.bridelin.client.drive.service.config.user.dirman.IDirmanSettings_T;
import com.bridelin.client.drive.service.config.user.dirman.IFileManagerDBFile_T;
import com.bridelin.client.drive.service.config.user.dirman.IIgnoreFileManagerDBFile_T;
import com.bridelin.client.drive.service.config.user.dirman.IManualLockTimeout_T;
import com.bridelin.client.drive.service.config.user.dirman.IMaxQuotaValue_T;
import com.bridelin.client.drive.service.config.user.dirman.IMultipleConnections_T;
import com.bridelin.client.drive.service.config.user.dirman.INoDownloadAfterUserStopTimeout_T;
import com.bridelin.client.drive.service.config.user.dirman.IProtocolSettings_T;
import com.bridelin.client.drive.service.config.user.dirman.IShowFakeQuota_T;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * An IDirmanSettings_T wrapper used for IPC calls to IDirmanSettings_T 
 **/
public class IDirmanSettings_TServant<T extends IDirmanSettings_T> extends Servant<IDirmanSettings_T>
{
	/**
	 * Passes all three arguments unchanged to the Servant constructor. This class declares no
	 * fields of its own, so every method below reaches the settings object and the session only
	 * through the inherited getIPCWrappedObject and getIPCSession.
	 */
	public IDirmanSettings_TServant(Session session, IDirmanSettings_T wrappedObject, Long objectId)
	{
		super(session, wrappedObject, objectId);
	}

	/**
	 * Each forwarding method from here on is a one-line delegation with no checks. Null results
	 * and thrown exceptions reach invoke exactly as the wrapped object produces them.
	 */
	public Object getValue()
	{
		return getIPCWrappedObject().getValue();
	}

	/**
	 * Declares JConfException so that invoke can report a failed set to the caller as a
	 * JConfException-tagged error, not as a generic failure.
	 */
	public void setValue(Object value) throws JConfException
	{
		getIPCWrappedObject().setValue(value);
	}

	public IUserSettings_T getParent() throws JConfException
	{
		return getIPCWrappedObject().getParent();
	}

	/**
	 * Each getter in this run returns a child settings node. In invoke, its branch sends that node
	 * as an interface reference tagged with its own interface type, so the class token and the
	 * returned node must stay in step.
	 */
	public IAppFiltersSettings_T getAppFiltersSettings_T()
	{
		return getIPCWrappedObject().getAppFiltersSettings_T();
	}

	public IMaxQuotaValue_T getMaxQuotaValue_T()
	{
		return getIPCWrappedObject().getMaxQuotaValue_T();
	}

	public IAppsThatKeepFileClosedWhileEditing_T getAppsThatKeepFileClosedWhileEditing_T()
	{
		return getIPCWrappedObject().getAppsThatKeepFileClosedWhileEditing_T();
	}

	public IManualLockTimeout_T getManualLockTimeout_T()
	{
		return getIPCWrappedObject().getManualLockTimeout_T();
	}

	public INoDownloadAfterUserStopTimeout_T getNoDownloadAfterUserStopTimeout_T()
	{
		return getIPCWrappedObject().getNoDownloadAfterUserStopTimeout_T();
	}

	public IFileManagerDBFile_T getFileManagerDBFile_T()
	{
		return getIPCWrappedObject().getFileManagerDBFile_T();
	}

	public IAlwaysLocalDirectoriesList_T getAlwaysLocalDirectoriesList_T()
	{
		return getIPCWrappedObject().getAlwaysLocalDirectoriesList_T();
	}

	public IMultipleConnections_T getMultipleConnections_T()
	{
		return getIPCWrappedObject().getMultipleConnections_T();
	}

	public IIgnoreFileManagerDBFile_T getIgnoreFileManagerDBFile_T()
	{
		return getIPCWrappedObject().getIgnoreFileManagerDBFile_T();
	}

	public ICacheSettings_T getCacheSettings_T()
	{
		return getIPCWrappedObject().getCacheSettings_T();
	}

	public IAutolockSettings_T getAutolockSettings_T()
	{
		return getIPCWrappedObject().getAutolockSettings_T();
	}

	public IShowFakeQuota_T getShowFakeQuota_T()
	{
		return getIPCWrappedObject().getShowFakeQuota_T();
	}

	public IAlwaysLocalFilesList_T getAlwaysLocalFilesList_T()
	{
		return getIPCWrappedObject().getAlwaysLocalFilesList_T();
	}

	public IProtocolSettings_T getProtocolSettings_T()
	{
		return getIPCWrappedObject().getProtocolSettings_T();
	}

	/**
	 * The three lookups take the same single String and differ only in how the wrapped object
	 * matches it. Only the first returns a single node; the other two return arrays, which invoke
	 * sends with pushInterfaceArray.
	 */
	public ITransactionalGenericNode findListElement(String name) throws JConfException
	{
		return getIPCWrappedObject().findListElement(name);
	}

	public ITransactionalGenericNode[] findListElementsByRegEx(String name) throws JConfException
	{
		return getIPCWrappedObject().findListElementsByRegEx(name);
	}

	public ITransactionalGenericNode[] findListElementsByDesc(String name) throws JConfException
	{
		return getIPCWrappedObject().findListElementsByDesc(name);
	}

	public ITransactionalGenericNode[] getElementsInArray()
	{
		return getIPCWrappedObject().getElementsInArray();
	}

	/**
	 * This overload and the String overload below are told apart in invoke only by the message
	 * name: "addNewListElement" versus "addNewListElement_string".
	 */
	public ITransactionalGenericNode addNewListElement() throws JConfException
    {
		return getIPCWrappedObject().addNewListElement();
	}
	
	public ITransactionalGenericNode addNewListElement(String name) throws JConfException
	{
		return getIPCWrappedObject().addNewListElement(name);
	}

	public void removeListElement(ITransactionalGenericNode element) throws JConfException
	{
		getIPCWrappedObject().removeListElement(element);
	}

	public ITransactionalGenericNode getGenericNode()
    {
	    return getIPCWrappedObject().getGenericNode();
    }

	/**
	 * Compares the message name with each supported name using exact, case-sensitive equals. Every
	 * matched branch returns at once, so at most one method runs per message. A branch that throws
	 * still returns a reply message rather than letting the exception escape invoke.
	 */
	@Override
	public Message invoke(MessageMethodCall msg)
	{
		// Used only by the child-settings branches. Its Object type is enough because
		// pushInterface receives the interface class separately.
		Object retVal = null;
		// The reply defaults to the return-value message. A successful branch therefore returns
		// mrv with whatever it pushed, and a catch block overwrites feedback with an error message
		// instead.
		MessageReturnValue mrv = new MessageReturnValue();
		Message feedback = mrv;
		
		if(msg.getMethodName().equals("getValue"))
		{
			try {
				// pushObject is used here, not pushInterface, because getValue is typed as a plain
				// Object rather than an interface.
				Object obj = getValue();
				mrv.getArgs().pushObject(getIPCSession(), obj);
			} catch (Throwable t) {
				feedback = getMessageForIPCException(t);
			}
			return feedback;
		}
		// The suffix after the underscore names the parameter type. Nothing is pushed on success,
		// so the caller gets an empty return-value message as acknowledgement of the set.
		if(msg.getMethodName().equals("setValue_Object"))
		{
			try {
				Object obj;
				// The argument is popped before setValue runs. A failure while decoding it falls
				// into the Throwable handler, not the JConfException one.
				obj = msg.getArgs().popObject(getIPCSession());
				setValue(obj);
			} catch (JConfException e) {
				// A JConfException travels as its fully qualified class name plus its message text
				// only. Its stack trace and cause are not copied into the MessageException.
				MessageException me = new MessageException();
				me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				me.setInfo(e.getMessage());
				feedback = me;
			} catch (Throwable t) {
				feedback = getMessageForIPCException(t);
			}
			return feedback;
		}
		if(msg.getMethodName().equals("getParent"))
		{
			try {
				IUserSettings_T obj;
				obj = getParent();
				// The parent travels as an interface reference of type IUserSettings_T, not by
				// value.
				mrv.getArgs().pushInterface(getIPCSession(), IUserSettings_T.class, obj);
			} catch (JConfException e) {
				MessageException me = new MessageException();
				me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				me.setInfo(e.getMessage());
				feedback = me;
			} catch (Throwable t) {
				feedback = getMessageForIPCException(t);
			}
			return feedback;
		}
		// The child-settings getters declare no checked exception, so these branches have only the
		// generic Throwable handler. A runtime failure in the wrapped object still becomes a reply
		// through getMessageForIPCException.
		if(msg.getMethodName().equals("getAppFiltersSettings_T"))
		{
			try {
				retVal = getAppFiltersSettings_T();
				mrv.getArgs().pushInterface(getIPCSession(), IAppFiltersSettings_T.class, retVal);
			} catch (Throwable t) {
				feedback = getMessageForIPCException(t);
			}
			return feedback;
		}
		if(msg.getMethodName().equals("getMaxQuotaValue_T"))
		{
			try {
				retVal = getMaxQuotaValue_T();
				mrv.getArgs().pushInterface(getIPCSession(), IMaxQuotaValue_T.class, retVal);
			} catch (Throwable t) {
				feedback = getMessageForIPCException(t);
			}
			return feedback;
		}
		if(msg.getMethodName().equals("getAppsThatKeepFileClosedWhileEditing_T"))
		{
			try {
				retVal = getAppsThatKeepFileClosedWhileEditing_T();
				mrv.getArgs().pushInterface(getIPCSession(), IAppsThatKeepFileClosedWhileEditing_T.class, retVal);
			} catch (Throwable t) {
				feedback = getMessageForIPCException(t);
			}
			return feedback;
		}
		if(msg.getMethodName().equals("getManualLockTimeout_T"))
		{
			try {
				retVal = getManualLockTimeout_T();
				mrv.getArgs().pushInterface(getIPCSession(), IManualLockTimeout_T.class, retVal);
			} catch (Throwable t) {
				feedback = getMessageForIPCException(t);
			}
			return feedback;
		}
		if(msg.getMethodName().equals("getNoDownloadAfterUserStopTimeout_T"))
		{
			try {
				retVal = getNoDownloadAfterUserStopTimeout_T();
				mrv.getArgs().pushInterface(getIPCSession(), INoDownloadAfterUserStopTimeout_T.class, retVal);
			} catch (Throwable t) {
				feedback = getMessageForIPCException(t);
			}
			return feedback;
		}
		if(msg.getMethodName().equals("getFileManagerDBFile_T"))
		{
			try {
				retVal = getFileManagerDBFile_T();
				mrv.getArgs().pushInterface(getIPCSession(), IFileManagerDBFile_T.class, retVal);
			} catch (Throwable t) {
				feedback = getMessageForIPCException(t);
			}
			return feedback;
		}
		if(msg.getMethodName().equals("getAlwaysLocalDirectoriesList_T"))
		{
			try {
				retVal = getAlwaysLocalDirectoriesList_T();
				mrv.getArgs().pushInterface(getIPCSession(), IAlwaysLocalDirectoriesList_T.class, retVal);
			} catch (Throwable t) {
				feedback = getMessageForIPCException(t);
			}
			return feedback;
		}
		if(msg.getMethodName().equals("getMultipleConnections_T"))
		{
			try {
				retVal = getMultipleConnections_T();
				mrv.getArgs().pushInterface(getIPCSession(), IMultipleConnections_T.class, retVal);
			} catch (Throwable t) {
				feedback = getMessageForIPCException(t);
			}
			return feedback;
		}
		if(msg.getMethodName().equals("getIgnoreFileManagerDBFile_T"))
		{
			try {
				retVal = getIgnoreFileManagerDBFile_T();
				mrv.getArgs().pushInterface(getIPCSession(), IIgnoreFileManagerDBFile_T.class, retVal);
			} catch (Throwable t) {
				feedback = getMessageForIPCException(t);
			}
			return feedback;
		}
		if(msg.getMethodName().equals("getCacheSettings_T"))
		{
			try {
				retVal = getCacheSettings_T();
				mrv.getArgs().pushInterface(getIPCSession(), ICacheSettings_T.class, retVal);
			} catch (Throwable t) {
				feedback = getMessageForIPCException(t);
			}
			return feedback;
		}
		if(msg.getMethodName().equals("getAutolockSettings_T"))
		{
			try {
				retVal = getAutolockSettings_T();
				mrv.getArgs().pushInterface(getIPCSession(), IAutolockSettings_T.class, retVal);
			} catch (Throwable t) {
				feedback = getMessageForIPCException(t);
			}
			return feedback;
		}
		if(msg.getMethodName().equals("getShowFakeQuota_T"))
		{
			try {
				retVal = getShowFakeQuota_T();
				mrv.getArgs().pushInterface(getIPCSession(), IShowFakeQuota_T.class, retVal);
			} catch (Throwable t) {
				feedback = getMessageForIPCException(t);
			}
			return feedback;
		}
		if(msg.getMethodName().equals("getAlwaysLocalFilesList_T"))
		{
			try {
				retVal = getAlwaysLocalFilesList_T();
				mrv.getArgs().pushInterface(getIPCSession(), IAlwaysLocalFilesList_T.class, retVal);
			} catch (Throwable t) {
				feedback = getMessageForIPCException(t);
			}
			return feedback;
		}
		if(msg.getMethodName().equals("getProtocolSettings_T"))
		{
			try {
				retVal = getProtocolSettings_T();
				mrv.getArgs().pushInterface(getIPCSession(), IProtocolSettings_T.class, retVal);
			} catch (Throwable t) {
				feedback = getMessageForIPCException(t);
			}
			return feedback;
		}
		// The "_string" suffix marks one String argument, read with popStringVal before the lookup
		// runs.
		if(msg.getMethodName().equals("findListElement_string"))
		{
			try {
				ITransactionalGenericNode obj;
				String e;
				e = msg.getArgs().popStringVal(); 
				obj = findListElement(e);
				mrv.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, obj);
			} catch (JConfException ex) {
				MessageException me = new MessageException();
				me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				me.setInfo(ex.getMessage());
				feedback = me;
			} catch (Throwable t) {
				feedback = getMessageForIPCException(t);
			}
			return feedback;
		}
		if(msg.getMethodName().equals("findListElementsByRegEx_string"))
		{
			try {
				ITransactionalGenericNode[] obj;
				String e;
				e = msg.getArgs().popStringVal(); 
				obj = findListElementsByRegEx(e);
				// Multiple matches go back through pushInterfaceArray so that each node in the
				// array is sent as an ITransactionalGenericNode reference.
				mrv.getArgs().pushInterfaceArray(getIPCSession(), ITransactionalGenericNode.class, obj);
			} catch (JConfException ex) {
				MessageException me = new MessageException();
				me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				me.setInfo(ex.getMessage());
				feedback = me;
			} catch (Throwable t) {
				feedback = getMessageForIPCException(t);
			}
			return feedback;
		}
		if(msg.getMethodName().equals("findListElementsByDesc_string"))
		{
			try {
				ITransactionalGenericNode[] obj;
				String e;
				e = msg.getArgs().popStringVal(); 
				obj = findListElementsByDesc(e);
				mrv.getArgs().pushInterfaceArray(getIPCSession(), ITransactionalGenericNode.class, obj);
			} catch (JConfException ex) {
				MessageException me = new MessageException();
				me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				me.setInfo(ex.getMessage());
				feedback = me;
			} catch (Throwable t) {
				feedback = getMessageForIPCException(t);
			}
			return feedback;
		}
		// Takes no arguments, and getElementsInArray declares no checked exception, so only the
		// generic handler applies.
		if(msg.getMethodName().equals("getElementsInArray"))
		{
			try {
				ITransactionalGenericNode[] obj;
				obj = getElementsInArray();
				mrv.getArgs().pushInterfaceArray(getIPCSession(), ITransactionalGenericNode.class, obj);
			} catch (Throwable t) {
				feedback = getMessageForIPCException(t);
			}
			return feedback;
		}
		// Because equals is exact, this name does not match the "_string" variant below. Each
		// overload needs its own branch.
		if(msg.getMethodName().equals("addNewListElement"))
		{
			try {
				ITransactionalGenericNode obj;
				obj = addNewListElement();
				mrv.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, obj);
			} catch (JConfException e) {
				MessageException me = new MessageException();
				me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				me.setInfo(e.getMessage());
				feedback = me;
			} catch (Throwable t) {
				feedback = getMessageForIPCException(t);
			}
			return feedback;
		}
		if(msg.getMethodName().equals("addNewListElement_string"))
		{
			try {
				String value;
				ITransactionalGenericNode obj;
				value = msg.getArgs().popStringVal();
				obj = addNewListElement(value);
				mrv.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, obj);
			} catch (JConfException e) {
				MessageException me = new MessageException();
				me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				me.setInfo(e.getMessage());
				feedback = me;
			} catch (Throwable t) {
				feedback = getMessageForIPCException(t);
			}
			return feedback;
		}
		// For an interface parameter, the suffix is the parameter type's fully qualified name. It
		// must match the caller's string character for character.
		if(msg.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode"))
		{
			try {
				ITransactionalGenericNode obj;
				// The node comes back from the message as an interface reference resolved through
				// the session. That reference, not a copy, is what removeListElement receives.
				obj = msg.getArgs().popInterface(getIPCSession(), ITransactionalGenericNode.class);
				removeListElement(obj);
			} catch (JConfException e) {
				MessageException me = new MessageException();
				me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
				me.setInfo(e.getMessage());
				feedback = me;
			} catch (Throwable t) {
				feedback = getMessageForIPCException(t);
			}
			return feedback;
		}
		// Returns the underlying generic node as an interface reference, with only the generic
		// error handler.
		if(msg.getMethodName().equals("getGenericNode"))
		{
			try {
				ITransactionalGenericNode obj;
				obj = getGenericNode();
				mrv.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, obj);
			} catch (Throwable t) {
				feedback = getMessageForIPCException(t);
			}
			return feedback;
		}
		// Any name with no branch above, including a typo or an unknown parameter suffix, is
		// handed to Servant.invoke, which decides the reply.
		return super.invoke(msg);
    }

	/**
	 * Narrows the inherited result to T without a runtime check. Because T is erased to
	 * IDirmanSettings_T, a wrapped object of the wrong subtype causes no failure here; any
	 * ClassCastException surfaces where a caller uses the value as its specific T.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public T getIPCWrappedObject()
	{
		return (T)super.getIPCWrappedObject();
	}
}
