package com.bridelin.client.drive.gui.config.gen.xythosui;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * A wrapper class for the GenericNode that holds the actual values.<br>
 */


@SuppressWarnings("all")
public class Height_T implements IHeight_T {

    /**
     * The instance of a generic node that stores the actual values.
     */
    private ITransactionalGenericNode genericNode;
	IConfigTransaction t;
		
		/* Converts the stored value into the type named by className,
		   going through its string form. Other type names return the value unchanged. */
	private Object doIpcCastToObject(Object o, String className) {
			String stringValue = o.toString();
			// Type names other than the four listed return the object unchanged.
			Object retObject = o;
			if (className.equals(java.lang.Integer.class.getName())) {
				retObject = Integer.valueOf(stringValue);
			} else if (className.equals(java.lang.Boolean.class.getName())) {
				retObject = Boolean.valueOf(stringValue);
			} else if (className.equals(java.lang.Long.class.getName())) {
				retObject = Long.valueOf(stringValue);
			} else if (className.equals(java.lang.String.class.getName())) {
				retObject = String.valueOf(stringValue);
			}
			return retObject;
    }
		
    /**
     * A null node is rejected with code 8010. The transaction t1 is stored without a null check.
     */
    public Height_T(ITransactionalGenericNode navigationGenericNode, IConfigTransaction t1) throws JConfException {
        super();
        if (navigationGenericNode == null) {
        	throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
        }
        this.genericNode = navigationGenericNode;
        this.t = t1;
	}
	/**
	 * Get the value stored in the value-node of the wrapped generic node.
	 */
	public int getValue() {
		Object o = this.genericNode.getValue();
		if (o == null) {
			// Unset reads as 0, the same as a stored 0.
			return 0;		
		}
		else {
			// Example: stored "600" gives 600. Text that is not an int, or that lies outside the
			// int range, throws NumberFormatException.
			return ((java.lang.Integer) doIpcCastToObject(o, "java.lang.Integer")).intValue();
		} 		
   	}
	/**
	 * Set the value stored in the value-node of the wrapped generic node.
	 */
	public void setValue(int value) throws JConfException {
		// The write goes into transaction t, while getValue reads without it.
		this.genericNode.setValue(this.t,  value);	
   	}
	
    public WindowPosition_T getParent() throws JConfException {
	    ITransactionalGenericNode parent = this.genericNode.getParent();
		if (parent != null) {
			// The parent wrapper gets the same transaction, so writes through it land in t too.
			return new WindowPosition_T(this.genericNode.getParent(), this.t);
		}
	    // Returns null when there is no parent node.
	    return null;
	}
    //Group a: Child node generic access.
    public ITransactionalGenericNode findListElement(String guid) throws JConfException {
		return this.genericNode.getSubNode(guid);
	}

	public ITransactionalGenericNode[] findListElementsByRegEx(String descr) throws JConfException {
		return this.genericNode.getAllSubNodesWithDescAsRegEx(descr);
		}

	public ITransactionalGenericNode[] findListElementsByDesc(String descr) throws JConfException {
		return this.genericNode.getAllSubNodes(descr);
		}

	public ITransactionalGenericNode[] getElementsInArray() {
		return this.genericNode.getListElements();
		}

	public ITransactionalGenericNode addNewListElement() throws JConfException {
		// New list elements are created inside transaction t.
		return this.genericNode.addNewListElement(this.t);
		}

	public ITransactionalGenericNode addNewListElement(String proposedGuid) throws JConfException {
		return this.genericNode.addNewListElement(this.t, proposedGuid);
		}
	
	public void removeListElement(ITransactionalGenericNode el) throws JConfException {
		// Removal is recorded in t, like every other write here.
		this.genericNode.removeListElement(this.t, el);
		}

    

    public ITransactionalGenericNode getGenericNode() {
    	return this.genericNode;
	}
	/**
	 * The new wrapper shares transaction t and does not open a new one.
	 */
	public Height_T createInstance(ITransactionalGenericNode n) throws JConfException {
		return new Height_T(n, t); 
	}
}
