package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 *Config manager tree class representing an application filter list element of {@link AppFiltersSettings}.
 *<br>
 * See the following classes for elements:<br>
 *         {@link EnabledApplications} - enabledApplications<br>
 *         {@link TempFileRegexPatterns} - tempFileRegexPatterns<br>
 *         {@link DisabledApplications} - disabledApplications<br>
 *         {@link OS} - OS<br>
 *         {@link ApplicationBinaries} - applicationBinaries<br>
 *         {@link ApplicationDescription} - applicationDescription<br>
 *         {@link ClassName} - className<br>
 *         {@link IsActive} - isActive<br>
 *         {@link PreCreateNodeDelay} - preCreateNodeDelay<br>
 *         {@link PostCreateNodeDelay} - postCreateNodeDelay<br>
 *         {@link PreDeleteDelay} - preDeleteDelay<br>
 *         {@link PostDeleteDelay} - postDeleteDelay<br>
 *         {@link PreRenameDelay} - preRenameDelay<br>
 *         {@link PostRenameDelay} - postRenameDelay<br>
 *         {@link PreOpenDelay} - preOpenDelay<br>
 *         {@link PostOpenDelay} - postOpenDelay<br>
 *         {@link PreCloseDelay} - preCloseDelay<br>
 *         {@link PostCloseDelay} - postCloseDelay<br>
 *         {@link PreCreateDirDelay} - preCreateDirDelay<br>
 *         {@link PostCreateDirDelay} - postCreateDirDelay<br>
 *         {@link UploadDelayAfterClose} - uploadDelayAfterClose<br>
 *         {@link CheckBeforeOpenTimeout} - checkBeforeOpenTimeout<br>
 *         {@link DelayedUploadTime} - delayedUploadTime<br>
 *         {@link UploadEmptyFile} - uploadEmptyFile<br>
 **/
public class AppFilterInfo implements IAppFilterInfo {



	/**
	 * The single tree node this wrapper reads and writes. It is assigned only in the constructor,
	 * and every method below goes straight to it without a transaction.
	 */
	private IGenericNode genericNode;



	/**
	 * The typed sub-node wrappers are built once in the constructor and never reassigned, so each
	 * getter returns the same instance on every call.
	 */
	private PreCreateDirDelay _preCreateDirDelay;

	private PreOpenDelay _preOpenDelay;

	private EnabledApplications _enabledApplications;

	private PostOpenDelay _postOpenDelay;

	private PreDeleteDelay _preDeleteDelay;

	private OS _oS;

	private PostDeleteDelay _postDeleteDelay;

	private PreCloseDelay _preCloseDelay;

	private CheckBeforeOpenTimeout _checkBeforeOpenTimeout;

	private PostRenameDelay _postRenameDelay;

	private IsActive _isActive;

	private DisabledApplications _disabledApplications;

	private PostCloseDelay _postCloseDelay;

	private PostCreateNodeDelay _postCreateNodeDelay;

	private UploadDelayAfterClose _uploadDelayAfterClose;

	private ApplicationDescription _applicationDescription;

	private PreRenameDelay _preRenameDelay;

	private DelayedUploadTime _delayedUploadTime;

	private TempFileRegexPatterns _tempFileRegexPatterns;

	private PostCreateDirDelay _postCreateDirDelay;

	private ApplicationBinaries _applicationBinaries;

	private ClassName _className;

	private PreCreateNodeDelay _preCreateNodeDelay;

	private UploadEmptyFile _uploadEmptyFile;
	

	
	


