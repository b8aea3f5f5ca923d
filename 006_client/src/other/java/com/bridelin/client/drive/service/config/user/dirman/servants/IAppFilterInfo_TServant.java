/*
 * Exposes one IAppFilterInfo_T configuration node to remote callers over an IPC session by pairing
 * local delegate methods with a dispatcher that works by method name. Each public method forwards
 * straight to the wrapped object, fetched through getIPCWrappedObject, and adds no logic of its
 * own. The invoke method takes a MessageMethodCall and compares its method name against a fixed
 * set of strings. On a match it pops any argument from the call, runs the matching delegate and
 * pushes the result into a MessageReturnValue. A checked JConfException becomes a MessageException
 * naming that exception type, any other Throwable goes to the inherited getMessageForIPCException,
 * and names that match nothing are passed to the superclass invoke.
 */
package com.bridelin.client.drive.service.config.user.dirman.servants;

import com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo_T;
import com.bridelin.client.drive.service.config.user.dirman.IAppFiltersSettings_T;
import com.bridelin.client.drive.service.config.user.dirman.IApplicationBinaries_T;
import com.bridelin.client.drive.service.config.user.dirman.IApplicationDescription_T;
import com.bridelin.client.drive.service.config.user.dirman.ICheckBeforeOpenTimeout_T;
import com.bridelin.client.drive.service.config.user.dirman.IClassName_T;
import com.bridelin.client.drive.service.config.user.dirman.IDelayedUploadTime_T;
import com.bridelin.client.drive.service.config.user.dirman.IDisabledApplications_T;
import com.bridelin.client.drive.service.config.user.dirman.IEnabledApplications_T;
import com.bridelin.client.drive.service.config.user.dirman.IIsActive_T;
import com.bridelin.client.drive.service.config.user.dirman.IOS_T;
import com.bridelin.client.drive.service.config.user.dirman.IPostCloseDelay_T;
import com.bridelin.client.drive.service.config.user.dirman.IPostCreateDirDelay_T;
import com.bridelin.client.drive.service.config.user.dirman.IPostCreateNodeDelay_T;
import com.bridelin.client.drive.service.config.user.dirman.IPostDeleteDelay_T;
import com.bridelin.client.drive.service.config.user.dirman.IPostOpenDelay_T;
import com.bridelin.client.drive.service.config.user.dirman.IPostRenameDelay_T;
import com.bridelin.client.drive.service.config.user.dirman.IPreCloseDelay_T;
import com.bridelin.client.drive.service.config.user.dirman.IPreCreateDirDelay_T;
import com.bridelin.client.drive.service.config.user.dirman.IPreCreateNodeDelay_T;
import com.bridelin.client.drive.service.config.user.dirman.IPreDeleteDelay_T;
import com.bridelin.client.drive.service.config.user.dirman.IPreOpenDelay_T;
import com.bridelin.client.drive.service.config.user.dirman.IPreRenameDelay_T;
import com.bridelin.client.drive.service.config.user.dirman.ITempFileRegexPatterns_T;
import com.bridelin.client.drive.service.config.user.dirman.IUploadDelayAfterClose_T;
import com.bridelin.client.drive.service.config.user.dirman.IUploadEmptyFile_T;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * T lets code that knows a narrower subtype of IAppFilterInfo_T get that subtype back from
 * getIPCWrappedObject without its own cast, while the superclass is parameterised with
 * IAppFilterInfo_T itself.
 */
public class IAppFilterInfo_TServant<T extends IAppFilterInfo_T> extends Servant<IAppFilterInfo_T>
{
	 /**
	  * Hands the session, the object to wrap and its id straight to Servant. This class declares
	  * no fields of its own, so invoke gets its state only through the inherited getIPCSession and
	  * getIPCWrappedObject.
	  */
	 public IAppFilterInfo_TServant(Session session, IAppFilterInfo_T wrappedObj, Long id)
	 {
		 super(session, wrappedObj, id);
	 }

	 /**
	  * Returns the wrapped node's value as a plain Object; invoke sends it back with pushObject
	  * rather than pushInterface because the value has no fixed interface type.
	  */
	 public java.lang.Object getValue()
	 	{
	 		return  getIPCWrappedObject().getValue();
	 	}


