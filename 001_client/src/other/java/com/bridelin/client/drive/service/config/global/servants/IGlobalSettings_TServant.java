/*
 * Exposes an IGlobalSettings_T object to a remote peer over an IPC session. The invoke method
 * receives a MessageMethodCall and matches its method name string. It then unpacks any argument
 * from the call's args, calls the same-named method on this servant, and packs the result into a
 * MessageReturnValue. Each public method forwards to the object from getIPCWrappedObject, which
 * the constructor handed to Servant along with the session and IPC id. Because invoke calls these
 * methods on this rather than on the wrapped object, a subclass that overrides one changes what
 * the peer receives. A JConfException becomes a MessageException naming that class, any other
 * Throwable goes through getMessageForIPCException, and unmatched names go to super.invoke.
 */
package com.bridelin.client.drive.service.config.global.servants;

import com.bridelin.client.drive.service.config.global.IGlobalSettings_T;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
To use, extend this class and override methods that you wish to implement on the server. That's it.

If you wish to prevent a particular method from be invoked (either because it won't be used, or because
you want to hide the implementation), simply implement the method, but don't do anything inside that method -
the return value will be null
*/
public class IGlobalSettings_TServant<T extends IGlobalSettings_T>  extends Servant<IGlobalSettings_T>
{

	/**
	 * Declares no fields of its own; the session, wrapped object and id live in Servant and are
	 * read back through getIPCSession and getIPCWrappedObject. The wrappedObject parameter is
	 * typed IGlobalSettings_T, not T, so the narrower type a subclass chooses is not checked when
	 * the servant is built.
	 */
	public IGlobalSettings_TServant(com.bridelin.client.ipc.Session session, IGlobalSettings_T wrappedObject, Long ipcId)
	{
		// Every forwarding method below calls straight through the object stored here without a
		// null check, so a null wrappedObject would only fail when the first remote call arrives.
		super(session, wrappedObject, ipcId);
	}

	

	/**
	Calls the method of the same name on the server, and proxies the result.
	*/

	public java.lang.Object getValue()
	{
		// Returns a plain Object, which is why its invoke branch marshals the result with
		// pushObject instead of pushInterface like the typed getters.
		return ( getIPCWrappedObject().getValue() ); 
	}

	/**
	Calls the method of the same name on the server, and proxies the result.
	*/

	public void setValue(java.lang.Object value ) 
	throws com.bridelin.client.jconf.api.exception.JConfException
	{
		// Any JConfException from the wrapped object passes through unchanged; invoke is where it
		// is turned into a MessageException for the peer.
		getIPCWrappedObject().setValue(value);
	}

	/**
	Calls the method of the same name on the server, and proxies the result.
	*/

	public com.bridelin.client.drive.service.config.IXdConfig_T getParent()
	throws com.bridelin.client.jconf.api.exception.JConfException
	{
		// Unlike the other child getters this one declares JConfException, so its invoke branch
		// carries the extra inner catch. Its result type comes from the parent config package
		// rather than the global package.
		return ( getIPCWrappedObject().getParent() ); 
	}

	/**
	Calls the method of the same name on the server, and proxies the result.
	*/

	public com.bridelin.client.drive.service.config.global.IInstallDir_T getInstallDir_T() 
	{
		// From here through getEditionInfo_T the getters take no arguments and declare no checked
		// exception. Whatever the wrapped object returns, null included, is handed back as is, and
		// invoke sends it as an interface reference of the declared return type.
		return ( getIPCWrappedObject().getInstallDir_T() ); 
	}

	/**
	Calls the method of the same name on the server, and proxies the result.
	*/

	public com.bridelin.client.drive.service.config.global.IVersioning_T getVersioning_T() 
	{
		// Same pattern; a subclass can override this to return a different IVersioning_T, and
		// invoke will send that one instead.
		return ( getIPCWrappedObject().getVersioning_T() ); 
	}

	/**
	Calls the method of the same name on the server, and proxies the result.
	*/

	public com.bridelin.client.drive.service.config.global.IDisableSavingPassword_T getDisableSavingPassword_T() 
	{
		return ( getIPCWrappedObject().getDisableSavingPassword_T() ); 
	}

	/**
	Calls the method of the same name on the server, and proxies the result.
	*/

	public com.bridelin.client.drive.service.config.global.ISharingLevelList_T getSharingLevelList_T() 
	{
		return ( getIPCWrappedObject().getSharingLevelList_T() ); 
	}

	/**
	Calls the method of the same name on the server, and proxies the result.
	*/

	public com.bridelin.client.drive.service.config.global.IForceSecureRenegotiation_T getForceSecureRenegotiation_T() 
	{
		// Only a RuntimeException or Error can leave this method, and invoke reports those through
		// getMessageForIPCException.
		return ( getIPCWrappedObject().getForceSecureRenegotiation_T() ); 
	}

