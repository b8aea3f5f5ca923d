package com.bridelin.client.jconf.api.proxies;

import com.bridelin.client.ipc.IPCException;
import com.bridelin.client.ipc.ProxyObject;
import com.bridelin.client.ipc.Recipient;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.MessageTransportException;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Proxy Class for: API interface IConfigTransaction.
 *
 */
public class IConfigTransactionProxy extends ProxyObject implements IConfigTransaction{

	/**
	 * Binds this proxy to the session and to the id of the remote servant it calls.
	 */
	public IConfigTransactionProxy(final Session proxySession, final Long proxyId){
		super(proxySession,proxyId );
		
	}
	
        /**
         * Calls add on the remote transaction and blocks until the reply arrives. A remote
         * IPCException or JConfException is rethrown here. Any other remote exception type, or a
         * null reply, lets the method return normally.
         */
        @SuppressWarnings( "empty-statement" )
	public void	add(final IGenericNode param0) 
			throws com.bridelin.client.jconf.api.exception.JConfException {
		
		// Checked first, so nothing is serialized or registered while the session is down, and the
		// caller gets an IPCException at once.
		if ( !this.getIPCSession().isConnected() ) {

		   //<editor-fold defaultstate="collapsed" desc="fail-fast, if the IPC Session is disconnected">
		   /****************************************************/
		   //Since this IPC Session is not connected, the method call is not
		   //attempted and an IPC Exception is thrown instead:
		   throw new IPCException( "Can't call method void add(com.bridelin.client.jconf.api.IGenericNode node). Client is not connected." );
		   /*****************************************************/        
		   //</editor-fold>
		}

				final MessageMethodCall mmc = new MessageMethodCall();
				// The servant dispatches on this exact string, type suffix included. Changing one
				// side without the other breaks the call.
				mmc.setMethodName( "add_com.bridelin.client.jconf.api.IGenericNode" );
				Message returnedMessage;

                                //serialize the method arguments onto the MethodCall Message's arguments section:
				try{
					// If pushing the node fails, the error is only logged and the call is still
					// sent.
					mmc.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, param0);
				}catch ( MessageTransportException ex ) {
                                    Logger.getLogger( this.getClass().getName() ).log( Level.SEVERE, null, ex );
                                }


				//Set the object ( provided by "this" proxy ) of the method call:
				mmc.setServantId( this.getIPCId() );

                                //Get the Recipient (if any) registered for the current thread:
				final Long tlRecipientId = this.getIPCSession().getThreadsRecipients().get( Thread.currentThread().getId() );
                                //If there is a Recipient ID, set it into the Message, so the server knows which
                                //Recipient to send the response to:
                                if( tlRecipientId != null ) {
                                    // The thread-recipient map is keyed by thread id, so only a
                                    // recipient registered by this same thread is used.
                                    mmc.setReceiverRecipientId( tlRecipientId );
                                }

                                //Create the recipient for IPC:
				final Recipient recipient = this.registerRecipientIPC();
                                // sendMessage blocks this thread until a reply comes. The finally
                                // block releases the temporary recipient whether the send returns,
                                // is interrupted or throws.
                                try {
                                    //Send the message, and wait (blocking) for the return message:
                                    returnedMessage = recipient.sendMessage( mmc );
                                } catch ( InterruptedException ex ) {
                                    Logger.getLogger( ProxyObject.class.getName() ).log( Level.SEVERE, null, ex );
                                    // An interrupt while waiting reaches the caller as an
                                    // IPCException that wraps the InterruptedException.
                                    throw new IPCException( ex );
                                } finally {
                                    //Ensure that we unregister the transient/temporary recipient:
                                    unregisterRecipientIPC( recipient );
                                }

