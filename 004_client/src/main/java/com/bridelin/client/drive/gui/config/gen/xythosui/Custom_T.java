package com.bridelin.client.drive.gui.config.gen.xythosui;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * A wrapper class for the GenericNode that holds the actual values.<br>
 */


@SuppressWarnings("all")
public class Custom_T implements ICustom_T {

    /**
     * The instance of a generic node that stores the actual values.
     */
    private ITransactionalGenericNode genericNode;
    private Bridelin_T _bridelin;
	/**
	 * Every write from this wrapper goes through this transaction, and so do writes from the
	 * wrappers it creates. The constructor does not check it for null.
	 */
	IConfigTransaction t;
		
		/* Converts the stored value into the type named by className,
		   going through its string form. Other type names return the value unchanged. */
	private Object doIpcCastToObject(Object o, String className) {
			// A null o throws NullPointerException here; getValue returns early for null before
			// calling this.
			String stringValue = o.toString();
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
		
    public Custom_T(ITransactionalGenericNode navigationGenericNode, IConfigTransaction t1) throws JConfException {
        super();
        if (navigationGenericNode == null) {
        	throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
        }
        // t is assigned before the Bridelin_T child is built, so the child is bound to the same
        // transaction.
        this.t = t1;
        this.genericNode = navigationGenericNode;
		// A JConfException from getSubNode makes the whole constructor fail.
		this._bridelin = new Bridelin_T(this.genericNode.getSubNode(ID_bridelin), this.t);
	}
	/**
	 * Get the value stored in the value-node of the wrapped generic node.
	 */
	public Object getValue() {
		Object o = this.genericNode.getValue();
		if (o == null) {
			return null;		
		}
		else {
			// No branch matches "java.lang.Object", so the stored object is returned as it is.
			return doIpcCastToObject(o, "java.lang.Object");
		} 		
   	}
	/**
	 * Set the value stored in the value-node of the wrapped generic node.
	 */
	public void setValue(Object value) throws JConfException {
		// The write is recorded in transaction t; getValue reads the node without passing t.
		this.genericNode.setValue(this.t, value);	
   	}
	
	public Bridelin_T getBridelin_T() {
		return this._bridelin;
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
		// Adding and removing list elements is also recorded in t, like setValue.
		return this.genericNode.addNewListElement(this.t);
		}

	public ITransactionalGenericNode addNewListElement(String proposedGuid) throws JConfException {
		return this.genericNode.addNewListElement(this.t, proposedGuid);
		}
	
	public void removeListElement(ITransactionalGenericNode el) throws JConfException {
		this.genericNode.removeListElement(this.t, el);
		}

    

    public ITransactionalGenericNode getGenericNode() {
    	return this.genericNode;
	}
	/**
	 * The new wrapper shares this wrapper's transaction instead of starting a new one.
	 */
	public Custom_T createInstance(ITransactionalGenericNode n) throws JConfException {
		return new Custom_T(n, t); 
	}
}
