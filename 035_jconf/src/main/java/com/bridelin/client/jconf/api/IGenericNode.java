package com.bridelin.client.jconf.api;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * Operational API which covers all operations which can be performed over structure
 *
 * Implementations has to be java IPC ready, because UI runs in remote java machine
 */
public interface IGenericNode extends IReadOnlyGenericNode, Remotable {

	/**
	 * These overrides narrow the IReadOnlyGenericNode return types to IGenericNode, so navigation
	 * results can be mutated without a cast.
	 */
	IGenericNode[] getChildren();

	IGenericNode[] getListElements();

	/**
	 * This returns null when this node is the root, as IReadOnlyGenericNode.getParent states.
	 */
	IGenericNode getParent();

	/**
	 * Retrieves subnode from structure. Param path can be absolute or relative, but both
	 * has to start with "/" char for simplifying get operation when relative and absolute
	 * get needs to be called.
	 *
	 * @param path contains node path, where node determines by these grammar style:
	 * '.' is current node from where method is called
	 * 'name' is child node with name name (all chars except "/" and "[]")
	 * '[0-n]' is index in list
	 * '[,unique-identity]' is unique identity in list
	 * '$link-name' is reference in list content (delete item lock, ...)
	 * '/' is delimiter of client levels (use in get whole path)
	 * '%' is escape character, use for all escaped chars. Just plain '%' in non escaped string is error.
	 * eg: //. -> current node, //.. -> parent of current node
	 *     /root/message-templates/SAS_TEMPLATE/[,cid] -> element with unique identity cid in list stored in SAS_TEMPLATE node
	 * @return founded node, behavior is undetermined, when node does not exist
	 * @throws com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion when getting path contains illegal arguments
	 */
	IGenericNode getSubNode(String path) throws IllegalArgumentJConfExcpetion;

	/**
	 * Behaves like {@link #getSubNode(String)}, but it doesn't throw {@link com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion}
	 * whenever queried sub node does not exist, but returns null.
	 *
	 * @param path which defines subnode
	 * @return subnode or null when queried path is ok but node does not exist
	 * @throws IllegalArgumentJConfExcpetion when path is not correct
	 */
	IGenericNode getSubNodeOrNull(String path) throws IllegalArgumentJConfExcpetion;

	/**
	 * Returns customizable listener handler where client can add listeners which will be informed
	 * about various actions over determined node.
	 *
	 * Listener addition has to be done as fast as possible, because it can not even finish until it get
	 * response from this code line
	 *
	 * @return listener handler
	 */
	IListenerHandler getListenerHandler();

	/**
	 * Returns node links if it has any
	 * @return
	 */
	IGenericNode[] getLinkedNodes();

	/**
	 * Finds all sub nodes which have given desc as regex (limited will be search in whole file)
	 * desc contains original value which is going to be searched. Note, that also in case of empty regex ("") it is required to pass \\Q and \\E
	 * (in some cases not, but use method from {@link com.bridelin.client.jconf.api.HelpUtil} which add additionaly values if required).
	 * When node with searched desc was sub node or this itself, then it will be returned too (case of copy node to section)
	 *
	 * @param desc
	 * @return
	 * @throws IllegalArgumentJConfExcpetion
	 */
	IGenericNode[] getAllSubNodesWithDescAsRegEx(String desc) throws IllegalArgumentJConfExcpetion;

	/**
	 * This method extracts all nodes which satisfies given path which contains regex.
	 * Note that regex is applied only on node name and not on desc as descriptions in JConf are unimportant.
	 *
	 * @param path must start with "/" char, e.g.: ([a-zA.Z0-9_])+
	 * @throws com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion
	 * @return extracted nodes
	 */
	IGenericNode[] getAllSubNodes(String path) throws IllegalArgumentJConfExcpetion;

    /**
     * Useful for special situations where node is purposed for special usage and will be not stored into file.
     * Unless there was special situation, behavior has undetermined results (probabbly going to "exception world").
     *
     * @param dontSave if true, then node will not be stored into file, otherwise, standard saving process has to take place
     */
    void setDontSaveFlag(boolean dontSave);

	/**
	 * Unlike ITransactionalGenericNode.setValue, this takes no transaction argument.
	 */
	void setValue(Object valueOfSomeDataType) throws JConfException;

	/**
	 * Adds element or returns already added one from the list, list can be unique and element can has unique id
	 * Warning: for add element procedure, list has to be unique, not thin list ("0")
	 * @return
	 * @throws JConfException
	 */
	IGenericNode addNewListElement() throws JConfException;

	/**
	 * This is the keyed form of addNewListElement; the transactional counterpart documents a null
	 * result when the update fails or the element does not exist.
	 */
	IGenericNode addNewListElement(String relativeKey) throws JConfException;

	/**
	 * This takes the element node itself, not an index or a unique identity.
	 */
	void removeListElement(IGenericNode node) throws JConfException;

	/**
	 * Creates local transaction impl thus there is no actual add etc. over JConf structure (in case of in memory impl)
	 * You have to start or abort transaction by default strategy {@link com.bridelin.client.jconf.api.IConfigTransaction#DEFAULT_TRANSACTION_STRATEGY}
	 * @return
	 * @throws com.bridelin.client.jconf.api.exception.JConfException
	 */
	IConfigTransaction createTransaction() throws JConfException;

	/**
	 * Processes all the job and processes over keeping object as constraint, this value can be List or simple as double, int, etc.
	 * @param constraint
	 * @return result of the action
	 * @throws JConfException
	 */
	Object doAction(Object constraint) throws JConfException;

	/**
	 * The link is removed by its logical name, the same name given to addPathLink or addRefLink.
	 */
	void removeLink(String linkName) throws JConfException;

	/**
	 * This path form stores the target as a path string, while addRefLink takes the target node
	 * itself; the link type constants are STANDARD_LINK_TYPE and LISTCONTENT_LINK_TYPE in
	 * IReadOnlyGenericNode.
	 */
	IGenericNodeLink addPathLink(String linkName, String value, int linkType) throws JConfException;

	IGenericNodeLink addRefLink(String linkName, IGenericNode link, int linkType) throws JConfException;

	/**
	 * The getter and setter exchange the whole expander array rather than single expanders.
	 */
	IJConfigMacroExpander[] getJConfigMacroExpanders();

	void setJConfigMacroExpander(IJConfigMacroExpander[] configMacroExpander);

	/**
	 * Expands macro and returns expanded value of macro passaged in parameter
	 * @param macro
	 * @return
	 */
	String expandMacro(String macro);
}
