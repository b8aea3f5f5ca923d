/*
 * Declares a remotable boolean leaf under ITrayIconSettings, reached there via
 * getShowIconVisibilityTip and the key "showIconVisibilityTip". It offers a getter and a checked
 * setter for the flag, parent navigation, list-element lookups and edits on IGenericNode, and a
 * factory for the transactional view IShowIconVisibilityTip_T bound to a given transaction.
 */
package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

public interface IShowIconVisibilityTip extends Remotable {



    public boolean getValue();

    public void setValue(boolean value) throws JConfException;

    public ITrayIconSettings getParent() throws JConfException;

    public IGenericNode findListElement(String nodeName) throws JConfException;
    public IGenericNode[] findListElementsByRegEx(String nodeName) throws JConfException;
    public IGenericNode[] findListElementsByDesc(String nodeName) throws JConfException;

    public IGenericNode[] getElementsInArray();
    public IGenericNode addNewListElement() throws JConfException;
    public IGenericNode addNewListElement(String name) throws JConfException;
    public void removeListElement(IGenericNode childRef) throws JConfException;

    /**
     * Both arguments are transactional types, so a plain IGenericNode cannot be passed as the
     * parent.
     */
    public IShowIconVisibilityTip_T createTransactionalInstance(ITransactionalGenericNode parent, IConfigTransaction transaction) throws JConfException;

    public IGenericNode getGenericNode();

}
