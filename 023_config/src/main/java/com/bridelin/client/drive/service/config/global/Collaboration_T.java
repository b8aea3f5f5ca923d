/*
 * Presents a transactional configuration node for collaboration settings as a typed object. Every
 * change is made under the transaction given to the constructor. The constructor checks and stores
 * the node and transaction. It then builds one transactional child wrapper for each of five named
 * sub-nodes, and the child getters return those same instances without looking them up again. The
 * list methods pass straight to the node, adding the stored transaction to each call that changes
 * it. getParent and createInstance build new wrappers that carry the same transaction forward.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * Collaboration Wrapper
 */
public class Collaboration_T implements ICollaboration_T
{
	// Generice Node
	private ITransactionalGenericNode genericNode;

	// Transaction
	IConfigTransaction transaction;

	// Child wrapers
	private NeverNotifyList_T _neverNotifyList;
	private AlwaysNotifyList_T _alwaysNotifyList;
	private GetLockInformationTimeout_T _getLockInformationTimeout;
	private ConcurrentAccessPolicy_T _concurrentAccessPolicy;
	private NotificationSuppressTime_T _notificationSuppressTime;


	/**
	 * A null node is rejected before any field is set, so no partly built wrapper can escape. The
	 * transaction is not checked here; it is stored and passed on exactly as given.
	 */
	public Collaboration_T(ITransactionalGenericNode genericNode, IConfigTransaction transaction)throws JConfException
	{
		if(genericNode == null)
		{
			throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull,"GenericNode was null during typed wrrapers init.");
		}
		


		this.genericNode = genericNode;
		this.transaction = transaction;


	 	// Children are built only after genericNode is assigned, because each lookup reads
	 	// this.genericNode. All five children get the same transaction, so writes made through
	 	// them join any writes made through this wrapper.
	 	_neverNotifyList = new NeverNotifyList_T(this.genericNode.getSubNode("NeverNotifyList"),transaction);
		_alwaysNotifyList = new AlwaysNotifyList_T(this.genericNode.getSubNode("AlwaysNotifyList"),transaction);
		_getLockInformationTimeout = new GetLockInformationTimeout_T(this.genericNode.getSubNode("GetLockInformationTimeout"),transaction);
		// ConcurrentAccessPolicy_T throws on a null node, so if this sub-node lookup yields null,
		// the whole Collaboration_T construction fails with that exception.
		_concurrentAccessPolicy = new ConcurrentAccessPolicy_T(this.genericNode.getSubNode("ConcurrentAccessPolicy"),transaction);
		_notificationSuppressTime = new NotificationSuppressTime_T(this.genericNode.getSubNode("NotificationSuppressTime"),transaction);
} // end constructor


	/********** Scalar Variable Access Methods **********/
	/*
	 * get The value of this genericNode
	*/
	public Object getValue()
	{
		// No cast is made, unlike the scalar wrappers, so callers get the node's value as an
		// untyped Object, or null when it is unset.
		Object returnVar = genericNode.getValue();
		if(returnVar == null)
		{
			return null;
		}
		return returnVar;
	}


	/*
	 *set value of this node
	*/
	public void setValue(Object value)throws JConfException
	{
		// The write goes through the stored transaction rather than straight to the node.
		genericNode.setValue(transaction,value);
	}


	/*
	 * @return this node's parent
	*/
	public GlobalSettings_T getParent()throws JConfException
	{
		// Each call builds a new GlobalSettings_T over the parent node with the same transaction,
		// so two calls return distinct wrapper objects. The result is null when there is no
		// parent.
		if(genericNode.getParent() != null)
		{
			return new GlobalSettings_T(genericNode.getParent(),transaction);
		}

		return null;
	}


	 /********** Compound Variable Access Methods **********/
	public NeverNotifyList_T getNeverNotifyList_T()
{
	// Returns the child built in the constructor. It reflects the sub-node found at construction
	// time and is not looked up again on each call.
	return _neverNotifyList;
}


	public AlwaysNotifyList_T getAlwaysNotifyList_T()
{
	return _alwaysNotifyList;
}


	public GetLockInformationTimeout_T getGetLockInformationTimeout_T()
{
	return _getLockInformationTimeout;
}


	public ConcurrentAccessPolicy_T getConcurrentAccessPolicy_T()
{
	return _concurrentAccessPolicy;
}


	public NotificationSuppressTime_T getNotificationSuppressTime_T()
{
	return _notificationSuppressTime;
}


  /************** List Management Methods ****************/
	
	public ITransactionalGenericNode findListElement (java.lang.String desc)throws JConfException
	{
		// Uses the same getSubNode lookup by description that the constructor uses to find the
		// fixed children.
		return genericNode.getSubNode(desc);
	}

	public ITransactionalGenericNode[] findListElementsByRegEx (java.lang.String regex)throws JConfException
	{
		return genericNode.getAllSubNodesWithDescAsRegEx(regex);
	}

	public ITransactionalGenericNode[] findListElementsByDesc (java.lang.String desc)throws JConfException
	{
		return genericNode.getAllSubNodes(desc);
	}

	public ITransactionalGenericNode[] getElementsInArray()
	{
		return genericNode.getListElements();
	}

	/**
	 * The new element is created under the stored transaction, the same one used for value writes.
	 */
	public ITransactionalGenericNode addNewListElement()throws JConfException
	{
		return genericNode.addNewListElement(transaction);
	}

	public ITransactionalGenericNode addNewListElement (java.lang.String desc)throws JConfException
	{
		return genericNode.addNewListElement(transaction,desc);
	}

	public void removeListElement (ITransactionalGenericNode node)throws JConfException
	{
		genericNode.removeListElement(transaction,node);
	}

	/**
	 * Wraps the node passed in, not this wrapper's own node, but reuses this wrapper's
	 * transaction. A null argument makes the constructor throw.
	 */
	public Collaboration_T createInstance (ITransactionalGenericNode genericNode)throws JConfException
	{
		return new Collaboration_T(genericNode,transaction);
	}


	// returns the java object that this class is wrapping
	public ITransactionalGenericNode getGenericNode()
	{
		// Returns the wrapped node itself, so callers can reach node operations this class does
		// not expose.
		return genericNode;
	}

} // end class
