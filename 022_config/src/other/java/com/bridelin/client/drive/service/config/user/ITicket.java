/*
 * Declares a remotable group under IIntellittachSettings that holds three children: an IReadOnly
 * child, an int Timeout and a String TimeoutUnit. Its own value is an Object. It provides typed
 * child getters, list-element operations on IGenericNode and the raw node.
 * createTransactionalInstance produces ITicket_T from a transactional parent and an
 * IConfigTransaction.
 */
package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

public interface ITicket extends Remotable {


    /**
     * These key values start with a capital letter, unlike the camelCase keys in the other groups
     * here, so lookups by name have to use the constants' exact spelling.
     */
    public static final String ID_readOnly = "ReadOnly";
    public static final String ID_timeout = "Timeout";
    public static final String ID_timeoutUnit = "TimeoutUnit";

    public Object getValue();

    public void setValue(Object valueObj) throws JConfException;

    public IIntellittachSettings getParent() throws JConfException;

    public IReadOnly getReadOnly();
    public ITimeout getTimeout();
    public ITimeoutUnit getTimeoutUnit();


    public IGenericNode findListElement(String nodeName) throws JConfException;
    public IGenericNode[] findListElementsByRegEx(String nodeName) throws JConfException;
    public IGenericNode[] findListElementsByDesc(String nodeName) throws JConfException;

    public IGenericNode[] getElementsInArray();
    public IGenericNode addNewListElement() throws JConfException;
    public IGenericNode addNewListElement(String name) throws JConfException;
    public void removeListElement(IGenericNode childRef) throws JConfException;

    public ITicket_T createTransactionalInstance(ITransactionalGenericNode parent, IConfigTransaction transaction) throws JConfException;

    public IGenericNode getGenericNode();

}
