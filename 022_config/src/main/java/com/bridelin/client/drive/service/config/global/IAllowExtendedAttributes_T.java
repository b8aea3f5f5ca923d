package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * Transactional form of IAllowExtendedAttributes. It has a boolean value, parent IFilesystem_T, and
 * list methods typed to ITransactionalGenericNode.
 */
public interface IAllowExtendedAttributes_T extends Remotable
{

	//--------------------------------------------------------------------------
	// GETTERS/SETTERS FOR POJO DATA MEMBERS
	//--------------------------------------------------------------------------
	// o getters and setters based on underlying genericnode value object.  For
	// List-based trees there may be added convenience functions based on
	// underlying genericnodes.
	
	/**
	 * retrieves boolean value of underlying genericnode object.
	 */
	public boolean getValue();

	/**
	 * sets boolean value of underlying genericnode object.
	 */
	public void setValue(boolean value) throws JConfException;


	//--------------------------------------------------------------------------
	// GETTERS FOR PARENT TRANSACTIONAL COMPOSITE JCONF NODES LIST
	//--------------------------------------------------------------------------
	
	/**
	 * retrieves parent node of type IFilesystem_T 
	 * which is the generated transactional Remotable node wrapper.
	 */
	public IFilesystem_T getParent() throws JConfException;


	//--------------------------------------------------------------------------
	// LIST-BASED GENERIC TREE MANAGEMENT
	//--------------------------------------------------------------------------
	// o if this tree represents a list-based array, generic convenience functions
	//   will be provided here for managing array nodes


	public ITransactionalGenericNode findListElement(String key) throws JConfException;
	/**
	 * Matches by regular expression and may return several nodes.
	 */
	public ITransactionalGenericNode[] findListElementsByRegEx(String regex) throws JConfException;
    public ITransactionalGenericNode[] findListElementsByDesc(String desc) throws JConfException;
    public ITransactionalGenericNode[] getElementsInArray();
	public ITransactionalGenericNode addNewListElement() throws JConfException;
	public ITransactionalGenericNode addNewListElement(String key) throws JConfException;
	public void removeListElement(ITransactionalGenericNode node) throws JConfException;
	/**
	 * Backing node accessor; declares no JConfException.
	 */
	public ITransactionalGenericNode getGenericNode();
}
