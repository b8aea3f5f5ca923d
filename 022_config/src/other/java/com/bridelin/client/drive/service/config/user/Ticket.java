/*
 * Wraps a configuration node holding three child settings, read and written directly with no
 * transaction. The constructor looks up the ReadOnly, Timeout and TimeoutUnit sub-nodes once and
 * wraps each, and the getters return those same instances. The node's own value is handled as an
 * untyped Object, and the list methods delegate one-for-one. createTransactionalInstance builds a
 * Ticket_T from a caller-supplied node and transaction, independent of this instance.
 */
package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class Ticket implements ITicket{

	private IGenericNode genericNode;
	private ReadOnly _readOnly;
	private Timeout _timeout;
	private TimeoutUnit _timeoutUnit;

	public Ticket(IGenericNode genericNode) throws JConfException{
			if(genericNode == null)
				throw(new IllegalArgumentJConfExcpetion(8010, "GenericNode was null during typed wrrapers init."));
			this.genericNode = genericNode;

			// The children are built in a fixed order after genericNode is set. If the Timeout or
			// TimeoutUnit lookup yields null, that child's constructor throws, and the exception
			// leaves this Ticket unbuilt.
			this._readOnly = new ReadOnly(this.genericNode.getSubNode("ReadOnly"));
			this._timeout = new Timeout(this.genericNode.getSubNode("Timeout"));
			this._timeoutUnit = new TimeoutUnit(this.genericNode.getSubNode("TimeoutUnit"));		
	}

	public Object getValue(){
		// Returns the raw stored value with no conversion, or null when unset.
		Object obj = genericNode.getValue();
		if(obj == null)
		return null;	else
		return (Object)obj;
	}

	public void setValue(Object value) throws JConfException{

		genericNode.setValue(value);
	}

	
	public IntellittachSettings getParent() throws JConfException {
		// A new IntellittachSettings is created on each call; null means this node is the root.
		if(genericNode.getParent() != null)
		return new IntellittachSettings(genericNode.getParent());
		return null;
	}

		
		/**
		 * Returns the wrapper made in the constructor, so every caller shares it; the sub-node is
		 * not looked up again.
		 */
		public ReadOnly getReadOnly(){
		return _readOnly;
	}
	public Timeout getTimeout(){
		return _timeout;
	}
	public TimeoutUnit getTimeoutUnit(){
		return _timeoutUnit;
	}
					
					public IGenericNode findListElement(String desc) throws JConfException{
						return genericNode.getSubNode(desc);
					}
					public IGenericNode[] findListElementsByRegEx(String theRegEx) throws JConfException{
						return genericNode.getAllSubNodesWithDescAsRegEx(theRegEx);
					}
					public IGenericNode[] findListElementsByDesc(String desc) throws JConfException{
						return genericNode.getAllSubNodes(desc);
					}
					public IGenericNode[] getElementsInArray(){
						return genericNode.getListElements();
					}
					public IGenericNode addNewListElement() throws JConfException{
						// Appends without a transaction and returns the raw node, not a typed
						// wrapper.
						return genericNode.addNewListElement();
						
					}
					public IGenericNode addNewListElement(String desc) throws JConfException{
						return genericNode.addNewListElement(desc);
					}
					public void removeListElement(IGenericNode node) throws JConfException{
								genericNode.removeListElement(node);
								
					}
					
				/**
				 * The returned Ticket_T looks up ReadOnly, Timeout and TimeoutUnit under newObj,
				 * so newObj is expected to have the same layout as this node.
				 */
				public ITicket_T createTransactionalInstance(ITransactionalGenericNode newObj, IConfigTransaction t) throws JConfException{
					return new Ticket_T(newObj, t);
				}

				public IGenericNode getGenericNode(){
					return genericNode;
				}
}
