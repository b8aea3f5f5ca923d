/*
 * Loads configuration sources into one node tree while keeping a history of loaded sources sorted
 * by load level. load accepts sources in non-decreasing level order directly. When a lower-level
 * source arrives after higher ones for an existing node, it rebuilds the tree: it saves the user's
 * changes as XML, creates an empty node with the same identity, and replays every recorded
 * non-user source in level order. It then reapplies the saved user changes at the user level.
 * store just delegates to the given storer.
 */
package com.bridelin.client.jconf.loaderstorer;

import com.bridelin.client.jconf.api.exception.StopLoadingStoringException;
import com.bridelin.client.jconf.api.loadstore.IGenericNodeLoader;
import com.bridelin.client.jconf.api.loadstore.IGenericNodeStorer;
import com.bridelin.client.jconf.api.loadstore.ILoadStoreCapableGenericNode;
import com.bridelin.client.jconf.api.loadstore.ILoaderStorerErrorListener;
import com.bridelin.client.jconf.impl.GenericNode;
import com.bridelin.client.jconf.impl.MassConfigConstraint;
import com.bridelin.client.jconf.loaderstorer.formats.xml.XmlGenericNodeStorer;
import com.bridelin.client.jconf.loaderstorer.sources.ILoadableSource;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;

public class GenericNodePersister {

    private IGenericNodeLoader defaultLoader;

    public IGenericNodeLoader getLoader() {
        return defaultLoader;
    }

    public void setLoader(IGenericNodeLoader loader) {
        this.defaultLoader = loader;
    }

    /**
     * Sorts ascending by load level; Collections.sort is stable, so sources of equal level keep
     * their load order.
     */
    static class HistoryComparator implements Comparator<LoadedSourceContext> {

        @Override

        public int compare(LoadedSourceContext o1, LoadedSourceContext o2) {
            Integer first = o1.getSource().getLoadLevel();
            Integer second = o2.getSource().getLoadLevel();
            return first.compareTo(second);
        }
    }

    static class LoadedSourceContext {

        private ILoadableSource source;
        private IGenericNodeLoader loader;

        public LoadedSourceContext(ILoadableSource source, IGenericNodeLoader loader) {
            this.source = source;
            this.loader = loader;
        }

        public IGenericNodeLoader getLoader() {
            return loader;
        }

        public void setLoader(IGenericNodeLoader loader) {
            this.loader = loader;
        }

        public ILoadableSource getSource() {
            return source;
        }

        public void setSource(ILoadableSource source) {
            this.source = source;
        }
    }
    /**
     * Every loaded source with the loader used for it; importHistory replays this list to rebuild
     * a tree.
     */
    LinkedList<LoadedSourceContext> historyOfLoading = new LinkedList<LoadedSourceContext>();

    public GenericNodePersister(IGenericNodeLoader loader) {
        this.defaultLoader = loader;
    }

    public ILoadStoreCapableGenericNode load(ILoadableSource source, ILoadStoreCapableGenericNode node) throws StopLoadingStoringException {
        // Example: with levels 1 and 3 already loaded, a level-2 source fails checkOrder since 3
        // is greater than 2.
        if (!checkOrder(source)) {
            if (node != null) {
                //rewrite history and reload sources
                addSource(source);
                //save user changes
                ByteArrayOutputStream userChangesOutputStream = new ByteArrayOutputStream();
                // storeAll false writes only user-level differences, which are what must survive
                // the rebuild.
                new XmlGenericNodeStorer(false).store(node, userChangesOutputStream);
                //create new node
                ILoadStoreCapableGenericNode newNode = GenericNode.createGenericNode(node.getIdentity());
                //import sources with lesser level
                importHistory(newNode);

                //import user changes
                ByteArrayInputStream userChangesInputStream = new ByteArrayInputStream(userChangesOutputStream.toByteArray());
                // Loaded last at userLevel so user changes override every replayed source.
                defaultLoader.load(userChangesInputStream, newNode, MassConfigConstraint.userLevel);

                return newNode;
            }

        }
        //apply new schema on changes
        node = loadInternal(defaultLoader, source, node);
        // Reached for in-order sources and also for an out-of-order source when node is null; the
        // source is recorded only after a successful load.
        addSource(source);
        return node;
    }

    public ILoadStoreCapableGenericNode loadInternal(IGenericNodeLoader loader, ILoadableSource source, ILoadStoreCapableGenericNode node) throws StopLoadingStoringException {

        // When validation is required, the signature check and the load each call getInputStream
        // separately, and a failed check throws directly without consulting error listeners.
        if (source.mustValidateSign()) {
            if (!loader.validateSign(source.getInputStream())) {
                throw new StopLoadingStoringException(ILoaderStorerErrorListener.corruptedSignature, "A definiton source was corrupted.");
            }
        }
        node = loader.load(source.getInputStream(), node, source.getLoadLevel());
        return node;

    }

    public void store(ILoadStoreCapableGenericNode node, IGenericNodeStorer storer, OutputStream stream) throws StopLoadingStoringException {
        storer.store(node, stream);
    }

    private boolean checkOrder(ILoadableSource source) {

        // Sorting first makes getLast the source with the highest level; an empty history accepts
        // any source.
        Collections.sort(historyOfLoading, new HistoryComparator());
        if (historyOfLoading.isEmpty()) {
            return true;
        }
        LoadedSourceContext lastAdded = historyOfLoading.getLast();
        return (lastAdded.getSource().getLoadLevel() <= source.getLoadLevel());
    }

    private void addSource(ILoadableSource source) {
        historyOfLoading.add(new LoadedSourceContext(source, defaultLoader));
    }

    private void importHistory(ILoadStoreCapableGenericNode node) throws StopLoadingStoringException {
        Collections.sort(historyOfLoading, new HistoryComparator());
        LoadedSourceContext[] arr = new LoadedSourceContext[historyOfLoading.size()];
        arr = historyOfLoading.toArray(arr);
        for (int i = 0; i < arr.length; i++) {
            LoadedSourceContext c = arr[i];
            // User-level sources are skipped because user changes are reapplied separately from
            // the saved XML; loadInternal's return value is dropped and the caller keeps using the
            // node it passed.
            if (arr[i].getSource().getLoadLevel() != MassConfigConstraint.userLevel) {
                loadInternal(c.getLoader(), c.getSource(), node);
            }
        }
    }
}
