/*
 * Declares a remotable list node under IAppFilterInfo that holds IApplicationBinary elements, one
 * per binary name. Besides parent navigation and the node accessor, it offers typed lookup,
 * listing, adding and removing of those elements. createTransactionalInstance gives the
 * IApplicationBinaries_T counterpart tied to a transaction.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 *
 * <b>AppFilterInfo>ApplicationBinaries</b><br>
 * List of ApplicationBinary elements.
 */
public interface IApplicationBinaries extends Remotable {   

 

    public Object getValue();
    
    
    public void setValue(Object value) throws JConfException;
    
    
    public IAppFilterInfo getParent() throws JConfException;
    

    /**
     * Unlike the other list nodes here, the single-element lookup names its parameter valuePart,
     * the same name as the pattern lookup below it.
     */
    public IApplicationBinary findListElement(String valuePart) throws JConfException;
    public IApplicationBinary []findListElementsByRegEx(String valuePart) throws JConfException;
    public IApplicationBinary []findListElementsByDesc(String oldElementLabel) throws JConfException;
    
    
    public IApplicationBinary []getElementsInArray() throws JConfException;
    public IApplicationBinary addNewListElement() throws JConfException;
    public IApplicationBinary addNewListElement(String looking4ApplicationBinary) throws JConfException;
    /**
     * Takes an element object, not a value, so callers first obtain it through one of the lookups
     * or getElementsInArray.
     */
    public void removeListElement(IApplicationBinary elementToDelete) throws JConfException;


    public IApplicationBinaries_T createTransactionalInstance(ITransactionalGenericNode parentTransactionalGenericNode, IConfigTransaction transaction) throws JConfException;
    public IGenericNode getGenericNode();


}
