package com.bridelin.client.jconf.loaderstorer.formats.xml;

import com.bridelin.client.jconf.api.IGenericNodeLink;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.InternalErrorJConfException;
import com.bridelin.client.jconf.api.exception.JConfException;
import com.bridelin.client.jconf.api.exception.StopLoadingStoringException;
import com.bridelin.client.jconf.api.loadstore.IGenericNodeLoader;
import com.bridelin.client.jconf.api.loadstore.ILoadStoreCapableGenericNode;
import com.bridelin.client.jconf.api.loadstore.ILoaderStorerErrorListener;
import com.bridelin.client.jconf.impl.GenericNode;
import com.bridelin.client.jconf.impl.MassConfigConstraint;
import com.bridelin.client.jconf.loaderstorer.AbstractGenericNodeLoader;
import com.bridelin.client.jconf.loaderstorer.sources.FileSource;

import java.io.File;
import java.io.InputStream;
import java.util.LinkedList;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * XML implementation of <code>IGenericNodeLoader</code>.
 */
public class XmlGenericNodeLoader extends AbstractGenericNodeLoader implements IGenericNodeLoader {

    public static final String CURRENT_VERSION_OF_CONFIG_PERSISTENCE_FORMAT = "1";
    /**
     * Says if we want to validate the loaded documents by referencing the DTD file
     */
    private boolean xmlValidating;

    /**
     * Creates new loader, which will be able to load XML
     * @param xmlValidating Says if we want to validate the loaded documents by referencing the DTD file
     */
    public XmlGenericNodeLoader(boolean xmlValidating) {
        this.xmlValidating = xmlValidating;
    }

    /**
     * Checks if the version of xml config type is acceptable.
     * If not, throws an exception. Can be overriden to provide backward compability.
     * @param root root of the xml config
     * @throws StopLoadingStoringException if in case the version is not acceptable
     */
    protected void checkVersion(Element root) throws StopLoadingStoringException {
        String version = ((Element) root.getParentNode()).getAttributeNS("http://www.bridelin.com/jconf/schema",
	    "version");

	if (!version.equals(CURRENT_VERSION_OF_CONFIG_PERSISTENCE_FORMAT)) {
	    
	    throw new StopLoadingStoringException(ILoaderStorerErrorListener.versionDoesNotMatch,
		    version + "," + CURRENT_VERSION_OF_CONFIG_PERSISTENCE_FORMAT);
	}
    }


    /**
     * Loads the root node tree from the xml.<br/>
     * See {@link IGenericNodeLoader#load(InputStream, ILoadStoreCapableGenericNode, int)}
     * @throws StopLoadingStoringException if the loading should stop
     */
    @Override
    public ILoadStoreCapableGenericNode load(InputStream stream,
	    ILoadStoreCapableGenericNode node, int level) throws StopLoadingStoringException {

        // Check Versioning condition
        stream = versionTransform(stream);
        
	Element rootXml;
	try {
	    rootXml = XmlHelper.getXmlConfigRoot(stream, this.xmlValidating);
	} catch (JConfException ex) {
	    notifyAboutError(ILoaderStorerErrorListener.jConfExceptionOccured, ex);
	    return node;
	}

	if (rootXml == null) {

	    return node;
	}

	checkVersion(rootXml);
	try {

	    MassConfigConstraint.getInstance().startImporting(level);
	    node = alterRootNodeOfThisLoading(rootXml, node);
	    loadNode(rootXml, node);
            resolveRefLinks(node);
	} finally {
	    MassConfigConstraint.getInstance().endImporting();
	}

	return node;
    }

    /**
     * Alters root node by information from the loaded xml. Suppose this method
     * will be invoked only once.<br/>
     * If the node is null, it will be automatically created with the name you
     * specified in the root tag <code>name</code> attribute.
     * @param rootXml root of the xml with given config
     * @param node node wherein the import will be made
     * @return newly created root node
     * @throws StopLoadingStoringException if import should stop
     */
    ILoadStoreCapableGenericNode alterRootNodeOfThisLoading(Element rootXml, ILoadStoreCapableGenericNode node) throws
	    StopLoadingStoringException {

	// loading into a null root node
	if (node == null && rootXml.getLocalName().equals("def")) {
	    String name = rootXml.getAttributeNS("http://www.bridelin.com/jconf/schema", "name").trim();
	    node = createRootNode(name);

	} else {

	    // import into a created root node and the node contains the newElement flag
	    if (rootXml.getLocalName().equals("newElement")) {

		try {

		    String guid = rootXml.getAttributeNS("http://www.bridelin.com/jconf/schema", "guid").trim();
		    if (!guid.equals("")) {

			node.updateGuid(guid);
		    }
		} catch (JConfException ex) {

		    notifyAboutError(ILoaderStorerErrorListener.anExceptionOccured, ex);
		}
	    }

	    // import into a created root node and the node contains the updateElement flag
	    if (rootXml.getLocalName().equals("updateElement")) {

		try {

		    String guid = rootXml.getAttributeNS("http://www.bridelin.com/jconf/schema", "updateguid").trim();
		    if (!guid.equals("")) {

			node.updateGuid(guid);
		    }
		} catch (JConfException ex) {

		    notifyAboutError(ILoaderStorerErrorListener.anExceptionOccured, ex);
		}
	    }
	}

	return node;
    }

    /**
     * Invoked method for loading of a node. Handles all descendants of given xml element.
     * Also, if given xml element can cause the generation of new config nodes, then new
     * ones are generaed and the loading is done for them too.
     * @param xmlEl xml element, which represents the config node
     * @param node loaded config node, which will be filled with loaded information.
     * @throws StopLoadingStoringException if loading should be stopped
     */
    private void loadNode(Element xmlEl, ILoadStoreCapableGenericNode node) throws StopLoadingStoringException {

	generateNodeStructure(xmlEl, node);
	fillNode(xmlEl, node);
    }

