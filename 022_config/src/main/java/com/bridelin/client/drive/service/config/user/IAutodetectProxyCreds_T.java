package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * <p>Holder class for config option autodetectProxyCreds, a list of autodetectCredRecord items. </p>
 * Its parent node is proxyList.
 */

public interface IAutodetectProxyCreds_T extends Remotable
{
    

    /**
     * Returns the underlying value of this option as an java.lang.Object value.
     * @return the value
     */
    public java.lang.Object getValue();

    /**
     * Sets the underlying value of this option from a java.lang.Object.
     */
    public void setValue(java.lang.Object value)
        throws JConfException;
    public IProxyList_T getParent()
            throws com.bridelin.client.jconf.api.exception.JConfException;


    /**
     * Lookups on this transactional list return transactional records, not generic nodes.
     */
    public IAutodetectCredRecord_T findListElement(String id)
            throws com.bridelin.client.jconf.api.exception.JConfException;

    public IAutodetectCredRecord_T[] findListElementsByRegEx(String regEx)
            throws com.bridelin.client.jconf.api.exception.JConfException;

    /**
     * Returns all list items with the given description.
     */
    public IAutodetectCredRecord_T[] findListElementsByDesc(String desc)
            throws com.bridelin.client.jconf.api.exception.JConfException;

    /**
     * Unlike the generic-node options, this declares JConfException.
     */
    public IAutodetectCredRecord_T[] getElementsInArray()
            throws com.bridelin.client.jconf.api.exception.JConfException;

    public IAutodetectCredRecord_T addNewListElement()
            throws com.bridelin.client.jconf.api.exception.JConfException;

    public IAutodetectCredRecord_T addNewListElement(String id)
            throws com.bridelin.client.jconf.api.exception.JConfException;

    /**
     * Removal takes a typed transactional record rather than a generic node.
     */
    public void removeListElement(IAutodetectCredRecord_T item)
            throws com.bridelin.client.jconf.api.exception.JConfException;

    public ITransactionalGenericNode getGenericNode();
}
