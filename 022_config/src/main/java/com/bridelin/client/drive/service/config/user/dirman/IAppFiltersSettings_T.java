/*
 * Declares the transactional form of IAppFiltersSettings: the same list operations, with
 * IAppFilterInfo_T elements, an IDirmanSettings_T parent and an ITransactionalGenericNode backing
 * node.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 *
 * <b>DirmanSettings>AppFiltersSettings</b><br>
 * List of AppFilterInfo elements.
 */
public interface IAppFiltersSettings_T extends Remotable {   

 

    public Object getValue();
    
    
    public void setValue(Object value) throws JConfException;
    
    
    public IDirmanSettings_T getParent() throws JConfException;
    

    /**
     * The lookups return transactional IAppFilterInfo_T elements, so their child getters hand out
     * _T nodes as well.
     */
    public IAppFilterInfo_T findListElement(String appFilterInfoName) throws JConfException;
    public IAppFilterInfo_T []findListElementsByRegEx(String valuePart) throws JConfException;
    public IAppFilterInfo_T []findListElementsByDesc(String oldElementLabel) throws JConfException;
    
    
    public IAppFilterInfo_T []getElementsInArray() throws JConfException;
    public IAppFilterInfo_T addNewListElement() throws JConfException;
    public IAppFilterInfo_T addNewListElement(String looking4AppFilterInfoName) throws JConfException;
    public void removeListElement(IAppFilterInfo_T elementToDelete) throws JConfException;


    /**
     * Ends the interface with the transactional node, and no createTransactionalInstance is
     * declared.
     */
    public ITransactionalGenericNode getGenericNode();


}
