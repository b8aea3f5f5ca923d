/*
 * Transactional wrapper for a settings group node, holding an untyped value and a "global" child.
 * The constructor stores the node and the IConfigTransaction, then wraps the "global" child as
 * Global_T with the same transaction. setValue and the list mutators pass t to the node, while
 * reads go to it directly. getParent returns a UserSettings_T and createInstance a new
 * ShortcutSettings_T, both sharing t, so that edits made anywhere in the subtree fall within one
 * transaction.
 */
package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class ShortcutSettings_T implements IShortcutSettings_T {

        
        /**
         * Set once in the constructor; the value, the list children and the "global" child are all
         * reached through it.
         */
        private com.bridelin.client.jconf.api.ITransactionalGenericNode genericNode;
        /**
         * Package-private transaction shared with every mutation, with _global and with the
         * wrappers created here; it is not checked for null.
         */
        IConfigTransaction t;
    
        /**
         * Created during construction with the same transaction, so getGlobal_T returns one fixed
         * wrapper whose edits also belong to t.
         */
        private Global_T _global;
        
    public ShortcutSettings_T(ITransactionalGenericNode genericNode, IConfigTransaction t) throws JConfException {
        // The node is validated before the getSubNode call below uses it.
        if(genericNode==null)
            throw new IllegalArgumentJConfExcpetion(
                IllegalArgumentJConfExcpetion.canNotBeNull,
                "GenericNode was null during typed wrrapers init.");
        this.genericNode = genericNode;
        this.t = t;
        // If the lookup or the Global_T constructor throws JConfException, construction of this
        // wrapper fails.
        this._global = new Global_T(this.genericNode.getSubNode("global"), t);
    }

     /**
      * Returns the stored object without conversion; a missing value gives null.
      */
     public Object getValue()
     {
         ITransactionalGenericNode as = genericNode;         
         Object o = as.getValue();
         if(o==null){
            return null;
         }else{            
            return o;
         }
     }
     
     public void setValue(Object value) throws JConfException
     {
         ITransactionalGenericNode as = genericNode;
         // Any value is passed with t, so the write joins the transaction.
         as.setValue(t, value);
     }
     public UserSettings_T getParent() throws JConfException
     {
         ITransactionalGenericNode gen = genericNode.getParent();
         if(gen!=null){
             // The parent is wrapped as UserSettings_T with the same transaction; null when there
             // is no parent.
             return new UserSettings_T(gen, t);
         }else{
             return null;
         }
     }
    public Global_T getGlobal_T() {
     return _global;
    }

        public com.bridelin.client.jconf.api.ITransactionalGenericNode findListElement(java.lang.String name) 
            throws com.bridelin.client.jconf.api.exception.JConfException{
        return genericNode.getSubNode(name);
    }

    public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByRegEx(java.lang.String regex) 
            throws com.bridelin.client.jconf.api.exception.JConfException{
        return genericNode.getAllSubNodesWithDescAsRegEx(regex);
    }

    public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByDesc(java.lang.String description) 
            throws com.bridelin.client.jconf.api.exception.JConfException{
        return genericNode.getAllSubNodes(description);
    }

    public com.bridelin.client.jconf.api.ITransactionalGenericNode[] getElementsInArray() {
        return genericNode.getListElements();
    }

    public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement() throws com.bridelin.client.jconf.api.exception.JConfException {
        // Child creation happens within t, and so do the named additions and removals below.
        return genericNode.addNewListElement(t);
    }
    
    public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(String name)
        throws com.bridelin.client.jconf.api.exception.JConfException {
        return genericNode.addNewListElement(t, name);
    }

    public void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode del) throws com.bridelin.client.jconf.api.exception.JConfException {
        genericNode.removeListElement(t, del);
    }

    
    public ShortcutSettings_T createInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode t_gen) throws com.bridelin.client.jconf.api.exception.JConfException {
        // The new wrapper gets this.t and builds its own Global_T from t_gen's "global" child.
        return new ShortcutSettings_T(t_gen, this.t);
    }

    public com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode(){        
        return genericNode;
    }
}
