package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * <p>Holder class for config option confirmations. </p>
 * Its parent node is uiSettings.
 */

public interface IConfirmations_T extends Remotable
{
    
    /** Id of the showConflictDiscardConfirmation option element.
     */
    public static final String ID_showConflictDiscardConfirmation = "showConflictDiscardConfirmation";
    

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
    public IUiSettings_T getParent()
            throws com.bridelin.client.jconf.api.exception.JConfException;

    /**
     * Typed transactional accessor for the single sub-option named by the ID constant above.
     */
    public IShowConflictDiscardConfirmation_T getShowConflictDiscardConfirmation_T();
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
     * than wrappers.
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
