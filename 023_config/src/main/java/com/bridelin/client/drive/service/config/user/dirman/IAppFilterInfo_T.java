package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * This interface is a transactional wrapper for AppFilterInfo
 */
public interface IAppFilterInfo_T extends com.bridelin.client.ipc.Remotable{
	// IDs of the child nodes of this node
    public final static String ID_postOpenDelay="postOpenDelay";
    /**
     * Each value below is the name of a child node, and each one has a matching typed getter
     * further down. Adding or renaming a child means changing the constant and its getter
     * together.
     */
    public final static String ID_preDeleteDelay="preDeleteDelay";
    public final static String ID_checkBeforeOpenTimeout="checkBeforeOpenTimeout";
    public final static String ID_postCloseDelay="postCloseDelay";
    public final static String ID_uploadDelayAfterClose="uploadDelayAfterClose";
    public final static String ID_applicationDescription="applicationDescription";
    public final static String ID_delayedUploadTime="delayedUploadTime";
    public final static String ID_className="className";
    public final static String ID_uploadEmptyFile="uploadEmptyFile";
    public final static String ID_preCreateDirDelay="preCreateDirDelay";
    public final static String ID_preOpenDelay="preOpenDelay";
    public final static String ID_enabledApplications="enabledApplications";
    public final static String ID_preRenameFileDelay="preRenameFileDelay";
    public final static String ID_preRenameDirectoryDelay="preRenameDirectoryDelay";
    /**
     * The field is spelled ID_oS, but its value is "OS" in capitals. The string value, not the
     * field name, names the node.
     */
    public final static String ID_oS="OS";
    public final static String ID_postDeleteDelay="postDeleteDelay";
    public final static String ID_preCloseDelay="preCloseDelay";
    public final static String ID_postRenameDelay="postRenameDelay";
    public final static String ID_disabledApplications="disabledApplications";
    public final static String ID_isActive="isActive";
    public final static String ID_postCreateNodeDelay="postCreateNodeDelay";
    public final static String ID_tempFileRegexPatterns="tempFileRegexPatterns";
    /**
     * preRenameDelay is a separate child from preRenameFileDelay and preRenameDirectoryDelay. Each
     * has its own getter and its own stored value.
     */
    public final static String ID_preRenameDelay="preRenameDelay";
    public final static String ID_applicationBinaries="applicationBinaries";
    public final static String ID_postCreateDirDelay="postCreateDirDelay";
    public final static String ID_preCreateNodeDelay="preCreateNodeDelay";

    /**
     * Only valid for leaf nodes. Returns null for non-leafs
     *
     * @return Object value of this node, The type of this object can be determined with getType()
     */
    public abstract Object getValue();
	
    /**
     * Only valid for leaf nodes. Throws an exception for non-leafs
     *
     * @param Object value Sets the given object as a value of this node. The type of this object must match to type returned by getType()
     */
    public abstract void setValue(Object value) throws JConfException;
	
    /**
     * Get a parent node to this node in a configuration 
     *
     * @return object of respective XXXParent type, may return null
     */    
    public abstract IAppFiltersSettings_T getParent() throws JConfException;
	
    /**
     * The getters below return one transactional wrapper for each child named in the constants
     * above, in the same order.
     */
    public abstract IPostOpenDelay_T getPostOpenDelay_T();
	
    public abstract IPreDeleteDelay_T getPreDeleteDelay_T();
	
    public abstract ICheckBeforeOpenTimeout_T getCheckBeforeOpenTimeout_T();
	
    public abstract IPostCloseDelay_T getPostCloseDelay_T();
	
    public abstract IUploadDelayAfterClose_T getUploadDelayAfterClose_T();
	
    public abstract IApplicationDescription_T getApplicationDescription_T();
	
    public abstract IDelayedUploadTime_T getDelayedUploadTime_T();
	
    public abstract IClassName_T getClassName_T();
	
    public abstract IUploadEmptyFile_T getUploadEmptyFile_T();
	
    public abstract IPreCreateDirDelay_T getPreCreateDirDelay_T();
	
    public abstract IPreOpenDelay_T getPreOpenDelay_T();
	
    public abstract IEnabledApplications_T getEnabledApplications_T();
	
