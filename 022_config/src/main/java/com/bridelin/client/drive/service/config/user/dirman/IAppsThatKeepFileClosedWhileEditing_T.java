/*
 * Declares the transactional form of IAppsThatKeepFileClosedWhileEditing: the same list
 * operations, typed to IUbaAppName_T elements, an IDirmanSettings_T parent and an
 * ITransactionalGenericNode backing node.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 *
 * <b>DirmanSettings>AppsThatKeepFileClosedWhileEditing</b><br>
 * Applications that keep the file closed while the user is editing it.
 */
public interface IAppsThatKeepFileClosedWhileEditing_T extends Remotable {   

 

    public Object getValue();
    
    
    public void setValue(Object value) throws JConfException;
    
    
    public IDirmanSettings_T getParent() throws JConfException;
    

    /**
     * The lookups and element factories return IUbaAppName_T, so every element they hand out
     * belongs to the transactional side.
     */
    public IUbaAppName_T findListElement(String listElementValue) throws JConfException;
    public IUbaAppName_T []findListElementsByRegEx(String valuePart) throws JConfException;
    public IUbaAppName_T []findListElementsByDesc(String oldElementLabel) throws JConfException;
    
    
    public IUbaAppName_T []getElementsInArray() throws JConfException;
    public IUbaAppName_T addNewListElement() throws JConfException;
    public IUbaAppName_T addNewListElement(String looking4UbaAppName) throws JConfException;
    public void removeListElement(IUbaAppName_T elementToDelete) throws JConfException;


    /**
     * The interface ends here, and no createTransactionalInstance is declared.
     */
    public ITransactionalGenericNode getGenericNode();


}
