/*
 * Typed list wrapper over a node whose list elements are credential records. Lookups and additions
 * go to the node, and each child node that comes back is wrapped in a new AutodetectCredRecord, so
 * callers get typed records rather than raw nodes. Removal takes a record and unwraps it back to
 * its node. There are no cached child fields; the only state is the backing node, and getParent
 * leads up to a ProxyList.
 */
package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
* CONSTANT: Caches proxy credentials for remote resources known to be behind broken proxies that won't pass basic proxy auth; they respond with a (401)
* JsNetors: Encapsulates list of credentials for each key (host).
* POSSIBLE_VALS: array of records
*/
public class AutodetectProxyCreds implements IAutodetectProxyCreds {
	/**
	 * Only state held; set once, non-null after construction.
	 */
	private IGenericNode genericNode;
	
	public AutodetectProxyCreds(IGenericNode notrType) throws JConfException {
		if(notrType == null) {
			throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
		}

		this.genericNode = notrType;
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
        genericNode.setValue(value);
    }
    
    /**
     * A new ProxyList wrapper is made per call; null when there is no parent.
     */
    public ProxyList getParent() throws JConfException { 
        if(genericNode.getParent() != null) {
        	return new ProxyList(genericNode.getParent());
        } else {
        	return null;
        }
    }

	/**
	 * The null check matters because the AutodetectCredRecord constructor throws on a null node.
	 * With it, a lookup that finds nothing returns null instead of throwing.
	 */
	public AutodetectCredRecord findListElement(String desc)throws JConfException {
		IGenericNode subNode = genericNode.getSubNode(desc);
		if (subNode == null) return null; // avoiding NullPointerException in case no matching node is found
		return new AutodetectCredRecord(subNode);
	}
	/**
	 * If the node returns null or no matches, this returns null rather than an empty array, so
	 * callers must test for null. With three matching nodes, the result holds three new records in
	 * the node's order.
	 */
	public AutodetectCredRecord[] findListElementsByRegEx(String desc)throws JConfException {
		IGenericNode[] subNodes = genericNode.getAllSubNodesWithDescAsRegEx(desc);
		if ((null == subNodes) || (0 == subNodes.length))
			return null ;
		
		AutodetectCredRecord[] result = new AutodetectCredRecord[subNodes.length];
		for (int i = 0; i < subNodes.length; ++i) {
			result[i] = new AutodetectCredRecord(subNodes[i]);
		}
		
		return result ;
	}
	/**
	 * Same null-for-no-match rule as the regex lookup, but selection goes through getAllSubNodes
	 * instead of the regex query.
	 */
	public AutodetectCredRecord[] findListElementsByDesc(String desc)throws JConfException {
		IGenericNode[] subNodes = genericNode.getAllSubNodes(desc);
		if ((null == subNodes) || (0 == subNodes.length))
			return null ;
		
		AutodetectCredRecord[] result = new AutodetectCredRecord[subNodes.length];
		for (int i = 0; i < subNodes.length; ++i) {
			result[i] = new AutodetectCredRecord(subNodes[i]);
		}
		
		return result ;
	}
	/**
	 * Wraps every list element, keeping their order. It has no no-match branch, so an empty list
	 * gives a zero-length array, not null.
	 */
	public AutodetectCredRecord[] getElementsInArray()throws JConfException {
		IGenericNode[] subNodes = genericNode.getListElements();
		
		AutodetectCredRecord[] result = new AutodetectCredRecord[subNodes.length];
		for (int i = 0; i < subNodes.length; ++i) {
			result[i] = new AutodetectCredRecord(subNodes[i]);
		}
		
		return result ;
	}
	/**
	 * The node creates the element first, and the returned record wraps that new node, so writes
	 * through it land in this list.
	 */
	public AutodetectCredRecord addNewListElement() throws JConfException {
		IGenericNode newNode = genericNode.addNewListElement();
		
		return new AutodetectCredRecord(newNode);
	}
	public AutodetectCredRecord addNewListElement(String name) throws JConfException {
		IGenericNode newNode = genericNode.addNewListElement(name);
		
		return new AutodetectCredRecord(newNode);
	}
	/**
	 * Accepts any IAutodetectCredRecord and removes by its backing node, so a record built
	 * elsewhere over the same node removes the same element.
	 */
	public void removeListElement(IAutodetectCredRecord child) throws JConfException {
		IGenericNode childNode = child.getGenericNode();
		genericNode.removeListElement(childNode);
	}
    
    /**
     * Returns the transactional list wrapper bound to t; this object is not changed.
     */
    public IAutodetectProxyCreds_T createTransactionalInstance(ITransactionalGenericNode node, IConfigTransaction t) throws JConfException {
    	return new AutodetectProxyCreds_T(node, t);
    }
    
	public IGenericNode getGenericNode() { return this.genericNode; }

}
