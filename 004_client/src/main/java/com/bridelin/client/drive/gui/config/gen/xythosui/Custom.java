package com.bridelin.client.drive.gui.config.gen.xythosui;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * A wrapper class for the GenericNode that holds the actual values.<br>
 */


@SuppressWarnings("all")
public class Custom implements ICustom {

    /**
     * The instance of a generic node that stores the actual values.
     */
    private IGenericNode genericNode;
    /**
     * Built once in the constructor from the sub node with id ID_bridelin, so getBridelin always
     * returns this same instance.
     */
    private Bridelin _bridelin;
		
		/* Converts the stored value into the type named by className,
		   going through its string form. Other type names return the value unchanged. */
	private Object doIpcCastToObject(Object o, String className) {
			// toString is called whatever className is, so a null o throws NullPointerException;
			// getValue checks for null before calling this.
			String stringValue = o.toString();
			Object retObject = o;
			if (className.equals(java.lang.Integer.class.getName())) {
				// Example: stored text "42" with className java.lang.Integer gives Integer 42;
				// text that is not a whole number throws NumberFormatException.
				retObject = Integer.valueOf(stringValue);
			} else if (className.equals(java.lang.Boolean.class.getName())) {
				// Boolean.valueOf gives true only for "true" in any letter case; any other text,
				// such as "yes", gives false instead of failing.
				retObject = Boolean.valueOf(stringValue);
			} else if (className.equals(java.lang.Long.class.getName())) {
				retObject = Long.valueOf(stringValue);
			} else if (className.equals(java.lang.String.class.getName())) {
				retObject = String.valueOf(stringValue);
			}
			return retObject;
    }
		
    /**
     * A null node is rejected with code 8010 before any field is set, so no half-built wrapper is
     * ever returned.
     */
    public Custom(IGenericNode navigationGenericNode) throws JConfException {
        super();
        if (navigationGenericNode == null) {
        	throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
        }
        this.genericNode = navigationGenericNode;
		// The sub node lookup runs during construction, so a JConfException from getSubNode makes
		// the constructor fail.
		this._bridelin = new Bridelin(this.genericNode.getSubNode(ID_bridelin));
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
			// "java.lang.Object" matches none of the branches, so the stored object is returned
			// unchanged.
			return doIpcCastToObject(o, "java.lang.Object");
		} 		
   	}
	/**
	 * Set the value stored in the value-node of the wrapped generic node.
	 */
	public void setValue(Object value) throws JConfException {
		this.genericNode.setValue(value);	
   	}
	
	public Bridelin getBridelin() {
		return this._bridelin;
   	}
	
    //Group a: Child node generic access.
    public IGenericNode findListElement(String guid) throws JConfException {
		return genericNode.getSubNode(guid);
	}

	public IGenericNode[] findListElementsByRegEx(String descr) throws JConfException {
		return genericNode.getAllSubNodesWithDescAsRegEx(descr);
		}

	public IGenericNode[] findListElementsByDesc(String descr) throws JConfException {
		return genericNode.getAllSubNodes(descr);
		}

	public IGenericNode[] getElementsInArray() {
		return genericNode.getListElements();
		}

	public IGenericNode addNewListElement() throws JConfException {
		return genericNode.addNewListElement();
		}

	public IGenericNode addNewListElement(String proposedGuid) throws JConfException {
		return genericNode.addNewListElement(proposedGuid);
		}
	
	public void removeListElement(IGenericNode el) throws JConfException {
		genericNode.removeListElement(el);
		}

    

    public IGenericNode getGenericNode() {
    	return this.genericNode;
	}
	/**
	 * The returned wrapper writes through the given transaction t, not directly to this wrapper's
	 * node.
	 */
	public ICustom_T createTransactionalInstance(ITransactionalGenericNode n, IConfigTransaction t) throws JConfException {
		return new Custom_T(n, t); 
	}
}
