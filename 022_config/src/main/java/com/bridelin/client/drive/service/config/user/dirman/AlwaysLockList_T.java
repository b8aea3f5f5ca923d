/*
 * Transactional version of AlwaysLockList: it holds an ITransactionalGenericNode and an
 * IConfigTransaction, and wraps its child nodes as AlAppName_T. The transaction is handed to every
 * wrapper created here, both the AutolockSettings_T parent and each element. Changes made through
 * any of them are therefore recorded together. getValue and the lookups call the node without the
 * transaction, while setValue and the calls that add or remove elements pass it.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public
class AlwaysLockList_T implements IAlwaysLockList_T
{
    public
    AlwaysLockList_T( ITransactionalGenericNode transactionalGenericNode, IConfigTransaction theTransaction )
    throws JConfException
    {
        // Only the node is checked; the transaction is stored as given.
        if( transactionalGenericNode == null )
        {
            throw new IllegalArgumentJConfExcpetion( IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init." );
        }
        genericNode = transactionalGenericNode;
        transaction = theTransaction;
    }

    public
    Object getValue()
    {
        Object nodeValue = genericNode.getValue();
        if( nodeValue == null )
        {
            return null;
        }
        // The value is returned untyped, as in AlwaysLockList.
        return nodeValue;
    }

    public
    void setValue( Object value )
    throws JConfException
    {
       // Passing the transaction records this write under it rather than applying it directly.
       genericNode.setValue( transaction, value );
    }

    public
    AutolockSettings_T getParent()
    throws JConfException
    {
        if( ( genericNode.getParent() ) != null )
        {
            // The parent wrapper shares this list's transaction; a node without a parent gives
            // null.
            return new AutolockSettings_T( genericNode.getParent(), transaction );
        }
        return null;
    }
    public
    AlAppName_T findListElement( String descOfSubNodeToFind )
    throws JConfException
    {
        // A missing child becomes null instead of reaching the AlAppName_T constructor, which
        // throws for a null node.
        ITransactionalGenericNode node = genericNode.getSubNode( descOfSubNodeToFind );
        if( node == null )
        {
            return null;
        }
        return new AlAppName_T( node, transaction );
    }

    public
    AlAppName_T[] findListElementsByRegEx( String theRegex )
    throws JConfException
    {
        AlAppName_T[] res;
        ITransactionalGenericNode[] resNodes = genericNode.getAllSubNodesWithDescAsRegEx( theRegex );
        // A null or empty result becomes null, not an empty array.
        if( ( resNodes != null ) && ( resNodes.length != 0 ) )
        {
            res = new AlAppName_T[resNodes.length];
            for( int currentElem = 0; currentElem < resNodes.length; currentElem++ )
            {
                // res[i] wraps resNodes[i] with the shared transaction, keeping the node's order.
                res[currentElem] = new AlAppName_T( resNodes[currentElem], transaction );
            }
        }
        else
        {
            return null;
        }
        return res;
    }

    public
    AlAppName_T[] findListElementsByDesc( String descOfSubNodesToFind )
    throws JConfException
    {
        AlAppName_T[] res;
        ITransactionalGenericNode[] resNodes = genericNode.getAllSubNodes( descOfSubNodesToFind );
        // Same rule as the regex finder: no match returns null.
        if( ( resNodes != null ) && ( resNodes.length != 0 ) ) 
        {
            res = new AlAppName_T[resNodes.length];
            for( int currentElem = 0; currentElem < resNodes.length; currentElem++ )
            {
                res[currentElem] = new AlAppName_T( resNodes[currentElem], transaction );
            }
        }
        else
        {
            return null;
        }
        return res;
    }

    public
    AlAppName_T[] getElementsInArray()
    throws JConfException
    {
        // Expects a non-null array. Zero elements give an empty array, unlike the finders.
        ITransactionalGenericNode[] resNodes = genericNode.getListElements(); 
        AlAppName_T[] res = new AlAppName_T[resNodes.length];
        for( int currentElem = 0; currentElem < resNodes.length; currentElem++ )
        {
            res[currentElem] = new AlAppName_T( resNodes[currentElem], transaction );
        }
        return res;
    }

    public 
    AlAppName_T addNewListElement()
    throws JConfException
    {
        // The element is added within the transaction and wrapped with it, so edits to the new
        // element join the same transaction.
        ITransactionalGenericNode newNode = genericNode.addNewListElement( transaction );
        return new AlAppName_T( newNode, transaction );
    }

    public
    AlAppName_T addNewListElement( String desc )
    throws JConfException
    {
        // Same as the no-argument form, but the description is also passed to the node.
        ITransactionalGenericNode newNode = genericNode.addNewListElement( transaction, desc );
        return new AlAppName_T( newNode, transaction );
    }

    public
    void removeListElement( IAlAppName_T listElem )
    throws JConfException
    {
        // The element is unwrapped to its transactional node and removed under this list's
        // transaction. A null element throws NullPointerException.
        ITransactionalGenericNode genericNode4Elem = listElem.getGenericNode();
        genericNode.removeListElement( transaction, genericNode4Elem );
    }

    public AlwaysLockList_T createInstance( ITransactionalGenericNode transactionalGenericNode )
    throws JConfException
    {
        // The new wrapper takes this list's transaction, not one passed in.
        return new AlwaysLockList_T( transactionalGenericNode, transaction );
    }


    public
    ITransactionalGenericNode getGenericNode()
    {
        return genericNode;
    }


    //////////////////////////////////////////////////////////////////////////
    // PRIVATE
    //////////////////////////////////////////////////////////////////////////

    private ITransactionalGenericNode genericNode;
    /**
     * Package-private field holding the transaction shared with every wrapper this list creates.
     */
    IConfigTransaction transaction;

} // END: AlwaysLockList_T
