package com.bridelin.client.drive.fs.api;

import com.bridelin.client.drive.remoteprotocol.LockInfo;
import com.bridelin.client.drive.remoteprotocol.RemoteAttribute;

import java.util.Date;

/**
 * Defines common interface for node as base element for File, Folder, Link, ....
 * 
 * 
 */
public interface Node {
  /**
   * Custom type of nodes
   * 
   * 
   */
  enum Type {
    /**
     * Kind of node, matching the Directory, File and Link subinterfaces, so callers can switch on
     * getType instead of testing instanceof.
     */
    FILE, DIRECTORY, LINK
  }

  /**
   * Canned types of open modes for node
   * 
   * 
   */
  enum OpenMode {
    /**
     * Both open and close take a mode, so pair each close with the mode its open used.
     */
    READ, WRITE, READWRITE
  }

  /**
   * Custom attribute structure
   * 
   * 
   */
  class Attribute {
    /**
     * The name is fixed at construction; only the value can be replaced.
     */
    private String name;
    /**
     * Raw bytes with no encoding applied. The array is stored and returned as is, so changes made
     * by either side show through.
     */
    private byte[] value;

    /**
     * Constructor
     * 
     * @param name name of attribute
     * @param value byte representation of value
     */
    public Attribute(String name, byte[] value) {
      // Nothing is checked, so a null name or value is stored unchanged.
      this.name = name;
      this.value = value;
    }

    /**
     * Gets the value of this attribute.
     * 
     * @return attribute value
     */
    public byte[] getValue() {
      return value;
    }

    /**
     * Sets the value of this attribute.
     * 
     * @param value new attribute value
     */
    public void setValue(byte[] value) {
      // Replaces the array reference; the name stays the same.
      this.value = value;
    }

    /**
     * Gets name of attribute.
     * 
     * @return attribute name
     */
    public String getName() {
      return name;
    }
  }

  /**
   * Gets current stated whether node is locked or not
   * 
   * @return true when node is locked
   */
  public boolean isLocked();

  /**
   * Gets name of node.
   * 
   * @return name of node
   */
  public String getName();

  /**
   * Gets id of node.
   * 
   * @return node id
   */
  public long getId();

  /**
   * Gets type of node.
   * 
   * @return node type
   */
  public Type getType();

  /**
   * Gets parent node of this node.
   * 
   * @return parent node
   */
  public Node getParentNode();

  /**
   * Stores attribute with given name and value of node.
   * 
   * @param ctx context instance
   * @param name name of attribute
   * @param value bye representation of value
   */
  public void setAttribute(FsContext ctx, String name, byte[] value);

  /**
   * Gets attribute with given name and its value.
   * 
   * @param ctx context instance
   * @param name name of attribute
   * @return attribute instance
   */
  public Attribute getAttribute(FsContext ctx, String name);

  /**
   * Removes attribute with given name and its value.
   * 
   * @param ctx context instance
   * @param name name of attribute
   */
  public void removeAttribute(FsContext ctx, String name);

  /**
   * Lists all attributes
   * 
   * @param ctx context instance
   * @return attribute array
   */
  public Attribute[] listAttributes(FsContext ctx);

  /**
   * Opens the node with given open mode
   *
   * @param ctx context instance
   * @param mode access mode
   * @throws FsApiException exception during open
   */
  public void open(FsContext ctx, OpenMode mode)
      throws FsApiException;

  /**
   * Closes the node with given open mode
   *
   * @param ctx context instance
   * @param mode access mode
   * @throws FsApiException exception during close
   */
  public void close(FsContext ctx, OpenMode mode)
      throws FsApiException;

  /**
   * Gets size of node (either directory or file)
   * 
   * @return size of node
   * @throws FsApiException throws exception
   */
  public long getSize() throws FsApiException;

  /**
   * Sets a create date of node
   * 
   * @param ctx context instance
   * @param createDate requested create date.
   * @throws FsApiException throws exception
   */
  public void setCreateDate(FsContext ctx, Date createDate) throws FsApiException;

  /**
   * Sets a modify date of node
   * 
   * @param ctx context instance
   * @param modifyDate requested modify date.
   * @throws FsApiException throws exception
   */
  public void setLastModifiedDate(FsContext ctx, Date modifyDate) throws FsApiException;

  /**
   * Sets a access date of node
   * 
   * @param ctx context instance
   * @param accessDate requested access date.
   * @throws FsApiException throws exception
   */
  public void setLastAccessDate(FsContext ctx, Date accessDate) throws FsApiException;

  /**
   * Gets a create date of node
   * 
   * @return create date.
   * @throws FsApiException throws exception
   */
  public Date getCreateDate() throws FsApiException;

