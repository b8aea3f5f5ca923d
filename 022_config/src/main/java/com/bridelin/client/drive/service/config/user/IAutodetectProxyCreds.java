package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * <p>Holder class for config option autodetectProxyCreds, a list of autodetectCredRecord items. </p>
 * Its parent node is proxyList.
 */

public interface IAutodetectProxyCreds extends Remotable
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
    public IProxyList getParent()
            throws com.bridelin.client.jconf.api.exception.JConfException;


    /**
     * This option is a list of autodetectCredRecord items, so lookups return typed records rather
     * than generic nodes.
     */
    public IAutodetectCredRecord findListElement(String id)
            throws com.bridelin.client.jconf.api.exception.JConfException;

    public IAutodetectCredRecord[] findListElementsByRegEx(String regEx)
            throws com.bridelin.client.jconf.api.exception.JConfException;

    /**
     * Returns all list items with the given description.
     */
    public IAutodetectCredRecord[] findListElementsByDesc(String desc)
            throws com.bridelin.client.jconf.api.exception.JConfException;

    /**
     * Unlike the generic-node options, this declares JConfException.
     */
    public IAutodetectCredRecord[] getElementsInArray()
            throws com.bridelin.client.jconf.api.exception.JConfException;

    public IAutodetectCredRecord addNewListElement()
            throws com.bridelin.client.jconf.api.exception.JConfException;

    public IAutodetectCredRecord addNewListElement(String id)
            throws com.bridelin.client.jconf.api.exception.JConfException;

    /**
     * Removal takes a typed record rather than a generic node.
     */
    public void removeListElement(IAutodetectCredRecord item)
            throws com.bridelin.client.jconf.api.exception.JConfException;

    public IAutodetectProxyCreds_T createTransactionalInstance(ITransactionalGenericNode genericNode, IConfigTransaction transaction)
            throws JConfException;

    /**
     * Exposes the wrapped list node itself, so changes made through it skip this typed layer.
     */
    public IGenericNode getGenericNode();
}
