/*
 * Exposes an ICountry object to remote callers through the IPC layer: the Servant base is given
 * the session, the wrapped object and its id, and invoke turns each incoming method-call message
 * into a call on that object. Dispatch compares the message's method name with keys made of the
 * method name followed by an underscore and each parameter type. A matching branch pops the
 * arguments from the message, runs a one-line delegate that forwards to the wrapped object, and
 * pushes any result into a return-value message. A JConfException becomes a MessageException
 * reply, any other Throwable goes through the base class's mapping, and unmatched names fall
 * through to the base invoke.
 */
package com.bridelin.client.drive.service.config.user.servants;

import com.bridelin.client.drive.service.config.user.ICountry;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * T is bounded by ICountry while the base is typed on ICountry itself, so T only narrows what
 * getIPCWrappedObject returns to code in this class or a subclass.
 */
public class ICountryServant <T extends ICountry> extends Servant <ICountry> {

	// Constructor
	public ICountryServant (Session session, ICountry wrappedObject, Long id) {
		// All three values go to the Servant base; this class declares no fields of its own, so
		// every delegate reaches the object through getIPCWrappedObject.
		super (session, wrappedObject, id);
	} 


	// Interface methods
	@java.lang.SuppressWarnings(value = "unused")
	public String getValue (
	)
	{
		// The delegates are plain forwards, but invoke calls them rather than the wrapped object,
		// so a subclass that overrides one changes what the matching remote call does.
		return getIPCWrappedObject().getValue ();			
	}


	@java.lang.SuppressWarnings(value = "unused")
	public void setValue (
		String newValue
	)
	throws com.bridelin.client.jconf.api.exception.JConfException
	{
		 // A JConfException thrown by the wrapped object propagates out of here to invoke, which
		 // turns it into a MessageException reply.
		 getIPCWrappedObject().setValue (newValue);			
	}


	@java.lang.SuppressWarnings(value = "unused")
	public com.bridelin.client.drive.service.config.user.ILocale getParent (
	)
	throws com.bridelin.client.jconf.api.exception.JConfException
	{
		return getIPCWrappedObject().getParent ();			
	}


	@java.lang.SuppressWarnings(value = "unused")
	public com.bridelin.client.jconf.api.IGenericNode findListElement (
		String desc
	)
	throws com.bridelin.client.jconf.api.exception.JConfException
	{
		// Returns a single IGenericNode matched by desc; invoke sends it back with pushInterface
		// rather than as a string.
		return getIPCWrappedObject().findListElement (desc);			
	}


	@java.lang.SuppressWarnings(value = "unused")
	public com.bridelin.client.jconf.api.IGenericNode [] findListElementsByRegEx (
		String regex
	)
	throws com.bridelin.client.jconf.api.exception.JConfException
	{
		// The regex string is passed through unchanged; whatever the wrapped object throws for it
		// reaches invoke's catch blocks.
		return getIPCWrappedObject().findListElementsByRegEx (regex);			
	}


	@java.lang.SuppressWarnings(value = "unused")
	public com.bridelin.client.jconf.api.IGenericNode [] findListElementsByDesc (
		String desc
	)
	throws com.bridelin.client.jconf.api.exception.JConfException
	{
		return getIPCWrappedObject().findListElementsByDesc (desc);			
	}


	@java.lang.SuppressWarnings(value = "unused")
	public com.bridelin.client.jconf.api.IGenericNode [] getElementsInArray (
	)
	{
		// Declares no checked exception, so its branch in invoke has only the outer Throwable
		// catch.
		return getIPCWrappedObject().getElementsInArray ();			
	}


	@java.lang.SuppressWarnings(value = "unused")
	public com.bridelin.client.jconf.api.IGenericNode addNewListElement (
	)
	throws com.bridelin.client.jconf.api.exception.JConfException
	{
		return getIPCWrappedObject().addNewListElement ();			
	}


	@java.lang.SuppressWarnings(value = "unused")
	public com.bridelin.client.jconf.api.IGenericNode addNewListElement (
		String defaultValue
	)
	throws com.bridelin.client.jconf.api.exception.JConfException
	{
		// Overload of the no-argument addNewListElement; invoke tells the two apart only by the
		// _string suffix on the method name.
		return getIPCWrappedObject().addNewListElement (defaultValue);			
	}


	@java.lang.SuppressWarnings(value = "unused")
	public void removeListElement (
		com.bridelin.client.jconf.api.IGenericNode elementToRemove
	)
	throws com.bridelin.client.jconf.api.exception.JConfException
	{
		 getIPCWrappedObject().removeListElement (elementToRemove);			
	}