    /**
     * @param xmlEl xml config representation, the config node will be generated by
     *      the information from the xml config representation
     * @param node the config node, which structure will bu build by information from
     *      the xml config representation
     * @throws StopLoadingStoringException if loading should be stopped
     */
    private void generateNodeStructure(Element xmlEl, ILoadStoreCapableGenericNode node)
	    throws StopLoadingStoringException {

	processAttributes(xmlEl, node);
	processConstraintElements(xmlEl, node);
	processDefListTypeElement(xmlEl, node);
	processUpdateListTypeElement(xmlEl, node);
	addNewChilds(xmlEl, node);
	addNewLinks(xmlEl, node);
	deleteElements(xmlEl, node);
	deleteLinks(xmlEl,node);
	addNewElements(xmlEl, node);
    }

    /**
     * Erases (marks as deleted) elements specified in the xml tag
     * <code>xmlEl</code>.
     * @param xmlEl xml tag representing the config node
     * @param node config node, which subnodes will be deleted
     * @throws StopLoadingStoringException if the loading should be stopped
     */
    private void deleteElements(Element xmlEl, ILoadStoreCapableGenericNode node) throws StopLoadingStoringException {

	LinkedList<Element> deleteListedElementsInXml = XmlHelper.getListOfElementsChildrenByNameAndNS(xmlEl, "delListedElements",
		"http://www.bridelin.com/jconf/schema", XmlHelper.GetListOptions.mustBeOfNamespace);
	if (deleteListedElementsInXml.size() > 1) {

	    notifyAboutError(ILoaderStorerErrorListener.moreDeleteListedElements,
		    "There were found multiple 'delListedElements' nodes in the node " + xmlEl + "." +
		    " The first will be used.");
	}

	if (deleteListedElementsInXml.size() > 0) {

	    String contentOfDeleteListedElements = deleteListedElementsInXml.getFirst().getTextContent();
	    String[] identityOfElementsToDelete = parseContentOfDeleteListedElements(contentOfDeleteListedElements);
	    deleteListedElementsInternal(identityOfElementsToDelete, node);
	}
    }

    /**
     * Deletes listed links. Listed links are stored in some specific format in
     * the file, so you can find listed link
     * @param xmlEl xml tag representing the config node, which subnodes should be deleted
     * @param node config node, which is a parent of the node that should be deleted
     * @throws StopLoadingStoringException if the loading should be stopped
     */
    private void deleteLinks(Element xmlEl, ILoadStoreCapableGenericNode node) throws StopLoadingStoringException {

	LinkedList<Element> deleteListedLinksInXml = XmlHelper.getListOfElementsChildrenByNameAndNS(xmlEl, "delListedLinks",
		"http://www.bridelin.com/jconf/schema", XmlHelper.GetListOptions.mustBeOfNamespace);
	if (deleteListedLinksInXml.size() > 1) {

	    notifyAboutError(6,
		    "There were found multiple 'delListedLinks' nodes in the node " + xmlEl + "." +
		    " The first will be used.");
	}

	if (deleteListedLinksInXml.size() > 0) {

	    String contentOfDeleteListedElements = deleteListedLinksInXml.getFirst().getTextContent();
	    String[] identityOfElementsToDelete = parseContentOfDeleteListedElements(contentOfDeleteListedElements);
	    deleteListedLinksInternal(identityOfElementsToDelete, node);
	}
    }

    /**
     * Deletes listed elements.
     * @param delRecords records of deleted elements, which are generated
     * @param node node, which child should be deleted
     * @throws StopLoadingStoringException if the loading should be stopped
     */
    public void deleteListedElementsInternal(String[] delRecords, ILoadStoreCapableGenericNode node) throws StopLoadingStoringException {

	for (String delRecord : delRecords) {

	    delRecord = delRecord.trim();
	    ILoadStoreCapableGenericNode elementToDel = node.getSubNodeOrNull(delRecord);
	    if (elementToDel == null) {

		int idx = delRecord.indexOf("templ:guid:");
		if (idx != -1) {

		    String identity = delRecord.substring(0, idx);
		    String templGuid =delRecord.substring(idx);
		    elementToDel =node.getSubNodeOrNull(identity);
		    if(elementToDel== null){
			
			elementToDel=node.getSubNodeOrNull(templGuid);
		    }
		}
	    }
	    
	    if(elementToDel!= null){

		try {

		    node.removeListElement(elementToDel);
		} catch (JConfException ex) {

		    notifyAboutError(ILoaderStorerErrorListener.jConfExceptionOccured, ex);
		}
	    } else {

		notifyAboutError(ILoaderStorerErrorListener.canNotFindElementToDelete,
			"In the node " + node.getPath(null) + " can not find element with identity '" + delRecord + "', " +
			"which is supposed to be deleted. The element was either not created yet or already deleted.");
	    }
	}
    }

    /**
     * Deletes listed links.
     * @param delRecords records of links to be deleted, which are generated
     * @param node node, which child should be deleted
     * @throws StopLoadingStoringException if the loading should be stopped
     */
    public void deleteListedLinksInternal(String[] delRecords, ILoadStoreCapableGenericNode node) throws StopLoadingStoringException {

	//delRecord is just a name of the link to be deleted
	for (String delRecord : delRecords) {

	    delRecord = delRecord.trim();
	    try {
                node.getSubNode(delRecord);

                try {
                    node.removeLink(delRecord);
                } catch (JConfException ex) {
                    notifyAboutError(ILoaderStorerErrorListener.jConfExceptionOccured, ex);
                }
            } catch (IllegalArgumentJConfExcpetion illegalArgumentJConfException) {
                notifyAboutError(ILoaderStorerErrorListener.canNotFindLinkToDelete,
			    "Can not find the link " + delRecord + "' which was supposed to be deleted. " +
			    "The following exception occured during searching for the link: " + illegalArgumentJConfException.getMessage());
            }
	}
    }

    /**
     * Tests if the path is a reference link path,
     * which is specific for the storing libraries.
     * @param linkPath path to be tested
     * @return if the <code>linkPath</code> is a ref link pusth
     */
    private boolean isRefLinkPath(String linkPath) {

	return linkPath.startsWith("$");
    }

