package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 *Config manager tree class representing the application filter settings list of {@link DirmanSettings}.
 *<br>
 * List elements are wrapped as {@link AppFilterInfo}.<br>
 **/
public class AppFiltersSettings implements IAppFiltersSettings {



	

	/**
	 * The list node whose elements are wrapped as AppFilterInfo on demand; nothing is wrapped or
	 * cached at construction.
	 */
	private IGenericNode genericNode;
	
	
	



	/**
	 *Wraps the given tree node.
	 *@throws JConfException If the node is null.
	 */
	public AppFiltersSettings(IGenericNode genericNode) throws JConfException {
		if(genericNode == null) {
			// Same null guard and code 8010 as the element wrappers.
			throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull,"GenericNode was null during typed wrrapers init.");
		}
		this.genericNode = genericNode;



	}
	/**
	 *Get value tree node value in Object type.
	 *@return Value of this node or null if node has no value. 
	 */
    public Object getValue() {
        Object value = genericNode.getValue();
		if(value == null)
			return null;
        return value;
    }

	/**
	 *Set value of current tree node.
	 *@param newValue new value to be set.
	 *@throws JConfException If new value cannot be set. 
	 */
    public void setValue(Object newValue) throws JConfException {
        genericNode.setValue(newValue);
    }

	/**
	 *Get parent wrapped node of this config tree node or null if this is root node. 
	 *@return Parent node or null.
	 */
	public DirmanSettings getParent() throws JConfException{
		// A new DirmanSettings wrapper is created on every call.
		if(genericNode.getParent() != null)
			return new DirmanSettings((genericNode.getParent()));
		return null;
	}




	/**
	 *Find a list element from this list using literal description as key.<br>
	 *@param description Name of description to find.
	 *@return AppFilterInfo object if found, otherwise null.
	 *@throws JConfException If getSubNode() call fails.
	 */
	public AppFilterInfo findListElement(String description) throws JConfException {
		IGenericNode node = genericNode.getSubNode(description);
		// An absent description yields null instead of an exception. Each hit builds a fresh
		// AppFilterInfo, which wraps all of the element's sub nodes at once.
		if(node == null)
			return null; 
		return new AppFilterInfo(node);
	}

	/**
	 *Find list element(s) from this list using regular expression pattern.<br>
	 *@param regexPattern Pattern of description to match.
	 *@return AppFilterInfo elements, if any match is found. If none is found return null.
	 *@throws JConfException If getAllSubNodesWithDescAsRegEx() call fails. 
	 */
	public AppFilterInfo[] findListElementsByRegEx(String regexPattern) throws JConfException {
		IGenericNode[] nodes = genericNode.getAllSubNodesWithDescAsRegEx(regexPattern);
		// Both a null and an empty result become null, so callers must check for null before
		// iterating. getElementsInArray instead returns an empty array when the list is empty.
		if(nodes == null || nodes.length == 0)
			return null;
		AppFilterInfo[] returnList = new AppFilterInfo[nodes.length];
		for(int i=0; i< nodes.length; i++) {
			// If any element fails to wrap, the exception propagates and no partial array is
			// returned.
			returnList[i] = new AppFilterInfo(nodes[i]);
		}
		return returnList;
	}
	
	/**
	 *Find list element(s) from this list using literal name of description.<br>
	 *@param description Name of description to match.
	 *@return AppFilterInfo elements, if any match is found. If none is found return null.
	 *@throws JConfException If getAllSubNodes() call fails. 
	 */
	public AppFilterInfo[] findListElementsByDesc(String description) throws JConfException {
		IGenericNode[] nodes = genericNode.getAllSubNodes(description);
		if(nodes == null || nodes.length == 0)
			return null;
		AppFilterInfo[] returnList = new AppFilterInfo[nodes.length];
		for(int i=0; i< nodes.length; i++) {
			returnList[i] = new AppFilterInfo(nodes[i]);
		}
		return returnList;
	}
	
	/**
	 *Get list elements in array.
	 *@return Array of AppFilterInfo list elements. 
	 */
	public AppFilterInfo[] getElementsInArray() throws JConfException {
		IGenericNode[] nodes = genericNode.getListElements();
		// With no elements this yields an empty array, not null as from the find methods.
		AppFilterInfo[] returnList = new AppFilterInfo[nodes.length];
		for(int i=0; i< nodes.length; i++) {
			returnList[i] = new AppFilterInfo(nodes[i]);
		}
		return returnList;
	}
	
	/**
	 *Get empty new list element and add it to the current list.
	 *@return New empty list element node.
	 *@throws JConfException if new list element cannot be created.  
	 */
	public AppFilterInfo addNewListElement() throws JConfException {
		// The element is added to the tree before it is wrapped, so if wrapping throws, the new
		// element stays in the list.
		IGenericNode node = genericNode.addNewListElement();
		return new AppFilterInfo(node);
	}
	
	/**
	 *Get empty new list element with description and add it to the current list.
	 *@param description Name of new sub list element - list element's description.
	 *@return New empty list element node.
	 *@throws JConfException if new list element cannot be created.  
	 */
	public AppFilterInfo addNewListElement(String description) throws JConfException {
		IGenericNode node = genericNode.addNewListElement(description);
		return new AppFilterInfo(node);
	}
	
	/**
	 *Remove list element from the current list. 
	 *@param listElements List element to be removed.
	 *@throws JConfException If element cannot be removed. 
	 */
	public void removeListElement(IAppFilterInfo listElements) throws JConfException {
		// Removal is keyed by the wrapped node, so any IAppFilterInfo over the same node removes
		// the element, whichever wrapper instance is passed.
		IGenericNode element = listElements.getGenericNode();
		genericNode.removeListElement(element);
	}
	

	/**
	 *Create new transactional wrapper ({@link AppFiltersSettings_T}) of the given node.
	 *@param transactionalNode Node to wrap.
	 *@param transaction Transaction used by the new wrapper.
	 *@return Transactional wrapper node.
	 */

	public IAppFiltersSettings_T createTransactionalInstance(ITransactionalGenericNode transactionalNode, IConfigTransaction transaction) throws JConfException{
		// The transactional wrapper uses only the given node and transaction, and it shares no
		// state with this instance.
		return new AppFiltersSettings_T(transactionalNode, transaction);
	}




	/**
	 *Get IGenericNode instance of this Wrapped tree node.
	 *@return IGenericNode of this wrapped node.
	 */
	public IGenericNode getGenericNode() {
		return genericNode;
	}

}
