/*
 * Declares a remotable configuration list node whose elements are IAlAppName nodes and whose
 * parent is IAutolockSettings. Callers go up with getParent, look up, list, add and remove
 * elements, and reach the backing IGenericNode. createTransactionalInstance turns this node into
 * its IAlwaysLockList_T counterpart, bound to a transaction.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 *
 * <b>AutolockSettings>AlwaysLockList</b><br>
 * List of AlAppName elements.
 */
public interface IAlwaysLockList extends Remotable {   

 

    public Object getValue();
    
    
    public void setValue(Object value) throws JConfException;
    
    
    public IAutolockSettings getParent() throws JConfException;
    

    /**
     * Returns one element matched by application name; the two array variants below can return
     * several, one matching on a pattern and one on description.
     */
    public IAlAppName findListElement(String appName) throws JConfException;
    public IAlAppName []findListElementsByRegEx(String valuePart) throws JConfException;
    public IAlAppName []findListElementsByDesc(String oldElementLabel) throws JConfException;
    
    
    public IAlAppName []getElementsInArray() throws JConfException;
    public IAlAppName addNewListElement() throws JConfException;
    public IAlAppName addNewListElement(String looking4AppName) throws JConfException;
    public void removeListElement(IAlAppName elementToDelete) throws JConfException;


    /**
     * Takes the transactional parent node and the transaction; the view it returns exposes an
     * ITransactionalGenericNode instead of an IGenericNode.
     */
    public IAlwaysLockList_T createTransactionalInstance(ITransactionalGenericNode parentTransactionalGenericNode, IConfigTransaction transaction) throws JConfException;
    public IGenericNode getGenericNode();


}
