/*
 * Wraps one configuration node holding a whole number, read back by casting the stored value to
 * Integer, and forwards list and sub-node calls unchanged to that node, its only state. getParent
 * climbs one level as SharingLevelSettings, and createTransactionalInstance gives the
 * RefreshTimeout_T used for writes under a transaction.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class RefreshTimeout implements IRefreshTimeout
	{
	private IGenericNode genericNode;

	public RefreshTimeout(IGenericNode genericNode) throws JConfException
		{
		// A null node is rejected at construction, so the forwarding methods can rely on it being
		// present.
		if(genericNode==null) throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull,"GenericNode was null during typed wrrapers init.");
		this.genericNode=genericNode;
		}

	public int getValue()
		{
		Object value=genericNode.getValue();
		// An unset node reads as 0, so callers cannot tell it apart from a stored 0; for example,
		// a stored Integer 30 returns 30 and a null returns 0.
		if(value==null) return 0;
		// Any value that is not an Integer, such as the String "30", makes this cast throw
		// ClassCastException.
		return ((Integer)value).intValue();
		}
	
	public void setValue(int value) throws JConfException
		{
		genericNode.setValue(value);
		}
	public SharingLevelSettings getParent() throws JConfException
		{
		// Builds a new SharingLevelSettings around the parent on every call; null when there is
		// none.
		if(genericNode.getParent()!=null)
			return new SharingLevelSettings(genericNode.getParent());
		else
			return null;
		}
	public IGenericNode findListElement(String name) throws JConfException
		{
		return genericNode.getSubNode(name);
		}
	public IGenericNode[] findListElementsByRegEx(String regex) throws JConfException
		{
		return genericNode.getAllSubNodesWithDescAsRegEx(regex);
		}
	public IGenericNode[] findListElementsByDesc(String desc) throws JConfException
		{
		return genericNode.getAllSubNodes(desc);
		}
	public IGenericNode[] getElementsInArray()
		{
		return genericNode.getListElements();
		}
	public IGenericNode addNewListElement() throws JConfException
		{
		return genericNode.addNewListElement();
		}
	public IGenericNode addNewListElement(String name) throws JConfException
		{
		return genericNode.addNewListElement(name);
		}
	public void removeListElement(IGenericNode listElement) throws JConfException
		{
		genericNode.removeListElement(listElement);
		}
	public IRefreshTimeout_T createTransactionalInstance(ITransactionalGenericNode transactionalGenericNode, IConfigTransaction transaction) throws JConfException
		{
		// Depends only on its arguments; the returned wrapper shares no state with this one.
		return new RefreshTimeout_T(transactionalGenericNode, transaction);
		}
	
	public IGenericNode getGenericNode() 
		{
		return genericNode;
		}
}
