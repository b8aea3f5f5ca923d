/*
 * Wraps one proxy entry node with no transaction and gives typed access to its five children:
 * username, port, server, usage and password. The constructor builds one wrapper for each named
 * sub-node, and the getters return those same objects, so each child is looked up only once.
 * Value, list and lookup calls go straight to the node and return raw IGenericNode objects.
 * getParent wraps the parent as ProxyList, and createTransactionalInstance builds a
 * ProxySettings_T for a node and transaction the caller supplies.
 */
package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

//This is a non-transactional model class.
public class ProxySettings implements IProxySettings {
    
    
    private IGenericNode genericNode;
    private ProxyUsername _proxyUsername;
    private ProxyPort _proxyPort;
    private ProxyServer _proxyServer;
    private ProxyUsage _proxyUsage;
    private ProxyPassword _proxyPassword;
    
    public ProxySettings( IGenericNode genericNode ) throws JConfException {
        if ( null == genericNode ) {
            throw new IllegalArgumentJConfExcpetion( IllegalArgumentJConfExcpetion.canNotBeNull, 
                                                     "GenericNode was null during typed wrrapers init." );
        }
        this.genericNode = genericNode;
        // The children are built in this order. If getSubNode gives null for proxyPort,
        // proxyServer or proxyPassword, that wrapper's constructor throws
        // IllegalArgumentJConfExcpetion and this object is never created. The getters return these
        // stored wrappers and do not look the sub-nodes up again.
        _proxyUsername = new ProxyUsername( this.genericNode.getSubNode( "proxyUsername" ) );
        _proxyPort = new ProxyPort( this.genericNode.getSubNode( "proxyPort" ) );
        _proxyServer = new ProxyServer( this.genericNode.getSubNode( "proxyServer" ) );
        _proxyUsage = new ProxyUsage( this.genericNode.getSubNode( "proxyUsage" ) );
        _proxyPassword = new ProxyPassword( this.genericNode.getSubNode( "proxyPassword" ) );
    }
    
    // Simple value representing this conatainer.
    public Object getValue() {
        Object value = genericNode.getValue();
        if ( null == value ) {
            return null;
        } else {
            return value;
        }
    }
    
    public void setValue( Object o ) throws JConfException {
        genericNode.setValue( o );
    }
    
    // Parent.
    public ProxyList getParent() throws JConfException {
        if ( null != genericNode.getParent() ) {
            // A new ProxyList is built on each call; a node with no parent gives null.
            return new ProxyList( genericNode.getParent() );
        } else {
            return null;
        }
    }
    
    // containment
    public ProxyUsername getProxyUsername() {
        return _proxyUsername;
    }
    
    // containment
    public ProxyPort getProxyPort() {
        return _proxyPort;
    }
    
    // containment
    public ProxyServer getProxyServer() {
        return _proxyServer;
    }
    
    // containment
    public ProxyUsage getProxyUsage() {
        return _proxyUsage;
    }
    
    // containment
    public ProxyPassword getProxyPassword() {
        return _proxyPassword;
    }
    
    public IGenericNode findListElement( String elementName )
            throws JConfException {
        IGenericNode listElement = genericNode.getSubNode( elementName );
        if ( listElement == null ) {
            return null;
        } else {
            // This returns the raw sub-node, or null when getSubNode gives null; no typed wrapper
            // is made, even for the five known children.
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
        return genericNode.getAllSubNodes( elementName );
    }
    
    public IGenericNode[] getElementsInArray() {
        // The node's array is returned as it is: nothing is wrapped, and an empty result is not
        // mapped to null.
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
    
    // Transactional wrapper for this node.
    public IProxySettings_T createTransactionalInstance(
            ITransactionalGenericNode tgn,
            IConfigTransaction tran ) 
            throws JConfException {
        // The wrapper is built from the arguments alone; this object's node and stored children
        // are not used.
        return new ProxySettings_T( 
                tgn,
                tran);
    }
    
    
    public IGenericNode getGenericNode() {
        return genericNode;
    }
    
    
}
