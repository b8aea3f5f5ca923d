/*
 * Declares the contract for a non-transactional application filter entry. It covers the string
 * keys of the child settings, a typed getter for each child, value and parent access, list
 * operations on the same node, and a factory for the transactional view. AppFilterInfo implements
 * it by looking up each child under the matching ID_ key, so these constants and the keys in the
 * implementation must stay equal. The interface extends Remotable from the ipc package.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

public interface IAppFilterInfo extends Remotable
{
	/**
	 * Interface fields are implicitly public static final. Each string is the exact sub-node key
	 * for one child, and the 26 keys line up one to one with the 26 getters below.
	 */
	String ID_postOpenDelay = "postOpenDelay";
	String ID_preDeleteDelay = "preDeleteDelay";
	String ID_checkBeforeOpenTimeout = "checkBeforeOpenTimeout";
	String ID_postCloseDelay = "postCloseDelay";
	String ID_uploadDelayAfterClose = "uploadDelayAfterClose";
	String ID_applicationDescription = "applicationDescription";
	String ID_delayedUploadTime = "delayedUploadTime";
	String ID_className = "className";
	String ID_uploadEmptyFile = "uploadEmptyFile";
	String ID_preCreateDirDelay = "preCreateDirDelay";
	String ID_preOpenDelay = "preOpenDelay";
	String ID_enabledApplications = "enabledApplications";
	String ID_preRenameFileDelay = "preRenameFileDelay";
	String ID_preRenameDirectoryDelay = "preRenameDirectoryDelay";
	/**
	 * The value is "OS" while the identifier uses oS; lookups match the value, not the identifier.
	 */
	String ID_oS = "OS";
	String ID_postDeleteDelay = "postDeleteDelay";
	String ID_preCloseDelay = "preCloseDelay";
	String ID_postRenameDelay = "postRenameDelay";
	String ID_disabledApplications = "disabledApplications";
	String ID_isActive = "isActive";
	String ID_postCreateNodeDelay = "postCreateNodeDelay";
	String ID_tempFileRegexPatterns = "tempFileRegexPatterns";
	String ID_preRenameDelay = "preRenameDelay";
	String ID_applicationBinaries = "applicationBinaries";
	String ID_postCreateDirDelay = "postCreateDirDelay";
	String ID_preCreateNodeDelay = "preCreateNodeDelay";

	/**
	 * Returns the value of this generic node.
	 */
	Object getValue();

	/**
	 * Sets the value of this generic node.
	 */
	public void setValue(Object value) throws com.bridelin.client.jconf.api.exception.JConfException;

	/**
	 * In the shown implementation this builds a new parent wrapper on each call and returns null
	 * when the node has no parent.
	 */
	public IAppFiltersSettings getParent() throws JConfException;

	/**
	 * Implementations may narrow these return types to concrete wrappers, as AppFilterInfo does,
	 * since Java allows covariant returns.
	 */
	public IPostOpenDelay getPostOpenDelay();

	public IPreDeleteDelay getPreDeleteDelay();

	public ICheckBeforeOpenTimeout getCheckBeforeOpenTimeout();

	public IPostCloseDelay getPostCloseDelay();

	public IUploadDelayAfterClose getUploadDelayAfterClose();

	public IApplicationDescription getApplicationDescription();

	public IDelayedUploadTime getDelayedUploadTime();

	public IClassName getClassName();

	public IUploadEmptyFile getUploadEmptyFile();

	public IPreCreateDirDelay getPreCreateDirDelay();

	public IPreOpenDelay getPreOpenDelay();

	public IEnabledApplications getEnabledApplications();

	public IPreRenameFileDelay getPreRenameFileDelay();

	public IPreRenameDirectoryDelay getPreRenameDirectoryDelay();

	public IOS getOS();

	public IPostDeleteDelay getPostDeleteDelay();

	public IPreCloseDelay getPreCloseDelay();

	public IPostRenameDelay getPostRenameDelay();

	public IDisabledApplications getDisabledApplications();

	public IIsActive getIsActive();

	public IPostCreateNodeDelay getPostCreateNodeDelay();

	public ITempFileRegexPatterns getTempFileRegexPatterns();

	public IPreRenameDelay getPreRenameDelay();

	public IApplicationBinaries getApplicationBinaries();

	public IPostCreateDirDelay getPostCreateDirDelay();

	public IPreCreateNodeDelay getPreCreateNodeDelay();



	/**
	 * These list methods work on the same node as the typed getters, so a name equal to one of the
	 * ID_ keys reaches that child's raw node.
	 */
	public com.bridelin.client.jconf.api.IGenericNode findListElement(String name) throws com.bridelin.client.jconf.api.exception.JConfException;

	public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(String regex) throws com.bridelin.client.jconf.api.exception.JConfException;

	public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(String desc) throws com.bridelin.client.jconf.api.exception.JConfException;

	/**
	 * The only list method here without a declared JConfException.
	 */
	public com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray();

	/**
	 * Adds a new list element.
	 * @return the new node
	 * @throws JConfException
	 */
	public com.bridelin.client.jconf.api.IGenericNode addNewListElement() throws com.bridelin.client.jconf.api.exception.JConfException;

	/**
	 * Adds a new list element for the given name.
	 * @return the new node
	 * @throws JConfException
	 */
	public com.bridelin.client.jconf.api.IGenericNode addNewListElement(String name) throws com.bridelin.client.jconf.api.exception.JConfException;

	/**
	 * Removes the given list element.
	 * @param node The node to be removed
	 * @throws JConfException
	 */
	public void removeListElement(com.bridelin.client.jconf.api.IGenericNode node) throws com.bridelin.client.jconf.api.exception.JConfException;

	/**
	 * Takes both the node and the transaction, so the caller decides which transactional node and
	 * which transaction the new view binds to.
	 */
	public IAppFilterInfo_T createTransactionalInstance(ITransactionalGenericNode genericNode, com.bridelin.client.jconf.api.IConfigTransaction t)
		throws com.bridelin.client.jconf.api.exception.JConfException;


	/**
	 * Gives direct access to the wrapped node, outside the typed getters and list methods.
	 */
	public IGenericNode getGenericNode();

}
