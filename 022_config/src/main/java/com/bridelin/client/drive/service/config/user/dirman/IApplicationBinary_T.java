/*
 * Declares the transactional form of IApplicationBinary: a String-valued leaf whose parent is
 * IApplicationBinaries_T and whose generic list methods work on ITransactionalGenericNode objects.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 *
 * <b>ApplicationBinaries>ApplicationBinary</b><br>
 * The name of an OS binary that can be an application (ex: winword.exe)
 */
public interface IApplicationBinary_T extends Remotable {   

 

    public String getValue();
    
    
    /**
     * Declares JConfException, so a change to the value can fail, whereas getValue declares none.
     */
    public void setValue(String value) throws JConfException;
    
    
    public IApplicationBinaries_T getParent() throws JConfException;
    

    public ITransactionalGenericNode findListElement(String listElementValue) throws JConfException;
    public ITransactionalGenericNode []findListElementsByRegEx(String valuePart) throws JConfException;
    public ITransactionalGenericNode []findListElementsByDesc(String listElementValue) throws JConfException;
    
    
    /**
     * Returns raw transactional nodes with no checked exception, the same shape as the
     * non-transactional leaf.
     */
    public ITransactionalGenericNode []getElementsInArray();
    public ITransactionalGenericNode addNewListElement() throws JConfException;
    public ITransactionalGenericNode addNewListElement(String listElementValue) throws JConfException;
    public void removeListElement(ITransactionalGenericNode elementToDelete) throws JConfException;


    /**
     * No createTransactionalInstance is declared here.
     */
    public ITransactionalGenericNode getGenericNode();


}
