/*
 * Wraps one configuration node for an application filter entry. It gives typed access to each
 * known child setting and passes list operations straight through to the same node. The
 * constructor looks up each child by its fixed key and builds that child's wrapper once, so every
 * getter later returns the cached instance without touching the node again. Value access, parent
 * lookup and the list methods all go through the single node held in genericNode.
 * createTransactionalInstance hands off to AppFilterInfo_T for work inside an IConfigTransaction.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * Implements IAppFilterInfo but declares concrete wrapper classes as getter return types, which
 * Java accepts because each is a subtype of the interface's declared return type.
 */
public class AppFilterInfo implements IAppFilterInfo
{
	/**
	 * The node that every member reads or writes. It is set once in the constructor and never
	 * replaced, so all child wrappers and list calls refer to the same tree position.
	 */
	private IGenericNode genericNode;

	/**
	 * Each wrapper field from here down is filled exactly once in the constructor, from the
	 * sub-node whose key equals the matching ID_ constant in IAppFilterInfo, and none is
	 * reassigned afterwards.
	 */
	private PostOpenDelay _postOpenDelay;

	private PreDeleteDelay _preDeleteDelay;

	private CheckBeforeOpenTimeout _checkBeforeOpenTimeout;

	private PostCloseDelay _postCloseDelay;

	private UploadDelayAfterClose _uploadDelayAfterClose;

	private ApplicationDescription _applicationDescription;

	private DelayedUploadTime _delayedUploadTime;

	private ClassName _className;

	private UploadEmptyFile _uploadEmptyFile;

	private PreCreateDirDelay _preCreateDirDelay;

	private PreOpenDelay _preOpenDelay;

	private EnabledApplications _enabledApplications;

	private PreRenameFileDelay _preRenameFileDelay;

	private PreRenameDirectoryDelay _preRenameDirectoryDelay;

	private OS _oS;

	private PostDeleteDelay _postDeleteDelay;

	private PreCloseDelay _preCloseDelay;

	private PostRenameDelay _postRenameDelay;

	private DisabledApplications _disabledApplications;

	private IsActive _isActive;

	private PostCreateNodeDelay _postCreateNodeDelay;

	private TempFileRegexPatterns _tempFileRegexPatterns;

	private PreRenameDelay _preRenameDelay;

	private ApplicationBinaries _applicationBinaries;

	private PostCreateDirDelay _postCreateDirDelay;

	private PreCreateNodeDelay _preCreateNodeDelay;

