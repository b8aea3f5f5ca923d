package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 *Transactional config manager tree class representing an application filter list element of {@link AppFiltersSettings_T}.
 *<br>
 * See the following classes for elements:<br>
 *         {@link EnabledApplications_T} - enabledApplications<br>
 *         {@link TempFileRegexPatterns_T} - tempFileRegexPatterns<br>
 *         {@link DisabledApplications_T} - disabledApplications<br>
 *         {@link OS_T} - OS<br>
 *         {@link ApplicationBinaries_T} - applicationBinaries<br>
 *         {@link ApplicationDescription_T} - applicationDescription<br>
 *         {@link ClassName_T} - className<br>
 *         {@link IsActive_T} - isActive<br>
 *         {@link PreCreateNodeDelay_T} - preCreateNodeDelay<br>
 *         {@link PostCreateNodeDelay_T} - postCreateNodeDelay<br>
 *         {@link PreDeleteDelay_T} - preDeleteDelay<br>
 *         {@link PostDeleteDelay_T} - postDeleteDelay<br>
 *         {@link PreRenameDelay_T} - preRenameDelay<br>
 *         {@link PostRenameDelay_T} - postRenameDelay<br>
 *         {@link PreOpenDelay_T} - preOpenDelay<br>
 *         {@link PostOpenDelay_T} - postOpenDelay<br>
 *         {@link PreCloseDelay_T} - preCloseDelay<br>
 *         {@link PostCloseDelay_T} - postCloseDelay<br>
 *         {@link PreCreateDirDelay_T} - preCreateDirDelay<br>
 *         {@link PostCreateDirDelay_T} - postCreateDirDelay<br>
 *         {@link UploadDelayAfterClose_T} - uploadDelayAfterClose<br>
 *         {@link CheckBeforeOpenTimeout_T} - checkBeforeOpenTimeout<br>
 *         {@link DelayedUploadTime_T} - delayedUploadTime<br>
 *         {@link UploadEmptyFile_T} - uploadEmptyFile<br>
 **/
public class AppFilterInfo_T implements IAppFilterInfo_T {
	/**
	 * The transactional tree node being wrapped. Reads go to it directly, and every write passes t
	 * so the change is made within that transaction.
	 */
	private ITransactionalGenericNode genericNode;
	/**
	 * This field is package-private and not final. The same transaction is given to every sub-node
	 * wrapper, to the parent wrapper and to instances from createInstance.
	 */
	IConfigTransaction t;



	/**
	 * These wrappers are built once in the constructor, each bound to the transaction passed to
	 * it, and the getters return these same instances.
	 */
	private PreCreateDirDelay_T _preCreateDirDelay;

	private PreOpenDelay_T _preOpenDelay;

	private EnabledApplications_T _enabledApplications;

	private PostOpenDelay_T _postOpenDelay;

	private PreDeleteDelay_T _preDeleteDelay;

	private OS_T _oS;

	private PostDeleteDelay_T _postDeleteDelay;

	private PreCloseDelay_T _preCloseDelay;

	private CheckBeforeOpenTimeout_T _checkBeforeOpenTimeout;

	private PostRenameDelay_T _postRenameDelay;

	private IsActive_T _isActive;

	private DisabledApplications_T _disabledApplications;

	private PostCloseDelay_T _postCloseDelay;

	private PostCreateNodeDelay_T _postCreateNodeDelay;

	private UploadDelayAfterClose_T _uploadDelayAfterClose;

	private ApplicationDescription_T _applicationDescription;

	private PreRenameDelay_T _preRenameDelay;

	private DelayedUploadTime_T _delayedUploadTime;

	private TempFileRegexPatterns_T _tempFileRegexPatterns;

	private PostCreateDirDelay_T _postCreateDirDelay;

	private ApplicationBinaries_T _applicationBinaries;

	private ClassName_T _className;

	private PreCreateNodeDelay_T _preCreateNodeDelay;

	private UploadEmptyFile_T _uploadEmptyFile;
	

	
	