  /**
   * Gets a modify date of node
   * 
   * @return modification date.
   * @throws FsApiException throws exception
   */
  public Date getLastModifiedDate() throws FsApiException;

  /**
   * Gets a access date of node
   * 
   * @return access date.
   * @throws FsApiException throws exception
   */
  public Date getLastAccessDate() throws FsApiException;

  /**
   * Deletes this node.
   * 
   * @param ctx context instance
   * @throws FsApiException throws exception
   */
  public void delete(FsContext ctx) throws FsApiException;

  /**
   * Renames this node in parent or moves it to new parent.
   * 
   * @param ctx context instance
   * @param newParent new parent node
   * @param newName new name
   * @param overwrite if true, then new node will be overwriten
   * @throws FsApiException throws exception
   */
  public void rename(FsContext ctx, Directory newParent, String newName, boolean overwrite)
      throws FsApiException;

  /**
   * Copies this node to a new parent with a new name.
   * 
   * @param ctx context instance
   * @param newParent new parent node
   * @param newName new name
   * @param overwrite if true, then new node will be overwriten
   * @throws FsApiException throws exception
   */
  public void copy(FsContext ctx, Directory newParent, String newName, boolean overwrite)
      throws FsApiException;

  /**
   * Ensures all data of node are flushed from cache.
   * 
   * @param ctx context instance
   * @throws FsApiException throws exception
   */
  public void flush(FsContext ctx) throws FsApiException;

  /**
   * Mkaes this node local.
   * 
   * @param value if true, then node will be local, false otherwise
   * @param ctx context instance
   * @throws FsApiException throws exception
   */
  public void setLocal(boolean value, FsContext ctx) throws FsApiException;

  /**
   * Mkaes this node local.
   * 
   * @param value if true, then node will be local, false otherwise
   * @param ctx context instance
   * @param recursive when true, then all children will become local too
   * @throws FsApiException throws exception
   */
  public void setLocal(boolean value, FsContext ctx, boolean recursive) throws FsApiException;

  /**
   * Determines if this file can be modified without network access, or if it has a local copy
   * 
   * @return true, if local, false otherwise
   */
  public boolean isLocal();

  /**
   * Checks whether this node has been just recently created
   * 
   * @return true, if recently created, false otherwise
   */
  public boolean isNewlyCreated();

  /**
   * Gets lock info of the node.
   * 
   * @return lock info
   */
  public LockInfo getLockInfo();

  /**
   * Sets lock on node.
   * 
   * @param ctx context instance
   * @param timeout lock timeout
   * @throws FsApiException throws exception
   */
  public void lockManually(FsContext ctx, long timeout) throws FsApiException;

  /**
   * Unsets lock on node.
   * 
   * @param ctx context instance
   * @throws FsApiException throws exception
   */
  public void unlockManually(FsContext ctx) throws FsApiException;

  /**
   * Returns path to the node within the volume.
   * 
   * @return node path
   */
  public String getPath();

  /**
   * Returns path to the node depending on names within the specified volume (e.g. /Folder/Subfolder/File)
   * 
   * @param volume affecting volume
   * @return node path
   */
  public String getPath(Volume volume);

  /**
   * Determines if the node is read-only.
   * 
   * @param ctx context instance
   * @return true if node is read-only, false otherwise
   */
  public boolean isReadOnly(FsContext ctx);

  /**
   * Gets all the FS needed node attributes at once.
   * 
   * @param ctx context instance
   * @return all possible attributes at once.
   * @throws FsApiException throws exception
   */
  public NodeFsAttributes getFsAttributes(FsContext ctx) throws FsApiException;

  /**
   * Modifies remote attributes on server.
   * 
   * @param ctx context instance
   * @param attribs list of attributes to be modified
   * @throws FsApiException throws exception
   */
  public void modifyRemoteAttributes(FsContext ctx, RemoteAttribute[] attribs) throws FsApiException;

  /**
   * Validates that given attribute can be stored/modified/deleted on this node.
   * 
   * @param attrib attribute to validate
   * @return true, when attribute can be stored on its server, otherwise false
   */
  public boolean validateRemoteAttribute(RemoteAttribute attrib);

  /**
   * Gets all ensured attributes of node on server.
   * 
   * @param ctx context instance
   * @return array of remote attributes
   * @throws FsApiException throws exception
   */
  public RemoteAttribute[] getRemoteAttributes(FsContext ctx) throws FsApiException;

  /**
   * Gets URL for this node.
   * 
   * @return node URL
   */
  public String getUrl();

  /**
   * Determines if the active volume of this node is available on the remote server or can be worked with locally only.
   * 
   * @return true, if available remotely, false otherwise
   */
  public boolean isAvailableRemotely();

}
