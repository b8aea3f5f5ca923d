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
public class Height implements IHeight {

    /**
     * The instance of a generic node that stores the actual values.
     */
    private IGenericNode genericNode;
		
		/* Converts the stored value into the type named by className,
		   going through its string form. Other type names return the value unchanged. */
	private Object doIpcCastToObject(Object o, String className) {
			String stringValue = o.toString();
			// For any className other than the four listed, the original object is returned
			// unchanged.
			Object retObject = o;
			if (className.equals(java.lang.Integer.class.getName())) {
				retObject = Integer.valueOf(stringValue);
			} else if (className.equals(java.lang.Boolean.class.getName())) {
				// Any text other than "true", ignoring letter case, gives false and does not
				// throw.
				retObject = Boolean.valueOf(stringValue);
			} else if (className.equals(java.lang.Long.class.getName())) {
				retObject = Long.valueOf(stringValue);
			} else if (className.equals(java.lang.String.class.getName())) {
				retObject = String.valueOf(stringValue);
			}
			return retObject;
    }
		
    /**
     * A null node is rejected with code 8010, so genericNode is never null after construction.
     */
    public Height(IGenericNode navigationGenericNode) throws JConfException {
        super();
        if (navigationGenericNode == null) {
        	throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
        }
        this.genericNode = navigationGenericNode;
	}
	/**
	 * Get the value stored in the value-node of the wrapped generic node.
	 */
	public int getValue() {
		Object o = this.genericNode.getValue();
		if (o == null) {
			// A missing value reads as 0, so an unset height and a stored 0 cannot be told apart
			// here.
			return 0;		
		}
		else {
			// The value is parsed again from its text form. For example "480" gives 480. Text
			// outside the int range, or text that is not a whole number, throws
			// NumberFormatException, and getValue does not catch it.
			return ((java.lang.Integer) doIpcCastToObject(o, "java.lang.Integer")).intValue();
		} 		
   	}
	/**
	 * Set the value stored in the value-node of the wrapped generic node.
	 */
	public void setValue(int value) throws JConfException {
		this.genericNode.setValue(value);	
   	}
	
    /**
     * Returns null when this node has no parent; otherwise the parent node is wrapped as a
     * WindowPosition.
     */
    public WindowPosition getParent() throws JConfException {
	    IGenericNode parent = genericNode.getParent();
		if (parent != null) {
			// The parent is fetched a second time here instead of reusing the local variable.
			return new WindowPosition(genericNode.getParent());
		}
	    return null;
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
	 * The returned wrapper writes through transaction t rather than through this wrapper.
	 */
	public IHeight_T createTransactionalInstance(ITransactionalGenericNode n, IConfigTransaction t) throws JConfException {
		return new Height_T(n, t); 
	}
}
