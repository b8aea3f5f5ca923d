package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * Transactional wrapper for an int setting under ISharingLevelSettings_T. getValue returns a
 * primitive int, so an unset value cannot come back as null, and only setValue declares
 * JConfException.
 */
public interface ICheckBeforeOpenTimeout_T extends Remotable
{

	//--------------------------------------------------------------------------
	// GETTERS/SETTERS FOR POJO DATA MEMBERS
	//--------------------------------------------------------------------------
	// o getters and setters based on underlying genericnode value object.  For
	// List-based trees there may be added convenience functions based on
	// underlying genericnodes.
	
	/**
	 * retrieves int value of underlying genericnode object.
	 */
	public int getValue();

	/**
	 * sets int value of underlying genericnode object.
	 */
	public void setValue(int value) throws JConfException;


	//--------------------------------------------------------------------------
	// GETTERS FOR PARENT TRANSACTIONAL COMPOSITE JCONF NODES LIST
	//--------------------------------------------------------------------------
	
	/**
	 * retrieves parent node of type ISharingLevelSettings_T 
	 * which is the generated transactional Remotable node wrapper.
	 */
	public ISharingLevelSettings_T getParent() throws JConfException;


	//--------------------------------------------------------------------------
	// LIST-BASED GENERIC TREE MANAGEMENT
	//--------------------------------------------------------------------------
	// o if this tree represents a list-based array, generic convenience functions
	//   will be provided here for managing array nodes


	public ITransactionalGenericNode findListElement(String key) throws JConfException;
	/**
	 * Matches keys against a regular expression and returns every hit as an array, unlike
	 * findListElement, which returns a single node.
	 */
	public ITransactionalGenericNode[] findListElementsByRegEx(String regex) throws JConfException;
    public ITransactionalGenericNode[] findListElementsByDesc(String desc) throws JConfException;
    /**
     * Declares no JConfException, unlike the find and add methods around it, so callers need no
     * checked handling here.
     */
    public ITransactionalGenericNode[] getElementsInArray();
	public ITransactionalGenericNode addNewListElement() throws JConfException;
	public ITransactionalGenericNode addNewListElement(String key) throws JConfException;
	public void removeListElement(ITransactionalGenericNode node) throws JConfException;
	public ITransactionalGenericNode getGenericNode();
}
