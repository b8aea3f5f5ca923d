/*
 * Typed int view of one configuration node, as Height implements it: reads and writes the node's
 * value, reaches the WindowPosition parent, manages list children and yields a transaction-bound
 * IHeight_T.
 */
package com.bridelin.client.drive.gui.config.gen.xythosui;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * This interface provides typed access to to a GenericNode.
 * 
 */


public interface IHeight extends Remotable {
	
	/**
	 * Height returns 0 for a null stored value; otherwise it parses the value's string form with
	 * Integer.valueOf, so a stored "640" gives 640.
	 */
	public int getValue();
	public void setValue(int v) throws JConfException;

	public IWindowPosition getParent() throws JConfException;
   
    //Group a: Child node generic access.
    public IGenericNode findListElement(String guid) throws JConfException;

	public IGenericNode[] findListElementsByRegEx(String descr) throws JConfException;

	public IGenericNode[] findListElementsByDesc(String descr) throws JConfException;

	public IGenericNode[] getElementsInArray();

	public IGenericNode addNewListElement() throws JConfException;

	public IGenericNode addNewListElement(String proposedGuid) throws JConfException;
	
	public void removeListElement(IGenericNode el) throws JConfException;

    

    //Group a: Get a reference to the generic node.
	public IGenericNode getGenericNode();

	/**
	 * Height answers with a new Height_T over n whose writes go through t; IHeight_T itself
	 * declares no such factory.
	 */
	public IHeight_T createTransactionalInstance(ITransactionalGenericNode n, IConfigTransaction t) throws JConfException;
}
