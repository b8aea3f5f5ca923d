/*
 * Declares a remotable String leaf under ITicket, stored under the key "TimeoutUnit" and paired
 * with the int ITimeout sibling. It offers a String getter and a checked setter, parent
 * navigation, list-element lookups and edits on IGenericNode, the raw node, and
 * createTransactionalInstance for the ITimeoutUnit_T view.
 */
package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

public interface ITimeoutUnit extends Remotable {



    public String getValue();

    /**
     * The declared type accepts any String, so any limits on the allowed values belong to the
     * implementation.
     */
    public void setValue(String value) throws JConfException;

    public ITicket getParent() throws JConfException;

    public IGenericNode findListElement(String nodeName) throws JConfException;
    public IGenericNode[] findListElementsByRegEx(String nodeName) throws JConfException;
    public IGenericNode[] findListElementsByDesc(String nodeName) throws JConfException;

    public IGenericNode[] getElementsInArray();
    public IGenericNode addNewListElement() throws JConfException;
    public IGenericNode addNewListElement(String name) throws JConfException;
    public void removeListElement(IGenericNode childRef) throws JConfException;

    public ITimeoutUnit_T createTransactionalInstance(ITransactionalGenericNode parent, IConfigTransaction transaction) throws JConfException;

    public IGenericNode getGenericNode();

}
