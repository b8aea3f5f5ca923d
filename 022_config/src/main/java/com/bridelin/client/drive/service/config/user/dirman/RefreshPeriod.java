/*
 * Wraps one configuration node that holds a long and reads or writes it directly, with no
 * transaction. getParent climbs to an AutolockSettings wrapper, and the list methods pass through
 * to the node. createTransactionalInstance builds the RefreshPeriod_T counterpart for edits inside
 * a transaction.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class RefreshPeriod implements IRefreshPeriod
{ 
        /**
         * Required; the constructor checks it is not null.
         */
        private IGenericNode genericNode;                           

        public RefreshPeriod(IGenericNode genericNode) throws JConfException
        {
                if (genericNode == null) throw new IllegalArgumentJConfExcpetion(  IllegalArgumentJConfExcpetion.canNotBeNull,"GenericNode was null during typed wrrapers init."  );
                this.genericNode = genericNode;
        }
        public long getValue()                       
        {
                Object obj = genericNode.getValue();
                // An unset node reads as 0L; the value must be stored as a Long, since an Integer
                // there makes the cast throw ClassCastException even though it would fit.
                if (obj == null) return 0;
                return ((Long)obj).longValue();
        }
        public void setValue( long value ) throws JConfException
        {
                // Writes the long directly, with no transaction.
                genericNode.setValue(value);                 
        }

        public AutolockSettings getParent() throws JConfException                         
        {
                // Null at the root; otherwise a new AutolockSettings over the parent node on each
                // call.
                if (genericNode.getParent()!=null)
                {
                        AutolockSettings obj = new AutolockSettings(genericNode.getParent());            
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
                // Returns all children with the given description, where findListElement returns a
                // single one.
                return genericNode.getAllSubNodes(desc);
        }          

        public IGenericNode[] getElementsInArray()                       
        {
                return genericNode.getListElements();
        }

        public IGenericNode addNewListElement() throws JConfException                       
        {
                return genericNode.addNewListElement();
        }        

        public IGenericNode addNewListElement(String desc) throws JConfException                       
        {
                return genericNode.addNewListElement(desc);
        }

        public void removeListElement( IGenericNode nodeToRemove ) throws JConfException                       
        {
                // Removes directly on the node, with no transaction.
                genericNode.removeListElement(nodeToRemove);
        }

        public IRefreshPeriod_T createTransactionalInstance(ITransactionalGenericNode node, IConfigTransaction t)  throws JConfException      
        {
                // Builds the transactional wrapper from the node and transaction given, not from
                // this wrapper's node.
                return new RefreshPeriod_T(node, t);
        }
        
        public IGenericNode getGenericNode()
        {
                return this.genericNode;                
        }
}