    /**
     * Extracts guid from the ref link path
     * @param linkPath path to be tested
     * @return  uid from <code>linkPath</code>
     */
    private String extractGuidFromLinkPath(String linkPath) {

	return linkPath.substring("$".length() + "guid:".length());
    }

    /**
     * Defines new child nodes ("def" tags) found in the xml config, or registers
     * a redirection for deprecated ones.
     * @param xmlEl xml representation of the parent config node
     * @param node the children will be defined in this node
     * @throws StopLoadingStoringException if the loading should be stopped
     */
    private void addNewChilds(Element xmlEl, ILoadStoreCapableGenericNode node) throws StopLoadingStoringException {

	LinkedList<Element> childrenToDefineInXml = XmlHelper.getListOfElementsChildrenByNameAndNS(xmlEl, "def",
		"http://www.bridelin.com/jconf/schema", XmlHelper.GetListOptions.mustBeOfNamespace);
	for (Element childToDefineInXml : childrenToDefineInXml) {

	    try {

		String childName = childToDefineInXml.getAttributeNS("http://www.bridelin.com/jconf/schema", "name").trim();
		if (childName.equals("")) {

		    notifyAboutError(ILoaderStorerErrorListener.nameAtrIsMissing,
			    "The mandatory attribute 'name' could not be found in the xml node " + childToDefineInXml);
		}

		String deprecatedRedir = childToDefineInXml.getAttributeNS("http://www.bridelin.com/jconf/schema", "deprecated");
		if (deprecatedRedir != null && !deprecatedRedir.equals("") && !forTypegen) {

		    node.addDeprecatedNodeRedirection(childName, deprecatedRedir);
		    continue;
		}

		ILoadStoreCapableGenericNode newChild = node.defineChild(childName);
		loadNode(childToDefineInXml, newChild);
	    } catch (JConfException ex) {

		notifyAboutError(ILoaderStorerErrorListener.jConfExceptionOccured, ex);
	    }
	}
    }

    /**
     * Adds new links according to information from the xml config.
     * Also applies locks for new links.
     * @param xmlEl the links will be added by information from this
     *      xml representation of the config node
     * @param node the links will be added for this node
     * @throws StopLoadingStoringException if the loading of config should be stoped
     */
    private void addNewLinks(Element xmlEl, ILoadStoreCapableGenericNode node) throws StopLoadingStoringException {

	LinkedList<Element> elementsToAddInXml = XmlHelper.getListOfElementsChildrenByNameAndNS(xmlEl, "link",
		"http://www.bridelin.com/jconf/schema", XmlHelper.GetListOptions.mustBeOfNamespace);
	for (Element linkToAddInXml : elementsToAddInXml) {

	    String linkName = linkToAddInXml.getAttributeNS("http://www.bridelin.com/jconf/schema", "name").trim();
	    if (linkName.equals("")) {

		notifyAboutError(ILoaderStorerErrorListener.nameAtrIsMissing,
			"The mandatory attribute 'name' could not be found in the link xml node " + linkToAddInXml);
	    }

	    String linkType = linkToAddInXml.getAttributeNS("http://www.bridelin.com/jconf/schema", "linkType").trim();
	    if (linkType.equals("")) {

		notifyAboutError(ILoaderStorerErrorListener.linkTypeAtrIsMissing,
			"The mandatory attribute 'linkType' could not be found in the link xml node " + linkToAddInXml);
	    }

	    GenericNode.LinkType linkTypeT;
	    try {
		linkTypeT = GenericNode.LinkType.valueOf(linkType);
	    } catch (IllegalArgumentException ex) {
		linkTypeT = null;
	    }
	    if (linkTypeT == null) {

		notifyAboutError(18,
			"The specified linktype '" + linkType + "' in the link xml node: " + linkToAddInXml);
		continue;
	    }

	    String linkPath = linkToAddInXml.getAttributeNS("http://www.bridelin.com/jconf/schema", "linkPath").trim();
	    if (linkPath.equals("")) {

		notifyAboutError(ILoaderStorerErrorListener.linkPathAtrIsMissing,
			"The mandatory attribute 'linkPath' could not be found in the link xml node " + linkToAddInXml);
	    }

	    String lock = linkToAddInXml.getAttributeNS("http://www.bridelin.com/jconf/schema", "locks").trim();
	    int lockLevel = MassConfigConstraint.noLevel;
	    if (lock.equals("deleteItem")) {

		lockLevel = MassConfigConstraint.getInstance().getLevelOfChange();
	    }

	    if (isRefLinkPath(linkPath)) {
		
		String guid = extractGuidFromLinkPath(linkPath);
		MassConfigConstraint.getInstance().getRefLinksStorage().
			add(new MassConfigConstraint.RefLinksStorage.RefLinkInfo(guid, linkName, linkTypeT, node, lockLevel));
	    } else {

		try {

		    IGenericNodeLink newLink = node.addPathLink(linkName, linkPath, linkTypeT.getIntType());
		    if (lockLevel != MassConfigConstraint.noLevel) {

			newLink.setDelItemLock(lockLevel);
		    }
		} catch (JConfException jConfException) {

		    notifyAboutError(ILoaderStorerErrorListener.jConfExceptionOccured, jConfException);
		}
	    }
	}
    }

