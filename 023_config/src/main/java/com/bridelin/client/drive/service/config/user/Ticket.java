/*
 * Gives typed access to one configuration node and its five fixed children: ReadOnly,
 * PasswordProtectedChangeAllowed, Timeout, PasswordProtected and TimeoutUnit. The constructor
 * looks up each child by its exact key and wraps it once, so the getters return the same cached
 * wrappers for the object's lifetime. Value access and every list operation go straight to the
 * wrapped node. getParent and createTransactionalInstance build a fresh wrapper on each call.
 */
package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class Ticket implements ITicket{

	/**
	 * This is the node every call delegates to; it is set once in the constructor and never
	 * replaced.
	 */
	private IGenericNode genericNode;

	//attributes:
	private ReadOnly _readOnly;
	private PasswordProtectedChangeAllowed _passwordProtectedChangeAllowed;
	private Timeout _timeout;
	private PasswordProtected _passwordProtected;
	private TimeoutUnit _timeoutUnit;
	public Ticket ( IGenericNode genericNode ) throws JConfException {
		// A null node is rejected with the canNotBeNull code before any child lookup can run on
		// it.
		if ( genericNode == null ) throw new IllegalArgumentJConfExcpetion ( IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init." );
		// This must be assigned before the lookups below, because they read this field.
		this.genericNode = genericNode;
				// Child keys are capitalised strings and must match the stored node names exactly.
				// A JConfException from any lookup or wrapper constructor stops construction, so
				// the caller never receives a partly built object.
				_readOnly = new ReadOnly(this.genericNode.getSubNode("ReadOnly"));
		_passwordProtectedChangeAllowed = new PasswordProtectedChangeAllowed(this.genericNode.getSubNode("PasswordProtectedChangeAllowed"));
		_timeout = new Timeout(this.genericNode.getSubNode("Timeout"));
		_passwordProtected = new PasswordProtected(this.genericNode.getSubNode("PasswordProtected"));
		_timeoutUnit = new TimeoutUnit(this.genericNode.getSubNode("TimeoutUnit"));
	} // end of constructor

	public Object getValue() {
		Object _tmp = genericNode.getValue();
		if ( _tmp == null )
			return ( null );
		return ( _tmp );
	}
	public void setValue ( Object value ) throws JConfException {
		genericNode.setValue(value);
	}
	/**
	 * Builds a new IntellittachSettings wrapper over the parent on each call, so two calls give
	 * distinct objects over the same node. It returns null when the node has no parent.
	 */
	public IntellittachSettings getParent() throws JConfException {
		if ( genericNode.getParent() != null ) {
			return new IntellittachSettings(genericNode.getParent());
		} // end if
		return ( null );
	}

	public ReadOnly getReadOnly () {
		return _readOnly;
	} // end of ReadOnly

	public PasswordProtectedChangeAllowed getPasswordProtectedChangeAllowed () {
		return _passwordProtectedChangeAllowed;
	} // end of PasswordProtectedChangeAllowed

	public Timeout getTimeout () {
		return _timeout;
	} // end of Timeout

	public PasswordProtected getPasswordProtected () {
		return _passwordProtected;
	} // end of PasswordProtected

	public TimeoutUnit getTimeoutUnit () {
		return _timeoutUnit;
	} // end of TimeoutUnit

	// ============ arrray operations
	public IGenericNode findListElement ( String name ) throws JConfException{

        // Uses the same sub-node lookup as the constructor, so findListElement("Timeout") reaches
        // the node behind getTimeout().
        return genericNode.getSubNode(name);
	} // end of findListElement

	public IGenericNode[] findListElementsByRegEx ( String regEx ) throws JConfException{

		 return genericNode.getAllSubNodesWithDescAsRegEx(regEx);
	} // end of findListElementsByRegEx
	public IGenericNode[] findListElementsByDesc ( String desc ) throws JConfException{
		return genericNode.getAllSubNodes(desc);
	} // end of findListElementsByDesc

	public IGenericNode[] getElementsInArray (){
		return genericNode.getListElements();
	} // end of getElementsInArray

	public IGenericNode addNewListElement (  ) throws JConfException{
		return genericNode.addNewListElement();
	} // end of addNewListElement

	public IGenericNode addNewListElement ( String name ) throws JConfException{
		return genericNode.addNewListElement(name);
	} // end of addNewListElement

	public void removeListElement ( IGenericNode element ) throws JConfException{
		genericNode.removeListElement(element);
	} // end of removeListElement

	/**
	 * This uses only its arguments and ignores this instance's node. The result wraps whatever
	 * transactional node is passed, with writes bound to transaction t.
	 */
	public ITicket_T createTransactionalInstance( ITransactionalGenericNode node, IConfigTransaction t ) throws JConfException {
		return new Ticket_T(node, t);
	}


	//====================	 Utilities ===========///
	public IGenericNode getGenericNode(){
		return genericNode;
	}
} // end of class
