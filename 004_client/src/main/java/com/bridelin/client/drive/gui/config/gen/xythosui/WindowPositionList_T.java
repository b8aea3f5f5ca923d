/*
 * Transactional counterpart of WindowPositionList: it wraps a transactional list node plus the
 * transaction t and presents its elements as WindowPosition_T objects. Every element or parent
 * wrapper it creates is given the same t, and each change to the list (setValue, adding and
 * removing elements) passes t to the node. Lookups and reads go to the node without the
 * transaction. Only the node is checked for null at construction; t is stored as given and shared
 * by everything derived from this object.
 */
package com.bridelin.client.drive.gui.config.gen.xythosui;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

// -----------------------------------------------
// Transactional Generated Class
// -----------------------------------------------
public class WindowPositionList_T implements IWindowPositionList_T
{
	// -----------------------------------------------------
	// our transactional generic node
	// -----------------------------------------------------
	private ITransactionalGenericNode genericNode;
	/**
	 * Package-visible transaction reused for every write and every wrapper built here; nothing
	 * here replaces it after construction.
	 */
	IConfigTransaction t;

	// -----------------------------------------------------
	// ipc cast
	// -----------------------------------------------------
	private Object doIpcCastToObject(Object o, String className)
	{
		// Value conversion works on text; a class name matching none of the branches returns o
		// untouched.
		String stringValue = o.toString();
		Object retObject = o;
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

	public WindowPositionList_T(ITransactionalGenericNode n, IConfigTransaction t) throws JConfException
	{
		if (n == null)
		{
			// Only n is validated; a null transaction is accepted.
			throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
		}
		this.genericNode = n;
		// t is kept and passed to each write and each element or parent wrapper.
		this.t = t;
	}

// --------------------------------------------------
// -- getters/setters methods for simple node types
// -- getValue
// -- setValue
// --------------------------------------------------
	public Object getValue()
	{
		Object o = this.genericNode.getValue();
		if (o == null)
		{
			// A node with no value reads as null.
			return null;
		}
		// "java.lang.Object" matches no branch, so the raw value is returned unchanged.
		return doIpcCastToObject(o, "java.lang.Object");
	}

	public void setValue(Object v) throws JConfException
	{
		// The write carries t so it belongs to the stored transaction.
		this.genericNode.setValue(this.t, v);
	}

// -------------------------
// -- navigation up the tree
// -- getParent
// -------------------------
	public BridelinUI_T getParent() throws JConfException
	{
		ITransactionalGenericNode parent = this.genericNode.getParent();
		if (parent != null)
		{
			// The parent is wrapped with the same transaction; a list node with no parent yields
			// null.
			return new BridelinUI_T(this.genericNode.getParent(), this.t);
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
	public WindowPosition_T findListElement(String id) throws JConfException
	{
		ITransactionalGenericNode el = this.genericNode.getSubNode(id);
		if (el == null)
		{
			// A missing id yields null rather than an exception from the WindowPosition_T
			// constructor.
			return null;
		}
		WindowPosition_T elt = new WindowPosition_T(el, this.t);
		return elt;
	}

	public WindowPosition_T[] findListElementsByRegEx(String id) throws JConfException
	{
		// warning: this method does not garantee the genertive type
		ITransactionalGenericNode[] elArr =this.genericNode.getAllSubNodesWithDescAsRegEx(id);
		// No match gives null, not an empty array, so callers must check for null.
		if (elArr == null || elArr.length == 0)
		{
			return null;
		}
		// The result keeps the length and order of the raw array, and each element shares this
		// wrapper's transaction.
		WindowPosition_T[] elArrToRet = new WindowPosition_T[elArr.length];
		for (int i = 0; i < elArr.length; i++)
		{
			elArrToRet[i] = new WindowPosition_T(elArr[i], this.t);
		}
		return elArrToRet;
	}

	public WindowPosition_T[] findListElementsByDesc(String id) throws JConfException
	{
		// warning: this method does not garantee the genertive type
		ITransactionalGenericNode[] elArr =this.genericNode.getAllSubNodes(id);
		if (elArr == null || elArr.length == 0)
		{
			// As with the regex search, no match gives null.
			return null;
		}
		WindowPosition_T[] elArrToRet = new WindowPosition_T[elArr.length];
		for (int i = 0; i < elArr.length; i++)
		{
			// Each element wrapper is paired with t, so changes made through it land in the same
			// transaction.
			elArrToRet[i] = new WindowPosition_T(elArr[i], this.t);
		}
		return elArrToRet;
	}

	public WindowPosition_T[] getElementsInArray() throws JConfException
	{
		ITransactionalGenericNode[]nodes = this.genericNode.getListElements();
		// Unlike the finders, an empty list gives an empty array, not null.
		WindowPosition_T[] elements = new WindowPosition_T[nodes.length];
		for (int i = 0; i < nodes.length; i++)
		{
			elements[i] = new WindowPosition_T(nodes[i], this.t);
		}
		return elements;
	}

	public WindowPosition_T addNewListElement() throws JConfException
	{
		// The element is added within t, and the returned wrapper uses the same t for its own
		// writes.
		ITransactionalGenericNode newEl = this.genericNode.addNewListElement(this.t);
		WindowPosition_T elt = new WindowPosition_T(newEl, this.t);
		return elt;
	}

	// add using template
	public WindowPosition_T addNewListElement(String guid) throws JConfException
	{
		// Same as above, but the new node is created from the given guid, still within t.
		ITransactionalGenericNode newEl = this.genericNode.addNewListElement(this.t, guid);
		WindowPosition_T elt = new WindowPosition_T(newEl, this.t);
		return elt;
	}

	public void removeListElement(IWindowPosition_T tel) throws JConfException
	{
		// Only the underlying node is passed down, and the removal is recorded on t.
		ITransactionalGenericNode el = tel.getGenericNode();
		this.genericNode.removeListElement(this.t, el);
	}

// ----------------------
// -- create new object from generic node
// ----------------------
	public WindowPositionList_T createInstance(ITransactionalGenericNode node) throws JConfException
	{
		// The given node is paired with this wrapper's transaction; the constructor still rejects
		// a null node.
		return new WindowPositionList_T(node, t);
	}

// ----------------------
// -- retrieve generic node
// ----------------------
	public ITransactionalGenericNode getGenericNode()
	{
		return this.genericNode;
	}
}
