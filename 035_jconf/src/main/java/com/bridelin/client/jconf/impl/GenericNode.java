/*
 * Implements one node of a configuration tree by handing each concern to a part object that is
 * built with this node as its owner. The parts cover children, list elements, value, identity,
 * template, mass-config flags and locks, navigation, transaction state and links. Mutating methods
 * first run the transaction part's compliance check or refuse the call on a clone, then delegate
 * to the matching part; defineChild also signals the listener part before and after the insertion.
 * deepClone rebuilds every part against a new node and can cache the result in the transaction
 * part, and checkOut repeats cloning until the revision is stable. The IConfigTransaction
 * overloads wrap the plain methods between the transaction's sliding prolog and epilog. Paths,
 * package names and macro expansion walk up the parent chain.
 */
package com.bridelin.client.jconf.impl;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.IGenericNodeLink;
import com.bridelin.client.jconf.api.IJConfigMacroExpander;
import com.bridelin.client.jconf.api.IListenerHandler;
import com.bridelin.client.jconf.api.INodeValueExecutable;
import com.bridelin.client.jconf.api.IReadOnlyGenericNode;
import com.bridelin.client.jconf.api.ITemplateCloneable;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.AlreadyExistJConfException;
import com.bridelin.client.jconf.api.exception.ForbiddenActionJConfException;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.InternalErrorJConfException;
import com.bridelin.client.jconf.api.exception.JConfException;
import com.bridelin.client.jconf.api.exception.StopLoadingStoringException;
import com.bridelin.client.jconf.api.loadstore.IDebugNodeInfo;
import com.bridelin.client.jconf.api.loadstore.ILoadStoreCapableGenericNode;
import com.bridelin.client.jconf.impl.support.ICloneable;
import com.bridelin.client.jconf.impl.support.visitors.INodeVisitor;
import com.bridelin.client.jconf.impl.transaction.ConfigTransaction;
import com.bridelin.client.jconf.impl.transaction.ConfigTransactionContext;
import com.bridelin.client.jconf.utils.JConfUtil;

import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

/**
 * Represents a generic, JConfig config node. It is a core class of the JConfig
 * config tree.
 */
