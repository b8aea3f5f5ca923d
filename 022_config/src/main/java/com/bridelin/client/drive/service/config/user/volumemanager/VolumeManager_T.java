/*
 * Transactional counterpart of VolumeManager: it wraps a transactional node plus a transaction and
 * forwards each call to the node. setValue, addNewListElement and removeListElement pass the
 * stored transaction, while getValue and the lookups do not. The transaction also goes into the
 * VolumeList_T built at construction and into the UserSettings_T from getParent, so wrappers
 * reached from here are bound to the same transaction.
 */
package com.bridelin.client.drive.service.config.user.volumemanager;

import com.bridelin.client.drive.service.config.user.UserSettings_T;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class VolumeManager_T implements IVolumeManager_T {
    private VolumeList_T _volumeList;

    private ITransactionalGenericNode genericNode;

    /**
     * Not null-checked. Because it is package-private, code in the same package can read or
     * reassign it.
     */
    IConfigTransaction transaction;

    public VolumeManager_T(ITransactionalGenericNode genericNode,IConfigTransaction transaction) throws JConfException {
        if (genericNode == null) {
            throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull,"GenericNode was null during typed wrrapers init.");
        }
        this.genericNode = genericNode;
        this.transaction = transaction;

        // The sub-node lookup happens once, here. getVolumeList_T returns this same object on
        // every call.
        _volumeList = new VolumeList_T(this.genericNode.getSubNode("volumeList"),transaction);
    }

    public Object getValue() {
        Object value =  genericNode.getValue();
        if (value == null) {
            return null;
        }else {
            return value;
        }
    }

    public void setValue(Object value) throws JConfException {
        genericNode.setValue(transaction,value);
    }

    public UserSettings_T getParent() throws JConfException {
        if (genericNode.getParent() != null) {
            return new UserSettings_T(genericNode.getParent(),transaction);
        }else {
            return null;
        }
    }

    public VolumeList_T getVolumeList_T() {
        return this._volumeList;
    }


    public ITransactionalGenericNode findListElement(String name)throws JConfException {
        return genericNode.getSubNode(name);
    }

    public ITransactionalGenericNode[] findListElementsByRegEx(String name)throws JConfException {
        return genericNode.getAllSubNodesWithDescAsRegEx(name);
    }

    public ITransactionalGenericNode[] findListElementsByDesc(String name)throws JConfException {
        return genericNode.getAllSubNodes(name);
    }
    public ITransactionalGenericNode[] getElementsInArray() {
        return genericNode.getListElements();
    }

    public ITransactionalGenericNode addNewListElement()throws JConfException {
        return genericNode.addNewListElement(transaction);
    }

    public ITransactionalGenericNode addNewListElement(String name)throws JConfException {
        return genericNode.addNewListElement(transaction,name);
    }


    public void removeListElement(ITransactionalGenericNode node)throws JConfException {
        genericNode.removeListElement(transaction,node);
    }


    /**
     * Binds a new node to this object's transaction. To use a different transaction, call the
     * constructor directly.
     */
    public VolumeManager_T createInstance(ITransactionalGenericNode gn)throws JConfException {
        return new VolumeManager_T(gn,transaction);
    }

    public ITransactionalGenericNode getGenericNode() {
        return genericNode;
    }

}
