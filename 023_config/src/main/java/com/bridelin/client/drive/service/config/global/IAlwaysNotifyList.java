/*
 * Declares the typed view of the list of applications whose users are always notified. It is a
 * container whose list elements are IAlwaysNotifyListAppName wrappers rather than raw nodes.
 * getParent leads up to ICollaboration, createTransactionalInstance gives the IAlwaysNotifyList_T
 * counterpart for edits under a transaction, and getGenericNode exposes the node underneath.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * List of applications for which the user is always notified.
 */
public interface IAlwaysNotifyList extends Remotable {


    /**
     * The container's own value is an untyped Object, unlike the String that each element holds.
     */
    public Object getValue() ;

    public void setValue(Object value) throws JConfException ;

    public ICollaboration getParent() throws JConfException;

    /**
     * Lookup results come back as typed element wrappers, not as raw IGenericNode objects.
     */
    public IAlwaysNotifyListAppName findListElement(String desc) throws JConfException ;

    public IAlwaysNotifyListAppName[] findListElementsByRegEx(String regExDesc) throws JConfException ;

    public IAlwaysNotifyListAppName[] findListElementsByDesc(String desc) throws JConfException ;

    /**
     * Declared to throw JConfException, unlike getElementsInArray on the leaf interfaces in this
     * package.
     */
    public IAlwaysNotifyListAppName[] getElementsInArray() throws JConfException ;

    public IAlwaysNotifyListAppName addNewListElement() throws JConfException ;

    public IAlwaysNotifyListAppName addNewListElement(String desc) throws JConfException ;

    public void removeListElement(IAlwaysNotifyListAppName element) throws JConfException ;


    public IAlwaysNotifyList_T createTransactionalInstance(ITransactionalGenericNode tGenericNode , IConfigTransaction trans) throws JConfException ;

    public IGenericNode getGenericNode();
}
