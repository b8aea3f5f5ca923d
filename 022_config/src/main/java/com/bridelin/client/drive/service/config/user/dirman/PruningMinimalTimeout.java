/*
 * Wraps one configuration node that holds an int and reads or writes it directly, with no
 * transaction. getParent climbs to a CacheSettings wrapper, and the list methods pass through to
 * the node. createTransactionalInstance builds the PruningMinimalTimeout_T counterpart for edits
 * inside a transaction.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class PruningMinimalTimeout implements IPruningMinimalTimeout
{ 
        /**
         * Required; the constructor rejects null.
         */
        private IGenericNode genericNode;                           

        public PruningMinimalTimeout(IGenericNode genericNode) throws JConfException
        {
                if (genericNode == null) throw new IllegalArgumentJConfExcpetion(  IllegalArgumentJConfExcpetion.canNotBeNull,"GenericNode was null during typed wrrapers init."  );
                this.genericNode = genericNode;
        }
        public int getValue()                       
        {
                Object obj = genericNode.getValue();
                // An unset node reads as 0, the same as a stored 0; a stored value of any type
                // other than Integer makes the cast throw ClassCastException.
                if (obj == null) return 0;
                return ((Integer)obj).intValue();
        }
        public void setValue( int value ) throws JConfException
        {
                // Direct write, with no transaction argument.
                genericNode.setValue(value);                 
        }

        public CacheSettings getParent() throws JConfException                         
        {
                // Null when the node has no parent; otherwise a new CacheSettings is made on each
                // call over that parent.
                if (genericNode.getParent()!=null)
                {
                        CacheSettings obj = new CacheSettings(genericNode.getParent());            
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

        /**
         * Returns all children with this description, whereas findListElement returns one node.
         */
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
                // Adds directly to the node, without a transaction.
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

        public IPruningMinimalTimeout_T createTransactionalInstance(ITransactionalGenericNode node, IConfigTransaction t)  throws JConfException      
        {
                // The result wraps the node and transaction passed in and doesn't touch this
                // wrapper's own node.
                return new PruningMinimalTimeout_T(node, t);
        }
        
        public IGenericNode getGenericNode()
        {
                return this.genericNode;                
        }
}
