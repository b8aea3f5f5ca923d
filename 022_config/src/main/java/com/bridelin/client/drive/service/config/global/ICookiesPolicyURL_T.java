package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * Transactional wrapper for the same String setting. It has no createTransactionalInstance; only
 * ICookiesPolicyURL declares one.
 */
public interface ICookiesPolicyURL_T extends Remotable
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
	 * retrieves parent node of type IGlobalSettings_T 
	 * which is the generated transactional Remotable node wrapper.
	 */
	public IGlobalSettings_T getParent() throws JConfException;


	//--------------------------------------------------------------------------
	// LIST-BASED GENERIC TREE MANAGEMENT
	//--------------------------------------------------------------------------
	// o if this tree represents a list-based array, generic convenience functions
	//   will be provided here for managing array nodes


	public ITransactionalGenericNode findListElement(String key) throws JConfException;
	public ITransactionalGenericNode[] findListElementsByRegEx(String regex) throws JConfException;
    /**
     * Looks elements up by description text rather than by key and returns an array of matches.
     */
    public ITransactionalGenericNode[] findListElementsByDesc(String desc) throws JConfException;
    public ITransactionalGenericNode[] getElementsInArray();
	public ITransactionalGenericNode addNewListElement() throws JConfException;
	public ITransactionalGenericNode addNewListElement(String key) throws JConfException;
	/**
	 * Removal takes the node object, not its key, so a caller holding only a key has to look the
	 * node up first.
	 */
	public void removeListElement(ITransactionalGenericNode node) throws JConfException;
	public ITransactionalGenericNode getGenericNode();
}
