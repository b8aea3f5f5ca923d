/*
 * Declares a typed, remotable handle over one configuration node whose value is a String, sitting
 * under an ICustom parent and holding one bridelinUI child. Callers reach that child through
 * getBridelinUI, work on list entries as untyped IGenericNode objects, and can fall back to the
 * raw node through getGenericNode. createTransactionalInstance turns this plain view into an
 * IBridelin_T bound to a given transactional node and transaction.
 */
package com.bridelin.client.drive.gui.config.gen.xythosui;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

//////
//
// Interface:	IBridelin
//
//////

public interface IBridelin extends Remotable {
	// ID's
	public static final String ID_bridelinUI = "bridelinUI";
	/**
	 * The value here is a String, while IBridelinUI holds Object. The parent is ICustom.
	 */
	public String getValue();
	public void setValue(String value) throws JConfException;
	public ICustom getParent() throws JConfException;
	
	//
	// Sub-Elements
	//
	
	public IBridelinUI getBridelinUI();  

 	/**
 	* List Specific calls	
 	*/
	public 	IGenericNode findListElement(String desc) throws JConfException;
	/**
	 * Unlike findListElement, which yields a single node, this and findListElementsByDesc return
	 * every match as an array.
	 */
	public IGenericNode[] findListElementsByRegEx(String regex) throws JConfException;
	public IGenericNode[] findListElementsByDesc(String desc) throws JConfException;
	public IGenericNode[] getElementsInArray();
	public IGenericNode addNewListElement() throws JConfException;
	public IGenericNode addNewListElement(String desc) throws JConfException;
	public void removeListElement(IGenericNode el) throws JConfException;

	public IBridelin_T createTransactionalInstance(ITransactionalGenericNode node, IConfigTransaction t) throws JConfException;

	public IGenericNode getGenericNode();
}
