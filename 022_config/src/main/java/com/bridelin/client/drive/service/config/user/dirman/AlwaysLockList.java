/*
 * Presents a configuration node as a typed list of AlAppName elements, without a transaction. Each
 * finder and getter asks the held IGenericNode for child nodes and wraps each one in a new
 * AlAppName. Removal unwraps an element back to its node with getGenericNode. getParent wraps the
 * parent node as AutolockSettings, and createTransactionalInstance switches to AlwaysLockList_T
 * for edits inside an IConfigTransaction.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public
class AlwaysLockList implements IAlwaysLockList
{
    public
    AlwaysLockList( IGenericNode genericNode )
    throws JConfException
    {
        // Rejecting a null node here lets every method use genericNode without a check.
        if( genericNode == null )
        {
            throw new IllegalArgumentJConfExcpetion( IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init." );
        }
        this.genericNode = genericNode;
    }

    public
    Object getValue()
    {
        Object nodeValue = genericNode.getValue();
        if( nodeValue == null )
        {

            return null;
        }
        // The value is returned untyped; no cast is made for the list node's own value.
        return nodeValue;
    }

    public
    void setValue( Object value )
    throws JConfException
    {
        // The write reaches the node at once, with no transaction.
        genericNode.setValue( value );
    }

    public
    AutolockSettings getParent()
    throws JConfException
    {
        // A node without a parent gives null instead of an AutolockSettings.
        if( (genericNode.getParent() ) !=null )
        {
            return new AutolockSettings( genericNode.getParent() );
        }
        return null;
    }

    public
    AlAppName findListElement( String descOfSubNodeToFind )
    throws JConfException
    {
        // A missing child gives null instead of passing null to the AlAppName constructor.
        IGenericNode node = genericNode.getSubNode( descOfSubNodeToFind );
        if( node == null )
        {
            return null;
        }
        return new AlAppName( node );
    }

    public
    AlAppName[] findListElementsByRegEx( String theRegex )
    throws JConfException
    {
        AlAppName[] res;

        IGenericNode[] resNodes = genericNode.getAllSubNodesWithDescAsRegEx( theRegex );
        // A null result and an empty result both return null, so callers must check for null
        // rather than for length zero.
        if( (resNodes != null)&&( resNodes.length != 0 ) )
        {
            res = new AlAppName[resNodes.length];
            // Order is kept: res[i] wraps resNodes[i] for each i from 0 to length minus one.
            for( int currentElem = 0; currentElem < resNodes.length; currentElem++ )
            {
                res[currentElem] = new AlAppName( resNodes[currentElem] );
            }
        }
        else
        {
            return null;
        }
        
        return res;
    }

    public
    AlAppName[] findListElementsByDesc( String descOfSubNodesToFind )
    throws JConfException
    {
        AlAppName[] res;
        IGenericNode[] resNodes = genericNode.getAllSubNodes( descOfSubNodesToFind );

        // Same rule as the regex finder: no match returns null.
        if( ( resNodes != null ) && ( resNodes.length != 0 ) )
        {
            res = new AlAppName[resNodes.length];
            for( int currentElem = 0; currentElem < resNodes.length; currentElem++ )
            {
                res[currentElem] = new AlAppName( resNodes[currentElem] );
            }
        }
        else
        {
            return null;
        }
        return res;
    }

    public
    AlAppName[] getElementsInArray()
    throws JConfException
    {
        AlAppName[] res;
        IGenericNode[] resNodes = genericNode.getListElements();
        // With zero list elements this returns an empty array, unlike the finders. It expects
        // getListElements not to return null.
        res = new AlAppName[resNodes.length];
        for( int currentElem = 0; currentElem < resNodes.length; currentElem++ )
        {
            res[currentElem] = new AlAppName( resNodes[currentElem] );
        }
        return res;
    }

    public
    AlAppName addNewListElement()
    throws JConfException
    {

        // The new child is wrapped at once, so callers work with an AlAppName rather than a raw
        // node.
        IGenericNode newNode = genericNode.addNewListElement();
        return new AlAppName( newNode );
    }

    public
    AlAppName addNewListElement( String desc )
    throws JConfException
    {
        IGenericNode newNode = genericNode.addNewListElement( desc );
        return new AlAppName( newNode );
    }

    public
    void removeListElement( IAlAppName listElem )
    throws JConfException
    {
        // The element is unwrapped because the node's removeListElement takes an IGenericNode. A
        // null listElem throws NullPointerException.
        IGenericNode genericNode4Elem = listElem.getGenericNode();
        genericNode.removeListElement( genericNode4Elem );
    }

    public
    IAlwaysLockList_T createTransactionalInstance( ITransactionalGenericNode transactionalGenericNode, IConfigTransaction theTransaction )
    throws JConfException
    {
        // The new wrapper is built from the arguments alone; this instance's node plays no part.
        return new AlwaysLockList_T( transactionalGenericNode, theTransaction );
    }

    public
    IGenericNode getGenericNode()
    {
        return genericNode;
    }

    private
    IGenericNode genericNode;
}
