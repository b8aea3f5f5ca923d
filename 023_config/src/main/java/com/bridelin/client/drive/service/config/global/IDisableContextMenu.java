/*
 * Declares the typed view of the boolean leaf that disables the context menu, under IContextMenu.
 * getValue returns a primitive boolean, so an implementation must pick a result for an unset node;
 * the sibling HideRefreshCachedData picks false. createTransactionalInstance yields the
 * IDisableContextMenu_T view.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * Disable context menu
 * <p/>
 * Type: BOOL
 */
public interface IDisableContextMenu extends Remotable {


    public boolean getValue();

    public void setValue(boolean newValue) throws JConfException;

    /**
     * Leads back to the container that also holds the two hide settings.
     */
    public IContextMenu getParent() throws JConfException;

    public IGenericNode findListElement(String desc) throws JConfException;

    public IGenericNode[] findListElementsByRegEx(String regExDesc) throws JConfException;

    public IGenericNode[] findListElementsByDesc(String desc) throws JConfException;

    public IGenericNode[] getElementsInArray();

    public IGenericNode addNewListElement() throws JConfException;

    public IGenericNode addNewListElement(String desc) throws JConfException;

    public void removeListElement(IGenericNode element) throws JConfException;


    /**
     * The caller supplies both the transactional node and the transaction.
     */
    public IDisableContextMenu_T createTransactionalInstance(ITransactionalGenericNode tGenericNode, IConfigTransaction trans) throws JConfException;

    public IGenericNode getGenericNode();
}
