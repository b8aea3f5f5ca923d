package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * Transactional counterpart of IClassNames. The String value is the same, but the parent is
 * IPluginList_T and every list method uses ITransactionalGenericNode.
 */
public interface IClassNames_T extends Remotable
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
	// GETTERS FOR PARENT TRANSACTIONAL COMPOSITE JCONF NODES LIST
	//--------------------------------------------------------------------------
	
	/**
	 * retrieves parent node of type IPluginList_T 
	 * which is the generated transactional Remotable node wrapper.
	 */
	public IPluginList_T getParent() throws JConfException;


	//--------------------------------------------------------------------------
	// LIST-BASED GENERIC TREE MANAGEMENT
	//--------------------------------------------------------------------------
	// o if this tree represents a list-based array, generic convenience functions
	//   will be provided here for managing array nodes


	public ITransactionalGenericNode findListElement(String key) throws JConfException;
	/**
	 * Selects elements by regular expression and returns all matches in an array.
	 */
	public ITransactionalGenericNode[] findListElementsByRegEx(String regex) throws JConfException;
    public ITransactionalGenericNode[] findListElementsByDesc(String desc) throws JConfException;
    public ITransactionalGenericNode[] getElementsInArray();
	public ITransactionalGenericNode addNewListElement() throws JConfException;
	public ITransactionalGenericNode addNewListElement(String key) throws JConfException;
	public void removeListElement(ITransactionalGenericNode node) throws JConfException;
	/**
	 * Exposes the backing transactional node and, unlike getParent and setValue, declares no
	 * JConfException.
	 */
	public ITransactionalGenericNode getGenericNode();
}
