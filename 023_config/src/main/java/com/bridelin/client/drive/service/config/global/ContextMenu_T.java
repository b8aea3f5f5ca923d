/*
 * Wraps a transactional configuration node for context-menu settings. All changes are made under
 * the transaction supplied at construction. The constructor checks the node, stores the node and
 * transaction, and then builds three transactional children from named sub-nodes, giving each the
 * same transaction. The getters return those instances. The list methods pass to the node, adding
 * the transaction wherever the node changes.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * ContextMenu Wrapper
 */
public class ContextMenu_T implements IContextMenu_T
{
	// Generice Node
	private ITransactionalGenericNode genericNode;

	// Transaction
	IConfigTransaction transaction;

	// Child wrapers
	private HideRefreshCachedData_T _hideRefreshCachedData;
	private HideCopyUrlToClipboard_T _hideCopyUrlToClipboard;
	private DisableContextMenu_T _disableContextMenu;


	/**
	 * Only the node is checked for null. The transaction is stored unchecked and handed on to
	 * every child and to every write.
	 */
	public ContextMenu_T(ITransactionalGenericNode genericNode, IConfigTransaction transaction)throws JConfException
	{
		if(genericNode == null)
		{
			throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull,"GenericNode was null during typed wrrapers init.");
		}
		


		this.genericNode = genericNode;
		this.transaction = transaction;


	 	// Children are built after both fields are set, because each uses this.genericNode for the
	 	// lookup and the stored transaction. DisableContextMenu_T throws on a null node, so a
	 	// missing DisableContextMenu sub-node makes this constructor fail.
	 	_hideRefreshCachedData = new HideRefreshCachedData_T(this.genericNode.getSubNode("HideRefreshCachedData"),transaction);
		_hideCopyUrlToClipboard = new HideCopyUrlToClipboard_T(this.genericNode.getSubNode("HideCopyUrlToClipboard"),transaction);
		_disableContextMenu = new DisableContextMenu_T(this.genericNode.getSubNode("DisableContextMenu"),transaction);
} // end constructor


	/********** Scalar Variable Access Methods **********/
	/*
	 * get The value of this genericNode
	*/
	public Object getValue()
	{
		// The value is returned as an untyped Object, or null when it is unset.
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
		// The write is made under the stored transaction rather than directly on the node.
		genericNode.setValue(transaction,value);
	}


	/*
	 * @return this node's parent
	*/
	public GlobalSettings_T getParent()throws JConfException
	{
		// Each call builds a new GlobalSettings_T over the parent, with the same transaction. The
		// result is null when there is no parent.
		if(genericNode.getParent() != null)
		{
			return new GlobalSettings_T(genericNode.getParent(),transaction);
		}

		return null;
	}


	 /********** Compound Variable Access Methods **********/
	public HideRefreshCachedData_T getHideRefreshCachedData_T()
{
	// Returns the child built in the constructor, which shares this wrapper's transaction.
	return _hideRefreshCachedData;
}


	public HideCopyUrlToClipboard_T getHideCopyUrlToClipboard_T()
{
	return _hideCopyUrlToClipboard;
}


	public DisableContextMenu_T getDisableContextMenu_T()
{
	return _disableContextMenu;
}


  /************** List Management Methods ****************/
	
	public ITransactionalGenericNode findListElement (java.lang.String desc)throws JConfException
	{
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

	public ITransactionalGenericNode addNewListElement()throws JConfException
	{
		// The new element is added under the stored transaction.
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
	 * Wraps the given node under this wrapper's transaction. The new wrapper builds its own three
	 * children from that node.
	 */
	public ContextMenu_T createInstance (ITransactionalGenericNode genericNode)throws JConfException
	{
		return new ContextMenu_T(genericNode,transaction);
	}


	// returns the java object that this class is wrapping
	public ITransactionalGenericNode getGenericNode()
	{
		return genericNode;
	}

}