	 /**
	  * Forwards the new value unchanged, and any JConfException from the wrapped object
	  * propagates; when reached through invoke, that exception is turned into a reply message
	  * instead of being rethrown.
	  */
	 public  void 	setValue( java.lang.Object  value )
	 	 throws JConfException
	 	{
	 		 getIPCWrappedObject().setValue(value );
	 		return;
	 	}


	 /**
	  * Gives the enclosing IAppFiltersSettings_T node, and unlike the typed child getters below it
	  * declares JConfException, so its invoke branch uses the same two-level catch as the list
	  * methods.
	  */
	 public IAppFiltersSettings_T 	getParent( )
	 	 throws JConfException
	 	{
	 		return  getIPCWrappedObject().getParent();
	 	}


	 /**
	  * The _T getters from here down each return one typed child setting of this node; none of
	  * them declares a checked exception, so each of their invoke branches has a single catch for
	  * Throwable.
	  */
	 public IPreCreateDirDelay_T 	getPreCreateDirDelay_T( )
	 	{
	 		return  getIPCWrappedObject().getPreCreateDirDelay_T();
	 	}


	 public IPreOpenDelay_T 	getPreOpenDelay_T( )
	 	{
	 		return  getIPCWrappedObject().getPreOpenDelay_T();
	 	}


	 public IEnabledApplications_T 	getEnabledApplications_T( )
	 	{
	 		return  getIPCWrappedObject().getEnabledApplications_T();
	 	}


	 public IPostOpenDelay_T 	getPostOpenDelay_T( )
	 	{
	 		return  getIPCWrappedObject().getPostOpenDelay_T();
	 	}


	 public IPreDeleteDelay_T 	getPreDeleteDelay_T( )
	 	{
	 		return  getIPCWrappedObject().getPreDeleteDelay_T();
	 	}


	 public IOS_T 	getOS_T( )
	 	{
	 		return  getIPCWrappedObject().getOS_T();
	 	}


	 public IPostDeleteDelay_T 	getPostDeleteDelay_T( )
	 	{
	 		return  getIPCWrappedObject().getPostDeleteDelay_T();
	 	}


	 public IPreCloseDelay_T 	getPreCloseDelay_T( )
	 	{
	 		return  getIPCWrappedObject().getPreCloseDelay_T();
	 	}


	 public ICheckBeforeOpenTimeout_T 	getCheckBeforeOpenTimeout_T( )
	 	{
	 		return  getIPCWrappedObject().getCheckBeforeOpenTimeout_T();
	 	}


	 public IPostRenameDelay_T 	getPostRenameDelay_T( )
	 	{
	 		return  getIPCWrappedObject().getPostRenameDelay_T();
	 	}


	 public IIsActive_T 	getIsActive_T( )
	 	{
	 		return  getIPCWrappedObject().getIsActive_T();
	 	}


	 public IDisabledApplications_T 	getDisabledApplications_T( )
	 	{
	 		return  getIPCWrappedObject().getDisabledApplications_T();
	 	}


	 public IPostCloseDelay_T 	getPostCloseDelay_T( )
	 	{
	 		return  getIPCWrappedObject().getPostCloseDelay_T();
	 	}


	 public IPostCreateNodeDelay_T 	getPostCreateNodeDelay_T( )
	 	{
	 		return  getIPCWrappedObject().getPostCreateNodeDelay_T();
	 	}


	 public IUploadDelayAfterClose_T 	getUploadDelayAfterClose_T( )
	 	{
	 		return  getIPCWrappedObject().getUploadDelayAfterClose_T();
	 	}


	 public IApplicationDescription_T 	getApplicationDescription_T( )
	 	{
	 		return  getIPCWrappedObject().getApplicationDescription_T();
	 	}


	 public IPreRenameDelay_T 	getPreRenameDelay_T( )
	 	{
	 		return  getIPCWrappedObject().getPreRenameDelay_T();
	 	}


	 public IDelayedUploadTime_T 	getDelayedUploadTime_T( )
	 	{
	 		return  getIPCWrappedObject().getDelayedUploadTime_T();
	 	}


