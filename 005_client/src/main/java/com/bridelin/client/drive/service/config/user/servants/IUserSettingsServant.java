/*
 * Exposes an IUserSettings object to callers over an IPC session. Each public method forwards to
 * the wrapped object. invoke() receives a MessageMethodCall and compares its method-name string
 * against a fixed set of wire names. On a match it pops the arguments from the call, runs the
 * forwarder, and pushes the result into a MessageReturnValue. A JConfException is returned as a
 * MessageException carrying the exception class name and message. Any other Throwable goes to
 * getMessageForIPCException, and names matched by no branch go to Servant.invoke.
 */
package com.bridelin.client.drive.service.config.user.servants;

import com.bridelin.client.drive.service.config.IUserList;
import com.bridelin.client.drive.service.config.user.ICookiesPolicyAccepted;
import com.bridelin.client.drive.service.config.user.ICustom;
import com.bridelin.client.drive.service.config.user.IIntellittachSettings;
import com.bridelin.client.drive.service.config.user.ILanguageSettings;
import com.bridelin.client.drive.service.config.user.ILicenseInfo;
import com.bridelin.client.drive.service.config.user.ILogDirectory;
import com.bridelin.client.drive.service.config.user.IProxyList;
import com.bridelin.client.drive.service.config.user.IServerLagWarrningTime;
import com.bridelin.client.drive.service.config.user.IServerTimeDifferenceWarning;
import com.bridelin.client.drive.service.config.user.IShortcutSettings;
import com.bridelin.client.drive.service.config.user.IUiSettings;
import com.bridelin.client.drive.service.config.user.IUserCacheDir;
import com.bridelin.client.drive.service.config.user.IUserHnd;
import com.bridelin.client.drive.service.config.user.IUserSettings;
import com.bridelin.client.drive.service.config.user.IUserSettings_T;
import com.bridelin.client.drive.service.config.user.IUsername;
import com.bridelin.client.drive.service.config.user.dirman.IDirmanSettings;
import com.bridelin.client.drive.service.config.user.volumemanager.IVolumeManager;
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
 * The type parameter T only affects the return type of the overridden getIPCWrappedObject. The
 * superclass is fixed to Servant<IUserSettings>, so the constructor accepts any IUserSettings
 * whatever T is.
 */
public class IUserSettingsServant<T extends IUserSettings> extends Servant<IUserSettings>
{

	/**
	 * The session, wrapped object and object id are handed to Servant unchanged. This class
	 * declares no fields, so the forwarders and invoke branches read the wrapped object and
	 * session back through the inherited accessors.
	 */
	public IUserSettingsServant( Session ipcSession, IUserSettings ipcWrappedObject, Long ipcOid )
	{
		super(ipcSession,ipcWrappedObject,ipcOid);
	}

	/*
	*  the wrapped method calls
	*/

