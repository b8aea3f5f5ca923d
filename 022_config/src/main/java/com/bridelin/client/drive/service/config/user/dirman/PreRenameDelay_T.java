/*
 * Wraps one configuration node that holds an int, so callers can read and write it inside a config
 * transaction. Each write, add and remove call passes the stored transaction t to the node, while
 * reads and lookups call the node without it. getParent and createInstance hand t on, so wrappers
 * reached from this one work in the same transaction.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class PreRenameDelay_T implements IPreRenameDelay_T
{ 
        /**
         * Required; the constructor rejects null, so every method can call it without checking.
         */
        private ITransactionalGenericNode genericNode;                           
        /**
         * Transaction passed to every mutating node call and to the wrappers this one creates; it
         * is not checked for null here.
         */
        IConfigTransaction t;

        public PreRenameDelay_T(ITransactionalGenericNode genericNode, IConfigTransaction t) throws JConfException
        {
                if (genericNode == null) throw new IllegalArgumentJConfExcpetion(  IllegalArgumentJConfExcpetion.canNotBeNull,"GenericNode was null during typed wrrapers init."  );
                this.genericNode = genericNode;
                this.t = t;
        }
        public int getValue()                       
        {
                Object obj = genericNode.getValue();
                // An unset node reads as 0, so callers can't tell a stored 0 from a missing value;
                // a stored value that isn't an Integer makes the cast throw ClassCastException.
                if (obj == null) return 0;
                return ((Integer)obj).intValue();
        }
        public void setValue( int value ) throws JConfException
        {
                // Writes through t, the transaction this wrapper was built with.
                genericNode.setValue(t, value);                 
        }

        public AppFilterInfo_T getParent() throws JConfException                         
        {
                // Returns null at the root; otherwise a new AppFilterInfo_T is built on each call
                // over the same parent node and t, so two calls give distinct objects.
                if (genericNode.getParent()!=null)
                {
                        AppFilterInfo_T obj = new AppFilterInfo_T(genericNode.getParent(),t);            
                        return obj;
                }
                return null;                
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

        public PreRenameDelay_T createInstance(ITransactionalGenericNode node)  throws JConfException      
        {
                // The new wrapper shares this wrapper's transaction t but wraps the given node; a
                // null node makes the constructor throw.
                return new PreRenameDelay_T(node, t);
        }
        public ITransactionalGenericNode getGenericNode()
        {
                return this.genericNode;
        }
}