    /**
     * Adds new constraints, whose information is stored in the xml
     * tag represented by <code>xmlEl</code>.
     * @param xmlEl represents the config node, which will be used to find out
     *      the new constraint parameters.
     * @param node constraint will be added to this config node
     * @throws StopLoadingStoringException if the loading should be stopped
     */
    private void addNewConstraints(Element xmlEl, ILoadStoreCapableGenericNode node) throws StopLoadingStoringException {

	LinkedList<Element> constraintsToAddInXml = XmlHelper.getListOfElementsChildrenByNameAndNS(xmlEl, "defConstraint",
		"http://www.bridelin.com/jconf/schema", XmlHelper.GetListOptions.mustBeOfNamespace);
	for (Element constraintToAddInXml : constraintsToAddInXml) {

	    try {

		String clsName = constraintToAddInXml.getAttributeNS("http://www.bridelin.com/jconf/schema", "class");
		StringValueCarrier paramsCarrier = getValueFromXmlEl(constraintToAddInXml);
		String constraintName = constraintToAddInXml.getAttributeNS("http://www.bridelin.com/jconf/schema", "name").
			trim();
		String params = (paramsCarrier == null) ? null : paramsCarrier.val;
		node.addNewConstraint(clsName, params, constraintName);
	    } catch (JConfException ex) {

		notifyAboutError(ILoaderStorerErrorListener.jConfExceptionOccured, ex);
	    }
	}
    }

    /**
     * Updates customizable constraints according to the xml information
     * @param xmlEl represents the config node, which constraints will be updated
     * @param node node which is represented by <code>xmlEl</code>
     * @throws StopLoadingStoringException if the loading should be stopped
     */
    private void updateConstraints(Element xmlEl, ILoadStoreCapableGenericNode node) throws StopLoadingStoringException {

	LinkedList<Element> constraintsToUpdateInXml = XmlHelper.getListOfElementsChildrenByNameAndNS(xmlEl, "constraintData",
		"http://www.bridelin.com/jconf/schema", XmlHelper.GetListOptions.mustBeOfNamespace);
	for (Element constraintToUpdateInXml : constraintsToUpdateInXml) {

	    StringValueCarrier paramsCarrier = getValueFromXmlEl(constraintToUpdateInXml);
	    String constraintName = constraintToUpdateInXml.getAttributeNS("http://www.bridelin.com/jconf/schema", "name").
		    trim();
	    try {

		if (paramsCarrier != null) {

		    node.passParamsToCustomizableListeners(constraintName, paramsCarrier.val);
		}
	    } catch (JConfException ex) {

		notifyAboutError(ILoaderStorerErrorListener.jConfExceptionOccured, ex);
	    }
	}
    }

    /**
     * Gets string value from the xml <code>xmlEl</code> and sets it to node.
     * This only works in cases, when template value type is string based
     * @param xmlEl where to get the value
     * @param node node to be filled
     * @throws StopLoadingStoringException if the loading should be stopped
     */
    private void setValueToNode(Element xmlEl, ILoadStoreCapableGenericNode node) throws StopLoadingStoringException {

	StringValueCarrier valCarrier = getValueFromXmlEl(xmlEl);
	try {

	    if (valCarrier != null) {

		node.setValue(valCarrier.val);
	    }
	} catch (JConfException jConfException) {

	    notifyAboutError(ILoaderStorerErrorListener.jConfExceptionOccured, jConfException);
	}
    }

    /**
     * Searches the xml for the value setter and creates the return value according
     * to the value setter. If it is no value setter found, null is returned.
     * @param xmlEl place to find the value setters
     * @return StringValueCarrier containing the string value of the value setter
     * @throws StopLoadingStoringException if the loading should be stopped
     */
    private StringValueCarrier getValueFromXmlEl(Element xmlEl) throws StopLoadingStoringException {

	LinkedList<Element> valuesInXml = XmlHelper.getListOfElementsChildrenByNameAndNS(xmlEl, "value",
		"http://www.bridelin.com/jconf/schema", XmlHelper.GetListOptions.mustBeOfNamespace);
	if (valuesInXml.size() > 1) {

	    notifyAboutError(ILoaderStorerErrorListener.moreValues,
		    "There were multiple value setters in xml node " + xmlEl);
	}

	StringValueCarrier valCarrier = null;
	if (valuesInXml.size() > 0) {

	    Element valEl = valuesInXml.getFirst();
	    LinkedList<Element> nullInXml = XmlHelper.getListOfElementsChildrenByNameAndNS(valEl,
		    "nullVal", "http://www.bridelin.com/jconf/schema", XmlHelper.GetListOptions.mustBeOfNamespace);
	    if (nullInXml.size() > 0) {

		valCarrier = new StringValueCarrier(null);
	    } else {

		String valueAsString = valuesInXml.getFirst().getTextContent();
		valCarrier = new StringValueCarrier(valueAsString);
	    }
	}

	return valCarrier;
    }

    /**
     * Sets the default value specified in the xml <code>xmlEl</code>
     * to the config node <code>node</code>
     * @param xmlEl where to find out the default value << "val" >>
     * @param node node to be filled
     * @throws StopLoadingStoringException if the loading should be stopped
     */
    private void processDefaultValueAtr(Element xmlEl, ILoadStoreCapableGenericNode node) throws StopLoadingStoringException {

	String value = xmlEl.getAttributeNS("http://www.bridelin.com/jconf/schema", "val");
	if (!value.equals("")) {

	    try {

		node.setValue(value);
	    } catch (JConfException jConfException) {

		notifyAboutError(ILoaderStorerErrorListener.jConfExceptionOccured, jConfException);
	    }
	}
    }

    /**
     * Fills <code>node</code> with the default value, the value,
     * updated children and updated list elements
     * @param xmlEl where to find the information about node
     * @param node the node to be filled
     * @throws StopLoadingStoringException if the loading should be stopped
     */
    private void fillNode(Element xmlEl, ILoadStoreCapableGenericNode node) throws StopLoadingStoringException {

	processDefaultValueAtr(xmlEl, node);
	setValueToNode(xmlEl, node);
	updateChildren(xmlEl, node);
	updateElements(xmlEl, node);
    }