	/**
	Calls the method of the same name on the server, and proxies the result.
	*/

	public com.bridelin.client.drive.service.config.global.IDisableCookiesPolicyInformationDisplay_T getDisableCookiesPolicyInformationDisplay_T() 
	{
		return ( getIPCWrappedObject().getDisableCookiesPolicyInformationDisplay_T() ); 
	}

	/**
	Calls the method of the same name on the server, and proxies the result.
	*/

	public com.bridelin.client.drive.service.config.global.IMassUpdateCurrentVersion_T getMassUpdateCurrentVersion_T() 
	{
		return ( getIPCWrappedObject().getMassUpdateCurrentVersion_T() ); 
	}

	/**
	Calls the method of the same name on the server, and proxies the result.
	*/

	public com.bridelin.client.drive.service.config.global.ICookiesPolicyURL_T getCookiesPolicyURL_T() 
	{
		return ( getIPCWrappedObject().getCookiesPolicyURL_T() ); 
	}

	/**
	Calls the method of the same name on the server, and proxies the result.
	*/

	public com.bridelin.client.drive.service.config.global.ISuppressShellInfoTip_T getSuppressShellInfoTip_T() 
	{
		return ( getIPCWrappedObject().getSuppressShellInfoTip_T() ); 
	}

	/**
	Calls the method of the same name on the server, and proxies the result.
	*/

	public com.bridelin.client.drive.service.config.global.INotificationWindowPopupTime_T getNotificationWindowPopupTime_T() 
	{
		return ( getIPCWrappedObject().getNotificationWindowPopupTime_T() ); 
	}

	/**
	Calls the method of the same name on the server, and proxies the result.
	*/

	public com.bridelin.client.drive.service.config.global.IPluginList_T getPluginList_T() 
	{
		// The list node is returned as a single interface reference, not as an array; the
		// array-returning methods are further down.
		return ( getIPCWrappedObject().getPluginList_T() ); 
	}

	/**
	Calls the method of the same name on the server, and proxies the result.
	*/

	public com.bridelin.client.drive.service.config.global.IPlatformSpecific_T getPlatformSpecific_T() 
	{
		return ( getIPCWrappedObject().getPlatformSpecific_T() ); 
	}

	/**
	Calls the method of the same name on the server, and proxies the result.
	*/

	public com.bridelin.client.drive.service.config.global.IMassUpdateUrl_T getMassUpdateUrl_T() 
	{
		return ( getIPCWrappedObject().getMassUpdateUrl_T() ); 
	}

	/**
	Calls the method of the same name on the server, and proxies the result.
	*/

	public com.bridelin.client.drive.service.config.global.ILocking_T getLocking_T() 
	{
		return ( getIPCWrappedObject().getLocking_T() ); 
	}

	/**
	Calls the method of the same name on the server, and proxies the result.
	*/

	public com.bridelin.client.drive.service.config.global.IIntellittach_T getIntellittach_T() 
	{
		return ( getIPCWrappedObject().getIntellittach_T() ); 
	}

	/**
	Calls the method of the same name on the server, and proxies the result.
	*/

	public com.bridelin.client.drive.service.config.global.IAuthentication_T getAuthentication_T() 
	{
		// Plain forwarding with no checked exception, like the other global getters.
		return ( getIPCWrappedObject().getAuthentication_T() ); 
	}

	/**
	Calls the method of the same name on the server, and proxies the result.
	*/

	public com.bridelin.client.drive.service.config.global.IMassUpdateTimeout_T getMassUpdateTimeout_T() 
	{
		return ( getIPCWrappedObject().getMassUpdateTimeout_T() ); 
	}

	/**
	Calls the method of the same name on the server, and proxies the result.
	*/

	public com.bridelin.client.drive.service.config.global.IDisableSavingUsername_T getDisableSavingUsername_T() 
	{
		return ( getIPCWrappedObject().getDisableSavingUsername_T() ); 
	}

	/**
	Calls the method of the same name on the server, and proxies the result.
	*/

	public com.bridelin.client.drive.service.config.global.IUseJCIFSforNTLM_T getUseJCIFSforNTLM_T() 
	{
		return ( getIPCWrappedObject().getUseJCIFSforNTLM_T() ); 
	}

	/**
	Calls the method of the same name on the server, and proxies the result.
	*/

	public com.bridelin.client.drive.service.config.global.IRemoteAttributesTab_T getRemoteAttributesTab_T() 
	{
		return ( getIPCWrappedObject().getRemoteAttributesTab_T() ); 
	}

	/**
	Calls the method of the same name on the server, and proxies the result.
	*/

