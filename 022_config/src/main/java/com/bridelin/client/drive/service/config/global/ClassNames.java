/*
 * Gives a string view of a plain generic node that has no transaction, so setValue and the list
 * edits act on the node directly. getParent wraps the parent node as PluginList, and lookups
 * return raw nodes. createTransactionalInstance is the way into the transactional ClassNames_T
 * form. It builds that form only from its arguments, not from the node this wrapper holds.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class ClassNames implements IClassNames
{
    private IGenericNode genericNode;

    public ClassNames(IGenericNode _node) throws JConfException
    {
        // Refusing null here means no method below needs to guard genericNode.
        if (_node==null)
        {
            throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
        }

        genericNode = _node;
    }

    public String getValue()
    {
        Object ret= genericNode.getValue();
        // Both branches give the same result for null, so an unset node reads as null.
        if (ret==null)
        {
            return (String)null;
        }
        else
        {
            // The node's value must be a String; any other type makes this cast throw
            // ClassCastException.
            return (String)ret;
        }
    }

    public void setValue(String _value) throws JConfException
    {
        // No transaction is involved, so the change goes to the node as soon as this returns
        // normally.
        genericNode.setValue(_value);
    }

    public PluginList getParent() throws JConfException
    {
        // Returns null when the node has no parent. Otherwise it wraps the parent in a new
        // PluginList each call.
        if(genericNode.getParent()!=null)
        {
            return new PluginList(genericNode.getParent());
        }
        else
        {
            return null;
        }
    }

    /**
     * Hands back the raw sub-node, not a typed wrapper; the caller wraps it if needed.
     */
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

    public IClassNames_T createTransactionalInstance(ITransactionalGenericNode _node, IConfigTransaction _transaction) throws JConfException
    {
        // Ignores this wrapper's own node: the result views _node inside _transaction, which may
        // be a different node entirely.
        return new ClassNames_T(_node, _transaction);
    }

    public IGenericNode getGenericNode() {
        return genericNode;
    }

}