	public Object getValue()
	{
		// Each forwarder calls getIPCWrappedObject() afresh instead of caching it, and adds no
		// checks or conversion. Exceptions from the wrapped object propagate unchanged to invoke,
		// which decides how they reach the caller.
		return( getIPCWrappedObject().getValue ( ) );
	}
	/**
	 * Declaring JConfException is why the matching invoke branch wraps the call in a second, inner
	 * try that turns that exception into a MessageException.
	 */
	public void setValue( Object arg0 ) throws JConfException
	{
		getIPCWrappedObject().setValue( ( arg0 ) );
	}
	/**
	 * getParent, the three find methods, both addNewListElement overloads, removeListElement and
	 * createTransactionalInstance also declare JConfException, and each has a matching nested
	 * catch in invoke. The getters without a throws clause have only the outer Throwable catch.
	 */
	public IUserList getParent() throws JConfException
	{
		return( getIPCWrappedObject().getParent ( ) );
	}
	public ILanguageSettings getLanguageSettings()
	{
		return( getIPCWrappedObject().getLanguageSettings ( ) );
	}
	public IUiSettings getUiSettings()
	{
		return( getIPCWrappedObject().getUiSettings ( ) );
	}
	public IProxyList getProxyList()
	{
		return( getIPCWrappedObject().getProxyList ( ) );
	}
	public IShortcutSettings getShortcutSettings()
	{
		return( getIPCWrappedObject().getShortcutSettings ( ) );
	}
	public IUserHnd getUserHnd()
	{
		return( getIPCWrappedObject().getUserHnd ( ) );
	}
	public IVolumeManager getVolumeManager()
	{
		return( getIPCWrappedObject().getVolumeManager ( ) );
	}
	public IUsername getUsername()
	{
		return( getIPCWrappedObject().getUsername ( ) );
	}
	public IServerLagWarrningTime getServerLagWarrningTime()
	{
		return( getIPCWrappedObject().getServerLagWarrningTime ( ) );
	}
	public IDirmanSettings getDirmanSettings()
	{
		return( getIPCWrappedObject().getDirmanSettings ( ) );
	}
	public ILogDirectory getLogDirectory()
	{
		return( getIPCWrappedObject().getLogDirectory ( ) );
	}
	public ILicenseInfo getLicenseInfo()
	{
		return( getIPCWrappedObject().getLicenseInfo ( ) );
	}
	public IUserCacheDir getUserCacheDir()
	{
		return( getIPCWrappedObject().getUserCacheDir ( ) );
	}
	public IServerTimeDifferenceWarning getServerTimeDifferenceWarning()
	{
		return( getIPCWrappedObject().getServerTimeDifferenceWarning ( ) );
	}
	public ICookiesPolicyAccepted getCookiesPolicyAccepted()
	{
		return( getIPCWrappedObject().getCookiesPolicyAccepted ( ) );
	}
	public IIntellittachSettings getIntellittachSettings()
	{
		return( getIPCWrappedObject().getIntellittachSettings ( ) );
	}
	public ICustom getCustom()
	{
		return( getIPCWrappedObject().getCustom ( ) );
	}
	/**
	 * The three lookup forwarders pass the search string through untouched. How it is matched is
	 * left entirely to the wrapped object.
	 */
	public IGenericNode findListElement( String arg0 ) throws JConfException
	{
		return( getIPCWrappedObject().findListElement ( ( arg0 ) ) );
	}
	public IGenericNode[] findListElementsByRegEx( String arg0 ) throws JConfException
	{
		return( getIPCWrappedObject().findListElementsByRegEx ( ( arg0 ) ) );
	}
	public IGenericNode[] findListElementsByDesc( String arg0 ) throws JConfException
	{
		return( getIPCWrappedObject().findListElementsByDesc ( ( arg0 ) ) );
	}
	public IGenericNode[] getElementsInArray( )
	{
		return( getIPCWrappedObject().getElementsInArray ( ) );
	}
	/**
	 * The two overloads share one Java name. invoke tells them apart by the wire names
	 * "addNewListElement" and "addNewListElement_string".
	 */
	public IGenericNode addNewListElement() throws JConfException
	{
		return( getIPCWrappedObject().addNewListElement ( ) );
	}
	public IGenericNode addNewListElement( String arg0 ) throws JConfException
	{
		return( getIPCWrappedObject().addNewListElement ( ( arg0 ) ) );
	}
	public void removeListElement( IGenericNode arg0 ) throws JConfException
	{
		getIPCWrappedObject().removeListElement( ( arg0 ) );
	}
	/**
	 * Returns the IUserSettings_T the wrapped object builds from the given transactional node and
	 * transaction. The servant neither inspects nor keeps either argument.
	 */
	public IUserSettings_T createTransactionalInstance( ITransactionalGenericNode arg0, IConfigTransaction arg1 ) throws JConfException
	{
		return( getIPCWrappedObject().createTransactionalInstance ( ( arg0 ),  ( arg1 ) ) );
	}
	public IGenericNode getGenericNode()
	{
		return( getIPCWrappedObject().getGenericNode ( ) );
	}


	/*
	*  the Servant invoke() method
	*/

