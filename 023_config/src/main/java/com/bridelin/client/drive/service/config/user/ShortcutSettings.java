/*
 * Wraps a configuration node that groups settings, exposing its untyped value and list children
 * through non-transactional IGenericNode calls. The child named "global" is looked up and wrapped
 * as Global once in the constructor, and getGlobal returns that wrapper. getParent wraps the
 * parent as UserSettings. createTransactionalInstance builds a ShortcutSettings_T from a
 * caller-supplied transactional node and transaction.
 */
package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class ShortcutSettings implements IShortcutSettings {

        
        /**
         * Fixed at construction; both the value and the "global" child are read through it.
         */
        private com.bridelin.client.jconf.api.IGenericNode genericNode;
    
        /**
         * Built once in the constructor from the "global" child, so every call to getGlobal
         * returns this same object instead of looking the child up again.
         */
        private Global _global;
        
    public ShortcutSettings(com.bridelin.client.jconf.api.IGenericNode genericNode) throws com.bridelin.client.jconf.api.exception.JConfException {
        // The null check comes first so that the getSubNode lookup below never runs on a null
        // node.
        if(genericNode==null)
            throw new IllegalArgumentJConfExcpetion(
                IllegalArgumentJConfExcpetion.canNotBeNull,
                "GenericNode was null during typed wrrapers init.");
        this.genericNode = genericNode;
        // A JConfException raised by this lookup or by the Global constructor aborts construction
        // of this wrapper.
        this._global = new Global(this.genericNode.getSubNode("global"));
    }

     /**
      * Unlike the typed leaf wrappers, this returns the stored object as it is, without a cast, so
      * no ClassCastException can arise here.
      */
     public Object getValue()
     {
         IGenericNode as = genericNode;
         Object o = as.getValue();
         if(o==null){
            return null;
         }else{            
            return o;
         }
     }
     
     public void setValue(Object value) throws JConfException
     {
         IGenericNode as = genericNode;
         // Any object is forwarded to the node unchanged, with no transaction.
         as.setValue(value);
     }
     public UserSettings getParent() throws JConfException
     {
         // The parent is requested twice; a node without a parent gives null rather than a
         // UserSettings.
         if(genericNode.getParent()!=null){
             return new UserSettings(genericNode.getParent());
         }else{
             return null;
         }
     }
    public Global getGlobal() {
     return _global;
    }

        public com.bridelin.client.jconf.api.IGenericNode findListElement(java.lang.String name) 
            throws com.bridelin.client.jconf.api.exception.JConfException{
        return genericNode.getSubNode(name);
    }

    public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(java.lang.String regex) 
            throws com.bridelin.client.jconf.api.exception.JConfException{
        return genericNode.getAllSubNodesWithDescAsRegEx(regex);
    }

    public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(java.lang.String description) 
            throws com.bridelin.client.jconf.api.exception.JConfException{
        return genericNode.getAllSubNodes(description);
    }

    public com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray() {
        return genericNode.getListElements();
    }

    public com.bridelin.client.jconf.api.IGenericNode addNewListElement() throws com.bridelin.client.jconf.api.exception.JConfException {
        return genericNode.addNewListElement();
    }
    
    public com.bridelin.client.jconf.api.IGenericNode addNewListElement(String name)
        throws com.bridelin.client.jconf.api.exception.JConfException {
        return genericNode.addNewListElement(name);
    }

    public void removeListElement(com.bridelin.client.jconf.api.IGenericNode del) throws com.bridelin.client.jconf.api.exception.JConfException {
        genericNode.removeListElement(del);
    }

    
    public IShortcutSettings_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode t_gen,com.bridelin.client.jconf.api.IConfigTransaction t) throws com.bridelin.client.jconf.api.exception.JConfException {
        // The result wraps only t_gen and t, is independent of this wrapper and its cached Global,
        // and throws if t_gen is null.
        return new ShortcutSettings_T(t_gen, t);
    }

    public com.bridelin.client.jconf.api.IGenericNode getGenericNode(){        
        return genericNode;
    }
}
