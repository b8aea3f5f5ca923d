/*
 * Typed access to one configuration node holding a boolean value, otherwise with the same members
 * as IHeight: an IWindowPosition parent, list children and an IVisible_T transactional
 * counterpart.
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


public interface IVisible extends Remotable {
	
	/**
	 * Unlike its int-valued siblings, the value here is a boolean, and IVisible_T reads it as a
	 * boolean too.
	 */
	public boolean getValue();
	public void setValue(boolean v) throws JConfException;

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
	 * IVisible_T itself declares no such factory, and its getParent returns IWindowPosition_T.
	 */
	public IVisible_T createTransactionalInstance(ITransactionalGenericNode n, IConfigTransaction t) throws JConfException;
}
