/*
 * Exposes an IGlobalSettings object to remote callers over the client's IPC layer. Calls arrive as
 * MessageMethodCall objects in invoke. invoke matches the encoded method name, pops any arguments
 * in parameter order and runs the matching pass-through method. It then replies with either a
 * MessageReturnValue carrying the result or a MessageException. Each pass-through forwards
 * unchanged to the object returned by getIPCWrappedObject, which the constructor hands to the
 * Servant base with the session and a reference number. Names not handled here fall through to the
 * base class's invoke.
 */
package com.bridelin.client.drive.service.config.global.servants;

import com.bridelin.client.drive.service.config.global.IGlobalSettings;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;

/**
 * The type parameter T only changes the static type returned by getIPCWrappedObject; the base
 * class is parameterised on IGlobalSettings itself. The public methods serve both as the local
 * delegation surface and as the targets that invoke dispatches to. A method with no matching name
 * branch in invoke can still be called locally, but a remote call for it reaches super.invoke
 * instead.
 */
public  class IGlobalSettingsServant<T extends IGlobalSettings>   extends Servant<IGlobalSettings>
	{
	//Constructor
	public IGlobalSettingsServant(Session session, IGlobalSettings localObject,Long localReference)
		{
		// Hands the session, wrapped object and reference number to Servant; everything else in
		// this class reaches them only through the inherited getIPCSession and
		// getIPCWrappedObject.
		super(session,localObject,localReference);
		}
	/**Pass through to the IPC wrapped object*/
	public java.lang.Object getValue()
		{
		// The result is untyped, so invoke marshals it with pushObject rather than pushInterface.
		return(getIPCWrappedObject().getValue());
		}
	/**Pass through to the IPC wrapped object*/
	public void setValue(java.lang.Object value)throws com.bridelin.client.jconf.api.exception.JConfException
		{
		// A JConfException from the wrapped object propagates to the caller; invoke turns it into
		// a MessageException named after JConfException instead of the generic IPC error reply.
		getIPCWrappedObject().setValue(value);
		}
	/**Pass through to the IPC wrapped object*/
	public com.bridelin.client.drive.service.config.IXdConfig getParent()throws com.bridelin.client.jconf.api.exception.JConfException
		{
		// Unlike the typed getters below, this one declares JConfException, so its invoke branch
		// has an inner handler for it.
		return(getIPCWrappedObject().getParent());
		}
	/**Pass through to the IPC wrapped object*/
	public com.bridelin.client.drive.service.config.global.IInstallDir getInstallDir()
		{
		// This and the following typed getters through getEditionInfo declare no checked
		// exception. Their invoke branches therefore have no JConfException handler, and any
		// failure goes through getMessageForIPCException.
		return(getIPCWrappedObject().getInstallDir());
		}
	/**Pass through to the IPC wrapped object*/
	public com.bridelin.client.drive.service.config.global.IVersioning getVersioning()
		{
		return(getIPCWrappedObject().getVersioning());
		}
	/**Pass through to the IPC wrapped object*/
	public com.bridelin.client.drive.service.config.global.IDisableSavingPassword getDisableSavingPassword()
		{
		return(getIPCWrappedObject().getDisableSavingPassword());
		}
	/**Pass through to the IPC wrapped object*/
	public com.bridelin.client.drive.service.config.global.ISharingLevelList getSharingLevelList()
		{
		return(getIPCWrappedObject().getSharingLevelList());
		}
	/**Pass through to the IPC wrapped object*/
	public com.bridelin.client.drive.service.config.global.IForceSecureRenegotiation getForceSecureRenegotiation()
		{
		return(getIPCWrappedObject().getForceSecureRenegotiation());
		}
	/**Pass through to the IPC wrapped object*/
	public com.bridelin.client.drive.service.config.global.IDisableCookiesPolicyInformationDisplay getDisableCookiesPolicyInformationDisplay()
		{
		return(getIPCWrappedObject().getDisableCookiesPolicyInformationDisplay());
		}
	/**Pass through to the IPC wrapped object*/
	public com.bridelin.client.drive.service.config.global.IMassUpdateCurrentVersion getMassUpdateCurrentVersion()
		{
		return(getIPCWrappedObject().getMassUpdateCurrentVersion());
		}
	/**Pass through to the IPC wrapped object*/
	public com.bridelin.client.drive.service.config.global.ICookiesPolicyURL getCookiesPolicyURL()
		{
		return(getIPCWrappedObject().getCookiesPolicyURL());
		}
	/**Pass through to the IPC wrapped object*/
	public com.bridelin.client.drive.service.config.global.ISuppressShellInfoTip getSuppressShellInfoTip()
		{
		return(getIPCWrappedObject().getSuppressShellInfoTip());
		}
	/**Pass through to the IPC wrapped object*/
	public com.bridelin.client.drive.service.config.global.INotificationWindowPopupTime getNotificationWindowPopupTime()
		{
		return(getIPCWrappedObject().getNotificationWindowPopupTime());
		}
	/**Pass through to the IPC wrapped object*/
	public com.bridelin.client.drive.service.config.global.IPluginList getPluginList()
		{
		return(getIPCWrappedObject().getPluginList());
		}
	/**Pass through to the IPC wrapped object*/
	public com.bridelin.client.drive.service.config.global.IPlatformSpecific getPlatformSpecific()
		{
		return(getIPCWrappedObject().getPlatformSpecific());
		}
	/**Pass through to the IPC wrapped object*/
	public com.bridelin.client.drive.service.config.global.IMassUpdateUrl getMassUpdateUrl()
		{
		return(getIPCWrappedObject().getMassUpdateUrl());
		}
	/**Pass through to the IPC wrapped object*/
	public com.bridelin.client.drive.service.config.global.ILocking getLocking()
		{
		return(getIPCWrappedObject().getLocking());
		}
	/**Pass through to the IPC wrapped object*/
	public com.bridelin.client.drive.service.config.global.IIntellittach getIntellittach()
		{
		return(getIPCWrappedObject().getIntellittach());
		}
	/**Pass through to the IPC wrapped object*/
	public com.bridelin.client.drive.service.config.global.IAuthentication getAuthentication()
		{
		return(getIPCWrappedObject().getAuthentication());
		}
	/**Pass through to the IPC wrapped object*/
	public com.bridelin.client.drive.service.config.global.IMassUpdateTimeout getMassUpdateTimeout()
		{
		return(getIPCWrappedObject().getMassUpdateTimeout());
		}
	/**Pass through to the IPC wrapped object*/
	public com.bridelin.client.drive.service.config.global.IDisableSavingUsername getDisableSavingUsername()
		{
		return(getIPCWrappedObject().getDisableSavingUsername());
		}
	/**Pass through to the IPC wrapped object*/
	public com.bridelin.client.drive.service.config.global.IUseJCIFSforNTLM getUseJCIFSforNTLM()
		{
		return(getIPCWrappedObject().getUseJCIFSforNTLM());
		}
	/**Pass through to the IPC wrapped object*/
	public com.bridelin.client.drive.service.config.global.IRemoteAttributesTab getRemoteAttributesTab()
		{
		return(getIPCWrappedObject().getRemoteAttributesTab());
		}
	/**Pass through to the IPC wrapped object*/
	public com.bridelin.client.drive.service.config.global.ICustom getCustom()
		{
		return(getIPCWrappedObject().getCustom());
		}
	/**Pass through to the IPC wrapped object*/
	public com.bridelin.client.drive.service.config.global.IEditionInfo getEditionInfo()
		{
		return(getIPCWrappedObject().getEditionInfo());
		}
	/**Pass through to the IPC wrapped object*/
	public com.bridelin.client.jconf.api.IGenericNode findListElement(java.lang.String name)throws com.bridelin.client.jconf.api.exception.JConfException
		{
		// invoke reaches this through the key findListElement_string and reads the name with
		// popStringVal.
		return(getIPCWrappedObject().findListElement(name));
		}
	/**Pass through to the IPC wrapped object*/
	public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(java.lang.String regex)throws com.bridelin.client.jconf.api.exception.JConfException
		{
		// Returns an array, which invoke marshals in one reply with pushInterfaceArray, using
		// IGenericNode as the element type.
		return(getIPCWrappedObject().findListElementsByRegEx(regex));
		}
	/**Pass through to the IPC wrapped object*/
	public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(java.lang.String description)throws com.bridelin.client.jconf.api.exception.JConfException
		{
		return(getIPCWrappedObject().findListElementsByDesc(description));
		}
	/**Pass through to the IPC wrapped object*/
	public com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray()
		{
		// No arguments and no checked exception; the array result also goes through
		// pushInterfaceArray.
		return(getIPCWrappedObject().getElementsInArray());
		}
	/**Pass through to the IPC wrapped object*/
	public com.bridelin.client.jconf.api.IGenericNode addNewListElement()throws com.bridelin.client.jconf.api.exception.JConfException
		{
		// invoke dispatches this no-argument overload as plain addNewListElement and the String
		// overload as addNewListElement_string. The exact-match comparisons keep the two apart.
		return(getIPCWrappedObject().addNewListElement());
		}
	/**Pass through to the IPC wrapped object*/
	public com.bridelin.client.jconf.api.IGenericNode addNewListElement(java.lang.String name)throws com.bridelin.client.jconf.api.exception.JConfException
		{
		return(getIPCWrappedObject().addNewListElement(name));
		}
	/**Pass through to the IPC wrapped object*/
	public void removeListElement(com.bridelin.client.jconf.api.IGenericNode node)throws com.bridelin.client.jconf.api.exception.JConfException
		{
		// In invoke the node arrives as an interface reference, popped with popInterface for
		// IGenericNode before being passed here.
		getIPCWrappedObject().removeListElement(node);
		}
	/**Pass through to the IPC wrapped object*/
	public com.bridelin.client.drive.service.config.global.IGlobalSettings_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node,com.bridelin.client.jconf.api.IConfigTransaction transaction)throws com.bridelin.client.jconf.api.exception.JConfException
		{
		// Argument order matters: invoke pops node first and transaction second, so a caller must
		// push them in that same order.
		return(getIPCWrappedObject().createTransactionalInstance(node,transaction));
		}
	/**Pass through to the IPC wrapped object*/
	public com.bridelin.client.jconf.api.IGenericNode getGenericNode()
		{
		return(getIPCWrappedObject().getGenericNode());
		}
	/**Used for dispatching function calls to the real object 
	 * @param methodcall MessageMethodCall for method to invoke
	 * @return A message which relays the result of the method invocation.
	 */
	public Message invoke(MessageMethodCall methodcall)
		{
		// One MessageReturnValue is built per call before the name is known. Branches push their
		// result into its argument list. A JConfException branch replaces it with a new
		// MessageException through the shared exception variable.
		MessageException exception = null;MessageReturnValue message = new MessageReturnValue(); 
		Object result = null; //value to return
		
		Message returnmessage = null;
		// Dispatch is a chain of exact string comparisons tested top to bottom, and the first
		// match returns. No-argument methods use the bare name, while methods with parameters
		// append an underscore and a type token per parameter. For example, setValue(Object)
		// arrives as setValue_Object and findListElement(String) as findListElement_string.
		if(methodcall.getMethodName().equals("getValue"))
			{
			try{
				// getValue declares no checked exception, so there is no inner handler here;
				// anything thrown, including a failure inside pushObject, reaches the outer
				// Throwable catch.
				Object result1 = this.getValue();
				// The return value is written into the reply's argument list, the same kind of
				// list the caller's arguments are popped from.
				message.getArgs().pushObject(getIPCSession(), result1);
				result = message;
				returnmessage = (Message)result;
				}
			catch(java.lang.Throwable e){
				// getMessageForIPCException is inherited and builds the reply for any throwable
				// that is not caught as a declared JConfException. As a result, none of these
				// branches lets an exception escape invoke.
				returnmessage = (Message) getMessageForIPCException(e);
				}
			return(returnmessage);
			}
		if(methodcall.getMethodName().equals("setValue_Object"))
			{
			try{
				// Preset to the empty return value so that on success this void call still answers
				// with a MessageReturnValue carrying no arguments; the catch below overwrites it
				// on failure.
				result = message;
				try{
					// popObject is the counterpart of pushObject and yields an untyped value, so
					// the cast to Object cannot fail.
					java.lang.Object value = 
						(java.lang.Object)methodcall.getArgs().popObject(getIPCSession())
						; 
					setValue(value);
					}
				catch(com.bridelin.client.jconf.api.exception.JConfException ex){
					// Only the interface name and message are set on the MessageException here; no
					// stack trace or cause is copied into it.
					result = exception = new MessageException();
					// The name is a fixed literal, so a subclass of JConfException caught here is
					// reported under the base class name.
					exception.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					exception.setInfo(ex.getMessage());
					}
				// This is either the filled return value or the MessageException, depending on
				// which path ran.
				returnmessage = (Message)result;
				}
			catch(java.lang.Throwable e){
				returnmessage = (Message) getMessageForIPCException(e);
				}
			return(returnmessage);
			}
		if(methodcall.getMethodName().equals("getParent"))
			{
			try{
				// Set before the call for the same reason as in setValue: a successful call leaves
				// the pushed IXdConfig in message, and a JConfException swaps it out.
				result = message;
				try{
					com.bridelin.client.drive.service.config.IXdConfig result1 = this.getParent();
					// pushInterface is given the declared type IXdConfig, not the runtime class of
					// result1, as the interface to marshal under.
					message.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.IXdConfig.class, result1);
					}
				catch(com.bridelin.client.jconf.api.exception.JConfException ex){
					result = exception = new MessageException();
					exception.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					exception.setInfo(ex.getMessage());
					}
				returnmessage = (Message)result;
				}
			catch(java.lang.Throwable e){
				returnmessage = (Message) getMessageForIPCException(e);
				}
			return(returnmessage);
			}
		// The typed getter branches from here through getEditionInfo share one shape: call, push
		// with the declared interface class, then set result. A failure in either of the first two
		// steps skips the assignment and goes to getMessageForIPCException.
		if(methodcall.getMethodName().equals("getInstallDir"))
			{
			try{
				com.bridelin.client.drive.service.config.global.IInstallDir result1 = this.getInstallDir();
				message.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IInstallDir.class, result1);
				// Assigned only after pushInterface succeeds, so a reply whose push failed is
				// replaced by the error message rather than returned.
				result = message; 
				returnmessage = (Message)result;
				}
			catch(java.lang.Throwable e){
				returnmessage = (Message) getMessageForIPCException(e);
				}
			return(returnmessage);
			}
		if(methodcall.getMethodName().equals("getVersioning"))
			{
			try{
				com.bridelin.client.drive.service.config.global.IVersioning result1 = this.getVersioning();
				message.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IVersioning.class, result1);
				result = message; 
				returnmessage = (Message)result;
				}
			catch(java.lang.Throwable e){
				returnmessage = (Message) getMessageForIPCException(e);
				}
			return(returnmessage);
			}
		if(methodcall.getMethodName().equals("getDisableSavingPassword"))
			{
			try{
				com.bridelin.client.drive.service.config.global.IDisableSavingPassword result1 = this.getDisableSavingPassword();
				message.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IDisableSavingPassword.class, result1);
				result = message; 
				returnmessage = (Message)result;
				}
			catch(java.lang.Throwable e){
				returnmessage = (Message) getMessageForIPCException(e);
				}
			return(returnmessage);
			}
		if(methodcall.getMethodName().equals("getSharingLevelList"))
			{
			try{
				com.bridelin.client.drive.service.config.global.ISharingLevelList result1 = this.getSharingLevelList();
				message.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.ISharingLevelList.class, result1);
				result = message; 
				returnmessage = (Message)result;
				}
			catch(java.lang.Throwable e){
				returnmessage = (Message) getMessageForIPCException(e);
				}
			return(returnmessage);
			}
		// Example: a call named getForceSecureRenegotiation fails every earlier comparison, runs
		// the getter and replies with one interface argument typed IForceSecureRenegotiation.
		if(methodcall.getMethodName().equals("getForceSecureRenegotiation"))
			{
			try{
				com.bridelin.client.drive.service.config.global.IForceSecureRenegotiation result1 = this.getForceSecureRenegotiation();
				message.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IForceSecureRenegotiation.class, result1);
				result = message; 
				returnmessage = (Message)result;
				}
			catch(java.lang.Throwable e){
				returnmessage = (Message) getMessageForIPCException(e);
				}
			return(returnmessage);
			}
		if(methodcall.getMethodName().equals("getDisableCookiesPolicyInformationDisplay"))
			{
			try{
				com.bridelin.client.drive.service.config.global.IDisableCookiesPolicyInformationDisplay result1 = this.getDisableCookiesPolicyInformationDisplay();
				message.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IDisableCookiesPolicyInformationDisplay.class, result1);
				result = message; 
				returnmessage = (Message)result;
				}
			catch(java.lang.Throwable e){
				returnmessage = (Message) getMessageForIPCException(e);
				}
			return(returnmessage);
			}
		if(methodcall.getMethodName().equals("getMassUpdateCurrentVersion"))
			{
			try{
				com.bridelin.client.drive.service.config.global.IMassUpdateCurrentVersion result1 = this.getMassUpdateCurrentVersion();
				message.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IMassUpdateCurrentVersion.class, result1);
				result = message; 
				returnmessage = (Message)result;
				}
			catch(java.lang.Throwable e){
				returnmessage = (Message) getMessageForIPCException(e);
				}
			return(returnmessage);
			}
		if(methodcall.getMethodName().equals("getCookiesPolicyURL"))
			{
			try{
				com.bridelin.client.drive.service.config.global.ICookiesPolicyURL result1 = this.getCookiesPolicyURL();
				message.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.ICookiesPolicyURL.class, result1);
				result = message; 
				returnmessage = (Message)result;
				}
			catch(java.lang.Throwable e){
				returnmessage = (Message) getMessageForIPCException(e);
				}
			return(returnmessage);
			}
		if(methodcall.getMethodName().equals("getSuppressShellInfoTip"))
			{
			try{
				com.bridelin.client.drive.service.config.global.ISuppressShellInfoTip result1 = this.getSuppressShellInfoTip();
				message.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.ISuppressShellInfoTip.class, result1);
				result = message; 
				returnmessage = (Message)result;
				}
			catch(java.lang.Throwable e){
				returnmessage = (Message) getMessageForIPCException(e);
				}
			return(returnmessage);
			}
		if(methodcall.getMethodName().equals("getNotificationWindowPopupTime"))
			{
			try{
				com.bridelin.client.drive.service.config.global.INotificationWindowPopupTime result1 = this.getNotificationWindowPopupTime();
				message.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.INotificationWindowPopupTime.class, result1);
				result = message; 
				returnmessage = (Message)result;
				}
			catch(java.lang.Throwable e){
				returnmessage = (Message) getMessageForIPCException(e);
				}
			return(returnmessage);
			}
		// A single IPluginList reference is returned here, not an array, so pushInterface is used
		// rather than pushInterfaceArray.
		if(methodcall.getMethodName().equals("getPluginList"))
			{
			try{
				com.bridelin.client.drive.service.config.global.IPluginList result1 = this.getPluginList();
				message.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IPluginList.class, result1);
				result = message; 
				returnmessage = (Message)result;
				}
			catch(java.lang.Throwable e){
				returnmessage = (Message) getMessageForIPCException(e);
				}
			return(returnmessage);
			}
		if(methodcall.getMethodName().equals("getPlatformSpecific"))
			{
			try{
				com.bridelin.client.drive.service.config.global.IPlatformSpecific result1 = this.getPlatformSpecific();
				message.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IPlatformSpecific.class, result1);
				result = message; 
				returnmessage = (Message)result;
				}
			catch(java.lang.Throwable e){
				returnmessage = (Message) getMessageForIPCException(e);
				}
			return(returnmessage);
			}
		if(methodcall.getMethodName().equals("getMassUpdateUrl"))
			{
			try{
				com.bridelin.client.drive.service.config.global.IMassUpdateUrl result1 = this.getMassUpdateUrl();
				message.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IMassUpdateUrl.class, result1);
				result = message; 
				returnmessage = (Message)result;
				}
			catch(java.lang.Throwable e){
				returnmessage = (Message) getMessageForIPCException(e);
				}
			return(returnmessage);
			}
		if(methodcall.getMethodName().equals("getLocking"))
			{
			try{
				com.bridelin.client.drive.service.config.global.ILocking result1 = this.getLocking();
				message.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.ILocking.class, result1);
				result = message; 
				returnmessage = (Message)result;
				}
			catch(java.lang.Throwable e){
				returnmessage = (Message) getMessageForIPCException(e);
				}
			return(returnmessage);
			}
		if(methodcall.getMethodName().equals("getIntellittach"))
			{
			try{
				com.bridelin.client.drive.service.config.global.IIntellittach result1 = this.getIntellittach();
				message.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IIntellittach.class, result1);
				result = message; 
				returnmessage = (Message)result;
				}
			catch(java.lang.Throwable e){
				returnmessage = (Message) getMessageForIPCException(e);
				}
			return(returnmessage);
			}
		if(methodcall.getMethodName().equals("getAuthentication"))
			{
			try{
				com.bridelin.client.drive.service.config.global.IAuthentication result1 = this.getAuthentication();
				message.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IAuthentication.class, result1);
				result = message; 
				returnmessage = (Message)result;
				}
			catch(java.lang.Throwable e){
				returnmessage = (Message) getMessageForIPCException(e);
				}
			return(returnmessage);
			}
		// No-argument branches such as this one never read methodcall's argument list; only the
		// name is consulted.
		if(methodcall.getMethodName().equals("getMassUpdateTimeout"))
			{
			try{
				com.bridelin.client.drive.service.config.global.IMassUpdateTimeout result1 = this.getMassUpdateTimeout();
				message.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IMassUpdateTimeout.class, result1);
				result = message; 
				returnmessage = (Message)result;
				}
			catch(java.lang.Throwable e){
				returnmessage = (Message) getMessageForIPCException(e);
				}
			return(returnmessage);
			}
		if(methodcall.getMethodName().equals("getDisableSavingUsername"))
			{
			try{
				com.bridelin.client.drive.service.config.global.IDisableSavingUsername result1 = this.getDisableSavingUsername();
				message.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IDisableSavingUsername.class, result1);
				result = message; 
				returnmessage = (Message)result;
				}
			catch(java.lang.Throwable e){
				returnmessage = (Message) getMessageForIPCException(e);
				}
			return(returnmessage);
			}
		if(methodcall.getMethodName().equals("getUseJCIFSforNTLM"))
			{
			try{
				com.bridelin.client.drive.service.config.global.IUseJCIFSforNTLM result1 = this.getUseJCIFSforNTLM();
				message.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IUseJCIFSforNTLM.class, result1);
				result = message; 
				returnmessage = (Message)result;
				}
			catch(java.lang.Throwable e){
				returnmessage = (Message) getMessageForIPCException(e);
				}
			return(returnmessage);
			}
		if(methodcall.getMethodName().equals("getRemoteAttributesTab"))
			{
			try{
				com.bridelin.client.drive.service.config.global.IRemoteAttributesTab result1 = this.getRemoteAttributesTab();
				message.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IRemoteAttributesTab.class, result1);
				result = message; 
				returnmessage = (Message)result;
				}
			catch(java.lang.Throwable e){
				returnmessage = (Message) getMessageForIPCException(e);
				}
			return(returnmessage);
			}
		if(methodcall.getMethodName().equals("getCustom"))
			{
			try{
				com.bridelin.client.drive.service.config.global.ICustom result1 = this.getCustom();
				message.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.ICustom.class, result1);
				result = message; 
				returnmessage = (Message)result;
				}
			catch(java.lang.Throwable e){
				returnmessage = (Message) getMessageForIPCException(e);
				}
			return(returnmessage);
			}
		if(methodcall.getMethodName().equals("getEditionInfo"))
			{
			try{
				com.bridelin.client.drive.service.config.global.IEditionInfo result1 = this.getEditionInfo();
				message.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IEditionInfo.class, result1);
				result = message; 
				returnmessage = (Message)result;
				}
			catch(java.lang.Throwable e){
				returnmessage = (Message) getMessageForIPCException(e);
				}
			return(returnmessage);
			}
		// String parameters are read with popStringVal rather than popObject, matching the _string
		// token in the dispatched name.
		if(methodcall.getMethodName().equals("findListElement_string"))
			{
			try{
				result = message; 
				try{
					java.lang.String name = 
						(java.lang.String)methodcall.getArgs().popStringVal()
						; 
					// The lookup runs inside the inner try, so a JConfException from it becomes a
					// MessageException instead of the generic error reply.
					com.bridelin.client.jconf.api.IGenericNode result1 = this.findListElement(name);
					message.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, result1);
					}
				catch(com.bridelin.client.jconf.api.exception.JConfException ex){
					result = exception = new MessageException();
					exception.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					exception.setInfo(ex.getMessage());
					}
				returnmessage = (Message)result;
				}
			catch(java.lang.Throwable e){
				returnmessage = (Message) getMessageForIPCException(e);
				}
			return(returnmessage);
			}
		// Several matching nodes can come back; they travel in one reply via pushInterfaceArray.
		if(methodcall.getMethodName().equals("findListElementsByRegEx_string"))
			{
			try{
				result = message; 
				try{
					java.lang.String regex = 
						(java.lang.String)methodcall.getArgs().popStringVal()
						; 
					com.bridelin.client.jconf.api.IGenericNode[] result1 = this.findListElementsByRegEx(regex);
					message.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, result1);
					}
				catch(com.bridelin.client.jconf.api.exception.JConfException ex){
					result = exception = new MessageException();
					exception.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					exception.setInfo(ex.getMessage());
					}
				returnmessage = (Message)result;
				}
			catch(java.lang.Throwable e){
				returnmessage = (Message) getMessageForIPCException(e);
				}
			return(returnmessage);
			}
		if(methodcall.getMethodName().equals("findListElementsByDesc_string"))
			{
			try{
				result = message; 
				try{
					java.lang.String description = 
						(java.lang.String)methodcall.getArgs().popStringVal()
						; 
					// Same shape as the regex search, but the popped string is passed on as a
					// description.
					com.bridelin.client.jconf.api.IGenericNode[] result1 = this.findListElementsByDesc(description);
					message.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, result1);
					}
				catch(com.bridelin.client.jconf.api.exception.JConfException ex){
					result = exception = new MessageException();
					exception.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					exception.setInfo(ex.getMessage());
					}
				returnmessage = (Message)result;
				}
			catch(java.lang.Throwable e){
				returnmessage = (Message) getMessageForIPCException(e);
				}
			return(returnmessage);
			}
		if(methodcall.getMethodName().equals("getElementsInArray"))
			{
			try{
				// No checked exception here, so result is assigned after the push, as in the typed
				// getters.
				com.bridelin.client.jconf.api.IGenericNode[] result1 = this.getElementsInArray();
				message.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, result1);
				result = message; 
				returnmessage = (Message)result;
				}
			catch(java.lang.Throwable e){
				returnmessage = (Message) getMessageForIPCException(e);
				}
			return(returnmessage);
			}
		// Exact matching keeps this branch from taking addNewListElement_string, which is tested
		// next.
		if(methodcall.getMethodName().equals("addNewListElement"))
			{
			try{
				result = message; 
				try{
					com.bridelin.client.jconf.api.IGenericNode result1 = this.addNewListElement();
					message.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, result1);
					}
				catch(com.bridelin.client.jconf.api.exception.JConfException ex){
					result = exception = new MessageException();
					exception.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					exception.setInfo(ex.getMessage());
					}
				returnmessage = (Message)result;
				}
			catch(java.lang.Throwable e){
				returnmessage = (Message) getMessageForIPCException(e);
				}
			return(returnmessage);
			}
		if(methodcall.getMethodName().equals("addNewListElement_string"))
			{
			try{
				result = message; 
				try{
					java.lang.String name = 
						(java.lang.String)methodcall.getArgs().popStringVal()
						; 
					com.bridelin.client.jconf.api.IGenericNode result1 = this.addNewListElement(name);
					message.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, result1);
					}
				catch(com.bridelin.client.jconf.api.exception.JConfException ex){
					result = exception = new MessageException();
					exception.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					exception.setInfo(ex.getMessage());
					}
				returnmessage = (Message)result;
				}
			catch(java.lang.Throwable e){
				returnmessage = (Message) getMessageForIPCException(e);
				}
			return(returnmessage);
			}
		// For this parameter the full interface name is part of the dispatch key, unlike the short
		// tokens used for String and Object parameters.
		if(methodcall.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.IGenericNode"))
			{
			try{
				result = message; 
				try{
					// popInterface with IGenericNode reads back a reference the caller pushed for
					// a node and yields an IGenericNode that can be handed to the wrapped object.
					com.bridelin.client.jconf.api.IGenericNode node = 
						(com.bridelin.client.jconf.api.IGenericNode)methodcall.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class)
						; 
					// A void call: on success the reply is the empty MessageReturnValue preset
					// above.
					removeListElement(node);
					}
				catch(com.bridelin.client.jconf.api.exception.JConfException ex){
					result = exception = new MessageException();
					exception.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					exception.setInfo(ex.getMessage());
					}
				returnmessage = (Message)result;
				}
			catch(java.lang.Throwable e){
				returnmessage = (Message) getMessageForIPCException(e);
				}
			return(returnmessage);
			}
		// Two parameters give a key with two type tokens, in declaration order:
		// ITransactionalGenericNode, then IConfigTransaction.
		if(methodcall.getMethodName().equals("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction"))
			{
			try{
				result = message; 
				try{
					// node is popped before transaction; this order has to match the order the
					// caller pushed them in, or the pops read the wrong argument.
					com.bridelin.client.jconf.api.ITransactionalGenericNode node = 
						(com.bridelin.client.jconf.api.ITransactionalGenericNode)methodcall.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class)
						; 
					com.bridelin.client.jconf.api.IConfigTransaction transaction = 
						(com.bridelin.client.jconf.api.IConfigTransaction)methodcall.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IConfigTransaction.class)
						; 
					com.bridelin.client.drive.service.config.global.IGlobalSettings_T result1 = this.createTransactionalInstance(node,transaction);
					// The transactional instance is sent back as an IGlobalSettings_T interface
					// reference.
					message.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IGlobalSettings_T.class, result1);
					}
				catch(com.bridelin.client.jconf.api.exception.JConfException ex){
					result = exception = new MessageException();
					exception.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					exception.setInfo(ex.getMessage());
					}
				returnmessage = (Message)result;
				}
			catch(java.lang.Throwable e){
				returnmessage = (Message) getMessageForIPCException(e);
				}
			return(returnmessage);
			}
		if(methodcall.getMethodName().equals("getGenericNode"))
			{
			try{
				// Like the typed getters, this declares no checked exception, so only the outer
				// Throwable catch guards it.
				com.bridelin.client.jconf.api.IGenericNode result1 = this.getGenericNode();
				message.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, result1);
				result = message; 
				returnmessage = (Message)result;
				}
			catch(java.lang.Throwable e){
				returnmessage = (Message) getMessageForIPCException(e);
				}
			return(returnmessage);
			}
		// Any name not matched above, including an overload spelled differently from these keys,
		// is left to Servant.invoke.
		return(super.invoke(methodcall));
		}
	public T getIPCWrappedObject()
		{
		// The cast is unchecked: T erases to IGlobalSettings, so here the object is only checked
		// as IGlobalSettings at run time. Any narrower check for a concrete T happens where a
		// caller assigns the result.
		return((T)super.getIPCWrappedObject());
		}
	}
