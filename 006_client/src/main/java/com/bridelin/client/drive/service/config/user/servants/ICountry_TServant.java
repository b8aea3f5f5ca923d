/*
 * Exposes an ICountry_T object over IPC in the same way as the non-transactional country servant,
 * with one difference: node-valued methods return ITransactionalGenericNode, and parents are
 * ILocale_T. invoke matches the method name plus underscore-joined parameter types, pops
 * arguments, calls a delegate that forwards to the wrapped object, and pushes the result into a
 * return-value message. JConfException becomes a MessageException, other Throwables go to
 * getMessageForIPCException, and unmatched names go to super.invoke. No branch handles
 * createTransactionalInstance, so that name is left to the base class.
 */
package com.bridelin.client.drive.service.config.user.servants;

import com.bridelin.client.drive.service.config.user.ICountry_T;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * T is bounded by ICountry_T while the base is typed on ICountry_T, so T only narrows what
 * getIPCWrappedObject returns.
 */
public class ICountry_TServant <T extends ICountry_T> extends Servant <ICountry_T> {

	// Constructor
	public ICountry_TServant (Session session, ICountry_T wrappedObject, Long id) {
		// Session, wrapped object and id are passed to the Servant base; this class holds no
		// fields of its own.
		super (session, wrappedObject, id);
	} 


	// Interface methods
	@java.lang.SuppressWarnings(value = "unused")
	public String getValue (
	)
	{
		// Each delegate forwards to the wrapped object; invoke calls these methods, so overriding
		// one in a subclass changes the remote behaviour.
		return getIPCWrappedObject().getValue ();			
	}


	@java.lang.SuppressWarnings(value = "unused")
	public void setValue (
		String newValue
	)
	throws com.bridelin.client.jconf.api.exception.JConfException
	{
		 getIPCWrappedObject().setValue (newValue);			
	}


	@java.lang.SuppressWarnings(value = "unused")
	public com.bridelin.client.drive.service.config.user.ILocale_T getParent (
	)
	throws com.bridelin.client.jconf.api.exception.JConfException
	{
		// Returns ILocale_T, which invoke pushes under that interface class.
		return getIPCWrappedObject().getParent ();			
	}


	@java.lang.SuppressWarnings(value = "unused")
	public com.bridelin.client.jconf.api.ITransactionalGenericNode findListElement (
		String desc
	)
	throws com.bridelin.client.jconf.api.exception.JConfException
	{
		// Node results here are ITransactionalGenericNode, and invoke pushes them under that
		// class, not IGenericNode.
		return getIPCWrappedObject().findListElement (desc);			
	}


	@java.lang.SuppressWarnings(value = "unused")
	public com.bridelin.client.jconf.api.ITransactionalGenericNode [] findListElementsByRegEx (
		String regex
	)
	throws com.bridelin.client.jconf.api.exception.JConfException
	{
		return getIPCWrappedObject().findListElementsByRegEx (regex);			
	}


	@java.lang.SuppressWarnings(value = "unused")
	public com.bridelin.client.jconf.api.ITransactionalGenericNode [] findListElementsByDesc (
		String desc
	)
	throws com.bridelin.client.jconf.api.exception.JConfException
	{
		return getIPCWrappedObject().findListElementsByDesc (desc);			
	}


	@java.lang.SuppressWarnings(value = "unused")
	public com.bridelin.client.jconf.api.ITransactionalGenericNode [] getElementsInArray (
	)
	{
		// Declares no checked exception, so its invoke branch relies only on the outer Throwable
		// catch.
		return getIPCWrappedObject().getElementsInArray ();			
	}


	@java.lang.SuppressWarnings(value = "unused")
	public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement (
	)
	throws com.bridelin.client.jconf.api.exception.JConfException
	{
		return getIPCWrappedObject().addNewListElement ();			
	}


	@java.lang.SuppressWarnings(value = "unused")
	public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement (
		String defaultValue
	)
	throws com.bridelin.client.jconf.api.exception.JConfException
	{
		// Overload of the no-argument addNewListElement; invoke distinguishes the two by the
		// _string suffix.
		return getIPCWrappedObject().addNewListElement (defaultValue);			
	}


	@java.lang.SuppressWarnings(value = "unused")
	public void removeListElement (
		com.bridelin.client.jconf.api.ITransactionalGenericNode element
	)
	throws com.bridelin.client.jconf.api.exception.JConfException
	{
		 // Takes an ITransactionalGenericNode, so the remote key for this method names that type
		 // rather than IGenericNode.
		 getIPCWrappedObject().removeListElement (element);			
	}


	@java.lang.SuppressWarnings(value = "unused")
	public com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode (
	)
	{
		return getIPCWrappedObject().getGenericNode ();			
	}

