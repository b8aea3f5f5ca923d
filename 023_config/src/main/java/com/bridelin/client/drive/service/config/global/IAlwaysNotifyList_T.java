/*
 * Transactional counterpart of IAlwaysNotifyList: the same container of process-name elements,
 * with every element returned as an IAlwaysNotifyListAppName_T and the parent as ICollaboration_T.
 * It declares no factory for further transactional views.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * List of applications for which the user is always notified.
 */
public interface IAlwaysNotifyList_T  extends  Remotable{


    public Object getValue() ;

    public void setValue(Object value) throws JConfException ;

    public ICollaboration_T getParent() throws JConfException;

    /**
     * Lookups return typed IAlwaysNotifyListAppName_T wrappers that match the transactional
     * element type.
     */
    public IAlwaysNotifyListAppName_T findListElement(String desc) throws JConfException ;

    public IAlwaysNotifyListAppName_T[] findListElementsByRegEx(String regExDesc) throws JConfException ;

    public IAlwaysNotifyListAppName_T[] findListElementsByDesc(String desc) throws JConfException ;

    /**
     * Declared to throw JConfException, like the plain list's version.
     */
    public IAlwaysNotifyListAppName_T[] getElementsInArray() throws JConfException ;

    public IAlwaysNotifyListAppName_T addNewListElement() throws JConfException ;

    public IAlwaysNotifyListAppName_T addNewListElement(String desc) throws JConfException ;

    public void removeListElement(IAlwaysNotifyListAppName_T element) throws JConfException ;




    /**
     * Exposes the transactional node, not a plain IGenericNode.
     */
    public ITransactionalGenericNode getGenericNode();
}
