/*
 * Wraps a configuration node that groups two child settings and binds it to one transaction. At
 * construction it wraps the notificationDelay and showNotification sub-nodes as
 * NotificationDelay_T and ShowNotification_T, giving both the same transaction. Reads go straight
 * to the node, while setValue and the list mutators pass the stored transaction. getParent,
 * createInstance and the child wrappers all carry that transaction, so navigating or extending the
 * tree keeps every write in it.
 */
package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class SlowOperations_T implements ISlowOperations_T{

	private ITransactionalGenericNode genericNode;
	/**
	 * Passed unchanged to both child wrappers, to every write and to each wrapper this object
	 * creates.
	 */
	IConfigTransaction t;
	private NotificationDelay_T _notificationDelay;
	private ShowNotification_T _showNotification;

	public SlowOperations_T(ITransactionalGenericNode genericNode, IConfigTransaction t) throws JConfException{
			// The null check has to run before the sub-node lookups, which dereference the node.
			if(genericNode == null)
				throw(new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init."));
			this.genericNode = genericNode;
			this.t = t;
			this._notificationDelay = new NotificationDelay_T(this.genericNode.getSubNode("notificationDelay"), t);
			// If the showNotification lookup yields null, the ShowNotification_T constructor
			// throws and this constructor fails as well, so a finished instance always has both
			// children.
			this._showNotification = new ShowNotification_T(this.genericNode.getSubNode("showNotification"), t);		
	}

	public Object getValue(){
		// Returns the raw value untyped, or null when unset; reading needs no transaction.
		Object obj = genericNode.getValue();
		if(obj == null)
		return null;	else
		return obj;
	}

	public void setValue(Object value) throws JConfException{

		genericNode.setValue(t, value);
	}

	
	public ActivityNotificationSettings_T getParent() throws JConfException {
		// Builds a new ActivityNotificationSettings_T with the same transaction on each call; null
		// means this is the root.
		if(genericNode.getParent() != null)
		return new ActivityNotificationSettings_T(genericNode.getParent(), t);
		return null;
	}

		
		/**
		 * Returns the instance made in the constructor, so repeated calls share one child wrapper
		 * and its transaction.
		 */
		public NotificationDelay_T getNotificationDelay_T(){
		return _notificationDelay;
	}
	public ShowNotification_T getShowNotification_T(){
		return _showNotification;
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
					/**
					 * Appends under the stored transaction; the new element comes back as a raw
					 * node, not as a typed wrapper.
					 */
					public ITransactionalGenericNode addNewListElement() throws JConfException{
						return genericNode.addNewListElement(t);
						
					}
					public ITransactionalGenericNode addNewListElement(String desc) throws JConfException{
						return genericNode.addNewListElement(t, desc);
					}
					public void removeListElement(ITransactionalGenericNode node) throws JConfException{
								genericNode.removeListElement(t, node);
								
					}
					
				/**
				 * Wraps newObj with this object's transaction; the new wrapper looks up its own
				 * notificationDelay and showNotification sub-nodes under newObj.
				 */
				public SlowOperations_T createInstance(ITransactionalGenericNode newObj) throws JConfException{
					return new SlowOperations_T(newObj, t);
				}

				public ITransactionalGenericNode getGenericNode(){
					return genericNode;
				}
}