    /**
     * Fills the element's, which exist in the xml, children by information
     * from new config tag <code>xmlEl</code>
     * @param xmlEl updated tag representation of elements children
     * @param node element's parent
     * @throws StopLoadingStoringException if the loading should be stopped
     */
    void updateChildren(Element xmlEl, ILoadStoreCapableGenericNode node) throws StopLoadingStoringException {

	LinkedList<Element> childrenToUpdateInXml = XmlHelper.getListOfElementsChildrenByNameAndNS(xmlEl, "*",
		"http://www.bridelin.com/jconf/schema", XmlHelper.GetListOptions.notOfNamespace);
	for (Element childToUpdateInXml : childrenToUpdateInXml) {

	    String childToUpdateName = childToUpdateInXml.getTagName().trim();
	    ILoadStoreCapableGenericNode childToUpdate = node.getSubNodeOrNull(childToUpdateName);

	    if (childToUpdate == null) {

		notifyAboutError(ILoaderStorerErrorListener.canNotFindChildToUpdate,
			"The xml node '" + childToUpdateInXml + " can not be used to update config node: '" + childToUpdateName + "'." +
			"The reason is that there is no such node in the parent '" + node.getPath(null) + "'. " +
			"The node '" + childToUpdateName + "' was probably not specified in some higher level config.");
	    } else {

		loadNode(childToUpdateInXml, childToUpdate);
	    }
	}
    }

    /**
     * Updates customized elements in the config list, which exist in the config xml.<br/>
     * New config list elements should not be created by this method. They should be
     * created by {@link #addNewElements(org.w3c.dom.Element, com.bridelin.client.jconf.api.loadstore.ILoadStoreCapableGenericNode)}.
     * @param xmlEl where to find the updating information
     * @param node config list to be updated
     * @throws StopLoadingStoringException if the loading should be stopped
     */
    void updateElements(Element xmlEl, ILoadStoreCapableGenericNode node) throws StopLoadingStoringException {

	LinkedList<Element> elementsToUpdateInXml = XmlHelper.getListOfElementsChildrenByNameAndNS(xmlEl, "updateElement",
		"http://www.bridelin.com/jconf/schema", XmlHelper.GetListOptions.mustBeOfNamespace);
	for (Element elementToUpdateInXml : elementsToUpdateInXml) {

	    String identity = elementToUpdateInXml.getAttributeNS("http://www.bridelin.com/jconf/schema", "identity");
	    String templGuid = elementToUpdateInXml.getAttributeNS("http://www.bridelin.com/jconf/schema", "templateguid");
	    
	    if((identity== null || identity.equals("")) 
		    && (templGuid!= null && !templGuid.equals(""))){

		identity = "guid:"+templGuid;
	    }

	    ILoadStoreCapableGenericNode elementToUpdate = null;
	    if (identity != null && !identity.equals("")) {

		elementToUpdate = node.getSubNodeOrNull(identity);
		if(elementToUpdate== null){
		    
		    elementToUpdate = node.getSubNodeOrNull("templ:"+identity);
		}
	    }
	    if(elementToUpdate == null && templGuid!= null && !templGuid.equals("") ){
		
		elementToUpdate = node.getSubNodeOrNull("templ:guid:"+templGuid);
		identity= templGuid;
	    }
	    String updatedGuid = elementToUpdateInXml.getAttributeNS("http://www.bridelin.com/jconf/schema", "updateguid");
	    if(elementToUpdate != null && updatedGuid!= null && !updatedGuid.equals("")
			&& templGuid!= null && !templGuid.equals(""))
	    {
		try {
		    elementToUpdate.updateGuid(updatedGuid);
		} catch (JConfException ex) {
		    notifyAboutError(ILoaderStorerErrorListener.jConfExceptionOccured, ex);
		    continue;
		}
	    }

	    if (elementToUpdate == null) {

		notifyAboutError(ILoaderStorerErrorListener.canNotFindElementToUpdate,
			"The xml node '" + elementToUpdateInXml + " can not be used to update a config list element, because the config list element could not be found." +
			"The reason is that  there is no config element with guid '" + identity + "' in the list '" + node.getPath(null) + "'. " +
			"The config list element with guid '" + identity + "' was either not added yet in some higher level config or was deleted.");
	    } else {

		loadNode(elementToUpdateInXml, elementToUpdate);
	    }
	}
    }

    /**
     * Adds to the config list ("def" tag of list instance) new config elements,
     * locating information about these elements in the xml.
     * @param xmlEl list representation in the xml
     * @param node config list
     * @throws StopLoadingStoringException if the loading should be stopped
     */
    private void addNewElements(Element xmlEl, ILoadStoreCapableGenericNode node) throws StopLoadingStoringException {

	LinkedList<Element> elementsToAddInXml = XmlHelper.getListOfElementsChildrenByNameAndNS(xmlEl, "newElement",
		"http://www.bridelin.com/jconf/schema", XmlHelper.GetListOptions.mustBeOfNamespace);

	for (Element elementToAddInXml : elementsToAddInXml) {

	    if(node.getTemplate()== null){
		notifyAboutError(ILoaderStorerErrorListener.noTemplateInNode, "There was an attempt to " +
			"add a list element by xml node "+elementToAddInXml+" to the config node '"+node.getPath(null)+"', " +
			"but there in no template in this config node (it is not meant to be used as an list probably). "+
			"Are you sure you have the "+elementToAddInXml+ " in the correct place?");
	    }
	    String guid = elementToAddInXml.getAttributeNS("http://www.bridelin.com/jconf/schema", "guid");
	    if (guid.equals("")) {

		notifyAboutError(ILoaderStorerErrorListener.guidMissing,
			"There was missing mandatory attribute 'guid' in the xml element '" + elementToAddInXml +
			"', which should become an element of list '" + node.getIdentity() + "'.");
	    }
	    try {

		ILoadStoreCapableGenericNode addedElement = node.addNewListElement(guid);
		loadNode(elementToAddInXml, addedElement);
	    } catch (JConfException jConfException) {

		notifyAboutError(ILoaderStorerErrorListener.jConfExceptionOccured, jConfException);
	    }
	}
    }

