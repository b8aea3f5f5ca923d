package com.bridelin.client.drive.service.config.user.volumemanager;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * This class represents a String from your configuration file.<br> 
 */
public class Name implements IName
{
	/**
	 * Never null after construction, because the constructor rejects null.
	 */
	private IGenericNode genericNode;

	/**
	 * You only need to know this if you are extending JConf, you should not be 
	 * instantiating this using this constructor. Instead you should use the 
	 * appropriate JConf method calls in other classes to access this instance.
	 * @throws JConfException 
	 */
	public Name(IGenericNode genericNode) throws JConfException {
		// Fail early so that later methods can dereference the node without checks.
		if (genericNode == null) 
		{
			throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
		}
		this.genericNode = genericNode;
	}

	/**
	 * Returns the contents of your configuration file between the tags represented by this object. 
	 * must represent a String in order to work.
	 */
	public String getValue() {
		Object tempValue = genericNode.getValue();
		// Unlike the Boolean wrappers, an unset node yields null here rather than a default value.
		if (tempValue == null) 
		{
			return null;
		} 

		// The stored value must be a String. Any other type throws ClassCastException.
		return (String) tempValue;
	}

	/**
	 * Sets the contents of your configuration file between the tags represented by this object.
	 * must represent a String in order to work.
	 */
	public void setValue(String value) throws JConfException {
		// The string goes to the node unchanged. What happens with null is left to the node.
		genericNode.setValue(value);
	}

	/**
	 * Returns the ITypeFullWrapper that is the logical parent of this instance.
	 * <br>Parent's parent will be a ConfigTop or a List
	 */
	public VolumeSettings getParent() throws JConfException {
		// A node with no parent yields null. Each call creates a new VolumeSettings wrapper.
		if (this.genericNode.getParent() != null) 
		{
			return new VolumeSettings(this.genericNode.getParent());
		} 
		else 
		{
			return null;
		}
	}

	/**
	 * Returns the IGenericNode for the leaf element with the description that you pass to this method.
	 * @param desc is the description of the leaf element that you want to get.
	 */
	public IGenericNode findListElement(String desc) throws JConfException {

		// Looks up a child by description directly on the backing node.
		return this.genericNode.getSubNode(desc);
	}

	/**
	 * Returns an array of IGenericNode for all of the leaf elements that match the regular 
	 * expression that you pass to this method.
	 * @param regex is the regular expression that represents your whole descriptiong.
	 * This method will then perform the regex match on all of the descriptions of the logical
	 * children of this instance. If matches are found, the algorithm will put each 
	 * IGenericNode for the matching logical children into the array of IGenericNode that 
	 * is returned. If there are not matches, the returned array will contain no elements. 
	 */
	public IGenericNode[] findListElementsByRegEx(String regex)
			throws JConfException {
		return this.genericNode.getAllSubNodesWithDescAsRegEx(regex);
	}

	/**
	 * Returns an array of IGenericNode for all of the leaf elements that match the description 
	 * that you pass to this method.
	 * @param desc is the name of the desired description of all of your logical children.
	 * This method will then put each IGenericNode for the matching logical children into the 
	 * array of IGenericNode that is returned. If there are not matches then the returned array will
	 * contain no elements. 
	 */
	public IGenericNode[] findListElementsByDesc(String desc)
			throws JConfException {
		return this.genericNode.getAllSubNodes(desc);
	}

	/**
	 * If this instance refers to a node in your configuration file that is referred to as a List then 
	 * this method will return an array of IGenericNode. If this instance refers to a node that is referred 
	 * to as a Leaf then the array of IGenericNode returned by this method will contain one element for each 
	 * List element that is direct child of this object.
	 */
	public IGenericNode[] getElementsInArray() {
		return this.genericNode.getListElements();
	}

	/**
	 * Returns the IGenericNode corresponding to the new element that you requested to create. 
	 */
	public IGenericNode addNewListElement() throws JConfException {
		return this.genericNode.addNewListElement();
	}

	/**
	 * Returns the IGenericNode corresponding to the new element that you requested to create. 
	 * This method creates an generic element and allows you to set its description field manually 
	 * using the description that you pass to this method.
	 */
	public IGenericNode addNewListElement(String description)
			throws JConfException {
		return this.genericNode.addNewListElement(description);
	}

	/**
	 * Removes the element represented by removeMe
	 */
	public void removeListElement(IGenericNode removeMe) throws JConfException {
		this.genericNode.removeListElement(removeMe);
	}

	/**
	 * The node held by this instance is not used. The argument named parent becomes the wrapped
	 * node of the new Name_T.
	 */
	public IName_T createTransactionalInstance(ITransactionalGenericNode parent,
			IConfigTransaction transaction) throws JConfException {
		return new Name_T(parent, transaction);
	}

	/**
	 * Returns the backing node itself, so edits made through it are visible to this wrapper.
	 */
	public IGenericNode getGenericNode() {
		return this.genericNode;
	}
}
