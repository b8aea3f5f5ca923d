/*
 * Transactional counterpart of IShowIntellittachDialog, with the same boolean value and list
 * operations. Here the nodes are ITransactionalGenericNode and the parent is
 * IIntellittachSettings_T. It declares no createTransactionalInstance; the plain interface creates
 * it.
 */
package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

public interface IShowIntellittachDialog_T extends Remotable {



    public boolean getValue();

    public void setValue(boolean value) throws JConfException;

    public IIntellittachSettings_T getParent() throws JConfException;

    public ITransactionalGenericNode findListElement(String nodeName) throws JConfException;
    public ITransactionalGenericNode[] findListElementsByRegEx(String nodeName) throws JConfException;
    public ITransactionalGenericNode[] findListElementsByDesc(String nodeName) throws JConfException;

    public ITransactionalGenericNode[] getElementsInArray();
    /**
     * Both addNewListElement overloads return an ITransactionalGenericNode, one taking a name and
     * one not, and either can throw JConfException.
     */
    public ITransactionalGenericNode addNewListElement() throws JConfException;
    public ITransactionalGenericNode addNewListElement(String name) throws JConfException;
    public void removeListElement(ITransactionalGenericNode childRef) throws JConfException;



    public ITransactionalGenericNode getGenericNode();

}