	/**
	 * Builds all 26 child wrappers eagerly, in field order, before the instance is usable.
	 */
	public AppFilterInfo(IGenericNode genericNode)
		throws com.bridelin.client.jconf.api.exception.JConfException
	{
		// Null is rejected before any sub-node lookup, so the caller gets a JConfException with a
		// message instead of a NullPointerException at the first getSubNode call.
		if (genericNode == null) throw new com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");

		this.genericNode = genericNode;


		// If any lookup or wrapper constructor from here on throws JConfException, construction
		// stops and no instance is returned, so no caller ever holds a half-built object.
		_postOpenDelay = new PostOpenDelay(this.genericNode.getSubNode("postOpenDelay"));

		_preDeleteDelay = new PreDeleteDelay(this.genericNode.getSubNode("preDeleteDelay"));

		_checkBeforeOpenTimeout = new CheckBeforeOpenTimeout(this.genericNode.getSubNode("checkBeforeOpenTimeout"));

		_postCloseDelay = new PostCloseDelay(this.genericNode.getSubNode("postCloseDelay"));

		_uploadDelayAfterClose = new UploadDelayAfterClose(this.genericNode.getSubNode("uploadDelayAfterClose"));

		_applicationDescription = new ApplicationDescription(this.genericNode.getSubNode("applicationDescription"));

		_delayedUploadTime = new DelayedUploadTime(this.genericNode.getSubNode("delayedUploadTime"));

		_className = new ClassName(this.genericNode.getSubNode("className"));

		_uploadEmptyFile = new UploadEmptyFile(this.genericNode.getSubNode("uploadEmptyFile"));

		_preCreateDirDelay = new PreCreateDirDelay(this.genericNode.getSubNode("preCreateDirDelay"));

		_preOpenDelay = new PreOpenDelay(this.genericNode.getSubNode("preOpenDelay"));

		_enabledApplications = new EnabledApplications(this.genericNode.getSubNode("enabledApplications"));

		_preRenameFileDelay = new PreRenameFileDelay(this.genericNode.getSubNode("preRenameFileDelay"));

		_preRenameDirectoryDelay = new PreRenameDirectoryDelay(this.genericNode.getSubNode("preRenameDirectoryDelay"));

		// The key is "OS" in upper case, matching ID_oS, even though the field and getter spell it
		// oS; changing one side without the other breaks the lookup.
		_oS = new OS(this.genericNode.getSubNode("OS"));

		_postDeleteDelay = new PostDeleteDelay(this.genericNode.getSubNode("postDeleteDelay"));

		_preCloseDelay = new PreCloseDelay(this.genericNode.getSubNode("preCloseDelay"));

		_postRenameDelay = new PostRenameDelay(this.genericNode.getSubNode("postRenameDelay"));

		_disabledApplications = new DisabledApplications(this.genericNode.getSubNode("disabledApplications"));

		_isActive = new IsActive(this.genericNode.getSubNode("isActive"));

		_postCreateNodeDelay = new PostCreateNodeDelay(this.genericNode.getSubNode("postCreateNodeDelay"));

		_tempFileRegexPatterns = new TempFileRegexPatterns(this.genericNode.getSubNode("tempFileRegexPatterns"));

		_preRenameDelay = new PreRenameDelay(this.genericNode.getSubNode("preRenameDelay"));

		_applicationBinaries = new ApplicationBinaries(this.genericNode.getSubNode("applicationBinaries"));

		_postCreateDirDelay = new PostCreateDirDelay(this.genericNode.getSubNode("postCreateDirDelay"));

		_preCreateNodeDelay = new PreCreateNodeDelay(this.genericNode.getSubNode("preCreateNodeDelay"));

	}

	/**
	 * Returns the value of this generic node.
	 */
	public Object getValue()
	{
		// The node's value is returned unchanged, null included, since both branches give the same
		// result.
		Object value = this.genericNode.getValue();

		if (value == null) return null;
		else return value;

	}

	/**
	 * Sets the value of this generic node.
	 */
	public void setValue(Object value) throws com.bridelin.client.jconf.api.exception.JConfException
	{
		this.genericNode.setValue(value);
	}

	public AppFiltersSettings getParent() throws JConfException
	{
		// A fresh AppFiltersSettings wrapper is built on every call, so two calls return distinct
		// objects over the same parent; at a node without a parent the result is null.
		if (genericNode.getParent() != null) return new AppFiltersSettings(genericNode.getParent());
		else return null;
	}

	/**
	 * Like every typed getter below, this does no lookup, cannot throw, and returns the same
	 * object on each call.
	 */
	public PostOpenDelay getPostOpenDelay()
	{
		return _postOpenDelay;
	}


	public PreDeleteDelay getPreDeleteDelay()
	{
		return _preDeleteDelay;
	}


	public CheckBeforeOpenTimeout getCheckBeforeOpenTimeout()
	{
		return _checkBeforeOpenTimeout;
	}


	public PostCloseDelay getPostCloseDelay()
	{
		return _postCloseDelay;
	}


	public UploadDelayAfterClose getUploadDelayAfterClose()
	{
		return _uploadDelayAfterClose;
	}


	public ApplicationDescription getApplicationDescription()
	{
		return _applicationDescription;
	}


	public DelayedUploadTime getDelayedUploadTime()
	{
		return _delayedUploadTime;
	}


	public ClassName getClassName()
	{
		return _className;
	}


	public UploadEmptyFile getUploadEmptyFile()
	{
		return _uploadEmptyFile;
	}


	public PreCreateDirDelay getPreCreateDirDelay()
	{
		return _preCreateDirDelay;
	}


	public PreOpenDelay getPreOpenDelay()
	{
		return _preOpenDelay;
	}


	public EnabledApplications getEnabledApplications()
	{
		return _enabledApplications;
	}


	public PreRenameFileDelay getPreRenameFileDelay()
	{
		return _preRenameFileDelay;
	}


