package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * Non-transactional wrapper for a boolean setting whose parent is IFilesystem. A primitive
 * getValue means no null result.
 */
public interface IAllowExtendedAttributes extends Remotable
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
	// GETTERS FOR PARENT COMPOSITE JCONF NODES LIST
	//--------------------------------------------------------------------------
	
	/**
	 * retrieves parent node of type IFilesystem 
	 * which is the generated Remotable node wrapper.
	 */
	public IFilesystem getParent() throws JConfException;


	//--------------------------------------------------------------------------
	// LIST-BASED GENERIC TREE MANAGEMENT
	//--------------------------------------------------------------------------
	// o if this tree represents a list-based array, generic convenience functions
	//   will be provided here for managing array nodes


	public IGenericNode findListElement(String key) throws JConfException;
	public IGenericNode[] findListElementsByRegEx(String regex) throws JConfException;
    public IGenericNode[] findListElementsByDesc(String desc) throws JConfException;
    public IGenericNode[] getElementsInArray();
	public IGenericNode addNewListElement() throws JConfException;
	public IGenericNode addNewListElement(String key) throws JConfException;
	/**
	 * Accepts only IGenericNode, matching the type this interface's find and add methods return.
	 */
	public void removeListElement(IGenericNode node) throws JConfException;
	/**
	 * Produces IAllowExtendedAttributes_T, whose getParent returns IFilesystem_T.
	 */
	public IAllowExtendedAttributes_T createTransactionalInstance(ITransactionalGenericNode _genericNode,
		IConfigTransaction _transaction) throws JConfException;
	public IGenericNode getGenericNode();
}