    /**
     * The returned wrapper's getValue reports 0 when nothing is stored. A delay explicitly set to
     * 0 therefore cannot be told apart from an unset one.
     */
    public abstract IPreRenameFileDelay_T getPreRenameFileDelay_T();
	
    /**
     * Same rule as the file rename delay: an unset value and a stored 0 both read back as 0.
     */
    public abstract IPreRenameDirectoryDelay_T getPreRenameDirectoryDelay_T();
	
    /**
     * Pairs with ID_oS, whose node name is "OS".
     */
    public abstract IOS_T getOS_T();
	
    public abstract IPostDeleteDelay_T getPostDeleteDelay_T();
	
    public abstract IPreCloseDelay_T getPreCloseDelay_T();
	
    public abstract IPostRenameDelay_T getPostRenameDelay_T();
	
    public abstract IDisabledApplications_T getDisabledApplications_T();
	
    public abstract IIsActive_T getIsActive_T();
	
    public abstract IPostCreateNodeDelay_T getPostCreateNodeDelay_T();
	
    public abstract ITempFileRegexPatterns_T getTempFileRegexPatterns_T();
	
    /**
     * This is the general rename delay, read from its own node rather than from the file or
     * directory rename delays.
     */
    public abstract IPreRenameDelay_T getPreRenameDelay_T();
	
    public abstract IApplicationBinaries_T getApplicationBinaries_T();
	
    public abstract IPostCreateDirDelay_T getPostCreateDirDelay_T();
	
    public abstract IPreCreateNodeDelay_T getPreCreateNodeDelay_T();
	
    /**
     * This method is to be used only with nodes that are ListElements
     * This method localizes a List Element given its description or unique ID.
     * returns null if the list element with the given uniqueldentifier does not exist.
     *
     * @return ITransactionalGenericNode of the list element found, null other wise
     */
    public abstract ITransactionalGenericNode findListElement(String uniqueIdentifier) throws JConfException;
	
    /**
     * This method is to be used only with nodes that are ListElements
     * This method localizes a List Element given a regular expression that must match 
     * the description of the list sub nodes.
     * returns null if there are no nodes with list element description matching the regular expression.
     *
     * @return Array of ITransactionalGenericNode, each is the same as would be returned by findListElement;
     *      null if no nodes match the criteria
     */
    public abstract ITransactionalGenericNode[] findListElementsByRegEx(String uniqueIdentifier) throws JConfException;
	
    /**
     * This method is to be used only with nodes that are ListElements
     * This method localizes all list element with a specified description
     * returns null if there are no nodes with list element description matching the regular expression.
     *
     * @return Array of ITransactionalGenericNode, each is the same as would be returned by findListElement;
     *      null if no nodes match the criteria
     */
    public abstract ITransactionalGenericNode[] findListElementsByDesc(String description) throws JConfException;
	
    /**
     * This method is to be used only with nodes that are arrays 
     *
     * @return Array of ITransactionalGenericNode elements contained in the array
     */
    public abstract ITransactionalGenericNode[] getElementsInArray();
	
    /**
     * This method creates a new list element in this array node.
     * The newly create list element will have <code>null</code> as a description field.
     * The user has to call elem.setDesc(String description) on the newly created object before 
     * attempting to create any subnodes byDescription in this array.
     *
     * @return ITransactionalGenericNode the newly created array element
     */
    public abstract ITransactionalGenericNode addNewListElement() throws JConfException;
	
    /**
     * This method creates a new list element in this array node. Specify element description
     * alleviates the need to call setDesc() in supplied elem. Specified description will be assigned to 
     * the newly created list element.
     *
     * @param String The unique identifier of the candidate list element
     * @return ITransactionalGenericNode the newly created array element
     */
    public abstract ITransactionalGenericNode addNewListElement(String elementDescription) throws JConfException;
	
    /**
     * This method is to be used only with nodes that are ListElements
     * This method deletes the given node from parent ConfigNode
     */
    public abstract void removeListElement(ITransactionalGenericNode elemToRemove) throws JConfException;
	
    /**
     * Get the underlying ITransactionalGenericNode for this wrapper 
     *
     * @return object of same type as a node
     */    
    public abstract ITransactionalGenericNode getGenericNode();

}
