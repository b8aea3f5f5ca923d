/*
 * Wraps one configuration node whose value is an int port, and applies changes straight to the
 * node with no transaction. Besides the value, it passes sub-node lookups and list edits through
 * as raw IGenericNode objects. It wraps its parent as ProxySettings and can build a transactional
 * ProxyPort_T for a given node and transaction.
 */
package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

//This is a non-transactional model class.
public class ProxyPort implements IProxyPort {
    
    
    private IGenericNode genericNode;
    
    public ProxyPort( IGenericNode genericNode ) throws JConfException {
        // A null node is refused here, so every later method can use genericNode without checking
        // it.
        if ( null == genericNode ) {
            throw new IllegalArgumentJConfExcpetion( IllegalArgumentJConfExcpetion.canNotBeNull, 
                                                     "GenericNode was null during typed wrrapers init." );
        }
        this.genericNode = genericNode;
    }
    
    // Simple value representing this conatainer.
    public int getValue() {
        Object value = genericNode.getValue();
        if ( null == value ) {
            // An unset value reads as 0, the same as a stored 0, so callers cannot tell the two
            // apart through this method.
            return 0;
        } else {
            // The stored object must be an Integer; any other type makes the cast throw
            // ClassCastException.
            return ( ( Integer )value ).intValue();
        }
    }
    
    public void setValue( int value ) throws JConfException {
        genericNode.setValue( value );
    }
    
    // Parent.
    public ProxySettings getParent() throws JConfException {
        if ( null != genericNode.getParent() ) {
            // Each call builds a new ProxySettings, which also builds its five child wrappers; a
            // node with no parent gives null.
            return new ProxySettings( genericNode.getParent() );
        } else {
            return null;
        }
    }
    
    
    // containment
    
    public IGenericNode findListElement( String elementName )
            throws JConfException {
        IGenericNode listElement = genericNode.getSubNode( elementName );
        if ( listElement == null ) {
            return null;
        } else {
            return listElement;
        }
    }
    
    public IGenericNode[] findListElementsByRegEx(
            String elementNameRegEx)
            throws JConfException {
        // The node's array is passed back as it is, with no wrapping and no mapping of an empty
        // result to null.
        return genericNode.getAllSubNodesWithDescAsRegEx( elementNameRegEx );
    }
    
    public IGenericNode[] findListElementsByDesc( String elementName )
            throws JConfException {
        return genericNode.getAllSubNodes( elementName );
    }
    
    public IGenericNode[] getElementsInArray() {
        return genericNode.getListElements();
    }
    
    public IGenericNode addNewListElement() throws JConfException {
        IGenericNode iGenericNode = 
            genericNode.addNewListElement();
        return iGenericNode;
    }
    
    public IGenericNode addNewListElement( String name )
            throws JConfException {
        IGenericNode iGenericNode = 
            genericNode.addNewListElement( name );
        return iGenericNode;
    }
    
    public void removeListElement( IGenericNode removeListElement )
            throws JConfException {
        genericNode.removeListElement( removeListElement );
    }
    
    public IProxyPort_T createTransactionalInstance(
            ITransactionalGenericNode tgn,
            IConfigTransaction tran ) 
            throws JConfException {
        // This uses the given node and transaction, not this object's node, and changes nothing
        // here.
        return new ProxyPort_T( 
                tgn,
                tran);
    }
    
    
    public IGenericNode getGenericNode() {
        return genericNode;
    }
    
    
}
