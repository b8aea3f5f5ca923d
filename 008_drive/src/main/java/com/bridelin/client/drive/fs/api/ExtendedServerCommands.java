package com.bridelin.client.drive.fs.api;

import java.util.List;

/**
 * Defines interface of extended server commands like tickets, links and versioning.
 * 
 */
public interface ExtendedServerCommands {
  /**
   * Validates if tickets are allowed on server
   * 
   * @return true if tickets are supported, false otherwise
   * @throws FsApiException communication exception
   */
  public boolean supportsTickets() throws FsApiException;

  /**
   * Validates if password protected tickets are allowed on server
   * 
   * @return true if password protected tickets are supported, false otherwise
   * @throws FsApiException communication exception
   */
  public boolean supportsPasswordProtectedTickets() throws FsApiException;

  /**
   * Creates ticket and returns ticket string
   * 
   * @param params TicketParams for ticket creation
   * @return ticket URL
   * @throws FsApiException communication exception
   */
  public String mkTicket(TicketParams params) throws FsApiException;

  /**
   * Returns Intellilink URL for a file on the server
   * 
   * @param remotePath remote path of file
   * @return URL
   * @throws FsApiException communication exception
   */
  public String getIntellilink(String remotePath) throws FsApiException;

  /**
   * Returns perimissionslink URL for a file on the server
   * 
   * @param remotePath remote path of file
   * @return URL
   * @throws FsApiException communication exception
   */
  public String getPerimissionsLink(String remotePath) throws FsApiException;

  /**
   * Returns true if Versioning is enabled on Server
   * 
   * @return true if versioning option is enabled on server; false otherwise
   * @throws FsApiException communication exception
   */
  public boolean supportsVersioning() throws FsApiException;

  /**
   * Returns true if Resource is versioned on server
   * 
   * @param path of resource to check
   * @return true if Resource is versioned on server
   * @throws FsApiException By Failure to perform request
   */
  public boolean isVersioned(String path) throws FsApiException;

  /**
   * Returns true if Resource is checked out on server
   * 
   * @param path of resource to check
   * @return true if Resource is checked out on server
   * @throws FsApiException Failure to perform request
   */
  public boolean isCheckedOut(String path) throws FsApiException;

  /**
   * Enables versioning on file
   * 
   * @param path of resource to enable versioning for
   * @throws FsApiException Failure to perform request
   */
  public void enableVersioning(String path) throws FsApiException;

  /**
   * Disables versioning on file
   * 
   * @param path of resource to disable versioning for
   * @throws FsApiException Failure to perform request
   */
  public void disableVersioning(String path) throws FsApiException;

  /**
   * Do a checkout of file
   * 
   * @param path of resource to checkout
   * @throws FsApiException Failure to perform request
   */
  public void checkOut(String path) throws FsApiException;

  /**
   * Do an UndoCheckout of file
   * 
   * @param path of resource to UndoCheckout
   * @throws FsApiException Failure to perform request
   */
  public void undoCheckOut(String path) throws FsApiException;

  /**
   * Do checkin of file
   * 
   * @param path of resource to checkin
   * @throws FsApiException Failure to perform request
   */
  public void checkIn(String path) throws FsApiException;

  /**
   * Gets the list of alternate versions
   * 
   * @param path of resource to get version list for
   * @return list of versions
   * @throws FsApiException Failure to perform request
   */
  public List<VersionResource> getVersionList(String path) throws FsApiException;

  /**
   * Saves a set of versions (set of files) to server after changing labels, deleting versions, ...
   * 
   * @param path of resource
   * @param versions modified list of versions
   * @param deletedversions deleted versions, item can be null, if not deleted
   * @param keepCheckedOut whether the file should stay checked out after the save
   * @throws FsApiException Failure to perform request
   */
  public void saveVersions(String path, List<VersionResource> versions, String[] deletedversions,
                           boolean keepCheckedOut) throws FsApiException;
}
