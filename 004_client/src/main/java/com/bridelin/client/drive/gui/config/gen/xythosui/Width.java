/*
 * Wraps one configuration node whose value is read and written as an int. getValue reads the
 * node's raw value and parses its string form, and setValue and the list methods pass straight
 * through to the wrapped node. getParent rewraps the parent node as a WindowPosition, and
 * createTransactionalInstance builds the matching Width_T over a transactional node. Every method
 * relies on the constructor having rejected a null node.
 */
package com.bridelin.client.drive.gui.config.gen.xythosui;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

// -----------------------------------------------
// Generated Class
// -----------------------------------------------
public class Width implements IWidth
{
	// -----------------------------------------------------
	// our generic node
	// -----------------------------------------------------
	private IGenericNode genericNode;

	// -----------------------------------------------------
	// ipc cast
	// -----------------------------------------------------
	private Object doIpcCastToObject(Object o, String className)
	{
		// The value is handled as text, so a stored Integer and a stored String "640" convert the
		// same way; a null o would fail here, so getValue checks first.
		String stringValue = o.toString();
		Object retObject = o;
		// A class name matching none of the four branches returns o unchanged.
		if(className.equals(Integer.class.getName()))
		{
			retObject = Integer.valueOf(stringValue);
		}
		else if(className.equals(Boolean.class.getName()))
		{
			retObject = Boolean.valueOf(stringValue);
		}
		else if(className.equals(Long.class.getName()))
		{
			retObject = Long.valueOf(stringValue);
		}
		else if(className.equals(String.class.getName()))
		{
			retObject = String.valueOf(stringValue);
		}
		return retObject;
	}

	/**
	 * Rejects a null node at construction so the other methods can use genericNode directly.
	 */
	public Width(IGenericNode n) throws JConfException
	{
		if (n == null)
		{
			throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
		}
		this.genericNode = n;
	}

// --------------------------------------------------
// -- getters/setters methods for simple node types
// -- getValue
// -- setValue
// --------------------------------------------------
	public int getValue()
	{
		Object o = this.genericNode.getValue();
		if (o == null)
		{
			// A node with no value reads as 0, which cannot be told apart from a stored 0.
			return 0;
		}
		// For example "640" gives 640; "12.5" or a Long 3000000000, whose text is out of int
		// range, make Integer.valueOf throw NumberFormatException, which this method does not
		// catch.
		return ((Integer)doIpcCastToObject(o, "java.lang.Integer")).intValue();
	}

	public void setValue(int v) throws JConfException
	{
		this.genericNode.setValue(v);
	}

// -------------------------
// -- navigation up the tree
// -- getParent
// -------------------------
	public WindowPosition getParent() throws JConfException
	{
		IGenericNode parent = this.genericNode.getParent();
		if (parent != null)
		{
			// Only a non-null parent is wrapped, because the WindowPosition constructor rejects
			// null.
			return new WindowPosition(this.genericNode.getParent());
		}
		return null;
	}

// ------------------------------
// -- navigation down the tree
// -- findListElement*
// -- get elements in list
// -- add element to the list
// -- add element to the list with the templedate
// -- remove element from list
// ------------------------------
	public IGenericNode findListElement(String id) throws JConfException
	{
		// Returns the raw sub-node, not a typed wrapper.
		return this.genericNode.getSubNode(id);
	}

	public IGenericNode[] findListElementsByRegEx(String id) throws JConfException
	{
		return this.genericNode.getAllSubNodesWithDescAsRegEx(id);
	}

	public IGenericNode[] findListElementsByDesc(String id) throws JConfException
	{
		return this.genericNode.getAllSubNodes(id);
	}

	public IGenericNode[] getElementsInArray()
	{
		return this.genericNode.getListElements();
	}

	public IGenericNode addNewListElement() throws JConfException
	{
		return this.genericNode.addNewListElement();
	}

	// add using template
	public IGenericNode addNewListElement(String guid) throws JConfException
	{
		return this.genericNode.addNewListElement(guid);
	}

	public void removeListElement(IGenericNode el) throws JConfException
	{
		this.genericNode.removeListElement(el);
	}

	/**
	 * The transaction goes only to the new Width_T; this wrapper always writes without one.
	 */
	public IWidth_T createTransactionalInstance(ITransactionalGenericNode node, IConfigTransaction t)
		throws JConfException
	{
		return new Width_T(node, t);
	}

// ----------------------
// -- retrieve generic node
// ----------------------
	public IGenericNode getGenericNode()
	{
		return this.genericNode;
	}
}
