/*
 * Wraps the collaboration node of the configuration tree and, when constructed, creates typed
 * wrappers for five child settings looked up by name, among them the NeverNotifyList and
 * AlwaysNotifyList lists. The getters return those cached objects. Because AlwaysNotifyList
 * rejects a null node, construction throws when getSubNode returns null for that name. The generic
 * list methods pass straight to the raw node, and writes take no transaction. getParent climbs to
 * GlobalSettings, and createTransactionalInstance gives the transactional Collaboration_T.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class Collaboration implements ICollaboration{

	/**
	 * The node every call delegates to and the source of the five child nodes.
	 */
	private IGenericNode genericNode;
	/**
	 * Child wrappers built once in the constructor and returned by the getters without a new
	 * lookup.
	 */
	private NeverNotifyList _neverNotifyList;
	private AlwaysNotifyList _alwaysNotifyList;
	private GetLockInformationTimeout _getLockInformationTimeout;
	private ConcurrentAccessPolicy _concurrentAccessPolicy;
	private NotificationSuppressTime _notificationSuppressTime;
	
	public Collaboration(IGenericNode genericNode) throws JConfException{
		if (genericNode == null)
			throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, 
					"GenericNode was null during typed wrrapers init.");
		this.genericNode = genericNode;	
		// Children are built in this order; an exception from any child constructor propagates
		// out, so no Collaboration is produced.
		_neverNotifyList = new NeverNotifyList(this.genericNode.getSubNode("NeverNotifyList"));
		_alwaysNotifyList = new AlwaysNotifyList(this.genericNode.getSubNode("AlwaysNotifyList"));
		_getLockInformationTimeout = new GetLockInformationTimeout(this.genericNode.getSubNode("GetLockInformationTimeout"));
		_concurrentAccessPolicy = new ConcurrentAccessPolicy(this.genericNode.getSubNode("ConcurrentAccessPolicy"));
		_notificationSuppressTime = new NotificationSuppressTime(this.genericNode.getSubNode("NotificationSuppressTime"));
	}
	public Object getValue() {
		Object obj = genericNode.getValue();
		if (obj == null)
			return null;
		return obj;
	}
	public void setValue(Object value) throws JConfException {
		genericNode.setValue(value);
	}
	/**
	 * Builds a fresh GlobalSettings over the parent node, or returns null when there is no parent.
	 */
	public GlobalSettings getParent() throws JConfException{
		if (genericNode.getParent() != null)
			return new GlobalSettings(genericNode.getParent());
		else
			return null;
	}
	public NeverNotifyList getNeverNotifyList(){
		return _neverNotifyList;
	}
	/**
	 * The list's own getParent builds a new Collaboration over the same node rather than returning
	 * this object.
	 */
	public AlwaysNotifyList getAlwaysNotifyList(){
		return _alwaysNotifyList;
	}
	public GetLockInformationTimeout getGetLockInformationTimeout(){
		return _getLockInformationTimeout;
	}
	public ConcurrentAccessPolicy getConcurrentAccessPolicy(){
		return _concurrentAccessPolicy;
	}
	public NotificationSuppressTime getNotificationSuppressTime(){
		return _notificationSuppressTime;
	}
	/**
	 * These generic lookups return raw nodes; typed access to the children goes through the
	 * getters above.
	 */
	public IGenericNode findListElement(String elementName) throws JConfException{
		return genericNode.getSubNode(elementName);
	}
	public IGenericNode[] findListElementsByRegEx(String descRegEx) throws JConfException{
		return genericNode.getAllSubNodesWithDescAsRegEx(descRegEx);
	}
	public IGenericNode[] findListElementsByDesc(String description) 	throws JConfException{
		return genericNode.getAllSubNodes(description);
	}	
	public IGenericNode[] getElementsInArray(){		
		return genericNode.getListElements();
	}
	public IGenericNode addNewListElement() throws JConfException{
		return genericNode.addNewListElement();
	}
	public IGenericNode addNewListElement(String elementName) throws JConfException{
		return genericNode.addNewListElement(elementName);
	}
	public void removeListElement(IGenericNode node) throws JConfException{
		genericNode.removeListElement(node);
	}
	/**
	 * Binds the given transactional node and transaction, not this object's node.
	 */
	public ICollaboration_T createTransactionalInstance(ITransactionalGenericNode genericNode, IConfigTransaction transaction) throws JConfException{
		return new Collaboration_T(genericNode, transaction);
	}
	/**
	 * Exposes the wrapped node so callers can fall back to the generic node API.
	 */
	public IGenericNode getGenericNode(){
		return genericNode;
	}
}