	 public ITempFileRegexPatterns_T 	getTempFileRegexPatterns_T( )
	 	{
	 		return  getIPCWrappedObject().getTempFileRegexPatterns_T();
	 	}


	 public IPostCreateDirDelay_T 	getPostCreateDirDelay_T( )
	 	{
	 		return  getIPCWrappedObject().getPostCreateDirDelay_T();
	 	}


	 public IApplicationBinaries_T 	getApplicationBinaries_T( )
	 	{
	 		return  getIPCWrappedObject().getApplicationBinaries_T();
	 	}


	 public IClassName_T 	getClassName_T( )
	 	{
	 		return  getIPCWrappedObject().getClassName_T();
	 	}


	 public IPreCreateNodeDelay_T 	getPreCreateNodeDelay_T( )
	 	{
	 		return  getIPCWrappedObject().getPreCreateNodeDelay_T();
	 	}


	 public IUploadEmptyFile_T 	getUploadEmptyFile_T( )
	 	{
	 		return  getIPCWrappedObject().getUploadEmptyFile_T();
	 	}


	 /**
	  * Looks up one list element by a string and returns it as a generic transactional node;
	  * remote callers reach it under the name findListElement_string, because invoke tags methods
	  * that take arguments with their parameter type.
	  */
	 public com.bridelin.client.jconf.api.ITransactionalGenericNode 	findListElement( java.lang.String  param0 )
	 	 throws JConfException
	 	{
	 		return  getIPCWrappedObject().findListElement(param0 );
	 	}


	 /**
	  * Returns the list elements matched by the given regular expression as an array, which invoke
	  * sends back whole with pushInterfaceArray under the element type ITransactionalGenericNode.
	  */
	 public com.bridelin.client.jconf.api.ITransactionalGenericNode[] 	findListElementsByRegEx( java.lang.String  param0 )
	 	 throws JConfException
	 	{
	 		return  getIPCWrappedObject().findListElementsByRegEx(param0 );
	 	}


	 /**
	  * Same shape as the regex lookup but matching by a description string; whatever array the
	  * wrapped object returns, including an empty one, is pushed back as returned.
	  */
	 public com.bridelin.client.jconf.api.ITransactionalGenericNode[] 	findListElementsByDesc( java.lang.String  param0 )
	 	 throws JConfException
	 	{
	 		return  getIPCWrappedObject().findListElementsByDesc(param0 );
	 	}


	 /**
	  * Returns the list elements without filtering; unlike the find methods it declares no checked
	  * exception, so its invoke branch has only the Throwable catch.
	  */
	 public com.bridelin.client.jconf.api.ITransactionalGenericNode[] 	getElementsInArray( )
	 	{
	 		return  getIPCWrappedObject().getElementsInArray();
	 	}


	 /**
	  * Creates a list element with no argument; invoke reaches it through the bare name
	  * addNewListElement, which keeps it apart from the one-argument overload below.
	  */
	 public com.bridelin.client.jconf.api.ITransactionalGenericNode 	addNewListElement( )
	 	 throws JConfException
	 	{
	 		return  getIPCWrappedObject().addNewListElement();
	 	}


	 /**
	  * Creates a list element from the given string, reached remotely as addNewListElement_string.
	  */
	 public com.bridelin.client.jconf.api.ITransactionalGenericNode 	addNewListElement( java.lang.String  param0 )
	 	 throws JConfException
	 	{
	 		return  getIPCWrappedObject().addNewListElement(param0 );
	 	}


	 /**
	  * Removes the given element; over IPC the argument is popped as an ITransactionalGenericNode
	  * interface through the session, so the caller must send an interface reference of that type,
	  * not a key string.
	  */
	 public  void 	removeListElement( com.bridelin.client.jconf.api.ITransactionalGenericNode  param0 )
	 	 throws JConfException
	 	{
	 		 getIPCWrappedObject().removeListElement(param0 );
	 		return;
	 	}


	 /**
	  * Returns the wrapped object's generic node, which invoke sends back as an
	  * ITransactionalGenericNode interface.
	  */
	 public com.bridelin.client.jconf.api.ITransactionalGenericNode 	getGenericNode( )
	 	{
	 		return  getIPCWrappedObject().getGenericNode();
	 	}


