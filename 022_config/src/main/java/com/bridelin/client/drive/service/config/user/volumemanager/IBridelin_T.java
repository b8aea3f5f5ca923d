/*
 * Mirrors IBridelin for use under an IConfigTransaction, but declares no
 * createTransactionalInstance of its own.
 */
package com.bridelin.client.drive.service.config.user.volumemanager;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * Transactional twin of IBridelin. Its parent is ICustom_T, and its list operations return
 * ITransactionalGenericNode.
 */
public interface IBridelin_T extends Remotable
{
    public Object getValue();
    public void setValue(Object value) throws JConfException;
    public ICustom_T getParent() throws JConfException;
    public ITransactionalGenericNode findListElement(String desc) throws JConfException;
    public ITransactionalGenericNode[] findListElementsByRegEx(String regex) throws JConfException;
    public ITransactionalGenericNode[] findListElementsByDesc(String desc) throws JConfException;
    public ITransactionalGenericNode[] getElementsInArray();
    public ITransactionalGenericNode addNewListElement() throws JConfException;
    public ITransactionalGenericNode addNewListElement(String description) throws JConfException;
    /**
     * Takes a transactional node, so an element obtained through the non-transactional IBridelin
     * must be fetched again in its transactional form before it can be removed here.
     */
    public void removeListElement(ITransactionalGenericNode node) throws JConfException;
    public ITransactionalGenericNode getGenericNode();
}
