/*
 * Enforces lock levels on node changes: before a list element is added or removed, a value
 * changes, or a link is removed, it compares the relevant lock with the current level of change.
 * It throws MassLockJConfException when the lock is lower than that level. The level, the loading
 * flag and two loading-time stores live in a per-thread LoadingInfo, so each thread works at its
 * own level. startImporting sets the level and the loading flag; endImporting drops pending
 * reference links and returns to user level. One shared instance is reached through getInstance,
 * and template cloning returns that same instance.
 */
package com.bridelin.client.jconf.impl;

import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.IGenericNodeLink;
import com.bridelin.client.jconf.api.IReadOnlyGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;
import com.bridelin.client.jconf.api.exception.MassLockJConfException;
import com.bridelin.client.jconf.api.listeners.link.IBeforeLinkChangeListener;
import com.bridelin.client.jconf.api.listeners.list.IBeforeListChangeListener;
import com.bridelin.client.jconf.api.listeners.section.IBeforeSectionChangeListener;
import com.bridelin.client.jconf.api.listeners.value.IBeforeValueChangeListener;
import com.bridelin.client.jconf.api.loadstore.ILoadStoreCapableGenericNode;
import com.bridelin.client.jconf.impl.support.IAtomicListener;
import com.bridelin.client.jconf.impl.support.IStrongConstraintListener;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class MassConfigConstraint
        implements
        IBeforeListChangeListener<MassConfigConstraint>,
        IBeforeSectionChangeListener<MassConfigConstraint>,
        IBeforeValueChangeListener<MassConfigConstraint>,
        IBeforeLinkChangeListener<MassConfigConstraint>,
        IAtomicListener,
        IStrongConstraintListener {

    private static final MassConfigConstraint instance = new MassConfigConstraint();


    /**
     * A change is allowed only when the lock is at least the current level. noLevel (101) exceeds
     * userLevel, so it blocks no change at user level or below. Example: a lock of 50 lets imports
     * at level 0 or 50 through but rejects user-level (100) changes.
     */
    public static final int noLevel = 101;
    public static final int userLevel = 100;
    public static final int baseLevel = 0;

    public static final int customBaseLevel = 50;

    /**
     * Per-thread state; it starts at user level and not loading.
     */
    static class LoadingInfo {
        private int levelOfChange = MassConfigConstraint.userLevel;
        private boolean isLoading;
        private GuidLinksStorage guidLinkStorage = new GuidLinksStorage();
        private RefLinksStorage refLinksStorage = new RefLinksStorage();

        public int getLevelOfChange() {
            return levelOfChange;
        }

        public void setLevelOfChange(int levelOfChange) {
            this.levelOfChange = levelOfChange;
        }

        public boolean isIsLoading() {
            return isLoading;
        }

        public void setIsLoading(boolean isLoading) {
            this.isLoading = isLoading;
        }

        public GuidLinksStorage getGuidLinkStorage() {
            return guidLinkStorage;
        }

        public RefLinksStorage getRefLinkStorage() {
            return refLinksStorage;
        }
    }

    /**
     * Each thread lazily gets its own LoadingInfo, so importing on one thread does not change the
     * level or the stores seen by another thread.
     */
    private static ThreadLocal<LoadingInfo> loadingInfo = new ThreadLocal<LoadingInfo>() {
        @Override
        protected synchronized LoadingInfo initialValue() {
            return new LoadingInfo();
        }
    };


    /**
     * A later add for the same new guid overwrites the earlier pair, and looking up an unknown
     * guid returns null.
     */
    public static class GuidLinksStorage {
        Map<String, String> m = new HashMap<>();//klic guid nove nodu, hodnota guid puvodni nody

        public void add(String newGuid, String oldGuid) {
            m.put(newGuid, oldGuid);
        }

        public String findOldGuidForNew(String newGuid) {
            return m.get(newGuid);
        }
    }

    public static class RefLinksStorage {
        /**
         * A reference link waiting for the node with the given guid; resolveLink creates it on
         * agrNode and applies the stored lock level.
         */
        public static class RefLinkInfo {
            public String guid;
            public String linkName;
            public GenericNode.LinkType linkType;
            public GenericNode agrNode;
            public int lockLevel;

            public RefLinkInfo(String guid, String linkName, GenericNode.LinkType linkType, IGenericNode agrNode, int lockLevel) {
                super();
                this.guid = guid;
                this.linkName = linkName;
                this.linkType = linkType;
                // agrNode must be a GenericNode, otherwise the cast throws ClassCastException.
                this.agrNode = (GenericNode) agrNode;
                this.lockLevel = lockLevel;
            }

            public void resolveLink(GenericNode linkedNode) throws JConfException {
                LinkPart.LinkRecord link = agrNode.addRefLink(this.linkName, linkedNode, this.linkType);
                // A freshly created link still has noLevel, so setting the lock here is accepted.
                link.setDelItemLock(this.lockLevel);
            }
        }

        List<RefLinkInfo> l = new LinkedList<>();

        public void add(RefLinkInfo i) {
            l.add(i);
        }

        /**
         * Matches the node by identity and returns only the first entry, even when several pending
         * links belong to that node.
         */
        public RefLinkInfo existsRefLinkInNode(GenericNode node) {
            for (RefLinkInfo refLinkInfo : l) {
                if (refLinkInfo.agrNode == node) {
                    return refLinkInfo;
                }
            }

            return null;
        }


        public RefLinkInfo[] toArray() {
            RefLinkInfo[] a = new RefLinkInfo[l.size()];
            return l.toArray(a);
        }

        public void tryToResolveLinkByNode(GenericNode node) throws JConfException {
            // Iterates over a copy, so entries can be removed from the list during the loop. Every
            // entry whose guid equals the node's guid is resolved, and it is removed even if
            // resolving throws; the exception then stops the loop.
            RefLinkInfo[] a = toArray();
            for (RefLinkInfo refLinkInfo : a) {
                if (node.getGuid().equals(refLinkInfo.guid)) {
                    try {
                        refLinkInfo.resolveLink(node);
                    } finally {
                        l.remove(refLinkInfo);
                    }
                }
            }
        }

        /**
         * Snapshot of the pending links in the current thread's store.
         */
        public RefLinkInfo[] getUnresolvedRefLinks() {
            return loadingInfo.get().refLinksStorage.toArray();
        }

        public void clear() {
            l.clear();
        }
    }

    private MassConfigConstraint() {
    }

    public static MassConfigConstraint getInstance() {
        return instance;
    }

    public void clearRefLinkStorage() {
        loadingInfo.get().refLinksStorage.clear();
    }

    public boolean isOnUserLevel() {
        return getLevelOfChange() == MassConfigConstraint.userLevel;
    }

    public boolean isLoading() {
        return loadingInfo.get().isIsLoading();
    }

    /**
     * The level must be set before loading starts; the checks above and template cloning then read
     * both values.
     */
    public void startImporting(int level) {
        setLevelOfChange(level);
        loadingInfo.get().setIsLoading(true);
    }

    /**
     * Unresolved reference links are discarded, and the level returns to userLevel with loading
     * switched off.
     */
    public void endImporting() {
        clearRefLinkStorage();
        setLevelOfChange(MassConfigConstraint.userLevel);
        loadingInfo.get().setIsLoading(false);
    }

    // -----------------------------------
    // User actions
    // -----------------------------------


    public void newElementIsGoingToBeAdded(IReadOnlyGenericNode list, IReadOnlyGenericNode itemToAdd) throws JConfException {
        // Adding is allowed only when the list's addLock is at least the level. Example: addLock
        // 50 throws at user level 100 and passes at level 50.
        GenericNode gnList = (GenericNode) list;
        if (gnList.getMassPart().getAddLock() < getLevelOfChange()) {
            String path = "UNKNOWN";
            path = gnList.getPath(null);
            throw new MassLockJConfException(
                    MassLockJConfException.massConfigAddingLocked,
                    "Node '" + path +
                            "' has addLock = " + gnList.getMassPart().getAddLock() +
                            ", which could not be overriden on level " + getLevelOfChange());
        }
    }


    /**
     * Two checks in a row: first the list's delLock, then the removed item's delItemLock. The
     * first one lower than the level throws.
     */
    public void elementIsGoingToBeRemoved(IReadOnlyGenericNode list, IReadOnlyGenericNode itemToRemove) throws JConfException {
        ILoadStoreCapableGenericNode gnList = (ILoadStoreCapableGenericNode) list;
        if (gnList.getDelLock() < getLevelOfChange()) {
            String path = "UNKNOWN";
            path = gnList.getPath(null);
            throw new MassLockJConfException(
                    MassLockJConfException.massConfigRemovingLocked,
                    "Node '"
                            + path
                            + "' has delLock = "
                            + gnList.getDelLock()
                            + ", which could not be overriden on level " + getLevelOfChange());
        }

        ILoadStoreCapableGenericNode gnItemToRemove = (ILoadStoreCapableGenericNode) itemToRemove;
        if (gnItemToRemove.getDelItemLock() < getLevelOfChange()) {
            String path = "UNKNOWN";
            path = gnItemToRemove.getPath(null);
            throw new MassLockJConfException(
                    MassLockJConfException.massConfigRemovingLocked,
                    "Node '"
                            + path
                            + "' has delItemLock = "
                            + gnItemToRemove.getDelItemLock()
                            + ", which could not be overriden on level " + getLevelOfChange());
        }
    }

    /**
     * Adding section children is not restricted.
     */
    public void newChildIsGoingToBeAdded(IReadOnlyGenericNode section, IReadOnlyGenericNode childToAdd) {
    }

    /**
     * An unchanged value (both null, or equal) skips the edit-lock check. So writing the same
     * value to an edit-locked node passes, while a different value at user level 100 on editLock 0
     * throws.
     */
    public void valueIsGoingToChange(IReadOnlyGenericNode agregator, Object newValue) throws JConfException {
        GenericNode gnAgr = (GenericNode) agregator;
        Object oldValue = gnAgr.getValue();
        boolean valueIsSame = (oldValue == null && newValue == null) || (oldValue != null && oldValue.equals(newValue));
        if (!valueIsSame) {
            if (gnAgr.getMassPart().getEditLock() < getLevelOfChange()) {
                String path = "UNKNOWN";
                path = gnAgr.getPath(null);
                throw new MassLockJConfException(
                        MassLockJConfException.massConfigEditLocked,
                        "Node '"
                                + path
                                + "' has editLock = "
                                + gnAgr.getMassPart().getEditLock()
                                + ", which could not be override on level " + getLevelOfChange());
            }
        }
    }

    public MassConfigConstraint cloneForTemplatePurposes(IGenericNode node) throws JConfException {
        return this;
    }

    public int getLevelOfChange() {
        return loadingInfo.get().getLevelOfChange();
    }

    protected void setLevelOfChange(int level) {
        loadingInfo.get().setLevelOfChange(level);
    }

    /**
     * Section commits are not restricted.
     */
    public void sectionIsGoingToBeCommited(IReadOnlyGenericNode originalSection, IReadOnlyGenericNode newSection) {
    }

    /**
     * Returns mapping in time of importing (loading).
     * It is valid only if {@link MassConfigConstraint#isLoading()} is true.
     */
    protected GuidLinksStorage getGuidLinksStorage() {
        return loadingInfo.get().getGuidLinkStorage();
    }

    /**
     * Returns list if links in time of importing (loading).
     * It is valid only if {@link MassConfigConstraint#isLoading()} is true.
     */
    public RefLinksStorage getRefLinksStorage() {
        return loadingInfo.get().getRefLinkStorage();
    }


    /**
     * Adding links is not restricted.
     */
    public void newLinkIsGoingToBeAdded(IReadOnlyGenericNode agr, IGenericNodeLink linkToAdd) throws JConfException {
    }

    /**
     * Only the link's own delItemLock is checked; a link left at noLevel can be removed at user
     * level.
     */
    public void linkIsGoingToBeRemoved(IReadOnlyGenericNode agr, IGenericNodeLink linkToRem) throws JConfException {
        IGenericNodeLink linkToRemove = linkToRem;
        if (linkToRemove.getDelItemLock() < getLevelOfChange()) {
            throw new MassLockJConfException(
                    MassLockJConfException.massConfigRemovingLocked,
                    "Node '"
                            + linkToRemove.getLinkName()
                            + " has delLock = "
                            + linkToRemove.getDelItemLock()
                            + ", which could not be overriden on level " + getLevelOfChange());

        }
    }


}
