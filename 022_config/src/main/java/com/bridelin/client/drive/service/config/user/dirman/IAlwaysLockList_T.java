/*
 * Declares the transactional twin of IAlwaysLockList, with the same list operations. Here the
 * elements, the parent and the backing node are transactional types: IAlAppName_T,
 * IAutolockSettings_T and ITransactionalGenericNode.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 *
 * <b>AutolockSettings>AlwaysLockList</b><br>
 * List of AlAppName elements.
 */
public interface IAlwaysLockList_T extends Remotable {   

 

    public Object getValue();
    
    
    public void setValue(Object value) throws JConfException;
    
    
    public IAutolockSettings_T getParent() throws JConfException;
    

    public IAlAppName_T findListElement(String appName) throws JConfException;
    public IAlAppName_T []findListElementsByRegEx(String valuePart) throws JConfException;
    public IAlAppName_T []findListElementsByDesc(String oldElementLabel) throws JConfException;
    
    
    public IAlAppName_T []getElementsInArray() throws JConfException;
    public IAlAppName_T addNewListElement() throws JConfException;
    public IAlAppName_T addNewListElement(String looking4AppName) throws JConfException;
    public void removeListElement(IAlAppName_T elementToDelete) throws JConfException;


    /**
     * No createTransactionalInstance is declared here; an instance of this type is produced by
     * IAlwaysLockList.createTransactionalInstance.
     */
    public ITransactionalGenericNode getGenericNode();


}
