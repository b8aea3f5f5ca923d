/*
 * Transactional counterpart of ITimeout, returned by ITicket_T.getTimeout_T, with the same int
 * getter and checked setter. Its nodes are ITransactionalGenericNode and its parent is ITicket_T.
 */
package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

public interface ITimeout_T extends Remotable {



    public int getValue();

    /**
     * setValue declares JConfException while getValue does not, so writes can fail with a checked
     * exception but reads cannot.
     */
    public void setValue(int value) throws JConfException;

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
