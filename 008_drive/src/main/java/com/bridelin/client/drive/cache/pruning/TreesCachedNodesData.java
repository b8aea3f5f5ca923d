/*
 * Tracks cached data per tree for the pruning thread: a size total and a page of cached nodes read
 * from that tree's node store. Construction reads every tree from the tree store along with its
 * stored cached size; trees found later start at zero. getNode asks each tree for its current
 * candidate and returns the one with the earliest access date. Pruning then either removes that
 * node from its page or raises the tree's undeleted counter, which advances the cursor and
 * triggers the next page read once a page's worth has been skipped. The outer map has no locking
 * of its own; Pruning calls it under its lock.
 */
package com.bridelin.client.drive.cache.pruning;

import com.bridelin.client.drive.cache.CacheException;
import com.bridelin.client.drive.cache.CacheStorage;
import com.bridelin.client.drive.cache.TreeStore;
import com.bridelin.client.drive.fs.TreeConfiguration;
import com.bridelin.client.drive.fs.nodes.NodeData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class TreesCachedNodesData{

        /**
         * Total nodes loaded at once across all trees, split evenly, e.g. 4 trees get 250 each.
         */
        private static final int maximumItemLoaded = 1000;
        
        private CacheStorage cacheStorage;
        /**
         * Filled only at construction; trees added later do not change maxNodesPerTree.
         */
        private List<TreeConfiguration> outputTree = new  ArrayList<TreeConfiguration>();
        private int maxNodesPerTree = 10;
        private Map<Integer,TreeCachedNodesData> treesPerTreeID = new HashMap<Integer,TreeCachedNodesData>();

        public TreesCachedNodesData(CacheStorage cacheStorage) throws CacheException{
            this.cacheStorage = cacheStorage;
            initializeDataStructure(cacheStorage);
        }
        
        
        /**
         * Only trees not yet known are added, with size 0 because the stored size is not read;
         * existing entries keep their pages and totals.
         */
        private void updatePruningStructures() throws CacheException{
            TreeStore treeStore = cacheStorage.getTreeStore();
            List<TreeConfiguration> outputTreeLocal = new ArrayList<TreeConfiguration>();
            treeStore.getTrees(outputTreeLocal);
            for (TreeConfiguration o : outputTreeLocal) {
                if (!treesPerTreeID.containsKey(o.getId())) {
                    treesPerTreeID.put(o.getId(), new TreeCachedNodesData(o.getName(), false));
                }
            }
        }
        
        
        private void initializeDataStructure(CacheStorage cacheStorage) throws CacheException{
            TreeStore treeStore = cacheStorage.getTreeStore();
            outputTree.clear();
            
            treeStore.getTrees(outputTree);
            for(TreeConfiguration o : outputTree){
                  treesPerTreeID.put(o.getId(),new TreeCachedNodesData(o.getName(),true));
            }
            // With no trees the divisor becomes 1, giving 1000.
            this.maxNodesPerTree = maximumItemLoaded / (outputTree.size()>0? outputTree.size() : 1);
        }
        
        
        /**
         * An unknown tree triggers a reread of the tree store, and storage errors are only logged.
         * Returns false if the tree is still unknown, otherwise whether its total changed.
         */
        public boolean updateCachedFileSize(NodeData nodeData, boolean disableCaching) {
            if (treesPerTreeID.get(nodeData.getTreeId()) == null) {
                try {
                    this.updatePruningStructures();
                } catch (CacheException ex) {
                    Logger.getLogger(TreesCachedNodesData.class.getName()).log(Level.SEVERE, null, ex);
                }
            }

            if (treesPerTreeID.get(nodeData.getTreeId()) != null) {
                return treesPerTreeID.get(nodeData.getTreeId()).updateSize(nodeData, disableCaching);
            }

            return false;
        }
        
      
        
        /**
         * A candidate replaces the current result when the result has no access date or the
         * candidate's date is earlier. An undated candidate never replaces a dated one. Among
         * equal dates the choice follows HashMap order.
         */
        public NodeData getNode() throws CacheException{
            NodeData result = null;
            for(Integer key : treesPerTreeID.keySet()){
                TreeCachedNodesData item = treesPerTreeID.get(key);
                NodeData candidate = item.getNodeData();
                if (candidate!=null) if (result ==null) result = candidate;
                else if (result.getLastAccessDate()==null ||
                             (candidate.getLastAccessDate() != null && candidate.getLastAccessDate().compareTo( result.getLastAccessDate()) < 0)) result = candidate;
            }
            

            return result;
        }

        /**
         * Throws rather than ignoring a node whose tree is not tracked.
         */
        public void increaseUndeletedCounter(NodeData nodeData) throws CachePruningException {
            if (treesPerTreeID.get(nodeData.getTreeId()) != null) {
                treesPerTreeID.get(nodeData.getTreeId()).increaseUndeletedCounter();
            }else throw new CachePruningException("Unable to increase udeleted nodes count");
        }
        
        /**
         * Sums the tracked per-tree totals, not the sizes of the loaded pages.
         */
        public long getSize() throws CacheException {
            long size = 0;
            for (TreeCachedNodesData item : treesPerTreeID.values()) {
                size += item.getSize();
            }

            return size;
        }

        /**
         * Expects the node's tree to be tracked; getNode only returns nodes from tracked trees.
         */
        public void removeCachedNodeData(NodeData nodeData) {
          treesPerTreeID.get(nodeData.getTreeId()).removeCachedNodeData(nodeData);
        }


        /**
         * Per-tree state: a tracked size total plus a paged cursor over the tree's cached nodes.
         */
        class TreeCachedNodesData {

            List<NodeData> dataPerTree = new ArrayList<NodeData>();
            /**
             * Position in the node store where the current page starts.
             */
            int offset = 0;
            /**
             * Index of the current candidate within dataPerTree, since skipped nodes stay in the
             * page.
             */
            int undeletedCounter = 0;
            String nodeStoreName;
            private long size = 0;

            public TreeCachedNodesData(String nodeStoreName, boolean checkSize) throws CacheException{
                this.nodeStoreName = nodeStoreName;
                if (checkSize) size = getCachedFilesSize();
            }
            
             /**
              * Example: lastUsed 0 and size 400 adds 400 and records 400; a later size of 600 adds
              * 200. When caching is disabled and the sizes match, the recorded amount is
              * subtracted and reset to 0. When caching is disabled but the sizes differ, the call
              * is treated as a normal size change.
              */
             public synchronized boolean updateSize(NodeData nodeData, boolean disableCaching){
                if(disableCaching && nodeData.getSize() == nodeData.getLastUsedCacheSize()){
                        size -= nodeData.getLastUsedCacheSize();
                        nodeData.setLastUsedCacheSize(0);
                        return true;
                }else if (nodeData.getSize() != nodeData.getLastUsedCacheSize()){
                          size += (nodeData.getSize() - nodeData.getLastUsedCacheSize());
                          nodeData.setLastUsedCacheSize(nodeData.getSize());
                          return true;
                } 
                
                return false;
             }
            
            
            
            public synchronized NodeData getNodeData() throws CacheException {
                // A new page is read when a full page has been skipped or the page is empty. The
                // offset advances by the number of nodes skipped, so the read starts past them.
                if( undeletedCounter>=maxNodesPerTree || dataPerTree.size()<=0){
                    offset +=  undeletedCounter;
                    cacheStorage.getNodeStore(nodeStoreName).getCachedNodes(dataPerTree, offset,maxNodesPerTree);
                    undeletedCounter = 0;
                }
                
                if (dataPerTree.size()<=0) return null;
                else {
                    // With 3 nodes loaded, all 3 skipped and a page size of 10, no reload happens
                    // and null is returned until the next rebuild.
                    if(undeletedCounter < dataPerTree.size()) {
                        return dataPerTree.get(undeletedCounter);
                    }else return null;
                }
            }

            private long getCachedFilesSize() throws CacheException {
                return cacheStorage.getNodeStore(nodeStoreName).getCachedNodesSize();
            }

            /**
             * Removal shifts later nodes down, so undeletedCounter now indexes the next candidate
             * without changing.
             */
            public synchronized void removeCachedNodeData(NodeData nodeData) {
                  dataPerTree.remove(nodeData);
            }
            
            public synchronized  void increaseUndeletedCounter(){
                undeletedCounter++;
            }

            /**
             * Read without synchronization, unlike updateSize.
             */
            public long getSize() {
                return size;
            }
        }
    }
