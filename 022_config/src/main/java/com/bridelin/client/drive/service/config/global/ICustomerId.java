package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * Non-transactional wrapper for a String setting under IEditionInfo. getValue may return null, and
 * only setValue declares JConfException.
 */
public interface ICustomerId extends Remotable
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
	 * retrieves parent node of type IEditionInfo 
	 * which is the generated Remotable node wrapper.
	 */
	public IEditionInfo getParent() throws JConfException;


	//--------------------------------------------------------------------------
	// LIST-BASED GENERIC TREE MANAGEMENT
	//--------------------------------------------------------------------------
	// o if this tree represents a list-based array, generic convenience functions
	//   will be provided here for managing array nodes


	public IGenericNode findListElement(String key) throws JConfException;
	public IGenericNode[] findListElementsByRegEx(String regex) throws JConfException;
    public IGenericNode[] findListElementsByDesc(String desc) throws JConfException;
    /**
     * Returns an array typed to IGenericNode; the transactional twin returns
     * ITransactionalGenericNode[].
     */
    public IGenericNode[] getElementsInArray();
	public IGenericNode addNewListElement() throws JConfException;
	public IGenericNode addNewListElement(String key) throws JConfException;
	public void removeListElement(IGenericNode node) throws JConfException;
	/**
	 * Combines a transactional node with a transaction and returns ICustomerId_T, whose parent
	 * type is IEditionInfo_T.
	 */
	public ICustomerId_T createTransactionalInstance(ITransactionalGenericNode _genericNode,
		IConfigTransaction _transaction) throws JConfException;
	public IGenericNode getGenericNode();
}
