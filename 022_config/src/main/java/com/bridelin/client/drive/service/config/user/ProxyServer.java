/*
 * Wraps one configuration node that holds a String value, and applies changes to the node directly
 * with no transaction. Sub-node lookups and list edits are passed through as raw IGenericNode
 * objects, and the parent is wrapped as ProxySettings. createTransactionalInstance builds a
 * ProxyServer_T for a node and transaction given by the caller.
 */
package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

//This is a non-transactional model class.
public class ProxyServer implements IProxyServer {
    
    
    private IGenericNode genericNode;
    
    public ProxyServer( IGenericNode genericNode ) throws JConfException {
        // Refusing a null node here means every later call can use genericNode without a check.
        if ( null == genericNode ) {
            throw new IllegalArgumentJConfExcpetion( IllegalArgumentJConfExcpetion.canNotBeNull, 
                                                     "GenericNode was null during typed wrrapers init." );
        }
        this.genericNode = genericNode;
    }
    
    // Simple value representing this conatainer.
    public String getValue() {
        Object value = genericNode.getValue();
        if ( null == value ) {
            return null;
        } else {
            // A value that is not a String makes this cast throw ClassCastException; when there is
            // no value, null is returned.
            return ( String )value;
        }
    }
    
    public void setValue( String value ) throws JConfException {
        // The value is passed straight to the node, and no transaction is involved.
        genericNode.setValue( value );
    }
    
    // Parent.
    public ProxySettings getParent() throws JConfException {
        if ( null != genericNode.getParent() ) {
            // Each call builds a new ProxySettings, and with it that object's five child wrappers;
            // a node with no parent gives null.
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
            // The sub-node is handed back unwrapped, or null when getSubNode gives null.
            return listElement;
        }
    }
    
    public IGenericNode[] findListElementsByRegEx(
            String elementNameRegEx)
            throws JConfException {
        return genericNode.getAllSubNodesWithDescAsRegEx( elementNameRegEx );
    }
    
    public IGenericNode[] findListElementsByDesc( String elementName )
            throws JConfException {
        // Unlike ProxyList_T, this returns the node's array unchanged, with no wrapping and no
        // mapping of an empty result to null.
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
    
    public IProxyServer_T createTransactionalInstance(
            ITransactionalGenericNode tgn,
            IConfigTransaction tran ) 
            throws JConfException {
        // This object's own node is not used here; the wrapper is built only from the arguments.
        return new ProxyServer_T( 
                tgn,
                tran);
    }
    
    
    public IGenericNode getGenericNode() {
        return genericNode;
    }
    
    
}
