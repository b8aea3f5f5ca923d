/*
 * Transactional view of the tray-icon tip flag, with the same boolean getter and checked setter as
 * IShowIconVisibilityTip. Its list operations, its generic node and its parent
 * (ITrayIconSettings_T) all stay on the transactional side, and
 * ITrayIconSettings_T.getShowIconVisibilityTip_T returns it.
 */
package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

public interface IShowIconVisibilityTip_T extends Remotable {



    public boolean getValue();

    public void setValue(boolean value) throws JConfException;

    public ITrayIconSettings_T getParent() throws JConfException;

    public ITransactionalGenericNode findListElement(String nodeName) throws JConfException;
    public ITransactionalGenericNode[] findListElementsByRegEx(String nodeName) throws JConfException;
    public ITransactionalGenericNode[] findListElementsByDesc(String nodeName) throws JConfException;

    public ITransactionalGenericNode[] getElementsInArray();
    public ITransactionalGenericNode addNewListElement() throws JConfException;
    public ITransactionalGenericNode addNewListElement(String name) throws JConfException;
    public void removeListElement(ITransactionalGenericNode childRef) throws JConfException;



    /**
     * The backing node is an ITransactionalGenericNode, so raw node access stays on the
     * transactional side as well.
     */
    public ITransactionalGenericNode getGenericNode();

}
