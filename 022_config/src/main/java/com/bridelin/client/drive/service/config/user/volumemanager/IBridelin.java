/*
 * Declares the remotable, untyped view of one configuration node whose parent is an ICustom. It
 * offers an Object value, lookups and edits of child list elements, and access to the backing
 * IGenericNode. createTransactionalInstance leads from this non-transactional view to its
 * IBridelin_T counterpart.
 */
package com.bridelin.client.drive.service.config.user.volumemanager;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

public interface IBridelin extends Remotable
{
    /**
     * Returns the raw Object with no conversion, so callers must cast it themselves.
     */
    public Object getValue();
    public void setValue(Object value) throws JConfException;
    public ICustom getParent() throws JConfException;
    public IGenericNode findListElement(String desc) throws JConfException;
    public IGenericNode[] findListElementsByRegEx(String regex) throws JConfException;
    public IGenericNode[] findListElementsByDesc(String desc) throws JConfException;
    public IGenericNode[] getElementsInArray();
    public IGenericNode addNewListElement() throws JConfException;
    public IGenericNode addNewListElement(String description) throws JConfException;
    public void removeListElement(IGenericNode node) throws JConfException;
    public IBridelin_T createTransactionalInstance(ITransactionalGenericNode parent, IConfigTransaction transaction) throws JConfException;
    public IGenericNode getGenericNode();
}