	/**
	 *Wraps the given transactional tree node and all of its typed sub nodes, bound to the transaction.
	 *@throws JConfException If the node is null or a sub node cannot be wrapped.
	 */
	public AppFilterInfo_T(ITransactionalGenericNode genericNode, IConfigTransaction t) throws JConfException {
		if(genericNode == null) {
			// Same null guard and code 8010 as AppFilterInfo. The transaction itself is not
			// checked, so a null t is stored and passed on to every sub-node wrapper.
			throw new IllegalArgumentJConfExcpetion(8010,"GenericNode was null during typed wrrapers init.");
		}
		this.genericNode = genericNode;
		// Stored so that later writes, the parent wrapper and createInstance all use the
		// transaction given at construction.
		this.t = t;




        // Sub-node lookups take no transaction; only the wrappers receive t. A failing wrapper
        // constructor aborts construction, leaving no partly built instance.
        _preCreateDirDelay = new PreCreateDirDelay_T(this.genericNode.getSubNode("preCreateDirDelay"),t);

        _preOpenDelay = new PreOpenDelay_T(this.genericNode.getSubNode("preOpenDelay"),t);

        _enabledApplications = new EnabledApplications_T(this.genericNode.getSubNode("enabledApplications"),t);

        _postOpenDelay = new PostOpenDelay_T(this.genericNode.getSubNode("postOpenDelay"),t);

        _preDeleteDelay = new PreDeleteDelay_T(this.genericNode.getSubNode("preDeleteDelay"),t);

        // The key is "OS" in upper case, unlike the camel-case keys around it.
        _oS = new OS_T(this.genericNode.getSubNode("OS"),t);

        _postDeleteDelay = new PostDeleteDelay_T(this.genericNode.getSubNode("postDeleteDelay"),t);

        _preCloseDelay = new PreCloseDelay_T(this.genericNode.getSubNode("preCloseDelay"),t);

        _checkBeforeOpenTimeout = new CheckBeforeOpenTimeout_T(this.genericNode.getSubNode("checkBeforeOpenTimeout"),t);

        _postRenameDelay = new PostRenameDelay_T(this.genericNode.getSubNode("postRenameDelay"),t);

        _isActive = new IsActive_T(this.genericNode.getSubNode("isActive"),t);

        _disabledApplications = new DisabledApplications_T(this.genericNode.getSubNode("disabledApplications"),t);

        _postCloseDelay = new PostCloseDelay_T(this.genericNode.getSubNode("postCloseDelay"),t);

        _postCreateNodeDelay = new PostCreateNodeDelay_T(this.genericNode.getSubNode("postCreateNodeDelay"),t);

        _uploadDelayAfterClose = new UploadDelayAfterClose_T(this.genericNode.getSubNode("uploadDelayAfterClose"),t);

        _applicationDescription = new ApplicationDescription_T(this.genericNode.getSubNode("applicationDescription"),t);

        _preRenameDelay = new PreRenameDelay_T(this.genericNode.getSubNode("preRenameDelay"),t);

        _delayedUploadTime = new DelayedUploadTime_T(this.genericNode.getSubNode("delayedUploadTime"),t);

        _tempFileRegexPatterns = new TempFileRegexPatterns_T(this.genericNode.getSubNode("tempFileRegexPatterns"),t);

        _postCreateDirDelay = new PostCreateDirDelay_T(this.genericNode.getSubNode("postCreateDirDelay"),t);

        _applicationBinaries = new ApplicationBinaries_T(this.genericNode.getSubNode("applicationBinaries"),t);

        _className = new ClassName_T(this.genericNode.getSubNode("className"),t);

        _preCreateNodeDelay = new PreCreateNodeDelay_T(this.genericNode.getSubNode("preCreateNodeDelay"),t);

        _uploadEmptyFile = new UploadEmptyFile_T(this.genericNode.getSubNode("uploadEmptyFile"),t);

	}

	/**
	 *Get value tree node value in Object type.
	 *@return Value of this node or null if node has no value. 
	 */
	public Object getValue() {
        // Reads take no transaction argument. The stored value is returned as is, with null for a
        // node that has none.
        Object value = genericNode.getValue();
		if(value == null)
			return null;
        return value;
   }

	/**
	 *Set value of current tree node within this wrapper's transaction.
	 *@param newValue new value to be set.
	 *@throws JConfException If new value cannot be set. 
	 */
	public void setValue(Object newValue) throws JConfException {
		// The write is made through t, not directly on the node.
		genericNode.setValue(t,newValue);
	}

	/**
	 *Get parent wrapped node of this config tree node or null if this is root node. 
	 *@return Parent node or null.
	 */
	public AppFiltersSettings_T getParent() throws JConfException{
		// The cast assumes the parent of a transactional node is itself an
		// ITransactionalGenericNode; if it is not, a ClassCastException is thrown. A new parent
		// wrapper sharing t is created on every call.
		if(genericNode.getParent() != null)
			return new AppFiltersSettings_T((ITransactionalGenericNode)(genericNode.getParent()),t);
		return null;
	}




