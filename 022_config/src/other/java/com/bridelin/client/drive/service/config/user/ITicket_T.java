/*
 * Transactional form of ITicket, with the same three child keys and Object value. Its children are
 * reached via getReadOnly_T, getTimeout_T and getTimeoutUnit_T, its nodes are typed as
 * ITransactionalGenericNode, and getParent returns IIntellittachSettings_T.
 */
package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

public interface ITicket_T extends Remotable {


    /**
     * These values repeat ITicket's constants exactly, including the capitalized spelling.
     */
    public static final String ID_readOnly = "ReadOnly";
    public static final String ID_timeout = "Timeout";
    public static final String ID_timeoutUnit = "TimeoutUnit";

    public Object getValue();

    public void setValue(Object valueObj) throws JConfException;

    public IIntellittachSettings_T getParent() throws JConfException;

    /**
     * The three getters return the transactional children IReadOnly_T, ITimeout_T and
     * ITimeoutUnit_T, and declare no checked exception.
     */
    public IReadOnly_T getReadOnly_T();
    public ITimeout_T getTimeout_T();
    public ITimeoutUnit_T getTimeoutUnit_T();


    public ITransactionalGenericNode findListElement(String nodeName) throws JConfException;
    public ITransactionalGenericNode[] findListElementsByRegEx(String nodeName) throws JConfException;
    public ITransactionalGenericNode[] findListElementsByDesc(String nodeName) throws JConfException;

    public ITransactionalGenericNode[] getElementsInArray();
    public ITransactionalGenericNode addNewListElement() throws JConfException;
    public ITransactionalGenericNode addNewListElement(String name) throws JConfException;
    public void removeListElement(ITransactionalGenericNode childRef) throws JConfException;



    public ITransactionalGenericNode getGenericNode();

}