    /**
     * Handles attributes of config element specified in <code>xmlEl</code>
     * @param xmlEl config node representation 
     * @param node config node, which will be affected by attributes specified in <code>xmlEl</code>
     * @throws StopLoadingStoringException  if the loading should be stopped
     */
    private void processAttributes(Element xmlEl, ILoadStoreCapableGenericNode node) throws StopLoadingStoringException {

	processIncludeAtr(xmlEl, node);
	processValueTypeAtr(xmlEl, node);
	processLocksAtr(xmlEl, node);
	processListTypeAtr(xmlEl, node);
	processPackageAttrs(xmlEl, node);
	processDontSaveAttr(xmlEl, node);
	processInterfaceAttr(xmlEl, node);
	
        processMacrosAtr(xmlEl, node);
    }

    /**
     * Handles constraint elements of config element specified in <code>xmlEl</code>
     * @param xmlEl config node representation
     * @param node config node, which will be affected by constraint elements specified in <code>xmlEl</code>
     * @throws StopLoadingStoringException  if the loading should be stopped
     */
    private void processConstraintElements(Element xmlEl, ILoadStoreCapableGenericNode node) throws StopLoadingStoringException {

	addNewConstraints(xmlEl, node);
	updateConstraints(xmlEl, node);
    }

    /**
     * Contaires all <code>String</code> delimited by '|' char
     * in <code>contentOfDeleteListedElements</code>
     * @param contentOfDeleteListedElements String value from the
     *      xml element for delete listed elements or links
     * @return all single strings which were delimited
     */
    private String[] parseContentOfDeleteListedElements(String contentOfDeleteListedElements) {

	String[] arrOfNames = contentOfDeleteListedElements.split("\\|");
	return arrOfNames;
    }

    /**
     * Sets a flag to the <code>node</code>, which prevents from saving changes,
     * if such flag is specified in the xml config <code>xmlEl</code>.
     * @param xmlEl XML representation of <code>node</code>
     * @param node node, which flag might be set
     */
    private void processDontSaveAttr(Element xmlEl, ILoadStoreCapableGenericNode node) {

	if (xmlEl.hasAttributeNS("http://www.bridelin.com/jconf/schema", "dontSave")) {

	    node.setDontSaveFlag(true);
	}
    }

    /**
     * Processes the "nodepath" attribute: loads the xml element found by that path
     * (in the included file or in the current document) into <code>node</code>.
     * @param xmlEl place to find the "nodepath" attribute
     * @param node node to be loaded
     * @throws StopLoadingStoringException if the loading should be stopped
     */
    private void processIncludeAtr(Element xmlEl, ILoadStoreCapableGenericNode node) throws StopLoadingStoringException {

	if (xmlEl.hasAttributeNS("http://www.bridelin.com/jconf/schema", "nodepath")) {

	    String nodePath = xmlEl.getAttributeNS("http://www.bridelin.com/jconf/schema", "nodepath");
	    try {

		Element root = getRootOfXmlAccordingToFileIncAtr(xmlEl);
		Element foundXmlEl = findXmlElementUsingConfigNodePath(root, nodePath);
		if (foundXmlEl != null) {

		    loadNode(foundXmlEl, node);
		}
	    } catch (JConfException ex) {

		notifyAboutError(ILoaderStorerErrorListener.jConfExceptionOccured, ex);
	    }
	}
    }

    /**
     * Gets <code>Element</code> representing the root of the file, which should
     * be included into <code>xmlEl</code>. In case there is no "fileincl" attribute
     * in the <code>xmlEl</code> tag. The root of <code>xmlEl</code> is returned.
     * @param xmlEl to be checked for the included file
     * @return root of included file OR root of <code>xmlEl</code>
     * @throws StopLoadingStoringException If the signature of source is not properly signed
     * @throws JConfException if some other errors occure
     */
    private Element getRootOfXmlAccordingToFileIncAtr(Element xmlEl) throws StopLoadingStoringException, JConfException {

	String fileLocation = xmlEl.getAttributeNS("http://www.bridelin.com/jconf/schema", "fileincl").trim();
	if (fileLocation.equals("") == false) {

	    boolean validateSign = true;
	    String validateSignString = xmlEl.getAttributeNS("http://www.bridelin.com/jconf/schema", "validatesign").trim();

	    if (validateSignString.equalsIgnoreCase("false")) {

		validateSign = false;
	    }

	    FileSource fs = new FileSource(new File(fileLocation), 0, validateSign);
	    if (validateSign && !validateSign(fs.getInputStream())) {

		throw new StopLoadingStoringException(ILoaderStorerErrorListener.corruptedSignature, "Included file is not properly signed");
	    }
	    return XmlHelper.getXmlDocument(fs.getInputStream(), this.xmlValidating);
	}

	return getRootOfXml(xmlEl);
    }

    /**
     * Gets the topmost element of the document which contains <code>xmlEl</code>.
     * @param xmlEl element to start from
     * @return the document's root element
     * @throws JConfException if <code>xmlEl</code> has no parent
     */
    private Element getRootOfXml(Element xmlEl) throws JConfException {

	Element root = null;
	Node current = xmlEl;
	if (current.getParentNode() == null) {

	    throw new InternalErrorJConfException(InternalErrorJConfException.internalError, "Illegal argument for getRootXml method - document");
	}

	// climb up until the parent of the current node is the document itself
	for (; current.getParentNode().getParentNode() != null; current = current.getParentNode()) {
	}

	root = (Element) current;
	return root;
    }

    /**
     * Looks for the xml element "updateListType" and updates list template
     * according to this tag.
     * @param xmlEl place to find the "updateListType"
     * @param node node, which template and list elements should be updated
     */
    private void processUpdateListTypeElement(Element xmlEl, ILoadStoreCapableGenericNode node) throws StopLoadingStoringException {

	LinkedList<Element> typeListToUpdateInXml = XmlHelper.getListOfElementsChildrenByNameAndNS(xmlEl, "updateListType",
		"http://www.bridelin.com/jconf/schema", XmlHelper.GetListOptions.mustBeOfNamespace);
	if (typeListToUpdateInXml.size() == 0) {

	    return;
	}

	if (typeListToUpdateInXml.size() > 1) {

	    notifyAboutError(ILoaderStorerErrorListener.moreListTypes,
		    "There were multiple list template updates " +
		    "(xml nodes with name 'updateListType') in the xml node: " + xmlEl +
		    ". Only one is allowed.");
	}

	Element typeListToAddInXmlToProcess = typeListToUpdateInXml.getFirst();
	ILoadStoreCapableGenericNode template = node.getTemplate();

	if (template == null) {

	    notifyAboutError(ILoaderStorerErrorListener.noTemplateToUpdate,
		    "There was attempt to update list template, which does not exist. " +
		    "The node " + node.getPath(null) + " does not have a template.");
	} else {

	    loadNode(typeListToAddInXmlToProcess, template);
	    ILoadStoreCapableGenericNode[] elementsToUpdateByNewTemplate = node.getListElements();
	    for (ILoadStoreCapableGenericNode elToUpdate : elementsToUpdateByNewTemplate) {

		loadNode(typeListToAddInXmlToProcess, elToUpdate);
	    }
	}
    }

