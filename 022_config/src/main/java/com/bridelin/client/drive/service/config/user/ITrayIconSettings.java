/*
 * Declares a remotable group under IUiSettings that holds two children: IIconVisibilityTipTime and
 * the boolean IShowIconVisibilityTip. Its own value is an untyped Object with a checked setter.
 * Besides the typed child getters, it offers name-based list lookups and edits on IGenericNode and
 * the raw node. createTransactionalInstance returns ITrayIconSettings_T for a transactional parent
 * and an IConfigTransaction.
 */
package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

public interface ITrayIconSettings extends Remotable {


    /**
     * Child key constants, whose values match the child getter names in camelCase.
     */
    public static final String ID_iconVisibilityTipTime = "iconVisibilityTipTime";
    public static final String ID_showIconVisibilityTip = "showIconVisibilityTip";

    public Object getValue();

    public void setValue(Object valueObj) throws JConfException;

    public IUiSettings getParent() throws JConfException;

    /**
     * The typed child getters declare no JConfException, unlike the list-element operations below.
     */
    public IIconVisibilityTipTime getIconVisibilityTipTime();
    public IShowIconVisibilityTip getShowIconVisibilityTip();


    public IGenericNode findListElement(String nodeName) throws JConfException;
    public IGenericNode[] findListElementsByRegEx(String nodeName) throws JConfException;
    public IGenericNode[] findListElementsByDesc(String nodeName) throws JConfException;

    public IGenericNode[] getElementsInArray();
    public IGenericNode addNewListElement() throws JConfException;
    public IGenericNode addNewListElement(String name) throws JConfException;
    public void removeListElement(IGenericNode childRef) throws JConfException;

    public ITrayIconSettings_T createTransactionalInstance(ITransactionalGenericNode parent, IConfigTransaction transaction) throws JConfException;

    public IGenericNode getGenericNode();

}
