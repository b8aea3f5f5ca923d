/*
 * Transactional wrapper for the int node that PruningMinimalTimeout reads directly. Writes, list
 * additions and removals pass the stored transaction t to the node, while reads and lookups don't.
 * getParent and createInstance carry t over to the CacheSettings_T parent and to new wrappers of
 * this type.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class PruningMinimalTimeout_T implements IPruningMinimalTimeout_T
{ 
        /**
         * Never null after construction; the constructor throws otherwise.
         */
        private ITransactionalGenericNode genericNode;                           
        /**
         * The transaction for every change made here, also handed to the wrappers this class
         * creates.
         */
        IConfigTransaction t;

        public PruningMinimalTimeout_T(ITransactionalGenericNode genericNode, IConfigTransaction t) throws JConfException
        {
                if (genericNode == null) throw new IllegalArgumentJConfExcpetion(  IllegalArgumentJConfExcpetion.canNotBeNull,"GenericNode was null during typed wrrapers init."  );
                this.genericNode = genericNode;
                this.t = t;
        }
        public int getValue()                       
        {
                Object obj = genericNode.getValue();
                // A missing value reads as 0; a non-Integer value makes the cast throw
                // ClassCastException.
                if (obj == null) return 0;
                return ((Integer)obj).intValue();
        }
        public void setValue( int value ) throws JConfException
        {
                // Goes through t, so it joins the other edits made in that transaction.
                genericNode.setValue(t, value);                 
        }

        public CacheSettings_T getParent() throws JConfException                         
        {
                // Null at the root; otherwise a new CacheSettings_T over the parent node with the
                // same t, built on each call.
                if (genericNode.getParent()!=null)
                {
                        CacheSettings_T obj = new CacheSettings_T(genericNode.getParent(),t);            
                        return obj;
                }
                return null;                
        }

        public ITransactionalGenericNode findListElement(String desc) throws JConfException
        {
                return genericNode.getSubNode(desc);
        }  

        /**
         * Descriptions are matched against the pattern as the node defines it; the returned nodes
         * can be wrapped with createInstance.
         */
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
                return genericNode.addNewListElement(t);
        }        

        public ITransactionalGenericNode addNewListElement(String desc) throws JConfException                       
        {
                return genericNode.addNewListElement(t,desc);
        }

        public void removeListElement( ITransactionalGenericNode nodeToRemove ) throws JConfException                       
        {
                // The removal is made through t, like the additions above.
                genericNode.removeListElement(t, nodeToRemove);
        }

        public PruningMinimalTimeout_T createInstance(ITransactionalGenericNode node)  throws JConfException      
        {
                // Same t, given node; a null node makes the constructor throw.
                return new PruningMinimalTimeout_T(node, t);
        }
        public ITransactionalGenericNode getGenericNode()
        {
                return this.genericNode;
        }
}
