/*
 * Holds a set of cached nodes with a running total of their sizes, and returns them sorted with
 * the most recently used first. Membership and the total rely on NodeData equality, and the size
 * is counted once per distinct node.
 */
package com.bridelin.client.drive.cache.pruning;

import com.bridelin.client.drive.fs.nodes.NodeData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

public class NodeDataList {

    private Set<NodeData> nodeList;
    private AtomicLong size;

    
    public NodeDataList() {
        nodeList = new HashSet<NodeData>();
        size = new AtomicLong(0);
    }

    /**
     * The size is added only for a node not already present, so adding a duplicate leaves the
     * total unchanged.
     */
    public boolean add(NodeData node) {
        if (!nodeList.contains(node)) {
             size.addAndGet(node.getSize());   
             return nodeList.add(node);
        }else return false;
    }

    /**
     * Subtracts the node's size at the moment of removal, so the total stays consistent only if
     * that size did not change after the node was added.
     */
    public boolean remove(NodeData node) {
           if (nodeList.remove(node)) {
               size.addAndGet(-1*node.getSize());
               return true;
           }
           return false;
    }
    
    public long getSize(){
        return size.get();
    }
    
    /**
     * Works on a copy, so sorting never reorders the set and callers can change the returned list
     * freely.
     */
    public List<NodeData> getOrderedNodes(){
        List<NodeData> nodes = new ArrayList<NodeData>();
        nodes.addAll(nodeList);
        Collections.sort(nodes, new NodeDataComparator());
        return nodes;
    }
    
    public void clear(){
        size.set(0);
        nodeList.clear();
    }
    
    static class NodeDataComparator implements Comparator<NodeData> {

        @Override
        public int compare(NodeData o1, NodeData o2) {
            Date d1 = o1.getLastAccessDate();
            Date d2 = o2.getLastAccessDate();

            // Modification dates are used only when neither node has an access date; if just one
            // has an access date, the comparison below places that node first.
            if (d1 == null && d2 == null) {
                d1 = o1.getLastModifiedDate();
                d2 = o2.getLastModifiedDate();
            }

            if (d1 == null && d2 == null) {
                return 0;
            } else if (d1 == null) {
                return 1;
            } else if (d2 == null) {
                return -1;
            }

            // Arguments are reversed so that a later date sorts before an earlier one, giving
            // newest-first order with undated nodes last.
            return d2.compareTo(d1);
        }
    }
}
