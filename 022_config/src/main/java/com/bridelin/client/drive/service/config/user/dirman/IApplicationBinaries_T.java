/*
 * Declares the transactional counterpart of IApplicationBinaries. Its elements are
 * IApplicationBinary_T, its parent is IAppFilterInfo_T and its backing node is an
 * ITransactionalGenericNode.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 *
 * <b>AppFilterInfo>ApplicationBinaries</b><br>
 * List of ApplicationBinary elements.
 */
public interface IApplicationBinaries_T extends Remotable {   

 

    public Object getValue();
    
    
    public void setValue(Object value) throws JConfException;
    
    
    public IAppFilterInfo_T getParent() throws JConfException;
    

    /**
     * Lookups return transactional elements, so edits made through them go through the
     * transactional node layer.
     */
    public IApplicationBinary_T findListElement(String valuePart) throws JConfException;
    public IApplicationBinary_T []findListElementsByRegEx(String valuePart) throws JConfException;
    public IApplicationBinary_T []findListElementsByDesc(String oldElementLabel) throws JConfException;
    
    
    public IApplicationBinary_T []getElementsInArray() throws JConfException;
    public IApplicationBinary_T addNewListElement() throws JConfException;
    public IApplicationBinary_T addNewListElement(String looking4ApplicationBinary) throws JConfException;
    public void removeListElement(IApplicationBinary_T elementToDelete) throws JConfException;


    /**
     * The interface stops at the node accessor, with no createTransactionalInstance.
     */
    public ITransactionalGenericNode getGenericNode();


}
