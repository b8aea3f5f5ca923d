package com.bridelin.client.mac.util;

/**
 * utility methods to handle kernel interface
 */
public class Ioctl
{
    static {
        // Loading in the static initializer makes the library available before any native method
        // runs; if it cannot be found, the class fails to initialize with UnsatisfiedLinkError.
        System.loadLibrary("macutl");
    }

    /**
     *  the worker functions to invoke the kernel extension
     */
    private static native int _nodeAdded(String parentNodePath, String fileName );
    private static native int _nodeRemoved(String parentNodePath, String fileName );
    private static native int _nodeAttributesChanged(String nodePath );
    private static native int _nodeMoved(String sourceParentNodePath, String destParentNodePath, String sourceFileName, String destFileName);
    private static native int _invalidateDirectory(String parentNodePath );

    /**
     * invoked when a new node is added to the virtual file system;
     * invalidates the parent directory
     *
     * @param parentNodePath path of the parent directory where the node was added
     * @param fileName name of the node that was added
     * @return result of invalidating the parent directory
     */
    public static int nodeAdded(String parentNodePath, String fileName )
    {

        // fileName is not passed on; the whole parent directory is invalidated instead.
        return _invalidateDirectory(parentNodePath );
    }

    /**
     * invoked when a node is removed from the virtual file system;
     * invalidates the parent directory
     *
     * @param parentNodePath path of the parent directory where the node was removed
     * @param fileName name of the node that was removed
     * @return result of invalidating the parent directory
     */
    public static int nodeRemoved(String parentNodePath, String fileName )
    {
        // As with nodeAdded, only the parent directory is invalidated.
        return _invalidateDirectory(parentNodePath );
    }

    /**
     * invoked when a node's attributes are changed in the virtual file system
     *
     * @param nodePath path of the node
     * @return result of the native call
     */
    public static int nodeAttributesChanged(String nodePath )
    {

        return _nodeAttributesChanged(nodePath );
    }

    /**
     * invoked when a node is moved within the virtual file system
     *
     * @param sourceParentNodePath path of the parent directory where the node was moved from
     * @param destParentNodePath path of the parent directory where the node was moved to
     * @param sourceFileName name of the node that was moved
     * @param destFileName new name of the node
     * @return always 0
     */
    public static int nodeMoved(String sourceParentNodePath, String destParentNodePath, String sourceFileName, String destFileName)
    {
        // invalidate source parent folder
        _invalidateDirectory(sourceParentNodePath );

        // invalidate dest parent folder
        if(sourceParentNodePath.compareToIgnoreCase(destParentNodePath) != 0)
            _invalidateDirectory(destParentNodePath );
        // Native results are discarded, so callers cannot detect a failed invalidation. A null
        // destination path throws NullPointerException after the source is already invalidated.
        // Paths differing only in case, such as "/Docs" and "/docs", count as one folder and are
        // invalidated once.
        return 0;
    }

    /**
     * invalidates a directory in the virtual file system
     *
     * @param parentNodePath path of the directory to invalidate
     * @return result of the native call
     */
    public static int invalidateDirectory(String parentNodePath )
    {


        return _invalidateDirectory(parentNodePath );
    }
}
