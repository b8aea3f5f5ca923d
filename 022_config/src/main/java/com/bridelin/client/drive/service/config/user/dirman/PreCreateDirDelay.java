/*
 * Exposes one integer setting held in a plain, non-transactional configuration node, and forwards
 * every read, write and list operation to that node as it is. Changes go to the node directly,
 * with no transaction object involved. When a caller needs transactional edits,
 * createTransactionalInstance builds the matching _T class around a transactional node and the
 * caller's transaction. This object keeps no reference to the object it returns.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class PreCreateDirDelay implements IPreCreateDirDelay {
    private IGenericNode genericNode;

    /** C'tor */
    public PreCreateDirDelay(IGenericNode genericNode) throws JConfException {
        // The node is the only state and every method dereferences it, so a null node is rejected
        // at once with a JConf exception.
        if (genericNode == null) {
            throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
        }
        this.genericNode = genericNode;
    }

    public int getValue() {
        Integer myValue = (Integer) genericNode.getValue();
        // Null maps to 0, so a stored 250 reads as 250 and an unset node reads as 0; a value of
        // another type fails the cast.
        return myValue == null ? 0 : myValue.intValue();
    }

    public void setValue(int value) throws JConfException {
        this.genericNode.setValue(value);
    }

    public AppFilterInfo getParent() throws JConfException {
        // A root node, whose parent is null, yields null here instead of a parent object.
        return genericNode.getParent() != null ? new AppFilterInfo(genericNode.getParent()) : null;
    }

    public IGenericNode findListElement(String nodeName) throws JConfException{
      return genericNode.getSubNode(nodeName);
    }

    public IGenericNode[] findListElementsByRegEx(String regex) throws JConfException{
      return genericNode.getAllSubNodesWithDescAsRegEx(regex);
    }

    public IGenericNode[] findListElementsByDesc(String regex) throws JConfException{
      return genericNode.getAllSubNodes(regex);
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

    public void removeListElement(IGenericNode node) throws JConfException{
      genericNode.removeListElement(node);
    }

    public IPreCreateDirDelay_T createTransactionalInstance(ITransactionalGenericNode node, IConfigTransaction transaction) throws JConfException {
        // The transactional node and transaction come from the caller, not from this object; a
        // null node makes the new constructor throw.
        return new PreCreateDirDelay_T(node, transaction);
    }

    public IGenericNode getGenericNode(){
      return genericNode;
    }
}