    /**
     * Restores package and subpackage names to the <code>node</code>.
     * Package name can be specified <li> in the package attr << package="..." >>,
     * <li> in parent's subpackage attr << subpackage="..." >>.
     * If none of these methods is used to specify the package name, an exception is thrown.
     * @param xmlEl where to find out information about package/subpackage name
     * @throws StopLoadingStoringException if the loading should be stopped
     */
    private void processPackageAttrs(Element xmlEl, ILoadStoreCapableGenericNode node) throws StopLoadingStoringException {

	if (xmlEl.hasAttributeNS("http://www.bridelin.com/jconf/schema", "package")) {

	    String fullPackage = xmlEl.getAttributeNS("http://www.bridelin.com/jconf/schema", "package");
	    node.setPackageName(fullPackage);
	}

	if (xmlEl.hasAttributeNS("http://www.bridelin.com/jconf/schema", "subpackage")) {

	    String subPackageName = xmlEl.getAttributeNS("http://www.bridelin.com/jconf/schema", "subpackage");
	    node.setSubPackageName(subPackageName);
	}

	if (node.getParent() == null && node.getPackageName() == null) {

	    throw new StopLoadingStoringException(JConfException.packageNotDefined,
		    "The package XML attribute is not specified for root node.");
	}
    }

    /**
     * Looks for the xml element "defListType" and creates list template
     * according to this tag.
     * @param xmlEl place to find the "defListType"
     * @param node node, which should become a template
     * @throws StopLoadingStoringException if the loading should be stopped
     */
    private void processDefListTypeElement(Element xmlEl, ILoadStoreCapableGenericNode node) throws StopLoadingStoringException {

	LinkedList<Element> typeListToAddInXml = XmlHelper.getListOfElementsChildrenByNameAndNS(xmlEl, "defListType",
		"http://www.bridelin.com/jconf/schema", XmlHelper.GetListOptions.mustBeOfNamespace);
	if (typeListToAddInXml.size() == 0) {

	    return;
	}

	if (typeListToAddInXml.size() > 1) {

	    notifyAboutError(ILoaderStorerErrorListener.moreListTypes,
		    "There were multiple list type templates " +
		    "(xml nodes with name 'defListType') in the xml node: " + xmlEl +
		    ". Only one is allowed.");
	}

	Element typeListToAddInXmlToProcess = typeListToAddInXml.getFirst();
	try {

	    ILoadStoreCapableGenericNode template = node.createTemplate();
	    loadNode(typeListToAddInXmlToProcess, template);
	    
	    String name = typeListToAddInXmlToProcess.getAttributeNS("http://www.bridelin.com/jconf/schema", 
		    "name").trim();
	    if (!name.equals("")) {

		template.setTemplateName(name);
	    }
	} catch (JConfException ex) {

	    notifyAboutError(ILoaderStorerErrorListener.jConfExceptionOccured, ex);
	}
    }

    /**
     * Applies the locks according to the locks attribute << locks="..." >>
     * specified in the <code>xmlEl</code>
     * @param xmlEl place to find the lock attribute
     * @param node node to be locked
     * @throws StopLoadingStoringException if the loading should be stopped
     */
    private void processLocksAtr(Element xmlEl, ILoadStoreCapableGenericNode node) throws StopLoadingStoringException {

	try {

	    String locks = xmlEl.getAttributeNS("http://www.bridelin.com/jconf/schema", "locks").trim();
	    if (locks.contains("edit")) {

		node.setEditLock(MassConfigConstraint.getInstance().getLevelOfChange());
	    }
	    if (locks.contains("add")) {

		node.setAddLock(MassConfigConstraint.getInstance().getLevelOfChange());
	    }
	    if (locks.replace("deleteItem", "").contains("delete")) {

		node.setDelLock(MassConfigConstraint.getInstance().getLevelOfChange());
	    }
	    if (locks.contains("deleteItem")) {

		node.setDelItemLock(MassConfigConstraint.getInstance().getLevelOfChange());
	    }
	} catch (JConfException ex) {

	    throw new StopLoadingStoringException(ILoaderStorerErrorListener.jConfExceptionOccured, ex);
	}
    }

    /**
     * Processes "valuetype" attribute << valuetype="..." >>, if such
     * is specified in <code>xmlEl</code>.
     * @param xmlEl place to find the "valuetype" attribute
     * @param node node, which value type should be set
     * @throws StopLoadingStoringException if the loading should be stopped
     */
    private void processValueTypeAtr(Element xmlEl, ILoadStoreCapableGenericNode node) throws StopLoadingStoringException {

	String valueType = xmlEl.getAttributeNS("http://www.bridelin.com/jconf/schema", "valuetype").trim();
	if (!valueType.equals("")) {

	    if (valueType.charAt(0) == '%') {

		valueType = valueType.substring(1);
	    }

	    try {
                if(valueType!= null){  
                    node.setValueType(valueType);
                }
	    } catch (JConfException ex) {

		notifyAboutError(ILoaderStorerErrorListener.jConfExceptionOccured, ex);
	    }
	}
    }

