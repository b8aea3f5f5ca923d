/*
 * Keeps a node's named links to other nodes in a LinkMap keyed by link name. A link either holds
 * its target node directly or holds a path that is resolved against the owner. addLink and
 * removeLink signal the owner's listeners outside the lock, then signal atomically under a lock
 * around the change, then signal again outside it. Each change also bumps the owner's revision
 * outside commit mode and notifies the owner's mass part. When the owner is a clone, each add or
 * remove is also appended as a transaction command to the current thread's transaction history.
 * Cloning replaces the map of the target node's existing LinkPart.
 */
package com.bridelin.client.jconf.impl;

import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.IGenericNodeLink;
import com.bridelin.client.jconf.api.exception.AlreadyExistJConfException;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.InternalErrorJConfException;
import com.bridelin.client.jconf.api.exception.JConfException;
import com.bridelin.client.jconf.api.exception.MassLockJConfException;
import com.bridelin.client.jconf.impl.support.RedirectionMap;
import com.bridelin.client.jconf.impl.transaction.ConfigTransactionContext;
import com.bridelin.client.jconf.impl.transaction.transactioncommand.ITransactionCommand;
import com.bridelin.client.jconf.impl.transaction.transactioncommand.LinkAddingCommand;
import com.bridelin.client.jconf.impl.transaction.transactioncommand.LinkRemoveCommand;

import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

public class LinkPart extends AbstractNodePart<LinkPart> {

    /**
     * Common state of one link: its name, its type, a delete-item lock level and whether the user
     * added it. The target node is the redirection record's resolved node, and getLinkedNode
     * returns that node.
     */
    public abstract class LinkRecord<TRecord extends RedirectionMap.RedirectionRecord> extends RedirectionMap.RedirectionRecord<TRecord> implements IGenericNodeLink {
        GenericNode.LinkType linkType;

        protected boolean addedByUser;

        public boolean isAddedByUser() {
            return addedByUser;
        }

        /**
         * Marks the owner's mass part as modified by the user before flagging this link as
         * user-added.
         */
        public void setAddedByUser() {
            owner.getMassPart().setModifiedByUser();
            this.addedByUser = true;
        }

        /**
         * Starts at noLevel (101), which means unlocked.
         */
        protected int delItemLock = MassConfigConstraint.noLevel;

        public int getDelItemLock() {
            return delItemLock;
        }

        /**
         * A lock can be set only while the current value is still noLevel. Example: after
         * setDelItemLock(50), a later setDelItemLock(0) throws because 50 differs from noLevel.
         */
        public void setDelItemLock(int delItemLock) throws MassLockJConfException {
            if (this.delItemLock != MassConfigConstraint.noLevel) {
                throw new MassLockJConfException(MassLockJConfException.massConfigRemovingLocked, "Can not 'del item lock' the node " + owner.getPath(null) + ". Current lock is already on level" + getDelItemLock());
            }

            this.delItemLock = delItemLock;
        }

        protected String linkName;

        /**
         * resolvedNode may be null: path links pass null and resolve it later.
         */
        public LinkRecord(String linkName, GenericNode.LinkType linkType, GenericNode resolvedNode) {
            super(resolvedNode);
            this.linkType = linkType;
            this.linkName = linkName;
        }

        public GenericNode getLinkedNode() throws InternalErrorJConfException {
            return getResolvedNode();
        }

        public String getLinkName() {
            return linkName;
        }

        public int getLinkType() {
            return linkType.getIntType();
        }
    }

    /**
     * Link that holds its target node directly; its path form is "$guid:" followed by the target's
     * guid.
     */
    class RefLinkRecord extends LinkRecord<RefLinkRecord> {
        public RefLinkRecord(String linkName, GenericNode.LinkType linkType, GenericNode linkedNode) {
            super(linkName, linkType, linkedNode);
        }

        /**
         * Creates the copy inside the target node's LinkPart, pointing at the same target instance
         * with the same lock; addedByUser is not copied, so the copy starts as not user-added.
         */
        public RefLinkRecord cloneForTemplatePurposes(IGenericNode node) throws JConfException {
            RefLinkRecord c = ((GenericNode) node).getLinkPart().new RefLinkRecord(getLinkName(), this.linkType, this.resolvedNode);
            c.delItemLock = delItemLock;
            return c;
        }

