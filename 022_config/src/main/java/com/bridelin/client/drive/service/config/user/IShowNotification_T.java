/*
 * Transactional view of the slow-operations notification flag, returned by
 * ISlowOperations_T.getShowNotification_T. It mirrors the boolean accessors of IShowNotification
 * while typing nodes as ITransactionalGenericNode and the parent as ISlowOperations_T.
 */
package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

public interface IShowNotification_T extends Remotable {



    public boolean getValue();

    public void setValue(boolean value) throws JConfException;

    public ISlowOperations_T getParent() throws JConfException;

    public ITransactionalGenericNode findListElement(String nodeName) throws JConfException;
    /**
     * The array finders return ITransactionalGenericNode arrays, which keeps their results in the
     * same transactional tree as the single-node finder.
     */
    public ITransactionalGenericNode[] findListElementsByRegEx(String nodeName) throws JConfException;
    public ITransactionalGenericNode[] findListElementsByDesc(String nodeName) throws JConfException;

    public ITransactionalGenericNode[] getElementsInArray();
    public ITransactionalGenericNode addNewListElement() throws JConfException;
    public ITransactionalGenericNode addNewListElement(String name) throws JConfException;
    public void removeListElement(ITransactionalGenericNode childRef) throws JConfException;



    public ITransactionalGenericNode getGenericNode();

}