	public Message invoke (
		MessageMethodCall methodMsg
	)
	{
		int returnStatus = -1;
		// Created before dispatch; void methods reply with it unchanged, and the other branches
		// push their result into its args first.
		MessageReturnValue retMsg = new MessageReturnValue ();
		Message returnMessage = null;
		
		// Bare name key because getValue takes no parameters.
		if (methodMsg.getMethodName().equals ("getValue")) {
			try {
				String returnValue = getValue();

				retMsg.getArgs ().pushStringVal (returnValue);

				returnMessage = retMsg;	
			} catch (Throwable t) {
				// Any failure, including unchecked exceptions, becomes a reply built by the base
				// class, so invoke does not throw for it.
				returnMessage = getMessageForIPCException(t);
			}			

			return returnMessage;
		}

		// setValue(String) is keyed as setValue_string; a different spelling falls through to
		// super.invoke.
		if (methodMsg.getMethodName().equals ("setValue_string")) {
			try {
				String  newValue;

				// Parameter newValue
				newValue = methodMsg.getArgs().popStringVal ();

				// A ClassCastException is rethrown to the outer catch, so it is reported through
				// getMessageForIPCException, not as a JConfException.
				try {
					// Execute the method
					setValue(newValue);

				} catch (ClassCastException ce) {
					throw ce; 

				} catch (JConfException e) {
					// Convert service exception to a message exception
					MessageException me = new MessageException();

					// Only the interface name and message text are copied into the reply.
					me.setInterfaceName ("com.bridelin.client.jconf.api.exception.JConfException");
					me.setInfo (e.getMessage());

					returnMessage = me;
					// Early return makes the MessageException the whole reply, and retMsg is not
					// sent.
					return returnMessage;
				}

				returnMessage = retMsg;	
			} catch (Throwable t) {
				returnMessage = getMessageForIPCException(t);
			}			

			return returnMessage;
		}

		if (methodMsg.getMethodName().equals ("getParent")) {
			try {
				com.bridelin.client.drive.service.config.user.ILocale_T returnValue = null;

				try {
					returnValue = getParent();
				} catch (JConfException e) {
					// Convert service exception to a message exception
					MessageException me = new MessageException();

					me.setInterfaceName ("com.bridelin.client.jconf.api.exception.JConfException");
					me.setInfo (e.getMessage());

					returnMessage = me;
					return returnMessage;
				}

				// Pushed with the session and the ILocale_T class.
				retMsg.getArgs ().pushInterface (this.getIPCSession(), com.bridelin.client.drive.service.config.user.ILocale_T.class, returnValue);

				returnMessage = retMsg;	
			} catch (Throwable t) {
				returnMessage = getMessageForIPCException(t);
			}			

			return returnMessage;
		}

		if (methodMsg.getMethodName().equals ("findListElement_string")) {
			try {
				com.bridelin.client.jconf.api.ITransactionalGenericNode returnValue = null;
				String  desc;

				// Parameter desc
				desc = methodMsg.getArgs().popStringVal ();

				try {
					// Only JConfException is handled here; unchecked exceptions pass to the outer
					// catch.
					returnValue = findListElement(desc);
				} catch (JConfException e) {
					// Convert service exception to a message exception
					MessageException me = new MessageException();

					me.setInterfaceName ("com.bridelin.client.jconf.api.exception.JConfException");
					me.setInfo (e.getMessage());

					returnMessage = me;
					return returnMessage;
				}

				retMsg.getArgs ().pushInterface (this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, returnValue);

				returnMessage = retMsg;	
			} catch (Throwable t) {
				returnMessage = getMessageForIPCException(t);
			}			

			return returnMessage;
		}

		if (methodMsg.getMethodName().equals ("findListElementsByRegEx_string")) {
			try {
				com.bridelin.client.jconf.api.ITransactionalGenericNode [] returnValue = null;
				String  regex;

				// Parameter regex
				regex = methodMsg.getArgs().popStringVal ();

				try {
					returnValue = findListElementsByRegEx(regex);
				} catch (JConfException e) {
					// Convert service exception to a message exception
					MessageException me = new MessageException();

					me.setInterfaceName ("com.bridelin.client.jconf.api.exception.JConfException");
					me.setInfo (e.getMessage());

					returnMessage = me;
					return returnMessage;
				}

				// Arrays of nodes go out through pushInterfaceArray with the element type
				// ITransactionalGenericNode.
				retMsg.getArgs ().pushInterfaceArray (this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, returnValue);

				returnMessage = retMsg;	
			} catch (Throwable t) {
				returnMessage = getMessageForIPCException(t);
			}			

			return returnMessage;
		}

		if (methodMsg.getMethodName().equals ("findListElementsByDesc_string")) {
			try {
				com.bridelin.client.jconf.api.ITransactionalGenericNode [] returnValue = null;
				String  desc;

				// Parameter desc
				desc = methodMsg.getArgs().popStringVal ();

				try {
					returnValue = findListElementsByDesc(desc);
				} catch (JConfException e) {
					// Convert service exception to a message exception
					MessageException me = new MessageException();

					me.setInterfaceName ("com.bridelin.client.jconf.api.exception.JConfException");
					me.setInfo (e.getMessage());

					returnMessage = me;
					return returnMessage;
				}

				retMsg.getArgs ().pushInterfaceArray (this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, returnValue);

				returnMessage = retMsg;	
			} catch (Throwable t) {
				returnMessage = getMessageForIPCException(t);
			}			

			return returnMessage;
		}

		// No JConfException handling is needed here because getElementsInArray declares none.
		if (methodMsg.getMethodName().equals ("getElementsInArray")) {
			try {
				com.bridelin.client.jconf.api.ITransactionalGenericNode [] returnValue = null;

				returnValue = getElementsInArray();

				retMsg.getArgs ().pushInterfaceArray (this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, returnValue);

				returnMessage = retMsg;	
			} catch (Throwable t) {
				returnMessage = getMessageForIPCException(t);
			}			

			return returnMessage;
		}

		// Key for the no-argument overload, separate from addNewListElement_string.
		if (methodMsg.getMethodName().equals ("addNewListElement")) {
			try {
				com.bridelin.client.jconf.api.ITransactionalGenericNode returnValue = null;

				try {
					returnValue = addNewListElement();
				} catch (JConfException e) {
					// Convert service exception to a message exception
					MessageException me = new MessageException();

					me.setInterfaceName ("com.bridelin.client.jconf.api.exception.JConfException");
					me.setInfo (e.getMessage());

					returnMessage = me;
					return returnMessage;
				}

				retMsg.getArgs ().pushInterface (this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, returnValue);

				returnMessage = retMsg;	
			} catch (Throwable t) {
				returnMessage = getMessageForIPCException(t);
			}			

			return returnMessage;
		}

		if (methodMsg.getMethodName().equals ("addNewListElement_string")) {
			try {
				com.bridelin.client.jconf.api.ITransactionalGenericNode returnValue = null;
				String  defaultValue;

				// Parameter defaultValue
				defaultValue = methodMsg.getArgs().popStringVal ();

				try {
					returnValue = addNewListElement(defaultValue);
				} catch (JConfException e) {
					// Convert service exception to a message exception
					MessageException me = new MessageException();

					me.setInterfaceName ("com.bridelin.client.jconf.api.exception.JConfException");
					me.setInfo (e.getMessage());

					returnMessage = me;
					return returnMessage;
				}

				retMsg.getArgs ().pushInterface (this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, returnValue);

				returnMessage = retMsg;	
			} catch (Throwable t) {
				returnMessage = getMessageForIPCException(t);
			}			

			return returnMessage;
		}

		// The parameter type is spelled out in full in the key, and here it is
		// ITransactionalGenericNode; a call keyed with IGenericNode misses this branch.
		if (methodMsg.getMethodName().equals ("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode")) {
			try {
				// Rebuilt with popInterface, using the session and the ITransactionalGenericNode
				// class.
				com.bridelin.client.jconf.api.ITransactionalGenericNode  element;

				// Parameter element
				element = methodMsg.getArgs().popInterface (this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);

				try {
					// Execute the method
					removeListElement(element);

				} catch (ClassCastException ce) {
					throw ce; 

				} catch (JConfException e) {
					// Convert service exception to a message exception
					MessageException me = new MessageException();

					me.setInterfaceName ("com.bridelin.client.jconf.api.exception.JConfException");
					me.setInfo (e.getMessage());

					returnMessage = me;
					return returnMessage;
				}

				returnMessage = retMsg;	
			} catch (Throwable t) {
				returnMessage = getMessageForIPCException(t);
			}			

			return returnMessage;
		}

		if (methodMsg.getMethodName().equals ("getGenericNode")) {
			try {
				com.bridelin.client.jconf.api.ITransactionalGenericNode returnValue = null;

				// Declares no checked exception, so only the outer catch applies.
				returnValue = getGenericNode();

				retMsg.getArgs ().pushInterface (this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, returnValue);

				returnMessage = retMsg;	
			} catch (Throwable t) {
				returnMessage = getMessageForIPCException(t);
			}			

			return returnMessage;
		}


		// createTransactionalInstance and every other unmatched name reach the base class here.
		return super.invoke (methodMsg);	
	}


	/** 
	 * Typecasted version of getIPCWrappedObject
	 */
	@java.lang.SuppressWarnings(value = "unchecked")
	public T getIPCWrappedObject( )
	{
		// Unchecked cast because T is erased to ICountry_T, so a mismatch only shows where a
		// caller uses the result as T.
		return ( T )super.getIPCWrappedObject();
	}

}
