/*
 * Declares the typed view of one element of the always-notify list, which holds a single process
 * name as a String. getParent returns the enclosing IAlwaysNotifyList. The list methods expose raw
 * IGenericNode children because the element has no typed sub-items. createTransactionalInstance
 * yields the IAlwaysNotifyListAppName_T counterpart for a given transaction.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * Process name
 */
public interface IAlwaysNotifyListAppName extends Remotable {


    public String getValue() ;

    /**
     * Declared to throw JConfException, while getValue declares nothing.
     */
    public void setValue(String value) throws JConfException ;

    public IAlwaysNotifyList getParent() throws JConfException;

    public IGenericNode findListElement(String desc) throws JConfException ;

    public IGenericNode[] findListElementsByRegEx(String regExDesc) throws JConfException ;

    public IGenericNode[] findListElementsByDesc(String desc) throws JConfException ;

    public IGenericNode[] getElementsInArray() ;

    public IGenericNode addNewListElement() throws JConfException ;

    public IGenericNode addNewListElement(String desc) throws JConfException ;

    public void removeListElement(IGenericNode element) throws JConfException ;


    /**
     * Takes the transactional node and the transaction explicitly, because neither is supplied by
     * this plain view.
     */
    public IAlwaysNotifyListAppName_T createTransactionalInstance(ITransactionalGenericNode tGenericNode , IConfigTransaction trans) throws JConfException ;

    public IGenericNode getGenericNode();
}
