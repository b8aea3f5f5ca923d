/*
 * Transactional wrapper for the long node that RefreshPeriod reads directly. Each write, list
 * addition and removal passes the stored transaction t to the node, while reads and lookups don't.
 * getParent and createInstance hand t on to the AutolockSettings_T parent and to new wrappers.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class RefreshPeriod_T implements IRefreshPeriod_T
{ 
        /**
         * Guaranteed non-null by the constructor.
         */
        private ITransactionalGenericNode genericNode;                           
        /**
         * Transaction used for all changes here and passed to every wrapper this class creates.
         */
        IConfigTransaction t;

        public RefreshPeriod_T(ITransactionalGenericNode genericNode, IConfigTransaction t) throws JConfException
        {
                if (genericNode == null) throw new IllegalArgumentJConfExcpetion(  IllegalArgumentJConfExcpetion.canNotBeNull,"GenericNode was null during typed wrrapers init."  );
                this.genericNode = genericNode;
                this.t = t;
        }
        public long getValue()                       
        {
                Object obj = genericNode.getValue();
                // A missing value reads as 0L; only a Long passes the cast, so an Integer stored
                // there throws ClassCastException.
                if (obj == null) return 0;
                return ((Long)obj).longValue();
        }
        public void setValue( long value ) throws JConfException
        {
                // Recorded through t, the same transaction as any parent or new wrapper built from
                // here.
                genericNode.setValue(t, value);                 
        }

        public AutolockSettings_T getParent() throws JConfException                         
        {
                // Null at the root; otherwise a new AutolockSettings_T with this t, made afresh on
                // each call.
                if (genericNode.getParent()!=null)
                {
                        AutolockSettings_T obj = new AutolockSettings_T(genericNode.getParent(),t);            
                        return obj;
                }
                return null;                
        }

        public ITransactionalGenericNode findListElement(String desc) throws JConfException
        {
                return genericNode.getSubNode(desc);
        }  

        /**
         * The pattern rules are the node's; the results can be wrapped with createInstance.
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
                // Added through t, so the new element belongs to this wrapper's transaction.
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

        public RefreshPeriod_T createInstance(ITransactionalGenericNode node)  throws JConfException      
        {
                // Keeps t and wraps the given node, which must not be null.
                return new RefreshPeriod_T(node, t);
        }
        public ITransactionalGenericNode getGenericNode()
        {
                return this.genericNode;
        }
}
