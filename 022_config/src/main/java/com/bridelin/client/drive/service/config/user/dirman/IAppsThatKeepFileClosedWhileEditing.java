/*
 * Declares a remotable list node under IDirmanSettings whose elements are IUbaAppName nodes,
 * naming the applications that keep a file closed during editing. It supports lookup by value, by
 * pattern and by description, plus listing, adding and removing elements.
 * createTransactionalInstance converts it to IAppsThatKeepFileClosedWhileEditing_T inside a
 * transaction.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 *
 * <b>DirmanSettings>AppsThatKeepFileClosedWhileEditing</b><br>
 * Applications that keep the file closed while the user is editing it.
 */
public interface IAppsThatKeepFileClosedWhileEditing extends Remotable {   

 

    public Object getValue();
    
    
    public void setValue(Object value) throws JConfException;
    
    
    public IDirmanSettings getParent() throws JConfException;
    

    /**
     * Looks up one element by listElementValue; the array lookups below may return several
     * IUbaAppName matches.
     */
    public IUbaAppName findListElement(String listElementValue) throws JConfException;
    public IUbaAppName []findListElementsByRegEx(String valuePart) throws JConfException;
    public IUbaAppName []findListElementsByDesc(String oldElementLabel) throws JConfException;
    
    
    public IUbaAppName []getElementsInArray() throws JConfException;
    public IUbaAppName addNewListElement() throws JConfException;
    public IUbaAppName addNewListElement(String looking4UbaAppName) throws JConfException;
    /**
     * Removal is by element object, so callers get it first from a lookup or from
     * getElementsInArray.
     */
    public void removeListElement(IUbaAppName elementToDelete) throws JConfException;


    /**
     * Requires the transactional node of the DirmanSettings parent, since the returned view's
     * getParent yields IDirmanSettings_T.
     */
    public IAppsThatKeepFileClosedWhileEditing_T createTransactionalInstance(ITransactionalGenericNode parentTransactionalGenericNode, IConfigTransaction transaction) throws JConfException;
    public IGenericNode getGenericNode();


}
