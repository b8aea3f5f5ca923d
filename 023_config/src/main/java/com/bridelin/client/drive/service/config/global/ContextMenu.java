/*
 * Wraps a plain configuration node for context-menu settings and exposes it through typed
 * children, making changes directly without a transaction. The constructor checks the node and
 * then builds three child wrappers from named sub-nodes. The getters return those same instances.
 * The list methods pass straight to the node, and createTransactionalInstance gives the
 * transactional counterpart for a given node and transaction.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * ContextMenu Wrapper
 */
public class ContextMenu implements IContextMenu
{
	// Generice Node
	private IGenericNode genericNode;

	private HideRefreshCachedData _hideRefreshCachedData;
	private HideCopyUrlToClipboard _hideCopyUrlToClipboard;
	private DisableContextMenu _disableContextMenu;


	/**
	 * A null node is rejected with IllegalArgumentJConfExcpetion before any field or child is set.
	 */
	public ContextMenu(IGenericNode genericNode)throws JConfException
	{
		if(genericNode == null)
		{
			throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull,"GenericNode was null during typed wrrapers init.");
		}
		
		this.genericNode = genericNode;


		// Children are looked up only after genericNode is assigned, because each lookup reads
		// this.genericNode. DisableContextMenu throws on a null node, so a missing
		// DisableContextMenu sub-node makes this constructor fail.
		_hideRefreshCachedData = new HideRefreshCachedData(this.genericNode.getSubNode("HideRefreshCachedData"));
		_hideCopyUrlToClipboard = new HideCopyUrlToClipboard(this.genericNode.getSubNode("HideCopyUrlToClipboard"));
		_disableContextMenu = new DisableContextMenu(this.genericNode.getSubNode("DisableContextMenu"));
} // end constructor


	/********** Scalar Variable Access Methods **********/
	/*
	 * get The value of this genericNode
	*/
	public Object getValue()
	{
		// No cast is made, so the value comes back as an untyped Object, or null when it is unset.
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
		// Writes to the node directly, with no transaction.
		genericNode.setValue(value);
	}


	/*
	 * @return this node's parent
	*/
	public GlobalSettings getParent()throws JConfException
	{
		// Each call wraps the parent in a new GlobalSettings. The result is null when there is no
		// parent.
		if(genericNode.getParent() != null)
		{
			return new GlobalSettings(genericNode.getParent());
		}

		return null;
	}


	 /********** Compound Variable Access Methods **********/
	public HideRefreshCachedData getHideRefreshCachedData()
{
	// Returns the child built in the constructor. It is not looked up again, so it stays bound to
	// the sub-node found then.
	return _hideRefreshCachedData;
}


	public HideCopyUrlToClipboard getHideCopyUrlToClipboard()
{
	return _hideCopyUrlToClipboard;
}


	public DisableContextMenu getDisableContextMenu()
{
	return _disableContextMenu;
}


  /************** List Management Methods ****************/
	
	public IGenericNode findListElement (java.lang.String desc)throws JConfException
	{
		return genericNode.getSubNode(desc);
	}

	public IGenericNode[] findListElementsByRegEx (java.lang.String regex)throws JConfException
	{
		return genericNode.getAllSubNodesWithDescAsRegEx(regex);
	}

	public IGenericNode[] findListElementsByDesc (java.lang.String desc)throws JConfException
	{
		return genericNode.getAllSubNodes(desc);
	}

	public IGenericNode[] getElementsInArray()
	{
		return genericNode.getListElements();
	}

	public IGenericNode addNewListElement()throws JConfException
	{
		return genericNode.addNewListElement();
	}

	public IGenericNode addNewListElement (java.lang.String desc)throws JConfException
	{
		return genericNode.addNewListElement(desc);
	}

	public void removeListElement (IGenericNode node)throws JConfException
	{
		genericNode.removeListElement(node);
	}

	/**
	 * Ignores this wrapper's own node and builds ContextMenu_T from the arguments. That
	 * constructor also builds the three transactional children from the given node.
	 */
	public IContextMenu_T createTransactionalInstance (ITransactionalGenericNode node, IConfigTransaction transaction)throws JConfException
	{
		return new ContextMenu_T(node,transaction);
	}


	// returns the java object that this class is wrapping
	public IGenericNode getGenericNode()
	{
		return genericNode;
	}

}