	/**
	 *Wraps the given tree node and all of its typed sub nodes.
	 *@throws JConfException If the node is null or a sub node cannot be wrapped.
	 */
	public AppFilterInfo(IGenericNode genericNode) throws JConfException {
		// This check runs before any sub-node lookup, so a null node fails with a JConfException
		// carrying code 8010 rather than a NullPointerException from getSubNode.
		if(genericNode == null) {
			throw new IllegalArgumentJConfExcpetion(8010,"GenericNode was null during typed wrrapers init.");
		}
		this.genericNode = genericNode;




        // Each sub node is looked up by its literal description key, which must match the name
        // stored in the tree. Whatever getSubNode returns for an absent key is handed to the
        // wrapper unchecked. If any wrapper constructor throws, construction stops and no
        // AppFilterInfo is returned.
        _preCreateDirDelay = new PreCreateDirDelay(this.genericNode.getSubNode("preCreateDirDelay"));

        _preOpenDelay = new PreOpenDelay(this.genericNode.getSubNode("preOpenDelay"));

        _enabledApplications = new EnabledApplications(this.genericNode.getSubNode("enabledApplications"));

        _postOpenDelay = new PostOpenDelay(this.genericNode.getSubNode("postOpenDelay"));

        _preDeleteDelay = new PreDeleteDelay(this.genericNode.getSubNode("preDeleteDelay"));

        // This key is "OS" in upper case, unlike the camel-case keys around it, and the field name
        // _oS does not match the key.
        _oS = new OS(this.genericNode.getSubNode("OS"));

        _postDeleteDelay = new PostDeleteDelay(this.genericNode.getSubNode("postDeleteDelay"));

        _preCloseDelay = new PreCloseDelay(this.genericNode.getSubNode("preCloseDelay"));

        _checkBeforeOpenTimeout = new CheckBeforeOpenTimeout(this.genericNode.getSubNode("checkBeforeOpenTimeout"));

        _postRenameDelay = new PostRenameDelay(this.genericNode.getSubNode("postRenameDelay"));

        _isActive = new IsActive(this.genericNode.getSubNode("isActive"));

        _disabledApplications = new DisabledApplications(this.genericNode.getSubNode("disabledApplications"));

        _postCloseDelay = new PostCloseDelay(this.genericNode.getSubNode("postCloseDelay"));

        _postCreateNodeDelay = new PostCreateNodeDelay(this.genericNode.getSubNode("postCreateNodeDelay"));

        _uploadDelayAfterClose = new UploadDelayAfterClose(this.genericNode.getSubNode("uploadDelayAfterClose"));

        _applicationDescription = new ApplicationDescription(this.genericNode.getSubNode("applicationDescription"));

        _preRenameDelay = new PreRenameDelay(this.genericNode.getSubNode("preRenameDelay"));

        _delayedUploadTime = new DelayedUploadTime(this.genericNode.getSubNode("delayedUploadTime"));

        _tempFileRegexPatterns = new TempFileRegexPatterns(this.genericNode.getSubNode("tempFileRegexPatterns"));

        _postCreateDirDelay = new PostCreateDirDelay(this.genericNode.getSubNode("postCreateDirDelay"));

        _applicationBinaries = new ApplicationBinaries(this.genericNode.getSubNode("applicationBinaries"));

        _className = new ClassName(this.genericNode.getSubNode("className"));

        _preCreateNodeDelay = new PreCreateNodeDelay(this.genericNode.getSubNode("preCreateNodeDelay"));

        _uploadEmptyFile = new UploadEmptyFile(this.genericNode.getSubNode("uploadEmptyFile"));

	}

	/**
	 *Get value tree node value in Object type.
	 *@return Value of this node or null if node has no value. 
	 */
    public Object getValue() {
        // The value is returned as stored, and a node without a value yields null.
        Object value = genericNode.getValue();
		if(value == null)
			return null;
        return value;
    }

	/**
	 *Set value of current tree node.
	 *@param newValue new value to be set.
	 *@throws JConfException If new value cannot be set. 
	 */
    public void setValue(Object newValue) throws JConfException {
        // The value is written straight to the node, outside any transaction; AppFilterInfo_T
        // routes the same write through its transaction.
        genericNode.setValue(newValue);
    }

	/**
	 *Get parent wrapped node of this config tree node or null if this is root node. 
	 *@return Parent node or null.
	 */
	public AppFiltersSettings getParent() throws JConfException{
		// A new AppFiltersSettings wrapper is created on every call, so two calls return distinct
		// objects for the same parent node. Compare their generic nodes, not the wrappers.
		if(genericNode.getParent() != null)
			return new AppFiltersSettings((genericNode.getParent()));
		return null;
	}

	
	/**
	 *Get internal type node preCreateDirDelay.
	 * @return preCreateDirDelay wrapper node.
	 */           
	public PreCreateDirDelay getPreCreateDirDelay(){
	
	// Returns the wrapper built in the constructor; the tree is not consulted again here.
	return _preCreateDirDelay;
	}
	
	/**
	 *Get internal type node preOpenDelay.
	 * @return preOpenDelay wrapper node.
	 */           
	public PreOpenDelay getPreOpenDelay(){
	
	return _preOpenDelay;
	}
	
