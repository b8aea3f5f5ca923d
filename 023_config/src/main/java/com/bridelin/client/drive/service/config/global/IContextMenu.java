/*
 * Declares the typed view of the context-menu container under IGlobalSettings. It has three ID_
 * constants and three matching boolean children: hiding Refresh, hiding copy-URL and disabling the
 * menu. HideRefreshCachedData implements one of those children and returns a ContextMenu from
 * getParent. createTransactionalInstance gives the IContextMenu_T view.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * This  container contains list of Context Menu options for the Drive
 * Client
 *
 */
public interface IContextMenu extends Remotable {
    /**
     * Each value matches the name of the child getter it pairs with.
     */
    public static final String ID_hideRefreshCachedData = "HideRefreshCachedData";
    public static final String ID_hideCopyUrlToClipboard = "HideCopyUrlToClipboard";
    public static final String ID_disableContextMenu = "DisableContextMenu";


    public Object getValue();

    public void setValue(Object value) throws JConfException;

    public IGlobalSettings getParent() throws JConfException;

    /**
     * Its implementation reads an unset node as false and leads back here through getParent.
     */
    public IHideRefreshCachedData getHideRefreshCachedData();

    public IHideCopyUrlToClipboard getHideCopyUrlToClipboard();

    public IDisableContextMenu getDisableContextMenu();

    public IGenericNode findListElement(String desc) throws JConfException;

    public IGenericNode[] findListElementsByRegEx(String regExDesc) throws JConfException;

    public IGenericNode[] findListElementsByDesc(String desc) throws JConfException;

    public IGenericNode[] getElementsInArray();

    public IGenericNode addNewListElement() throws JConfException;

    public IGenericNode addNewListElement(String desc) throws JConfException;

    public void removeListElement(IGenericNode element) throws JConfException;


    /**
     * The returned view's children share the transaction passed in here.
     */
    public IContextMenu_T createTransactionalInstance(ITransactionalGenericNode tGenericNode, IConfigTransaction trans) throws JConfException;

    public IGenericNode getGenericNode();
}