	@java.lang.SuppressWarnings(value = "unused")
	public com.bridelin.client.drive.service.config.user.ICountry_T createTransactionalInstance (
		com.bridelin.client.jconf.api.ITransactionalGenericNode parentTransactionalNode,
		com.bridelin.client.jconf.api.IConfigTransaction transaction
	)
	throws com.bridelin.client.jconf.api.exception.JConfException
	{
		// The only method here that takes two interface-typed arguments, both of which invoke
		// rebuilds from the message using the session before calling it.
		return getIPCWrappedObject().createTransactionalInstance (parentTransactionalNode,transaction);			
	}


	@java.lang.SuppressWarnings(value = "unused")
	public com.bridelin.client.jconf.api.IGenericNode getGenericNode (
	)
	{
		return getIPCWrappedObject().getGenericNode ();			
	}

	public Message invoke (
		MessageMethodCall methodMsg
	)
	{
		int returnStatus = -1;
		// One return-value message is created up front; a void method such as setValue replies
		// with it empty, while the other branches first push their result into its args.
		MessageReturnValue retMsg = new MessageReturnValue ();
		Message returnMessage = null;
		
		// Methods without parameters are keyed by their bare name, so getValue matches the string
		// getValue exactly.
		if (methodMsg.getMethodName().equals ("getValue")) {
			try {
				String returnValue = getValue();

				retMsg.getArgs ().pushStringVal (returnValue);

				returnMessage = retMsg;	
			} catch (Throwable t) {
				// Anything thrown while reading the value or pushing it, including unchecked
				// exceptions from the wrapped object, becomes a reply from the base class instead
				// of escaping invoke.
				returnMessage = getMessageForIPCException(t);
			}			

			return returnMessage;
		}

		// Parameter types are appended with underscores, so setValue(String) arrives as
		// setValue_string; any other spelling from the sender misses every branch and goes to
		// super.invoke.
		if (methodMsg.getMethodName().equals ("setValue_string")) {
			try {
				String  newValue;

				// Parameter newValue
				newValue = methodMsg.getArgs().popStringVal ();

				// Rethrowing ClassCastException sends it to the outer catch and
				// getMessageForIPCException, the same path as any failure other than
				// JConfException.
				try {
					// Execute the method
					setValue(newValue);

				} catch (ClassCastException ce) {
					throw ce; 

				} catch (JConfException e) {
					// Convert service exception to a message exception
					MessageException me = new MessageException();

					// Only the exception's interface name and message text are set on the reply;
					// no other part of the JConfException is carried over.
					me.setInterfaceName ("com.bridelin.client.jconf.api.exception.JConfException");
					me.setInfo (e.getMessage());

					returnMessage = me;
					// Returning here makes the error message the whole reply, so retMsg is never
					// sent for this call.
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
				com.bridelin.client.drive.service.config.user.ILocale returnValue = null;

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

				// Interface-typed results are pushed with the session and the declared interface
				// class; getParent's value is sent as ILocale.
				retMsg.getArgs ().pushInterface (this.getIPCSession(), com.bridelin.client.drive.service.config.user.ILocale.class, returnValue);

				returnMessage = retMsg;	
			} catch (Throwable t) {
				returnMessage = getMessageForIPCException(t);
			}			

			return returnMessage;
		}

		if (methodMsg.getMethodName().equals ("findListElement_string")) {
			try {
				com.bridelin.client.jconf.api.IGenericNode returnValue = null;
				String  desc;

				// Parameter desc
				desc = methodMsg.getArgs().popStringVal ();

				try {
					// Only JConfException is caught here; an unchecked exception skips this
					// handler and is mapped by the outer catch.
					returnValue = findListElement(desc);
				} catch (JConfException e) {
					// Convert service exception to a message exception
					MessageException me = new MessageException();

					me.setInterfaceName ("com.bridelin.client.jconf.api.exception.JConfException");
					me.setInfo (e.getMessage());

					returnMessage = me;
					return returnMessage;
				}

				retMsg.getArgs ().pushInterface (this.getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, returnValue);

				returnMessage = retMsg;	
			} catch (Throwable t) {
				returnMessage = getMessageForIPCException(t);
			}			

			return returnMessage;
		}

		if (methodMsg.getMethodName().equals ("findListElementsByRegEx_string")) {
			try {
				com.bridelin.client.jconf.api.IGenericNode [] returnValue = null;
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

				// Array results use pushInterfaceArray with the element interface class, the array
				// form of pushInterface.
				retMsg.getArgs ().pushInterfaceArray (this.getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, returnValue);

				returnMessage = retMsg;	
			} catch (Throwable t) {
				returnMessage = getMessageForIPCException(t);
			}			

			return returnMessage;
		}

		if (methodMsg.getMethodName().equals ("findListElementsByDesc_string")) {
			try {
				com.bridelin.client.jconf.api.IGenericNode [] returnValue = null;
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

				retMsg.getArgs ().pushInterfaceArray (this.getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, returnValue);

				returnMessage = retMsg;	
			} catch (Throwable t) {
				returnMessage = getMessageForIPCException(t);
			}			

			return returnMessage;
		}

		// No inner try here because getElementsInArray declares no JConfException; any failure is
		// handled by the outer catch alone.
		if (methodMsg.getMethodName().equals ("getElementsInArray")) {
			try {
				com.bridelin.client.jconf.api.IGenericNode [] returnValue = null;

				returnValue = getElementsInArray();

				retMsg.getArgs ().pushInterfaceArray (this.getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, returnValue);

				returnMessage = retMsg;	
			} catch (Throwable t) {
				returnMessage = getMessageForIPCException(t);
			}			

			return returnMessage;
		}

		// Key for the no-argument overload; addNewListElement(String) is matched separately as
		// addNewListElement_string.
		if (methodMsg.getMethodName().equals ("addNewListElement")) {
			try {
				com.bridelin.client.jconf.api.IGenericNode returnValue = null;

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

				retMsg.getArgs ().pushInterface (this.getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, returnValue);

				returnMessage = retMsg;	
			} catch (Throwable t) {
				returnMessage = getMessageForIPCException(t);
			}			

			return returnMessage;
		}

		if (methodMsg.getMethodName().equals ("addNewListElement_string")) {
			try {
				com.bridelin.client.jconf.api.IGenericNode returnValue = null;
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

				retMsg.getArgs ().pushInterface (this.getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, returnValue);

				returnMessage = retMsg;	
			} catch (Throwable t) {
				returnMessage = getMessageForIPCException(t);
			}			

			return returnMessage;
		}

		// Interface parameters are keyed by their fully qualified type name, so the sender must
		// use exactly this string.
		if (methodMsg.getMethodName().equals ("removeListElement_com.bridelin.client.jconf.api.IGenericNode")) {
			try {
				// popInterface takes the session and the expected interface class, so the argument
				// is rebuilt as an IGenericNode before removeListElement sees it.
				com.bridelin.client.jconf.api.IGenericNode  elementToRemove;

				// Parameter elementToRemove
				elementToRemove = methodMsg.getArgs().popInterface (this.getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);

				try {
					// Execute the method
					removeListElement(elementToRemove);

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

		// The key lists both parameter types in declaration order, joined by underscores.
		if (methodMsg.getMethodName().equals ("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction")) {
			try {
				com.bridelin.client.drive.service.config.user.ICountry_T returnValue = null;
				// Arguments are popped in declaration order, parentTransactionalNode before
				// transaction, so the sender must have written them in that same order.
				com.bridelin.client.jconf.api.ITransactionalGenericNode  parentTransactionalNode;
				com.bridelin.client.jconf.api.IConfigTransaction  transaction;

				// Parameter parentTransactionalNode
				parentTransactionalNode = methodMsg.getArgs().popInterface (this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
				// Parameter transaction
				transaction = methodMsg.getArgs().popInterface (this.getIPCSession(), com.bridelin.client.jconf.api.IConfigTransaction.class);

				try {
					returnValue = createTransactionalInstance(parentTransactionalNode, transaction);
				} catch (JConfException e) {
					// Convert service exception to a message exception
					MessageException me = new MessageException();

					me.setInterfaceName ("com.bridelin.client.jconf.api.exception.JConfException");
					me.setInfo (e.getMessage());

					returnMessage = me;
					return returnMessage;
				}

				// The result is pushed under ICountry_T, the declared return type of
				// createTransactionalInstance.
				retMsg.getArgs ().pushInterface (this.getIPCSession(), com.bridelin.client.drive.service.config.user.ICountry_T.class, returnValue);

				returnMessage = retMsg;	
			} catch (Throwable t) {
				returnMessage = getMessageForIPCException(t);
			}			

			return returnMessage;
		}

		if (methodMsg.getMethodName().equals ("getGenericNode")) {
			try {
				com.bridelin.client.jconf.api.IGenericNode returnValue = null;

				// getGenericNode declares no checked exception, so only the outer catch applies.
				returnValue = getGenericNode();

				retMsg.getArgs ().pushInterface (this.getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, returnValue);

				returnMessage = retMsg;	
			} catch (Throwable t) {
				returnMessage = getMessageForIPCException(t);
			}			

			return returnMessage;
		}


		// Names that match none of the branches above are left to the base class, so names it
		// handles still reach it.
		return super.invoke (methodMsg);	
	}


	/** 
	 * Typecasted version of getIPCWrappedObject
	 */
	@java.lang.SuppressWarnings(value = "unchecked")
	public T getIPCWrappedObject( )
	{
		// The cast is unchecked, because T is erased to ICountry here, so a wrapped object that is
		// an ICountry but not a T only fails where a caller uses the result as T.
		return ( T )super.getIPCWrappedObject();
	}

}
