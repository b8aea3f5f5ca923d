package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * Untyped view of a transactional node, plus a wrapper for its "Bridelin" sub-node. Both use the
 * same transaction.
 */
public class Custom_T implements ICustom_T
{
    private ITransactionalGenericNode genericNode;
    IConfigTransaction transaction;
    private Bridelin_T _bridelin;

    public Custom_T(ITransactionalGenericNode _node, IConfigTransaction _transaction) throws JConfException
    {
        // This check must come before the sub-node lookup below, which dereferences the node. A
        // null transaction is not checked.
        if (_node==null)
        {
            throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
        }

        genericNode = _node;
        transaction = _transaction;
        // Built once with the constructor's transaction, so child writes land in the same
        // transaction as this wrapper. A failure here propagates out of the constructor.
        _bridelin = new Bridelin_T(genericNode.getSubNode("Bridelin"), _transaction);
    }

    public Object getValue()
    {
        Object ret= genericNode.getValue();
        // There is no cast here, so a value of any type comes back exactly as stored, null
        // included.
        if (ret==null)
        {
            return (Object)null;
        }
        else
        {
            return ret;
        }
    }

    public void setValue(Object _value) throws JConfException
    {
        // Any object is passed on. No type check happens here.
        genericNode.setValue(transaction, _value);
    }

    public GlobalSettings_T getParent() throws JConfException
    {
        if(genericNode.getParent()!=null)
        {
            // Builds a new GlobalSettings_T on each call with this transaction, so two calls
            // return distinct objects.
            return new GlobalSettings_T(genericNode.getParent(), transaction);
        }
        else
        {
            return null;
        }
    }

    /**
     * Always returns the child built in the constructor, never a fresh one.
     */
    public Bridelin_T getBridelin_T()
    {
        return _bridelin;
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

    public Custom_T createInstance(ITransactionalGenericNode _node) throws JConfException
    {
        // The new wrapper, and its Bridelin_T child, join this wrapper's transaction.
        return new Custom_T(_node, transaction);
    }

    public ITransactionalGenericNode getGenericNode() {
        return genericNode;
    }

}