	/**
	 *Get internal type node preCreateDirDelay.
	 * @return preCreateDirDelay wrapper node.
	 */           
	public PreCreateDirDelay_T getPreCreateDirDelay_T(){
	
	// Getter names here carry a _T suffix, unlike the matching getters in AppFilterInfo.
	return _preCreateDirDelay;
	}
	
	/**
	 *Get internal type node preOpenDelay.
	 * @return preOpenDelay wrapper node.
	 */           
	public PreOpenDelay_T getPreOpenDelay_T(){
	
	return _preOpenDelay;
	}
	
	/**
	 *Get internal type node enabledApplications.
	 * @return enabledApplications wrapper node.
	 */           
	public EnabledApplications_T getEnabledApplications_T(){
	
	return _enabledApplications;
	}
	
	/**
	 *Get internal type node postOpenDelay.
	 * @return postOpenDelay wrapper node.
	 */           
	public PostOpenDelay_T getPostOpenDelay_T(){
	
	return _postOpenDelay;
	}
	
	/**
	 *Get internal type node preDeleteDelay.
	 * @return preDeleteDelay wrapper node.
	 */           
	public PreDeleteDelay_T getPreDeleteDelay_T(){
	
	return _preDeleteDelay;
	}
	
	/**
	 *Get internal type node OS.
	 * @return OS wrapper node.
	 */           
	public OS_T getOS_T(){
	
	return _oS;
	}
	
	/**
	 *Get internal type node postDeleteDelay.
	 * @return postDeleteDelay wrapper node.
	 */           
	public PostDeleteDelay_T getPostDeleteDelay_T(){
	
	return _postDeleteDelay;
	}
	
	/**
	 *Get internal type node preCloseDelay.
	 * @return preCloseDelay wrapper node.
	 */           
	public PreCloseDelay_T getPreCloseDelay_T(){
	
	return _preCloseDelay;
	}
	
	/**
	 *Get internal type node checkBeforeOpenTimeout.
	 * @return checkBeforeOpenTimeout wrapper node.
	 */           
	public CheckBeforeOpenTimeout_T getCheckBeforeOpenTimeout_T(){
	
	return _checkBeforeOpenTimeout;
	}
	
	/**
	 *Get internal type node postRenameDelay.
	 * @return postRenameDelay wrapper node.
	 */           
	public PostRenameDelay_T getPostRenameDelay_T(){
	
	return _postRenameDelay;
	}
	
	/**
	 *Get internal type node isActive.
	 * @return isActive wrapper node.
	 */           
	public IsActive_T getIsActive_T(){
	
	return _isActive;
	}
	
	/**
	 *Get internal type node disabledApplications.
	 * @return disabledApplications wrapper node.
	 */           
	public DisabledApplications_T getDisabledApplications_T(){
	
	return _disabledApplications;
	}
	
	/**
	 *Get internal type node postCloseDelay.
	 * @return postCloseDelay wrapper node.
	 */           
	public PostCloseDelay_T getPostCloseDelay_T(){
	
	return _postCloseDelay;
	}
	
	/**
	 *Get internal type node postCreateNodeDelay.
	 * @return postCreateNodeDelay wrapper node.
	 */           
	public PostCreateNodeDelay_T getPostCreateNodeDelay_T(){
	
	return _postCreateNodeDelay;
	}
	
	/**
	 *Get internal type node uploadDelayAfterClose.
	 * @return uploadDelayAfterClose wrapper node.
	 */           
	public UploadDelayAfterClose_T getUploadDelayAfterClose_T(){
	
	return _uploadDelayAfterClose;
	}
	
	/**
	 *Get internal type node applicationDescription.
	 * @return applicationDescription wrapper node.
	 */           
	public ApplicationDescription_T getApplicationDescription_T(){
	
	return _applicationDescription;
	}
	
	/**
	 *Get internal type node preRenameDelay.
	 * @return preRenameDelay wrapper node.
	 */           
	public PreRenameDelay_T getPreRenameDelay_T(){
	
	return _preRenameDelay;
	}
	
	/**
	 *Get internal type node delayedUploadTime.
	 * @return delayedUploadTime wrapper node.
	 */           
	public DelayedUploadTime_T getDelayedUploadTime_T(){
	
	return _delayedUploadTime;
	}
	
	/**
	 *Get internal type node tempFileRegexPatterns.
	 * @return tempFileRegexPatterns wrapper node.
	 */           
	public TempFileRegexPatterns_T getTempFileRegexPatterns_T(){
	
	return _tempFileRegexPatterns;
	}
	
	/**
	 *Get internal type node postCreateDirDelay.
	 * @return postCreateDirDelay wrapper node.
	 */           
	public PostCreateDirDelay_T getPostCreateDirDelay_T(){
	
	return _postCreateDirDelay;
	}
	
