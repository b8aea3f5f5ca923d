package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * Untyped view of a node with no transaction. It also holds a wrapper for the node's "Bridelin"
 * sub-node.
 */
public class Custom implements ICustom
{
    private IGenericNode genericNode;
    private Bridelin _bridelin;

    public Custom(IGenericNode _node) throws JConfException
    {
        // This check must come before the sub-node lookup below, which dereferences the node.
        if (_node==null)
        {
            throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
        }

        genericNode = _node;
        // The child wrapper is built once, so getBridelin always returns this same object. A failure
        // in the lookup or in the wrapper propagates out of this constructor.
        _bridelin = new Bridelin(genericNode.getSubNode("Bridelin"));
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
        genericNode.setValue(_value);
    }

    public GlobalSettings getParent() throws JConfException
    {
        if(genericNode.getParent()!=null)
        {
            // Builds a fresh GlobalSettings on each call, so two calls give distinct objects for
            // the same node.
            return new GlobalSettings(genericNode.getParent());
        }
        else
        {
            return null;
        }
    }
    public Bridelin getBridelin()
    {
        return _bridelin;
    }

    public IGenericNode findListElement(java.lang.String _desc) throws JConfException
    {
        return genericNode.getSubNode(_desc);
    }

    public IGenericNode[] findListElementsByRegEx(java.lang.String _desc) throws JConfException
    {
        return genericNode.getAllSubNodesWithDescAsRegEx(_desc);
    }

    public IGenericNode[] findListElementsByDesc(java.lang.String _desc) throws JConfException
    {
        return genericNode.getAllSubNodes(_desc);
    }

    /** If this node is an array, it returns a list of all the elements in this array.*/
    public IGenericNode[] getElementsInArray()
    {
        return genericNode.getListElements();
    }

    /** adds a new list element and return that element*/
    public IGenericNode addNewListElement() throws JConfException
    {
        return genericNode.addNewListElement();
    }

    /** adds a new list element with the given description and return that element */
    public IGenericNode addNewListElement(String _description) throws JConfException
    {
        return genericNode.addNewListElement(_description);
    }

    public void removeListElement(IGenericNode _genericNodeToRemove)throws JConfException
    {
        genericNode.removeListElement(_genericNodeToRemove);
    }

    /**
     * The transactional view is built only from the arguments, including its own Bridelin_T child
     * from the given node.
     */
    public ICustom_T createTransactionalInstance(ITransactionalGenericNode _node, IConfigTransaction _transaction) throws JConfException
    {
        return new Custom_T(_node, _transaction);
    }

    public IGenericNode getGenericNode() {
        return genericNode;
    }

}
