package com.bridelin.client.drive.service.config.global.servants;

import com.bridelin.client.drive.service.config.global.IReporting;
import com.bridelin.client.drive.service.config.global.IUsername;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
* IPC Servant class for <code>com.bridelin.client.drive.service.config.global.IUsername</code>.
*/
public class IUsernameServant<T extends IUsername> extends Servant<IUsername> {

	/**
	 We override the standard constructor.
	*/
	public IUsernameServant(Session sess, IUsername wrappedObject, Long longkey) {
		// Passes the session, wrapped object and key to Servant unchanged.
		super( sess, wrappedObject, longkey );
	}

	/**
	 * T erases to IUsername, so this cast checks nothing at runtime. If a servant is declared with
	 * a narrower T than its wrapped object, the mismatch shows up only where the caller uses the
	 * result.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public T getIPCWrappedObject() {
		return (T)super.getIPCWrappedObject();
	}

	/**
	 Users can retrieve the value of this property.
	*/
	public String getValue() {
		// Each public method forwards to the wrapped object. invoke calls these methods rather
		// than the wrapped object itself.
		return getIPCWrappedObject().getValue( );
	}

	/**
	 Users can change the value of this property.
	*/
	public void setValue(String value) throws JConfException {
		getIPCWrappedObject().setValue( value );
	}



	/**
	** Get a handle to the parent node of this node.
	**
	** @return the parent node
	**
	** @throws JConfException if the parent node cannot be found
	*/
	public IReporting getParent() throws JConfException {
		return getIPCWrappedObject().getParent(    );
	}



	/**
	* Find a named element in the list of elements.
	*
	* @param desc The description (typically the JConf ID)
	* @throws JConfException if the searching for the element has any errors
	* @return the requested element
	*/
	public com.bridelin.client.jconf.api.IGenericNode findListElement(String desc) throws JConfException {
		return getIPCWrappedObject().findListElement( desc );
	}

	/** Find all the list elements that match the given regular expression.
	*
	* This returns all the elements, instead of just one. It is the same as <code>findListElement</code>, except that
	* we're trying to match the regular expression and not find just one element.
	*
	* @param regex A regular expression that will be matched against all the elements in a list.
	* @throws JConfException if the lookup for the elements fails
	* @return the elements whose description match the given regular expression
	*/
	public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(String regex) throws JConfException {
		return getIPCWrappedObject().findListElementsByRegEx( regex );
	}

	/**
	* Find all the list elements that match the description given.
	*
	* @param desc The description of the element, which is typically the JConf ID
	* @throws JConfException if the lookup for the elements fails
	* @return the elements whose description match the given description
	*/
	public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(String desc) throws JConfException {
		return getIPCWrappedObject().findListElementsByDesc( desc );
	}

	/**
	* Get all the elements in the array, as normal <code>IGenericNode</code>.
	*
	* @return An array representing all the members of this array
	*/
	public com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray() {
		return getIPCWrappedObject().getElementsInArray(    );
	}

	/**
	* Adds a new default value to this list.
	*
	* @return an instance of a generic node.
	* @throws JConfException If there was a problem creating the new node.
	*/
	public com.bridelin.client.jconf.api.IGenericNode addNewListElement() throws JConfException {
		return getIPCWrappedObject().addNewListElement(    );
	}

	/**
	* Adds a new list element to this list with the specified description.
	*
	* @param desc The description for the element
	* @return an instance of a generic node, for the whatever type of list
	* @throws JConfException If there was a problem creating the new node.
	*/
	public com.bridelin.client.jconf.api.IGenericNode addNewListElement(String desc) throws JConfException {
		return getIPCWrappedObject().addNewListElement( desc );
	}

	/**
	* Delete a certain element from this list.
	*
	* @param removeElement The element to remove
	* @throws JConfException Indicates a problem removing the element from the array.
	*/
	public void removeListElement(com.bridelin.client.jconf.api.IGenericNode removeElement) throws JConfException {
		getIPCWrappedObject().removeListElement( removeElement );
	}

