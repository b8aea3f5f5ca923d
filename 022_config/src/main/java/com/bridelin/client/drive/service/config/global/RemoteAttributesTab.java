/*
 * Wraps a configuration node that groups five named settings, and builds a typed wrapper for each
 * child once, in the constructor. The node's own value is exposed as an untyped Object, and list
 * and sub-node calls pass straight through to the node. The five getters return the child wrappers
 * cached at construction, while getParent wraps the parent in a fresh GlobalSettings on each call.
 * createTransactionalInstance gives the RemoteAttributesTab_T used for transactional writes.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class RemoteAttributesTab implements IRemoteAttributesTab
	{
	private IGenericNode genericNode;

	/**
	 * The five child fields are assigned only in the constructor, so each getter returns the same
	 * instance for as long as this wrapper lives.
	 */
	private CustomPropNamespace _customPropNamespace;
	private DisableRemoteAttributesDeletion _disableRemoteAttributesDeletion;
	private DisableRemoteAttributesTab _disableRemoteAttributesTab;
	private DisableRemoteAttributesAddition _disableRemoteAttributesAddition;
	private DisableRemoteAttributesModification _disableRemoteAttributesModification;

	public RemoteAttributesTab(IGenericNode genericNode) throws JConfException
		{
		// The null check has to come before the sub-node lookups below, because each of them calls
		// a method on genericNode.
		if(genericNode==null) throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull,"GenericNode was null during typed wrrapers init.");
		this.genericNode=genericNode;
		// Each child is fetched by a fixed name that has to match its key in the stored
		// configuration exactly. If a lookup throws JConfException, construction ends and the
		// caller gets no partly built wrapper.
		_customPropNamespace = new CustomPropNamespace(this.genericNode.getSubNode("CustomPropNamespace"));
		_disableRemoteAttributesDeletion = new DisableRemoteAttributesDeletion(this.genericNode.getSubNode("DisableRemoteAttributesDeletion"));
		_disableRemoteAttributesTab = new DisableRemoteAttributesTab(this.genericNode.getSubNode("DisableRemoteAttributesTab"));
		_disableRemoteAttributesAddition = new DisableRemoteAttributesAddition(this.genericNode.getSubNode("DisableRemoteAttributesAddition"));
		_disableRemoteAttributesModification = new DisableRemoteAttributesModification(this.genericNode.getSubNode("DisableRemoteAttributesModification"));
		}

	public Object getValue()
		{
		// Returned without a cast, so the caller decides the type; a null value passes through as
		// null.
		Object value=genericNode.getValue();
		if(value==null) return null;
		return value;
		}
	
	public void setValue(Object value) throws JConfException
		{
		genericNode.setValue(value);
		}
	public GlobalSettings getParent() throws JConfException
		{
		// A new GlobalSettings is built on each call, unlike the cached children; the result is
		// null when the node has no parent.
		if(genericNode.getParent()!=null)
			return new GlobalSettings(genericNode.getParent());
		else
			return null;
		}

	/**
	 * Returns the wrapper built in the constructor; the sub-node is not looked up again here.
	 */
	public CustomPropNamespace getCustomPropNamespace()
		{
		return _customPropNamespace;
		}

	public DisableRemoteAttributesDeletion getDisableRemoteAttributesDeletion()
		{
		return _disableRemoteAttributesDeletion;
		}

	public DisableRemoteAttributesTab getDisableRemoteAttributesTab()
		{
		return _disableRemoteAttributesTab;
		}

	public DisableRemoteAttributesAddition getDisableRemoteAttributesAddition()
		{
		return _disableRemoteAttributesAddition;
		}

	public DisableRemoteAttributesModification getDisableRemoteAttributesModification()
		{
		return _disableRemoteAttributesModification;
		}


	/**
	 * Uses the same getSubNode lookup as the constructor, but fetches the node on every call and
	 * returns it raw instead of as a cached wrapper.
	 */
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
	public IRemoteAttributesTab_T createTransactionalInstance(ITransactionalGenericNode transactionalGenericNode, IConfigTransaction transaction) throws JConfException
		{
		// Built only from the arguments; none of this instance's cached children are reused.
		return new RemoteAttributesTab_T(transactionalGenericNode, transaction);
		}
	
	public IGenericNode getGenericNode() 
		{
		return genericNode;
		}
}
