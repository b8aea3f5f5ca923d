/*
 * Transactional counterpart of ProtocolSettings: it wraps a transactional node and routes every
 * write, list addition and removal through the transaction t given at construction. The
 * constructor resolves the four children by fixed name and wraps each one as a transactional
 * wrapper that shares t, so the subtree reached from here works in one transaction. getParent and
 * createInstance also pass t on, while reads and lookups call the node without it.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class ProtocolSettings_T implements IProtocolSettings_T
{ 
        /**
         * Required; the constructor throws IllegalArgumentJConfExcpetion for null, so the methods
         * use it unguarded.
         */
        private ITransactionalGenericNode genericNode;        
        /**
         * Shared with every child and parent wrapper built here; no null check is made on it.
         */
        IConfigTransaction t;                   
        private WebDAV_T _webDAV;        
        private ConnectTimeout_T _connectTimeout;        
        private DefaultMethodTimeout_T _defaultMethodTimeout;        
        private LocalConnectivityRecoveryTimeout_T _localConnectivityRecoveryTimeout;        

        public ProtocolSettings_T(ITransactionalGenericNode genericNode, IConfigTransaction t) throws JConfException
        {
                if (genericNode == null) throw new IllegalArgumentJConfExcpetion(  IllegalArgumentJConfExcpetion.canNotBeNull,"GenericNode was null during typed wrrapers init."  );
                this.genericNode = genericNode;                
                this.t = t;
                        // Each child is built once with the same t, so a value set through
                        // getConnectTimeout_T() and one set through setValue here go into the same
                        // transaction.
                        _webDAV = new WebDAV_T( this.genericNode.getSubNode("webDAV"), t );
                        _connectTimeout = new ConnectTimeout_T( this.genericNode.getSubNode("connectTimeout"), t );
                        _defaultMethodTimeout = new DefaultMethodTimeout_T( this.genericNode.getSubNode("defaultMethodTimeout"), t );
                        _localConnectivityRecoveryTimeout = new LocalConnectivityRecoveryTimeout_T( this.genericNode.getSubNode("localConnectivityRecoveryTimeout"), t );
                        
        }
        public Object getValue()                       
        {
                Object obj = genericNode.getValue();
                // The raw value is returned as stored, null included.
                if (obj == null) return null;
                return obj;
        }
        public void setValue( Object value ) throws JConfException
        {
                // Recorded through t, rather than written directly as ProtocolSettings does.
                genericNode.setValue(t, value);                 
        }

        public DirmanSettings_T getParent() throws JConfException                         
        {
                // Null at the root; otherwise a new DirmanSettings_T is built over the parent node
                // with this t, anew on each call.
                if (genericNode.getParent()!=null)
                {
                        DirmanSettings_T obj = new DirmanSettings_T(genericNode.getParent(),t);            
                        return obj;
                }
                return null;                
        }

        public WebDAV_T getWebDAV_T()
        {
                return _webDAV;
        }        

        public ConnectTimeout_T getConnectTimeout_T()
        {
                return _connectTimeout;
        }        

        public DefaultMethodTimeout_T getDefaultMethodTimeout_T()
        {
                return _defaultMethodTimeout;
        }        

        public LocalConnectivityRecoveryTimeout_T getLocalConnectivityRecoveryTimeout_T()
        {
                return _localConnectivityRecoveryTimeout;
        }        

        public ITransactionalGenericNode findListElement(String desc) throws JConfException
        {
                return genericNode.getSubNode(desc);
        }  

        public ITransactionalGenericNode[] findListElementsByRegEx(String regEx) throws JConfException
        {
                return genericNode.getAllSubNodesWithDescAsRegEx(regEx);
        }          

        public ITransactionalGenericNode[] findListElementsByDesc(String desc) throws JConfException
        {
                return genericNode.getAllSubNodes(desc);
        }          

        public ITransactionalGenericNode[] getElementsInArray()                       
        {
                return genericNode.getListElements();
        }

        public ITransactionalGenericNode addNewListElement() throws JConfException                       
        {
                // The new list element is added through t, so it belongs to the same transaction
                // as the other changes made through this wrapper.
                return genericNode.addNewListElement(t);
        }        

        public ITransactionalGenericNode addNewListElement(String desc) throws JConfException                       
        {
                return genericNode.addNewListElement(t,desc);
        }

        public void removeListElement( ITransactionalGenericNode nodeToRemove ) throws JConfException                       
        {
                genericNode.removeListElement(t, nodeToRemove);
        }

        public ProtocolSettings_T createInstance(ITransactionalGenericNode node)  throws JConfException      
        {
                // Keeps t and swaps the node: a node returned by getElementsInArray or
                // findListElement, passed here, gives a typed wrapper in the same transaction.
                return new ProtocolSettings_T(node, t);
        }

        public ITransactionalGenericNode getGenericNode()
        { 
                return this.genericNode;
        }    
}
