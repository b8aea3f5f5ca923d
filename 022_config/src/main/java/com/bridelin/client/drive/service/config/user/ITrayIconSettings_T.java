/*
 * Transactional form of ITrayIconSettings, with the same two child IDs and Object value. Its
 * children come through getIconVisibilityTipTime_T and getShowIconVisibilityTip_T, its nodes are
 * ITransactionalGenericNode, and getParent returns IUiSettings_T.
 */
package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

public interface ITrayIconSettings_T extends Remotable {


    /**
     * These hold the same values as the plain interface's constants, so a key works on either
     * side.
     */
    public static final String ID_iconVisibilityTipTime = "iconVisibilityTipTime";
    public static final String ID_showIconVisibilityTip = "showIconVisibilityTip";

    public Object getValue();

    /**
     * The Object setter can throw JConfException, and its declared type puts no limit on what is
     * passed.
     */
    public void setValue(Object valueObj) throws JConfException;

    public IUiSettings_T getParent() throws JConfException;

    public IIconVisibilityTipTime_T getIconVisibilityTipTime_T();
    public IShowIconVisibilityTip_T getShowIconVisibilityTip_T();


    public ITransactionalGenericNode findListElement(String nodeName) throws JConfException;
    public ITransactionalGenericNode[] findListElementsByRegEx(String nodeName) throws JConfException;
    public ITransactionalGenericNode[] findListElementsByDesc(String nodeName) throws JConfException;

    public ITransactionalGenericNode[] getElementsInArray();
    public ITransactionalGenericNode addNewListElement() throws JConfException;
    public ITransactionalGenericNode addNewListElement(String name) throws JConfException;
    public void removeListElement(ITransactionalGenericNode childRef) throws JConfException;



    public ITransactionalGenericNode getGenericNode();

}
