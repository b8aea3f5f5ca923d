/*
 * Transactional counterpart of AlwaysLocalFile: it wraps an ITransactionalGenericNode together
 * with the IConfigTransaction it was created with. Reads go to the node directly. Each change
 * (setValue, adding or removing list elements) passes the stored transaction to the node, so the
 * change is recorded under that transaction. getParent and createInstance hand the same
 * transaction to the wrappers they create, so every object reached from one instance shares it.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public
class AlwaysLocalFile_T implements IAlwaysLocalFile_T
{
    public
    AlwaysLocalFile_T( ITransactionalGenericNode transactionalGenericNode, IConfigTransaction theTransaction )
    throws JConfException
    {
        // Only the node is checked; the transaction is stored as given, even when it is null.
        if( transactionalGenericNode == null )
        {
            throw new IllegalArgumentJConfExcpetion( IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init." );
        }
        this.genericNode = transactionalGenericNode;
        transaction = theTransaction;
    }

    public
    String getValue()
    {
        Object nodeValue = genericNode.getValue();
        if( nodeValue == null )
        {

            return null;
        }
        // As in the non-transactional wrapper, a value that is not a String makes this cast throw
        // ClassCastException, and a null value is returned as null.
        return ( String )nodeValue;
    }

    public
    void setValue( String value )
    throws JConfException
    {
        // Passing the transaction is what ties this write to it. The non-transactional wrapper
        // calls setValue(value) with no transaction.
        genericNode.setValue( transaction, value );
    }

    public
    AlwaysLocalFilesList_T getParent()
    throws JConfException
    {
        if( (genericNode.getParent() ) !=null )
        {
            // The parent list wrapper gets this wrapper's transaction, so edits made through the
            // parent land in the same transaction.
            return new AlwaysLocalFilesList_T( genericNode.getParent(), transaction );
        }
        return null;
    }


    public
    ITransactionalGenericNode findListElement( String descOfSubNodeToFind )
    throws JConfException
    {
        // Lookups take no transaction; only calls that change the tree pass one.
        return genericNode.getSubNode( descOfSubNodeToFind );
    }

    public
    ITransactionalGenericNode[] findListElementsByRegEx( String theRegex )
    throws JConfException
    {
        return genericNode.getAllSubNodesWithDescAsRegEx( theRegex );
    }

    public
    ITransactionalGenericNode[] findListElementsByDesc( String descOfSubNodesToFind )
    throws JConfException
    {
        return genericNode.getAllSubNodes( descOfSubNodesToFind );
    }

    public
    ITransactionalGenericNode[] getElementsInArray()
    {
        return genericNode.getListElements();
    }

    public
    ITransactionalGenericNode addNewListElement()
    throws JConfException
    {
        // Both overloads add the element under the stored transaction and return the raw node, not
        // a typed wrapper.
        return genericNode.addNewListElement( transaction );
    }

    public
    ITransactionalGenericNode addNewListElement( String elementDesc )
    throws JConfException
    {
        return genericNode.addNewListElement( transaction, elementDesc );
    }

    public
    void removeListElement( ITransactionalGenericNode listElement )
    throws JConfException
    {
       genericNode.removeListElement( transaction, listElement );
    }

    public AlwaysLocalFile_T createInstance( ITransactionalGenericNode transactionalGenericNode )
    throws JConfException
    {
        // The argument node is wrapped with this instance's transaction. Compare
        // AlwaysLocalFile.createTransactionalInstance, which takes the transaction as a parameter.
        return new AlwaysLocalFile_T( transactionalGenericNode, transaction );
    }

    public
    ITransactionalGenericNode getGenericNode()
    {
        // AlwaysLocalFilesList_T.removeListElement uses this to get the node it removes under its
        // transaction.
        return genericNode;
    }

    //////////////////////////////////////////////////////////////////////////
    // PRIVATE
    //////////////////////////////////////////////////////////////////////////

    private ITransactionalGenericNode genericNode;
    /**
     * Package-private field holding the transaction under which every write on this wrapper, and
     * on wrappers derived from it, is recorded.
     */
    IConfigTransaction transaction;

} // END: AlwaysLocalFile_T
