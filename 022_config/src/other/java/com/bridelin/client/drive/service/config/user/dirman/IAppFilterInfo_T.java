/*
 * Declares the transactional form of IAppFilterInfo, with the same 24 ID constants. Each typed
 * getter carries a _T suffix and returns the transactional child type, which lets callers move
 * through the whole filter subtree within one transaction. The parent is IAppFiltersSettings_T,
 * and the generic list methods and the backing node use ITransactionalGenericNode. No
 * createTransactionalInstance is declared, since instances come from IAppFilterInfo.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 *
 * <b>AppFiltersSettings>AppFilterInfo</b><br>
 * Settings of one application filter.
 */
public interface IAppFilterInfo_T extends Remotable {   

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
    * As on the non-transactional side, the composite's own value is an untyped Object.
    */
   public Object getValue();
    
    
    public void setValue(Object value) throws JConfException;
    
    
    public IAppFiltersSettings_T getParent() throws JConfException;
    

    /**
     * Getter names differ from IAppFilterInfo by a _T suffix, so code that switches between the
     * two views has to rename each call, not only change the types.
     */
    public IPreCreateDirDelay_T getPreCreateDirDelay_T();
    public IPreOpenDelay_T getPreOpenDelay_T();
    public IEnabledApplications_T getEnabledApplications_T();
    public IPostOpenDelay_T getPostOpenDelay_T();
    public IPreDeleteDelay_T getPreDeleteDelay_T();
    /**
     * The OS child again keeps the upper-case ID string under ID_oS.
     */
    public IOS_T getOS_T();
    public IPostDeleteDelay_T getPostDeleteDelay_T();
    public IPreCloseDelay_T getPreCloseDelay_T();
    public ICheckBeforeOpenTimeout_T getCheckBeforeOpenTimeout_T();
    public IPostRenameDelay_T getPostRenameDelay_T();
    public IIsActive_T getIsActive_T();
    public IDisabledApplications_T getDisabledApplications_T();
    public IPostCloseDelay_T getPostCloseDelay_T();
    public IPostCreateNodeDelay_T getPostCreateNodeDelay_T();
    public IUploadDelayAfterClose_T getUploadDelayAfterClose_T();
    public IApplicationDescription_T getApplicationDescription_T();
    public IPreRenameDelay_T getPreRenameDelay_T();
    public IDelayedUploadTime_T getDelayedUploadTime_T();
    public ITempFileRegexPatterns_T getTempFileRegexPatterns_T();
    public IPostCreateDirDelay_T getPostCreateDirDelay_T();
    /**
     * Returns the transactional binaries list, whose getParent gives this IAppFilterInfo_T back.
     */
    public IApplicationBinaries_T getApplicationBinaries_T();
    public IClassName_T getClassName_T();
    public IPreCreateNodeDelay_T getPreCreateNodeDelay_T();
    public IUploadEmptyFile_T getUploadEmptyFile_T();


    /**
     * Untyped transactional child lookup; the parameter names extensionOrName and, below, AppName
     * mirror the non-transactional interface.
     */
    public ITransactionalGenericNode findListElement(String extensionOrName) throws JConfException;
    public ITransactionalGenericNode []findListElementsByRegEx(String valuePart) throws JConfException;
    public ITransactionalGenericNode []findListElementsByDesc(String oldElementLabel) throws JConfException;
    
    
    public ITransactionalGenericNode []getElementsInArray();
    public ITransactionalGenericNode addNewListElement() throws JConfException;
    public ITransactionalGenericNode addNewListElement(String AppName) throws JConfException;
    public void removeListElement(ITransactionalGenericNode elementToDelete) throws JConfException;


    /**
     * Returns the transactional node backing this filter, the same type that the generic list
     * methods above deal in.
     */
    public ITransactionalGenericNode getGenericNode();


}
