/*
 * Wraps the configuration node that holds a volumeList sub-node and forwards reads, writes and
 * list operations to that node. At construction it resolves the volumeList sub-node once and keeps
 * a VolumeList wrapper for it, which getVolumeList hands out unchanged. getParent moves up to a
 * UserSettings wrapper, and createTransactionalInstance leads to VolumeManager_T.
 */
package com.bridelin.client.drive.service.config.user.volumemanager;

import com.bridelin.client.drive.service.config.user.UserSettings;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class VolumeManager implements IVolumeManager {

    private VolumeList _volumeList;

    private IGenericNode genericNode;

    /**
     * The null check has to run before the sub-node lookup, which dereferences the node. Any
     * JConfException from that lookup or from the VolumeList constructor aborts construction, so
     * no half-built instance is returned.
     */
    public VolumeManager (IGenericNode genericNode) throws JConfException {
        if (genericNode == null) {
            throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull,"GenericNode was null during typed wrrapers init.");
        }
        this.genericNode = genericNode;

        _volumeList = new VolumeList(this.genericNode.getSubNode("volumeList"));
    }

    public Object getValue() {
        Object value =  genericNode.getValue();
        if (value == null) {
            return null;
        }else {
            return value;
        }
    }

    public void setValue(Object value)throws JConfException {
        genericNode.setValue(value);
    }

    /**
     * Builds a new UserSettings around the parent node on every call. Returns null when the node
     * reports no parent.
     */
    public UserSettings getParent() throws JConfException {
        if (genericNode.getParent() != null) {
            return new UserSettings(genericNode.getParent());
        }else {
            return null;
        }
    }

    /**
     * Returns the wrapper cached at construction instead of looking the sub-node up again.
     */
    public VolumeList getVolumeList() {
        return this._volumeList;
    }


    public IGenericNode findListElement(String name)throws JConfException {
        return genericNode.getSubNode(name);
    }

    public IGenericNode[] findListElementsByRegEx(String name)throws JConfException {
        return genericNode.getAllSubNodesWithDescAsRegEx(name);
    }

    public IGenericNode[] findListElementsByDesc(String name)throws JConfException {
        return genericNode.getAllSubNodes(name);
    }

    public IGenericNode[] getElementsInArray() {
        return genericNode.getListElements();
    }

    public IGenericNode addNewListElement()throws JConfException {
        return genericNode.addNewListElement();
    }

    public IGenericNode addNewListElement(String name)throws JConfException {
        return genericNode.addNewListElement(name);
    }

    public void removeListElement(IGenericNode node)throws JConfException {
        genericNode.removeListElement(node);
    }

    /**
     * Uses only its arguments; this object's node and its cached VolumeList play no part.
     */
    public IVolumeManager_T createTransactionalInstance(ITransactionalGenericNode gn, IConfigTransaction trans)throws JConfException {
        return new VolumeManager_T(gn,trans);
    }

    public IGenericNode getGenericNode() {
        return genericNode;
    }

}
