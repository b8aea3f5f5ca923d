/*
 * Transactional counterpart of ITimeoutUnit, returned by ITicket_T.getTimeoutUnit_T. It keeps the
 * String value accessors while typing nodes as ITransactionalGenericNode and the parent as
 * ITicket_T.
 */
package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

public interface ITimeoutUnit_T extends Remotable {



    public String getValue();

    public void setValue(String value) throws JConfException;

    /**
     * Walking up yields ITicket_T, from which the sibling ITimeout_T is reached via getTimeout_T
     * in the transactional tree.
     */
    public ITicket_T getParent() throws JConfException;

    public ITransactionalGenericNode findListElement(String nodeName) throws JConfException;
    public ITransactionalGenericNode[] findListElementsByRegEx(String nodeName) throws JConfException;
    public ITransactionalGenericNode[] findListElementsByDesc(String nodeName) throws JConfException;

    public ITransactionalGenericNode[] getElementsInArray();
    public ITransactionalGenericNode addNewListElement() throws JConfException;
    public ITransactionalGenericNode addNewListElement(String name) throws JConfException;
    public void removeListElement(ITransactionalGenericNode childRef) throws JConfException;



    public ITransactionalGenericNode getGenericNode();

}
