/*
 * Exposes a boolean setting stored in an IGenericNode as a typed object, reading and writing it
 * directly with no transaction. Reading maps a missing value to false and casts anything else to
 * Boolean, and writing passes the boolean straight to the node. getParent climbs to the enclosing
 * node and wraps it as Versioning, the same parent type DisableVersioning uses. List methods
 * forward to the node, and createTransactionalInstance produces the DisableVersioningStateChange_T
 * variant.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class DisableVersioningStateChange implements IDisableVersioningStateChange {
    ////////////////// Members ///////////////////////////////////////
    private IGenericNode genericNode;


    public DisableVersioningStateChange(IGenericNode genericNode) throws JConfException {
        // A null node is rejected at once so no later call can fail on a missing node.
        if (genericNode == null){
            throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
        }
        this.genericNode = genericNode;
    }

    public boolean getValue()  {
        Object v = genericNode.getValue();
        // A node with no value reads as false; for example a freshly created node that was never
        // set yields false, while a stored Boolean.TRUE yields true.
        if (v == null){
            return false;
        } else{
            return (Boolean)(v);
        }
    }

    public void setValue(boolean attrValue)  throws JConfException{
        // The primitive is boxed on the way to the node, so a later getValue finds a Boolean and
        // the cast succeeds.
        genericNode.setValue(attrValue);
    }

    public Versioning getParent() throws JConfException{
            // No parent gives null; otherwise a new Versioning wrapper is built each time, so two
            // calls return different objects.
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
        return genericNode.getAllSubNodesWithDescAsRegEx(regEx);
    }

    public IGenericNode[] findListElementsByDesc(String desc)  throws JConfException{
        // Looks up sub-nodes by the given string through getAllSubNodes and returns the node's
        // array as it is.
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


    public IDisableVersioningStateChange_T createTransactionalInstance(ITransactionalGenericNode genericNode, IConfigTransaction transaction) throws JConfException {
        // Builds the transactional form from the supplied node and transaction, ignoring this
        // wrapper's own node.
        return new DisableVersioningStateChange_T(genericNode, transaction);
    }

    public IGenericNode getGenericNode(){
        return genericNode;
    } // end getGenericNode
}
