/*
 * Typed view of a list node whose elements are window positions. The finders, getElementsInArray
 * and addNewListElement take raw nodes from the wrapped node and wrap each one in a
 * WindowPosition, whose constructor builds its child wrappers; removeListElement goes the other
 * way and unwraps an element before removing it. getParent wraps the parent as a BridelinUI, and
 * createTransactionalInstance builds the WindowPositionList_T view of a transactional node. Each
 * call creates fresh WindowPosition objects, so two calls for the same element give different
 * wrapper instances.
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
public class WindowPositionList implements IWindowPositionList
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
		// Same text-based conversion as the element classes; a class name matching no branch
		// returns o unchanged.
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

	public WindowPositionList(IGenericNode n) throws JConfException
	{
		if (n == null)
		{
			// A null node is rejected so every later call can use genericNode directly.
			throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
		}
		this.genericNode = n;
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
			return null;
		}
		// "java.lang.Object" matches no branch, so the raw value is returned as is.
		return doIpcCastToObject(o, "java.lang.Object");
	}

	public void setValue(Object v) throws JConfException
	{
		this.genericNode.setValue(v);
	}

// -------------------------
// -- navigation up the tree
// -- getParent
// -------------------------
	public BridelinUI getParent() throws JConfException
	{
		IGenericNode parent = this.genericNode.getParent();
		if (parent != null)
		{
			// A list node with no parent yields null instead of reaching the BridelinUI
			// constructor.
			return new BridelinUI(this.genericNode.getParent());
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
	public WindowPosition findListElement(String id) throws JConfException
	{
		IGenericNode el = this.genericNode.getSubNode(id);
		if (el == null)
		{
			// A missing id yields null rather than an exception, because WindowPosition would
			// reject a null node.
			return null;
		}
		WindowPosition t = new WindowPosition(el);
		return t;
	}

	public WindowPosition[] findListElementsByRegEx(String id) throws JConfException
	{
		// warning: this method does not garantee the genertive type
		IGenericNode[] elArr =this.genericNode.getAllSubNodesWithDescAsRegEx(id);
		// When nothing matches, the result is null, not an empty array, so callers must check for
		// null.
		if (elArr == null || elArr.length == 0)
		{
			return null;
		}
		// The result keeps the length and order of the raw array; if any matched node lacks a
		// "visible" or "width" sub-node, its WindowPosition constructor throws and the whole call
		// fails.
		WindowPosition[] elArrToRet = new WindowPosition[elArr.length];
		for (int i = 0; i < elArr.length; i++)
		{
			elArrToRet[i] = new WindowPosition(elArr[i]);
		}
		return elArrToRet;
	}

	public WindowPosition[] findListElementsByDesc(String id) throws JConfException
	{
		// warning: this method does not garantee the genertive type
		IGenericNode[] elArr =this.genericNode.getAllSubNodes(id);
		if (elArr == null || elArr.length == 0)
		{
			// As with the regex search, no match gives null rather than an empty array.
			return null;
		}
		WindowPosition[] elArrToRet = new WindowPosition[elArr.length];
		for (int i = 0; i < elArr.length; i++)
		{
			// Each matching node is wrapped in order, so an element missing a required sub-node
			// makes the whole call throw.
			elArrToRet[i] = new WindowPosition(elArr[i]);
		}
		return elArrToRet;
	}

	public WindowPosition[] getElementsInArray() throws JConfException
	{
		IGenericNode[]nodes = this.genericNode.getListElements();
		// Unlike the finders, an empty list gives an empty array here, not null.
		WindowPosition[] elements = new WindowPosition[nodes.length];
		for (int i = 0; i < nodes.length; i++)
		{
			elements[i] = new WindowPosition(nodes[i]);
		}
		return elements;
	}

	public WindowPosition addNewListElement() throws JConfException
	{
		IGenericNode newEl = this.genericNode.addNewListElement();
		// The new element is wrapped at once, so it must already carry the sub-nodes
		// WindowPosition looks up, or this call throws after the element was added.
		WindowPosition t = new WindowPosition(newEl);
		return t;
	}

	// add using template
	public WindowPosition addNewListElement(String guid) throws JConfException
	{
		IGenericNode newEl = this.genericNode.addNewListElement(guid);
		// Same as above, but the node is created from the given guid.
		WindowPosition t = new WindowPosition(newEl);
		return t;
	}

	public void removeListElement(IWindowPosition t) throws JConfException
	{
		// Only the underlying node reaches the list, so any IWindowPosition whose getGenericNode
		// returns an element of this list can be removed.
		IGenericNode el = t.getGenericNode();
		this.genericNode.removeListElement(el);
	}

	public IWindowPositionList_T createTransactionalInstance(ITransactionalGenericNode node, IConfigTransaction t)
		throws JConfException
	{
		// The transactional list is built over the given node and transaction and shares nothing
		// with this object.
		return new WindowPositionList_T(node, t);
	}

// ----------------------
// -- retrieve generic node
// ----------------------
	public IGenericNode getGenericNode()
	{
		return this.genericNode;
	}
}
