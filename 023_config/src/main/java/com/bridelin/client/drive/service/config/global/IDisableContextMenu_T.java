/*
 * Transactional counterpart of IDisableContextMenu: the same boolean leaf, with getParent
 * returning IContextMenu_T and list methods on ITransactionalGenericNode.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * Disable context menu
 * <p/>
 * Type: BOOL
 */
public interface IDisableContextMenu_T  extends Remotable{


    public boolean getValue();

    /**
     * Declared to throw JConfException, while getValue declares nothing.
     */
    public void setValue(boolean newValue) throws JConfException;

    public IContextMenu_T getParent() throws JConfException;

    public ITransactionalGenericNode findListElement(String desc) throws JConfException;

    public ITransactionalGenericNode[] findListElementsByRegEx(String regExDesc) throws JConfException;

    public ITransactionalGenericNode[] findListElementsByDesc(String desc) throws JConfException;

    public ITransactionalGenericNode[] getElementsInArray();

    public ITransactionalGenericNode addNewListElement() throws JConfException;

    public ITransactionalGenericNode addNewListElement(String desc) throws JConfException;

    /**
     * Takes a transactional node, matching the types of the find and add methods above.
     */
    public void removeListElement(ITransactionalGenericNode element) throws JConfException;


    public ITransactionalGenericNode getGenericNode();
}
