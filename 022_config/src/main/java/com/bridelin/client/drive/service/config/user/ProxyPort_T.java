/*
 * Transactional counterpart of ProxyPort: it wraps one node whose value is an int port and passes
 * the transaction t, kept at construction, to every change. setValue, the add methods and
 * removeListElement take t, while reads and lookups do not. The list operations return raw
 * ITransactionalGenericNode objects. The wrappers made by getParent and createInstance share the
 * same t.
 */
package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

// This is a transactional mmodel class.
public class ProxyPort_T implements IProxyPort_T {
    
    private ITransactionalGenericNode genericNode;
    /**
     * This field is package-private, and the same transaction is handed to every change and to
     * every wrapper made here.
     */
    IConfigTransaction t;
    
    public ProxyPort_T(ITransactionalGenericNode genericNode, IConfigTransaction t ) throws JConfException {
        if ( null == genericNode ) {
            throw new IllegalArgumentJConfExcpetion( IllegalArgumentJConfExcpetion.canNotBeNull, 
                                                     "GenericNode was null during typed wrrapers init." );
        }
        this.genericNode = genericNode;
        this.t = t;
    }
    
    // Simple value representing this conatainer.
    public int getValue() {
        Object value = genericNode.getValue();
        if ( null == value ) {
            // A missing value and a stored 0 both read as 0 here.
            return 0;
        } else {
            // Only an Integer value is accepted; any other type makes the cast throw
            // ClassCastException.
            return ( ( Integer )value ).intValue();
        }
    }
    
    public void setValue( int value ) throws JConfException {
        // The int is handed to the node together with t, so the change belongs to that
        // transaction.
        genericNode.setValue( t, value );
    }
    
    // Parent.
    public ProxySettings_T getParent() throws JConfException {
        if ( null != genericNode.getParent() ) {
            // A new ProxySettings_T with the same t is built on each call; a node with no parent
            // gives null.
            return new ProxySettings_T( genericNode.getParent(), t );
        } else {
            return null;
        }
    }
    
    
    // containment
    
    public ITransactionalGenericNode findListElement( String elementName )
            throws JConfException {
        ITransactionalGenericNode listElement = genericNode.getSubNode( elementName );
        if ( listElement == null ) {
            return null;
        } else {
            return listElement;
        }
    }
    
    public ITransactionalGenericNode[] findListElementsByRegEx(
            String elementNameRegEx)
            throws JConfException {
        return genericNode.getAllSubNodesWithDescAsRegEx( elementNameRegEx );
    }
    
    public ITransactionalGenericNode[] findListElementsByDesc( String elementName )
            throws JConfException {
        return genericNode.getAllSubNodes( elementName );
    }
    
    public ITransactionalGenericNode[] getElementsInArray() {
        return genericNode.getListElements();
    }
    
    public ITransactionalGenericNode addNewListElement() throws JConfException {
        // The new element is created under t and returned as a raw node, not as a typed wrapper.
        ITransactionalGenericNode iGenericNode = 
            genericNode.addNewListElement( t );
        return iGenericNode;
    }
    
    public ITransactionalGenericNode addNewListElement( String name )
            throws JConfException {
        ITransactionalGenericNode iGenericNode = 
            genericNode.addNewListElement( t, name );
        return iGenericNode;
    }
    
    public void removeListElement( ITransactionalGenericNode removeListElement )
            throws JConfException {
        genericNode.removeListElement( t, removeListElement );
    }
    
    public ProxyPort_T createInstance( ITransactionalGenericNode genericNode ) throws JConfException {
        // The new wrapper shares t with this object, so both wrappers work in one transaction.
        return new ProxyPort_T( genericNode, t );
    }
    
    
    public ITransactionalGenericNode getGenericNode() {
        return genericNode;
    }
    
    
}