                                //Check if the message's type is an exception:
                                if( returnedMessage != null && returnedMessage.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception ) {

                                    //cast the returned message to an Exception Message
                                    //to read its interface name and info:
                                    if( ( ( com.bridelin.client.ipc.transport.messages.MessageException ) returnedMessage ).getInterfaceName().equals( "com.bridelin.client.ipc.IPCException" ) ) {
                                        //rebuild the IPCException from the info carried by the message:
                                        throw new com.bridelin.client.ipc.IPCException( ( ( com.bridelin.client.ipc.transport.messages.MessageException ) returnedMessage ).getInfo() );
                                    } else {
                                        //rethrow a JConfException reported by the servant:
                                        if( ( ( com.bridelin.client.ipc.transport.messages.MessageException ) returnedMessage ).getInterfaceName().equals( "com.bridelin.client.jconf.api.exception.JConfException" ) ) {
                                            // Exception messages carry only a class name and text.
                                            // Just these two names are recognised, so any other
                                            // remote exception type is dropped and the call looks
                                            // successful.
                                            throw new JConfException( ( ( com.bridelin.client.ipc.transport.messages.MessageException ) returnedMessage ).getInfo() );
                                        }


                                    }

                                }
                                
                                //Nothing is done for a proxy without an IPC id:
                                if( this.getIPCId() == -1 ) {


                                }
	}

        /**
         * Fetches the transactional node at the given path from the remote transaction. Returns
         * null when the reply is missing, is neither an exception nor a return value, or cannot be
         * deserialized.
         */
        @SuppressWarnings( "empty-statement" )
	public ITransactionalGenericNode get(final String param0)
			throws com.bridelin.client.jconf.api.exception.JConfException {
		
		if ( !this.getIPCSession().isConnected() ) {

		   //<editor-fold defaultstate="collapsed" desc="fail-fast, if the IPC Session is disconnected">
		   /****************************************************/
		   //Since this IPC Session is not connected, the method call is not
		   //attempted and an IPC Exception is thrown instead:
		   throw new IPCException( "Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode get(String path). Client is not connected." );
		   /*****************************************************/        
		   //</editor-fold>
		}

				final MessageMethodCall mmc = new MessageMethodCall();
				// This must equal the servant's dispatch string exactly. The suffix here is the
				// lowercase "string", not a fully qualified type name as in add.
				mmc.setMethodName( "get_string" );
				Message returnedMessage;

                                //serialize the method arguments onto the MethodCall Message's arguments section:
				try{
					// If pushing the path fails, the error is only logged and the call is still
					// sent.
					mmc.getArgs().pushStringVal(param0);
				}catch ( MessageTransportException ex ) {
                                    Logger.getLogger( this.getClass().getName() ).log( Level.SEVERE, null, ex );
                                }


				//Set the object ( provided by "this" proxy ) of the method call:
				mmc.setServantId( this.getIPCId() );

                                //Get the Recipient (if any) registered for the current thread:
				final Long tlRecipientId = this.getIPCSession().getThreadsRecipients().get( Thread.currentThread().getId() );
                                //If there is a Recipient ID, set it into the Message, so the server knows which
                                //Recipient to send the response to:
                                if( tlRecipientId != null ) {
                                    mmc.setReceiverRecipientId( tlRecipientId );
                                }

                                //Create the recipient for IPC:
				final Recipient recipient = this.registerRecipientIPC();
                                try {
                                    //Send the message, and wait (blocking) for the return message:
                                    returnedMessage = recipient.sendMessage( mmc );
                                } catch ( InterruptedException ex ) {
                                    Logger.getLogger( ProxyObject.class.getName() ).log( Level.SEVERE, null, ex );
                                    // An interrupt while waiting reaches the caller as an
                                    // IPCException.
                                    throw new IPCException( ex );
                                } finally {
                                    //Ensure that we unregister the transient/temporary recipient:
                                    unregisterRecipientIPC( recipient );
                                }

                                //Create a non-dangling object for the return value, even if not set below:
				com.bridelin.client.jconf.api.ITransactionalGenericNode returnValue=null;

                                    //if returnedMessage is null, handle it, by having returnValue set to null
                                    if( returnedMessage != null ) {

                                        //Check if the message's type is an exception:
                                        if( returnedMessage.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception ) {

                                            //cast the returned message to an Exception Message
                                            //to read its interface name and info:
                                            if( ( ( com.bridelin.client.ipc.transport.messages.MessageException ) returnedMessage ).getInterfaceName().equals( "com.bridelin.client.ipc.IPCException" ) ) {
                                                //rebuild the IPCException from the info carried by the message:
                                                throw new com.bridelin.client.ipc.IPCException( ( ( com.bridelin.client.ipc.transport.messages.MessageException ) returnedMessage ).getInfo() );
                                            } else {
                                                //rethrow a JConfException reported by the servant:
                                                if( ( ( com.bridelin.client.ipc.transport.messages.MessageException ) returnedMessage ).getInterfaceName().equals( "com.bridelin.client.jconf.api.exception.JConfException" ) ) {
                                                    // Only IPCException and JConfException are rethrown.
                                                    // Any other remote exception type leaves returnValue
                                                    // null.
                                                    throw new JConfException( ( ( com.bridelin.client.ipc.transport.messages.MessageException ) returnedMessage ).getInfo() );
                                                }


                                            }

                                        } else if( returnedMessage.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue ) {

                                            //Deserialize the return value:
                                            try {

                                                // The cast relies on popInterface producing an
                                                // object of the requested ITransactionalGenericNode
                                                // class.
                                                returnValue = ( ( com.bridelin.client.ipc.transport.messages.MessageReturnValue ) returnedMessage ).getArgs().popInterface( this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class );
                                            } catch ( MessageTransportException ex ) {
                                                // A deserialization failure is logged, and the
                                                // method then returns null instead of throwing.
                                                Logger.getLogger( ProxyObject.class.getName() ).log( Level.SEVERE, null, ex );
                                            }
                                        }
                                    }

                                //Nothing is done for a proxy without an IPC id:
                                if( this.getIPCId() == -1 ) {


                                }

				
				// The result can be null even when no exception was thrown, so callers must check
				// for it.
				return returnValue;
	}

        /**
         * Commits the changes on the remote transaction and blocks until the reply arrives. It
         * takes no arguments, so nothing is pushed before the servant id is set. Exceptions are
         * handled the same way as in add.
         */
        @SuppressWarnings( "empty-statement" )
	public void	commitChanges()
			throws com.bridelin.client.jconf.api.exception.JConfException {
		
		if ( !this.getIPCSession().isConnected() ) {

		   //<editor-fold defaultstate="collapsed" desc="fail-fast, if the IPC Session is disconnected">
		   /****************************************************/
		   //Since this IPC Session is not connected, the method call is not
		   //attempted and an IPC Exception is thrown instead:
		   throw new IPCException( "Can't call method void commitChanges(). Client is not connected." );
		   /*****************************************************/        
		   //</editor-fold>
		}

				final MessageMethodCall mmc = new MessageMethodCall();
				// There is no type suffix because the method has no parameters. The string must
				// still match the servant's dispatch string.
				mmc.setMethodName( "commitChanges" );
				Message returnedMessage;

				//Set the object ( provided by "this" proxy ) of the method call:
				mmc.setServantId( this.getIPCId() );

                                //Get the Recipient (if any) registered for the current thread:
				final Long tlRecipientId = this.getIPCSession().getThreadsRecipients().get( Thread.currentThread().getId() );
                                //If there is a Recipient ID, set it into the Message, so the server knows which
                                //Recipient to send the response to:
                                if( tlRecipientId != null ) {
                                    mmc.setReceiverRecipientId( tlRecipientId );
                                }

                                //Create the recipient for IPC:
				final Recipient recipient = this.registerRecipientIPC();
                                // The reply is awaited on this thread, and the temporary recipient
                                // is released in finally on every path.
                                try {
                                    //Send the message, and wait (blocking) for the return message:
                                    returnedMessage = recipient.sendMessage( mmc );
                                } catch ( InterruptedException ex ) {
                                    Logger.getLogger( ProxyObject.class.getName() ).log( Level.SEVERE, null, ex );
                                    throw new IPCException( ex );
                                } finally {
                                    //Ensure that we unregister the transient/temporary recipient:
                                    unregisterRecipientIPC( recipient );
                                }

                                //Check if the message's type is an exception:
                                if( returnedMessage != null && returnedMessage.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception ) {

                                    //cast the returned message to an Exception Message
                                    //to read its interface name and info:
                                    if( ( ( com.bridelin.client.ipc.transport.messages.MessageException ) returnedMessage ).getInterfaceName().equals( "com.bridelin.client.ipc.IPCException" ) ) {
                                        //rebuild the IPCException from the info carried by the message:
                                        throw new com.bridelin.client.ipc.IPCException( ( ( com.bridelin.client.ipc.transport.messages.MessageException ) returnedMessage ).getInfo() );
                                    } else {
                                        //rethrow a JConfException reported by the servant:
                                        if( ( ( com.bridelin.client.ipc.transport.messages.MessageException ) returnedMessage ).getInterfaceName().equals( "com.bridelin.client.jconf.api.exception.JConfException" ) ) {
                                            // Remote exception types other than these two are
                                            // ignored, and the method returns normally.
                                            throw new JConfException( ( ( com.bridelin.client.ipc.transport.messages.MessageException ) returnedMessage ).getInfo() );
                                        }


                                    }

                                }
                                
                                //Nothing is done for a proxy without an IPC id:
                                if( this.getIPCId() == -1 ) {


                                }
	}

        /**
         * Starts a transaction on the remote side with the given int and blocks until the reply
         * arrives. Exceptions are handled the same way as in add.
         */
        @SuppressWarnings( "empty-statement" )
	public void	startTransaction(final int param0)
			throws com.bridelin.client.jconf.api.exception.JConfException {
		
		if ( !this.getIPCSession().isConnected() ) {

		   //<editor-fold defaultstate="collapsed" desc="fail-fast, if the IPC Session is disconnected">
		   /****************************************************/
		   //Since this IPC Session is not connected, the method call is not
		   //attempted and an IPC Exception is thrown instead:
		   throw new IPCException( "Can't call method void startTransaction(int str). Client is not connected." );
		   /*****************************************************/        
		   //</editor-fold>
		}

				final MessageMethodCall mmc = new MessageMethodCall();
				// The "_int" suffix must match the servant's dispatch string for the int
				// parameter.
				mmc.setMethodName( "startTransaction_int" );
				Message returnedMessage;

                                //serialize the method arguments onto the MethodCall Message's arguments section:
				try{
					// If pushing the value fails, the error is only logged and the call is still
					// sent.
					mmc.getArgs().pushIntVal(param0);
				}catch ( MessageTransportException ex ) {
                                    Logger.getLogger( this.getClass().getName() ).log( Level.SEVERE, null, ex );
                                }


				//Set the object ( provided by "this" proxy ) of the method call:
				mmc.setServantId( this.getIPCId() );

                                //Get the Recipient (if any) registered for the current thread:
				final Long tlRecipientId = this.getIPCSession().getThreadsRecipients().get( Thread.currentThread().getId() );
                                //If there is a Recipient ID, set it into the Message, so the server knows which
                                //Recipient to send the response to:
                                if( tlRecipientId != null ) {
                                    mmc.setReceiverRecipientId( tlRecipientId );
                                }

                                //Create the recipient for IPC:
				final Recipient recipient = this.registerRecipientIPC();
                                try {
                                    //Send the message, and wait (blocking) for the return message:
                                    returnedMessage = recipient.sendMessage( mmc );
                                } catch ( InterruptedException ex ) {
                                    Logger.getLogger( ProxyObject.class.getName() ).log( Level.SEVERE, null, ex );
                                    // An interrupt while waiting reaches the caller as an
                                    // IPCException.
                                    throw new IPCException( ex );
                                } finally {
                                    //Ensure that we unregister the transient/temporary recipient:
                                    unregisterRecipientIPC( recipient );
                                }

                                //Check if the message's type is an exception:
                                if( returnedMessage != null && returnedMessage.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception ) {

                                    //cast the returned message to an Exception Message
                                    //to read its interface name and info:
                                    if( ( ( com.bridelin.client.ipc.transport.messages.MessageException ) returnedMessage ).getInterfaceName().equals( "com.bridelin.client.ipc.IPCException" ) ) {
                                        //rebuild the IPCException from the info carried by the message:
                                        throw new com.bridelin.client.ipc.IPCException( ( ( com.bridelin.client.ipc.transport.messages.MessageException ) returnedMessage ).getInfo() );
                                    } else {
                                        //rethrow a JConfException reported by the servant:
                                        if( ( ( com.bridelin.client.ipc.transport.messages.MessageException ) returnedMessage ).getInterfaceName().equals( "com.bridelin.client.jconf.api.exception.JConfException" ) ) {
                                            throw new JConfException( ( ( com.bridelin.client.ipc.transport.messages.MessageException ) returnedMessage ).getInfo() );
                                        }


                                    }

                                }
                                
                                //Nothing is done for a proxy without an IPC id:
                                if( this.getIPCId() == -1 ) {


                                }
	}

        /**
         * Aborts the remote transaction and blocks until the reply arrives. It takes no arguments,
         * and exceptions are handled the same way as in add.
         */
        @SuppressWarnings( "empty-statement" )
	public void	abortTransaction()
			throws com.bridelin.client.jconf.api.exception.JConfException {
		
		if ( !this.getIPCSession().isConnected() ) {

		   //<editor-fold defaultstate="collapsed" desc="fail-fast, if the IPC Session is disconnected">
		   /****************************************************/
		   //Since this IPC Session is not connected, the method call is not
		   //attempted and an IPC Exception is thrown instead:
		   throw new IPCException( "Can't call method void abortTransaction(). Client is not connected." );
		   /*****************************************************/        
		   //</editor-fold>
		}

				final MessageMethodCall mmc = new MessageMethodCall();
				// There is no type suffix because the method has no parameters.
				mmc.setMethodName( "abortTransaction" );
				Message returnedMessage;

				//Set the object ( provided by "this" proxy ) of the method call:
				mmc.setServantId( this.getIPCId() );

                                //Get the Recipient (if any) registered for the current thread:
				final Long tlRecipientId = this.getIPCSession().getThreadsRecipients().get( Thread.currentThread().getId() );
                                //If there is a Recipient ID, set it into the Message, so the server knows which
                                //Recipient to send the response to:
                                if( tlRecipientId != null ) {
                                    mmc.setReceiverRecipientId( tlRecipientId );
                                }

                                //Create the recipient for IPC:
				final Recipient recipient = this.registerRecipientIPC();
                                try {
                                    //Send the message, and wait (blocking) for the return message:
                                    returnedMessage = recipient.sendMessage( mmc );
                                } catch ( InterruptedException ex ) {
                                    Logger.getLogger( ProxyObject.class.getName() ).log( Level.SEVERE, null, ex );
                                    // An interrupt while waiting reaches the caller as an
                                    // IPCException. The recipient is still released by finally.
                                    throw new IPCException( ex );
                                } finally {
                                    //Ensure that we unregister the transient/temporary recipient:
                                    unregisterRecipientIPC( recipient );
                                }

                                //Check if the message's type is an exception:
                                if( returnedMessage != null && returnedMessage.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception ) {

                                    //cast the returned message to an Exception Message
                                    //to read its interface name and info:
                                    if( ( ( com.bridelin.client.ipc.transport.messages.MessageException ) returnedMessage ).getInterfaceName().equals( "com.bridelin.client.ipc.IPCException" ) ) {
                                        //rebuild the IPCException from the info carried by the message:
                                        throw new com.bridelin.client.ipc.IPCException( ( ( com.bridelin.client.ipc.transport.messages.MessageException ) returnedMessage ).getInfo() );
                                    } else {
                                        //rethrow a JConfException reported by the servant:
                                        if( ( ( com.bridelin.client.ipc.transport.messages.MessageException ) returnedMessage ).getInterfaceName().equals( "com.bridelin.client.jconf.api.exception.JConfException" ) ) {
                                            throw new JConfException( ( ( com.bridelin.client.ipc.transport.messages.MessageException ) returnedMessage ).getInfo() );
                                        }


                                    }

                                }
                                
                                //Nothing is done for a proxy without an IPC id:
                                if( this.getIPCId() == -1 ) {


                                }
	}
}
