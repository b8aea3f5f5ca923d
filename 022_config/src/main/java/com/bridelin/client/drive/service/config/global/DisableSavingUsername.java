/*
 * Presents one boolean setting as a typed wrapper that reads and writes straight through an
 * IGenericNode, with no transaction involved. A read turns the node's raw value into a boolean,
 * treating an unset value as false, and a write hands the boolean to the node as it is. getParent
 * climbs one level by wrapping the node's parent in GlobalSettings. The list methods delegate to
 * the same node, and createTransactionalInstance builds the DisableSavingUsername_T counterpart
 * for edits made under a transaction.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class DisableSavingUsername implements IDisableSavingUsername {
    ////////////////// Members ///////////////////////////////////////
    private IGenericNode genericNode;


    public DisableSavingUsername(IGenericNode genericNode) throws JConfException {
        // Refusing null here lets every later method call genericNode without a check of its own.
        if (genericNode == null){
            throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
        }
        this.genericNode = genericNode;
    }

    public boolean getValue()  {
        Object v = genericNode.getValue();
        // An unset node reads as false; a non-null value that is not a Boolean makes the cast
        // throw ClassCastException.
        if (v == null){
            return false;
        } else{
            return (Boolean)(v);
        }
    }

    public void setValue(boolean attrValue)  throws JConfException{
        genericNode.setValue(attrValue);
    }

    public GlobalSettings getParent() throws JConfException{
            // With no parent the result is null; otherwise a new GlobalSettings wrapper is built
            // on every call.
            if (genericNode.getParent() != null){
                return new GlobalSettings(genericNode.getParent());
            }else{
                return null;
            }
    }

    //-------------------------- list methods ------------------------------

    public IGenericNode findListElement(String regEx)  throws JConfException{
        // The string reaches getSubNode unchanged; this wrapper adds no pattern handling of its
        // own.
        return genericNode.getSubNode(regEx);
    }

    public IGenericNode[] findListElementsByRegEx(String regEx)  throws JConfException{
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


    public IDisableSavingUsername_T createTransactionalInstance(ITransactionalGenericNode genericNode, IConfigTransaction transaction) throws JConfException {
        // Only the arguments are used, so the result wraps whatever node and transaction are
        // passed in, not this instance's node.
        return new DisableSavingUsername_T(genericNode, transaction);
    }

    public IGenericNode getGenericNode(){
        return genericNode;
    } // end getGenericNode
}
