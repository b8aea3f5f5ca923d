/*
 * Exposes a global-settings configuration node over IPC by forwarding each remote call to a local
 * object that implements IGlobalSettings_T. The public methods are one-line delegations to the
 * object returned by getIPCWrappedObject. invoke is the entry point: it maps an incoming
 * MessageMethodCall to one of those methods by its method-name string. Arguments are popped from
 * the call's argument list and results are pushed onto one MessageReturnValue, both using the
 * Session from getIPCSession. A declared JConfException goes back as a MessageException naming
 * that exception type, any other Throwable goes through getMessageForIPCException, and names not
 * matched here fall through to the base Servant.
 */
package com.bridelin.client.drive.service.config.global.servants;

import com.bridelin.client.drive.service.config.IXdConfig_T;
import com.bridelin.client.drive.service.config.global.IAuthentication_T;
import com.bridelin.client.drive.service.config.global.ICollaboration_T;
import com.bridelin.client.drive.service.config.global.IContextMenu_T;
import com.bridelin.client.drive.service.config.global.ICookiesPolicyURL_T;
import com.bridelin.client.drive.service.config.global.ICustom_T;
import com.bridelin.client.drive.service.config.global.IDisableCookiesPolicyInformationDisplay_T;
import com.bridelin.client.drive.service.config.global.IDisableSavingPassword_T;
import com.bridelin.client.drive.service.config.global.IDisableSavingUsername_T;
import com.bridelin.client.drive.service.config.global.IEditionInfo_T;
import com.bridelin.client.drive.service.config.global.IForceSecureRenegotiation_T;
import com.bridelin.client.drive.service.config.global.IForceUnmountOnEndSession_T;
import com.bridelin.client.drive.service.config.global.IGlobalSettings_T;
import com.bridelin.client.drive.service.config.global.IInstallDir_T;
import com.bridelin.client.drive.service.config.global.IIntellittach_T;
import com.bridelin.client.drive.service.config.global.ILocking_T;
import com.bridelin.client.drive.service.config.global.IMassUpdateCurrentVersion_T;
import com.bridelin.client.drive.service.config.global.IMassUpdateTimeout_T;
import com.bridelin.client.drive.service.config.global.IMassUpdateUrl_T;
import com.bridelin.client.drive.service.config.global.INotificationWindowPopupTime_T;
import com.bridelin.client.drive.service.config.global.IPlatformSpecific_T;
import com.bridelin.client.drive.service.config.global.IPluginList_T;
import com.bridelin.client.drive.service.config.global.IRemoteAttributesTab_T;
import com.bridelin.client.drive.service.config.global.IReporting_T;
import com.bridelin.client.drive.service.config.global.ISharingLevelList_T;
import com.bridelin.client.drive.service.config.global.ISuppressShellInfoTip_T;
import com.bridelin.client.drive.service.config.global.IUseJCIFSforNTLM_T;
import com.bridelin.client.drive.service.config.global.IVersioning_T;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * T lets a subclass name a more specific settings type, while the base Servant stays fixed to
 * IGlobalSettings_T; the narrowing happens only in the getIPCWrappedObject override at the end of
 * the class.
 */
