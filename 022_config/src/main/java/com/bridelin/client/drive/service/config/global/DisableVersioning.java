/*
 * Wraps a single boolean versioning setting held in an IGenericNode and reads and writes it
 * directly, outside any transaction. getValue turns the raw node value into a boolean with false
 * for an unset value, and setValue writes the boolean back to the node. getParent moves one level
 * up by wrapping the parent node in Versioning. The list operations forward to the node, and
 * createTransactionalInstance yields the DisableVersioning_T form of the setting.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class DisableVersioning implements IDisableVersioning {
    ////////////////// Members ///////////////////////////////////////
    private IGenericNode genericNode;


    public DisableVersioning(IGenericNode genericNode) throws JConfException {
        // Construction fails with IllegalArgumentJConfExcpetion instead of producing a wrapper
        // with no node.
        if (genericNode == null){
            throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
        }
        this.genericNode = genericNode;
    }

    public boolean getValue()  {
        Object v = genericNode.getValue();
        // Null becomes false so callers always get a primitive; a stored non-Boolean value makes
        // the cast throw ClassCastException.
        if (v == null){
            return false;
        } else{
            return (Boolean)(v);
        }
    }

    public void setValue(boolean attrValue)  throws JConfException{
        genericNode.setValue(attrValue);
    }

    public Versioning getParent() throws JConfException{
            // Returns null when the node has no parent; each non-null case builds a fresh
            // Versioning object.
            if (genericNode.getParent() != null){
                return new Versioning(genericNode.getParent());
            }else{
                return null;
            }
    }

    //-------------------------- list methods ------------------------------

    public IGenericNode findListElement(String regEx)  throws JConfException{
        return genericNode.getSubNode(regEx);
    }

    public IGenericNode[] findListElementsByRegEx(String regEx)  throws JConfException{
        // Returns whatever array the node produces; no filtering or copying is done here.
        return genericNode.getAllSubNodesWithDescAsRegEx(regEx);
    }

    public IGenericNode[] findListElementsByDesc(String desc)  throws JConfException{
        return genericNode.getAllSubNodes(desc);
    }

    public IGenericNode[] getElementsInArray(){
        return genericNode.getListElements();
    }

    public IGenericNode addNewListElement() throws JConfException{
        return genericNode.addNewListElement();
    }

    public IGenericNode addNewListElement(String desc) throws JConfException{
        return genericNode.addNewListElement(desc);
    }

    public void removeListElement(IGenericNode elementToRemove) throws JConfException{
        genericNode.removeListElement(elementToRemove);
    }


    public IDisableVersioning_T createTransactionalInstance(ITransactionalGenericNode genericNode, IConfigTransaction transaction) throws JConfException {
        // The new object is built from the passed node and transaction alone; this instance's node
        // is not consulted.
        return new DisableVersioning_T(genericNode, transaction);
    }

    public IGenericNode getGenericNode(){
        return genericNode;
    } // end getGenericNode
}
