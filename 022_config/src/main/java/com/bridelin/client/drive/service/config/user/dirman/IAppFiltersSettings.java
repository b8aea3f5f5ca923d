/*
 * Declares a remotable list node under IDirmanSettings whose elements are IAppFilterInfo nodes,
 * each holding the settings of one application filter. Lookup, listing, adding and removing all
 * work on whole IAppFilterInfo elements. createTransactionalInstance yields the
 * IAppFiltersSettings_T form for use inside an IConfigTransaction.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 *
 * <b>DirmanSettings>AppFiltersSettings</b><br>
 * List of AppFilterInfo elements.
 */
public interface IAppFiltersSettings extends Remotable {   

 

    public Object getValue();
    
    
    public void setValue(Object value) throws JConfException;
    
    
    public IDirmanSettings getParent() throws JConfException;
    

    /**
     * Single lookup keyed by appFilterInfoName, while the array methods below return every match
     * for a pattern or a description.
     */
    public IAppFilterInfo findListElement(String appFilterInfoName) throws JConfException;
    public IAppFilterInfo []findListElementsByRegEx(String valuePart) throws JConfException;
    public IAppFilterInfo []findListElementsByDesc(String oldElementLabel) throws JConfException;
    
    
    public IAppFilterInfo []getElementsInArray() throws JConfException;
    public IAppFilterInfo addNewListElement() throws JConfException;
    /**
     * Second overload of element creation, taking looking4AppFilterInfoName; both overloads return
     * the new IAppFilterInfo and can throw JConfException.
     */
    public IAppFilterInfo addNewListElement(String looking4AppFilterInfoName) throws JConfException;
    public void removeListElement(IAppFilterInfo elementToDelete) throws JConfException;


    public IAppFiltersSettings_T createTransactionalInstance(ITransactionalGenericNode parentTransactionalGenericNode, IConfigTransaction transaction) throws JConfException;
    public IGenericNode getGenericNode();


}
