package com.bridelin.client.jconf.api;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;

/**
 * Declares all accessible reading information from JConf
 */
public interface IReadOnlyGenericNode extends Remotable {

	/**
	 * Interface fields are implicitly public static final; these hold the separators and prefixes
	 * of the path and link syntax.
	 */
	String toStringDelimiter = "#";

	/**
	 * These bracket a list element in a path, for example [0] by index or [,cid] by unique
	 * identity.
	 */
	char listElementLeftBrace = '[';

	char listElementRightBrace = ']';

	String pathDelimiter = "/";

	String guidPrefix = "guid:";

	String templGuidPrefix = "templ:";

	/**
	 * This starts a link reference inside a path, as in $link-name.
	 */
	String refLinkPrefix = "$";

	String linkPrefix = "link:";

	IReadOnlyGenericNode[] getChildren();

	boolean getDontSaveFlag();

	String getGuid();

	String getIdentity();

	IReadOnlyGenericNode[] getListElements();

	/**
	 * Returns parent node, with no solution returns null
	 * @return parent node or even null if target node is root
	 */
	IReadOnlyGenericNode getParent();

	/**
	 * Returns relative path from dest to src
	 * @param srcPathNode
	 * @return
	 */
	String getPath(IReadOnlyGenericNode srcPathNode);

	IReadOnlyGenericNode getSubNode(String pnameOr$linkOrname) throws IllegalArgumentJConfExcpetion;

	IReadOnlyGenericNode getSubNodeOrNull(String pnameOr$linkOrname) throws IllegalArgumentJConfExcpetion;

	IReadOnlyGenericNode[] getAllSubNodes(String path) throws IllegalArgumentJConfExcpetion;

	IReadOnlyGenericNode[] getAllSubNodesWithDescAsRegEx(String desc) throws IllegalArgumentJConfExcpetion;

	Object getValue();

	boolean isChild();

	boolean isClone();

	boolean isElement();

	boolean isTemplate();

	String toString();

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
	IReadOnlyGenericNode[] getLinkedNodes();

	/**
	 * The explicit static changes nothing, since all interface fields are already static.
	 */
	static int STANDARD_LINK_TYPE = 1;

	static int LISTCONTENT_LINK_TYPE = 2;
}
