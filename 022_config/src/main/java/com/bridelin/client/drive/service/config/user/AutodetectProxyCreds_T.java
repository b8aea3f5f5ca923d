/*
 * Transactional form of the credential list. Every record it hands out is built with the held
 * transaction t. Lookups read the node without t, while adding and removing elements and setting
 * the value pass t, so list edits are staged in the transaction. Records created here share t,
 * which lets edits to the list and to its records join one session. Apart from the node and t, no
 * other state is kept.
 */
package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
* CONSTANT: Caches proxy credentials for remote resources known to be behind broken proxies that won't pass basic proxy auth; they respond with a 401
* JsNetors: Encapsulates list of credentials for each key (host).
* POSSIBLE_VALS: array of records
*/
public class AutodetectProxyCreds_T implements IAutodetectProxyCreds_T {
	private ITransactionalGenericNode genericNode;
	/**
	 * Passed unchanged to every record, parent and sibling wrapper built here; the constructor
	 * does not check it.
	 */
	IConfigTransaction t;
	
	public AutodetectProxyCreds_T(ITransactionalGenericNode notrType, IConfigTransaction t) throws JConfException {
		if(notrType == null) {
			throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
		}

		this.genericNode = notrType;
		this.t = t;
	}
	
	public Object getValue() {
        Object v = genericNode.getValue();
        if(v != null) {
            return (v);
        } else {
            return null;
        }
    }
    
    public void setValue( java.lang.Object value ) throws JConfException { 
        genericNode.setValue(t, value);
    }
    
    public ProxyList_T getParent() throws JConfException { 
        if(genericNode.getParent() != null) {
        	return new ProxyList_T(genericNode.getParent(), t);
        } else {
        	return null;
        }
    }

	/**
	 * Returns null when no sub-node matches, because the record constructor would throw on a null
	 * node. The record it does return shares t.
	 */
	public AutodetectCredRecord_T findListElement(String desc)throws JConfException {
		ITransactionalGenericNode subNode = genericNode.getSubNode(desc);
		if (subNode == null) return null; // avoiding NullPointerException in case no matching node is found
		return new AutodetectCredRecord_T(subNode, t);
	}
	/**
	 * Returns null, not an empty array, when the node returns null or nothing matches. Each match
	 * becomes its own new record bound to t, in the node's order.
	 */
	public AutodetectCredRecord_T[] findListElementsByRegEx(String desc)throws JConfException {
		ITransactionalGenericNode[] subNodes = genericNode.getAllSubNodesWithDescAsRegEx(desc);
		if ((null == subNodes) || (0 == subNodes.length))
			return null ;
		
		AutodetectCredRecord_T[] result = new AutodetectCredRecord_T[subNodes.length];
		for (int i = 0; i < subNodes.length; ++i) {
			result[i] = new AutodetectCredRecord_T(subNodes[i], t);
		}
		
		return result ;
	}
	/**
	 * Same null-for-no-match rule as the regex lookup, but nodes come from getAllSubNodes.
	 */
	public AutodetectCredRecord_T[] findListElementsByDesc(String desc)throws JConfException {
		ITransactionalGenericNode[] subNodes = genericNode.getAllSubNodes(desc);
		if ((null == subNodes) || (0 == subNodes.length))
			return null ;
		
		AutodetectCredRecord_T[] result = new AutodetectCredRecord_T[subNodes.length];
		for (int i = 0; i < subNodes.length; ++i) {
			result[i] = new AutodetectCredRecord_T(subNodes[i], t);
		}
		
		return result ;
	}
	/**
	 * Wraps every element in order with no null-for-empty branch, so an empty list gives a
	 * zero-length array.
	 */
	public AutodetectCredRecord_T[] getElementsInArray()throws JConfException {
		ITransactionalGenericNode[] subNodes = genericNode.getListElements();
		
		AutodetectCredRecord_T[] result = new AutodetectCredRecord_T[subNodes.length];
		for (int i = 0; i < subNodes.length; ++i) {
			result[i] = new AutodetectCredRecord_T(subNodes[i], t);
		}
		
		return result ;
	}
	/**
	 * The element is added under t first, then wrapped; the record shares t, so its later writes
	 * join the same transaction.
	 */
	public AutodetectCredRecord_T addNewListElement() throws JConfException {
		ITransactionalGenericNode newNode = genericNode.addNewListElement(t);
		
		return new AutodetectCredRecord_T(newNode, t);
	}
	public AutodetectCredRecord_T addNewListElement(String name) throws JConfException {
		ITransactionalGenericNode newNode = genericNode.addNewListElement(t, name);
		
		return new AutodetectCredRecord_T(newNode, t);
	}
	/**
	 * Removes by the child's backing node, under t, so any record over that node identifies the
	 * element.
	 */
	public void removeListElement(IAutodetectCredRecord_T child) throws JConfException {
		ITransactionalGenericNode childNode = child.getGenericNode();
		genericNode.removeListElement(t, childNode);
	}
    
    /**
     * Builds another list wrapper over a different node, bound to this object's transaction.
     */
    public AutodetectProxyCreds_T createInstance(ITransactionalGenericNode node) throws JConfException {
    	return new AutodetectProxyCreds_T(node, t);
    }
    
	public ITransactionalGenericNode getGenericNode() { return this.genericNode; }

}
