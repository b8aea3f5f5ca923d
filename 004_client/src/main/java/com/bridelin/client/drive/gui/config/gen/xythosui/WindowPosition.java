/*
 * Typed view of a window position node that holds five named sub-nodes: height, visible, width,
 * left and top. The constructor looks each sub-node up by name once and caches a typed wrapper for
 * it, so the getters hand back those same instances on every call. getValue and setValue work on
 * the node's own raw value, getParent wraps the parent as a WindowPositionList, and the list
 * methods pass raw nodes through. createTransactionalInstance builds a WindowPosition_T over a
 * transactional node and transaction.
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
public class WindowPosition implements IWindowPosition
{
	// -----------------------------------------------------
	// our generic node
	// -----------------------------------------------------
	private IGenericNode genericNode;

	// -----------------------------------------------------
	// these nodes have no index by this type
	// -----------------------------------------------------
	private Height _height;
	/**
	 * The child wrappers are created once in the constructor and never reassigned, so each getter
	 * always returns the same object for the life of this wrapper.
	 */
	private Visible _visible;
	private Width _width;
	private Left _left;
	private Top _top;

	// -----------------------------------------------------
	// ipc cast
	// -----------------------------------------------------
	private Object doIpcCastToObject(Object o, String className)
	{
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

	public WindowPosition(IGenericNode n) throws JConfException
	{
		if (n == null)
		{
			// A null node is rejected before any sub-node lookup is attempted.
			throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
		}
		// genericNode must be set before the children are built, because every lookup goes through
		// it.
		this.genericNode = n;

		// initialize children
		this._height = new Height(this.genericNode.getSubNode("height"));
		// Visible and Width throw when their node is null, so a position node lacking a "visible"
		// or "width" sub-node cannot be wrapped; the exception leaves this constructor even though
		// earlier children were already built.
		this._visible = new Visible(this.genericNode.getSubNode("visible"));
		this._width = new Width(this.genericNode.getSubNode("width"));
		this._left = new Left(this.genericNode.getSubNode("left"));
		this._top = new Top(this.genericNode.getSubNode("top"));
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
		// "java.lang.Object" matches none of the branches in doIpcCastToObject, so the raw value
		// comes back unchanged.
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
	public WindowPositionList getParent() throws JConfException
	{
		IGenericNode parent = this.genericNode.getParent();
		if (parent != null)
		{
			// The parent is wrapped as a WindowPositionList, whose constructor rejects null, hence
			// the check above.
			return new WindowPositionList(this.genericNode.getParent());
		}
		return null;
	}

// -------------------------
// -- navigation down the tree
// -- getterts for each node under the list
// -- see list node of the schema
// -------------------------
	public Height getHeight()
	{
		// Returns the wrapper built in the constructor; the sub-node is not looked up again.
		return _height;
	}

	public Visible getVisible()
	{
		return _visible;
	}

	public Width getWidth()
	{
		return _width;
	}

	public Left getLeft()
	{
		return _left;
	}

	public Top getTop()
	{
		return _top;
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
		// Returns a raw sub-node by id, which may be one of the five named children.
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

	public IWindowPosition_T createTransactionalInstance(ITransactionalGenericNode node, IConfigTransaction t)
		throws JConfException
	{
		// The transactional view is separate from this one and does not share the cached child
		// wrappers.
		return new WindowPosition_T(node, t);
	}

// ----------------------
// -- retrieve generic node
// ----------------------
	public IGenericNode getGenericNode()
	{
		return this.genericNode;
	}
}