	public Message invoke( MessageMethodCall args )
	{
		// messageRV is the success reply, and results are pushed onto its args.
		MessageReturnValue messageRV = new MessageReturnValue ( );
		// rv starts as the success reply and is replaced only when an exception is caught. A
		// branch that fails after pushing part of a result therefore returns the exception
		// message, and the partly filled messageRV is dropped.
		Message rv = messageRV;

		// Dispatch is a chain of exact, case-sensitive comparisons on the wire method name, and
		// each matching branch returns, so at most one forwarder runs per call. Methods without
		// parameters use the bare name. Others append one suffix per parameter, such as
		// "setValue_Object" or "findListElement_string".
		if (args.getMethodName().equals("getValue") )
		{
			try
			{
				// The result is pushed with pushObject because getValue is typed Object. The
				// interface-typed getters below use pushInterface with an explicit class instead.
				java.lang.Object returnFromInvocation = getValue ();
				messageRV.getArgs().pushObject(this.getIPCSession(), returnFromInvocation);
			}
			catch (Throwable t)
			{
				rv = getMessageForIPCException(t);
			}
			return( rv );
		}

		// setValue is void, so on success the reply is the MessageReturnValue with nothing pushed
		// onto it.
		if (args.getMethodName().equals("setValue_Object") )
		{
			try
			{
				// The inner try catches the declared JConfException so it reaches the caller under
				// its own class name. Anything else, including a failure while popping the
				// argument, falls to the outer Throwable catch.
				try
				{
					// Arguments are popped in parameter order, and the session is passed along
					// here as it is to every push and pop in this method.
					java.lang.Object argObject0 = args.getArgs().popObject(this.getIPCSession());
					setValue ( argObject0 );
				}
				catch ( JConfException ipc$Exception )
				{
					// Only the fully qualified class name, as a string, and getMessage() are
					// carried over. The stack trace and cause are not copied.
					MessageException ipc$mException = new MessageException();
					ipc$mException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					ipc$mException.setInfo(ipc$Exception.getMessage());
					rv = ipc$mException;
				}
			}
			catch (Throwable t)
			{
				// getMessageForIPCException is inherited from Servant and builds the reply for
				// every Throwable not handled by the inner catch.
				rv = getMessageForIPCException(t);
			}
			return( rv );
		}

		if (args.getMethodName().equals("getParent") )
		{
			try
			{
				try
				{
					com.bridelin.client.drive.service.config.IUserList returnFromInvocation = getParent ();
					// The declared interface class is passed explicitly alongside the result, here
					// IUserList, rather than being taken from the returned object.
					messageRV.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.IUserList.class, returnFromInvocation);
				}
				catch ( JConfException ipc$Exception )
				{
					MessageException ipc$mException = new MessageException();
					ipc$mException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					ipc$mException.setInfo(ipc$Exception.getMessage());
					rv = ipc$mException;
				}
			}
			catch (Throwable t)
			{
				rv = getMessageForIPCException(t);
			}
			return( rv );
		}