public class GenericNode implements ILoadStoreCapableGenericNode, ITransactionalGenericNode,
        ICloneable<GenericNode>, ITemplateCloneable<GenericNode>
{
    /**
     * Each part is created with this node as owner; deepClone and cloneForTemplatePurposes
     * overwrite every part field with a copy bound to the new node, which is why these fields are
     * reassignable.
     */
    private ChildTreePart childPart = new ChildTreePart(this);

    private ListenerPart listenerPart = new ListenerPart(this);

    private ElementListPart listPart = new ElementListPart(this);

    private ValuePart valuePart = new ValuePart(this);

    /**
     * A new node gets a fresh pseudo GUID here; addNewListElement(String) replaces it, and both
     * clone methods replace the whole identity part.
     */
    private IdentityPart identityPart = new IdentityPart(JConfUtil.generatePseudoGUID(), this);

    private TemplatePart templatePart = new TemplatePart(this);

    private MassConfigPart massPart = new MassConfigPart(this);

    /**
     * Accessor for the navigation part; deepClone and cloneForTemplatePurposes read it to copy
     * navigation into the new node.
     */
    protected NavigationPart getNavigationPart() {
        return navPart;
    }

    private NavigationPart navPart = new NavigationPart(this);

    private TransactionPart transactionPart = new TransactionPart(this);

    private LinkPart linkPart = new LinkPart(this);

    /**
     * Registers the MassConfigConstraint singleton as a before-change listener for list, section,
     * value and link changes, so every node built through the constructor starts with the
     * constraint in its listener part.
     */
    private void addBasicConstraints() {
        getListenerPart().addBeforeListChangeListener(MassConfigConstraint.getInstance());
        getListenerPart().addBeforeSectionChangeListener(MassConfigConstraint.getInstance());
        getListenerPart().addBeforeValueChangeListener(MassConfigConstraint.getInstance());
        getListenerPart().addBeforeLinkChangeListener(MassConfigConstraint.getInstance());
    }

    /**
     * Private, so nodes come only from createGenericNode, defineChild, createTemplate and the
     * clone methods. The clone methods then overwrite the listener part that holds these
     * constraints with a copy of the source's listener part.
     */
    private GenericNode() {
        addBasicConstraints();
    }

    public Object getValue() {
        return getValuePart().getValue();
    }

    /**
     * Sets value of a specific node.
     *
     * @param val value of a setting to be saved.
     */
    public void setValue(Object val) throws JConfException {
        // The compliance check runs before the value part is touched, so a failing check leaves
        // the stored value as it was.
        this.getTransactionPart().checkTransactionCompliance();
        getValuePart().setValueNormal(val);
    }

    /**
     * Back reference used by getPath, getPackageName, updateGuid and macro expansion; null for a
     * root and for a checked-out copy.
     */
    private GenericNode parent;

    public GenericNode getParent() {
        return parent;
    }

    /**
     * get path to current node from given node
     */
    public String getPath(IReadOnlyGenericNode fromNode) {
        // Builds the path recursively up the parent chain and stops at fromNode, which yields the
        // empty string. For root "root" with child "a" and grandchild "b", b.getPath(null) gives
        // "root/a/b" and b.getPath(a) gives "b"; if fromNode is not an ancestor, the root returns
        // null and that null is passed back down.
        if (fromNode == this)
            return "";

        String myIdentity = identityPart.getIdentity();

        if (parent != null) {
            String parentPath = parent.getPath(fromNode);

            if (parentPath != null) {
                // An empty parent path means the parent is fromNode itself, so no leading slash is
                // added.
                if (parentPath.equals(""))
                    return myIdentity;

                return parentPath + "/" + myIdentity;
            }

            return null;
        } else if (fromNode == null)
            return myIdentity;

        return null;
    }

    /**
     * Adds new element to a list. The new element's structure has to be
     * consistent with a list element parent's template.
     */
    public GenericNode addNewListElement() throws JConfException {
        this.getTransactionPart().checkTransactionCompliance();

        // The template part builds the element from this list's template; it joins the list only
        // after building succeeds, so an exception from building leaves the list unchanged.
        GenericNode newNode = templatePart.buildNewElement(this);

        getListPart().addListElement(newNode);

        return newNode;
    }

    /**
     * removes element from a list. Element must be child of current node.
     */
    public void removeListElement(
            IGenericNode element
    ) throws JConfException {
        this.getTransactionPart().checkTransactionCompliance();

        JConfUtil.checkArgumentsForNulness(new Object[]{element});

        // Of the methods in this class, only list removal consults the per-thread read-only flag.
        checkReadOnly();

        // An element from another IGenericNode implementation fails this cast with
        // ClassCastException.
        GenericNode elementToRemove = (GenericNode) element;

        getListPart().removeListElement(elementToRemove);
    }

    public GenericNode[] getListElements() {
        return getListPart().toArray();
    }

    /**
     * Defines new sub-node (this = parent node).
     *
     * @param childName valid identifier of the child (will be used in paths to request the newly added child)
     * @return the new child
     */
    public GenericNode defineChild(
            String childName
    ) throws JConfException {
        this.getTransactionPart().checkTransactionCompliance();

        JConfUtil.checkArgumentsForNulness(new Object[]{childName});

        // Refuses the call on a cloned node before any child object is created.
        prohibitedActionIfClone("defineChild");

        GenericNode child = new GenericNode();

        if (this.isClone())
            child.setIsClone(true);

        if (MassConfigConstraint.getInstance().getLevelOfChange() == MassConfigConstraint.userLevel) {
            // children defined on user level are marked as added by user
            child.getMassPart().setAddedByUser(true);
        }

        // Parent and name are set before any listener is signalled, so listeners already receive a
        // child with its place in the tree.
        child.setParent(this);
        child.identityPart.setName(childName);

        // This pre-add signal runs outside the lock, so it is sent even when the duplicate-name
        // check below then throws AlreadyExistJConfException.
        getListenerPart()
                .signalNonAtomic(
                        new ListenerPart.SignalNewChildIsGoingToBeAddedCommand(this, childName, child));

        // The duplicate check, the atomic signals and the put share one lock on this node, so two
        // concurrent defineChild calls on it cannot both insert the same name.
        synchronized (this) {
            if (getChildPart().get(childName) != null) {
                throw new AlreadyExistJConfException(
                        AlreadyExistJConfException.childAlreadyExists,
                        "Config node of the name '" + childName
                                + "' already exists in the config node " + getPath(null));
            }

            getListenerPart()
                    .signalAtomic(
                            new ListenerPart.SignalNewChildIsGoingToBeAddedCommand(this, childName, child));

            getChildPart().put(child);

            getListenerPart().signalAtomic(
                    new ListenerPart.SignalNewChildHasBeenAddedCommand(this, childName, child));
        }

        // The non-atomic post-add signal is sent after the lock is released and only when the
        // insertion went through.
        getListenerPart().signalNonAtomic(
                new ListenerPart.SignalNewChildHasBeenAddedCommand(this, childName, child));

        return child;
    }

    /**
     * Returns a sub-node of this config node at the given path, or null if
     * no node matches.
     *
     * @param path path separated using '/' (i.e. "parentnode/childnode1/...")
     * @return Node representing the sub-part of the entire configuration tree.
     */
    public GenericNode getSubNode(String path) throws IllegalArgumentJConfExcpetion {
        // Navigation fills the list with every match; only the first is returned, or null when
        // nothing matches.
        List<GenericNode> nodeList = new LinkedList<>();

        navPart.getSubNodeInternal(path, nodeList, false);

        if (nodeList.isEmpty())
            return null;

        return nodeList.get(0);
    }

    /**
     * Returns a child of this config node. The path does not have to be valid,
     * in such case null value is returned.
     */
    public GenericNode getSubNodeOrNull(String path) {
        GenericNode node = null;

        try {
            // Any IllegalArgumentJConfExcpetion from the lookup is swallowed, so an invalid path
            // and a missing node both give null.
            node = getSubNode(path);
        } catch (IllegalArgumentJConfExcpetion ex) {/* ignore */}

        return node;
    }

    /**
     * Returns all sub-nodes matching the given path in this root.
     *
     * @return all matching children.
     */
    public GenericNode[] getAllSubNodes(String path) throws IllegalArgumentJConfExcpetion {
        List<GenericNode> nodeList = new LinkedList<>();

        // Same lookup as getSubNode with the false flag, but every match is returned; an empty
        // array means no match.
        navPart.getSubNodeInternal(path, nodeList, false);

        GenericNode[] nodeArray = new GenericNode[nodeList.size()];

        return nodeList.toArray(nodeArray);
    }

    /**
     * Returns all children configs matching the defined regular expression path
     * in this root.
     *
     * @return all matching children.
     */
    public GenericNode[] getAllSubNodesWithDescAsRegEx(
            String path
    ) throws IllegalArgumentJConfExcpetion {
        List<GenericNode> nodeList = new LinkedList<>();

        // Differs from getAllSubNodes only in passing true as the last argument to
        // getSubNodeInternal.
        navPart.getSubNodeInternal(path, nodeList, true);

        GenericNode[] nodeArray = new GenericNode[nodeList.size()];

        return nodeList.toArray(nodeArray);
    }

    /**
     * Array of the direct children as the child part returns them; list elements and the template
     * are not included.
     */
    public GenericNode[] getChildren() {
        return getChildPart().toArray();
    }

    public GenericNode deepClone(
            IGenericNode parent
    ) throws JConfException {
        // if there is clone saved in transaction
        GenericNode clone = getTransactionPart().getClone();
        // When the transaction part holds a clone cached by an earlier call (see the end of this
        // method), that object is returned with only its parent re-pointed, and no new copy is
        // made.
        if (clone != null) {
            clone.setParent((GenericNode) parent);
            return clone;
        }

        // The constructor gives the new node its own parts, and each is then replaced by the
        // source part's deep clone bound to the new node.
        clone = new GenericNode();
        clone.setParent((GenericNode) parent);

        clone.valuePart = getValuePart().deepClone(clone);
        clone.templatePart = templatePart.deepClone(clone);

        clone.childPart = getChildPart().deepClone(clone);
        clone.identityPart = identityPart.deepClone(clone);

        clone.listPart = getListPart().deepClone(clone);
        clone.listenerPart = getListenerPart().deepClone(clone);
        clone.massPart = getMassPart().deepClone(clone);

        clone.transactionPart = getTransactionPart().deepClone(clone);
        clone.navPart = getNavigationPart().deepClone(clone);
        clone.linkPart = getLinkPart().deepClone(clone);

        // A deep clone is always flagged as a clone, so the prohibitedActionIfClone guards refuse
        // structural and lock edits on it.
        clone.setIsClone(true);
        clone.setPackageName(this.packageName);
        // The expander array is copied into the clone's own set, so later changes to either node's
        // set do not affect the other; the expander objects themselves are shared.
        clone.setJConfigMacroExpander(getJConfigMacroExpanders());

        // The clone is cached only while the current thread's transaction context exists and
        // reports cloning for a transaction; later deepClone calls on this node then return the
        // cached copy.
        if (ConfigTransactionContext.getThreadsConfigTransactionContext() != null
                && ConfigTransactionContext.getThreadsConfigTransactionContext()
                .isCloningForTransaction())
            getTransactionPart().setClone(clone);

        return clone;
    }

    public LinkPart getLinkPart() {
        return linkPart;
    }

    public void setParent(GenericNode parent) {
        this.parent = parent;
    }

    public String getIdentity() {
        return identityPart.getIdentity();
    }

    public String getGuid() {
        return identityPart.getGUID();
    }

    @Override
    public String toString() {
        // Produces "#value:V", then "#name=value" for each direct child, then a closing "#"; a
        // node with value 5 and children a=1 and b unset gives "#value:5#a=1#b=NULL#", in the
        // order the child part returns the children.
        StringBuilder builder = new StringBuilder();

        builder.append("#");

        builder.append("value:"
                + (getValuePart().getValue() == null ? "NULL" : getValuePart().getValue()
                .toString()));

        for (GenericNode child : getChildPart().toArray()) {
            String childName = child.getIdentity();
            Object val = child.getValue();

            builder.append("#");
            builder.append(childName + "=");
            builder.append(val == null ? "NULL" : val.toString());
        }

        builder.append("#");

        return builder.toString();
    }

    public IdentityPart getIdentityPart() {
        return identityPart;
    }

    public GenericNode cloneForTemplatePurposes(
            IGenericNode parent
    ) throws JConfException {
        // Unlike deepClone, this neither reads nor fills the transaction cache, keeps the source's
        // isClone flag instead of forcing true, and copies the sub-package name along with the
        // package name.
        GenericNode clone = new GenericNode();
        clone.setParent((GenericNode) parent);

        clone.massPart = getMassPart().cloneForTemplatePurposes(clone);
        clone.valuePart = getValuePart().cloneForTemplatePurposes(clone);
        clone.templatePart = templatePart.cloneForTemplatePurposes(clone);

        clone.childPart = getChildPart().cloneForTemplatePurposes(clone);
        clone.identityPart = identityPart.cloneForTemplatePurposes(clone);

        clone.listPart = getListPart().cloneForTemplatePurposes(clone);
        clone.listenerPart = getListenerPart().cloneForTemplatePurposes(clone);

        clone.transactionPart = getTransactionPart().cloneForTemplatePurposes(clone);
        clone.navPart = getNavigationPart().cloneForTemplatePurposes(clone);
        clone.linkPart = getLinkPart().cloneForTemplatePurposes(clone);

        // if the clone is a list element and the source node is not a
        // template, the flag 'modified by user' is set
        if (clone.getIdentityPart().isListElement() && !getIdentityPart().isTemplate())
            clone.getMassPart().setModifiedByUser();

        clone.setIsClone(this.isClone);
        clone.setPackageName(this.packageName);
        clone.setSubPackageName(this.subPackageName);

        return clone;
    }

    public GenericNode getTemplate() {
        return getTemplatePart().getTemplate();
    }

    /**
     * Passes custom parameters to the customizable listeners with the given
     * name attached to this node.
     *
     * @param customizableListenerName full name of the customizable listener
     * @param params                   parameters to be attached to the listener
     */
    // TODO: transactional
    public void passParamsToCustomizableListeners(
            String customizableListenerName,
            String params
    ) throws JConfException {
        // customizableListenerName must be non-null while params may be null; the call is refused
        // on clones.
        JConfUtil.checkArgumentsForNulness(new Object[]{customizableListenerName});

        prohibitedActionIfClone("passParamsToCustomizableListeners");

        getListenerPart().passParamsToCustomizableListenerByName(customizableListenerName, params);
    }

    TemplatePart getTemplatePart() {
        return templatePart;
    }

    public ListenerPart getListenerPart() {
        return listenerPart;
    }

    public ElementListPart getListPart() {
        return listPart;
    }

    public GenericNode checkOut() throws JConfException {
        prohibitedActionIfClone("checkOut");

        int startRev = getTransactionPart().getRevision();
        int endRev = 0;
        int maxCount = 1000;
        int count = 0;

        GenericNode clone = null;

        // Takes a consistent snapshot: the node is deep cloned and the copy is kept only if the
        // revision read before and after cloning match, otherwise it is dropped and the loop
        // repeats. The counter test runs after each clone on the pre-increment value, so it throws
        // on the 1002nd pass, when count is 1001.
        do {
            startRev = getTransactionPart().getRevision();
            clone = deepClone(null);
            // Detaches the snapshot so it is a root whose getPath(null) starts at its own
            // identity.
            clone.setParent(null);
            endRev = getTransactionPart().getRevision();
            if (count++ > maxCount) {
                throw new InternalErrorJConfException(
                        InternalErrorJConfException.maxCountExceeded,
                        "CheckOut did not succeed, because the maximum number of attempts was exceeded.");
            }
        } while (startRev != endRev);

        return clone;
    }

    public boolean isClone() {
        return isClone;
    }

    public void setIsClone(boolean isClone) {
        this.isClone = isClone;
    }

    // marks this node, its direct children, list elements and template
    protected void setIsCloneToWholeSubtree(boolean isClone) {
        // Goes only one level down: children, list elements and the template get the flag through
        // setIsClone, so their own descendants keep whatever flag they had.
        this.isClone = isClone;

        GenericNode[] childs = getChildren();
        for (GenericNode genericNode : childs)
            genericNode.setIsClone(isClone);

        GenericNode[] elements = getListElements();
        for (GenericNode genericNode : elements)
            genericNode.setIsClone(isClone);

        GenericNode template = getTemplatePart().getTemplate();
        if (template != null)
            template.setIsClone(isClone);
    }

    public void visit(
            INodeVisitor visitor
    ) throws StopLoadingStoringException, JConfException {
        // Pre-order walk: the visitor sees this node, then each child subtree, each list element
        // subtree, each linked node subtree and finally the template subtree. A
        // StopLoadingStoringException thrown by the visitor ends the whole walk.
        visitor.visitGenericNode(this);

        GenericNode[] childs = getChildren();
        for (GenericNode genericNode : childs)
            genericNode.visit(visitor);

        GenericNode[] elements = getListElements();
        for (GenericNode genericNode : elements)
            genericNode.visit(visitor);

        ILoadStoreCapableGenericNode[] linkedNodes = getLinkedNodes();
        for (ILoadStoreCapableGenericNode genericNode : linkedNodes)
            ((GenericNode) genericNode).visit(visitor);

        GenericNode template = getTemplatePart().getTemplate();
        if (template != null)
            template.visit(visitor);
    }

    ChildTreePart getChildPart() {
        return childPart;
    }

    public GenericNode createTemplate() throws JConfException {
        // Refused on clones; the fresh node is handed to the template part to become this node's
        // template and then returned.
        prohibitedActionIfClone("createTemplate");

        GenericNode newTemplate = new GenericNode();

        getTemplatePart().setNodeAsTemplate(newTemplate);

        return newTemplate;
    }

    public ValuePart getValuePart() {
        return valuePart;
    }

    public MassConfigPart getMassPart() {
        return massPart;
    }

    /**
     * Static factory method for root node creation.
     *
     * @param name Root name.
     * @return Root node instance.
     */
    public static GenericNode createGenericNode(
            String name
    ) {
        // The root has no parent, so getPath(null) on it returns just this name and getPackageName
        // returns only what is set on it.
        GenericNode node = new GenericNode();
        node.getIdentityPart().setName(name);
        return node;
    }

    /**
     * Sets the value type of the current node.
     */
    public void setValueType(
            String type
    ) throws JConfException {
        JConfUtil.checkArgumentsForNulness(new Object[]{type});

        // The type must be non-null, and the call is refused on clones.
        prohibitedActionIfClone("setValueType");

        getValuePart().setValueType(type);
    }

    public void setEditLock(
            int lockLevel
    ) throws JConfException {
        // Lock setters refuse clones and pass the level straight to the mass part without checking
        // its range here.
        prohibitedActionIfClone("setEditLock");

        getMassPart().setEditLock(lockLevel);
    }

    public void setAddLock(
            int lockLevel
    ) throws JConfException {
        prohibitedActionIfClone("setAddLock");

        getMassPart().setAddLock(lockLevel);
    }

    public void setDelLock(
            int lockLevel
    ) throws JConfException {
        prohibitedActionIfClone("setDelLock");

        getMassPart().setDelLock(lockLevel);
    }

    public boolean isModifiedByUser() {
        return getMassPart().isModifiedByUser();
    }

    /**
     * Returns whether the node was added by a user.
     */
    public boolean isAddedByUser() {
        return getMassPart().isAddedByUser();
    }

    public boolean isValueChangedByUser() {
        return getMassPart().isValueChangeByUser();
    }

    public String[] getIdentitiesOfElementsDeletedOnUserLevel() {
        return getMassPart().getElementsDeletedByUser();
    }

    public int getEditLock() {
        return getMassPart().getEditLock();
    }

    public int getDelItemLock() {
        return getMassPart().getDelItemLock();
    }

    public void setDelItemLock(
            int delItemLock
    ) throws JConfException {
        getMassPart().setDelItemLock(delItemLock);
    }

    public int getAddLock() {
        return getMassPart().getAddLock();
    }

    public int getDelLock() {
        return getMassPart().getDelLock();
    }

    private void prohibitedActionIfClone(
            String action
    ) throws ForbiddenActionJConfException {
        // Shared guard for structural and metadata setters; the action name only appears in the
        // exception message.
        if (isClone()) {
            throw new ForbiddenActionJConfException(ForbiddenActionJConfException.prohibitedInClonedState, " Th action "
                    + action + "is prohibited in cloned state.");
        }
    }

    public void addNewConstraint(
            String clsName,
            String params,
            String constraintName
    ) throws JConfException {
        // Class name and constraint name are required while params may be null; the listener part
        // does the actual setup.
        JConfUtil.checkArgumentsForNulness(new Object[]{clsName, constraintName});

        getListenerPart().addNewConstraint(clsName, params, constraintName);
    }

    /**
     * Set by the clone methods and read by prohibitedActionIfClone; false for nodes from
     * createGenericNode, defineChild on a non-clone, and createTemplate.
     */
    private boolean isClone = false;

    public TransactionPart getTransactionPart() {
        return transactionPart;
    }

    public IConfigTransaction createTransaction() throws JConfException {
        // The returned transaction already has this node added to it.
        IConfigTransaction transaction = new ConfigTransaction();

        transaction.add(this);

        return transaction;
    }

    public String getSerializedValue() {
        return valuePart.getSerializedValue();
    }

    /**
     * package name of node package to be install to
     */
    private String packageName = null;
    /**
     * Appended with a dot to the own or inherited package name by getPackageName.
     */
    private String subPackageName = null;

    public void setPackageName(
            String packageName
    ) {
        this.packageName = packageName;
    }

    public void setSubPackageName(
            String subPackageName
    ) {
        this.subPackageName = subPackageName;
    }

    public String getPackageName() {
        // An own packageName overrides the parent's, then subPackageName is appended. With root
        // package "com.x" and a child whose only setting is subPackageName "ui", the child returns
        // "com.x.ui"; a node with neither value anywhere up the chain returns null.
        String fullPackageName = null;
        if (packageName != null) {
            fullPackageName = packageName;
        } else if (parent != null) {
            fullPackageName = parent.getPackageName();
        }

        if (subPackageName != null) {
            if (fullPackageName == null) {
                fullPackageName = subPackageName;
            } else
                fullPackageName += "." + subPackageName;
        }

        return fullPackageName;
    }

    public Object doAction(
            Object param
    ) throws JConfException {
        // TODO: transactional
        Object myVal = valuePart.getValue();

        // A null value fails the instanceof test as well, so both cases raise the same
        // ForbiddenActionJConfException.
        if ((myVal == null) || !(myVal instanceof INodeValueExecutable)) {
            throw new ForbiddenActionJConfException(ForbiddenActionJConfException.doesNotContainExecutableValue,
                    "The node "
                            + getIdentity()
                            + " does not contain executable value.");
        }

        INodeValueExecutable valueToExecute = (INodeValueExecutable) myVal;

        // The executable value receives this node and the caller's param, and its result is
        // returned unchanged.
        return valueToExecute.doAction(this, param);
    }

    /**
     * Adds new element to a list. The GUID of the newly added node is the
     * given guid.
     */
    public GenericNode addNewListElement(
            String guid
    ) throws JConfException {
        this.getTransactionPart().checkTransactionCompliance();

        JConfUtil.checkArgumentsForNulness(new Object[]{guid});

        // Same as addNewListElement() except that the generated GUID is replaced before the
        // element joins the list, so the list part only ever sees the given GUID.
        GenericNode newNode = templatePart.buildNewElement(this);

        newNode.getIdentityPart().setGuid(guid);

        getListPart().addListElement(newNode);

        return newNode;
    }

    public void updateGuid(
            String newGuid
    ) throws JConfException {
        JConfUtil.checkArgumentsForNulness(new Object[]{newGuid});

        // The GUID is changed through the parent's list part, keyed by this node's identity, so
        // this needs a parent; on a root getParent() is null and the call throws
        // NullPointerException.
        getParent().getListPart().changeGuid(getIdentity(), newGuid);
    }

    public String getTemplateGuid() {
        return getIdentityPart().getTemplatesGUID();
    }

    public void addDeprecatedNodeRedirection(
            String childName,
            String newLocation
    ) throws JConfException {
        prohibitedActionIfClone("addDeprecatedNodeRedirection");

        JConfUtil.checkArgumentsForNulness(new Object[]{childName, newLocation});

        getNavigationPart().addDeprecatedRedirection(childName, newLocation);
    }

    public boolean isChildDeprecated(String identity) {
        return getNavigationPart().isChildDeprecated(identity);
    }

    public boolean isElement() {
        return getIdentityPart().isListElement();
    }

    public boolean isChild() {
        return getIdentityPart().isChild();
    }

    public boolean isTemplate() {
        return getIdentityPart().isTemplate();
    }

    public void setPersistedExtra(boolean persistExtra) {
        getMassPart().setPersistedExtra(persistExtra);
    }

    public boolean isPersistedExtra() {
        return getMassPart().isPersistedExtra();
    }

    static void checkReadOnly() throws ForbiddenActionJConfException {
        // Reads only the calling thread's flag, which the ThreadLocal below starts at false.
        if (GenericNode.getIsReadOnlyForThread()) {
            throw new ForbiddenActionJConfException(ForbiddenActionJConfException.readOnly,
                    "The config is read-only for the current thread");
        }
    }

    /**
     * initialValue gives every thread false, and set autoboxes a primitive, so get never returns
     * null and the unboxing in getIsReadOnlyForThread cannot fail.
     */
    private static ThreadLocal<Boolean> isReadOnlyForThread = new ThreadLocal<Boolean>() {
        @Override
        protected synchronized Boolean initialValue() {
            return false;
        }
    };

    public static boolean getIsReadOnlyForThread() {
        return isReadOnlyForThread.get();
    }

    public static void setIsReadOnlyForThread(
            boolean isROForThread
    ) {
        // Affects only the calling thread; other threads keep their own flag.
        isReadOnlyForThread.set(isROForThread);
    }

    public IDebugNodeInfo getDebugNodeInfo() {
        return new DebugNodeInfo(this);
    }

    public IListenerHandler getListenerHandler() {
        return getListenerPart();
    }

    public void setMacrosAllowed(boolean val) {
        valuePart.setMacrosAllowed(val);
    }

    /**
     * Maps link kinds to the integer codes accepted by the int-taking addPathLink and addRefLink
     * overloads.
     */
    public static enum LinkType {
        standard(1), listContent(2);

        public static LinkType mapIntToLinkType(
                int lt
        ) throws IllegalArgumentJConfExcpetion {
            // 2 maps to listContent and 1 to standard; any other value, 0 included, throws
            // IllegalArgumentJConfExcpetion.
            if (lt == 2)
                return listContent;

            if (lt == 1)
                return standard;

            throw new IllegalArgumentJConfExcpetion("Unknown link type constant: " + lt);
        }

        int intType;

        LinkType(int intType) {
            this.intType = intType;
        }

        public int getIntType() {
            return intType;
        }
    }

    public LinkPart.LinkRecord addPathLink(String linkName, String nodePath, int linkTypeInt)
            throws JConfException {
        // The int code is converted before the transaction check, so an unknown code fails before
        // anything else is checked.
        LinkType linkType = LinkType.mapIntToLinkType(linkTypeInt);

        getTransactionPart().checkTransactionCompliance();

        JConfUtil.checkArgumentsForNulness(new Object[]{linkName, nodePath, linkType});

        return getLinkPart().addPathLink(linkName, linkType, nodePath);
    }

    public LinkPart.LinkRecord addRefLink(String linkName, IGenericNode node, int linkTypeInt)
            throws JConfException {
        LinkType linkType = LinkType.mapIntToLinkType(linkTypeInt);

        getTransactionPart().checkTransactionCompliance();

        JConfUtil.checkArgumentsForNulness(new Object[]{linkName, node, linkType});

        // A null node already fails the nullness check above; this test rejects other IGenericNode
        // implementations, because the link part takes a GenericNode.
        if ((node == null) || !(node instanceof GenericNode)) {
            throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.isNotGenericNode,
                    "The given node is not an instance of GenericNode.");
        }

        return getLinkPart().addRefLink(linkName, linkType, (GenericNode) node);
    }

    public LinkPart.LinkRecord addPathLink(String linkName, String nodePath, LinkType linkType)
            throws JConfException {
        getTransactionPart().checkTransactionCompliance();

        JConfUtil.checkArgumentsForNulness(new Object[]{linkName, nodePath, linkType});

        return getLinkPart().addPathLink(linkName, linkType, nodePath);
    }

    public LinkPart.LinkRecord addRefLink(String linkName, IGenericNode node, LinkType linkType)
            throws JConfException {
        getTransactionPart().checkTransactionCompliance();

        JConfUtil.checkArgumentsForNulness(new Object[]{linkName, node, linkType});

        if ((node == null) || !(node instanceof GenericNode)) {
            throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.isNotGenericNode,
                    "The given node is not an instance of GenericNode.");
        }

        return getLinkPart().addRefLink(linkName, linkType, (GenericNode) node);
    }

    public void removeLink(LinkPart.LinkRecord link) throws JConfException {
        getTransactionPart().checkTransactionCompliance();

        JConfUtil.checkArgumentsForNulness(new Object[]{link});

        getLinkPart().removeLink(link);
    }

    public void removeLink(String linkName) throws JConfException {
        getTransactionPart().checkTransactionCompliance();

        JConfUtil.checkArgumentsForNulness(new Object[]{linkName});

        // Looks up the record by name and removes it through the link part, as
        // removeLink(LinkRecord) does.
        LinkPart.LinkRecord link = getLink(linkName);

        getLinkPart().removeLink(link);
    }

    public IGenericNodeLink[] getLinks() {
        return getLinkPart().getLinks();
    }

    public LinkPart.LinkRecord getLink(String linkName) {
        return getLinkPart().getLink(linkName);
    }

    public GenericNode[] getLinkedNodes() {
        return getLinkPart().getLinkedNodes();
    }

    public String[] getNamesOfLinksDeletedOnUserLevel() {
        return getMassPart().getLinksDeletedByUser();
    }

    public void setDontSaveFlag(boolean val) {
        getMassPart().setDontSaveFlag(val);
    }

    public boolean getDontSaveFlag() {
        return getMassPart().getDontSaveFlag();
    }

    public void setInterface(String iface) throws JConfException {
        getValuePart().setCustomSetInterface(iface);
    }

    public void setTemplateName(String templName) throws JConfException {
        getIdentityPart().setTemplateName(templName);
    }

    public String getTemplateName() {
        return getIdentityPart().getTemplateName();
    }

    // small utility methods below

    public GenericNode addNewListElement(
            IConfigTransaction transaction
    ) throws JConfException {
        // Each transaction overload follows one pattern: cast to ConfigTransaction, run the
        // sliding prolog, call the plain method, and run the epilog in finally so it also runs
        // when the plain method throws. Another IConfigTransaction implementation fails the cast
        // with ClassCastException before the prolog.
        JConfUtil.checkArgumentsForNulness(new Object[]{transaction});

        ConfigTransaction fullTransactionObj = (ConfigTransaction) transaction;

        fullTransactionObj.slidingTransactionProlog();

        try {
            return addNewListElement();
        } finally {
            fullTransactionObj.slidingTransactionEpilog();
        }
    }

    public GenericNode addNewListElement(
            IConfigTransaction transaction,
            String guid
    ) throws JConfException {
        JConfUtil.checkArgumentsForNulness(new Object[]{transaction});

        ConfigTransaction fullTransactionObj = (ConfigTransaction) transaction;

        fullTransactionObj.slidingTransactionProlog();

        try {
            // The GUID is checked for null by the plain overload, inside the try, so the epilog
            // still runs when it is missing.
            return addNewListElement(guid);
        } finally {
            fullTransactionObj.slidingTransactionEpilog();
        }
    }

    public Object doAction(
            IConfigTransaction transaction,
            Object param
    ) throws JConfException {
        // This overload has no nullness check, so a null transaction reaches the prolog call,
        // outside the try, and fails there with NullPointerException.
        ConfigTransaction fullTransactionObj = (ConfigTransaction) transaction;

        fullTransactionObj.slidingTransactionProlog();

        try {
            return doAction(param);
        } finally {
            fullTransactionObj.slidingTransactionEpilog();
        }
    }

    public void removeListElement(
            IConfigTransaction transaction,
            ITransactionalGenericNode element
    ) throws JConfException {
        JConfUtil.checkArgumentsForNulness(new Object[]{transaction});

        ConfigTransaction fullTransactionObj = (ConfigTransaction) transaction;

        fullTransactionObj.slidingTransactionProlog();

        try {
            // The cast happens inside the try, so a non-GenericNode element fails with
            // ClassCastException and the epilog still runs.
            removeListElement((GenericNode) element);
        } finally {
            fullTransactionObj.slidingTransactionEpilog();
        }
    }

    public void setValue(
            IConfigTransaction transaction,
            Object val
    ) throws JConfException {
        JConfUtil.checkArgumentsForNulness(new Object[]{transaction});

        ConfigTransaction fullTransactionObj = (ConfigTransaction) transaction;

        fullTransactionObj.slidingTransactionProlog();

        try {
            setValue(val);
        } finally {
            fullTransactionObj.slidingTransactionEpilog();
        }
    }

    public IGenericNodeLink addPathLink(
            IConfigTransaction transaction,
            String linkName,
            String nodePath,
            int linkType
    ) throws JConfException {
        JConfUtil.checkArgumentsForNulness(new Object[]{transaction});

        ConfigTransaction fullTransactionObj = (ConfigTransaction) transaction;

        fullTransactionObj.slidingTransactionProlog();

        try {
            return addPathLink(linkName, nodePath, linkType);
        } finally {
            fullTransactionObj.slidingTransactionEpilog();
        }
    }

    public IGenericNodeLink addRefLink(
            IConfigTransaction transaction,
            String linkName,
            IReadOnlyGenericNode node,
            int linkType
    ) throws JConfException {
        JConfUtil.checkArgumentsForNulness(new Object[]{transaction});

        ConfigTransaction fullTransactionObj = (ConfigTransaction) transaction;

        fullTransactionObj.slidingTransactionProlog();

        try {
            // The read-only node is cast to IGenericNode here; the plain overload then checks that
            // it is a GenericNode.
            return addRefLink(linkName, (IGenericNode) node, linkType);
        } finally {
            fullTransactionObj.slidingTransactionEpilog();
        }
    }

    public void removeLink(
            IConfigTransaction transaction,
            String linkName
    ) throws JConfException {
        JConfUtil.checkArgumentsForNulness(new Object[]{transaction});

        ConfigTransaction fullTransactionObj = (ConfigTransaction) transaction;

        fullTransactionObj.slidingTransactionProlog();

        try {
            removeLink(linkName);
        } finally {
            fullTransactionObj.slidingTransactionEpilog();
        }
    }

    // macro expansion
    private Set<IJConfigMacroExpander> macroExpanders = new HashSet<>();

    /**
     * Returns a fresh array, so changing it does not touch the set; the order follows HashSet
     * iteration and is unspecified.
     */
    public IJConfigMacroExpander[] getJConfigMacroExpanders() {
        return macroExpanders.toArray(new IJConfigMacroExpander[macroExpanders.size()]);
    }

    public void setJConfigMacroExpander(IJConfigMacroExpander[] transformators) {
        // Replaces the whole set, and duplicates in the array collapse into one entry. A null
        // array makes Arrays.asList throw after the set has already been cleared.
        macroExpanders.clear();

        macroExpanders.addAll(Arrays.asList(transformators));
    }

    private String expandMacro(
            String macro,
            GenericNode node
    ) {
        // Tries the node's expanders in set order and takes the first non-null, non-empty result,
        // otherwise recurses to the parent. At a root it falls back to the parent of the node its
        // transaction part records as original. Returns null when nothing expands the macro.
        String result = null;

        boolean expanded = false;

        if (node != null) {
            if (node.getJConfigMacroExpanders().length > 0) {
                for (IJConfigMacroExpander iJConfigMacroExpander : node.getJConfigMacroExpanders()) {
                    // Example: with a leaf holding no expanders and a parent whose expander maps
                    // the macro to "x", this loop is skipped on the leaf and the recursion on the
                    // parent returns "x".
                    String expandedMacro = iJConfigMacroExpander.expandMacro(macro);
                    if ((expandedMacro != null) && (expandedMacro.length() > 0)) {
                        result = expandedMacro;
                        expanded = true;

                        break;
                    }
                }
            }

            if (!expanded) {
                // umime rozbalit tento uzel?
                if (node.getParent() != null) {
                    // no, zkusit jeho rodice
                    result = expandMacro(macro, node.getParent());
                } else if ((node.getTransactionPart().getOriginal() != null)
                        && (node.getTransactionPart().getOriginal().getParent() != null)) {
                    // pokud se neda rozbalit ani jeden konfig-uzel, ktery jsme
                    // projeli, zkusime i puvodni parent (jestli existuje)
                    result = expandMacro(macro, node.getTransactionPart().getOriginal().getParent());
                }
            }
        }

        return result;
    }

    public String expandMacro(
            String macro
    ) {
        // Public entry point that starts the upward search at this node.
        return expandMacro(macro, this);
    }
}