	public com.bridelin.client.drive.service.config.global.ICustom_T getCustom_T() 
	{
		return ( getIPCWrappedObject().getCustom_T() ); 
	}

	/**
	Calls the method of the same name on the server, and proxies the result.
	*/

	public com.bridelin.client.drive.service.config.global.IEditionInfo_T getEditionInfo_T() 
	{
		// Last of the argument-free child getters; each of them has a matching branch in invoke
		// that uses the bare method name.
		return ( getIPCWrappedObject().getEditionInfo_T() ); 
	}

	/**
	Calls the method of the same name on the server, and proxies the result.
	*/

	public com.bridelin.client.jconf.api.ITransactionalGenericNode findListElement(java.lang.String name ) 
	throws com.bridelin.client.jconf.api.exception.JConfException
	{
		// Takes one name; invoke decodes it with popStringVal from a call named
		// findListElement_string.
		return ( getIPCWrappedObject().findListElement(name) ); 
	}

	/**
	Calls the method of the same name on the server, and proxies the result.
	*/

	public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByRegEx(java.lang.String nameRegEx ) 
	throws com.bridelin.client.jconf.api.exception.JConfException
	{
		// Returns an array, so invoke uses pushInterfaceArray, which sends every element under the
		// single ITransactionalGenericNode type.
		return ( getIPCWrappedObject().findListElementsByRegEx(nameRegEx) ); 
	}

	/**
	Calls the method of the same name on the server, and proxies the result.
	*/

	public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByDesc(java.lang.String description ) 
	throws com.bridelin.client.jconf.api.exception.JConfException
	{
		// Same shape as the regex lookup but keyed on a description string; its wire name ends in
		// _string as well.
		return ( getIPCWrappedObject().findListElementsByDesc(description) ); 
	}

	/**
	Calls the method of the same name on the server, and proxies the result.
	*/

	public com.bridelin.client.jconf.api.ITransactionalGenericNode[] getElementsInArray() 
	{
		// Declares no checked exception, so its invoke branch has only the outer Throwable catch,
		// unlike the other list methods.
		return ( getIPCWrappedObject().getElementsInArray() ); 
	}

	/**
	Calls the method of the same name on the server, and proxies the result.
	*/

	public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement() 
	throws com.bridelin.client.jconf.api.exception.JConfException
	{
		// This overload is matched in invoke by the bare name addNewListElement, and the
		// one-argument overload by addNewListElement_string. The suffix is what keeps the two
		// apart, since both share one Java name.
		return ( getIPCWrappedObject().addNewListElement() ); 
	}

	/**
	Calls the method of the same name on the server, and proxies the result.
	*/

	public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(java.lang.String name ) 
	throws com.bridelin.client.jconf.api.exception.JConfException
	{
		return ( getIPCWrappedObject().addNewListElement(name) ); 
	}

	/**
	Calls the method of the same name on the server, and proxies the result.
	*/