	/**
	 *Get internal type node enabledApplications.
	 * @return enabledApplications wrapper node.
	 */           
	public EnabledApplications getEnabledApplications(){
	
	return _enabledApplications;
	}
	
	/**
	 *Get internal type node postOpenDelay.
	 * @return postOpenDelay wrapper node.
	 */           
	public PostOpenDelay getPostOpenDelay(){
	
	return _postOpenDelay;
	}
	
	/**
	 *Get internal type node preDeleteDelay.
	 * @return preDeleteDelay wrapper node.
	 */           
	public PreDeleteDelay getPreDeleteDelay(){
	
	return _preDeleteDelay;
	}
	
	/**
	 *Get internal type node OS.
	 * @return OS wrapper node.
	 */           
	public OS getOS(){
	
	return _oS;
	}
	
	/**
	 *Get internal type node postDeleteDelay.
	 * @return postDeleteDelay wrapper node.
	 */           
	public PostDeleteDelay getPostDeleteDelay(){
	
	return _postDeleteDelay;
	}
	
	/**
	 *Get internal type node preCloseDelay.
	 * @return preCloseDelay wrapper node.
	 */           
	public PreCloseDelay getPreCloseDelay(){
	
	return _preCloseDelay;
	}
	
	/**
	 *Get internal type node checkBeforeOpenTimeout.
	 * @return checkBeforeOpenTimeout wrapper node.
	 */           
	public CheckBeforeOpenTimeout getCheckBeforeOpenTimeout(){
	
	return _checkBeforeOpenTimeout;
	}
	
	/**
	 *Get internal type node postRenameDelay.
	 * @return postRenameDelay wrapper node.
	 */           
	public PostRenameDelay getPostRenameDelay(){
	
	return _postRenameDelay;
	}
	
	/**
	 *Get internal type node isActive.
	 * @return isActive wrapper node.
	 */           
	public IsActive getIsActive(){
	
	return _isActive;
	}
	
	/**
	 *Get internal type node disabledApplications.
	 * @return disabledApplications wrapper node.
	 */           
	public DisabledApplications getDisabledApplications(){
	
	return _disabledApplications;
	}
	
	/**
	 *Get internal type node postCloseDelay.
	 * @return postCloseDelay wrapper node.
	 */           
	public PostCloseDelay getPostCloseDelay(){
	
	return _postCloseDelay;
	}
	
	/**
	 *Get internal type node postCreateNodeDelay.
	 * @return postCreateNodeDelay wrapper node.
	 */           
	public PostCreateNodeDelay getPostCreateNodeDelay(){
	
	return _postCreateNodeDelay;
	}
	
	/**
	 *Get internal type node uploadDelayAfterClose.
	 * @return uploadDelayAfterClose wrapper node.
	 */           
	public UploadDelayAfterClose getUploadDelayAfterClose(){
	
	return _uploadDelayAfterClose;
	}
	
	/**
	 *Get internal type node applicationDescription.
	 * @return applicationDescription wrapper node.
	 */           
	public ApplicationDescription getApplicationDescription(){
	
	return _applicationDescription;
	}
	
	/**
	 *Get internal type node preRenameDelay.
	 * @return preRenameDelay wrapper node.
	 */           
	public PreRenameDelay getPreRenameDelay(){
	
	return _preRenameDelay;
	}
	
	/**
	 *Get internal type node delayedUploadTime.
	 * @return delayedUploadTime wrapper node.
	 */           
	public DelayedUploadTime getDelayedUploadTime(){
	
	return _delayedUploadTime;
	}
	
	/**
	 *Get internal type node tempFileRegexPatterns.
	 * @return tempFileRegexPatterns wrapper node.
	 */           
	public TempFileRegexPatterns getTempFileRegexPatterns(){
	
	return _tempFileRegexPatterns;
	}
	
	/**
	 *Get internal type node postCreateDirDelay.
	 * @return postCreateDirDelay wrapper node.
	 */           
	public PostCreateDirDelay getPostCreateDirDelay(){
	
	return _postCreateDirDelay;
	}
	
	/**
	 *Get internal type node applicationBinaries.
	 * @return applicationBinaries wrapper node.
	 */           
	public ApplicationBinaries getApplicationBinaries(){
	
	return _applicationBinaries;
	}
	