        /**
         * clones also listed nodes
         *
         * @param newOwner
         */
        public RefLinkRecord deepClone(IGenericNode newOwner) throws JConfException {
            // Clones the target node itself, so the copy points at a fresh node rather than the
            // shared one; the lock and the user flag are carried over.
            GenericNode clonedResolvedNode = this.resolvedNode.deepClone(null);

            LinkPart x = ((GenericNode) newOwner).getLinkPart();
            RefLinkRecord c = x.new RefLinkRecord(getLinkName(), this.linkType, clonedResolvedNode);
            c.delItemLock = delItemLock;
            c.addedByUser = addedByUser;

            return c;
        }

        public String getLinkedNodePath() throws InternalErrorJConfException {
            return "$guid:" + getResolvedNode().getGuid();
        }
    }


    /**
     * Link that stores a path resolved against the owner with getSubNodeOrNull; it is constructed
     * with no resolved node.
     */
    public class PathLinkRecord extends LinkRecord<PathLinkRecord> {
        protected String path;

        public PathLinkRecord(String name, GenericNode.LinkType linkType, String path) {
            super(name, linkType, null);
            this.path = path;
        }

        /**
         * Copies the path and the lock; the cached target is copied only when this owner is a
         * clone, otherwise the copy resolves its target lazily from the path.
         */
        public PathLinkRecord cloneForTemplatePurposes(IGenericNode node) throws JConfException {
            PathLinkRecord c = ((GenericNode) node).getLinkPart().new PathLinkRecord(getLinkName(), this.linkType, this.path);

            if (owner.isClone()) {
                c.setResolvedNode(this.resolvedNode);
            }
            c.delItemLock = this.delItemLock;

            return c;
        }

        public PathLinkRecord deepClone(IGenericNode newOwner) throws JConfException {
            // Goes through getResolvedNode, so an unresolved path is looked up first; that target
            // is then cloned and set as the copy's resolved node.
            GenericNode cloneOfResolvedNode = getResolvedNode().deepClone(null);

            PathLinkRecord c = ((GenericNode) newOwner).getLinkPart().new PathLinkRecord(getLinkName(), this.linkType, this.path);
            c.setResolvedNode(cloneOfResolvedNode);
            c.delItemLock = this.delItemLock;
            c.addedByUser = this.addedByUser;

            return c;
        }

        /**
         * Finds the node which is pointed by link.
         * It is useful in situation when link points to item in the list and
         * the list is cloned. It is the situation when we have a model for list items.
         */
        @Override
        public GenericNode getResolvedNode() {
            // For a clone owner the path is looked up again on every call, and the previous target
            // is kept when the lookup returns null. For a non-clone owner the first non-null
            // result is cached and never looked up again. When the path never resolves, null is
            // returned.
            if (owner.isClone()) {
                GenericNode tmpResolvedNode = owner.getSubNodeOrNull(path);
                if (tmpResolvedNode != null) {
                    resolvedNode = tmpResolvedNode;
                }
            } else if (this.resolvedNode == null) {//owner isn't clone
                resolvedNode = owner.getSubNodeOrNull(path);
            }

            return resolvedNode;
        }

        public String getLinkPath() {
            return path;
        }

        public String getLinkedNodePath() {
            return getLinkPath();
        }
    }


    /**
     * Link records keyed by link name; getNewInstanceOfMap builds the map inside the given node's
     * LinkPart, so a cloned map belongs to the new owner.
     */
    class LinkMap extends RedirectionMap<LinkRecord, LinkMap> {
        @Override
        protected LinkMap getNewInstanceOfMap(GenericNode node) {
            return node.getLinkPart().new LinkMap();
        }

        /**
         * Flattens the targets: a listContent link contributes each element of its target list,
         * and any other link contributes its target. Example: one listContent link to a 3-element
         * list plus one plain link gives 4 nodes.
         */
        synchronized GenericNode[] getLinkedNodes() {
            List<GenericNode> l = new LinkedList<GenericNode>();
            for (LinkRecord linkRec : values()) {
                if (linkRec.linkType == GenericNode.LinkType.listContent) {
                    Collection<GenericNode> c = Arrays.asList(linkRec.getResolvedNode().getListElements());
                    l.addAll(c);
                } else {
                    l.add(linkRec.getResolvedNode());
                }
            }
            GenericNode[] a = new GenericNode[l.size()];
            return l.toArray(a);
        }

        /**
         * Removes straight from the backing map and returns null when the name is absent.
         */
        synchronized LinkRecord remove(String linkName) {
            return storageMap.remove(linkName);
        }
    }

    /**
     * Replaced as a whole when another LinkPart clones into this one.
     */
    LinkMap linkMap = new LinkMap();

    // -----------------------------------
    // Cloning
    // -----------------------------------