		// The getters from here through getCustom declare no checked exception, so each has only
		// the single Throwable catch and no MessageException is built for them here.
		if (args.getMethodName().equals("getLanguageSettings") )
		{
			try
			{
				com.bridelin.client.drive.service.config.user.ILanguageSettings returnFromInvocation = getLanguageSettings ();
				messageRV.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.user.ILanguageSettings.class, returnFromInvocation);
			}
			catch (Throwable t)
			{
				rv = getMessageForIPCException(t);
			}
			return( rv );
		}

		if (args.getMethodName().equals("getUiSettings") )
		{
			try
			{
				com.bridelin.client.drive.service.config.user.IUiSettings returnFromInvocation = getUiSettings ();
				messageRV.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.user.IUiSettings.class, returnFromInvocation);
			}
			catch (Throwable t)
			{
				rv = getMessageForIPCException(t);
			}
			return( rv );
		}

		if (args.getMethodName().equals("getProxyList") )
		{
			try
			{
				com.bridelin.client.drive.service.config.user.IProxyList returnFromInvocation = getProxyList ();
				messageRV.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.user.IProxyList.class, returnFromInvocation);
			}
			catch (Throwable t)
			{
				rv = getMessageForIPCException(t);
			}
			return( rv );
		}

		if (args.getMethodName().equals("getShortcutSettings") )
		{
			try
			{
				com.bridelin.client.drive.service.config.user.IShortcutSettings returnFromInvocation = getShortcutSettings ();
				messageRV.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.user.IShortcutSettings.class, returnFromInvocation);
			}
			catch (Throwable t)
			{
				rv = getMessageForIPCException(t);
			}
			return( rv );
		}

		if (args.getMethodName().equals("getUserHnd") )
		{
			try
			{
				com.bridelin.client.drive.service.config.user.IUserHnd returnFromInvocation = getUserHnd ();
				messageRV.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.user.IUserHnd.class, returnFromInvocation);
			}
			catch (Throwable t)
			{
				rv = getMessageForIPCException(t);
			}
			return( rv );
		}

		if (args.getMethodName().equals("getVolumeManager") )
		{
			try
			{
				com.bridelin.client.drive.service.config.user.volumemanager.IVolumeManager returnFromInvocation = getVolumeManager ();
				messageRV.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.user.volumemanager.IVolumeManager.class, returnFromInvocation);
			}
			catch (Throwable t)
			{
				rv = getMessageForIPCException(t);
			}
			return( rv );
		}

		if (args.getMethodName().equals("getUsername") )
		{
			try
			{
				com.bridelin.client.drive.service.config.user.IUsername returnFromInvocation = getUsername ();
				messageRV.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.user.IUsername.class, returnFromInvocation);
			}
			catch (Throwable t)
			{
				rv = getMessageForIPCException(t);
			}
			return( rv );
		}

		if (args.getMethodName().equals("getServerLagWarrningTime") )
		{
			try
			{
				com.bridelin.client.drive.service.config.user.IServerLagWarrningTime returnFromInvocation = getServerLagWarrningTime ();
				messageRV.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.user.IServerLagWarrningTime.class, returnFromInvocation);
			}
			catch (Throwable t)
			{
				rv = getMessageForIPCException(t);
			}
			return( rv );
		}

		if (args.getMethodName().equals("getDirmanSettings") )
		{
			try
			{
				com.bridelin.client.drive.service.config.user.dirman.IDirmanSettings returnFromInvocation = getDirmanSettings ();
				messageRV.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IDirmanSettings.class, returnFromInvocation);
			}
			catch (Throwable t)
			{
				rv = getMessageForIPCException(t);
			}
			return( rv );
		}

		if (args.getMethodName().equals("getLogDirectory") )
		{
			try
			{
				com.bridelin.client.drive.service.config.user.ILogDirectory returnFromInvocation = getLogDirectory ();
				messageRV.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.user.ILogDirectory.class, returnFromInvocation);
			}
			catch (Throwable t)
			{
				rv = getMessageForIPCException(t);
			}
			return( rv );
		}

		if (args.getMethodName().equals("getLicenseInfo") )
		{
			try
			{
				com.bridelin.client.drive.service.config.user.ILicenseInfo returnFromInvocation = getLicenseInfo ();
				messageRV.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.user.ILicenseInfo.class, returnFromInvocation);
			}
			catch (Throwable t)
			{
				rv = getMessageForIPCException(t);
			}
			return( rv );
		}

		if (args.getMethodName().equals("getUserCacheDir") )
		{
			try
			{
				com.bridelin.client.drive.service.config.user.IUserCacheDir returnFromInvocation = getUserCacheDir ();
				messageRV.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.user.IUserCacheDir.class, returnFromInvocation);
			}
			catch (Throwable t)
			{
				rv = getMessageForIPCException(t);
			}
			return( rv );
		}

		if (args.getMethodName().equals("getServerTimeDifferenceWarning") )
		{
			try
			{
				com.bridelin.client.drive.service.config.user.IServerTimeDifferenceWarning returnFromInvocation = getServerTimeDifferenceWarning ();
				messageRV.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.user.IServerTimeDifferenceWarning.class, returnFromInvocation);
			}
			catch (Throwable t)
			{
				rv = getMessageForIPCException(t);
			}
			return( rv );
		}

		if (args.getMethodName().equals("getCookiesPolicyAccepted") )
		{
			try
			{
				com.bridelin.client.drive.service.config.user.ICookiesPolicyAccepted returnFromInvocation = getCookiesPolicyAccepted ();
				messageRV.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.user.ICookiesPolicyAccepted.class, returnFromInvocation);
			}
			catch (Throwable t)
			{
				rv = getMessageForIPCException(t);
			}
			return( rv );
		}

		if (args.getMethodName().equals("getIntellittachSettings") )
		{
			try
			{
				com.bridelin.client.drive.service.config.user.IIntellittachSettings returnFromInvocation = getIntellittachSettings ();
				messageRV.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.user.IIntellittachSettings.class, returnFromInvocation);
			}
			catch (Throwable t)
			{
				rv = getMessageForIPCException(t);
			}
			return( rv );
		}

		if (args.getMethodName().equals("getCustom") )
		{
			try
			{
				com.bridelin.client.drive.service.config.user.ICustom returnFromInvocation = getCustom ();
				messageRV.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.user.ICustom.class, returnFromInvocation);
			}
			catch (Throwable t)
			{
				rv = getMessageForIPCException(t);
			}
			return( rv );
		}

		// The "_string" suffix selects the single-String parameter. The argument is read with
		// popStringVal rather than popObject.
		if (args.getMethodName().equals("findListElement_string") )
		{
			try
			{
				try
				{
					// If popStringVal throws, findListElement is not called, and the outer catch
					// builds the reply.
					java.lang.String argString0 = args.getArgs().popStringVal();
					com.bridelin.client.jconf.api.IGenericNode returnFromInvocation = findListElement ( argString0 );
					messageRV.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, returnFromInvocation);
				}
				catch ( JConfException ipc$Exception )
				{
					MessageException ipc$mException = new MessageException();
					ipc$mException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					ipc$mException.setInfo(ipc$Exception.getMessage());
					rv = ipc$mException;
				}
			}
			catch (Throwable t)
			{
				rv = getMessageForIPCException(t);
			}
			return( rv );
		}

		if (args.getMethodName().equals("findListElementsByRegEx_string") )
		{
			try
			{
				try
				{
					java.lang.String argString0 = args.getArgs().popStringVal();
					com.bridelin.client.jconf.api.IGenericNode[] returnFromInvocation = findListElementsByRegEx ( argString0 );
					// Array results go through pushInterfaceArray, which is given the element
					// interface class, not an array class.
					messageRV.getArgs().pushInterfaceArray(this.getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, returnFromInvocation);
				}
				catch ( JConfException ipc$Exception )
				{
					MessageException ipc$mException = new MessageException();
					ipc$mException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					ipc$mException.setInfo(ipc$Exception.getMessage());
					rv = ipc$mException;
				}
			}
			catch (Throwable t)
			{
				rv = getMessageForIPCException(t);
			}
			return( rv );
		}

		if (args.getMethodName().equals("findListElementsByDesc_string") )
		{
			try
			{
				try
				{
					java.lang.String argString0 = args.getArgs().popStringVal();
					com.bridelin.client.jconf.api.IGenericNode[] returnFromInvocation = findListElementsByDesc ( argString0 );
					messageRV.getArgs().pushInterfaceArray(this.getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, returnFromInvocation);
				}
				catch ( JConfException ipc$Exception )
				{
					MessageException ipc$mException = new MessageException();
					ipc$mException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					ipc$mException.setInfo(ipc$Exception.getMessage());
					rv = ipc$mException;
				}
			}
			catch (Throwable t)
			{
				rv = getMessageForIPCException(t);
			}
			return( rv );
		}

		// getElementsInArray takes no arguments and declares no checked exception, so it gets only
		// the outer catch.
		if (args.getMethodName().equals("getElementsInArray") )
		{
			try
			{
				com.bridelin.client.jconf.api.IGenericNode[] returnFromInvocation = getElementsInArray ();
				messageRV.getArgs().pushInterfaceArray(this.getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, returnFromInvocation);
			}
			catch (Throwable t)
			{
				rv = getMessageForIPCException(t);
			}
			return( rv );
		}

		// The bare name selects the no-argument overload, so nothing is popped from the call's
		// arguments before the forwarder runs.
		if (args.getMethodName().equals("addNewListElement") )
		{
			try
			{
				try
				{
					com.bridelin.client.jconf.api.IGenericNode returnFromInvocation = addNewListElement ();
					messageRV.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, returnFromInvocation);
				}
				catch ( JConfException ipc$Exception )
				{
					MessageException ipc$mException = new MessageException();
					ipc$mException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					ipc$mException.setInfo(ipc$Exception.getMessage());
					rv = ipc$mException;
				}
			}
			catch (Throwable t)
			{
				rv = getMessageForIPCException(t);
			}
			return( rv );
		}

		// For example, a call named "addNewListElement_string" with one string in its arguments
		// pops that string, passes it to the String overload, and pushes the new node with
		// pushInterface.
		if (args.getMethodName().equals("addNewListElement_string") )
		{
			try
			{
				try
				{
					java.lang.String argString0 = args.getArgs().popStringVal();
					com.bridelin.client.jconf.api.IGenericNode returnFromInvocation = addNewListElement ( argString0 );
					messageRV.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, returnFromInvocation);
				}
				catch ( JConfException ipc$Exception )
				{
					MessageException ipc$mException = new MessageException();
					ipc$mException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					ipc$mException.setInfo(ipc$Exception.getMessage());
					rv = ipc$mException;
				}
			}
			catch (Throwable t)
			{
				rv = getMessageForIPCException(t);
			}
			return( rv );
		}

		// For interface-typed parameters the suffix is the fully qualified interface name.
		// Renaming or moving IGenericNode therefore changes the wire name callers must send.
		if (args.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.IGenericNode") )
		{
			try
			{
				try
				{
					// popInterface is given the expected interface class, and the popped node goes
					// to removeListElement unchanged. On success nothing is pushed, as with
					// setValue.
					com.bridelin.client.jconf.api.IGenericNode argGenericNode0 = args.getArgs().popInterface(this.getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
					removeListElement ( argGenericNode0 );
				}
				catch ( JConfException ipc$Exception )
				{
					MessageException ipc$mException = new MessageException();
					ipc$mException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					ipc$mException.setInfo(ipc$Exception.getMessage());
					rv = ipc$mException;
				}
			}
			catch (Throwable t)
			{
				rv = getMessageForIPCException(t);
			}
			return( rv );
		}

		// Two parameters give two suffixes, in parameter order, each a fully qualified interface
		// name joined by underscores.
		if (args.getMethodName().equals("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction") )
		{
			try
			{
				try
				{
					// Pop order must match the order the caller pushed the arguments: the
					// transactional node first, then the transaction. Swapping these two lines
					// would read each argument as the wrong interface.
					com.bridelin.client.jconf.api.ITransactionalGenericNode argITransactionalGenericNode0 = args.getArgs().popInterface(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
					com.bridelin.client.jconf.api.IConfigTransaction argIConfigTransaction1 = args.getArgs().popInterface(this.getIPCSession(), com.bridelin.client.jconf.api.IConfigTransaction.class);
					// The result is pushed below as IUserSettings_T, the declared return type of
					// createTransactionalInstance.
					com.bridelin.client.drive.service.config.user.IUserSettings_T returnFromInvocation = createTransactionalInstance ( argITransactionalGenericNode0, argIConfigTransaction1 );
					messageRV.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.user.IUserSettings_T.class, returnFromInvocation);
				}
				catch ( JConfException ipc$Exception )
				{
					MessageException ipc$mException = new MessageException();
					ipc$mException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					ipc$mException.setInfo(ipc$Exception.getMessage());
					rv = ipc$mException;
				}
			}
			catch (Throwable t)
			{
				rv = getMessageForIPCException(t);
			}
			return( rv );
		}

		// getGenericNode is the last local name checked. Unlike most other getters here, its
		// result is pushed as the IGenericNode interface.
		if (args.getMethodName().equals("getGenericNode") )
		{
			try
			{
				com.bridelin.client.jconf.api.IGenericNode returnFromInvocation = getGenericNode ();
				messageRV.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, returnFromInvocation);
			}
			catch (Throwable t)
			{
				rv = getMessageForIPCException(t);
			}
			return( rv );
		}

		// A name matched by none of the branches above is passed whole to Servant.invoke, which
		// builds the reply; nothing has been popped from its arguments at this point.
		return( super.invoke( args ) );
	}

	/**
	 * The cast from the superclass's IUserSettings to T is unchecked. Because of erasure it is not
	 * verified here at runtime, only where a caller uses the result as a T-specific type.
	 */
	@SuppressWarnings("unchecked")
	public T getIPCWrappedObject() {
		// Every forwarder above reaches the wrapped object through this override, so they all see
		// it typed as T.
		return (T)super.getIPCWrappedObject();
	}
}
