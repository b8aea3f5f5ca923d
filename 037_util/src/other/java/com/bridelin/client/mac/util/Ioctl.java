package com.bridelin.client.mac.util;

public class Ioctl {
    static {
        // Loads the native library when the class initializes; if it cannot be found, the first
        // use of Ioctl fails with UnsatisfiedLinkError.
        System.loadLibrary("macutl");
    }

    private static native int _nodeAdded(String parentNodePath,String name);
    private static native int _nodeRemoved(String parentNodePath,String name);
    private static native int _nodeAttributesChanged(String parentNodePath);
    private static native int _nodeMoved(String oldNodePath, String oldName, String newNodePath, String newName);
    private static native int _invalidateDirectory(String parentNode);

    /**
	 * This call will send an ioctl to the mac client Filesystem to try to tell the filesystem about new nodes
	 * in the current viewed location
     */
    public static int nodeAdded(String parentNodePath,String name){
        // The native status code is returned unchanged; no Java code here checks it.
        return _nodeAdded(parentNodePath,name);
    }

    public static int nodeRemoved(String parentNodePath,String name){
        return _nodeRemoved(parentNodePath,name);
    }

    public static int nodeAttributesChanged(String parentNodePath){
        return _nodeAttributesChanged(parentNodePath);
    }

    public static int nodeMoved(String oldNodePath, String oldName, String newNodePath, String newName){
        return _nodeMoved(oldNodePath, oldName, newNodePath, newName);
    }

    public static int invalidateDirectory(String parentNode){
        return _invalidateDirectory(parentNode);
    }

}
