/*
 * Callbacks for directory tree changes: a listing changed, or a node changed, was added, removed
 * or moved.
 */
package com.bridelin.client.drive.fs.api;

public interface TreeNotificationListener {

    public void dirlistChanged(Directory dir);

    public void nodeChanged(Node node);

    public void nodeAdded(Directory parent, Node addedNode);

    public void nodeRemoved(Directory parent, Node removedNode);

    public void nodeMoved(Directory oldSubDir, Directory newSubDir, String oldName, Node movedNode);

}