public class IGlobalSettings_TServant<T extends IGlobalSettings_T> extends Servant<IGlobalSettings_T>
{
	/**
	 * Passes the session, the local object and its IPC id to Servant unchanged; this class
	 * declares no fields, so every method below works only with what the base class holds.
	 */
	public IGlobalSettings_TServant(Session session, IGlobalSettings_T innerObject, Long ipcId)
	{super(session, innerObject, ipcId);}
	/**
	 * Reads the node's own value from the wrapped object; invoke sends it back with pushObject
	 * because the type is a plain Object, not a node interface.
	 */
	public Object getValue()
	{return getIPCWrappedObject().getValue();}
	/**
	 * Writes the node's value; a JConfException from the wrapped object propagates to invoke,
	 * which sends a MessageException in place of a return value.
	 */
	public void setValue(Object data) throws JConfException
	{getIPCWrappedObject().setValue(data);}
	/**
	 * Returns the enclosing IXdConfig_T node; invoke pushes it with pushInterface under that
	 * interface class rather than as a plain object.
	 */
	public IXdConfig_T getParent() throws JConfException
	{return getIPCWrappedObject().getParent();}
	/**
	 * From here to getRemoteAttributesTab_T, each getter returns one child settings node of the
	 * wrapped object without any checks; none declares JConfException, so in invoke their failures
	 * take only the generic getMessageForIPCException path.
	 */
	public IInstallDir_T getInstallDir_T()
	{return getIPCWrappedObject().getInstallDir_T();}
	public IMassUpdateCurrentVersion_T getMassUpdateCurrentVersion_T()
	{return getIPCWrappedObject().getMassUpdateCurrentVersion_T();}
	public ISuppressShellInfoTip_T getSuppressShellInfoTip_T()
	{return getIPCWrappedObject().getSuppressShellInfoTip_T();}
	public IPlatformSpecific_T getPlatformSpecific_T()
	{return getIPCWrappedObject().getPlatformSpecific_T();}
	public IMassUpdateTimeout_T getMassUpdateTimeout_T()
	{return getIPCWrappedObject().getMassUpdateTimeout_T();}
	public IDisableSavingUsername_T getDisableSavingUsername_T()
	{return getIPCWrappedObject().getDisableSavingUsername_T();}
	public IUseJCIFSforNTLM_T getUseJCIFSforNTLM_T()
	{return getIPCWrappedObject().getUseJCIFSforNTLM_T();}
	public IEditionInfo_T getEditionInfo_T()
	{return getIPCWrappedObject().getEditionInfo_T();}
	public ICustom_T getCustom_T()
	{return getIPCWrappedObject().getCustom_T();}
	public IDisableSavingPassword_T getDisableSavingPassword_T()
	{return getIPCWrappedObject().getDisableSavingPassword_T();}
	public IVersioning_T getVersioning_T()
	{return getIPCWrappedObject().getVersioning_T();}
	public ISharingLevelList_T getSharingLevelList_T()
	{return getIPCWrappedObject().getSharingLevelList_T();}
	public IForceSecureRenegotiation_T getForceSecureRenegotiation_T()
	{return getIPCWrappedObject().getForceSecureRenegotiation_T();}
	public IDisableCookiesPolicyInformationDisplay_T getDisableCookiesPolicyInformationDisplay_T()
	{return getIPCWrappedObject().getDisableCookiesPolicyInformationDisplay_T();}
	public IReporting_T getReporting_T()
	{return getIPCWrappedObject().getReporting_T();}
	public IForceUnmountOnEndSession_T getForceUnmountOnEndSession_T()
	{return getIPCWrappedObject().getForceUnmountOnEndSession_T();}
	public ICookiesPolicyURL_T getCookiesPolicyURL_T()
	{return getIPCWrappedObject().getCookiesPolicyURL_T();}
	public INotificationWindowPopupTime_T getNotificationWindowPopupTime_T()
	{return getIPCWrappedObject().getNotificationWindowPopupTime_T();}
	public IPluginList_T getPluginList_T()
	{return getIPCWrappedObject().getPluginList_T();}
	public IMassUpdateUrl_T getMassUpdateUrl_T()
	{return getIPCWrappedObject().getMassUpdateUrl_T();}
	public ILocking_T getLocking_T()
	{return getIPCWrappedObject().getLocking_T();}
	public IAuthentication_T getAuthentication_T()
	{return getIPCWrappedObject().getAuthentication_T();}
	public IIntellittach_T getIntellittach_T()
	{return getIPCWrappedObject().getIntellittach_T();}
	public ICollaboration_T getCollaboration_T()
	{return getIPCWrappedObject().getCollaboration_T();}
	public IContextMenu_T getContextMenu_T()
	{return getIPCWrappedObject().getContextMenu_T();}
	public IRemoteAttributesTab_T getRemoteAttributesTab_T()
	{return getIPCWrappedObject().getRemoteAttributesTab_T();}
	/**
	 * Looks up one list element by identifier; what a miss returns is up to the wrapped object,
	 * and any JConfException reaches the remote caller as a MessageException.
	 */
	public ITransactionalGenericNode findListElement(String identifier) throws JConfException
	{return getIPCWrappedObject().findListElement(identifier);}
	/**
	 * Returns the matching elements as an array, which invoke sends with pushInterfaceArray under
	 * the ITransactionalGenericNode class.
	 */
	public ITransactionalGenericNode[] findListElementsByRegEx(String regEx) throws JConfException
	{return getIPCWrappedObject().findListElementsByRegEx(regEx);}
	/**
	 * Same shape as the regex search, but the wrapped object matches on description; the string is
	 * passed through unchanged.
	 */
	public ITransactionalGenericNode[] findListElementsByDesc(String desc) throws JConfException
	{return getIPCWrappedObject().findListElementsByDesc(desc);}
	/**
	 * Returns every list element as an array; unlike the find methods it declares no
	 * JConfException, so invoke wraps it in the outer try only.
	 */
	public ITransactionalGenericNode[] getElementsInArray()
	{return getIPCWrappedObject().getElementsInArray();}
	/**
	 * The two overloads share one Java name, so invoke tells them apart by wire name:
	 * 'addNewListElement' selects this one and 'addNewListElement_string' selects the identifier
	 * form.
	 */
	public ITransactionalGenericNode addNewListElement() throws JConfException
	{return getIPCWrappedObject().addNewListElement();}
	public ITransactionalGenericNode addNewListElement(String identifier) throws JConfException
	{return getIPCWrappedObject().addNewListElement(identifier);}
	/**
	 * Removes the given node; over IPC the node arrives through popInterface, and on success the
	 * reply carries no value.
	 */
	public void removeListElement(ITransactionalGenericNode node) throws JConfException
	{getIPCWrappedObject().removeListElement(node);}
	/**
	 * Returns the underlying generic node of this settings object; invoke pushes it back as an
	 * ITransactionalGenericNode.
	 */
	public ITransactionalGenericNode getGenericNode()
	{return getIPCWrappedObject().getGenericNode();}
	/**
	 * Dispatches a remote call by exact, case-sensitive comparison of its method name against each
	 * supported name in turn. Methods that take arguments carry a suffix such as '_Object',
	 * '_string' or a full interface name, so 'findListElement_string' matches but a bare
	 * 'findListElement' does not and falls through to super.invoke. Each branch returns as soon as
	 * it finishes, so at most one target method runs per call.
	 */
	@Override
	public Message invoke(MessageMethodCall call)
	{
		// One return-value message serves the whole call; a branch pushes at most one result into
		// its argument list.
		MessageReturnValue rv = new MessageReturnValue();
		// Starts as the success reply and is replaced only when a catch block builds an exception
		// message, so each branch's single return covers both outcomes.
		Message returnMessage = rv;
		// getValue takes no arguments and returns an untyped Object, hence pushObject here rather
		// than pushInterface.
		if (call.getMethodName().equals("getValue"))
		{
			try
			{
				Object ret_val = this.getValue();
				// If pushObject itself throws, the catch below replaces the reply, so the caller
				// gets the exception message instead of rv.
				rv.getArgs().pushObject(getIPCSession(), ret_val);
			}
			catch (Throwable t)
			{returnMessage = getMessageForIPCException(t);}
			return returnMessage;
		}
		else if (call.getMethodName().equals("setValue_Object"))
		{
			// Two layers of try: the inner one catches the declared JConfException and reports its
			// type name and message, and the outer one catches everything else, including failures
			// while popping the argument.
			try
			{
				try
				{
					// The single argument is read with popObject using the session, which is the
					// counterpart of the pushObject used by the getValue branch.
					Object val = call.getArgs().popObject(getIPCSession());
					// On success nothing is pushed, so the caller receives an empty
					// MessageReturnValue as its acknowledgement.
					this.setValue(val);
				}catch (com.bridelin.client.jconf.api.exception.JConfException e)
				{MessageException me = new MessageException();me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");me.setInfo(e.getMessage());returnMessage = me;}
			}
			catch (Throwable t)
			{returnMessage = getMessageForIPCException(t);}
			return returnMessage;
		}
		else if (call.getMethodName().equals("getParent"))
		{
			try
			{
				// getParent is the only getter with an inner JConfException catch, because it is
				// the only one that declares that exception.
				try
				{
					IXdConfig_T ret_val = this.getParent();
					// pushInterface receives the declared return type's class along with the
					// value; the same pattern repeats in every branch that returns a node.
					rv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.IXdConfig_T.class, ret_val);
				}
				catch (com.bridelin.client.jconf.api.exception.JConfException e)
				{MessageException me = new MessageException();me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");me.setInfo(e.getMessage());returnMessage = me;}
			}
			catch (Throwable t)
			{returnMessage = getMessageForIPCException(t);}
			return returnMessage;
		}
		else if (call.getMethodName().equals("getInstallDir_T"))
		{
			// The child-node branches from here to getRemoteAttributesTab_T differ only in the
			// getter they call and the interface class they push. Adding a child means adding a
			// delegate method above and a branch here whose name string matches it exactly.
			try
			{
				IInstallDir_T ret_val = this.getInstallDir_T();
				rv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IInstallDir_T.class, ret_val);
			}
			catch (Throwable t)
			{returnMessage = getMessageForIPCException(t);}
			return returnMessage;
		}
		else if (call.getMethodName().equals("getMassUpdateCurrentVersion_T"))
		{
			try
			{
				IMassUpdateCurrentVersion_T ret_val = this.getMassUpdateCurrentVersion_T();
				rv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IMassUpdateCurrentVersion_T.class, ret_val);
			}
			catch (Throwable t)
			{returnMessage = getMessageForIPCException(t);}
			return returnMessage;
		}
		else if (call.getMethodName().equals("getSuppressShellInfoTip_T"))
		{
			try
			{
				ISuppressShellInfoTip_T ret_val = this.getSuppressShellInfoTip_T();
				rv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.ISuppressShellInfoTip_T.class, ret_val);
			}
			catch (Throwable t)
			{returnMessage = getMessageForIPCException(t);}
			return returnMessage;
		}
		else if (call.getMethodName().equals("getPlatformSpecific_T"))
		{
			try
			{
				IPlatformSpecific_T ret_val = this.getPlatformSpecific_T();
				rv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IPlatformSpecific_T.class, ret_val);
			}
			catch (Throwable t)
			{returnMessage = getMessageForIPCException(t);}
			return returnMessage;
		}
		else if (call.getMethodName().equals("getMassUpdateTimeout_T"))
		{
			try
			{
				IMassUpdateTimeout_T ret_val = this.getMassUpdateTimeout_T();
				rv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IMassUpdateTimeout_T.class, ret_val);
			}
			catch (Throwable t)
			{returnMessage = getMessageForIPCException(t);}
			return returnMessage;
		}
		else if (call.getMethodName().equals("getDisableSavingUsername_T"))
		{
			try
			{
				IDisableSavingUsername_T ret_val = this.getDisableSavingUsername_T();
				rv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IDisableSavingUsername_T.class, ret_val);
			}
			catch (Throwable t)
			{returnMessage = getMessageForIPCException(t);}
			return returnMessage;
		}
		else if (call.getMethodName().equals("getUseJCIFSforNTLM_T"))
		{
			try
			{
				IUseJCIFSforNTLM_T ret_val = this.getUseJCIFSforNTLM_T();
				rv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IUseJCIFSforNTLM_T.class, ret_val);
			}
			catch (Throwable t)
			{returnMessage = getMessageForIPCException(t);}
			return returnMessage;
		}
		else if (call.getMethodName().equals("getEditionInfo_T"))
		{
			try
			{
				IEditionInfo_T ret_val = this.getEditionInfo_T();
				rv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IEditionInfo_T.class, ret_val);
			}
			catch (Throwable t)
			{returnMessage = getMessageForIPCException(t);}
			return returnMessage;
		}
		else if (call.getMethodName().equals("getCustom_T"))
		{
			try
			{
				ICustom_T ret_val = this.getCustom_T();
				rv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.ICustom_T.class, ret_val);
			}
			catch (Throwable t)
			{returnMessage = getMessageForIPCException(t);}
			return returnMessage;
		}
		else if (call.getMethodName().equals("getDisableSavingPassword_T"))
		{
			try
			{
				IDisableSavingPassword_T ret_val = this.getDisableSavingPassword_T();
				rv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IDisableSavingPassword_T.class, ret_val);
			}
			catch (Throwable t)
			{returnMessage = getMessageForIPCException(t);}
			return returnMessage;
		}
		else if (call.getMethodName().equals("getVersioning_T"))
		{
			try
			{
				IVersioning_T ret_val = this.getVersioning_T();
				rv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IVersioning_T.class, ret_val);
			}
			catch (Throwable t)
			{returnMessage = getMessageForIPCException(t);}
			return returnMessage;
		}
		else if (call.getMethodName().equals("getSharingLevelList_T"))
		{
			try
			{
				ISharingLevelList_T ret_val = this.getSharingLevelList_T();
				rv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.ISharingLevelList_T.class, ret_val);
			}
			catch (Throwable t)
			{returnMessage = getMessageForIPCException(t);}
			return returnMessage;
		}
		else if (call.getMethodName().equals("getForceSecureRenegotiation_T"))
		{
			try
			{
				IForceSecureRenegotiation_T ret_val = this.getForceSecureRenegotiation_T();
				rv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IForceSecureRenegotiation_T.class, ret_val);
			}
			catch (Throwable t)
			{returnMessage = getMessageForIPCException(t);}
			return returnMessage;
		}
		else if (call.getMethodName().equals("getDisableCookiesPolicyInformationDisplay_T"))
		{
			try
			{
				// The name is compared in full, so a long name like this one must match the Java
				// method name character for character, or the call falls through to super.invoke.
				IDisableCookiesPolicyInformationDisplay_T ret_val = this.getDisableCookiesPolicyInformationDisplay_T();
				rv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IDisableCookiesPolicyInformationDisplay_T.class, ret_val);
			}
			catch (Throwable t)
			{returnMessage = getMessageForIPCException(t);}
			return returnMessage;
		}
		else if (call.getMethodName().equals("getReporting_T"))
		{
			try
			{
				IReporting_T ret_val = this.getReporting_T();
				rv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IReporting_T.class, ret_val);
			}
			catch (Throwable t)
			{returnMessage = getMessageForIPCException(t);}
			return returnMessage;
		}
		else if (call.getMethodName().equals("getForceUnmountOnEndSession_T"))
		{
			try
			{
				IForceUnmountOnEndSession_T ret_val = this.getForceUnmountOnEndSession_T();
				rv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IForceUnmountOnEndSession_T.class, ret_val);
			}
			catch (Throwable t)
			{returnMessage = getMessageForIPCException(t);}
			return returnMessage;
		}
		else if (call.getMethodName().equals("getCookiesPolicyURL_T"))
		{
			try
			{
				ICookiesPolicyURL_T ret_val = this.getCookiesPolicyURL_T();
				rv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.ICookiesPolicyURL_T.class, ret_val);
			}
			catch (Throwable t)
			{returnMessage = getMessageForIPCException(t);}
			return returnMessage;
		}
		else if (call.getMethodName().equals("getNotificationWindowPopupTime_T"))
		{
			try
			{
				INotificationWindowPopupTime_T ret_val = this.getNotificationWindowPopupTime_T();
				rv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.INotificationWindowPopupTime_T.class, ret_val);
			}
			catch (Throwable t)
			{returnMessage = getMessageForIPCException(t);}
			return returnMessage;
		}
		else if (call.getMethodName().equals("getPluginList_T"))
		{
			try
			{
				IPluginList_T ret_val = this.getPluginList_T();
				rv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IPluginList_T.class, ret_val);
			}
			catch (Throwable t)
			{returnMessage = getMessageForIPCException(t);}
			return returnMessage;
		}
		else if (call.getMethodName().equals("getMassUpdateUrl_T"))
		{
			try
			{
				IMassUpdateUrl_T ret_val = this.getMassUpdateUrl_T();
				rv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IMassUpdateUrl_T.class, ret_val);
			}
			catch (Throwable t)
			{returnMessage = getMessageForIPCException(t);}
			return returnMessage;
		}
		else if (call.getMethodName().equals("getLocking_T"))
		{
			try
			{
				ILocking_T ret_val = this.getLocking_T();
				rv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.ILocking_T.class, ret_val);
			}
			catch (Throwable t)
			{returnMessage = getMessageForIPCException(t);}
			return returnMessage;
		}
		else if (call.getMethodName().equals("getAuthentication_T"))
		{
			try
			{
				IAuthentication_T ret_val = this.getAuthentication_T();
				rv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IAuthentication_T.class, ret_val);
			}
			catch (Throwable t)
			{returnMessage = getMessageForIPCException(t);}
			return returnMessage;
		}
		else if (call.getMethodName().equals("getIntellittach_T"))
		{
			try
			{
				IIntellittach_T ret_val = this.getIntellittach_T();
				rv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IIntellittach_T.class, ret_val);
			}
			catch (Throwable t)
			{returnMessage = getMessageForIPCException(t);}
			return returnMessage;
		}
		else if (call.getMethodName().equals("getCollaboration_T"))
		{
			try
			{
				ICollaboration_T ret_val = this.getCollaboration_T();
				rv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.ICollaboration_T.class, ret_val);
			}
			catch (Throwable t)
			{returnMessage = getMessageForIPCException(t);}
			return returnMessage;
		}
		else if (call.getMethodName().equals("getContextMenu_T"))
		{
			try
			{
				IContextMenu_T ret_val = this.getContextMenu_T();
				rv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IContextMenu_T.class, ret_val);
			}
			catch (Throwable t)
			{returnMessage = getMessageForIPCException(t);}
			return returnMessage;
		}
		else if (call.getMethodName().equals("getRemoteAttributesTab_T"))
		{
			try
			{
				IRemoteAttributesTab_T ret_val = this.getRemoteAttributesTab_T();
				rv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IRemoteAttributesTab_T.class, ret_val);
			}
			catch (Throwable t)
			{returnMessage = getMessageForIPCException(t);}
			return returnMessage;
		}
		else if (call.getMethodName().equals("findListElement_string"))
		{
			// The list-operation branches below pop their string argument with popStringVal before
			// making the call; any exception thrown while popping is caught by the outer try and
			// returned through getMessageForIPCException.
			try
			{
				try
				{
					// Only one argument is expected, so it is popped once and passed straight to
					// the delegate.
					String identifier_ = call.getArgs().popStringVal();
					;
				ITransactionalGenericNode ret_val = this.findListElement(identifier_);
					rv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, ret_val);
				}
				catch (com.bridelin.client.jconf.api.exception.JConfException e)
				{MessageException me = new MessageException();me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");me.setInfo(e.getMessage());returnMessage = me;}
			}
			catch (Throwable t)
			{returnMessage = getMessageForIPCException(t);}
			return returnMessage;
		}
		else if (call.getMethodName().equals("findListElementsByRegEx_string"))
		{
			try
			{
				try
				{
					String regEx_ = call.getArgs().popStringVal();
					;
				ITransactionalGenericNode[] ret_val = this.findListElementsByRegEx(regEx_);
					// An array result goes through pushInterfaceArray instead of pushInterface,
					// and is given the element interface class rather than an array class.
					rv.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, ret_val);
				}
				catch (com.bridelin.client.jconf.api.exception.JConfException e)
				{MessageException me = new MessageException();me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");me.setInfo(e.getMessage());returnMessage = me;}
			}
			catch (Throwable t)
			{returnMessage = getMessageForIPCException(t);}
			return returnMessage;
		}
		else if (call.getMethodName().equals("findListElementsByDesc_string"))
		{
			try
			{
				try
				{
					String desc_ = call.getArgs().popStringVal();
					;
				ITransactionalGenericNode[] ret_val = this.findListElementsByDesc(desc_);
					rv.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, ret_val);
				}
				catch (com.bridelin.client.jconf.api.exception.JConfException e)
				{MessageException me = new MessageException();me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");me.setInfo(e.getMessage());returnMessage = me;}
			}
			catch (Throwable t)
			{returnMessage = getMessageForIPCException(t);}
			return returnMessage;
		}
		else if (call.getMethodName().equals("getElementsInArray"))
		{
			try
			{
				// No pop and no inner catch here: getElementsInArray takes nothing and declares no
				// checked exception.
				ITransactionalGenericNode[] ret_val = this.getElementsInArray();
				rv.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, ret_val);
			}
			catch (Throwable t)
			{returnMessage = getMessageForIPCException(t);}
			return returnMessage;
		}
		else if (call.getMethodName().equals("addNewListElement"))
		{
			// The unsuffixed name selects the zero-argument overload; the created element is
			// pushed back as an ITransactionalGenericNode.
			try
			{
				try
				{
					ITransactionalGenericNode ret_val = this.addNewListElement();
					rv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, ret_val);
				}
				catch (com.bridelin.client.jconf.api.exception.JConfException e)
				{MessageException me = new MessageException();me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");me.setInfo(e.getMessage());returnMessage = me;}
			}
			catch (Throwable t)
			{returnMessage = getMessageForIPCException(t);}
			return returnMessage;
		}
		else if (call.getMethodName().equals("addNewListElement_string"))
		{
			try
			{
				try
				{
					// For example, a call named 'addNewListElement_string' carrying the string "a"
					// pops "a" here and runs addNewListElement("a"). The same call without the
					// suffix would reach the branch above and pop nothing.
					String identifier_ = call.getArgs().popStringVal();
					;
				ITransactionalGenericNode ret_val = this.addNewListElement(identifier_);
					rv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, ret_val);
				}
				catch (com.bridelin.client.jconf.api.exception.JConfException e)
				{MessageException me = new MessageException();me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");me.setInfo(e.getMessage());returnMessage = me;}
			}
			catch (Throwable t)
			{returnMessage = getMessageForIPCException(t);}
			return returnMessage;
		}
		else if (call.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode"))
		{
			try
			{
				try
				{
					// The wire name spells out the fully qualified parameter type; the node is
					// obtained with popInterface using the session and
					// ITransactionalGenericNode.class, so the delegate receives an interface-typed
					// value.
					ITransactionalGenericNode node_ = call.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
					;
				// This is a void method: on success the reply is the empty rv, as with setValue.
				this.removeListElement(node_);
				}
				catch (com.bridelin.client.jconf.api.exception.JConfException e)
				{MessageException me = new MessageException();me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");me.setInfo(e.getMessage());returnMessage = me;}
			}
			catch (Throwable t)
			{returnMessage = getMessageForIPCException(t);}
			return returnMessage;
		}
		else if (call.getMethodName().equals("getGenericNode"))
		{
			try
			{
				// getGenericNode declares no JConfException, so only the outer catch applies here.
				ITransactionalGenericNode ret_val = this.getGenericNode();
				rv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, ret_val);
			}
			catch (Throwable t)
			{returnMessage = getMessageForIPCException(t);}
			return returnMessage;
		}
		// Names matched by no branch above are handed to the base Servant; what an unknown name
		// yields is decided by Servant.invoke.
		return super.invoke(call);
	}
	/**
	 * Narrows the base result to T with an unchecked cast. Because T is erased, no type check
	 * happens here, and every delegate method above goes through this override.
	 */
	@Override
	public T getIPCWrappedObject()
	{return (T) super.getIPCWrappedObject();}
}
