/*
 * Declares a remotable integer leaf under ITicket, registered there under the key "Timeout" beside
 * "TimeoutUnit". It provides an int getter and a checked int setter, parent navigation,
 * list-element operations on IGenericNode and the raw node. It builds the transactional ITimeout_T
 * via createTransactionalInstance.
 */
package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

public interface ITimeout extends Remotable {



    /**
     * The int carries no unit of its own; ITicket keeps a separate ITimeoutUnit sibling that holds
     * a String value.
     */
    public int getValue();

    public void setValue(int value) throws JConfException;

    public ITicket getParent() throws JConfException;

    public IGenericNode findListElement(String nodeName) throws JConfException;
    public IGenericNode[] findListElementsByRegEx(String nodeName) throws JConfException;
    public IGenericNode[] findListElementsByDesc(String nodeName) throws JConfException;

    public IGenericNode[] getElementsInArray();
    public IGenericNode addNewListElement() throws JConfException;
    public IGenericNode addNewListElement(String name) throws JConfException;
    public void removeListElement(IGenericNode childRef) throws JConfException;

    public ITimeout_T createTransactionalInstance(ITransactionalGenericNode parent, IConfigTransaction transaction) throws JConfException;

    public IGenericNode getGenericNode();

}
