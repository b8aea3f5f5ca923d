package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * Transactional form of ICustom. It holds an Object value under IGlobalSettings_T, with the child
 * reached through getBridelin_T.
 */
public interface ICustom_T extends Remotable
{
	/**
	 * Same literal as ICustom.ID_bridelin but a separate constant. Changing one alone leaves the two
	 * interfaces disagreeing, and because the value is inlined, callers need recompiling.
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
	// GETTERS FOR PARENT TRANSACTIONAL COMPOSITE JCONF NODES LIST
	//--------------------------------------------------------------------------
	
	/**
	 * retrieves parent node of type IGlobalSettings_T 
	 * which is the generated transactional Remotable node wrapper.
	 */
	public IGlobalSettings_T getParent() throws JConfException;


	//--------------------------------------------------------------------------
	// GETTERS FOR CHILD TRANSACTIONAL COMPOSITE JCONF NODES LIST
	//--------------------------------------------------------------------------
	
	/**
	 * retrieves child node of type IBridelin_T 
	 * which is the generated transactional Remotable node wrapper.
	 */
	public IBridelin_T getBridelin_T();


	//--------------------------------------------------------------------------
	// LIST-BASED GENERIC TREE MANAGEMENT
	//--------------------------------------------------------------------------
	// o if this tree represents a list-based array, generic convenience functions
	//   will be provided here for managing array nodes


	public ITransactionalGenericNode findListElement(String key) throws JConfException;
	public ITransactionalGenericNode[] findListElementsByRegEx(String regex) throws JConfException;
    public ITransactionalGenericNode[] findListElementsByDesc(String desc) throws JConfException;
    public ITransactionalGenericNode[] getElementsInArray();
	public ITransactionalGenericNode addNewListElement() throws JConfException;
	public ITransactionalGenericNode addNewListElement(String key) throws JConfException;
	public void removeListElement(ITransactionalGenericNode node) throws JConfException;
	/**
	 * Exposes the backing transactional node and declares no JConfException.
	 */
	public ITransactionalGenericNode getGenericNode();
}