	/**
	* Create an instance of <code>IUsername_T</code> from the given generic list node.
	*
	* @param myBranch the generic list node, which represents the generic form
	* @param trans the transaction to use
	* @return the transactional form of the node
	* @throws JConfException if anything goes wrong
	*/
	public com.bridelin.client.drive.service.config.global.IUsername_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode myBranch, IConfigTransaction trans) throws JConfException {
		return getIPCWrappedObject().createTransactionalInstance( myBranch, trans );
	}

	/**
	* Get the generic node behind the wrapped object.
	*/
	public IGenericNode getGenericNode() {
		return getIPCWrappedObject().getGenericNode(    );
	}

	/**
	 * Dispatches a call by its exact method name string to the matching wrapper method and returns
	 * the reply. A name carries a suffix for each parameter: "_string" for a String, or the fully
	 * qualified parameter type. This is how the two addNewListElement overloads arrive as
	 * "addNewListElement" and "addNewListElement_string". If a name or parameter type changes here
	 * but the caller keeps sending the old string, the call falls through to super.invoke.
	 */
	@Override
	public Message invoke(MessageMethodCall mmc) {
		Message m = null;
		int mid = -1;
		Session parentSession = getIPCSession();
		MessageException me;
		MessageReturnValue mrv = null;
		mrv = new MessageReturnValue();
		// replies with the return value unless a call fails
		m = mrv;

		// getValue declares no checked exception, so a single catch is enough here. Any Throwable
		// replaces the prepared return value with an error reply.
		if ( mmc.getMethodName( ).equals( "getValue" ) ) {
			try {
				String mrv_ret_val = getValue();
				mrv.getArgs().pushStringVal( mrv_ret_val );
			} catch (Throwable t) {
				m = getMessageForIPCException(t);
			}
			return m;
		}
		if ( mmc.getMethodName( ).equals( "setValue_string" ) ) {
			try {
				String value = mmc.getArgs().popStringVal();
				// The inner catch turns a JConfException into a MessageException that carries the
				// exception's interface name and message, so the caller can raise it again as a
				// JConfException. Any other Throwable reaches the outer catch and becomes a
				// getMessageForIPCException reply. That includes a failure while popping the
				// argument. The inner try must stay inside the outer one to keep this split.
				try {
					setValue( value );
				} catch (JConfException e) {
					me = new MessageException();
					me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					me.setInfo(e.getMessage());
					m = (Message) me;
				}
			} catch (Throwable t) {
				m = getMessageForIPCException(t);
			}
			return m;
		}
		if ( mmc.getMethodName( ).equals( "getParent" ) ) {
			try {
				try {
					com.bridelin.client.drive.service.config.global.IReporting mrv_ret_val = getParent();
					// The result is pushed as the declared IReporting interface through this
					// servant's session. The class given here must match the one the caller pops.
					mrv.getArgs().pushInterface( parentSession, com.bridelin.client.drive.service.config.global.IReporting.class, mrv_ret_val );
				} catch (JConfException e) {
					me = new MessageException();
					me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					me.setInfo(e.getMessage());
					m = (Message) me;
				}
			} catch (Throwable t) {
				m = getMessageForIPCException(t);
			}
			return m;
		}
		if ( mmc.getMethodName( ).equals( "findListElement_string" ) ) {
			try {
				String desc = mmc.getArgs().popStringVal();
				try {
					com.bridelin.client.jconf.api.IGenericNode mrv_ret_val = findListElement( desc );
					mrv.getArgs().pushInterface( parentSession, com.bridelin.client.jconf.api.IGenericNode.class, mrv_ret_val );
				} catch (JConfException e) {
					me = new MessageException();
					me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					me.setInfo(e.getMessage());
					m = (Message) me;
				}
			} catch (Throwable t) {
				m = getMessageForIPCException(t);
			}
			return m;
		}
		if ( mmc.getMethodName( ).equals( "findListElementsByRegEx_string" ) ) {
			try {
				String regex = mmc.getArgs().popStringVal();
				try {
					com.bridelin.client.jconf.api.IGenericNode[] mrv_ret_val = findListElementsByRegEx( regex );
					// An array result goes through pushInterfaceArray, with the element interface
					// as the type.
					mrv.getArgs().pushInterfaceArray( parentSession, com.bridelin.client.jconf.api.IGenericNode.class, mrv_ret_val );
				} catch (JConfException e) {
					me = new MessageException();
					me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					me.setInfo(e.getMessage());
					m = (Message) me;
				}
			} catch (Throwable t) {
				m = getMessageForIPCException(t);
			}
			return m;
		}
		if ( mmc.getMethodName( ).equals( "findListElementsByDesc_string" ) ) {
			try {
				String desc = mmc.getArgs().popStringVal();
				try {
					com.bridelin.client.jconf.api.IGenericNode[] mrv_ret_val = findListElementsByDesc( desc );
					mrv.getArgs().pushInterfaceArray( parentSession, com.bridelin.client.jconf.api.IGenericNode.class, mrv_ret_val );
				} catch (JConfException e) {
					me = new MessageException();
					me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					me.setInfo(e.getMessage());
					m = (Message) me;
				}
			} catch (Throwable t) {
				m = getMessageForIPCException(t);
			}
			return m;
		}
		if ( mmc.getMethodName( ).equals( "getElementsInArray" ) ) {
			try {
				com.bridelin.client.jconf.api.IGenericNode[] mrv_ret_val = getElementsInArray();
				mrv.getArgs().pushInterfaceArray( parentSession, com.bridelin.client.jconf.api.IGenericNode.class, mrv_ret_val );
			} catch (Throwable t) {
				m = getMessageForIPCException(t);
			}
			return m;
		}
		if ( mmc.getMethodName( ).equals( "addNewListElement" ) ) {
			try {
				try {
					com.bridelin.client.jconf.api.IGenericNode mrv_ret_val = addNewListElement();
					mrv.getArgs().pushInterface( parentSession, com.bridelin.client.jconf.api.IGenericNode.class, mrv_ret_val );
				} catch (JConfException e) {
					me = new MessageException();
					me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					me.setInfo(e.getMessage());
					m = (Message) me;
				}
			} catch (Throwable t) {
				m = getMessageForIPCException(t);
			}
			return m;
		}
		if ( mmc.getMethodName( ).equals( "addNewListElement_string" ) ) {
			try {
				String name = mmc.getArgs().popStringVal();
				try {
					com.bridelin.client.jconf.api.IGenericNode mrv_ret_val = addNewListElement( name );
					mrv.getArgs().pushInterface( parentSession, com.bridelin.client.jconf.api.IGenericNode.class, mrv_ret_val );
				} catch (JConfException e) {
					me = new MessageException();
					me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					me.setInfo(e.getMessage());
					m = (Message) me;
				}
			} catch (Throwable t) {
				m = getMessageForIPCException(t);
			}
			return m;
		}
		if ( mmc.getMethodName( ).equals( "removeListElement_com.bridelin.client.jconf.api.IGenericNode" ) ) {
			try {
				// The argument is popped as an IGenericNode through this session and cast before
				// removal. A failed pop or cast is reported by the outer catch.
				com.bridelin.client.jconf.api.IGenericNode removeElement = mmc.getArgs().popInterface( parentSession, com.bridelin.client.jconf.api.IGenericNode.class );
				try {
					removeListElement( removeElement );
				} catch (JConfException e) {
					me = new MessageException();
					me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					me.setInfo(e.getMessage());
					m = (Message) me;
				}
			} catch (Throwable t) {
				m = getMessageForIPCException(t);
			}
			return m;
		}
		if ( mmc.getMethodName( ).equals( "createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction" ) ) {
			try {
				// Arguments are popped in parameter order, myBranch before trans. The caller has
				// to push them in that same order, or each pop reads the other's value.
				com.bridelin.client.jconf.api.ITransactionalGenericNode myBranch = mmc.getArgs().popInterface( parentSession, com.bridelin.client.jconf.api.ITransactionalGenericNode.class );
				com.bridelin.client.jconf.api.IConfigTransaction trans = mmc.getArgs().popInterface( parentSession, com.bridelin.client.jconf.api.IConfigTransaction.class );
				try {
					com.bridelin.client.drive.service.config.global.IUsername_T mrv_ret_val = createTransactionalInstance( myBranch, trans );
					// The reply is typed as IUsername_T, the transactional form, not IUsername.
					mrv.getArgs().pushInterface( parentSession, com.bridelin.client.drive.service.config.global.IUsername_T.class, mrv_ret_val );
				} catch (JConfException e) {
					me = new MessageException();
					me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					me.setInfo(e.getMessage());
					m = (Message) me;
				}
			} catch (Throwable t) {
				m = getMessageForIPCException(t);
			}
			return m;
		}
		if ( mmc.getMethodName( ).equals( "getGenericNode" ) ) {
			try {
				com.bridelin.client.jconf.api.IGenericNode mrv_ret_val = getGenericNode();
				mrv.getArgs().pushInterface( parentSession, com.bridelin.client.jconf.api.IGenericNode.class, mrv_ret_val );
			} catch (Throwable t) {
				m = getMessageForIPCException(t);
			}
			return m;
		}
		// Any method name not matched above is left to Servant.invoke.
		return super.invoke(mmc);

	}
}
