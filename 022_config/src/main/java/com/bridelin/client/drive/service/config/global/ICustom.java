package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * Wrapper for an Object-valued setting under IGlobalSettings. Unlike the leaf settings in this
 * package, it also exposes a child node, IBridelin, through getBridelin.
 */
public interface ICustom extends Remotable
{
	/**
	 * Compile-time constant, so Java inlines it into callers. ICustom_T declares its own copy;
	 * keep the two equal.
	 */
	public static final String ID_bridelin = "Bridelin";

	//--------------------------------------------------------------------------
	// GETTERS/SETTERS FOR POJO DATA MEMBERS
	//--------------------------------------------------------------------------
	// o getters and setters based on underlying genericnode value object.  For
	// List-based trees there may be added convenience functions based on
	// underlying genericnodes.
	
	/**
	 * retrieves Object value of underlying genericnode object.
	 */
	public Object getValue();

	/**
	 * sets Object value of underlying genericnode object.
	 */
	public void setValue(Object value) throws JConfException;


	//--------------------------------------------------------------------------
	// GETTERS FOR PARENT COMPOSITE JCONF NODES LIST
	//--------------------------------------------------------------------------
	
	/**
	 * retrieves parent node of type IGlobalSettings 
	 * which is the generated Remotable node wrapper.
	 */
	public IGlobalSettings getParent() throws JConfException;


	//--------------------------------------------------------------------------
	// GETTERS FOR CHILD COMPOSITE JCONF NODES LIST
	//--------------------------------------------------------------------------
	
	/**
	 * retrieves child node of type IBridelin 
	 * which is the generated Remotable node wrapper.
	 */
	public IBridelin getBridelin();


	//--------------------------------------------------------------------------
	// LIST-BASED GENERIC TREE MANAGEMENT
	//--------------------------------------------------------------------------
	// o if this tree represents a list-based array, generic convenience functions
	//   will be provided here for managing array nodes


	public IGenericNode findListElement(String key) throws JConfException;
	public IGenericNode[] findListElementsByRegEx(String regex) throws JConfException;
    public IGenericNode[] findListElementsByDesc(String desc) throws JConfException;
    /**
     * Returns IGenericNode[] and declares no JConfException, unlike the add and find methods.
     */
    public IGenericNode[] getElementsInArray();
	public IGenericNode addNewListElement() throws JConfException;
	public IGenericNode addNewListElement(String key) throws JConfException;
	public void removeListElement(IGenericNode node) throws JConfException;
	/**
	 * Yields ICustom_T, where the child is reached through getBridelin_T rather than getBridelin.
	 */
	public ICustom_T createTransactionalInstance(ITransactionalGenericNode _genericNode,
		IConfigTransaction _transaction) throws JConfException;
	public IGenericNode getGenericNode();
}
