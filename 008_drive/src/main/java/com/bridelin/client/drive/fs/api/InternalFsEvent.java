package com.bridelin.client.drive.fs.api;

/**
 * Represents common info about event which is fired from FsApi /or its parts/. Usually this kind of events contains
 * progress info about on-going file operations (for instance download/upload).
 * 
 */
public interface InternalFsEvent {
  // event overall status

  /** Event for upload is enqueue to the upload pool */
  public static final int STATUS_ENQUEUED = 1;

  /** Event for upload is started */
  public static final int STATUS_STARTED = 2;

  /** Event for upload is in progress */
  public static final int STATUS_PROGRESS = 3;

  /** Event for upload finished successfully */
  public static final int STATUS_FINISHED_SUCCESS = 4;

  /** Event for upload is failed with FsApiException */
  public static final int STATUS_FINISHED_FAILED = 5;

  /** Event for upload has not been completed because user aborted the upload */
  public static final int STATUS_FINISHED_ABORTED = 7;

  /** Event for upload has error - MultiFsApiException e.g. in multiple file manipulation */
  public static final int STATUS_FINISHED_ERROR = 8;

  /** Event for which FsApiException has been thrown with class AccessViolationException */
  public static final int STATUS_FINISHED_CONFLICT_ACCESS = 10;

  /** Event for which FsApiException has been thrown with class NewerFileExistsException */
  public static final int STATUS_FINISHED_CONFLICT_CONTENT = 11;

  /** Event for which FsApiException has been thrown with class PreconditionFailedException */
  public static final int STATUS_FINISHED_PRECONDITION_FAILED = 12;

  /** Event for which FsApiException has been thrown with class InsufficientStorageFsApiException */
  public static final int STATUS_FINISHED_INSUFFICIENT_STORAGE = 13;

  /** Event for which FsApiException has been thrown with class MultiFsApiException e.g. on multiple file manipulation */
  public static final int STATUS_FINISHED_MULTIPLE_FAILED = 14;

  /** Event for which FsApiException has been thrown with class ForbiddenException */
  public static final int STATUS_FINISHED_FORBIDDEN = 15;

  /** Event for which FsApiException has been thrown with class ResourceLockedException */
  public static final int STATUS_FINISHED_RESOURCE_LOCKED = 16;

  /** Event for which the resource was not found */
  public static final int STATUS_FINISHED_NOT_FOUND = 17;

  /** Event for which FsApiException has been FinishedTimeoutExpiredException */
  public static final int STATUS_FINISHED_TIMEOUT_EXPIRED = 18;

  /** Unknown status for event */
  public static final int STATUS_UNKNOWN = 9999;

  // event type

  /** Event for file upload */
  public static final int TYPE_UPLOAD = 1;

  /** Event for file download */
  public static final int TYPE_DOWNLOAD = 2;

  /** Event for getting file attributes */
  public static final int TYPE_GETATTR = 3;

  /** Event for setting file attributes */
  public static final int TYPE_SETATTR = 4;

  /** Event for getting list of files and folders */
  public static final int TYPE_DIRLIST = 5;

  /** Event for moving file or folder */
  public static final int TYPE_MOVE = 6;

  /** Event for deleting file or folder */
  public static final int TYPE_DELETE = 7;

  /** Event for copying file or folder */
  public static final int TYPE_COPY = 8;

  /** Event for locking document online */
  public static final int TYPE_LOCK = 9;

  /** Event for unlocking document online */
  public static final int TYPE_UNLOCK = 10;

  /** Event for making folder online */
  public static final int TYPE_MKDIR = 11;

  /**
   * Ticket creation, as done by ExtendedServerCommands.mkTicket. Type codes reuse the numbers of
   * status codes, so read a value only through getType or getStatus.
   */
  public static final int TYPE_MKTICKET = 12;

  /**
   * Looking up an Intellilink URL for a remote file, as ExtendedServerCommands.getIntellilink
   * does.
   */
  public static final int TYPE_GETINTELLILINK = 13;

  /**
   * Turning on versioning for one resource; pairs with the disable type below.
   */
  public static final int TYPE_ENABLEVERSIONING = 14;

