/*
 * Presents one integer setting, held in a transactional generic node, as a typed view whose writes
 * all go through the transaction given at construction. Reads unwrap the node's value to an int.
 * Writes and list edits pass the stored transaction to the node, while lookups hand back raw
 * sub-nodes rather than typed wrappers. getParent and createInstance build new wrappers that reuse
 * this transaction, so moving up or across the tree keeps every later write in the same
 * transaction.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class CheckBeforeOpenTimeout_T implements ICheckBeforeOpenTimeout_T
{
    private ITransactionalGenericNode genericNode;
    /**
     * Stored exactly as passed, even null, because only the node is checked; every write and list
     * edit below hands it to the node.
     */
    IConfigTransaction transaction;

    public CheckBeforeOpenTimeout_T(ITransactionalGenericNode _node, IConfigTransaction _transaction) throws JConfException
    {
        // Rejecting a null node here lets every other method call genericNode without its own
        // check.
        if (_node==null)
        {
            throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
        }

        genericNode = _node;
        transaction = _transaction;
    }

    public int getValue()
    {
        Object ret= genericNode.getValue();
        // An unset node reads as 0, so a caller cannot tell an unset timeout from one stored as 0.
        if (ret==null)
        {
            return 0;
        }
        else
        {
            // The stored object has to be an Integer; any other type makes this cast throw
            // ClassCastException.
            return ((Integer)ret).intValue();
        }
    }

    public void setValue(int _value) throws JConfException
    {
        genericNode.setValue(transaction, _value);
    }

    public SharingLevelSettings_T getParent() throws JConfException
    {
        // A node with no parent yields null instead of a wrapper. The parent is wrapped as
        // SharingLevelSettings_T with this wrapper's transaction.
        if(genericNode.getParent()!=null)
        {
            return new SharingLevelSettings_T(genericNode.getParent(), transaction);
        }
        else
        {
            return null;
        }
    }

    public ITransactionalGenericNode findListElement(java.lang.String _desc) throws JConfException
    {
        return genericNode.getSubNode(_desc);
    }

    public ITransactionalGenericNode[] findListElementsByRegEx(java.lang.String _desc) throws JConfException
    {
        return genericNode.getAllSubNodesWithDescAsRegEx(_desc);
    }

    public ITransactionalGenericNode[] findListElementsByDesc(java.lang.String _desc) throws JConfException
    {
        return genericNode.getAllSubNodes(_desc);
    }

    /** If this node is an array, it returns a list of all the elements in this array.*/
    public ITransactionalGenericNode[] getElementsInArray()
    {
        return genericNode.getListElements();
    }

    /** adds a new list element and return that element*/
    public ITransactionalGenericNode addNewListElement() throws JConfException
    {
        return genericNode.addNewListElement(transaction);
    }

    /** adds a new list element with the given description and return that element */
    public ITransactionalGenericNode addNewListElement(String _description) throws JConfException
    {
        return genericNode.addNewListElement(transaction, _description);
    }

    public void removeListElement(ITransactionalGenericNode _genericNodeToRemove)throws JConfException
    {
        genericNode.removeListElement(transaction, _genericNodeToRemove);
    }

    public CheckBeforeOpenTimeout_T createInstance(ITransactionalGenericNode _node) throws JConfException
    {
        // The new wrapper shares this wrapper's transaction, so its writes join the same
        // transaction rather than a separate one.
        return new CheckBeforeOpenTimeout_T(_node, transaction);
    }

    public ITransactionalGenericNode getGenericNode() {
        return genericNode;
    }

}
