package com.bridelin.client.drive.service.config.global.servants;

import com.bridelin.client.drive.service.config.global.IReporting_T;
import com.bridelin.client.drive.service.config.global.IUsername_T;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
* IPC Servant class for <code>com.bridelin.client.drive.service.config.global.IUsername_T</code>.
*/
public class IUsername_TServant<T extends IUsername_T> extends Servant<IUsername_T> {

	/**
	 We override the standard constructor.
	*/
	public IUsername_TServant(Session sess, IUsername_T wrappedObject, Long longkey) {
		// Hands the session, wrapped object and key to Servant unchanged.
		super( sess, wrappedObject, longkey );
	}

	/**
	 * T erases to IUsername_T, so the cast is unchecked. A declared T narrower than the wrapped
	 * object fails only where the caller uses the result.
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
		// The public methods forward to the wrapped IUsername_T and are what invoke calls.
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
	public IReporting_T getParent() throws JConfException {
		return getIPCWrappedObject().getParent(    );
	}



	/**
	* Find a named element in the list of elements.
	*
	* @param desc The description (typically the JConf ID)
	* @throws JConfException if the searching for the element has any errors
	* @return the requested element
	*/
	public ITransactionalGenericNode findListElement(String desc) throws JConfException {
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
	public ITransactionalGenericNode[] findListElementsByRegEx(String regex) throws JConfException {
		return getIPCWrappedObject().findListElementsByRegEx( regex );
	}

	/**
	* Find all the list elements that match the given description.
	*
	* @param desc The description of the element
	* @throws JConfException indicates a problem looking elements up
	* @return the elements whose description is the given description
	*/
	public ITransactionalGenericNode[] findListElementsByDesc(String desc) throws JConfException {
		return getIPCWrappedObject().findListElementsByDesc( desc );
	}

	/**
	* Get all the elements in the array, as <code>ITransactionalGenericNode</code>.
	*
	* @return An array representing all the members of this array
	*/
	public ITransactionalGenericNode[] getElementsInArray() {
		return getIPCWrappedObject().getElementsInArray(    );
	}

	/**
	* Adds a new default value to this list.  The actual value will be dependent
	* on the type of element.
	*
	* @return the new element.
	* @throws JConfException If there was a problem creating the new node.
	*/
	public ITransactionalGenericNode addNewListElement() throws JConfException {
		return getIPCWrappedObject().addNewListElement(    );
	}

	/**
	* Adds a new list element to this list with the specified description.
	*
	* @param desc The description for the element
	* @return the new element.
	* @throws JConfException If there was a problem creating the new node.
	*/
	public ITransactionalGenericNode addNewListElement(String desc) throws JConfException {
		return getIPCWrappedObject().addNewListElement( desc );
	}

	/**
	* Removes a certain element from this list.
	*
	* @param elementToRemove The element to remove
	* @throws JConfException Indicates a problem removing the element from the array.
	*/
	public void removeListElement(ITransactionalGenericNode elementToRemove) throws JConfException {
		getIPCWrappedObject().removeListElement( elementToRemove );
	}

	/**
	* Get the transactional generic node behind the wrapped object.
	*/
	public ITransactionalGenericNode getGenericNode() {
		return getIPCWrappedObject().getGenericNode(    );
	}

	/**
	 * Dispatches by exact method name like the IUsername servant, but returns IReporting_T and
	 * ITransactionalGenericNode values. The remove call's name ends with the transactional type,
	 * "removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode". A caller sending
	 * the IGenericNode form therefore reaches super.invoke instead. This servant handles no
	 * createTransactionalInstance name, so such a call also falls through.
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

		// getValue throws no checked exception, so only the general catch applies. A failure
		// replaces the prepared return value.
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
				// Only a JConfException from setValue becomes a MessageException named after that
				// exception type. Anything else, including a failed pop of the String argument,
				// goes to the outer catch and getMessageForIPCException.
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
					com.bridelin.client.drive.service.config.global.IReporting_T mrv_ret_val = getParent();
					// The parent is pushed as IReporting_T, the transactional parent type. The
					// caller must pop that same interface.
					mrv.getArgs().pushInterface( parentSession, com.bridelin.client.drive.service.config.global.IReporting_T.class, mrv_ret_val );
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
					com.bridelin.client.jconf.api.ITransactionalGenericNode mrv_ret_val = findListElement( desc );
					mrv.getArgs().pushInterface( parentSession, com.bridelin.client.jconf.api.ITransactionalGenericNode.class, mrv_ret_val );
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
					com.bridelin.client.jconf.api.ITransactionalGenericNode[] mrv_ret_val = findListElementsByRegEx( regex );
					mrv.getArgs().pushInterfaceArray( parentSession, com.bridelin.client.jconf.api.ITransactionalGenericNode.class, mrv_ret_val );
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
					com.bridelin.client.jconf.api.ITransactionalGenericNode[] mrv_ret_val = findListElementsByDesc( desc );
					// Matching elements are sent with pushInterfaceArray, with
					// ITransactionalGenericNode as the element type.
					mrv.getArgs().pushInterfaceArray( parentSession, com.bridelin.client.jconf.api.ITransactionalGenericNode.class, mrv_ret_val );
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
				com.bridelin.client.jconf.api.ITransactionalGenericNode[] mrv_ret_val = getElementsInArray();
				mrv.getArgs().pushInterfaceArray( parentSession, com.bridelin.client.jconf.api.ITransactionalGenericNode.class, mrv_ret_val );
			} catch (Throwable t) {
				m = getMessageForIPCException(t);
			}
			return m;
		}
		if ( mmc.getMethodName( ).equals( "addNewListElement" ) ) {
			try {
				try {
					com.bridelin.client.jconf.api.ITransactionalGenericNode mrv_ret_val = addNewListElement();
					mrv.getArgs().pushInterface( parentSession, com.bridelin.client.jconf.api.ITransactionalGenericNode.class, mrv_ret_val );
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
				String desc = mmc.getArgs().popStringVal();
				try {
					com.bridelin.client.jconf.api.ITransactionalGenericNode mrv_ret_val = addNewListElement( desc );
					mrv.getArgs().pushInterface( parentSession, com.bridelin.client.jconf.api.ITransactionalGenericNode.class, mrv_ret_val );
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
		if ( mmc.getMethodName( ).equals( "removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode" ) ) {
			try {
				// The argument is popped as an ITransactionalGenericNode through this session and
				// cast before removal. An error in the pop or the cast is answered by the outer
				// catch.
				com.bridelin.client.jconf.api.ITransactionalGenericNode elementToRemove = mmc.getArgs().popInterface( parentSession, com.bridelin.client.jconf.api.ITransactionalGenericNode.class );
				try {
					removeListElement( elementToRemove );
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
				// getGenericNode also has no checked exception and uses the single catch.
				com.bridelin.client.jconf.api.ITransactionalGenericNode mrv_ret_val = getGenericNode();
				mrv.getArgs().pushInterface( parentSession, com.bridelin.client.jconf.api.ITransactionalGenericNode.class, mrv_ret_val );
			} catch (Throwable t) {
				m = getMessageForIPCException(t);
			}
			return m;
		}
		// Unmatched method names are handed to Servant.invoke.
		return super.invoke(mmc);

	}
}