    public LinkPart cloneForTemplatePurposes(IGenericNode node) throws JConfException {
        // The target node's own LinkPart is reused and its map is overwritten, so links the target
        // already had are dropped.
        LinkPart lp = ((GenericNode) node).getLinkPart();

        lp.linkMap = this.linkMap.cloneForTemplatePurposes(node);


        // During loading, the first pending reference link registered for this owner is duplicated
        // for the new node with the same guid, name, type and lock level, so the new node can be
        // resolved later as well.
        if (MassConfigConstraint.getInstance().isLoading()) {
            MassConfigConstraint.RefLinksStorage.RefLinkInfo r = MassConfigConstraint.getInstance().getRefLinksStorage().existsRefLinkInNode(this.owner);
            if (r != null) {
                MassConfigConstraint.RefLinksStorage.RefLinkInfo newRefLinkInfo = new MassConfigConstraint.RefLinksStorage.RefLinkInfo(r.guid, r.linkName, r.linkType, node, r.lockLevel);
                MassConfigConstraint.getInstance().getRefLinksStorage().add(newRefLinkInfo);
            }
        }

        return lp;
    }

    public LinkPart deepClone(IGenericNode node) throws JConfException {
        // Same as template cloning, but deep: the map is rebuilt from deep-cloned records, with no
        // loading bookkeeping.
        LinkPart lp = ((GenericNode) node).getLinkPart();
        lp.linkMap = this.linkMap.deepClone(node);
        return lp;
    }

    public LinkPart(GenericNode owner) {
        super(owner);
    }

    public LinkRecord addRefLink(String linkName, GenericNode.LinkType linkType, GenericNode linkedNode) throws JConfException {
        // Clone status must match in both directions, e.g. an original node may not link to a
        // clone.
        if (owner.isClone() != linkedNode.isClone()) {
            throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.cloneMismatch, "Non-clone can not be linked to clone and vice-versa");
        }

        // Duplicate names are rejected with code 5003 before any listener is signalled.
        if (linkMap.containsKey(linkName)) {
            throw new AlreadyExistJConfException(5003, "The link with name '" + linkName + "' already exists in the node " + owner.getPath(null));
        }

