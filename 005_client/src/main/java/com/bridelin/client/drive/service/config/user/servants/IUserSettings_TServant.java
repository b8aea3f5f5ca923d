/*
 * Exposes a user-settings configuration object to callers on the other side of an IPC session. The
 * Servant base holds the wrapped settings object, and each public method here forwards straight to
 * it. Incoming MessageMethodCall messages reach invoke. It matches the method name string, pops
 * any arguments from the call, calls the matching forwarding method and pushes the result into a
 * MessageReturnValue. A JConfException becomes a MessageException carrying that exception's class
 * name and message, other throwables go through getMessageForIPCException, and names not matched
 * here go to the Servant base.
 */
package com.bridelin.client.drive.service.config.user.servants;

import com.bridelin.client.drive.service.config.IUserList_T;
import com.bridelin.client.drive.service.config.user.ICookiesPolicyAccepted_T;
import com.bridelin.client.drive.service.config.user.ICustom_T;
import com.bridelin.client.drive.service.config.user.IIntellittachSettings_T;
import com.bridelin.client.drive.service.config.user.ILanguageSettings_T;
import com.bridelin.client.drive.service.config.user.ILicenseInfo_T;
import com.bridelin.client.drive.service.config.user.ILogDirectory_T;
import com.bridelin.client.drive.service.config.user.IProxyList_T;
import com.bridelin.client.drive.service.config.user.IServerLagWarrningTime_T;
import com.bridelin.client.drive.service.config.user.IServerTimeDifferenceWarning_T;
import com.bridelin.client.drive.service.config.user.IShortcutSettings_T;
import com.bridelin.client.drive.service.config.user.IUiSettings_T;
import com.bridelin.client.drive.service.config.user.IUserCacheDir_T;
import com.bridelin.client.drive.service.config.user.IUserHnd_T;
import com.bridelin.client.drive.service.config.user.IUserSettings_T;
import com.bridelin.client.drive.service.config.user.IUsername_T;
import com.bridelin.client.drive.service.config.user.dirman.IDirmanSettings_T;
import com.bridelin.client.drive.service.config.user.volumemanager.IVolumeManager_T;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/** * Servant Object, which invokes the corresponding methods of the wrapped object **/ public class IUserSettings_TServant<T extends IUserSettings_T> extends Servant<IUserSettings_T> { /** * Base constructor. **/

/**
 * The constructor hands session, wrapped object and obid to Servant unchanged. getValue and every
 * getter below fetch the wrapped object through getIPCWrappedObject on each call, so they reflect
 * whatever the base class holds at that moment.
 */
public IUserSettings_TServant( Session session, IUserSettings_T ipcWrappedObjectInterface, Long obid) { super(session, ipcWrappedObjectInterface, obid); } public Object getValue( ) { return( getIPCWrappedObject().getValue() ); } 
/**
 * setValue and getParent declare JConfException, which invoke turns into a MessageException reply.
 * The child-settings getters declare no checked exception, so their branches in invoke have only
 * the catch-all Throwable handler.
 */
public void setValue( Object  value) throws JConfException { getIPCWrappedObject().setValue( value); } public IUserList_T getParent( ) throws JConfException { return( getIPCWrappedObject().getParent() ); } public ILanguageSettings_T getLanguageSettings_T( ) { return( getIPCWrappedObject().getLanguageSettings_T() ); } public IUiSettings_T getUiSettings_T( ) { return( getIPCWrappedObject().getUiSettings_T() ); } public IProxyList_T getProxyList_T( ) { return( getIPCWrappedObject().getProxyList_T() ); } public IShortcutSettings_T getShortcutSettings_T( ) { return( getIPCWrappedObject().getShortcutSettings_T() ); } public IUserHnd_T getUserHnd_T( ) { return( getIPCWrappedObject().getUserHnd_T() ); } public IVolumeManager_T getVolumeManager_T( ) { return( getIPCWrappedObject().getVolumeManager_T() ); } public IUsername_T getUsername_T( ) { return( getIPCWrappedObject().getUsername_T() ); } public IServerLagWarrningTime_T getServerLagWarrningTime_T( ) { return( getIPCWrappedObject().getServerLagWarrningTime_T() ); } public IDirmanSettings_T getDirmanSettings_T( ) { return( getIPCWrappedObject().getDirmanSettings_T() ); } public ILogDirectory_T getLogDirectory_T( ) { return( getIPCWrappedObject().getLogDirectory_T() ); } public ILicenseInfo_T getLicenseInfo_T( ) { return( getIPCWrappedObject().getLicenseInfo_T() ); } public IUserCacheDir_T getUserCacheDir_T( ) { return( getIPCWrappedObject().getUserCacheDir_T() ); } public IServerTimeDifferenceWarning_T getServerTimeDifferenceWarning_T( ) { return( getIPCWrappedObject().getServerTimeDifferenceWarning_T() ); } public ICookiesPolicyAccepted_T getCookiesPolicyAccepted_T( ) { return( getIPCWrappedObject().getCookiesPolicyAccepted_T() ); } public IIntellittachSettings_T getIntellittachSettings_T( ) { return( getIPCWrappedObject().getIntellittachSettings_T() ); } public ICustom_T getCustom_T( ) { return( getIPCWrappedObject().getCustom_T() ); } 
/**
 * The three find methods take one String from the caller and forward it unchanged. How the key,
 * pattern or description is matched is decided by the wrapped object, not here.
 */
public ITransactionalGenericNode findListElement( java.lang.String keyVal) throws JConfException { return( getIPCWrappedObject().findListElement( keyVal) ); }
public ITransactionalGenericNode[] findListElementsByRegEx( java.lang.String keyPattern) throws JConfException { return( getIPCWrappedObject().findListElementsByRegEx( keyPattern) ); }
public ITransactionalGenericNode[] findListElementsByDesc( java.lang.String desc) throws JConfException { return( getIPCWrappedObject().findListElementsByDesc( desc) ); }
/**
 * The no-argument addNewListElement is dispatched under the bare name "addNewListElement". The
 * String overload on the next line uses "addNewListElement_string", which is how invoke tells the
 * two apart.
 */
public ITransactionalGenericNode[] getElementsInArray( ) { return( getIPCWrappedObject().getElementsInArray() ); } public ITransactionalGenericNode addNewListElement( ) throws JConfException { return( getIPCWrappedObject().addNewListElement() ); }
public ITransactionalGenericNode addNewListElement( java.lang.String elementName) throws JConfException { return( getIPCWrappedObject().addNewListElement( elementName) ); }
/**
 * removeListElement receives the node that invoke rebuilds from the message with popInterface, and
 * it passes that object straight on.
 */
public void removeListElement( ITransactionalGenericNode element) throws JConfException { getIPCWrappedObject().removeListElement( element); } public ITransactionalGenericNode getGenericNode( ) { return( getIPCWrappedObject().getGenericNode() ); }
    /**
     * This method is used to handle generically all dynamic incoming Message
     **/
    public Message invoke( MessageMethodCall methodCall )
    {
    	// reply starts null but is set to returnValue before any branch runs. A branch that pushes
    	// nothing, such as setValue or removeListElement on success, still answers with an empty
    	// return value.
    	Message reply=null;

    	/* Return value sent back to the caller */
    	MessageReturnValue returnValue=new MessageReturnValue();
        
        // Error paths overwrite reply with an error message. Whatever had already been pushed into
        // returnValue is then not sent.
        reply=(Message) returnValue;

        
        // Names are compared with equals along a fixed chain. Parameterless methods use bare
        // names. Others add a suffix for their parameter types, for example
        // "findListElement_string", or "removeListElement_" plus the full interface name, so
        // overloads with the same Java name get distinct keys. A caller must send these exact
        // strings; "setValue" without its suffix falls through to super.invoke.
        if ( methodCall.getMethodName().equals( "getValue" ) ) {
        	
        	try {
        		
            	

                // getValue returns a plain Object, so its result is pushed with pushObject and the
                // session instead of pushInterface with a declared interface class.
                Object argToPassBack =  getValue();
                
                returnValue.getArgs().pushObject( getIPCSession(),argToPassBack);
            	
            	
        	} catch ( Throwable e ) {
            	
				// Any throwable from the getter or from the push, including unchecked ones, is
				// turned into the reply here rather than leaving invoke.
				reply= getMessageForIPCException( e );
			}

        } else  if ( methodCall.getMethodName().equals( "setValue_Object" ) ) {
        	
        	try {
        		
            	

            		// The one argument is popped before setValue runs. A failure while popping is
            		// not caught by the inner JConfException handler and reaches the outer
            		// Throwable catch.
            		Object arg0 = methodCall.getArgs().popObject( getIPCSession());
                
                
                
                // The inner try separates a JConfException raised by the wrapped object from every
                // other failure, which the outer catch handles through getMessageForIPCException.
                try {
            		setValue( arg0);
            		
				} catch (JConfException e) {
            		

        			
        			// PushException 
        			
        			MessageException me=new MessageException();
        			// The fully qualified class name of the exception is sent as text to name the
        			// exception type for the receiving side. Only e.getMessage() travels with it,
        			// not the cause or stack trace.
        			me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
        			me.setInfo(e.getMessage());
        			// This replaces returnValue as the reply, so nothing from the normal path is
        			// sent for this call.
        			reply=(Message) me;
        			
            		
            	}
            	
            	
            	
        	} catch ( Throwable e ) {
            	
				// This is reached for anything other than a JConfException from setValue, such as
				// a failure in popObject.
				reply= getMessageForIPCException( e );
			}

        } else  if ( methodCall.getMethodName().equals( "getParent" ) ) {
        	
        	try {
        		
            	

                // argToPassBack starts null so it is defined even if getParent throws. In that
                // case the push on the following lines is skipped.
                IUserList_T argToPassBack =  null;
                
                
                try {
            		// The push comes only after getParent returns normally, so on a JConfException
            		// the return value stays empty and is discarded in favour of the
            		// MessageException.
            		argToPassBack=getParent();
            		
            		
            		// The class literal passed here matches getParent's declared return type
            		// IUserList_T, which lives in the config package and not the user package.
            		returnValue.getArgs().pushInterface( getIPCSession(),com.bridelin.client.drive.service.config.IUserList_T.class,argToPassBack);
                
				} catch (JConfException e) {
            		

        			
        			// PushException 
        			
        			MessageException me=new MessageException();
        			me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
        			me.setInfo(e.getMessage());
        			reply=(Message) me;
        			
            		
            	}
            	
            	
            	
        	} catch ( Throwable e ) {
            	
				reply= getMessageForIPCException( e );
			}

        } else  if ( methodCall.getMethodName().equals( "getLanguageSettings_T" ) ) {
        	
        	try {
        		
            	

                // Each child-settings branch follows the same two steps: call the forwarding
                // getter, then push the result with its declared interface class. Adding another
                // child getter needs both a forwarding method above and a branch of this form
                // here.
                ILanguageSettings_T argToPassBack =  getLanguageSettings_T();
                
                // The session is passed with every push, as with pushObject for getValue.
                returnValue.getArgs().pushInterface( getIPCSession(),com.bridelin.client.drive.service.config.user.ILanguageSettings_T.class,argToPassBack);
            	
            	
        	} catch ( Throwable e ) {
            	
				reply= getMessageForIPCException( e );
			}

        } else  if ( methodCall.getMethodName().equals( "getUiSettings_T" ) ) {
        	
        	try {
        		
            	

                IUiSettings_T argToPassBack =  getUiSettings_T();
                
                returnValue.getArgs().pushInterface( getIPCSession(),com.bridelin.client.drive.service.config.user.IUiSettings_T.class,argToPassBack);
            	
            	
        	} catch ( Throwable e ) {
            	
				reply= getMessageForIPCException( e );
			}

        } else  if ( methodCall.getMethodName().equals( "getProxyList_T" ) ) {
        	
        	try {
        		
            	

                IProxyList_T argToPassBack =  getProxyList_T();
                
                returnValue.getArgs().pushInterface( getIPCSession(),com.bridelin.client.drive.service.config.user.IProxyList_T.class,argToPassBack);
            	
            	
        	} catch ( Throwable e ) {
            	
				reply= getMessageForIPCException( e );
			}

        } else  if ( methodCall.getMethodName().equals( "getShortcutSettings_T" ) ) {
        	
        	try {
        		
            	

                IShortcutSettings_T argToPassBack =  getShortcutSettings_T();
                
                returnValue.getArgs().pushInterface( getIPCSession(),com.bridelin.client.drive.service.config.user.IShortcutSettings_T.class,argToPassBack);
            	
            	
        	} catch ( Throwable e ) {
            	
				reply= getMessageForIPCException( e );
			}

        } else  if ( methodCall.getMethodName().equals( "getUserHnd_T" ) ) {
        	
        	try {
        		
            	

                IUserHnd_T argToPassBack =  getUserHnd_T();
                
                returnValue.getArgs().pushInterface( getIPCSession(),com.bridelin.client.drive.service.config.user.IUserHnd_T.class,argToPassBack);
            	
            	
        	} catch ( Throwable e ) {
            	
				reply= getMessageForIPCException( e );
			}

        } else  if ( methodCall.getMethodName().equals( "getVolumeManager_T" ) ) {
        	
        	try {
        		
            	

                IVolumeManager_T argToPassBack =  getVolumeManager_T();
                
                // IVolumeManager_T comes from the volumemanager sub-package, so the class literal
                // uses that fully qualified name.
                returnValue.getArgs().pushInterface( getIPCSession(),com.bridelin.client.drive.service.config.user.volumemanager.IVolumeManager_T.class,argToPassBack);
            	
            	
        	} catch ( Throwable e ) {
            	
				reply= getMessageForIPCException( e );
			}

        } else  if ( methodCall.getMethodName().equals( "getUsername_T" ) ) {
        	
        	try {
        		
            	

                IUsername_T argToPassBack =  getUsername_T();
                
                returnValue.getArgs().pushInterface( getIPCSession(),com.bridelin.client.drive.service.config.user.IUsername_T.class,argToPassBack);
            	
            	
        	} catch ( Throwable e ) {
            	
				reply= getMessageForIPCException( e );
			}

        } else  if ( methodCall.getMethodName().equals( "getServerLagWarrningTime_T" ) ) {
        	
        	try {
        		
            	

                IServerLagWarrningTime_T argToPassBack =  getServerLagWarrningTime_T();
                
                returnValue.getArgs().pushInterface( getIPCSession(),com.bridelin.client.drive.service.config.user.IServerLagWarrningTime_T.class,argToPassBack);
            	
            	
        	} catch ( Throwable e ) {
            	
				reply= getMessageForIPCException( e );
			}

        } else  if ( methodCall.getMethodName().equals( "getDirmanSettings_T" ) ) {
        	
        	try {
        		
            	

                IDirmanSettings_T argToPassBack =  getDirmanSettings_T();
                
                // IDirmanSettings_T likewise comes from the dirman sub-package.
                returnValue.getArgs().pushInterface( getIPCSession(),com.bridelin.client.drive.service.config.user.dirman.IDirmanSettings_T.class,argToPassBack);
            	
            	
        	} catch ( Throwable e ) {
            	
				reply= getMessageForIPCException( e );
			}

        } else  if ( methodCall.getMethodName().equals( "getLogDirectory_T" ) ) {
        	
        	try {
        		
            	

                ILogDirectory_T argToPassBack =  getLogDirectory_T();
                
                returnValue.getArgs().pushInterface( getIPCSession(),com.bridelin.client.drive.service.config.user.ILogDirectory_T.class,argToPassBack);
            	
            	
        	} catch ( Throwable e ) {
            	
				reply= getMessageForIPCException( e );
			}

        } else  if ( methodCall.getMethodName().equals( "getLicenseInfo_T" ) ) {
        	
        	try {
        		
            	

                ILicenseInfo_T argToPassBack =  getLicenseInfo_T();
                
                returnValue.getArgs().pushInterface( getIPCSession(),com.bridelin.client.drive.service.config.user.ILicenseInfo_T.class,argToPassBack);
            	
            	
        	} catch ( Throwable e ) {
            	
				reply= getMessageForIPCException( e );
			}

        } else  if ( methodCall.getMethodName().equals( "getUserCacheDir_T" ) ) {
        	
        	try {
        		
            	

                IUserCacheDir_T argToPassBack =  getUserCacheDir_T();
                
                returnValue.getArgs().pushInterface( getIPCSession(),com.bridelin.client.drive.service.config.user.IUserCacheDir_T.class,argToPassBack);
            	
            	
        	} catch ( Throwable e ) {
            	
				reply= getMessageForIPCException( e );
			}

        } else  if ( methodCall.getMethodName().equals( "getServerTimeDifferenceWarning_T" ) ) {
        	
        	try {
        		
            	

                IServerTimeDifferenceWarning_T argToPassBack =  getServerTimeDifferenceWarning_T();
                
                returnValue.getArgs().pushInterface( getIPCSession(),com.bridelin.client.drive.service.config.user.IServerTimeDifferenceWarning_T.class,argToPassBack);
            	
            	
        	} catch ( Throwable e ) {
            	
				reply= getMessageForIPCException( e );
			}

        } else  if ( methodCall.getMethodName().equals( "getCookiesPolicyAccepted_T" ) ) {
        	
        	try {
        		
            	

                ICookiesPolicyAccepted_T argToPassBack =  getCookiesPolicyAccepted_T();
                
                returnValue.getArgs().pushInterface( getIPCSession(),com.bridelin.client.drive.service.config.user.ICookiesPolicyAccepted_T.class,argToPassBack);
            	
            	
        	} catch ( Throwable e ) {
            	
				reply= getMessageForIPCException( e );
			}

        } else  if ( methodCall.getMethodName().equals( "getIntellittachSettings_T" ) ) {
        	
        	try {
        		
            	

                IIntellittachSettings_T argToPassBack =  getIntellittachSettings_T();
                
                returnValue.getArgs().pushInterface( getIPCSession(),com.bridelin.client.drive.service.config.user.IIntellittachSettings_T.class,argToPassBack);
            	
            	
        	} catch ( Throwable e ) {
            	
				reply= getMessageForIPCException( e );
			}

        } else  if ( methodCall.getMethodName().equals( "getCustom_T" ) ) {
        	
        	try {
        		
            	

                ICustom_T argToPassBack =  getCustom_T();
                
                returnValue.getArgs().pushInterface( getIPCSession(),com.bridelin.client.drive.service.config.user.ICustom_T.class,argToPassBack);
            	
            	
        	} catch ( Throwable e ) {
            	
				reply= getMessageForIPCException( e );
			}

        } else  if ( methodCall.getMethodName().equals( "findListElement_string" ) ) {
        	
        	try {
        		
            	

            		// These methods take one String, so exactly one value is popped with
            		// popStringVal before the call. The pop sits outside the inner try, so its
            		// failures go to the outer catch.
            		java.lang.String arg0 = methodCall.getArgs().popStringVal();

                // Null start for the same reason as in the getParent branch: defined even when the
                // find throws.
                ITransactionalGenericNode argToPassBack =  null;
                
                
                try {
            		argToPassBack=findListElement( arg0);
            		
            		
            		returnValue.getArgs().pushInterface( getIPCSession(),com.bridelin.client.jconf.api.ITransactionalGenericNode.class,argToPassBack);
                
				} catch (JConfException e) {
            		

        			
        			// PushException 
        			
        			MessageException me=new MessageException();
        			me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
        			me.setInfo(e.getMessage());
        			reply=(Message) me;
        			
            		
            	}
            	
            	
            	
        	} catch ( Throwable e ) {
            	
				reply= getMessageForIPCException( e );
			}

        } else  if ( methodCall.getMethodName().equals( "findListElementsByRegEx_string" ) ) {
        	
        	try {
        		
            	

            		java.lang.String arg0 = methodCall.getArgs().popStringVal();

                ITransactionalGenericNode[] argToPassBack =  null;
                
                
                try {
            		argToPassBack=findListElementsByRegEx( arg0);
            		
            		
            		// Array results use pushInterfaceArray with the element interface class,
            		// whereas single nodes use pushInterface.
            		returnValue.getArgs().pushInterfaceArray( getIPCSession(),com.bridelin.client.jconf.api.ITransactionalGenericNode.class,argToPassBack);
                
				} catch (JConfException e) {
            		

        			
        			// PushException 
        			
        			MessageException me=new MessageException();
        			me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
        			me.setInfo(e.getMessage());
        			reply=(Message) me;
        			
            		
            	}
            	
            	
            	
        	} catch ( Throwable e ) {
            	
				reply= getMessageForIPCException( e );
			}

        } else  if ( methodCall.getMethodName().equals( "findListElementsByDesc_string" ) ) {
        	
        	try {
        		
            	

            		java.lang.String arg0 = methodCall.getArgs().popStringVal();

                ITransactionalGenericNode[] argToPassBack =  null;
                
                
                try {
            		argToPassBack=findListElementsByDesc( arg0);
            		
            		
            		// The description search returns an array in the same way as the pattern
            		// search, with the same exception handling.
            		returnValue.getArgs().pushInterfaceArray( getIPCSession(),com.bridelin.client.jconf.api.ITransactionalGenericNode.class,argToPassBack);
                
				} catch (JConfException e) {
            		

        			
        			// PushException 
        			
        			MessageException me=new MessageException();
        			me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
        			me.setInfo(e.getMessage());
        			reply=(Message) me;
        			
            		
            	}
            	
            	
            	
        	} catch ( Throwable e ) {
            	
				reply= getMessageForIPCException( e );
			}

        } else  if ( methodCall.getMethodName().equals( "getElementsInArray" ) ) {
        	
        	try {
        		
            	

                // getElementsInArray declares no checked exception, so unlike the other array
                // branches there is no inner JConfException handler.
                ITransactionalGenericNode[] argToPassBack =  getElementsInArray();
                
                returnValue.getArgs().pushInterfaceArray( getIPCSession(),com.bridelin.client.jconf.api.ITransactionalGenericNode.class,argToPassBack);
            	
            	
        	} catch ( Throwable e ) {
            	
				reply= getMessageForIPCException( e );
			}

        } else  if ( methodCall.getMethodName().equals( "addNewListElement" ) ) {
        	
        	try {
        		
            	

                // Nothing is popped because the bare "addNewListElement" call carries no
                // arguments. The "_string" branch below pops the element name first.
                ITransactionalGenericNode argToPassBack =  null;
                
                
                try {
            		argToPassBack=addNewListElement();
            		
            		
            		returnValue.getArgs().pushInterface( getIPCSession(),com.bridelin.client.jconf.api.ITransactionalGenericNode.class,argToPassBack);
                
				} catch (JConfException e) {
            		

        			
        			// PushException 
        			
        			MessageException me=new MessageException();
        			me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
        			me.setInfo(e.getMessage());
        			reply=(Message) me;
        			
            		
            	}
            	
            	
            	
        	} catch ( Throwable e ) {
            	
				reply= getMessageForIPCException( e );
			}

        } else  if ( methodCall.getMethodName().equals( "addNewListElement_string" ) ) {
        	
        	try {
        		
            	

            		// The popped String is handed to the one-argument overload of
            		// addNewListElement.
            		java.lang.String arg0 = methodCall.getArgs().popStringVal();

                ITransactionalGenericNode argToPassBack =  null;
                
                
                try {
            		argToPassBack=addNewListElement( arg0);
            		
            		
            		returnValue.getArgs().pushInterface( getIPCSession(),com.bridelin.client.jconf.api.ITransactionalGenericNode.class,argToPassBack);
                
				} catch (JConfException e) {
            		

        			
        			// PushException 
        			
        			MessageException me=new MessageException();
        			me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
        			me.setInfo(e.getMessage());
        			reply=(Message) me;
        			
            		
            	}
            	
            	
            	
        	} catch ( Throwable e ) {
            	
				reply= getMessageForIPCException( e );
			}

        } else  if ( methodCall.getMethodName().equals( "removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode" ) ) {
        	
        	try {
        		
            	

            		// The node is popped with the session and the interface class it must be read
            		// as, mirroring how nodes are pushed in the other branches.
            		ITransactionalGenericNode arg0 = methodCall.getArgs().popInterface( getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);

                
                
                try {
            		// removeListElement returns nothing, so on success reply stays the empty
            		// returnValue created at the start.
            		removeListElement( arg0);
            		
            		
            		
				} catch (JConfException e) {
            		

        			
        			// PushException 
        			
        			MessageException me=new MessageException();
        			me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
        			me.setInfo(e.getMessage());
        			reply=(Message) me;
        			
            		
            	}
            	
            	
            	
        	} catch ( Throwable e ) {
            	
				reply= getMessageForIPCException( e );
			}

        } else  if ( methodCall.getMethodName().equals( "getGenericNode" ) ) {
        	
        	try {
        		
            	

                // getGenericNode declares no checked exception, so only the catch-all handler
                // applies.
                ITransactionalGenericNode argToPassBack =  getGenericNode();
                
                returnValue.getArgs().pushInterface( getIPCSession(),com.bridelin.client.jconf.api.ITransactionalGenericNode.class,argToPassBack);
            	
            	
        	} catch ( Throwable e ) {
            	
				reply= getMessageForIPCException( e );
			}

    } else {

    	// Unmatched names go to Servant.invoke, and the reply it returns is passed back as it is.
    	reply =   super.invoke( methodCall );

    }

    // The reply is one of four things: the filled or empty returnValue, a JConfException
    // MessageException, the message from getMessageForIPCException, or the base class reply.
    return( reply );

}
/**
 * Narrows the wrapped object from the base class to T. Generic casts are erased, so this cast does
 * no runtime check here. The forwarding methods above only use members of IUserSettings_T.
 */
public T getIPCWrappedObject() {
    return (T) super.getIPCWrappedObject();
}
}
