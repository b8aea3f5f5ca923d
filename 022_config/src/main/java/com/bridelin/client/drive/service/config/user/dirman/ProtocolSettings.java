/*
 * Presents a configuration node as a group of protocol settings with four named children, and
 * works on the node directly without a transaction. The constructor looks up the sub nodes
 * "webDAV", "connectTimeout", "defaultMethodTimeout" and "localConnectivityRecoveryTimeout" once
 * and keeps typed wrappers for them, which the getters return. The list methods pass straight
 * through to the node, and getParent climbs to a DirmanSettings wrapper.
 * createTransactionalInstance builds the ProtocolSettings_T counterpart for work inside a
 * transaction.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class ProtocolSettings implements IProtocolSettings
{ 
        /**
         * Required; the null check in the constructor lets every method use it unguarded.
         */
        private IGenericNode genericNode;                           
        private WebDAV _webDAV;        
        private ConnectTimeout _connectTimeout;        
        private DefaultMethodTimeout _defaultMethodTimeout;        
        private LocalConnectivityRecoveryTimeout _localConnectivityRecoveryTimeout;        

        public ProtocolSettings(IGenericNode genericNode) throws JConfException
        {
                if (genericNode == null) throw new IllegalArgumentJConfExcpetion(  IllegalArgumentJConfExcpetion.canNotBeNull,"GenericNode was null during typed wrrapers init."  );
                this.genericNode = genericNode;                
                        // Children are looked up by fixed names once, here; the getters hand back
                        // these cached objects rather than looking the names up again.
                        _webDAV = new WebDAV( this.genericNode.getSubNode("webDAV") );
                        _connectTimeout = new ConnectTimeout( this.genericNode.getSubNode("connectTimeout") );
                        _defaultMethodTimeout = new DefaultMethodTimeout( this.genericNode.getSubNode("defaultMethodTimeout") );
                        _localConnectivityRecoveryTimeout = new LocalConnectivityRecoveryTimeout( this.genericNode.getSubNode("localConnectivityRecoveryTimeout") );
                        
        }
        public Object getValue()                       
        {
                Object obj = genericNode.getValue();
                // Null and non-null values both come back unchanged; the value is an untyped
                // Object, unlike leaf wrappers such as RefreshPeriod, which return a long.
                if (obj == null) return null;
                return obj;
        }
        public void setValue( Object value ) throws JConfException
        {
                // Writes straight to the node, with no transaction.
                genericNode.setValue(value);                 
        }

        public DirmanSettings getParent() throws JConfException                         
        {
                // Null at the root; otherwise a fresh DirmanSettings is made on each call, and its
                // constructor runs again over the parent node.
                if (genericNode.getParent()!=null)
                {
                        DirmanSettings obj = new DirmanSettings(genericNode.getParent());            
                        return obj;
                }
                return null;                
        }

        public WebDAV getWebDAV()
        {
                return _webDAV;
        }        

        public ConnectTimeout getConnectTimeout()
        {
                return _connectTimeout;
        }        

        public DefaultMethodTimeout getDefaultMethodTimeout()
        {
                return _defaultMethodTimeout;
        }        

        public LocalConnectivityRecoveryTimeout getLocalConnectivityRecoveryTimeout()
        {
                return _localConnectivityRecoveryTimeout;
        }        

        /**
         * Looks up a single child by its description; the matching rules belong to the node.
         */
        public IGenericNode findListElement(String desc) throws JConfException
        {
                return genericNode.getSubNode(desc);
        }  

        public IGenericNode[] findListElementsByRegEx(String regEx) throws JConfException
        {
                return genericNode.getAllSubNodesWithDescAsRegEx(regEx);
        }          

        public IGenericNode[] findListElementsByDesc(String desc) throws JConfException
        {
                return genericNode.getAllSubNodes(desc);
        }          

        public IGenericNode[] getElementsInArray()                       
        {
                return genericNode.getListElements();
        }

        public IGenericNode addNewListElement() throws JConfException                       
        {
                // Adds an element directly to the node's list, with no transaction.
                return genericNode.addNewListElement();
        }        

        public IGenericNode addNewListElement(String desc) throws JConfException                       
        {
                return genericNode.addNewListElement(desc);
        }

        public void removeListElement( IGenericNode nodeToRemove ) throws JConfException                       
        {
                genericNode.removeListElement(nodeToRemove);
        }

        public IProtocolSettings_T createTransactionalInstance(ITransactionalGenericNode node, IConfigTransaction t)  throws JConfException      
        {
                // Uses the node and transaction given, not this wrapper's own node, so the caller
                // chooses which transactional node the result maps to.
                return new ProtocolSettings_T(node, t);
        }
        
        public IGenericNode getGenericNode()
        {
                return this.genericNode;                
        }
}