  /**
   * Turning off versioning for one resource.
   */
  public static final int TYPE_DISABLEVERSIONING = 15;

  /**
   * Checking out a versioned file, which is later ended by either check-in or undo check-out.
   */
  public static final int TYPE_CHECKOUT = 16;

  /**
   * Checking in a file that was previously checked out.
   */
  public static final int TYPE_CHECKIN = 17;

  /**
   * Cancelling a check-out.
   */
  public static final int TYPE_UNDOCHECKOUT = 18;

  /**
   * Fetching the list of versions of a resource, as getVersionList returns.
   */
  public static final int TYPE_GETVERSIONLIST = 19;

  /**
   * Fetching one version of a resource.
   */
  public static final int TYPE_GETVERSION = 20;

  /**
   * Refreshing extended lock information of a node. Each type value must stay unique within this
   * group so listeners can tell operations apart.
   */
  public static final int TYPE_UPDATE_LOCK_EXTENDED_INFO = 21;

  /** Unknown type of event */
  public static final int TYPE_UNKNOWN = 9999;

  // the defaul maximal count of sub-events
  public static final int MAX_SUB_EVENTS = 100;

  /** Returns how many entries (files, folders, ...) has been already processed */
  public long getProgress();

  /** Return total entries (files, folders, ...) which should be processed */
  public long getTotal();

  /** Returns actual status of corresponding event */
  public int getStatus();

  /** Returns type value of this event */
  public int getType();

  /** Gets access to volume of this event. */
  public Volume getVolume();

  /** Gets access to FsContext instance for this event. */
  public FsContext getFsContext();

  /** In case of single file operation, this represents file name of source node */
  public String getSourceNodeName();

  /** In case of single file operation, this represents file name of destination node */
  public String getDestinationNodeName();

  /** In case of single file operation, this represents path of source node */
  public String getSourceNodePath();

  /** In case of single file operation, this represents path of destination node */
  public String getDestinationNodePath();

  /** In case of single file operation, this represents last modification date of source node */
  public long getSourceLastModifyDate();

  /** In case of single file operation, this represents last modification date of destination node */
  public long getDestionationLastModifyDate();

  /** In case, that this operation is related to case of single file operation, this represents the ID of node. */
  public long getId();

  /** Gets description of error ( it is null if there is no error ) */
  public String getError();

  /** Indicates whether or not putting this operation on abort is possible. */
  public boolean isAbortEnabled();

  /** Indicates whether or not unsuccessfully finished operation could be retried. */
  public boolean isRetryEnabled();

  /** Indicates whether or not to allow user to save with a new name or directory */
  public boolean isSaveAsEnabled();

  /** Indicates whether or not removing this event can take place. */
  public boolean isDiscardEnabled();

  /** Indicates whether or not put this event in the overwrite mode when this event uploads/downloads a file */
  public boolean isOverwriteEnabled();

  /** Aborts this event. Take note, that some events may not know how to do this -> it really depends on each event. */
  public void abort();

  /** Tries to do the event again. */
  public boolean retry();

  /**
   * Tries to overwrite the item again. NOTE that isOverwriteEnabled() should be called before.
   */
  public boolean overwrite();

  /** Tries to do the event again but to a new destination. */
  public boolean saveAs(String newDestination);

  /** delete event to stop the operation */
  public void discard();

  /** Cancels this event. */
  public void cancel();

  /** Returns array of sub-events associated with this event. */
  public InternalFsSubEvent[] subEvents();

  /** Indicates whether or not event has been finished successfully or not. */
  public boolean finishedSuccessfully();

  /** Indicates whether or not event has been finished with an error */
  public boolean finishedWithError();

  /** Indicates whether or not event can be resolved */
  public boolean isResolvable();

  /** Indicates whether or not event has been finished */
  public boolean isFinished();

  /** Gets server response text */
  public String getServerResponse();

  /** Gets server response text mime type */
  public String getServerResponseMineType();

  /** Is performed or was performed synchronously? */
  public boolean isPerformedSynchronously();
}