	/**
	 *Get internal type node applicationBinaries.
	 * @return applicationBinaries wrapper node.
	 */           
	public ApplicationBinaries_T getApplicationBinaries_T(){
	
	return _applicationBinaries;
	}
	
	/**
	 *Get internal type node className.
	 * @return className wrapper node.
	 */           
	public ClassName_T getClassName_T(){
	
	return _className;
	}
	
	/**
	 *Get internal type node preCreateNodeDelay.
	 * @return preCreateNodeDelay wrapper node.
	 */           
	public PreCreateNodeDelay_T getPreCreateNodeDelay_T(){
	
	return _preCreateNodeDelay;
	}
	
	/**
	 *Get internal type node uploadEmptyFile.
	 * @return uploadEmptyFile wrapper node.
	 */           
	public UploadEmptyFile_T getUploadEmptyFile_T(){
	
	return _uploadEmptyFile;
	}
	



	/**
	 *Find a list element from this list using literal description as key.<br>
	 *@param description Name of description to find.
	 *@return Sub node with the given description.
	 *@throws JConfException If getSubNode() call fails.
	 */
	public ITransactionalGenericNode findListElement(String description) throws JConfException {
		// Returns the raw transactional node without wrapping it or checking for null, and the
		// lookup takes no transaction.
		return genericNode.getSubNode(description);
	}

	/**
	 *Find list element(s) from this list using regular expression pattern.<br>
	 *@param regexPattern Pattern of description to match.
	 *@return Node list elements whose description matches.
	 *@throws JConfException If getAllSubNodesWithDescAsRegEx() call fails. 
	 */
	public ITransactionalGenericNode[] findListElementsByRegEx(String regexPattern) throws JConfException {
		// The array is returned as the node gives it, and an empty result is not turned into null
		// here.
		return genericNode.getAllSubNodesWithDescAsRegEx(regexPattern);
	}
	
	/**
	 *Find list element(s) from this list using literal name of description.<br>
	 *@param description Name of description to match.
	 *@return Node list elements with the given description.
	 *@throws JConfException If getAllSubNodes() call fails. 
	 */
	public ITransactionalGenericNode[] findListElementsByDesc(String description) throws JConfException {
		return genericNode.getAllSubNodes(description);
	}
	
	/**
	 *Get list elements in array.
	 *@return Array of ITransactionalGenericNode list elements. 
	 */
	public ITransactionalGenericNode[] getElementsInArray() {
		// Returns the list elements unwrapped, and no transaction is involved in the read.
		return genericNode.getListElements();
	}
	
	/**
	 *Get empty new list element and add it to the current list.
	 *@return New empty list element node.
	 *@throws JConfException if new list element cannot be created.  
	 */
	public ITransactionalGenericNode addNewListElement() throws JConfException {
		// The new element is created within t, so it belongs to that transaction rather than being
		// applied directly as in AppFilterInfo.
		return genericNode.addNewListElement(t);
	}
	
	/**
	 *Get empty new list element with description and add it to the current list.
	 *@param description Name of new sub list element - list element's description.
	 *@return New empty list element node.
	 *@throws JConfException if new list element cannot be created.  
	 */
	public ITransactionalGenericNode addNewListElement(String description) throws JConfException {
		return genericNode.addNewListElement(t,description);
	}
	
	/**
	 *Remove list element from the current list. 
	 *@param listElementNode List element to be removed.
	 *@throws JConfException If element cannot be removed. 
	 */
	public void removeListElement(ITransactionalGenericNode listElementNode) throws JConfException {
		// The removal is made within t and is keyed by the node passed in.
		genericNode.removeListElement(t,listElementNode);
	}
	
	/**
	 *Create new wrapper of the given node bound to this wrapper's transaction.
	 *@param transactionalNode Node to wrap.
	 *@return Transactional wrapper node.
	 */
	public AppFilterInfo_T createInstance(ITransactionalGenericNode transactionalNode) throws JConfException{
		// Unlike AppFilterInfo.createTransactionalInstance, the caller cannot choose the
		// transaction here; the new wrapper always shares this wrapper's t.
		return new AppFilterInfo_T(transactionalNode,t);
	}



	/**
	 *Get ITransactionalGenericNode instance of this Wrapped tree node.
	 *@return ITransactionalGenericNode of this wrapped node.
	 */
	public ITransactionalGenericNode getGenericNode() {
		// Returns the wrapped node itself, the same object held since construction.
		return genericNode;
	}
}
