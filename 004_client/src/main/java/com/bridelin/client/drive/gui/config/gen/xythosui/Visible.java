/*
 * Wraps one configuration node whose value is read and written as a boolean. getValue reads the
 * node's raw value and turns it into a boolean through its string form, while setValue and the
 * list methods pass straight through to the wrapped node. getParent rewraps the parent node as a
 * WindowPosition, and createTransactionalInstance builds the matching Visible_T over a
 * transactional node. Every method relies on the constructor having rejected a null node.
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
public class Visible implements IVisible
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
		// Every value is converted through its toString form, so a stored Boolean and a stored
		// String "true" are treated alike; a null o would fail here, which is why getValue checks
		// for null first.
		String stringValue = o.toString();
		Object retObject = o;
		// Class names are compared as plain strings; a name that matches none of the four
		// branches, such as java.lang.Object, gets o back unchanged.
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
	 * Rejects a null node up front, so no later method has to check genericNode.
	 */
	public Visible(IGenericNode n) throws JConfException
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
	public boolean getValue()
	{
		Object o = this.genericNode.getValue();
		if (o == null)
		{
			// A node with no value reads as false instead of failing.
			return false;
		}
		// Boolean.valueOf gives true only for the text "true" in any case, so a stored "TRUE"
		// reads as true and "yes" or "1" read as false; the cast cannot fail because the Boolean
		// branch always returns a Boolean.
		return ((Boolean)doIpcCastToObject(o, "java.lang.Boolean")).booleanValue();
	}

	public void setValue(boolean v) throws JConfException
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
			// null; a node with no parent yields null.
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
		// Returns the raw sub-node without wrapping it in a typed class.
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
	 * The transaction goes only to the new Visible_T; this wrapper itself always writes without
	 * one.
	 */
	public IVisible_T createTransactionalInstance(ITransactionalGenericNode node, IConfigTransaction t)
		throws JConfException
	{
		return new Visible_T(node, t);
	}

// ----------------------
// -- retrieve generic node
// ----------------------
	public IGenericNode getGenericNode()
	{
		return this.genericNode;
	}
}
