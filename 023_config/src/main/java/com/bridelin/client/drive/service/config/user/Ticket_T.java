/*
 * Transactional mirror of Ticket: wraps a transactional node together with the transaction t and
 * passes t to each of the five child wrappers it builds. setValue, adding list elements and
 * removing list elements pass t to the node. getValue, sub-node lookups and list listing do not
 * take t. The children are created once in the constructor and returned by the _T getters.
 * getParent and createInstance build new wrappers bound to the same t.
 */
package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class Ticket_T implements ITicket_T {
	private ITransactionalGenericNode genericNode;
	/**
	 * This field is package-private and is stored without a null check. Every child wrapper and
	 * every derived wrapper shares it.
	 */
	IConfigTransaction t;
	//attributes
		private ReadOnly_T _readOnly;
		private PasswordProtectedChangeAllowed_T _passwordProtectedChangeAllowed;
		private Timeout_T _timeout;
		private PasswordProtected_T _passwordProtected;
		private TimeoutUnit_T _timeoutUnit;

	public Ticket_T ( ITransactionalGenericNode genericNode, IConfigTransaction t ) throws JConfException {
		if ( genericNode == null ) throw new IllegalArgumentJConfExcpetion ( IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init." );
		// This is assigned before the lookups below, which read this field.
		this.genericNode = genericNode;
		this.t = t;

        //object creation
		_readOnly = new ReadOnly_T(this.genericNode.getSubNode("ReadOnly"), t);
		_passwordProtectedChangeAllowed = new PasswordProtectedChangeAllowed_T(this.genericNode.getSubNode("PasswordProtectedChangeAllowed"), t);
		_timeout = new Timeout_T(this.genericNode.getSubNode("Timeout"), t);
		_passwordProtected = new PasswordProtected_T(this.genericNode.getSubNode("PasswordProtected"), t);
		_timeoutUnit = new TimeoutUnit_T(this.genericNode.getSubNode("TimeoutUnit"), t);

	} // end of constructor

	public Object getValue() {
		Object _tmp = genericNode.getValue();
		if ( _tmp == null )
			return ( null );
		return ( _tmp );
	}
	public void setValue ( Object value ) throws JConfException {
		// Passes t along with the value, unlike Ticket.setValue, which calls the node's
		// single-argument setValue.
		genericNode.setValue(t, value);
	}
	/**
	 * Returns null for a root node. Otherwise it builds a new parent wrapper on each call, bound
	 * to this instance's t.
	 */
	public IntellittachSettings_T getParent() throws JConfException {
		if ( genericNode.getParent() != null ) {
			return new IntellittachSettings_T(genericNode.getParent(), t);
		} // end if
		return ( null );
	}

	public ReadOnly_T getReadOnly_T () {
		return _readOnly;
	} // end of ReadOnly

	public PasswordProtectedChangeAllowed_T getPasswordProtectedChangeAllowed_T () {
		return _passwordProtectedChangeAllowed;
	} // end of PasswordProtectedChangeAllowed

	public Timeout_T getTimeout_T () {
		return _timeout;
	} // end of Timeout

	public PasswordProtected_T getPasswordProtected_T () {
		return _passwordProtected;
	} // end of PasswordProtected

	public TimeoutUnit_T getTimeoutUnit_T () {
		return _timeoutUnit;
	} // end of TimeoutUnit

	// ============ arrray operations
	public ITransactionalGenericNode findListElement ( String name ) throws JConfException{

        // Reads the named child without t. Because the constructor uses this same lookup,
        // findListElement("ReadOnly") reaches the node behind getReadOnly_T().
        return genericNode.getSubNode(name);
	} // end of findListElement

	public ITransactionalGenericNode[] findListElementsByRegEx ( String regEx ) throws JConfException{

		 return genericNode.getAllSubNodesWithDescAsRegEx(regEx);
	} // end of findListElementsByRegEx

	public ITransactionalGenericNode[] findListElementsByDesc ( String desc ) throws JConfException{
		return genericNode.getAllSubNodes(desc);
	} // end of findListElementsByDesc

	public ITransactionalGenericNode[] getElementsInArray (){
		return genericNode.getListElements();
	} // end of getElementsInArray

	public ITransactionalGenericNode addNewListElement (  ) throws JConfException{
		// The transaction comes first in both overloads, so the new element is added within t.
		return genericNode.addNewListElement(t);
	} // end of addNewListElement

	public ITransactionalGenericNode addNewListElement ( String name ) throws JConfException{
		return genericNode.addNewListElement(t,name);
	} // end of addNewListElement

	public void removeListElement ( ITransactionalGenericNode element ) throws JConfException{
		genericNode.removeListElement(t, element);
	} // end of removeListElement

	/**
	 * Keeps this instance's transaction and swaps in a different node. A node obtained from
	 * findListElement or addNewListElement can then get typed access whose writes join the same
	 * transaction.
	 */
	public Ticket_T createInstance( ITransactionalGenericNode node  ) throws JConfException {
		return new Ticket_T(node, t);
	}


	//====================	 Utilities ===========///
	public ITransactionalGenericNode getGenericNode(){
		return genericNode;
	}
} // end of class
