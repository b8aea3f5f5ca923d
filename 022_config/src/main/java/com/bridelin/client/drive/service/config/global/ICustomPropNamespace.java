package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * Non-transactional wrapper for a String setting under IRemoteAttributesTab, the same parent type
 * IDisableRemoteAttributesAddition uses.
 */
public interface ICustomPropNamespace extends Remotable
{

	//--------------------------------------------------------------------------
	// GETTERS/SETTERS FOR POJO DATA MEMBERS
	//--------------------------------------------------------------------------
	// o getters and setters based on underlying genericnode value object.  For
	// List-based trees there may be added convenience functions based on
	// underlying genericnodes.
	
	/**
	 * retrieves String value of underlying genericnode object.
	 */
	public String getValue();

	/**
	 * sets String value of underlying genericnode object.
	 */
	public void setValue(String value) throws JConfException;


	//--------------------------------------------------------------------------
	// GETTERS FOR PARENT COMPOSITE JCONF NODES LIST
	//--------------------------------------------------------------------------
	
	/**
	 * retrieves parent node of type IRemoteAttributesTab 
	 * which is the generated Remotable node wrapper.
	 */
	public IRemoteAttributesTab getParent() throws JConfException;


	//--------------------------------------------------------------------------
	// LIST-BASED GENERIC TREE MANAGEMENT
	//--------------------------------------------------------------------------
	// o if this tree represents a list-based array, generic convenience functions
	//   will be provided here for managing array nodes


	public IGenericNode findListElement(String key) throws JConfException;
	/**
	 * Takes a regular expression rather than a literal key and can match several elements.
	 */
	public IGenericNode[] findListElementsByRegEx(String regex) throws JConfException;
    public IGenericNode[] findListElementsByDesc(String desc) throws JConfException;
    public IGenericNode[] getElementsInArray();
	public IGenericNode addNewListElement() throws JConfException;
	public IGenericNode addNewListElement(String key) throws JConfException;
	/**
	 * Removal is by node object; in this interface only findListElement and addNewListElement
	 * accept a key.
	 */
	public void removeListElement(IGenericNode node) throws JConfException;
	/**
	 * Produces ICustomPropNamespace_T, whose getParent returns IRemoteAttributesTab_T.
	 */
	public ICustomPropNamespace_T createTransactionalInstance(ITransactionalGenericNode _genericNode,
		IConfigTransaction _transaction) throws JConfException;
	public IGenericNode getGenericNode();
}
