/*
 * Transactional twin of AppFilterInfo: it wraps one application filter node through
 * ITransactionalGenericNode and carries an IConfigTransaction t that every write path hands to the
 * node. The constructor builds each child as its _T wrapper over the sub-node with the same key
 * and passes t along. Reads such as getValue, the sub-node searches and getElementsInArray call
 * the node without t. setValue, addNewListElement and removeListElement pass t as their first
 * argument. getParent and createInstance build new wrappers that reuse t, so derived objects stay
 * bound to the same transaction.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class AppFilterInfo_T implements IAppFilterInfo_T
{
	/**
	 * The transactional node behind every member, set once in the constructor and shared by all
	 * child wrappers and list calls.
	 */
	private ITransactionalGenericNode genericNode;

	/**
	 * Package-private and set only in the constructor. Unlike genericNode it is not null-checked,
	 * so a null transaction is stored as given and passed on to every child wrapper and write
	 * call.
	 */
	IConfigTransaction t;

	private PostOpenDelay_T _postOpenDelay;

	private PreDeleteDelay_T _preDeleteDelay;

	private CheckBeforeOpenTimeout_T _checkBeforeOpenTimeout;

	private PostCloseDelay_T _postCloseDelay;

	private UploadDelayAfterClose_T _uploadDelayAfterClose;

	private ApplicationDescription_T _applicationDescription;

	private DelayedUploadTime_T _delayedUploadTime;

	private ClassName_T _className;

	private UploadEmptyFile_T _uploadEmptyFile;

	private PreCreateDirDelay_T _preCreateDirDelay;

	private PreOpenDelay_T _preOpenDelay;

	private EnabledApplications_T _enabledApplications;

	private PreRenameFileDelay_T _preRenameFileDelay;

	private PreRenameDirectoryDelay_T _preRenameDirectoryDelay;

	private OS_T _oS;

	private PostDeleteDelay_T _postDeleteDelay;

	private PreCloseDelay_T _preCloseDelay;

	private PostRenameDelay_T _postRenameDelay;

	private DisabledApplications_T _disabledApplications;

	private IsActive_T _isActive;

	private PostCreateNodeDelay_T _postCreateNodeDelay;

	private TempFileRegexPatterns_T _tempFileRegexPatterns;

	private PreRenameDelay_T _preRenameDelay;

	private ApplicationBinaries_T _applicationBinaries;

	private PostCreateDirDelay_T _postCreateDirDelay;

	private PreCreateNodeDelay_T _preCreateNodeDelay;

	/**
	 * Builds all child wrappers eagerly in the same key order as AppFilterInfo, each bound to t.
	 */
	public AppFilterInfo_T(ITransactionalGenericNode genericNode, IConfigTransaction t)
		throws com.bridelin.client.jconf.api.exception.JConfException
	{
		// Only the node is validated, and this happens before t is stored or any sub-node is read,
		// so a null node never leaves a partly set instance.
		if (genericNode == null) throw new com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");

		this.genericNode = genericNode;

		this.t = t;

		// Each child receives both its sub-node and the same t, so all 26 wrappers share this
		// instance's transaction. A JConfException from any lookup aborts construction.
		_postOpenDelay = new PostOpenDelay_T(this.genericNode.getSubNode("postOpenDelay"), t);

		_preDeleteDelay = new PreDeleteDelay_T(this.genericNode.getSubNode("preDeleteDelay"), t);

		_checkBeforeOpenTimeout = new CheckBeforeOpenTimeout_T(this.genericNode.getSubNode("checkBeforeOpenTimeout"), t);

		_postCloseDelay = new PostCloseDelay_T(this.genericNode.getSubNode("postCloseDelay"), t);

		_uploadDelayAfterClose = new UploadDelayAfterClose_T(this.genericNode.getSubNode("uploadDelayAfterClose"), t);

		_applicationDescription = new ApplicationDescription_T(this.genericNode.getSubNode("applicationDescription"), t);

		_delayedUploadTime = new DelayedUploadTime_T(this.genericNode.getSubNode("delayedUploadTime"), t);

		_className = new ClassName_T(this.genericNode.getSubNode("className"), t);

		_uploadEmptyFile = new UploadEmptyFile_T(this.genericNode.getSubNode("uploadEmptyFile"), t);

		_preCreateDirDelay = new PreCreateDirDelay_T(this.genericNode.getSubNode("preCreateDirDelay"), t);

		_preOpenDelay = new PreOpenDelay_T(this.genericNode.getSubNode("preOpenDelay"), t);

		_enabledApplications = new EnabledApplications_T(this.genericNode.getSubNode("enabledApplications"), t);

		_preRenameFileDelay = new PreRenameFileDelay_T(this.genericNode.getSubNode("preRenameFileDelay"), t);

		_preRenameDirectoryDelay = new PreRenameDirectoryDelay_T(this.genericNode.getSubNode("preRenameDirectoryDelay"), t);

		// The key is "OS" in upper case, matching ID_oS, although the field is named _oS.
		_oS = new OS_T(this.genericNode.getSubNode("OS"), t);

		_postDeleteDelay = new PostDeleteDelay_T(this.genericNode.getSubNode("postDeleteDelay"), t);

		_preCloseDelay = new PreCloseDelay_T(this.genericNode.getSubNode("preCloseDelay"), t);

		_postRenameDelay = new PostRenameDelay_T(this.genericNode.getSubNode("postRenameDelay"), t);

		_disabledApplications = new DisabledApplications_T(this.genericNode.getSubNode("disabledApplications"), t);

		_isActive = new IsActive_T(this.genericNode.getSubNode("isActive"), t);

		_postCreateNodeDelay = new PostCreateNodeDelay_T(this.genericNode.getSubNode("postCreateNodeDelay"), t);

		_tempFileRegexPatterns = new TempFileRegexPatterns_T(this.genericNode.getSubNode("tempFileRegexPatterns"), t);

		_preRenameDelay = new PreRenameDelay_T(this.genericNode.getSubNode("preRenameDelay"), t);

		_applicationBinaries = new ApplicationBinaries_T(this.genericNode.getSubNode("applicationBinaries"), t);

		_postCreateDirDelay = new PostCreateDirDelay_T(this.genericNode.getSubNode("postCreateDirDelay"), t);

		_preCreateNodeDelay = new PreCreateNodeDelay_T(this.genericNode.getSubNode("preCreateNodeDelay"), t);
	}

	/**
	 * Returns the value of this generic node.
	 */
	public Object getValue()
	{
		// Reading the value takes no transaction argument; the node's value is returned unchanged,
		// null included.
		Object value = this.genericNode.getValue();

		if (value == null) return null;
		else return value;

	}

	/**
	 * Sets the value of this generic node within the transaction.
	 */
	public void setValue(Object value) throws com.bridelin.client.jconf.api.exception.JConfException
	{
		// Unlike AppFilterInfo.setValue, the write uses the two-argument node call with t first,
		// which ties the change to this instance's transaction.
		this.genericNode.setValue(t, value);
	}

	public AppFiltersSettings_T getParent() throws JConfException
	{
		// Each call builds a new AppFiltersSettings_T over the parent with the same t; at a
		// parentless node it returns null.
		if (genericNode.getParent() != null) return new AppFiltersSettings_T(genericNode.getParent(), t);
		else return null;
	}

	/**
	 * This getter and those below return the wrapper cached at construction, with no lookup and no
	 * exception.
	 */
	public PostOpenDelay_T getPostOpenDelay_T()
	{
		return _postOpenDelay;
	}


	public PreDeleteDelay_T getPreDeleteDelay_T()
	{
		return _preDeleteDelay;
	}


	public CheckBeforeOpenTimeout_T getCheckBeforeOpenTimeout_T()
	{
		return _checkBeforeOpenTimeout;
	}


	public PostCloseDelay_T getPostCloseDelay_T()
	{
		return _postCloseDelay;
	}


	public UploadDelayAfterClose_T getUploadDelayAfterClose_T()
	{
		return _uploadDelayAfterClose;
	}


	public ApplicationDescription_T getApplicationDescription_T()
	{
		return _applicationDescription;
	}


	public DelayedUploadTime_T getDelayedUploadTime_T()
	{
		return _delayedUploadTime;
	}


	public ClassName_T getClassName_T()
	{
		return _className;
	}


	public UploadEmptyFile_T getUploadEmptyFile_T()
	{
		return _uploadEmptyFile;
	}


	public PreCreateDirDelay_T getPreCreateDirDelay_T()
	{
		return _preCreateDirDelay;
	}


	public PreOpenDelay_T getPreOpenDelay_T()
	{
		return _preOpenDelay;
	}


	public EnabledApplications_T getEnabledApplications_T()
	{
		return _enabledApplications;
	}


	public PreRenameFileDelay_T getPreRenameFileDelay_T()
	{
		return _preRenameFileDelay;
	}


	public PreRenameDirectoryDelay_T getPreRenameDirectoryDelay_T()
	{
		return _preRenameDirectoryDelay;
	}


	public OS_T getOS_T()
	{
		return _oS;
	}


	public PostDeleteDelay_T getPostDeleteDelay_T()
	{
		return _postDeleteDelay;
	}


	public PreCloseDelay_T getPreCloseDelay_T()
	{
		return _preCloseDelay;
	}


	public PostRenameDelay_T getPostRenameDelay_T()
	{
		return _postRenameDelay;
	}


	public DisabledApplications_T getDisabledApplications_T()
	{
		return _disabledApplications;
	}


	public IsActive_T getIsActive_T()
	{
		return _isActive;
	}


	public PostCreateNodeDelay_T getPostCreateNodeDelay_T()
	{
		return _postCreateNodeDelay;
	}


	public TempFileRegexPatterns_T getTempFileRegexPatterns_T()
	{
		return _tempFileRegexPatterns;
	}


	public PreRenameDelay_T getPreRenameDelay_T()
	{
		return _preRenameDelay;
	}


	public ApplicationBinaries_T getApplicationBinaries_T()
	{
		return _applicationBinaries;
	}


	public PostCreateDirDelay_T getPostCreateDirDelay_T()
	{
		return _postCreateDirDelay;
	}


	public PreCreateNodeDelay_T getPreCreateNodeDelay_T()
	{
		return _preCreateNodeDelay;
	}



	/**
	 * The lookup by name runs without t, as do the regex and description searches below.
	 */
	public com.bridelin.client.jconf.api.ITransactionalGenericNode findListElement(String name) throws com.bridelin.client.jconf.api.exception.JConfException
	{
		return genericNode.getSubNode(name);

	}

	public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByRegEx(String regex) throws com.bridelin.client.jconf.api.exception.JConfException
	{
		// Pattern handling belongs to the node API; this method only forwards the regex.
		return genericNode.getAllSubNodesWithDescAsRegEx(regex);

	}

	public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByDesc(String desc) throws com.bridelin.client.jconf.api.exception.JConfException
	{
		return genericNode.getAllSubNodes(desc);

	}

	/**
	 * The only list method that declares no JConfException; the node's list elements are returned
	 * as given.
	 */
	public com.bridelin.client.jconf.api.ITransactionalGenericNode[] getElementsInArray()
	{
		return genericNode.getListElements();

	}

	/**
	 * Adds a new list element within the transaction.
	 * @return the new node
	 * @throws JConfException
	 */
	public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement() throws com.bridelin.client.jconf.api.exception.JConfException
	{
		// The new unnamed element is created through the node with t, so it belongs to this
		// transaction.
		return genericNode.addNewListElement(t);

	}

	/**
	 * Adds a new list element for the given name within the transaction.
	 * @return the new node
	 * @throws JConfException
	 */
	public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(String name) throws com.bridelin.client.jconf.api.exception.JConfException
	{
		// Same as the unnamed form, but the name is passed after t.
		return genericNode.addNewListElement(t, name);

	}

	/**
	 * Removes the given list element within the transaction.
	 * @param node The node to be removed
	 * @throws JConfException
	 */
	public void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode node) throws com.bridelin.client.jconf.api.exception.JConfException
	{
		// Removal is recorded under t like the other writes.
		genericNode.removeListElement(t, node);

	}

	/**
	 * Differs from AppFilterInfo.createTransactionalInstance: no transaction argument is taken,
	 * and the new wrapper reuses this instance's t, so a node obtained from findListElement or
	 * addNewListElement can be wrapped within the same transaction.
	 */
	public AppFilterInfo_T createInstance(ITransactionalGenericNode genericNode) throws JConfException
	{
		return new AppFilterInfo_T(genericNode, t);

	}


	/**
	 * Exposes the transactional node itself; writes made on it directly must supply their own
	 * transaction.
	 */
	public ITransactionalGenericNode getGenericNode()
	{
		return genericNode;

	}

}
