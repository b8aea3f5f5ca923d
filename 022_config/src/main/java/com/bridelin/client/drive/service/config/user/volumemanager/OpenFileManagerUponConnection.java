/*
 * Wraps one IGenericNode as a boolean setting inside a volume entry and forwards each call to that
 * node. getValue turns a missing value into false. getParent climbs to the enclosing
 * VolumeSettings, and createTransactionalInstance produces an OpenFileManagerUponConnection_T for
 * use under an IConfigTransaction. The wrapper keeps no state besides the node, so several
 * wrappers over one node read and write the same data.
 */
package com.bridelin.client.drive.service.config.user.volumemanager;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class OpenFileManagerUponConnection implements IOpenFileManagerUponConnection
{
    private IGenericNode genericNode;
    
    /**
     * You only need to know this if you are extending JConf, you should not be 
     * instantiating this using this constructor. Instead you should use the 
     * appropriate JConf method calls in other classes to access this instance.
     * @throws JConfException 
     */
    public OpenFileManagerUponConnection(IGenericNode genericNode) throws JConfException
    {
	// Rejecting null here lets every later method dereference genericNode without testing it
	// again.
	if(genericNode==null)
	{
		throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
	}
	this.genericNode = genericNode;
    }
    
    public boolean getValue()
    {
        Object tempValue = genericNode.getValue();
		// An unset node reads as false, so callers cannot tell an unset flag from one stored as
		// false.
		if (tempValue == null) 
		{
			return false;
		} 
        
        // Any non-null value of a type other than Boolean makes this cast throw
        // ClassCastException.
        return ((Boolean)tempValue).booleanValue();
    }
    
    public void setValue(boolean value) throws JConfException
    {
        genericNode.setValue(value);
    }
    
    public VolumeSettings getParent() throws JConfException
    {
        // A fresh VolumeSettings is built on every call, so two calls return distinct objects over
        // the same parent node. When the node has no parent, the result is null.
        if (this.genericNode.getParent() != null)
		{
			return new VolumeSettings(this.genericNode.getParent());
		}
		else
		{
			return null;
		}
    }
    
    public IGenericNode findListElement(String desc) throws JConfException
    {
        return this.genericNode.getSubNode(desc);
    }
    
    public IGenericNode[] findListElementsByRegEx(String regex) throws JConfException
    {
        return this.genericNode.getAllSubNodesWithDescAsRegEx(regex);
    }
    
    public IGenericNode[] findListElementsByDesc(String desc) throws JConfException
    {
        return this.genericNode.getAllSubNodes(desc);
    }
    
    public IGenericNode[] getElementsInArray()
    {
        return this.genericNode.getListElements();
    }
    
    public IGenericNode addNewListElement() throws JConfException
    {
        return this.genericNode.addNewListElement();
    }
    
    public IGenericNode addNewListElement(String description) throws JConfException
    {
        return this.genericNode.addNewListElement(description);
    }
    
    public void removeListElement(IGenericNode removeMe) throws JConfException
    {
        this.genericNode.removeListElement(removeMe);
    }
    
    /**
     * The parent argument, not this wrapper's own node, becomes the backing node of the new
     * transactional wrapper, together with the supplied transaction.
     */
    public IOpenFileManagerUponConnection_T createTransactionalInstance(ITransactionalGenericNode parent, IConfigTransaction transaction) throws JConfException
    {
        return new OpenFileManagerUponConnection_T(parent, transaction);
    }
    
    public IGenericNode getGenericNode()
    {
        return this.genericNode;
    }
}
