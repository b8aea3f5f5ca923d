package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * Non-transactional wrapper for a String setting held directly under IGlobalSettings. getValue
 * returns a String, so null is possible here, unlike in the boolean-valued siblings.
 */
public interface ICookiesPolicyURL extends Remotable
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
	 * retrieves parent node of type IGlobalSettings 
	 * which is the generated Remotable node wrapper.
	 */
	public IGlobalSettings getParent() throws JConfException;


	//--------------------------------------------------------------------------
	// LIST-BASED GENERIC TREE MANAGEMENT
	//--------------------------------------------------------------------------
	// o if this tree represents a list-based array, generic convenience functions
	//   will be provided here for managing array nodes


	public IGenericNode findListElement(String key) throws JConfException;
	public IGenericNode[] findListElementsByRegEx(String regex) throws JConfException;
    public IGenericNode[] findListElementsByDesc(String desc) throws JConfException;
    /**
     * Typed to IGenericNode here; the _T version of this method returns
     * ITransactionalGenericNode[].
     */
    public IGenericNode[] getElementsInArray();
	public IGenericNode addNewListElement() throws JConfException;
	public IGenericNode addNewListElement(String key) throws JConfException;
	public void removeListElement(IGenericNode node) throws JConfException;
	/**
	 * Returns ICookiesPolicyURL_T, whose getParent yields IGlobalSettings_T instead of
	 * IGlobalSettings.
	 */
	public ICookiesPolicyURL_T createTransactionalInstance(ITransactionalGenericNode _genericNode,
		IConfigTransaction _transaction) throws JConfException;
	public IGenericNode getGenericNode();
}
