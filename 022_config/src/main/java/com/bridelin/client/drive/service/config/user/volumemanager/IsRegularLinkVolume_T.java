package com.bridelin.client.drive.service.config.user.volumemanager;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * This class represents a Boolean from your configuration file.<br> 
 * It differs from IsRegularLinkVolume in that all of the opearations performed on the configuration file 
 * using instances of this class will be in the context of an IConfigTransaction.
 */
public class IsRegularLinkVolume_T implements IIsRegularLinkVolume_T
{
	/**
	 * Never null after construction. All reads and writes go through this node.
	 */
	private ITransactionalGenericNode genericNode;
	/**
	 * The constructor does not check this for null. It is passed unchanged to every write and to
	 * every wrapper this instance creates.
	 */
	IConfigTransaction transaction;
	
	/**
	 * You only need to know this if you are extending JConf, you should not be 
	 * instantiating this using this constructor. Instead you should use the 
	 * appropriate JConf method calls in other classes to access this instance.
	 * @throws JConfException 
	 */
	public IsRegularLinkVolume_T(ITransactionalGenericNode genericNode, IConfigTransaction transaction) throws JConfException
	{
		// Only the node is checked. A null transaction is accepted.
		if(genericNode==null)
		{
			throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
		}
		this.genericNode = genericNode;
		this.transaction = transaction;
	}

	/**
	 * Returns the contents of your configuration file between the tags represented by this object. 
	 * must represent a Boolean in order to work.
	 */
	public boolean getValue() 
	{
		// Reads go straight to the node without the transaction; only writes pass it.
		Object tempValue = genericNode.getValue();
		if (tempValue == null) 
		{
			// An unset node reads as false, the same as an explicit false.
			return false;
		} 
		// The stored value must be a Boolean, or a ClassCastException is thrown.
		return ((Boolean)tempValue).booleanValue();
	}

	/**
	 * Sets the contents of your configuration file between the tags represented by this object.
	 * must represent a Boolean in order to work.
	 */
	public void setValue(boolean value) throws JConfException 
	{
		// The write is recorded against this wrapper's transaction.
		genericNode.setValue(transaction, value);
	}

	/**
	 * Returns the ITypeTransactionalFullWrapper that is the logical parent of this instance.
	 * <br>Parent's parent will be a ConfigTop or a transactionlList
	 */
	public VolumeSettings_T getParent() throws JConfException 
	{
		if (this.genericNode.getParent() != null) 
		{
			// The parent wrapper shares this instance's transaction, so edits made through the
			// parent use the same transaction. A root node yields null.
			return new VolumeSettings_T(this.genericNode.getParent(),transaction);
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
	public ITransactionalGenericNode findListElement(String desc) throws JConfException 
	{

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
	public ITransactionalGenericNode[] findListElementsByRegEx(String regex) throws JConfException
	{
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
	public ITransactionalGenericNode[] findListElementsByDesc(String desc) throws JConfException
	{
		return this.genericNode.getAllSubNodes(desc);
	}

	/**
	 * If this instance refers to a node in your configuration file that is referred to as a List then 
	 * this method will return an array of IGenericNode. If this instance refers to a node that is referred 
	 * to as a Leaf then the array of IGenericNode returned by this method will contain one element for each 
	 * List element that is direct child of this object.
	 */
	public ITransactionalGenericNode[] getElementsInArray() 
	{
		return this.genericNode.getListElements();
	}

	/**
	 * Returns an IGenericNode that represents the list element that you created by
	 * calling this method.
	 */
	public ITransactionalGenericNode addNewListElement() throws JConfException
	{
		// The new element is created within this wrapper's transaction.
		return this.genericNode.addNewListElement(this.transaction);
	}
	
	/**
	 * Returns an IGenericNode that represents the list element that you created by
	 * calling this method.
	 */
	public ITransactionalGenericNode addNewListElement(String description) throws JConfException
	{
		return this.genericNode.addNewListElement(this.transaction, description);
	}
	
	/**
	 * Removes the element represented by removeMe
	 */
	public void removeListElement(ITransactionalGenericNode removeMe) throws JConfException
	{
		// Removal goes through the same transaction as other writes made by this wrapper.
		this.genericNode.removeListElement(this.transaction, removeMe);
	}
	
	/**
	 * Creates a new instance of IsRegularLinkVolume_T using genericNode as its backing engine.
	 */
	public IsRegularLinkVolume_T createInstance(ITransactionalGenericNode genericNode) throws JConfException
	{
		// Wraps a different node while sharing this instance's transaction.
		return new IsRegularLinkVolume_T(genericNode, this.transaction);
	}
	
	/**
	 * Returns the backing node itself, not a copy.
	 */
	public ITransactionalGenericNode getGenericNode()
	{
		return this.genericNode;
	}
}