        LinkRecord link = new RefLinkRecord(linkName, linkType, linkedNode);
        addLink(link);
        return link;
    }


    public LinkRecord addPathLink(String linkName, GenericNode.LinkType linkType, String path) throws JConfException {
        if (linkMap.containsKey(linkName)) {
            throw new AlreadyExistJConfException(5003, "The link with name '" + linkName + "' already exists in the node " + owner.getPath(null));
        }

        // The path is not checked here; it is resolved lazily on first use.
        LinkRecord link = new PathLinkRecord(linkName, linkType, path);
        addLink(link);
        return link;
    }

    protected void addLink(LinkRecord link) throws JConfException {
        // Order: read-only check, then the non-atomic pre-signal, then under the owner lock the
        // atomic pre-signal, the insertion and the atomic post-signal, and finally the non-atomic
        // post-signal outside the lock.
        GenericNode.checkReadOnly();

        owner.getListenerPart().signalNonAtomic(new ListenerPart.SignalLinkIsGoingToBeAddedCommand(owner, link));

        synchronized (owner) {
            owner.getListenerPart().signalAtomic(new ListenerPart.SignalLinkIsGoingToBeAddedCommand(owner, link));

            addLinkInternal(link, true);

            owner.getListenerPart().signalAtomic(new ListenerPart.SignalNewLinkHasBeenAddedCommand(owner, link));
        }

        owner.getListenerPart().signalNonAtomic(new ListenerPart.SignalNewLinkHasBeenAddedCommand(owner, link));
    }

    /**
     * Replays on this owner a link made on a clone. A reference link is re-pointed to the linked
     * node's original, taken two steps up the transaction chain. A path link is re-added by its
     * path. Both go through the owner's public add methods, so listeners and checks run again.
     */
    public void addLinkAccordingToClone(LinkRecord cloneOfNewLink) throws JConfException {
        if (cloneOfNewLink instanceof RefLinkRecord) {
            GenericNode linkedNodeOrig = cloneOfNewLink.getLinkedNode().getTransactionPart().getOriginal().getTransactionPart().getOriginal();
            owner.addRefLink(cloneOfNewLink.getLinkName(), linkedNodeOrig, cloneOfNewLink.getLinkType());
        } else {
            owner.addPathLink(cloneOfNewLink.getLinkName(), ((PathLinkRecord) cloneOfNewLink).getLinkPath(), cloneOfNewLink.getLinkType());
        }
    }

    private void addLinkInternal(LinkRecord link, boolean recCmdIfClone) throws JConfException {
        synchronized (owner) {
            add(link, recCmdIfClone);

            // In commit mode the revision is left unchanged here.
            if (owner.getTransactionPart().isCommitChangesModeOn() == false) {//list nejede v transakci
                owner.getTransactionPart().incRevision();
            }

            owner.getMassPart().newLinkHasBeenAdded(link);
        }
    }


    /**
     * A null link is ignored without signalling anything.
     */
    protected void removeLink(LinkRecord link) throws JConfException {
        if (link == null) {
            return;
        }

        GenericNode.checkReadOnly();

        owner.getListenerPart().signalNonAtomic(new ListenerPart.SignalLinkIsGoingToBeRemovedCommand(owner, link));

        synchronized (this) {
            owner.getListenerPart().signalAtomic(new ListenerPart.SignalLinkIsGoingToBeRemovedCommand(owner, link));

            removeLinkInternal(link, true);

            owner.getListenerPart().signalAtomic(new ListenerPart.SignalLinkHasBeenRemovedCommand(owner, link));
        }

        owner.getListenerPart().signalNonAtomic(new ListenerPart.SignalLinkHasBeenRemovedCommand(owner, link));
    }

    /**
     * remove throws for an unknown name, so none of the later steps run. At user level, a link the
     * user did not add is recorded in the mass part as user-deleted; user-added links are not
     * recorded.
     */
    protected void removeLinkInternal(LinkRecord link, boolean recCmdIfClone) throws JConfException {
        remove(link.getLinkName(), recCmdIfClone);

        if (MassConfigConstraint.getInstance().isOnUserLevel()) {
            if (link.isAddedByUser() == false) {
                owner.getMassPart().addLinkAsUserDeleted(link.getLinkName());
            }
        }

        if (owner.getTransactionPart().isCommitChangesModeOn() == false) {//list nejede v transakci
            owner.getTransactionPart().incRevision();
        }

        owner.getMassPart().linkHasBeenRemoved(link);
    }


    /**
     * put replaces any record with the same name; only addRefLink and addPathLink reject
     * duplicates. For a clone owner, recCmdIfClone decides whether a LinkAddingCommand is appended
     * to the thread's transaction history.
     */
    public void add(LinkRecord link, boolean recCmdIfClone) throws JConfException {
        synchronized (owner) {
            this.linkMap.put(link.getLinkName(), link);

            if (owner.isClone() && recCmdIfClone) {
                ITransactionCommand cmd = new LinkAddingCommand(owner, link);
                ConfigTransactionContext.getThreadsConfigTransactionContext().getTransactionCmdHistory().addLast(cmd);
            }
        }
    }

    /**
     * Throws doesNotExist for an unknown name. The LinkRemoveCommand is recorded only after a
     * successful removal, outside the lock.
     */
    public LinkRecord remove(String linkName, boolean recCmdIfClone) throws IllegalArgumentJConfExcpetion {
        LinkRecord deleted = null;

        synchronized (owner) {
            deleted = this.linkMap.remove(linkName);
        }

        if (deleted == null) {
            throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.doesNotExist, "Link with name " + linkName + "does not exist in node with identity " + owner.getIdentity());
        } else {
            if (owner.isClone() && recCmdIfClone) {
                ITransactionCommand cmd = new LinkRemoveCommand(owner, deleted);
                ConfigTransactionContext.getThreadsConfigTransactionContext().getTransactionCmdHistory().addLast(cmd);
            }

            return deleted;
        }
    }

    /**
     * Returns null if link name does not exist
     *
     * @param linkName
     */
    public GenericNode getLinkedNode(String linkName) {
        // For a path link, the result can also be null when the path does not resolve.
        LinkRecord rec = getLink(linkName);

        GenericNode ret = null;
        if (rec != null) {
            ret = rec.getLinkedNode();
        }

        return ret;
    }

    public LinkRecord getLink(String linkName) {
        LinkRecord rec = this.linkMap.get(linkName);
        return rec;
    }

    /**
     * Returns the records themselves as a snapshot array, in map order.
     */
    public synchronized IGenericNodeLink[] getLinks() {
        IGenericNodeLink[] a = new IGenericNodeLink[linkMap.values().size()];
        return linkMap.values().toArray(a);
    }

    public synchronized GenericNode[] getLinkedNodes() {
        return linkMap.getLinkedNodes();
    }
}