	/**
	 *Get internal type node className.
	 * @return className wrapper node.
	 */           
	public ClassName getClassName(){
	
	return _className;
	}
	
	/**
	 *Get internal type node preCreateNodeDelay.
	 * @return preCreateNodeDelay wrapper node.
	 */           
	public PreCreateNodeDelay getPreCreateNodeDelay(){
	
	return _preCreateNodeDelay;
	}
	
	/**
	 *Get internal type node uploadEmptyFile.
	 * @return uploadEmptyFile wrapper node.
	 */           
	public UploadEmptyFile getUploadEmptyFile(){
	
	return _uploadEmptyFile;
	}
	

	


	/**
	 *Find a list element from this list using literal description as key.<br>
	 *@param description Name of description to find.
	 *@return Sub node with the given description.
	 *@throws JConfException If getSubNode() call fails.
	 */
	public IGenericNode findListElement(String description) throws JConfException {
		// Returns the raw node, not an AppFilterInfo. Unlike AppFiltersSettings.findListElement,
		// no wrapping or null check is done, so whatever getSubNode returns passes through.
		return genericNode.getSubNode(description);
	}

	/**
	 *Find list element(s) from this list using regular expression pattern.<br>
	 *@param regexPattern Pattern of description to match.
	 *@return Node list elements whose description matches.
	 *@throws JConfException If getAllSubNodesWithDescAsRegEx() call fails. 
	 */
	public IGenericNode[] findListElementsByRegEx(String regexPattern) throws JConfException {
		// The array is returned as the node gives it; nothing here turns an empty result into null
		// as AppFiltersSettings does.
		return genericNode.getAllSubNodesWithDescAsRegEx(regexPattern);
	}
	
	/**
	 *Find list element(s) from this list using literal name of description.<br>
	 *@param description Name of description to match.
	 *@return Node list elements with the given description.
	 *@throws JConfException If getAllSubNodes() call fails. 
	 */
	public IGenericNode[] findListElementsByDesc(String description) throws JConfException {
		// The array is returned as the node gives it, with the elements left unwrapped.
		return genericNode.getAllSubNodes(description);
	}
	
	/**
	 *Get list elements in array.
	 *@return Array of IGenericNode list elements. 
	 */
	public IGenericNode[] getElementsInArray() {
		// Returns the node's list elements unwrapped, exactly as getListElements yields them.
		return genericNode.getListElements();
	}
	
	/**
	 *Get empty new list element and add it to the current list.
	 *@return New empty list element node.
	 *@throws JConfException if new list element cannot be created.  
	 */
	public IGenericNode addNewListElement() throws JConfException {
		// The element is added to the tree immediately, with no transaction to roll back.
		return genericNode.addNewListElement();
	}
	
	/**
	 *Get empty new list element with description and add it to the current list.
	 *@param description Name of new sub list element - list element's description.
	 *@return New empty list element node.
	 *@throws JConfException if new list element cannot be created.  
	 */
	public IGenericNode addNewListElement(String description) throws JConfException {
		return genericNode.addNewListElement(description);
	}
	
	/**
	 *Remove list element from the current list. 
	 *@param listElementNode List element to be removed.
	 *@throws JConfException If element cannot be removed. 
	 */
	public void removeListElement(IGenericNode listElementNode) throws JConfException {
		// Removal is keyed by the node passed in and is applied directly, outside any transaction.
		genericNode.removeListElement(listElementNode);
	}
	
	/**
	 *Create new transactional wrapper ({@link AppFilterInfo_T}) of the given node.
	 *@param transactionalNode Node to wrap.
	 *@param transaction Transaction used by the new wrapper.
	 *@return Transactional wrapper node.
	 */

	public IAppFilterInfo_T createTransactionalInstance(ITransactionalGenericNode transactionalNode, IConfigTransaction transaction) throws JConfException{
		// The new wrapper is built from the given transactional node and transaction only, and it
		// shares no state with this instance.
		return new AppFilterInfo_T(transactionalNode,transaction);
	}



	/**
	 *Get IGenericNode instance of this Wrapped tree node.
	 *@return IGenericNode of this wrapped node.
	 */
	public IGenericNode getGenericNode() {
		// AppFiltersSettings.removeListElement relies on this node to identify which list element
		// to remove.
		return genericNode;
	}
	
	
}