	public PreRenameDirectoryDelay getPreRenameDirectoryDelay()
	{
		return _preRenameDirectoryDelay;
	}


	public OS getOS()
	{
		return _oS;
	}


	public PostDeleteDelay getPostDeleteDelay()
	{
		return _postDeleteDelay;
	}


	public PreCloseDelay getPreCloseDelay()
	{
		return _preCloseDelay;
	}


	public PostRenameDelay getPostRenameDelay()
	{
		return _postRenameDelay;
	}


	public DisabledApplications getDisabledApplications()
	{
		return _disabledApplications;
	}


	public IsActive getIsActive()
	{
		return _isActive;
	}


	public PostCreateNodeDelay getPostCreateNodeDelay()
	{
		return _postCreateNodeDelay;
	}


	public TempFileRegexPatterns getTempFileRegexPatterns()
	{
		return _tempFileRegexPatterns;
	}


	public PreRenameDelay getPreRenameDelay()
	{
		return _preRenameDelay;
	}


	public ApplicationBinaries getApplicationBinaries()
	{
		return _applicationBinaries;
	}


	public PostCreateDirDelay getPostCreateDirDelay()
	{
		return _postCreateDirDelay;
	}


	public PreCreateNodeDelay getPreCreateNodeDelay()
	{
		return _preCreateNodeDelay;
	}



	/**
	 * Uses the same getSubNode call as the constructor, so passing a fixed key such as "OS"
	 * returns that setting's raw node rather than its typed wrapper.
	 */
	public com.bridelin.client.jconf.api.IGenericNode findListElement(String name) throws com.bridelin.client.jconf.api.exception.JConfException
	{
		return genericNode.getSubNode(name);

	}

	/**
	 * The regular-expression search is delegated entirely to the node API, so pattern syntax and
	 * what the pattern is matched against are defined there, not here.
	 */
	public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(String regex) throws com.bridelin.client.jconf.api.exception.JConfException
	{
		return genericNode.getAllSubNodesWithDescAsRegEx(regex);

	}

	/**
	 * Returns whatever array the node's getAllSubNodes gives for the description; this method adds
	 * no filtering of its own.
	 */
	public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(String desc) throws com.bridelin.client.jconf.api.exception.JConfException
	{
		return genericNode.getAllSubNodes(desc);

	}

	/**
	 * Unlike the other list methods this one declares no JConfException and returns the node's
	 * list elements as given.
	 */
	public com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray()
	{
		return genericNode.getListElements();

	}

	/**
	 * Adds a new list element.
	 * @return the new node
	 * @throws JConfException
	 */
	public com.bridelin.client.jconf.api.IGenericNode addNewListElement() throws com.bridelin.client.jconf.api.exception.JConfException
	{
		// Creates the element through the wrapped node directly, so the change is not tied to any
		// transaction.
		return genericNode.addNewListElement();

	}

	/**
	 * Adds a new list element for the given name.
	 * @return the new node
	 * @throws JConfException
	 */
	public com.bridelin.client.jconf.api.IGenericNode addNewListElement(String name) throws com.bridelin.client.jconf.api.exception.JConfException
	{
		return genericNode.addNewListElement(name);

	}

	/**
	 * Removes the given list element.
	 * @param node The node to be removed
	 * @throws JConfException
	 */
	public void removeListElement(com.bridelin.client.jconf.api.IGenericNode node) throws com.bridelin.client.jconf.api.exception.JConfException
	{
		// Removal is delegated to the wrapped node; this class keeps no list of its own to update.
		genericNode.removeListElement(node);

	}

	/**
	 * The returned wrapper is built over the node and transaction passed in, not over this
	 * instance's genericNode, so the caller must supply the transactional node for the same
	 * position to get a matching view.
	 */
	public IAppFilterInfo_T createTransactionalInstance(ITransactionalGenericNode genericNode, com.bridelin.client.jconf.api.IConfigTransaction t)
		throws com.bridelin.client.jconf.api.exception.JConfException
	{
		return new AppFilterInfo_T(genericNode, t);

	}

	/**
	 * Exposes the wrapped node itself; calls made on it bypass the typed wrappers and this class's
	 * list methods.
	 */
	public IGenericNode getGenericNode()
	{
		return genericNode;

	}

}
