/*
 * Transactional counterpart of IAlwaysNotifyListAppName: the same process-name element, typed on
 * ITransactionalGenericNode, with getParent leading to IAlwaysNotifyList_T. Unlike the plain
 * interface, it declares no createTransactionalInstance method.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * Process name
 */
public interface IAlwaysNotifyListAppName_T  extends Remotable{


    public String getValue() ;

    public void setValue(String value) throws JConfException ;

    /**
     * Returns the transactional parent list, so navigation upward stays in the transactional
     * types.
     */
    public IAlwaysNotifyList_T getParent() throws JConfException;

    public ITransactionalGenericNode findListElement(String desc) throws JConfException ;

    public ITransactionalGenericNode[] findListElementsByRegEx(String regExDesc) throws JConfException ;

    public ITransactionalGenericNode[] findListElementsByDesc(String desc) throws JConfException ;

    public ITransactionalGenericNode[] getElementsInArray() ;

    public ITransactionalGenericNode addNewListElement() throws JConfException ;

    public ITransactionalGenericNode addNewListElement(String desc) throws JConfException ;

    /**
     * Arguments and results are transactional nodes, so plain IGenericNode objects from the
     * non-transactional view cannot be passed here.
     */
    public void removeListElement(ITransactionalGenericNode element) throws JConfException ;


    public ITransactionalGenericNode getGenericNode();
}