	public void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode node ) 
	throws com.bridelin.client.jconf.api.exception.JConfException
	{
		// Returns nothing, so on success invoke replies with an empty MessageReturnValue that only
		// signals completion.
		getIPCWrappedObject().removeListElement(node);
	}

	/**
	Calls the method of the same name on the server, and proxies the result.
	*/

	public com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode() 
	{
		// Argument-free and free of checked exceptions, so its branch follows the simple getter
		// shape.
		return ( getIPCWrappedObject().getGenericNode() ); 
	}



	/**
	 * The warning is suppressed because a cast to a type variable cannot be checked at run time. T
	 * erases to IGlobalSettings_T, so the cast checks only that bound, and a wrapped object that
	 * is not really a T would fail only where a caller uses it as T.
	 */
	@SuppressWarnings("unchecked")
  public T getIPCWrappedObject()
  {
    // Narrows the Servant result to T, so a subclass can reach methods of its own settings type
    // without casting each time.
    return (T)super.getIPCWrappedObject();
  }


  /**
  Demarshalls the method call, and proxies it to the server implementation.
  The server implementation method is proxied back to the client as a Message.
  */
  public Message invoke(MessageMethodCall methodCall)
  {
    // Names are compared top to bottom with String.equals, and every matched branch returns, so at
    // most one branch runs per call. Methods without parameters match by bare name. Methods with
    // parameters match by name plus an underscore and a type tag, for example setValue(Object)
    // arrives as setValue_Object. A renamed method needs its string here changed too, or calls
    // fall through to super.invoke.
    if ((methodCall.getMethodName().equals("getValue")))
    {
			// Assigned on the success path or in a catch before the single return at the end of
			// the branch.
			Message returnThis = null;
    
      try{
      
            // Created inside the try, so a failure while building or filling the reply is reported
            // through the catch rather than thrown out of invoke.
            MessageReturnValue value = new MessageReturnValue();
            java.lang.Object getRet = getValue();
            
			      // Every push and pop here is given the IPC session along with the value.
			      value.getArgs().pushObject(getIPCSession(), getRet);
            returnThis = value;
			   }
			   catch (Throwable e)
			   {
				   // Catching Throwable covers runtime exceptions and errors, including ones
				   // raised while marshalling the result, so they come back to the caller as a
				   // Message instead of escaping invoke.
				   Message getRet = (Message) getMessageForIPCException(e);
				   returnThis = getRet;
			   }
			
			   return returnThis;
    }

    // The _Object tag marks the single Object parameter of setValue.
    if ((methodCall.getMethodName().equals("setValue_Object")))
    {
			Message returnThis = null;
    
      try{
      
      // This inner try appears only in branches whose method declares JConfException. It converts
      // that exception into a MessageException before the outer catch can see it, so configuration
      // errors reach the peer separately from other failures.
      try
      {
      
        // The argument is popped before setValue runs, so a decoding failure that is not a
        // JConfException is handled by the outer catch and setValue is never called.
        setValue(methodCall.getArgs().popObject(getIPCSession()));
        // A void method still needs a reply, so an empty return value acknowledges that the call
        // finished.
        returnThis = new MessageReturnValue();
      
      }
      catch (JConfException e)
      {
        // For example, if the call throws JConfException with message "bad value", the peer gets a
        // MessageException whose interface name is the fully qualified JConfException class name
        // and whose info is "bad value". The name is a string literal, so moving or renaming that
        // class would not update it.
        returnThis = new MessageException();
        ((MessageException)returnThis).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
        ((MessageException)returnThis).setInfo(e.getMessage());
      }
   
			   }
			   catch (Throwable e)
			   {
				   Message getRet = (Message) getMessageForIPCException(e);
				   returnThis = getRet;
			   }
			
			   return returnThis;
    }

    // getParent is matched by bare name because it has no parameters, even though it throws
    // JConfException.
    if ((methodCall.getMethodName().equals("getParent")))
    {
			Message returnThis = null;
    
      try{
      
      try
      {
      
            MessageReturnValue value = new MessageReturnValue();
            com.bridelin.client.drive.service.config.IXdConfig_T getRet = getParent();
            
			      // The class literal tells pushInterface which interface type to send the result
			      // as; it matches getParent's declared return type.
			      value.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.IXdConfig_T.class, getRet);
            returnThis = value;
      
      }
      catch (JConfException e)
      {
        returnThis = new MessageException();
        ((MessageException)returnThis).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
        ((MessageException)returnThis).setInfo(e.getMessage());
      }
   
			   }
			   catch (Throwable e)
			   {
				   Message getRet = (Message) getMessageForIPCException(e);
				   returnThis = getRet;
			   }
			
			   return returnThis;
    }

    // Same flow as the getValue branch, except the result is sent with pushInterface under its
    // declared interface.
    if ((methodCall.getMethodName().equals("getInstallDir_T")))
    {
			Message returnThis = null;
    
      try{
      
            MessageReturnValue value = new MessageReturnValue();
            com.bridelin.client.drive.service.config.global.IInstallDir_T getRet = getInstallDir_T();
            
			      // A null result from the getter is passed straight to pushInterface; how it is
			      // encoded is up to that method.
			      value.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IInstallDir_T.class, getRet);
            returnThis = value;
			   }
			   catch (Throwable e)
			   {
				   Message getRet = (Message) getMessageForIPCException(e);
				   returnThis = getRet;
			   }
			
			   return returnThis;
    }

    // No inner JConfException catch is needed here, because getVersioning_T declares no checked
    // exception.
    if ((methodCall.getMethodName().equals("getVersioning_T")))
    {
			Message returnThis = null;
    
      try{
      
            MessageReturnValue value = new MessageReturnValue();
            com.bridelin.client.drive.service.config.global.IVersioning_T getRet = getVersioning_T();
            
			      value.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IVersioning_T.class, getRet);
            returnThis = value;
			   }
			   catch (Throwable e)
			   {
				   Message getRet = (Message) getMessageForIPCException(e);
				   returnThis = getRet;
			   }
			
			   return returnThis;
    }

    if ((methodCall.getMethodName().equals("getDisableSavingPassword_T")))
    {
			Message returnThis = null;
    
      try{
      
            MessageReturnValue value = new MessageReturnValue();
            com.bridelin.client.drive.service.config.global.IDisableSavingPassword_T getRet = getDisableSavingPassword_T();
            
			      value.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IDisableSavingPassword_T.class, getRet);
            returnThis = value;
			   }
			   catch (Throwable e)
			   {
				   Message getRet = (Message) getMessageForIPCException(e);
				   returnThis = getRet;
			   }
			
			   return returnThis;
    }

    if ((methodCall.getMethodName().equals("getSharingLevelList_T")))
    {
			Message returnThis = null;
    
      try{
      
            MessageReturnValue value = new MessageReturnValue();
            com.bridelin.client.drive.service.config.global.ISharingLevelList_T getRet = getSharingLevelList_T();
            
			      value.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.ISharingLevelList_T.class, getRet);
            returnThis = value;
			   }
			   catch (Throwable e)
			   {
				   Message getRet = (Message) getMessageForIPCException(e);
				   returnThis = getRet;
			   }
			
			   return returnThis;
    }

    // Calls this.getForceSecureRenegotiation_T, so a subclass override takes effect for remote
    // callers too.
    if ((methodCall.getMethodName().equals("getForceSecureRenegotiation_T")))
    {
			Message returnThis = null;
    
      try{
      
            MessageReturnValue value = new MessageReturnValue();
            com.bridelin.client.drive.service.config.global.IForceSecureRenegotiation_T getRet = getForceSecureRenegotiation_T();
            
			      value.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IForceSecureRenegotiation_T.class, getRet);
            returnThis = value;
			   }
			   catch (Throwable e)
			   {
				   Message getRet = (Message) getMessageForIPCException(e);
				   returnThis = getRet;
			   }
			
			   return returnThis;
    }

    if ((methodCall.getMethodName().equals("getDisableCookiesPolicyInformationDisplay_T")))
    {
			Message returnThis = null;
    
      try{
      
            MessageReturnValue value = new MessageReturnValue();
            com.bridelin.client.drive.service.config.global.IDisableCookiesPolicyInformationDisplay_T getRet = getDisableCookiesPolicyInformationDisplay_T();
            
			      value.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IDisableCookiesPolicyInformationDisplay_T.class, getRet);
            returnThis = value;
			   }
			   catch (Throwable e)
			   {
				   Message getRet = (Message) getMessageForIPCException(e);
				   returnThis = getRet;
			   }
			
			   return returnThis;
    }

    if ((methodCall.getMethodName().equals("getMassUpdateCurrentVersion_T")))
    {
			Message returnThis = null;
    
      try{
      
            MessageReturnValue value = new MessageReturnValue();
            com.bridelin.client.drive.service.config.global.IMassUpdateCurrentVersion_T getRet = getMassUpdateCurrentVersion_T();
            
			      value.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IMassUpdateCurrentVersion_T.class, getRet);
            returnThis = value;
			   }
			   catch (Throwable e)
			   {
				   Message getRet = (Message) getMessageForIPCException(e);
				   returnThis = getRet;
			   }
			
			   return returnThis;
    }

    if ((methodCall.getMethodName().equals("getCookiesPolicyURL_T")))
    {
			Message returnThis = null;
    
      try{
      
            MessageReturnValue value = new MessageReturnValue();
            com.bridelin.client.drive.service.config.global.ICookiesPolicyURL_T getRet = getCookiesPolicyURL_T();
            
			      value.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.ICookiesPolicyURL_T.class, getRet);
            returnThis = value;
			   }
			   catch (Throwable e)
			   {
				   Message getRet = (Message) getMessageForIPCException(e);
				   returnThis = getRet;
			   }
			
			   return returnThis;
    }

    // Same argument-free getter shape as the branches above.
    if ((methodCall.getMethodName().equals("getSuppressShellInfoTip_T")))
    {
			Message returnThis = null;
    
      try{
      
            MessageReturnValue value = new MessageReturnValue();
            com.bridelin.client.drive.service.config.global.ISuppressShellInfoTip_T getRet = getSuppressShellInfoTip_T();
            
			      value.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.ISuppressShellInfoTip_T.class, getRet);
            returnThis = value;
			   }
			   catch (Throwable e)
			   {
				   Message getRet = (Message) getMessageForIPCException(e);
				   returnThis = getRet;
			   }
			
			   return returnThis;
    }

    if ((methodCall.getMethodName().equals("getNotificationWindowPopupTime_T")))
    {
			Message returnThis = null;
    
      try{
      
            MessageReturnValue value = new MessageReturnValue();
            com.bridelin.client.drive.service.config.global.INotificationWindowPopupTime_T getRet = getNotificationWindowPopupTime_T();
            
			      value.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.INotificationWindowPopupTime_T.class, getRet);
            returnThis = value;
			   }
			   catch (Throwable e)
			   {
				   Message getRet = (Message) getMessageForIPCException(e);
				   returnThis = getRet;
			   }
			
			   return returnThis;
    }

    // Sends the plugin list node as one interface reference.
    if ((methodCall.getMethodName().equals("getPluginList_T")))
    {
			Message returnThis = null;
    
      try{
      
            MessageReturnValue value = new MessageReturnValue();
            com.bridelin.client.drive.service.config.global.IPluginList_T getRet = getPluginList_T();
            
			      value.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IPluginList_T.class, getRet);
            returnThis = value;
			   }
			   catch (Throwable e)
			   {
				   Message getRet = (Message) getMessageForIPCException(e);
				   returnThis = getRet;
			   }
			
			   return returnThis;
    }

    if ((methodCall.getMethodName().equals("getPlatformSpecific_T")))
    {
			Message returnThis = null;
    
      try{
      
            MessageReturnValue value = new MessageReturnValue();
            com.bridelin.client.drive.service.config.global.IPlatformSpecific_T getRet = getPlatformSpecific_T();
            
			      value.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IPlatformSpecific_T.class, getRet);
            returnThis = value;
			   }
			   catch (Throwable e)
			   {
				   Message getRet = (Message) getMessageForIPCException(e);
				   returnThis = getRet;
			   }
			
			   return returnThis;
    }

    if ((methodCall.getMethodName().equals("getMassUpdateUrl_T")))
    {
			Message returnThis = null;
    
      try{
      
            MessageReturnValue value = new MessageReturnValue();
            com.bridelin.client.drive.service.config.global.IMassUpdateUrl_T getRet = getMassUpdateUrl_T();
            
			      value.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IMassUpdateUrl_T.class, getRet);
            returnThis = value;
			   }
			   catch (Throwable e)
			   {
				   Message getRet = (Message) getMessageForIPCException(e);
				   returnThis = getRet;
			   }
			
			   return returnThis;
    }

    // Each of these getter branches builds a fresh MessageReturnValue, so no reply state is shared
    // between calls.
    if ((methodCall.getMethodName().equals("getLocking_T")))
    {
			Message returnThis = null;
    
      try{
      
            MessageReturnValue value = new MessageReturnValue();
            com.bridelin.client.drive.service.config.global.ILocking_T getRet = getLocking_T();
            
			      value.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.ILocking_T.class, getRet);
            returnThis = value;
			   }
			   catch (Throwable e)
			   {
				   Message getRet = (Message) getMessageForIPCException(e);
				   returnThis = getRet;
			   }
			
			   return returnThis;
    }

    if ((methodCall.getMethodName().equals("getIntellittach_T")))
    {
			Message returnThis = null;
    
      try{
      
            MessageReturnValue value = new MessageReturnValue();
            com.bridelin.client.drive.service.config.global.IIntellittach_T getRet = getIntellittach_T();
            
			      value.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IIntellittach_T.class, getRet);
            returnThis = value;
			   }
			   catch (Throwable e)
			   {
				   Message getRet = (Message) getMessageForIPCException(e);
				   returnThis = getRet;
			   }
			
			   return returnThis;
    }

    // Follows the same shape; the method name string must match the Java getter name exactly,
    // since equals is case-sensitive.
    if ((methodCall.getMethodName().equals("getAuthentication_T")))
    {
			Message returnThis = null;
    
      try{
      
            MessageReturnValue value = new MessageReturnValue();
            com.bridelin.client.drive.service.config.global.IAuthentication_T getRet = getAuthentication_T();
            
			      value.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IAuthentication_T.class, getRet);
            returnThis = value;
			   }
			   catch (Throwable e)
			   {
				   Message getRet = (Message) getMessageForIPCException(e);
				   returnThis = getRet;
			   }
			
			   return returnThis;
    }

    if ((methodCall.getMethodName().equals("getMassUpdateTimeout_T")))
    {
			Message returnThis = null;
    
      try{
      
            MessageReturnValue value = new MessageReturnValue();
            com.bridelin.client.drive.service.config.global.IMassUpdateTimeout_T getRet = getMassUpdateTimeout_T();
            
			      value.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IMassUpdateTimeout_T.class, getRet);
            returnThis = value;
			   }
			   catch (Throwable e)
			   {
				   Message getRet = (Message) getMessageForIPCException(e);
				   returnThis = getRet;
			   }
			
			   return returnThis;
    }

    if ((methodCall.getMethodName().equals("getDisableSavingUsername_T")))
    {
			Message returnThis = null;
    
      try{
      
            MessageReturnValue value = new MessageReturnValue();
            com.bridelin.client.drive.service.config.global.IDisableSavingUsername_T getRet = getDisableSavingUsername_T();
            
			      value.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IDisableSavingUsername_T.class, getRet);
            returnThis = value;
			   }
			   catch (Throwable e)
			   {
				   Message getRet = (Message) getMessageForIPCException(e);
				   returnThis = getRet;
			   }
			
			   return returnThis;
    }

    if ((methodCall.getMethodName().equals("getUseJCIFSforNTLM_T")))
    {
			Message returnThis = null;
    
      try{
      
            MessageReturnValue value = new MessageReturnValue();
            com.bridelin.client.drive.service.config.global.IUseJCIFSforNTLM_T getRet = getUseJCIFSforNTLM_T();
            
			      value.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IUseJCIFSforNTLM_T.class, getRet);
            returnThis = value;
			   }
			   catch (Throwable e)
			   {
				   Message getRet = (Message) getMessageForIPCException(e);
				   returnThis = getRet;
			   }
			
			   return returnThis;
    }

    if ((methodCall.getMethodName().equals("getRemoteAttributesTab_T")))
    {
			Message returnThis = null;
    
      try{
      
            MessageReturnValue value = new MessageReturnValue();
            com.bridelin.client.drive.service.config.global.IRemoteAttributesTab_T getRet = getRemoteAttributesTab_T();
            
			      value.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IRemoteAttributesTab_T.class, getRet);
            returnThis = value;
			   }
			   catch (Throwable e)
			   {
				   Message getRet = (Message) getMessageForIPCException(e);
				   returnThis = getRet;
			   }
			
			   return returnThis;
    }

    // Same pattern for the custom settings node.
    if ((methodCall.getMethodName().equals("getCustom_T")))
    {
			Message returnThis = null;
    
      try{
      
            MessageReturnValue value = new MessageReturnValue();
            com.bridelin.client.drive.service.config.global.ICustom_T getRet = getCustom_T();
            
			      value.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.ICustom_T.class, getRet);
            returnThis = value;
			   }
			   catch (Throwable e)
			   {
				   Message getRet = (Message) getMessageForIPCException(e);
				   returnThis = getRet;
			   }
			
			   return returnThis;
    }

    // Last of the argument-free getter branches before the list methods.
    if ((methodCall.getMethodName().equals("getEditionInfo_T")))
    {
			Message returnThis = null;
    
      try{
      
            MessageReturnValue value = new MessageReturnValue();
            com.bridelin.client.drive.service.config.global.IEditionInfo_T getRet = getEditionInfo_T();
            
			      value.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IEditionInfo_T.class, getRet);
            returnThis = value;
			   }
			   catch (Throwable e)
			   {
				   Message getRet = (Message) getMessageForIPCException(e);
				   returnThis = getRet;
			   }
			
			   return returnThis;
    }

    // The _string tag marks a single String parameter.
    if ((methodCall.getMethodName().equals("findListElement_string")))
    {
			Message returnThis = null;
    
      try{
      
      try
      {
      
            MessageReturnValue value = new MessageReturnValue();
            // popStringVal reads the name that the caller packed, and it is passed to
            // findListElement unchanged.
            com.bridelin.client.jconf.api.ITransactionalGenericNode getRet = findListElement(methodCall.getArgs().popStringVal());
            
			      // A single node is sent with pushInterface, while the lookups below that return
			      // several nodes use pushInterfaceArray.
			      value.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, getRet);
            returnThis = value;
      
      }
      catch (JConfException e)
      {
        returnThis = new MessageException();
        ((MessageException)returnThis).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
        ((MessageException)returnThis).setInfo(e.getMessage());
      }
   
			   }
			   catch (Throwable e)
			   {
				   Message getRet = (Message) getMessageForIPCException(e);
				   returnThis = getRet;
			   }
			
			   return returnThis;
    }

    if ((methodCall.getMethodName().equals("findListElementsByRegEx_string")))
    {
			Message returnThis = null;
    
      try{
      
      try
      {
      
            MessageReturnValue value = new MessageReturnValue();
            // The pattern string is passed on unchanged; any parsing or matching of it happens in
            // the wrapped object.
            com.bridelin.client.jconf.api.ITransactionalGenericNode[] getRet = findListElementsByRegEx(methodCall.getArgs().popStringVal());
            
			      // The whole array goes back in one return value, each element under the
			      // ITransactionalGenericNode interface.
			      value.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, getRet);
            returnThis = value;
      
      }
      catch (JConfException e)
      {
        returnThis = new MessageException();
        ((MessageException)returnThis).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
        ((MessageException)returnThis).setInfo(e.getMessage());
      }
   
			   }
			   catch (Throwable e)
			   {
				   Message getRet = (Message) getMessageForIPCException(e);
				   returnThis = getRet;
			   }
			
			   return returnThis;
    }

    if ((methodCall.getMethodName().equals("findListElementsByDesc_string")))
    {
			Message returnThis = null;
    
      try{
      
      try
      {
      
            MessageReturnValue value = new MessageReturnValue();
            // The description text is decoded the same way as a name or pattern.
            com.bridelin.client.jconf.api.ITransactionalGenericNode[] getRet = findListElementsByDesc(methodCall.getArgs().popStringVal());
            
			      value.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, getRet);
            returnThis = value;
      
      }
      catch (JConfException e)
      {
        returnThis = new MessageException();
        ((MessageException)returnThis).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
        ((MessageException)returnThis).setInfo(e.getMessage());
      }
   
			   }
			   catch (Throwable e)
			   {
				   Message getRet = (Message) getMessageForIPCException(e);
				   returnThis = getRet;
			   }
			
			   return returnThis;
    }

    // This branch has only the outer catch, since getElementsInArray declares no checked
    // exception.
    if ((methodCall.getMethodName().equals("getElementsInArray")))
    {
			Message returnThis = null;
    
      try{
      
            MessageReturnValue value = new MessageReturnValue();
            com.bridelin.client.jconf.api.ITransactionalGenericNode[] getRet = getElementsInArray();
            
			      value.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, getRet);
            returnThis = value;
			   }
			   catch (Throwable e)
			   {
				   Message getRet = (Message) getMessageForIPCException(e);
				   returnThis = getRet;
			   }
			
			   return returnThis;
    }

    // Because equals is exact, this name matches only the no-argument overload; calls for the
    // one-argument overload carry the _string suffix.
    if ((methodCall.getMethodName().equals("addNewListElement")))
    {
			Message returnThis = null;
    
      try{
      
      try
      {
      
            MessageReturnValue value = new MessageReturnValue();
            // No argument is popped here, so the call's args are left untouched.
            com.bridelin.client.jconf.api.ITransactionalGenericNode getRet = addNewListElement();
            
			      value.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, getRet);
            returnThis = value;
      
      }
      catch (JConfException e)
      {
        returnThis = new MessageException();
        ((MessageException)returnThis).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
        ((MessageException)returnThis).setInfo(e.getMessage());
      }
   
			   }
			   catch (Throwable e)
			   {
				   Message getRet = (Message) getMessageForIPCException(e);
				   returnThis = getRet;
			   }
			
			   return returnThis;
    }

    if ((methodCall.getMethodName().equals("addNewListElement_string")))
    {
			Message returnThis = null;
    
      try{
      
      try
      {
      
            MessageReturnValue value = new MessageReturnValue();
            // The popped string becomes the name given to the new element.
            com.bridelin.client.jconf.api.ITransactionalGenericNode getRet = addNewListElement(methodCall.getArgs().popStringVal());
            
			      value.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, getRet);
            returnThis = value;
      
      }
      catch (JConfException e)
      {
        returnThis = new MessageException();
        ((MessageException)returnThis).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
        ((MessageException)returnThis).setInfo(e.getMessage());
      }
   
			   }
			   catch (Throwable e)
			   {
				   Message getRet = (Message) getMessageForIPCException(e);
				   returnThis = getRet;
			   }
			
			   return returnThis;
    }

    // For an object parameter the type tag is its fully qualified interface name rather than a
    // short tag like string or Object.
    if ((methodCall.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode")))
    {
			Message returnThis = null;
    
      try{
      
      try
      {
      
        // popInterface is given the class to decode as, and the cast narrows its result to the
        // parameter type that removeListElement takes.
        removeListElement((com.bridelin.client.jconf.api.ITransactionalGenericNode)methodCall.getArgs().popInterface(getIPCSession(), 
			                                                                                                                 com.bridelin.client.jconf.api.ITransactionalGenericNode.class));
        // As with setValue, a void call is acknowledged with an empty return value.
        returnThis = new MessageReturnValue();
      
      }
      catch (JConfException e)
      {
        returnThis = new MessageException();
        ((MessageException)returnThis).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
        ((MessageException)returnThis).setInfo(e.getMessage());
      }
   
			   }
			   catch (Throwable e)
			   {
				   Message getRet = (Message) getMessageForIPCException(e);
				   returnThis = getRet;
			   }
			
			   return returnThis;
    }

    // Last generated branch; the same getter shape applies.
    if ((methodCall.getMethodName().equals("getGenericNode")))
    {
			Message returnThis = null;
    
      try{
      
            MessageReturnValue value = new MessageReturnValue();
            com.bridelin.client.jconf.api.ITransactionalGenericNode getRet = getGenericNode();
            
			      value.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, getRet);
            returnThis = value;
			   }
			   catch (Throwable e)
			   {
				   Message getRet = (Message) getMessageForIPCException(e);
				   returnThis = getRet;
			   }
			
			   return returnThis;
    }

    // Names that match no branch above, including any that Servant handles itself, are passed to
    // Servant.invoke, so handling of unknown names lives there.
    return super.invoke(methodCall);
  }
  
  

}