    private void processInterfaceAttr(Element xmlEl, ILoadStoreCapableGenericNode node)
                                                        throws StopLoadingStoringException {

        if (xmlEl.hasAttributeNS("http://www.bridelin.com/jconf/schema", "interface")) {
	    String iface = xmlEl.getAttributeNS("http://www.bridelin.com/jconf/schema",
	                                        "interface");
            try{
                node.setInterface(iface);
            } catch (JConfException ex) {
                notifyAboutError(ILoaderStorerErrorListener.jConfExceptionOccured, ex);
            }
        }
    }
    
    private void processMacrosAtr(final Element xmlEl, final ILoadStoreCapableGenericNode node)
                                                        throws StopLoadingStoringException {
        
        // return silently if the attribute is missing
        if (!xmlEl.hasAttributeNS("http://www.bridelin.com/jconf/schema",
                                  "macros"))
            return;
        
        // retrieve the attribute's value
	final String macrosValue = xmlEl.getAttributeNS("http://www.bridelin.com/jconf/schema",
                                            "macros").trim();
        
        if (!"true".equals(macrosValue) && !"false".equals(macrosValue))
            notifyAboutError(ILoaderStorerErrorListener.wrongValueOfAttribute,
                "There was wrong value '" + macrosValue + "' of attribute '" +
                "macros" + "' in the xml node: " + xmlEl +
                ". Only 'true' and 'false' is allowed.");
        else {
            final boolean macrosBoolValue = Boolean.parseBoolean(macrosValue);
            node.setMacrosAllowed(macrosBoolValue);
        }
    }

    /**
     * Processes "listtype" attribute << listtype="..." >> of config element "def".
     * @param xmlEl place to find the "listtype" attribute
     * @param node node, which value type should be set
     * @throws StopLoadingStoringException if the loading should be stopped
     */
    private void processListTypeAtr(Element xmlEl, ILoadStoreCapableGenericNode node) throws StopLoadingStoringException {

	String listType = xmlEl.getAttributeNS("http://www.bridelin.com/jconf/schema", "listtype").trim();
	if (!listType.equals("")) {

	    try {

		ILoadStoreCapableGenericNode template = node.createTemplate();
		if (listType.charAt(0) == '#') {

		    Element root = getRootOfXmlAccordingToFileIncAtr(xmlEl);
		    Element foundXmlEl = findXmlElementUsingConfigNodePath(root, listType.substring(1));
		    if (foundXmlEl != null) {

			loadNode(foundXmlEl, template);
		    }
		} else {

		    if (listType.charAt(0) == '%') {

			listType = listType.substring(1);
		    }

		    template.setValueType(listType);
		}
	    } catch (JConfException ex) {

		notifyAboutError(ILoaderStorerErrorListener.jConfExceptionOccured, ex);
	    }
	}
    }

    /**
     * Gets <code>LinkedList</code> of elements from <code>list</code>
     * which have attribute <code>nameAtr</code> with value <code>val</code>
     * @param nameAtr name of the attribute
     * @param val value of the attribute
     * @param list candidates to become a part of result <code>list</code>
     * @return list of elements, which copntain attribute <code>nameAtr</code>
     *      with the valie <code>val</code>
     */
    private LinkedList<Element> getElementsWithAttribute(String nameAtr, String val, LinkedList<Element> list) {

	LinkedList<Element> listToret = new LinkedList<Element>();
	for (Element e : list) {

	    String valueOfAtr = e.getAttributeNS("http://www.bridelin.com/jconf/schema", nameAtr);
	    if (val.equals(valueOfAtr)) {

		listToret.add(e);
	    }
	}

	return listToret;
    }

    /**
     * Finds the config node represented by <code>configNodePath</code> found in <code>root</code>
     * @param root element to be started from
     * @param configNodePath specifies an subelement of <code>root</code>
     * @return xml tag found by <code>configNodePath</code> in <code>root</code>
     * @throws StopLoadingStoringException if the loading should be stopped
     */
    private Element findXmlElementUsingConfigNodePath(Element root, String configNodePath) throws StopLoadingStoringException {

	if (configNodePath.equals("")) {

	    return root;
	}

	String[] names = configNodePath.split("/");
	Element foundXmlEl = root;
	for (String name : names) {

	    LinkedList<Element> foundXmlNewDefinedElements = XmlHelper.getListOfElementsChildrenByNameAndNS(foundXmlEl, "*",
		    "http://www.bridelin.com/jconf/schema", XmlHelper.GetListOptions.mustBeOfNamespace);
	    foundXmlNewDefinedElements = getElementsWithAttribute("name", name, foundXmlNewDefinedElements);
	    if (foundXmlNewDefinedElements.size() > 0) {

		foundXmlEl = foundXmlNewDefinedElements.getFirst();
	    } else {

		LinkedList<Element> foundXmlUpdatedElements = XmlHelper.getListOfElementsChildrenByNameAndNS(foundXmlEl, name,
			"http://www.bridelin.com/jconf/schema", XmlHelper.GetListOptions.notOfNamespace);
		if (foundXmlUpdatedElements.size() != 1) {

		    notifyAboutError(ILoaderStorerErrorListener.canNotFindIncludedNode,
			    "Can not find an included node of nodepath '" + configNodePath + "'. " +
			    "The serach could not particulary find the ndoe: " + name);

		    foundXmlEl = null;
		    break;
		}

		foundXmlEl = foundXmlUpdatedElements.getFirst();
	    }
	}

	return foundXmlEl;
    }

    /**
     * Checks it source is properly signed
     * @param stream source to be checked
     * @return true if the source is properly signed
     * @throws StopLoadingStoringException if the signature could not be validated
     */
    public boolean validateSign(InputStream stream) throws StopLoadingStoringException {

	try {

	    return XmlSignValidator.getInstance().validateSign(stream);
	} catch (Exception ex) {

	    throw new StopLoadingStoringException(ILoaderStorerErrorListener.validationSignIssue, ex);
	}
    }

    static class StringValueCarrier {

	public String val;

	public StringValueCarrier(String val) {

	    this.val = val;
	}
    }
}
