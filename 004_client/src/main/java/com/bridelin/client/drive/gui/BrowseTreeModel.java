package com.bridelin.client.drive.gui;

import javax.swing.event.TreeExpansionListener;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.TreeModel;

/**
 * Tree model that is filled lazily as its nodes expand.
 */
public interface BrowseTreeModel extends TreeModel, TreeWillExpandListener, TreeExpansionListener {
}
