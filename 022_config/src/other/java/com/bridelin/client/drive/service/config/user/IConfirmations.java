package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * <p>Holder class for config option confirmations. </p>
 * Its parent node is uiSettings.
 */

public interface IConfirmations extends Remotable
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
    public IUiSettings getParent()
            throws com.bridelin.client.jconf.api.exception.JConfException;

    /**
     * Typed accessor for the single sub-option whose element id is the ID constant above.
     */
    public IShowConflictDiscardConfirmation getShowConflictDiscardConfirmation();
    //----------------------------------------------------------------------
    // GENERIC LIST ITEM OPERATIONS SPACE
    // operations for connfiguration nodes that have somo sub-nodes
    //----------------------------------------------------------------------
    public com.bridelin.client.jconf.api.IGenericNode findListElement(String id)
            throws com.bridelin.client.jconf.api.exception.JConfException;

    /**
     * Matches sub-node descriptions against a regular expression, whereas findListElementsByDesc
     * takes the description as given.
     */
    public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(String regEx)
            throws com.bridelin.client.jconf.api.exception.JConfException;

    /**
     * Returns all sub-nodes with the given description.
     */
    public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(String desc)
            throws com.bridelin.client.jconf.api.exception.JConfException;

    /**
     * Unlike the lookups above, this declares no JConfException.
     */
    public com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray();

    /**
     * This option is not a typed list, so these operations take and return generic nodes rather
     * than wrappers.
     */
    public com.bridelin.client.jconf.api.IGenericNode addNewListElement()
            throws com.bridelin.client.jconf.api.exception.JConfException;

    public IGenericNode addNewListElement(String id)
            throws com.bridelin.client.jconf.api.exception.JConfException;

    public void removeListElement(com.bridelin.client.jconf.api.IGenericNode genNode)
            throws com.bridelin.client.jconf.api.exception.JConfException;
    // End of  GENERIC LIST ITEM OPERATIONS SPACE
    //----------------------------------------------------------------------
    public IConfirmations_T createTransactionalInstance(ITransactionalGenericNode genericNode, IConfigTransaction transaction)
            throws JConfException;

    /**
     * Exposes the wrapped node itself, so changes made through it skip this typed layer.
     */
    public IGenericNode getGenericNode();
}
