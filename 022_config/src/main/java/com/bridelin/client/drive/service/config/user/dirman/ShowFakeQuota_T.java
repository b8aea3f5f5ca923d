/*
 * Transactional wrapper for the boolean node that ShowFakeQuota reads directly. Writes, list
 * additions and removals pass the stored transaction t to the node, while reads and lookups don't.
 * getParent and createInstance hand t on to the DirmanSettings_T parent and to new wrappers.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class ShowFakeQuota_T implements IShowFakeQuota_T
{ 
        /**
         * Non-null after construction; the constructor throws otherwise.
         */
        private ITransactionalGenericNode genericNode;                           
        /**
         * Transaction used for every change, also given to each wrapper this class creates.
         */
        IConfigTransaction t;

        public ShowFakeQuota_T(ITransactionalGenericNode genericNode, IConfigTransaction t) throws JConfException
        {
                if (genericNode == null) throw new IllegalArgumentJConfExcpetion(  IllegalArgumentJConfExcpetion.canNotBeNull,"GenericNode was null during typed wrrapers init."  );
                this.genericNode = genericNode;
                this.t = t;
        }
        public boolean getValue()                       
        {
                Object obj = genericNode.getValue();
                // An unset node reads as false; only a Boolean passes the cast, and any other type
                // throws ClassCastException.
                if (obj == null) return false;
                return ((Boolean)obj).booleanValue();
        }
        public void setValue( boolean value ) throws JConfException
        {
                // Goes through t, joining the other edits in that transaction.
                genericNode.setValue(t, value);                 
        }

        public DirmanSettings_T getParent() throws JConfException                         
        {
                // Null at the root; otherwise a new DirmanSettings_T over the parent with this t,
                // built on each call.
                if (genericNode.getParent()!=null)
                {
                        DirmanSettings_T obj = new DirmanSettings_T(genericNode.getParent(),t);            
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
                // Returns the node's list elements, which createInstance can wrap in the same
                // transaction.
                return genericNode.getListElements();
        }

        public ITransactionalGenericNode addNewListElement() throws JConfException                       
        {
                return genericNode.addNewListElement(t);
        }        

        public ITransactionalGenericNode addNewListElement(String desc) throws JConfException                       
        {
                // Added under the given description through t.
                return genericNode.addNewListElement(t,desc);
        }

        public void removeListElement( ITransactionalGenericNode nodeToRemove ) throws JConfException                       
        {
                // Removed through t, like the additions.
                genericNode.removeListElement(t, nodeToRemove);
        }

        public ShowFakeQuota_T createInstance(ITransactionalGenericNode node)  throws JConfException      
        {
                // Keeps t and wraps the given node; a null node makes the constructor throw.
                return new ShowFakeQuota_T(node, t);
        }
        public ITransactionalGenericNode getGenericNode()
        {
                return this.genericNode;
        }
}
