/*
 * Transactional counterpart of Width: it wraps a transactional node plus the transaction t and
 * reads the value as an int. Reads and lookups go to the node without the transaction, while
 * setValue, addNewListElement and removeListElement all pass t along. getParent and createInstance
 * give the same t to the wrappers they build, so navigating from here keeps writing into one
 * transaction. Only the node is checked for null; t is stored as given.
 */
package com.bridelin.client.drive.gui.config.gen.xythosui;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

// -----------------------------------------------
// Transactional Generated Class
// -----------------------------------------------
public class Width_T implements IWidth_T
{
	// -----------------------------------------------------
	// our transactional generic node
	// -----------------------------------------------------
	private ITransactionalGenericNode genericNode;
	/**
	 * Package-visible transaction reused by each write and each derived wrapper; nothing here
	 * replaces it after construction.
	 */
	IConfigTransaction t;

	// -----------------------------------------------------
	// ipc cast
	// -----------------------------------------------------
	private Object doIpcCastToObject(Object o, String className)
	{
		// Conversion works on the value's text; a class name matching no branch returns o as it
		// was.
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

	public Width_T(ITransactionalGenericNode n, IConfigTransaction t) throws JConfException
	{
		if (n == null)
		{
			// Only n is validated; a null transaction is accepted.
			throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
		}
		this.genericNode = n;
		// t is kept and handed on to every write and every derived wrapper.
		this.t = t;
	}

// --------------------------------------------------
// -- getters/setters methods for simple node types
// -- getValue
// -- setValue
// --------------------------------------------------
	public int getValue()
	{
		// The value is read without the transaction.
		Object o = this.genericNode.getValue();
		if (o == null)
		{
			// A missing value reads as 0.
			return 0;
		}
		// For example "1024" gives 1024, while "wide" or a number beyond int range throws
		// NumberFormatException out of this method.
		return ((Integer)doIpcCastToObject(o, "java.lang.Integer")).intValue();
	}

	public void setValue(int v) throws JConfException
	{
		// Writes carry t so the change belongs to the stored transaction.
		this.genericNode.setValue(this.t, v);
	}

// -------------------------
// -- navigation up the tree
// -- getParent
// -------------------------
	public WindowPosition_T getParent() throws JConfException
	{
		ITransactionalGenericNode parent = this.genericNode.getParent();
		if (parent != null)
		{
			// The parent is wrapped with the same transaction; a node with no parent yields null.
			return new WindowPosition_T(this.genericNode.getParent(), this.t);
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
	public ITransactionalGenericNode findListElement(String id) throws JConfException
	{
		// Lookups take no transaction and return raw transactional nodes.
		return this.genericNode.getSubNode(id);
	}

	public ITransactionalGenericNode[] findListElementsByRegEx(String id) throws JConfException
	{
		return this.genericNode.getAllSubNodesWithDescAsRegEx(id);
	}

	public ITransactionalGenericNode[] findListElementsByDesc(String id) throws JConfException
	{
		return this.genericNode.getAllSubNodes(id);
	}

	public ITransactionalGenericNode[] getElementsInArray()
	{
		return this.genericNode.getListElements();
	}

	public ITransactionalGenericNode addNewListElement() throws JConfException
	{
		// Adding goes through t like every other change here.
		return this.genericNode.addNewListElement(this.t);
	}

	// add using template
	public ITransactionalGenericNode addNewListElement(String guid) throws JConfException
	{
		return this.genericNode.addNewListElement(this.t, guid);
	}

	public void removeListElement(ITransactionalGenericNode el) throws JConfException
	{
		// Removal is recorded on t as well.
		this.genericNode.removeListElement(this.t, el);
	}

// ----------------------
// -- create new object from generic node
// ----------------------
	public Width_T createInstance(ITransactionalGenericNode node) throws JConfException
	{
		// The given node is paired with this wrapper's transaction; the constructor still rejects
		// null.
		return new Width_T(node, t);
	}

// ----------------------
// -- retrieve generic node
// ----------------------
	public ITransactionalGenericNode getGenericNode()
	{
		return this.genericNode;
	}
}
