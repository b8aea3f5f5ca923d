/*
 * Wraps a configuration node that groups two child settings and reads and writes it directly, with
 * no transaction. The constructor looks up the notificationDelay and showNotification sub-nodes
 * once and wraps them, and the getters hand out those same instances afterwards. The list methods
 * delegate one-for-one to the node. createTransactionalInstance moves to the transactional form by
 * wrapping a caller-supplied node and transaction, without using this instance's node.
 */
package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class SlowOperations implements ISlowOperations{

	private IGenericNode genericNode;
	private NotificationDelay _notificationDelay;
	private ShowNotification _showNotification;

	public SlowOperations(IGenericNode genericNode) throws JConfException{
			// The null check has to run before the child lookups below, because they dereference
			// the node.
			if(genericNode == null)
				throw(new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init."));
			this.genericNode = genericNode;

			// Children are looked up by fixed descriptors only after genericNode is set. An
			// exception from either lookup or child constructor propagates, so no partly built
			// wrapper is returned.
			this._notificationDelay = new NotificationDelay(this.genericNode.getSubNode("notificationDelay"));
			this._showNotification = new ShowNotification(this.genericNode.getSubNode("showNotification"));		
	}

	public Object getValue(){
		// Returns the node's raw value untyped, or null for an unset node; callers must cast it
		// themselves.
		Object obj = genericNode.getValue();
		if(obj == null)
		return null;	else
		return obj;
	}

	public void setValue(Object value) throws JConfException{

		genericNode.setValue(value);
	}

	
	public ActivityNotificationSettings getParent() throws JConfException {
		// A new ActivityNotificationSettings is created on each call, so two calls never return
		// the same object; null means there is no parent.
		if(genericNode.getParent() != null)
		return new ActivityNotificationSettings(genericNode.getParent());
		return null;
	}

		
		/**
		 * Returns the wrapper built in the constructor, which holds the sub-node found at that
		 * time rather than doing a fresh lookup.
		 */
		public NotificationDelay getNotificationDelay(){
		return _notificationDelay;
	}
	public ShowNotification getShowNotification(){
		return _showNotification;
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
						return genericNode.addNewListElement();
						
					}
					public IGenericNode addNewListElement(String desc) throws JConfException{
						return genericNode.addNewListElement(desc);
					}
					public void removeListElement(IGenericNode node) throws JConfException{
								genericNode.removeListElement(node);
								
					}
					
				/**
				 * The returned SlowOperations_T looks up notificationDelay and showNotification
				 * under newObj, just as the constructor here does under its own node.
				 */
				public ISlowOperations_T createTransactionalInstance(ITransactionalGenericNode newObj, IConfigTransaction t) throws JConfException{
					return new SlowOperations_T(newObj, t);
				}

				public IGenericNode getGenericNode(){
					return genericNode;
				}
}
