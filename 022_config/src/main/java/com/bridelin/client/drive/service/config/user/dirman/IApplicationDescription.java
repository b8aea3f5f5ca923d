/*
 * Declares a remotable String-valued leaf node under IAppFilterInfo, holding the name that an
 * application filter is listed under. Generic list operations on IGenericNode sit beside the typed
 * value accessors. createTransactionalInstance returns the IApplicationDescription_T variant bound
 * to an IConfigTransaction.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 *
 * <b>AppFilterInfo>ApplicationDescription</b><br>
 * The name that the application will be listed under.
 */
public interface IApplicationDescription extends Remotable {   

 

    /**
     * Read without a checked exception; the write below can throw JConfException.
     */
    public String getValue();
    
    
    public void setValue(String value) throws JConfException;
    
    
    public IAppFilterInfo getParent() throws JConfException;
    

    /**
     * These list methods deal in untyped IGenericNode children, so callers must know the node
     * structure themselves.
     */
    public IGenericNode findListElement(String listElementValue) throws JConfException;
    public IGenericNode []findListElementsByRegEx(String valuePart) throws JConfException;
    public IGenericNode []findListElementsByDesc(String listElementValue) throws JConfException;
    
    
    public IGenericNode []getElementsInArray();
    public IGenericNode addNewListElement() throws JConfException;
    public IGenericNode addNewListElement(String listElementValue) throws JConfException;
    public void removeListElement(IGenericNode elementToDelete) throws JConfException;


    /**
     * The parent argument is the transactional node of the enclosing AppFilterInfo, since the
     * returned view's getParent yields IAppFilterInfo_T.
     */
    public IApplicationDescription_T createTransactionalInstance(ITransactionalGenericNode parentTransactionalGenericNode, IConfigTransaction transaction) throws JConfException;
    public IGenericNode getGenericNode();


}
