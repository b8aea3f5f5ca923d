/*
 * Wraps a configuration node that holds a list of proxy entries, so that every change goes through
 * one transaction. The constructor checks the node, keeps the transaction t and builds the
 * autodetectProxyCreds child wrapper once. The finders and getElementsInArray turn sub-nodes into
 * ProxySettings_T wrappers, and the add methods create a node under t and wrap it. Each wrapper
 * this class makes, including the parent and createInstance results, gets the same t, so changes
 * made through any of them land in one transaction. Reads go straight to the node; only setValue,
 * the add methods and removeListElement pass t.
 */
package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

// This is a transactional mmodel class.
public class ProxyList_T implements IProxyList_T {
    
    private ITransactionalGenericNode genericNode;
    /**
     * This transaction is handed to every mutating node call and to every wrapper this class
     * creates; it is package-private, so same-package code can read it.
     */
    IConfigTransaction t;
    private AutodetectProxyCreds_T _autodetectProxyCreds;
    
    public ProxyList_T( ITransactionalGenericNode genericNode, IConfigTransaction t ) throws JConfException {
        if ( null == genericNode ) {
            throw new IllegalArgumentJConfExcpetion( IllegalArgumentJConfExcpetion.canNotBeNull, 
                                                     "GenericNode was null during typed wrrapers init." );
        }
        this.genericNode = genericNode;
        this.t = t;
        // The child wrapper is built once here, and getAutodetectProxyCreds_T returns this same
        // instance on every call instead of reading the sub-node again.
        _autodetectProxyCreds = new AutodetectProxyCreds_T( this.genericNode.getSubNode( "autodetectProxyCreds" ),
                                                            t );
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
        genericNode.setValue( t, o );
    }
    
    // Parent.
    public UserSettings_T getParent() throws JConfException {
        // Each call makes a new UserSettings_T over the parent node on the same t; a node with no
        // parent gives null.
        if ( null != genericNode.getParent() ) {
            return new UserSettings_T( genericNode.getParent(), t );
        } else {
            return null;
        }
    }
    
    // containment
    public AutodetectProxyCreds_T getAutodetectProxyCreds_T() {
        return _autodetectProxyCreds;
    }
    
    public ProxySettings_T findListElement( String elementName )
            throws JConfException {
        ITransactionalGenericNode listElement = genericNode.getSubNode( elementName );
        // When getSubNode returns null, null is passed on instead of a wrapper.
        if ( listElement == null ) {
            return null;
        } else {
            return new ProxySettings_T( 
                    listElement, 
                    t);
        }
    }
    
    public ProxySettings_T[] findListElementsByRegEx(
            String elementNameRegEx)
            throws JConfException {
        ITransactionalGenericNode[] iGenericNodes = genericNode.getAllSubNodesWithDescAsRegEx( elementNameRegEx );
        // A null result and an empty result are both returned as null, so callers must check for
        // null, not for length. If two sub-nodes match, the result is a two-element array of
        // wrappers in the order the node gave them.
        if ( iGenericNodes == null || iGenericNodes.length == 0) {
            return null;
        } else {
            ProxySettings_T[] listElements = 
                new ProxySettings_T[iGenericNodes.length];
            for ( int i = 0; i < iGenericNodes.length; i++) {
                listElements[i] =    new ProxySettings_T(
                        iGenericNodes[i],
                        t);
            }
            return listElements;
        }
    }
    
    public ProxySettings_T[] findListElementsByDesc( String elementName )
            throws JConfException {
        ITransactionalGenericNode[] iGenericNodes = genericNode.getAllSubNodes( elementName );
        if ( iGenericNodes == null || iGenericNodes.length == 0) {
            return null;
        } else {
            ProxySettings_T[] listElements = 
                new ProxySettings_T[iGenericNodes.length];
            for ( int i = 0; i < iGenericNodes.length; i++) {
                listElements[i] =    new ProxySettings_T(
                        iGenericNodes[i],
                        t);
            }
            return listElements;
        }
    }
    
    public ProxySettings_T[] getElementsInArray() throws JConfException {
        ITransactionalGenericNode[] iGenericNodes =genericNode.getListElements();
        // Unlike the find methods, an empty list yields a zero-length array, not null.
        ProxySettings_T[] listElements =new ProxySettings_T[iGenericNodes.length];
        for ( int i = 0; i < iGenericNodes.length; i++) {
            listElements[i] =new ProxySettings_T(
                    iGenericNodes[i],
                    t);
        }
        return listElements;
    }
    
    public ProxySettings_T addNewListElement() throws JConfException {
        ITransactionalGenericNode iGenericNode = 
            genericNode.addNewListElement( t );
        return new ProxySettings_T(
                iGenericNode,
                t);
    }
    
    public ProxySettings_T addNewListElement( String name )
            throws JConfException {
        ITransactionalGenericNode iGenericNode = 
            genericNode.addNewListElement( t, name );
        return new ProxySettings_T(
                iGenericNode,
                t);
    }
    
    public void removeListElement( IProxySettings_T removeListElement )
            throws JConfException {
        // The element is unwrapped to its node, so any IProxySettings_T is accepted, and the
        // removal is recorded under this wrapper's t rather than under the element's own.
        ITransactionalGenericNode internalTE = removeListElement.getGenericNode();
        genericNode.removeListElement( t, internalTE );
    }
    
    // Wraps the given node in this transaction.
    public ProxyList_T createInstance( ITransactionalGenericNode genericNode ) throws JConfException {
        // The new wrapper shares t, so changes made through it join the same transaction.
        return new ProxyList_T( genericNode, t );
    }
    
    public ITransactionalGenericNode getGenericNode() {
        return genericNode;
    }
    
    
}
