/*
 * Transactional counterpart of Win: reads come straight from the ITransactionalGenericNode, while
 * setValue and the list additions and removals pass the stored IConfigTransaction to the node. The
 * same transaction is given to the PlatformSpecific_T parent from getParent and to wrappers from
 * createInstance, so navigation from here stays within one transaction.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 *  <p>Transactional typed wrapper around the Win configuration node.</p>
 */
public class Win_T implements IWin_T
{
	private ITransactionalGenericNode genericNode;
	IConfigTransaction transaction;
	/**
	 * Only a null node is refused. The transaction is kept as given.
	 */
	public Win_T(ITransactionalGenericNode genericNode, IConfigTransaction transaction)throws JConfException{
		if(genericNode == null)
            throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull,"GenericNode was null during typed wrrapers init.");		
		this.genericNode=genericNode;
		this.transaction=transaction;
	}
	
	public Object getValue()
	{
	    Object value=genericNode.getValue();
	    return value==null?null:value;
	}
	    
    public void setValue(Object value)throws JConfException
    {
        // Unlike Win.setValue, this passes the transaction as the first argument.
        genericNode.setValue(transaction,value);
    }
    
	public PlatformSpecific_T getParent()throws JConfException{
		// Returns null for a root node. Otherwise it returns a new PlatformSpecific_T that shares
		// this transaction.
		return genericNode.getParent()!=null?new PlatformSpecific_T(genericNode.getParent(),transaction):null;
	}

	public ITransactionalGenericNode findListElement(String key)throws JConfException{
		return genericNode.getSubNode(key);
	}
	
	public ITransactionalGenericNode[] findListElementsByRegEx(String regEx)throws JConfException{
		return genericNode.getAllSubNodesWithDescAsRegEx(regEx);
	}
	
	public ITransactionalGenericNode[] findListElementsByDesc(String currentDesc)throws JConfException{
		return genericNode.getAllSubNodes(currentDesc);
	}

	public ITransactionalGenericNode[] getElementsInArray(){
		return genericNode.getListElements();
	}
	
	public ITransactionalGenericNode addNewListElement()throws JConfException{
		// Additions and removals go through the transaction just like value writes, while lookups
		// such as findListElement do not take it.
		return genericNode.addNewListElement(transaction);
	}
	
	public ITransactionalGenericNode addNewListElement(String keyName)throws JConfException{
		return genericNode.addNewListElement(transaction, keyName);
	}

	public void removeListElement(ITransactionalGenericNode node)throws JConfException{
		genericNode.removeListElement(transaction, node);
	}
	
	public Win_T createInstance(ITransactionalGenericNode genericNode)throws JConfException{
		// The new wrapper reuses this object's transaction, not one the caller chooses.
		return new Win_T(genericNode, transaction);
	}
	
	/**
	 * Returns the generic node.
	 * @return Returns the generic node.
	 */
	public ITransactionalGenericNode getGenericNode(){
		return genericNode;
	}
}
