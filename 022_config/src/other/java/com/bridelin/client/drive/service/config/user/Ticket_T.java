/*
 * Wraps a configuration node holding three child settings and binds it to one transaction. At
 * construction it wraps the ReadOnly, Timeout and TimeoutUnit sub-nodes, handing each the same
 * transaction, and the getters return those instances. Reads go straight to the node, while
 * setValue and the list mutators pass the stored transaction. getParent and createInstance carry
 * that transaction forward, so writes through the whole wrapped subtree collect in it.
 */
package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class Ticket_T implements ITicket_T{

	private ITransactionalGenericNode genericNode;
	/**
	 * Shared with all three child wrappers and with each wrapper this object creates.
	 */
	IConfigTransaction t;
	private ReadOnly_T _readOnly;
	private Timeout_T _timeout;
	private TimeoutUnit_T _timeoutUnit;

	public Ticket_T(ITransactionalGenericNode genericNode, IConfigTransaction t) throws JConfException{
			// The node must be checked before the lookups below dereference it; the transaction is
			// not checked.
			if(genericNode == null)
				throw(new IllegalArgumentJConfExcpetion(8010, "GenericNode was null during typed wrrapers init."));
			this.genericNode = genericNode;
			this.t = t;
			// Each child gets the same transaction. If the Timeout or TimeoutUnit lookup yields
			// null, that child's constructor throws and this constructor fails, so a finished
			// Ticket_T always has all three children.
			this._readOnly = new ReadOnly_T(this.genericNode.getSubNode("ReadOnly"), t);
			this._timeout = new Timeout_T(this.genericNode.getSubNode("Timeout"), t);
			this._timeoutUnit = new TimeoutUnit_T(this.genericNode.getSubNode("TimeoutUnit"), t);		
	}

	public Object getValue(){
		// Returns the raw stored value with no conversion, or null when unset; reading needs no
		// transaction.
		Object obj = genericNode.getValue();
		if(obj == null)
		return null;	else
		return (Object)obj;
	}

	public void setValue(Object value) throws JConfException{

		genericNode.setValue(t, value);
	}

	
	public IntellittachSettings_T getParent() throws JConfException {
		// A new IntellittachSettings_T is built on each call with the same transaction; null means
		// there is no parent.
		if(genericNode.getParent() != null)
		return new IntellittachSettings_T(genericNode.getParent(), t);
		return null;
	}

		
		/**
		 * Returns the child made in the constructor, so repeated calls share one wrapper and its
		 * transaction.
		 */
		public ReadOnly_T getReadOnly_T(){
		return _readOnly;
	}
	public Timeout_T getTimeout_T(){
		return _timeout;
	}
	public TimeoutUnit_T getTimeoutUnit_T(){
		return _timeoutUnit;
	}
					
					public ITransactionalGenericNode findListElement(String desc) throws JConfException{
						return genericNode.getSubNode(desc);
					}
					public ITransactionalGenericNode[] findListElementsByRegEx(String theRegEx) throws JConfException{
						return genericNode.getAllSubNodesWithDescAsRegEx(theRegEx);
					}
					public ITransactionalGenericNode[] findListElementsByDesc(String desc) throws JConfException{
						return genericNode.getAllSubNodes(desc);
					}
					public ITransactionalGenericNode[] getElementsInArray(){
						return genericNode.getListElements();
					}
					public ITransactionalGenericNode addNewListElement() throws JConfException{
						// Appends under the stored transaction; the new element comes back as a
						// raw node for the caller to wrap.
						return genericNode.addNewListElement(t);
						
					}
					public ITransactionalGenericNode addNewListElement(String desc) throws JConfException{
						return genericNode.addNewListElement(t, desc);
					}
					public void removeListElement(ITransactionalGenericNode node) throws JConfException{
								genericNode.removeListElement(t, node);
								
					}
					
				public Ticket_T createInstance(ITransactionalGenericNode newObj) throws JConfException{
					// Wraps newObj with this wrapper's transaction; the new Ticket_T looks up its
					// own three sub-nodes under newObj.
					return new Ticket_T(newObj, t);
				}

				public ITransactionalGenericNode getGenericNode(){
					return genericNode;
				}
}
