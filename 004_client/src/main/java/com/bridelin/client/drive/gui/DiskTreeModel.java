/*
 * Builds a Swing tree of local directories lazily. The root's first level is listed at
 * construction, and each node's children are listed again from disk whenever that node is about to
 * expand. The TreeModel methods forward to a wrapped DefaultTreeModel whose user objects are File
 * instances. Each directory gets a placeholder child so that it shows an expand handle before it
 * has been listed.
 */
package com.bridelin.client.drive.gui;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;

import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.ExpandVetoException;
import javax.swing.tree.TreePath;

public class DiskTreeModel implements BrowseTreeModel {

    /**
     * Every TreeModel call below is forwarded to this model.
     */
    private DefaultTreeModel tree;

    public DiskTreeModel() {
        // Defaults to the file system root.
        this("/");
    }

     public DiskTreeModel(String path) {
        File root = new File(path);
        if (root != null) {
            // The root allows children, and its first level is built immediately so the tree is
            // not empty before any expansion.
            DefaultMutableTreeNode node = new DefaultMutableTreeNode(root, true);
            tree = new DefaultTreeModel(node);
            createChildNodes(node);
        }
    }

    /**
     * Replaces the node's children with its visible subdirectories in sorted order.
     * removeAllChildren discards the placeholder and any subtree built earlier, so each expansion
     * reads the disk again. listFiles returns null for a non-directory or on an I/O error, which
     * leaves the node with no children.
     */
    private void createChildNodes(DefaultMutableTreeNode node) {
        // Both flags are fixed at false, so hidden entries and plain files are always skipped.
        boolean showHiddenFiles = false;
        boolean showAllFiles = false;
        File root = (File)node.getUserObject();
        node.removeAllChildren();
        File[] list =  root.listFiles();
        if (list != null) {
            DefaultMutableTreeNode childNode = null;

            // Sorting happens before filtering; only the directories that survive the filter keep
            // their relative order.
            Arrays.sort(list, new CustomFileComparator());
            for (int i=0; i<list.length; i++) {
                File file = list[i];
                 if (showHiddenFiles || !file.isHidden()) {
                     if (showAllFiles || file.isDirectory()) {
                         childNode = new DefaultMutableTreeNode(file, true);
                         // All the dirs have at least one child to force plus/minus handles
                         if (file.isDirectory()) {
                            childNode.add(new DefaultMutableTreeNode(null));
                         }
                         node.add(childNode);
                     }
            }
        }
    }
    }

    public void addTreeModelListener(TreeModelListener l) {
        tree.addTreeModelListener(l);
    }

    public Object getChild(Object parent, int index) {
        return tree.getChild(parent, index);
    }

    public int getChildCount(Object parent) {
        return tree.getChildCount(parent);
    }

    public int getIndexOfChild(Object parent, Object child) {
        return tree.getIndexOfChild(parent, child);
    }

    public Object getRoot() {
        return tree.getRoot();
    }

    public boolean isLeaf(Object node) {
        return tree.isLeaf(node);
    }

    public void removeTreeModelListener(TreeModelListener l) {
        tree.removeTreeModelListener(l);
    }

    public void valueForPathChanged(TreePath path, Object newValue) {
        tree.valueForPathChanged(path, newValue);
    }

    public void treeWillExpand(TreeExpansionEvent event) throws ExpandVetoException {
        DefaultMutableTreeNode node = (DefaultMutableTreeNode)(event.getPath().getLastPathComponent());
        // Rebuilding runs before the expansion happens, and nodeStructureChanged then tells
        // listeners that this node's subtree was replaced.
        createChildNodes(node);
        tree.nodeStructureChanged(node);
    }

    public void treeWillCollapse(TreeExpansionEvent event) throws ExpandVetoException {
        System.out.println("Will Collapse");
    }

    public void treeExpanded(TreeExpansionEvent event) {
        System.out.println("Expanded");
    }

    public void treeCollapsed(TreeExpansionEvent event) {
        System.out.println("Collapsed");
    }

    /**
     * Sorts directories before files unless os.name equals "Mac OS X" exactly, then breaks ties
     * with File.compareTo, which compares pathnames.
     */
    class CustomFileComparator implements Comparator {

        private boolean directoriesFirst;
        public CustomFileComparator() {
            this(!System.getProperty("os.name").equals("Mac OS X"));
        }
        public CustomFileComparator(boolean directoriesFirst) {
            this.directoriesFirst = directoriesFirst;
        }

        public int compare(Object o1, Object o2) {
            File f1 = (File)o1;
            File f2 = (File)o2;
            if (directoriesFirst) {
                if (!f1.isDirectory() && f2.isDirectory()) return 1;
                if (f1.isDirectory() && !f2.isDirectory()) return -1;
            }
            return f1.compareTo(f2);
        }

        public boolean equals(Object o1, Object o2) {
            return true;
        }
    }

}
