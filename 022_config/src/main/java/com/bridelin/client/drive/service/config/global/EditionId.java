/*
 * Wraps a single string setting stored in an IGenericNode and reads and writes it directly,
 * without a transaction. getValue returns the stored value cast to String, or null when none is
 * set, and setValue writes the string to the node. getParent wraps the parent node as EditionInfo,
 * which in turn builds an EditionId for its "editionId" sub-node. List methods delegate to the
 * node, and createTransactionalInstance yields EditionId_T.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class EditionId implements IEditionId {
    ////////////////// Members ///////////////////////////////////////
    private IGenericNode genericNode;


    public EditionId(IGenericNode genericNode) throws JConfException {
        // Because of this check, EditionInfo's constructor fails with this exception when its
        // "editionId" sub-node lookup gives null.
        if (genericNode == null){
            throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
        }
        this.genericNode = genericNode;
    }

    public String getValue()  {
        Object v = genericNode.getValue();
        // Unlike the boolean wrappers there is no default: an unset value comes back as null, and
        // a non-String value fails the cast.
        if (v == null){
            return null;
        } else{
            return (String)(v);
        }
    }

    public void setValue(String attrValue)  throws JConfException{
        genericNode.setValue(attrValue);
    }

    public EditionInfo getParent() throws JConfException{
            // Returns null without a parent; otherwise it builds a new EditionInfo, whose
            // constructor looks up and wraps all ten child nodes again.
            if (genericNode.getParent() != null){
                return new EditionInfo(genericNode.getParent());
            }else{
                return null;
            }
    }

    //-------------------------- list methods ------------------------------

    public IGenericNode findListElement(String regEx)  throws JConfException{
        // Passes the string unchanged to getSubNode.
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


    public IEditionId_T createTransactionalInstance(ITransactionalGenericNode genericNode, IConfigTransaction transaction) throws JConfException {
        // Returns a transactional wrapper built only from the arguments, not from this instance's
        // node.
        return new EditionId_T(genericNode, transaction);
    }

    public IGenericNode getGenericNode(){
        return genericNode;
    } // end getGenericNode
}
