/*
 * Node contract used by the loader and the storer. Nodes found while loading are navigated and
 * built through typed children, list elements, templates and links. Locks, value type,
 * constraints, package names, guids and deprecated-child redirections are set on them. When
 * storing, the storer asks what the user modified, added or deleted, so that only user-level
 * differences need to be persisted. Most methods return ILoadStoreCapableGenericNode rather than
 * the plain node type, so a loader can keep walking the tree without casts.
 */
package com.bridelin.client.jconf.api.loadstore;

import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.IGenericNodeLink;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public interface ILoadStoreCapableGenericNode extends IGenericNode {
    /**
     * Used when user-level node was detached also from other (i.e. infrastructural/implementation) nodes.
     */
    String[] getNamesOfLinksDeletedOnUserLevel();

    void setInterface(String val) throws JConfException;

    // ***************** methods used by IGenericNodeLoader ************ //

    ILoadStoreCapableGenericNode getSubNode(String nodeName) throws IllegalArgumentJConfExcpetion;
    /**
     * Unlike getSubNode, which declares IllegalArgumentJConfExcpetion, this variant returns a
     * value for a missing name instead of declaring an exception.
     */
    ILoadStoreCapableGenericNode getSubNodeOrNull(String name);

    ILoadStoreCapableGenericNode getParent();

    /**
     * Appends a list element whose identity is chosen by the node; the overload taking a string
     * supplies the identity from outside instead.
     */
    ILoadStoreCapableGenericNode addNewListElement() throws JConfException;

    ILoadStoreCapableGenericNode defineChild(String name) throws JConfException;

    ILoadStoreCapableGenericNode[] getChildren();
    ILoadStoreCapableGenericNode[] getListElements();

    /**
     * createTemplate builds a template for a list node, and getTemplate returns the existing one.
     */
    ILoadStoreCapableGenericNode createTemplate() throws JConfException;

    ILoadStoreCapableGenericNode getTemplate();

    void setValueType(String val) throws JConfException;

    /**
     * The edit, add, delete and item-delete locks are plain integers. Their setters declare
     * JConfException, but their getters do not.
     */
    void setEditLock(int i) throws JConfException;

    void setAddLock(int i) throws JConfException;

    void setDelLock(int i) throws JConfException;

    int getEditLock();

    int getAddLock();

    int getDelLock();

    /**
     * These three flags let a storer tell user changes apart from the base configuration when
     * deciding what to write.
     */
    boolean isModifiedByUser();

    boolean isAddedByUser();

    boolean isValueChangedByUser();

    /**
     * Used when an element from list is hard-deleted by user.
     */
    String[] getIdentitiesOfElementsDeletedOnUserLevel();

    void addNewConstraint(String expression, String enumItems, String message) throws JConfException;

    /**
     * Value as text for writing to the stream.
     */
    String getSerializedValue();

    void setPackageName(String attributeValue);

    String getPackageName();

    /**
     * Sets a sub-package name, kept apart from the full package name set above.
     */
    void setSubPackageName(String substring);

    /**
     * Used when package indicates that identification of list element should be provided externally (only during load)
     */
    ILoadStoreCapableGenericNode addNewListElement(String identity) throws JConfException;

    /**
     * Replaces the node's guid. The previous guid and the updated flag are then read through
     * getDebugNodeInfo.
     */
    void updateGuid(String newGuid) throws JConfException;

    String getTemplateGuid();

    /**
     * Records that the child name in from should be treated as to. isChildDeprecated reports
     * whether a child name is such a redirection source.
     */
    void addDeprecatedNodeRedirection(String from, String to) throws JConfException;

    boolean isChildDeprecated(String nodeName);

    /**
     * Marks whether the node is persisted as an extra.
     */
    void setPersistedExtra(boolean value);

    boolean isPersistedExtra();

    int getDelItemLock();

    void setDelItemLock(int intValue) throws JConfException;

    //<<<<<<<<<<<< LINKS LOADING STORING METHODS >>>>>>>>>>>>>>>>>>>
    IDebugNodeInfo getDebugNodeInfo();

    /**
     * getLinks returns the link objects, while getLinkedNodes returns the nodes at their targets.
     */
    IGenericNodeLink[] getLinks();

    /**
     * all linked nodes
     */
    ILoadStoreCapableGenericNode[] getLinkedNodes();

    /**
     * Hands the raw params string to the customizable listener registered under name. That
     * listener's setParams is expected to parse the string into its own properties.
     */
    void passParamsToCustomizableListeners(String name, String params) throws JConfException;

    void setTemplateName(String templateName) throws JConfException;

    String getTemplateName();

	/**
	 * Turns macro handling on or off for this node.
	 */
	void setMacrosAllowed(boolean value);
}