	/**
	 * Dispatches one remote call. Branches are tested in sequence, and the first whose name equals
	 * the call's method name handles the call and returns, so each name here must be unique and
	 * must exactly match what the calling side sends. Methods that take arguments carry a suffix
	 * naming the parameter type, for example setValue_Object or removeListElement_ followed by the
	 * full interface name, while methods without arguments use the bare name. The method name must
	 * not be null, because it is compared before any try block is entered.
	 */
	@Override
	public Message invoke(MessageMethodCall call_)
	{
		// Success reply. Arguments pushed into it carry the delegate's result back, and for void
		// methods it goes back with nothing pushed.
		MessageReturnValue 			returnval 	= new MessageReturnValue();
		// Starts out pointing at the success reply and is replaced only when a branch catches an
		// exception, so every branch can end with the same cast and return whatever happened.
		Object returnobj = returnval;
		String       				methodName 	= call_.getMethodName();
		// Holds each delegate's result between the call and the push; it is cast to the branch's
		// declared return type before being pushed.
		Object 						bRetVal 	= null;
		int 						nRetVal 	= -1;
		// Fetched once and passed to every push and pop of an object or interface, since those are
		// written and read against this session.
		Session                     session     = getIPCSession();
	  
		if (methodName.equals("getValue"))
		{
				try
				{
					// This is the only branch that pushes with pushObject, because getValue's
					// result has no fixed interface type.
					bRetVal = getValue();
					(returnval.getArgs()).pushObject(session, (java.lang.Object) bRetVal);
				}
				catch (Throwable jconfe)
				{
					// A failure in either the delegate or the push replaces the reply, so any
					// argument already pushed into returnval is not sent.
					returnobj = getMessageForIPCException(jconfe);
				}
				return (Message)returnobj;

		}
		// Pops the single argument, calls setValue and pushes nothing, so a successful reply is an
		// empty MessageReturnValue.
		if (methodName.equals("setValue_Object"))
		{
		    try
		    {
			    // The inner catch sees a JConfException first and answers it with a
			    // MessageException, while anything else, such as a failure while popping the
			    // argument, falls to the outer catch and getMessageForIPCException.
			    try {
					setValue((java.lang.Object) call_.getArgs().popObject(session));
				} catch (JConfException e) {
				    // For example, if setValue throws a JConfException whose message is "bad", the
				    // caller gets a MessageException whose interface name is the JConfException
				    // class name and whose info is "bad".
				    returnobj = new MessageException();				    
    				((MessageException)returnobj).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
    				((MessageException)returnobj).setInfo(e.getMessage());		    
				}
		    }
		    catch (Throwable jconfe)
		    {
			    returnobj = getMessageForIPCException(jconfe);
		    }
			return (Message)returnobj;

		}
		// Pushes the parent as an IAppFiltersSettings_T interface, guarded by the two-level catch
		// because getParent declares JConfException.
		if (methodName.equals("getParent"))
		{
		    try
		    {
		    	try 
		    	{
					bRetVal = getParent();
			        (returnval.getArgs()).pushInterface(session, IAppFiltersSettings_T.class, (IAppFiltersSettings_T) bRetVal);
				}
		    	catch (JConfException e)
				{
		    		returnobj = new MessageException();				    
    				((MessageException)returnobj).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
    				((MessageException)returnobj).setInfo(e.getMessage());		    
				}
		    }
		    catch (Throwable jconfe)
		    {
			    returnobj = getMessageForIPCException(jconfe);
		    }
			return (Message)returnobj;

		}
		// First of the typed child branches, which are all built alike: call the getter, push the
		// result as an interface of exactly the getter's return type, and route any Throwable to
		// getMessageForIPCException.
		if (methodName.equals("getPreCreateDirDelay_T"))
		{
		    try
		    {
				bRetVal = getPreCreateDirDelay_T();
		        (returnval.getArgs()).pushInterface(session, IPreCreateDirDelay_T.class, (IPreCreateDirDelay_T) bRetVal);
		    }
		    catch (Throwable jconfe)
		    {
			    returnobj = getMessageForIPCException(jconfe);
		    }
			return (Message)returnobj;

		}
		if (methodName.equals("getPreOpenDelay_T"))
		{
		    try
		    {
				bRetVal = getPreOpenDelay_T();
		        (returnval.getArgs()).pushInterface(session, IPreOpenDelay_T.class, (IPreOpenDelay_T) bRetVal);
		    }
		    catch (Throwable jconfe)
		    {
			    returnobj = getMessageForIPCException(jconfe);
		    }
			return (Message)returnobj;

		}
		if (methodName.equals("getEnabledApplications_T"))
		{
		    try
		    {
				bRetVal = getEnabledApplications_T();
		        (returnval.getArgs()).pushInterface(session, IEnabledApplications_T.class, (IEnabledApplications_T) bRetVal);
		    }
		    catch (Throwable jconfe)
		    {
			    returnobj = getMessageForIPCException(jconfe);
		    }
			return (Message)returnobj;

		}
		if (methodName.equals("getPostOpenDelay_T"))
		{
		    try
		    {
				bRetVal = getPostOpenDelay_T();
		        (returnval.getArgs()).pushInterface(session, IPostOpenDelay_T.class, (IPostOpenDelay_T) bRetVal);
		    }
		    catch (Throwable jconfe)
		    {
			    returnobj = getMessageForIPCException(jconfe);
		    }
			return (Message)returnobj;

		}
		if (methodName.equals("getPreDeleteDelay_T"))
		{
		    try
		    {
				bRetVal = getPreDeleteDelay_T();
		        (returnval.getArgs()).pushInterface(session, IPreDeleteDelay_T.class, (IPreDeleteDelay_T) bRetVal);
		    }
		    catch (Throwable jconfe)
		    {
			    returnobj = getMessageForIPCException(jconfe);
		    }
			return (Message)returnobj;

		}
		if (methodName.equals("getOS_T"))
		{
		    try
		    {
				bRetVal = getOS_T();
		        (returnval.getArgs()).pushInterface(session, IOS_T.class, (IOS_T) bRetVal);
		    }
		    catch (Throwable jconfe)
		    {
			    returnobj = getMessageForIPCException(jconfe);
		    }
			return (Message)returnobj;

		}
		if (methodName.equals("getPostDeleteDelay_T"))
		{
		    try
		    {
				bRetVal = getPostDeleteDelay_T();
		        (returnval.getArgs()).pushInterface(session, IPostDeleteDelay_T.class, (IPostDeleteDelay_T) bRetVal);
		    }
		    catch (Throwable jconfe)
		    {
			    returnobj = getMessageForIPCException(jconfe);
		    }
			return (Message)returnobj;

		}
		if (methodName.equals("getPreCloseDelay_T"))
		{
		    try
		    {
				bRetVal = getPreCloseDelay_T();
		        (returnval.getArgs()).pushInterface(session, IPreCloseDelay_T.class, (IPreCloseDelay_T) bRetVal);
		    }
		    catch (Throwable jconfe)
		    {
			    returnobj = getMessageForIPCException(jconfe);
		    }
			return (Message)returnobj;

		}
		// Matching is exact and case sensitive, so the calling side must send
		// getCheckBeforeOpenTimeout_T spelled exactly as here.
		if (methodName.equals("getCheckBeforeOpenTimeout_T"))
		{
		    try
		    {
				bRetVal = getCheckBeforeOpenTimeout_T();
		        (returnval.getArgs()).pushInterface(session, ICheckBeforeOpenTimeout_T.class, (ICheckBeforeOpenTimeout_T) bRetVal);
		    }
		    catch (Throwable jconfe)
		    {
			    returnobj = getMessageForIPCException(jconfe);
		    }
			return (Message)returnobj;

		}
		if (methodName.equals("getPostRenameDelay_T"))
		{
		    try
		    {
				bRetVal = getPostRenameDelay_T();
		        (returnval.getArgs()).pushInterface(session, IPostRenameDelay_T.class, (IPostRenameDelay_T) bRetVal);
		    }
		    catch (Throwable jconfe)
		    {
			    returnobj = getMessageForIPCException(jconfe);
		    }
			return (Message)returnobj;

		}
		if (methodName.equals("getIsActive_T"))
		{
		    try
		    {
				bRetVal = getIsActive_T();
		        (returnval.getArgs()).pushInterface(session, IIsActive_T.class, (IIsActive_T) bRetVal);
		    }
		    catch (Throwable jconfe)
		    {
			    returnobj = getMessageForIPCException(jconfe);
		    }
			return (Message)returnobj;

		}
		if (methodName.equals("getDisabledApplications_T"))
		{
		    try
		    {
				bRetVal = getDisabledApplications_T();
		        (returnval.getArgs()).pushInterface(session, IDisabledApplications_T.class, (IDisabledApplications_T) bRetVal);
		    }
		    catch (Throwable jconfe)
		    {
			    returnobj = getMessageForIPCException(jconfe);
		    }
			return (Message)returnobj;

		}
		if (methodName.equals("getPostCloseDelay_T"))
		{
		    try
		    {
				bRetVal = getPostCloseDelay_T();
		        (returnval.getArgs()).pushInterface(session, IPostCloseDelay_T.class, (IPostCloseDelay_T) bRetVal);
		    }
		    catch (Throwable jconfe)
		    {
			    returnobj = getMessageForIPCException(jconfe);
		    }
			return (Message)returnobj;

		}
		if (methodName.equals("getPostCreateNodeDelay_T"))
		{
		    try
		    {
				bRetVal = getPostCreateNodeDelay_T();
		        (returnval.getArgs()).pushInterface(session, IPostCreateNodeDelay_T.class, (IPostCreateNodeDelay_T) bRetVal);
		    }
		    catch (Throwable jconfe)
		    {
			    returnobj = getMessageForIPCException(jconfe);
		    }
			return (Message)returnobj;

		}
		if (methodName.equals("getUploadDelayAfterClose_T"))
		{
		    try
		    {
				bRetVal = getUploadDelayAfterClose_T();
		        (returnval.getArgs()).pushInterface(session, IUploadDelayAfterClose_T.class, (IUploadDelayAfterClose_T) bRetVal);
		    }
		    catch (Throwable jconfe)
		    {
			    returnobj = getMessageForIPCException(jconfe);
		    }
			return (Message)returnobj;

		}
		if (methodName.equals("getApplicationDescription_T"))
		{
		    try
		    {
				bRetVal = getApplicationDescription_T();
		        (returnval.getArgs()).pushInterface(session, IApplicationDescription_T.class, (IApplicationDescription_T) bRetVal);
		    }
		    catch (Throwable jconfe)
		    {
			    returnobj = getMessageForIPCException(jconfe);
		    }
			return (Message)returnobj;

		}
		if (methodName.equals("getPreRenameDelay_T"))
		{
		    try
		    {
				bRetVal = getPreRenameDelay_T();
		        (returnval.getArgs()).pushInterface(session, IPreRenameDelay_T.class, (IPreRenameDelay_T) bRetVal);
		    }
		    catch (Throwable jconfe)
		    {
			    returnobj = getMessageForIPCException(jconfe);
		    }
			return (Message)returnobj;

		}
		if (methodName.equals("getDelayedUploadTime_T"))
		{
		    try
		    {
				bRetVal = getDelayedUploadTime_T();
		        (returnval.getArgs()).pushInterface(session, IDelayedUploadTime_T.class, (IDelayedUploadTime_T) bRetVal);
		    }
		    catch (Throwable jconfe)
		    {
			    returnobj = getMessageForIPCException(jconfe);
		    }
			return (Message)returnobj;

		}
		if (methodName.equals("getTempFileRegexPatterns_T"))
		{
		    try
		    {
				bRetVal = getTempFileRegexPatterns_T();
		        (returnval.getArgs()).pushInterface(session, ITempFileRegexPatterns_T.class, (ITempFileRegexPatterns_T) bRetVal);
		    }
		    catch (Throwable jconfe)
		    {
			    returnobj = getMessageForIPCException(jconfe);
		    }
			return (Message)returnobj;

		}
		if (methodName.equals("getPostCreateDirDelay_T"))
		{
		    try
		    {
				bRetVal = getPostCreateDirDelay_T();
		        (returnval.getArgs()).pushInterface(session, IPostCreateDirDelay_T.class, (IPostCreateDirDelay_T) bRetVal);
		    }
		    catch (Throwable jconfe)
		    {
			    returnobj = getMessageForIPCException(jconfe);
		    }
			return (Message)returnobj;

		}
		if (methodName.equals("getApplicationBinaries_T"))
		{
		    try
		    {
				bRetVal = getApplicationBinaries_T();
		        (returnval.getArgs()).pushInterface(session, IApplicationBinaries_T.class, (IApplicationBinaries_T) bRetVal);
		    }
		    catch (Throwable jconfe)
		    {
			    returnobj = getMessageForIPCException(jconfe);
		    }
			return (Message)returnobj;

		}
		if (methodName.equals("getClassName_T"))
		{
		    try
		    {
				bRetVal = getClassName_T();
		        (returnval.getArgs()).pushInterface(session, IClassName_T.class, (IClassName_T) bRetVal);
		    }
		    catch (Throwable jconfe)
		    {
			    returnobj = getMessageForIPCException(jconfe);
		    }
			return (Message)returnobj;

		}
		if (methodName.equals("getPreCreateNodeDelay_T"))
		{
		    try
		    {
				bRetVal = getPreCreateNodeDelay_T();
		        (returnval.getArgs()).pushInterface(session, IPreCreateNodeDelay_T.class, (IPreCreateNodeDelay_T) bRetVal);
		    }
		    catch (Throwable jconfe)
		    {
			    returnobj = getMessageForIPCException(jconfe);
		    }
			return (Message)returnobj;

		}
		// Last typed child branch. A child getter added above also needs a branch like this one,
		// or calls to it fall through to super.invoke.
		if (methodName.equals("getUploadEmptyFile_T"))
		{
		    try
		    {
				bRetVal = getUploadEmptyFile_T();
		        (returnval.getArgs()).pushInterface(session, IUploadEmptyFile_T.class, (IUploadEmptyFile_T) bRetVal);
		    }
		    catch (Throwable jconfe)
		    {
			    returnobj = getMessageForIPCException(jconfe);
		    }
			return (Message)returnobj;

		}
		// For a call named findListElement_string carrying one string, popStringVal reads that
		// string and the delegate runs with it. The returned node is pushed as an
		// ITransactionalGenericNode, and a JConfException from the lookup yields a
		// MessageException instead.
		if (methodName.equals("findListElement_string"))
		{
		    try
		    {
			    try {
					bRetVal = findListElement(                            call_.getArgs().popStringVal()                            );
					(returnval.getArgs()).pushInterface(session, ITransactionalGenericNode.class, (com.bridelin.client.jconf.api.ITransactionalGenericNode) bRetVal);
				} catch (JConfException e) {
				    returnobj = new MessageException();				    
    				((MessageException)returnobj).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
    				((MessageException)returnobj).setInfo(e.getMessage());		    
				}
		    }
		    catch (Throwable jconfe)
		    {
			    returnobj = getMessageForIPCException(jconfe);
		    }
			return (Message)returnobj;

		}
		if (methodName.equals("findListElementsByRegEx_string"))
		{
		    try
		    {
			    try {
					// The result is an array, so it is sent with pushInterfaceArray, as are the
					// results of findListElementsByDesc_string and getElementsInArray below.
					bRetVal = findListElementsByRegEx(                            call_.getArgs().popStringVal()                            );
					(returnval.getArgs()).pushInterfaceArray(session, ITransactionalGenericNode.class, (com.bridelin.client.jconf.api.ITransactionalGenericNode[]) bRetVal);
				} catch (JConfException e) {
				    returnobj = new MessageException();				    
    				((MessageException)returnobj).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
    				((MessageException)returnobj).setInfo(e.getMessage());		    
				}
		    }
		    catch (Throwable jconfe)
		    {
			    returnobj = getMessageForIPCException(jconfe);
		    }
			return (Message)returnobj;

		}
		if (methodName.equals("findListElementsByDesc_string"))
		{
		    try
		    {
			    try {
					bRetVal = findListElementsByDesc(                            call_.getArgs().popStringVal()                            );
					(returnval.getArgs()).pushInterfaceArray(session, ITransactionalGenericNode.class, (com.bridelin.client.jconf.api.ITransactionalGenericNode[]) bRetVal);
				} catch (JConfException e) {
				    returnobj = new MessageException();				    
    				((MessageException)returnobj).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
    				((MessageException)returnobj).setInfo(e.getMessage());		    
				}
		    }
		    catch (Throwable jconfe)
		    {
			    returnobj = getMessageForIPCException(jconfe);
		    }
			return (Message)returnobj;

		}
		if (methodName.equals("getElementsInArray"))
		{
		    try
		    {
				bRetVal = getElementsInArray();
		        (returnval.getArgs()).pushInterfaceArray(session, ITransactionalGenericNode.class, (com.bridelin.client.jconf.api.ITransactionalGenericNode[]) bRetVal);
		    }
		    catch (Throwable jconfe)
		    {
			    returnobj = getMessageForIPCException(jconfe);
		    }
			return (Message)returnobj;

		}
		// Matches only the bare name and pops no argument, so the no-argument overload runs; a
		// call named addNewListElement_string goes to the next branch instead.
		if (methodName.equals("addNewListElement"))
		{
		    try
		    {
		    	try 
		    	{
					bRetVal = addNewListElement();
			        (returnval.getArgs()).pushInterface(session, ITransactionalGenericNode.class, (com.bridelin.client.jconf.api.ITransactionalGenericNode) bRetVal);
				}
		    	catch (JConfException e)
				{
		    		returnobj = new MessageException();				    
    				((MessageException)returnobj).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
    				((MessageException)returnobj).setInfo(e.getMessage());		    
				}
		    }
		    catch (Throwable jconfe)
		    {
			    returnobj = getMessageForIPCException(jconfe);
		    }
			return (Message)returnobj;

		}
		if (methodName.equals("addNewListElement_string"))
		{
		    try
		    {
			    try {
					// Pops one string and calls the one-argument overload, pushing the created
					// node back as an interface.
					bRetVal = addNewListElement(                            call_.getArgs().popStringVal()                            );
					(returnval.getArgs()).pushInterface(session, ITransactionalGenericNode.class, (com.bridelin.client.jconf.api.ITransactionalGenericNode) bRetVal);
				} catch (JConfException e) {
				    returnobj = new MessageException();				    
    				((MessageException)returnobj).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
    				((MessageException)returnobj).setInfo(e.getMessage());		    
				}
		    }
		    catch (Throwable jconfe)
		    {
			    returnobj = getMessageForIPCException(jconfe);
		    }
			return (Message)returnobj;

		}
		if (methodName.equals("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode"))
		{
		    try
		    {
			    try {
					// The argument is read with popInterface for ITransactionalGenericNode against
					// the session and cast back to that type before removal; nothing is pushed on
					// success.
					removeListElement(                            (com.bridelin.client.jconf.api.ITransactionalGenericNode) call_.getArgs().popInterface(session, ITransactionalGenericNode.class)                            );
				} catch (JConfException e) {
				    returnobj = new MessageException();				    
    				((MessageException)returnobj).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
    				((MessageException)returnobj).setInfo(e.getMessage());		    
				}
		    }
		    catch (Throwable jconfe)
		    {
			    returnobj = getMessageForIPCException(jconfe);
		    }
			return (Message)returnobj;

		}
		if (methodName.equals("getGenericNode"))
		{
		    try
		    {
				// Last name handled here; getGenericNode declares no checked exception, so this
				// branch has only the Throwable catch.
				bRetVal = getGenericNode();
		        (returnval.getArgs()).pushInterface(session, ITransactionalGenericNode.class, (com.bridelin.client.jconf.api.ITransactionalGenericNode) bRetVal);
		    }
		    catch (Throwable jconfe)
		    {
			    returnobj = getMessageForIPCException(jconfe);
		    }
			return (Message)returnobj;

		}
	
		
		// Any name not matched above is handed to Servant's invoke, which decides the reply for
		// it.
		return super.invoke(call_);
	}	
	
	 /**
	  * Narrows the inherited wrapped object to T with an unchecked cast. T is erased to
	  * IAppFilterInfo_T, so no check happens here, and a wrong type would only show as a
	  * ClassCastException where a caller assigns the result to a narrower type.
	  */
	 @Override
	 public T getIPCWrappedObject()
	 {
		 return (T) super.getIPCWrappedObject();
	 }
}
