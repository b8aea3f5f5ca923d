/*
 * Wraps one configuration node as a String-valued list element and passes every read and write
 * straight to the held IGenericNode, without a transaction. AlwaysLocalFilesList builds these
 * around its child nodes. getParent goes the other way by wrapping the node's parent in a new
 * AlwaysLocalFilesList. createTransactionalInstance hands off to AlwaysLocalFile_T, which sends
 * writes through an IConfigTransaction instead.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public
class AlwaysLocalFile implements IAlwaysLocalFile
{
    public
    AlwaysLocalFile( IGenericNode genericNode )
    throws JConfException
    {
        // Rejecting null here means no later method has to test genericNode. A null node fails at
        // construction with a JConfException subtype instead of failing later with a
        // NullPointerException.
        if( genericNode == null )
        {
            throw new IllegalArgumentJConfExcpetion( IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init." );
        }
        this.genericNode = genericNode;
    }

    public
    String getValue()
    {
        Object nodeValue = genericNode.getValue();
        if( nodeValue == null )
        {
            return null;
        }
        // A stored value that is not a String makes this cast throw ClassCastException. A null
        // value is returned as null.
        return ( String )nodeValue;
    }

    public
    void setValue( String value )
    throws JConfException
    {
        // The write goes to the node at once with no transaction. Use createTransactionalInstance
        // when the change must belong to an IConfigTransaction.
        genericNode.setValue( value );
    }

    public
    AlwaysLocalFilesList getParent()
    throws JConfException
    {
        // A node without a parent gives null instead of a list wrapper around nothing.
        if( (genericNode.getParent() ) !=null )
        {
            return new AlwaysLocalFilesList( genericNode.getParent() );
        }
        return null;
    }

    public
    IGenericNode findListElement( String elementDesc )
    throws JConfException
    {
        // Unlike the list wrapper's finders, these lookups return raw IGenericNode objects rather
        // than typed wrappers.
        return genericNode.getSubNode( elementDesc );
    }

    public
    IGenericNode[] findListElementsByRegEx( String theRegex )
    throws JConfException
    {
        return genericNode.getAllSubNodesWithDescAsRegEx( theRegex );
    }

    public
    IGenericNode[] findListElementsByDesc( String elementDesc )
    throws JConfException
    {
        return genericNode.getAllSubNodes( elementDesc );
    }

    public
    IGenericNode[] getElementsInArray()
    {
        return genericNode.getListElements();
    }

    public
    IGenericNode addNewListElement()
    throws JConfException
    {
        return genericNode.addNewListElement();
    }

    public
    IGenericNode addNewListElement( String desc )
    throws JConfException
    {
        return genericNode.addNewListElement( desc );
    }

    public
    void removeListElement( IGenericNode listElement )
    throws JConfException
    {
        genericNode.removeListElement( listElement );
    }



    public
    IAlwaysLocalFile_T createTransactionalInstance( ITransactionalGenericNode transactionalGenericNode, IConfigTransaction theTransaction )
    throws JConfException
    {
        // The new wrapper is built only from the arguments; this instance's own node is not used.
        return new AlwaysLocalFile_T( transactionalGenericNode, theTransaction );
    }

    public
    IGenericNode getGenericNode()
    {
        // AlwaysLocalFilesList.removeListElement uses this to unwrap the element back to its node.
        return genericNode;
    }

    private
    IGenericNode genericNode;

} // END: AlwaysLocalFile
