/*
 * Wraps one configuration node that holds a boolean and reads or writes it directly, with no
 * transaction. getParent climbs to a DirmanSettings wrapper, and the list methods pass through to
 * the node. createTransactionalInstance builds the ShowFakeQuota_T counterpart for edits inside a
 * transaction.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class ShowFakeQuota implements IShowFakeQuota
{ 
        /**
         * Required; the constructor rejects null.
         */
        private IGenericNode genericNode;                           

        public ShowFakeQuota(IGenericNode genericNode) throws JConfException
        {
                if (genericNode == null) throw new IllegalArgumentJConfExcpetion(  IllegalArgumentJConfExcpetion.canNotBeNull,"GenericNode was null during typed wrrapers init."  );
                this.genericNode = genericNode;
        }
        public boolean getValue()                       
        {
                Object obj = genericNode.getValue();
                // An unset node reads as false, so a missing flag and a stored false look the
                // same; a non-Boolean value makes the cast throw ClassCastException.
                if (obj == null) return false;
                return ((Boolean)obj).booleanValue();
        }
        public void setValue( boolean value ) throws JConfException
        {
                // Direct write, with no transaction.
                genericNode.setValue(value);                 
        }

        public DirmanSettings getParent() throws JConfException                         
        {
                // Null at the root; otherwise a fresh DirmanSettings per call, the same parent
                // type that ProtocolSettings uses.
                if (genericNode.getParent()!=null)
                {
                        DirmanSettings obj = new DirmanSettings(genericNode.getParent());            
                        return obj;
                }
                return null;                
        }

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
                // Returns all children with the description, where findListElement returns one.
                return genericNode.getAllSubNodes(desc);
        }          

        public IGenericNode[] getElementsInArray()                       
        {
                return genericNode.getListElements();
        }

        public IGenericNode addNewListElement() throws JConfException                       
        {
                // Adds directly to the node's list, with no transaction.
                return genericNode.addNewListElement();
        }        

        public IGenericNode addNewListElement(String desc) throws JConfException                       
        {
                return genericNode.addNewListElement(desc);
        }

        public void removeListElement( IGenericNode nodeToRemove ) throws JConfException                       
        {
                // Removes directly on the node; what happens for a node not in the list is up to
                // the node.
                genericNode.removeListElement(nodeToRemove);
        }

        public IShowFakeQuota_T createTransactionalInstance(ITransactionalGenericNode node, IConfigTransaction t)  throws JConfException      
        {
                // Wraps the given node and transaction, not this wrapper's own node.
                return new ShowFakeQuota_T(node, t);
        }
        
        public IGenericNode getGenericNode()
        {
                return this.genericNode;                
        }
}
