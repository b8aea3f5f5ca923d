package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * <p>Holder class for config option autodetectCredRecord. </p>
 * Its parent node is autodetectProxyCreds.
 */

public interface IAutodetectCredRecord_T extends Remotable
{
    
    /** Id of the lastUsedServerUrl option element.
     */
    public static final String ID_lastUsedServerUrl = "lastUsedServerUrl";
    
    /** Id of the lastUsedUserName option element.
     */
    public static final String ID_lastUsedUserName = "lastUsedUserName";
    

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
    public IAutodetectProxyCreds_T getParent()
            throws com.bridelin.client.jconf.api.exception.JConfException;

    /**
     * Typed transactional accessors for the sub-options named by the ID constants above.
     */
    public ILastUsedServerUrl_T getLastUsedServerUrl_T();
    public ILastUsedUserName_T getLastUsedUserName_T();
    //----------------------------------------------------------------------
    // GENERIC LIST ITEM OPERATIONS SPACE
    // operations for connfiguration nodes that have somo sub-nodes
    //----------------------------------------------------------------------
    public com.bridelin.client.jconf.api.ITransactionalGenericNode findListElement(String id)
            throws com.bridelin.client.jconf.api.exception.JConfException;

    /**
     * Matches sub-node descriptions against a regular expression, whereas findListElementsByDesc
     * takes the description as given.
     */
    public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByRegEx(String regEx)
            throws com.bridelin.client.jconf.api.exception.JConfException;

    /**
     * Returns all sub-nodes with the given description.
     */
    public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByDesc(String desc)
            throws com.bridelin.client.jconf.api.exception.JConfException;

    /**
     * Unlike the lookups above, this declares no JConfException.
     */
    public com.bridelin.client.jconf.api.ITransactionalGenericNode[] getElementsInArray();

    /**
     * This option is not a typed list, so these operations take and return generic nodes rather
     * than record wrappers.
     */
    public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement()
            throws com.bridelin.client.jconf.api.exception.JConfException;

    public ITransactionalGenericNode addNewListElement(String id)
            throws com.bridelin.client.jconf.api.exception.JConfException;

    public void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode genNode)
            throws com.bridelin.client.jconf.api.exception.JConfException;
    // End of  GENERIC LIST ITEM OPERATIONS SPACE
    //----------------------------------------------------------------------
    public ITransactionalGenericNode getGenericNode();
}
