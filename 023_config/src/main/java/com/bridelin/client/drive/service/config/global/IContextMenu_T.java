/*
 * Transactional counterpart of IContextMenu: the same three boolean children returned as _T views,
 * getParent leading to IGlobalSettings_T, and list methods on ITransactionalGenericNode.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * This  container contains list of Context Menu options for the Drive
 * Client
 *
 */
public interface IContextMenu_T  extends Remotable{
    /**
     * Same values as in IContextMenu.
     */
    public static final String ID_hideRefreshCachedData = "HideRefreshCachedData";
    public static final String ID_hideCopyUrlToClipboard = "HideCopyUrlToClipboard";
    public static final String ID_disableContextMenu = "DisableContextMenu";


    public Object getValue();

    public void setValue(Object value) throws JConfException;

    public IGlobalSettings_T getParent() throws JConfException;

    /**
     * HideRefreshCachedData_T's getParent builds a ContextMenu_T with the same transaction, which
     * links back to this view.
     */
    public IHideRefreshCachedData_T getHideRefreshCachedData_T();

    public IHideCopyUrlToClipboard_T getHideCopyUrlToClipboard_T();

    public IDisableContextMenu_T getDisableContextMenu_T();

    public ITransactionalGenericNode findListElement(String desc) throws JConfException;

    public ITransactionalGenericNode[] findListElementsByRegEx(String regExDesc) throws JConfException;

    public ITransactionalGenericNode[] findListElementsByDesc(String desc) throws JConfException;

    public ITransactionalGenericNode[] getElementsInArray();

    public ITransactionalGenericNode addNewListElement() throws JConfException;

    public ITransactionalGenericNode addNewListElement(String desc) throws JConfException;

    public void removeListElement(ITransactionalGenericNode element) throws JConfException;


    /**
     * Returns the transactional node that backs this view.
     */
    public ITransactionalGenericNode getGenericNode();
}
