/*
 * Presents a configuration node as a typed list of AlwaysLocalFile elements, without a
 * transaction. Each finder and getter fetches raw IGenericNode children from the held node and
 * wraps each one in a new AlwaysLocalFile. Removal unwraps the element again through
 * getGenericNode. getParent wraps the parent node as DirmanSettings, and
 * createTransactionalInstance switches to AlwaysLocalFilesList_T for edits made inside an
 * IConfigTransaction.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public
class AlwaysLocalFilesList implements IAlwaysLocalFilesList
{
    public
    AlwaysLocalFilesList( IGenericNode genericNode )
    throws JConfException
    {
        // Rejecting null here lets every method use genericNode without testing it.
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
        // The list node's own value is passed through untyped; unlike the element wrapper, no cast
        // to String is made.
        return nodeValue;
    }

    public
    void setValue( Object value )
    throws JConfException
    {
        genericNode.setValue( value );
    }

    public
    DirmanSettings getParent()
    throws JConfException
    {
        if( (genericNode.getParent() ) !=null )
        {
            // A node without a parent gives null instead of a DirmanSettings.
            return new DirmanSettings( genericNode.getParent() );
        }
        return null;
    }

    public
    AlwaysLocalFile findListElement( String descOfSubNodeToFind )
    throws JConfException
    {
        // When getSubNode reports no match, the result is null rather than a wrapper around null,
        // which the AlwaysLocalFile constructor would reject with an exception.
        IGenericNode node = genericNode.getSubNode( descOfSubNodeToFind );
        if( node == null )
        {
            return null;
        }
        return new AlwaysLocalFile( node );
    }

    public
    AlwaysLocalFile[] findListElementsByRegEx( String theRegex )
    throws JConfException
    {
        AlwaysLocalFile[] res;

        IGenericNode[] resNodes = genericNode.getAllSubNodesWithDescAsRegEx( theRegex );
        // A null result and an empty result both return null, not an empty array, so callers must
        // check for null before reading the length.
        if( (resNodes != null)&&( resNodes.length != 0 ) )
        {
            res = new AlwaysLocalFile[resNodes.length];
            // Wrappers keep the node's order. With three matches, res[0] wraps resNodes[0], res[1]
            // wraps resNodes[1] and res[2] wraps resNodes[2].
            for( int currentElem = 0; currentElem < resNodes.length; currentElem++ )
            {
                res[currentElem] = new AlwaysLocalFile( resNodes[currentElem] );
            }
        }
        else
        {
            return null;
        }
        
        return res;
    }

    public
    AlwaysLocalFile[] findListElementsByDesc( String descOfSubNodesToFind )
    throws JConfException
    {
        AlwaysLocalFile[] res;
        IGenericNode[] resNodes = genericNode.getAllSubNodes( descOfSubNodesToFind );

        // Same rule as the regex finder: when nothing matches the description, the result is null.
        if( ( resNodes != null ) && ( resNodes.length != 0 ) )
        {
            res = new AlwaysLocalFile[resNodes.length];
            for( int currentElem = 0; currentElem < resNodes.length; currentElem++ )
            {
                res[currentElem] = new AlwaysLocalFile( resNodes[currentElem] );
            }
        }
        else
        {
            return null;
        }
        return res;
    }

    public
    AlwaysLocalFile[] getElementsInArray()
    throws JConfException
    {
        AlwaysLocalFile[] res;
        IGenericNode[] resNodes = genericNode.getListElements();
        // Expects getListElements to return an array. With zero entries the result is an empty
        // array, unlike the finders, which return null.
        res = new AlwaysLocalFile[resNodes.length];
        for( int currentElem = 0; currentElem < resNodes.length; currentElem++ )
        {
            res[currentElem] = new AlwaysLocalFile( resNodes[currentElem] );
        }
        return res;
    }

    public
    AlwaysLocalFile addNewListElement()
    throws JConfException
    {

        // The child node is created first and then wrapped, so the caller gets a typed element at
        // once.
        IGenericNode newNode = genericNode.addNewListElement();
        return new AlwaysLocalFile( newNode );
    }

    public
    AlwaysLocalFile addNewListElement( String desc )
    throws JConfException
    {
        IGenericNode newNode = genericNode.addNewListElement( desc );
        return new AlwaysLocalFile( newNode );
    }

    public
    void removeListElement( IAlwaysLocalFile listElem )
    throws JConfException
    {
        // The element is unwrapped to its node because the node's removeListElement takes an
        // IGenericNode. A null listElem throws NullPointerException here.
        IGenericNode genericNode4Elem = listElem.getGenericNode();
        genericNode.removeListElement( genericNode4Elem );
    }

    public
    IAlwaysLocalFilesList_T createTransactionalInstance( ITransactionalGenericNode transactionalGenericNode, IConfigTransaction theTransaction )
    throws JConfException
    {
        // The new list wrapper is built only from the arguments; this instance's node is not used.
        return new AlwaysLocalFilesList_T( transactionalGenericNode, theTransaction );
    }

    public
    IGenericNode getGenericNode()
    {
        return genericNode;
    }

    private
    IGenericNode genericNode;
}
