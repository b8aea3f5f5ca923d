/*
 * Declares a remotable boolean setting whose parent is IIntellittachSettings, with a typed getter
 * and a checked setter for the flag, list-element lookup and editing through IGenericNode, and
 * access to the raw node. createTransactionalInstance produces the IShowIntellittachDialog_T view
 * for a given transactional parent and IConfigTransaction.
 */
package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

public interface IShowIntellittachDialog extends Remotable {



    public boolean getValue();

    public void setValue(boolean value) throws JConfException;

    /**
     * getParent declares JConfException, so even walking up the tree can fail and has to be
     * handled.
     */
    public IIntellittachSettings getParent() throws JConfException;

    public IGenericNode findListElement(String nodeName) throws JConfException;
    public IGenericNode[] findListElementsByRegEx(String nodeName) throws JConfException;
    public IGenericNode[] findListElementsByDesc(String nodeName) throws JConfException;

    public IGenericNode[] getElementsInArray();
    public IGenericNode addNewListElement() throws JConfException;
    public IGenericNode addNewListElement(String name) throws JConfException;
    public void removeListElement(IGenericNode childRef) throws JConfException;

    public IShowIntellittachDialog_T createTransactionalInstance(ITransactionalGenericNode parent, IConfigTransaction transaction) throws JConfException;

    public IGenericNode getGenericNode();

}
