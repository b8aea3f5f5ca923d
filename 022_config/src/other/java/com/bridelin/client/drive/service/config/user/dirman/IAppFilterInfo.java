/*
 * Declares a remotable composite node holding the settings of one application filter inside the
 * IAppFiltersSettings list. It defines 24 child-node ID constants and 24 typed getters in the same
 * order. Several children are timing values placed before or after file events (create directory,
 * create node, open, close, delete, rename, upload). Others are the enabled and disabled
 * application lists, the OS, an active flag, a class name, temp-file regex patterns, the
 * application binaries list and the application description. Generic list methods reach children
 * as IGenericNode, and createTransactionalInstance yields the IAppFilterInfo_T view.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 *
 * <b>AppFiltersSettings>AppFilterInfo</b><br>
 * Settings of one application filter.
 */
public interface IAppFilterInfo extends Remotable {   

   /** IDs of the child nodes. */
   public static final String ID_preCreateDirDelay = "preCreateDirDelay",
                              ID_preOpenDelay = "preOpenDelay",
                              ID_enabledApplications = "enabledApplications",
                              ID_postOpenDelay = "postOpenDelay",
                              ID_preDeleteDelay = "preDeleteDelay",
                              ID_oS = "OS",
                              ID_postDeleteDelay = "postDeleteDelay",
                              ID_preCloseDelay = "preCloseDelay",
                              ID_checkBeforeOpenTimeout = "checkBeforeOpenTimeout",
                              ID_postRenameDelay = "postRenameDelay",
                              ID_isActive = "isActive",
                              ID_disabledApplications = "disabledApplications",
                              ID_postCloseDelay = "postCloseDelay",
                              ID_postCreateNodeDelay = "postCreateNodeDelay",
                              ID_uploadDelayAfterClose = "uploadDelayAfterClose",
                              ID_applicationDescription = "applicationDescription",
                              ID_preRenameDelay = "preRenameDelay",
                              ID_delayedUploadTime = "delayedUploadTime",
                              ID_tempFileRegexPatterns = "tempFileRegexPatterns",
                              ID_postCreateDirDelay = "postCreateDirDelay",
                              ID_applicationBinaries = "applicationBinaries",
                              ID_className = "className",
                              ID_preCreateNodeDelay = "preCreateNodeDelay",
                              ID_uploadEmptyFile = "uploadEmptyFile";

   /**
    * The value of this composite is an untyped Object; the real settings live in the children
    * reached by the getters below.
    */
   public Object getValue();
    
    
    public void setValue(Object value) throws JConfException;
    
    
    /**
     * Returns the enclosing list, whose findListElement and getElementsInArray are what yield
     * IAppFilterInfo instances.
     */
    public IAppFiltersSettings getParent() throws JConfException;
    

    /**
     * Each getter returns one fixed child whose ID constant is declared above, in the same order.
     * The OS child breaks the naming pattern: its constant is ID_oS and its ID string is upper
     * case. None of the 24 getters declares JConfException, while getParent and the list methods
     * do.
     */
    public IPreCreateDirDelay getPreCreateDirDelay();
    public IPreOpenDelay getPreOpenDelay();
    public IEnabledApplications getEnabledApplications();
    public IPostOpenDelay getPostOpenDelay();
    public IPreDeleteDelay getPreDeleteDelay();
    public IOS getOS();
    public IPostDeleteDelay getPostDeleteDelay();
    public IPreCloseDelay getPreCloseDelay();
    public ICheckBeforeOpenTimeout getCheckBeforeOpenTimeout();
    public IPostRenameDelay getPostRenameDelay();
    public IIsActive getIsActive();
    public IDisabledApplications getDisabledApplications();
    public IPostCloseDelay getPostCloseDelay();
    public IPostCreateNodeDelay getPostCreateNodeDelay();
    public IUploadDelayAfterClose getUploadDelayAfterClose();
    public IApplicationDescription getApplicationDescription();
    public IPreRenameDelay getPreRenameDelay();
    public IDelayedUploadTime getDelayedUploadTime();
    public ITempFileRegexPatterns getTempFileRegexPatterns();
    public IPostCreateDirDelay getPostCreateDirDelay();
    /**
     * Returns the list node whose getParent leads back to this IAppFilterInfo.
     */
    public IApplicationBinaries getApplicationBinaries();
    public IClassName getClassName();
    public IPreCreateNodeDelay getPreCreateNodeDelay();
    public IUploadEmptyFile getUploadEmptyFile();


    /**
     * Generic child lookup whose parameter is named extensionOrName; it returns an untyped
     * IGenericNode, unlike the typed getters above.
     */
    public IGenericNode findListElement(String extensionOrName) throws JConfException;
    public IGenericNode []findListElementsByRegEx(String valuePart) throws JConfException;
    public IGenericNode []findListElementsByDesc(String oldElementLabel) throws JConfException;
    
    
    public IGenericNode []getElementsInArray();
    public IGenericNode addNewListElement() throws JConfException;
    /**
     * The creation overload takes a parameter named AppName and returns the new child as a raw
     * IGenericNode.
     */
    public IGenericNode addNewListElement(String AppName) throws JConfException;
    public void removeListElement(IGenericNode elementToDelete) throws JConfException;


    /**
     * The transactional parent passed in corresponds to the enclosing AppFiltersSettings, since
     * the returned view's getParent yields IAppFiltersSettings_T.
     */
    public IAppFilterInfo_T createTransactionalInstance(ITransactionalGenericNode parentTransactionalGenericNode, IConfigTransaction transaction) throws JConfException;
    public IGenericNode getGenericNode();


}
