/*
 * Exposes a boolean setting held in a transactional configuration node. On read it turns the
 * node's stored Object into a primitive, and it sends writes, list additions and removals through
 * the stored IConfigTransaction. The parent is wrapped as GlobalSettings_T and createInstance
 * wraps another node, and both carry this object's transaction, so a caller navigating from here
 * keeps working inside one transaction.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 *  <p>Transactional typed wrapper around the boolean SuppressShellInfoTip configuration node.</p>
 */
public class SuppressShellInfoTip_T implements ISuppressShellInfoTip_T
{
	private ITransactionalGenericNode genericNode;
	IConfigTransaction transaction;
	/**
	 * A null node is refused with an exception. The transaction is not checked and is stored as
	 * passed.
	 */
	public SuppressShellInfoTip_T(ITransactionalGenericNode genericNode, IConfigTransaction transaction)throws JConfException{
		if(genericNode == null)
            throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull,"GenericNode was null during typed wrrapers init.");		
		this.genericNode=genericNode;
		this.transaction=transaction;
	}
	
	public boolean getValue()
	{
	    Object value=genericNode.getValue();
	    // An unset node reads as false. Any stored value is cast to Boolean, so a value of another
	    // type fails with a ClassCastException rather than being converted.
	    return value==null?false:((Boolean)value).booleanValue();
	}
	    
    public void setValue(boolean value)throws JConfException
    {
        // Passes the transaction together with the boolean, the same way every mutating call in
        // this class is routed.
        genericNode.setValue(transaction,value);
    }
    
	public GlobalSettings_T getParent()throws JConfException{
		return genericNode.getParent()!=null?new GlobalSettings_T(genericNode.getParent(),transaction):null;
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
		return genericNode.addNewListElement(transaction);
	}
	
	public ITransactionalGenericNode addNewListElement(String keyName)throws JConfException{
		return genericNode.addNewListElement(transaction, keyName);
	}

	public void removeListElement(ITransactionalGenericNode node)throws JConfException{
		genericNode.removeListElement(transaction, node);
	}
	
	public SuppressShellInfoTip_T createInstance(ITransactionalGenericNode genericNode)throws JConfException{
		return new SuppressShellInfoTip_T(genericNode, transaction);
	}
	
	/**
	 * Returns the generic node.
	 * @return Returns the generic node.
	 */
	public ITransactionalGenericNode getGenericNode(){
		return genericNode;
	}
}
