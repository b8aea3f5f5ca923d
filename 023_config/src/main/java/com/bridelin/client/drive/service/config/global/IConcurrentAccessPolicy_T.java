/*
 * Transactional counterpart of IConcurrentAccessPolicy: the same String leaf, with getParent
 * returning ICollaboration_T and list methods on ITransactionalGenericNode.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * Concurrent access policy.
 */
public interface IConcurrentAccessPolicy_T  extends Remotable{


    public String getValue();

    /**
     * Declared to throw JConfException, while getValue declares nothing.
     */
    public void setValue(String value) throws JConfException;

    public ICollaboration_T getParent() throws JConfException;

    public ITransactionalGenericNode findListElement(String desc) throws JConfException;

    public ITransactionalGenericNode[] findListElementsByRegEx(String regExDesc) throws JConfException;

    public ITransactionalGenericNode[] findListElementsByDesc(String desc) throws JConfException;

    public ITransactionalGenericNode[] getElementsInArray();

    public ITransactionalGenericNode addNewListElement() throws JConfException;

    public ITransactionalGenericNode addNewListElement(String desc) throws JConfException;

    /**
     * Takes a transactional node, so plain nodes from the non-transactional view do not fit here.
     */
    public void removeListElement(ITransactionalGenericNode element) throws JConfException;


    public ITransactionalGenericNode getGenericNode();
}
