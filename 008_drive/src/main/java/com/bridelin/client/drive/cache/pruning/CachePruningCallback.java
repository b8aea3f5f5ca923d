/*
 * Hook the pruning loop calls to evict one cached node; true means eviction succeeded.
 */
package com.bridelin.client.drive.cache.pruning;

import com.bridelin.client.drive.fs.nodes.NodeData;

public interface CachePruningCallback {
    boolean tryPruneNode(NodeData node);
}
