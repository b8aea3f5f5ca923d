/*
 * Translates file-system event type and status codes into display values: a Resources.StringId for
 * the status monitor, an icon color name, a log message template and a short status word, each
 * held in a static map keyed by the code. The maps are filled once in the static block, and the
 * public methods only read them. logMessage combines all of this with the event's id, volume,
 * paths and size into one log line; the other two methods are single lookups.
 */
package com.bridelin.client.drive.gui.statusmonitor;

import com.bridelin.client.drive.fs.api.InternalFsEvent;
import com.bridelin.client.drive.gui.resources.Resources;
import com.bridelin.client.drive.service.volumemanager.events.FsEvent;

import java.util.HashMap;

/**
 * This class translate FsEvent values to Strings, icons and etc...
 *
 */
public class EventTranslator {
    /**
     * Type code to the string id shown in the status monitor; read only by
     * statusMonitorMessageFormatString.
     */
    private static HashMap<Integer, Resources.StringId> EVENT_TYPE = new HashMap<Integer, Resources.StringId>();
    /**
     * Status code to an icon color name: green for success, blue for started or in progress,
     * yellow for enqueued, gray for aborted, conflicts and unknown, red for the other failures.
     */
    private static HashMap<Integer, String> EVENT_STATUS_ICON = new HashMap<Integer, String>();
    /**
     * Type code to a String.format template; moves, copies and version retrieval take two %s
     * (source, then destination), the rest take one.
     */
    private static HashMap<Integer, String> EVENT_LOG_MESSAGE = new HashMap<Integer, String>();
    /**
     * Status code to the word appended after " ... " in logMessage; a new status needs an entry
     * here and in EVENT_STATUS_ICON, or both lookups give null.
     */
    private static HashMap<Integer, String> EVENT_LOG_STATUS = new HashMap<Integer, String>();

    static {
        // Each type listed here should also get a template in EVENT_LOG_MESSAGE, so the status
        // monitor and the log cover the same set of types.
        EVENT_TYPE.put(InternalFsEvent.TYPE_UPLOAD, Resources.StringId.actUploading);
        EVENT_TYPE.put(InternalFsEvent.TYPE_DOWNLOAD, Resources.StringId.actDownloading);
        EVENT_TYPE.put(InternalFsEvent.TYPE_GETATTR, Resources.StringId.actGettingAttributes);
        EVENT_TYPE.put(InternalFsEvent.TYPE_SETATTR, Resources.StringId.actSettingAttributes);
        EVENT_TYPE.put(InternalFsEvent.TYPE_DIRLIST, Resources.StringId.actDirlist);
        EVENT_TYPE.put(InternalFsEvent.TYPE_MOVE, Resources.StringId.actMoving);
        EVENT_TYPE.put(InternalFsEvent.TYPE_DELETE, Resources.StringId.actRemoving);
        EVENT_TYPE.put(InternalFsEvent.TYPE_COPY, Resources.StringId.actCopying);
        EVENT_TYPE.put(InternalFsEvent.TYPE_LOCK, Resources.StringId.actLocking);
        EVENT_TYPE.put(InternalFsEvent.TYPE_UNLOCK, Resources.StringId.actUnlocking);
        EVENT_TYPE.put(InternalFsEvent.TYPE_MKDIR, Resources.StringId.actMakingDirectory);
        EVENT_TYPE.put(InternalFsEvent.TYPE_MKTICKET, Resources.StringId.actMakingTicket);
        EVENT_TYPE.put(InternalFsEvent.TYPE_GETINTELLILINK, Resources.StringId.actGettingIntellilink);
        EVENT_TYPE.put(InternalFsEvent.TYPE_ENABLEVERSIONING, Resources.StringId.actEnablingVersioning);
        EVENT_TYPE.put(InternalFsEvent.TYPE_DISABLEVERSIONING, Resources.StringId.actDisablingVersioning);
        EVENT_TYPE.put(InternalFsEvent.TYPE_CHECKOUT, Resources.StringId.actCheckingOut);
        EVENT_TYPE.put(InternalFsEvent.TYPE_CHECKIN, Resources.StringId.actCheckingIn);
        EVENT_TYPE.put(InternalFsEvent.TYPE_UNDOCHECKOUT, Resources.StringId.actUndoingCheckOut);
        EVENT_TYPE.put(InternalFsEvent.TYPE_GETVERSIONLIST, Resources.StringId.actGettingVersionList);
        EVENT_TYPE.put(InternalFsEvent.TYPE_GETVERSION, Resources.StringId.actGettingVersion);
        EVENT_TYPE.put(InternalFsEvent.TYPE_UPDATE_LOCK_EXTENDED_INFO, Resources.StringId.actGettingLockExtendedInformation);
        // The literal key 9998 has no named constant here; its template entry below must use the
        // same literal for logMessage to find it.
        EVENT_TYPE.put(9998, Resources.StringId.actConnecting);
        
        // Several statuses share a color, so the icon alone does not tell, for example, an access
        // conflict from an abort.
        EVENT_STATUS_ICON.put(InternalFsEvent.STATUS_FINISHED_SUCCESS, "green");
        EVENT_STATUS_ICON.put(InternalFsEvent.STATUS_STARTED, "blue");
        EVENT_STATUS_ICON.put(InternalFsEvent.STATUS_PROGRESS, "blue");
        EVENT_STATUS_ICON.put(InternalFsEvent.STATUS_FINISHED_ABORTED, "gray");
        EVENT_STATUS_ICON.put(InternalFsEvent.STATUS_FINISHED_CONFLICT_ACCESS, "gray");
        EVENT_STATUS_ICON.put(InternalFsEvent.STATUS_FINISHED_CONFLICT_CONTENT, "gray");
        EVENT_STATUS_ICON.put(InternalFsEvent.STATUS_ENQUEUED, "yellow");
        EVENT_STATUS_ICON.put(InternalFsEvent.STATUS_FINISHED_FAILED, "red");
        EVENT_STATUS_ICON.put(InternalFsEvent.STATUS_FINISHED_ERROR, "red");
        EVENT_STATUS_ICON.put(InternalFsEvent.STATUS_FINISHED_PRECONDITION_FAILED, "red");
        EVENT_STATUS_ICON.put(InternalFsEvent.STATUS_FINISHED_INSUFFICIENT_STORAGE, "red");
        EVENT_STATUS_ICON.put(InternalFsEvent.STATUS_FINISHED_MULTIPLE_FAILED, "red");
        EVENT_STATUS_ICON.put(InternalFsEvent.STATUS_FINISHED_FORBIDDEN, "red");
        EVENT_STATUS_ICON.put(InternalFsEvent.STATUS_FINISHED_RESOURCE_LOCKED, "red");
        EVENT_STATUS_ICON.put(InternalFsEvent.STATUS_FINISHED_NOT_FOUND, "red");
        EVENT_STATUS_ICON.put(InternalFsEvent.STATUS_FINISHED_TIMEOUT_EXPIRED, "red");
        EVENT_STATUS_ICON.put(InternalFsEvent.STATUS_UNKNOWN, "gray");

        // logMessage always passes both the source and destination paths; String.format ignores
        // arguments beyond those the template uses, so the one-%s templates take the source path
        // only.
        EVENT_LOG_MESSAGE.put(InternalFsEvent.TYPE_UPLOAD, "Storing \"%s\"");
        EVENT_LOG_MESSAGE.put(InternalFsEvent.TYPE_DOWNLOAD, "Retrieving \"%s\"");
        EVENT_LOG_MESSAGE.put(InternalFsEvent.TYPE_GETATTR, "Getting attributes of \"%s\"");
        EVENT_LOG_MESSAGE.put(InternalFsEvent.TYPE_SETATTR, "Setting attributes of \"%s\"");
        EVENT_LOG_MESSAGE.put(InternalFsEvent.TYPE_DIRLIST, "Retrieving contents of \"%s\"");
        EVENT_LOG_MESSAGE.put(InternalFsEvent.TYPE_MOVE, "Moving \"%s\" to \"%s\"");
        EVENT_LOG_MESSAGE.put(InternalFsEvent.TYPE_DELETE, "Removing of \"%s\"");
        EVENT_LOG_MESSAGE.put(InternalFsEvent.TYPE_COPY, "Copying \"%s\" to \"%s\"");
        EVENT_LOG_MESSAGE.put(InternalFsEvent.TYPE_LOCK, "Locking \"%s\"");
        EVENT_LOG_MESSAGE.put(InternalFsEvent.TYPE_UNLOCK, "Unlocking \"%s\"");
        EVENT_LOG_MESSAGE.put(InternalFsEvent.TYPE_MKDIR, "Making directory \"%s\"");
        EVENT_LOG_MESSAGE.put(InternalFsEvent.TYPE_MKTICKET, "Making ticket \"%s\"");
        EVENT_LOG_MESSAGE.put(InternalFsEvent.TYPE_GETINTELLILINK, "Getting intellilink \"%s\"");
        EVENT_LOG_MESSAGE.put(InternalFsEvent.TYPE_ENABLEVERSIONING, "Enabling versioning \"%s\"");
        EVENT_LOG_MESSAGE.put(InternalFsEvent.TYPE_DISABLEVERSIONING, "Disabling versioning \"%s\"");
        EVENT_LOG_MESSAGE.put(InternalFsEvent.TYPE_CHECKOUT, "Checking out \"%s\"");
        EVENT_LOG_MESSAGE.put(InternalFsEvent.TYPE_CHECKIN, "Checking in \"%s\"");
        EVENT_LOG_MESSAGE.put(InternalFsEvent.TYPE_UNDOCHECKOUT, "Undoing check out \"%s\"");
        EVENT_LOG_MESSAGE.put(InternalFsEvent.TYPE_GETVERSIONLIST, "Listing versions \"%s\"");
        EVENT_LOG_MESSAGE.put(InternalFsEvent.TYPE_GETVERSION, "Retrieving version of \"%s\" to \"%s\"");
        EVENT_LOG_MESSAGE.put(InternalFsEvent.TYPE_UPDATE_LOCK_EXTENDED_INFO, "Getting lock information for \"%s\"");
        // Matches the literal 9998 key in EVENT_TYPE.
        EVENT_LOG_MESSAGE.put(9998, "Autoconect after startup \"%s\"");

        // Success prints as "OK"; all the other words describe the state or the failure kind.
        EVENT_LOG_STATUS.put(InternalFsEvent.STATUS_FINISHED_SUCCESS, "OK");
        EVENT_LOG_STATUS.put(InternalFsEvent.STATUS_STARTED, "started");
        EVENT_LOG_STATUS.put(InternalFsEvent.STATUS_PROGRESS, "in progress");
        EVENT_LOG_STATUS.put(InternalFsEvent.STATUS_FINISHED_ABORTED, "aborted");
        EVENT_LOG_STATUS.put(InternalFsEvent.STATUS_FINISHED_CONFLICT_ACCESS, "conflict access");
        EVENT_LOG_STATUS.put(InternalFsEvent.STATUS_FINISHED_CONFLICT_CONTENT, "conflict content");
        EVENT_LOG_STATUS.put(InternalFsEvent.STATUS_ENQUEUED, "enqueued");
        EVENT_LOG_STATUS.put(InternalFsEvent.STATUS_FINISHED_FAILED, "failed");
        EVENT_LOG_STATUS.put(InternalFsEvent.STATUS_FINISHED_ERROR, "error");
        EVENT_LOG_STATUS.put(InternalFsEvent.STATUS_FINISHED_PRECONDITION_FAILED, "precondition failed");
        EVENT_LOG_STATUS.put(InternalFsEvent.STATUS_FINISHED_INSUFFICIENT_STORAGE, "insufficient storage");
        EVENT_LOG_STATUS.put(InternalFsEvent.STATUS_FINISHED_MULTIPLE_FAILED, "Multile errors");
        EVENT_LOG_STATUS.put(InternalFsEvent.STATUS_FINISHED_FORBIDDEN, "Forbidden");
        EVENT_LOG_STATUS.put(InternalFsEvent.STATUS_FINISHED_RESOURCE_LOCKED, "Resource Locked");
        EVENT_LOG_STATUS.put(InternalFsEvent.STATUS_FINISHED_NOT_FOUND, "Resource not found");
        EVENT_LOG_STATUS.put(InternalFsEvent.STATUS_FINISHED_TIMEOUT_EXPIRED, "Timeout expired");
        EVENT_LOG_STATUS.put(InternalFsEvent.STATUS_UNKNOWN, "???");
    }

    /**
     * HashMap.get returns null for a type with no entry, so callers get null rather than a default
     * string id.
     */
    public static Resources.StringId statusMonitorMessageFormatString(FsEvent event) {
        return EVENT_TYPE.get(event.getType());
    }

    /**
     * Returns null for a status with no entry in EVENT_STATUS_ICON.
     */
    public static String statusMonitorIconName(FsEvent event) {
        return EVENT_STATUS_ICON.get(event.getStatus());
    }

    /**
     * Builds "id [volume]: message[ (size)] ... status"; e.g. id 42, volume "Home", a move from
     * "/a" to "/b", total -1 and a success status give 0042 Home: Moving "/a" to "/b" ... OK.
     */
    public static String logMessage(FsEvent event) {
        StringBuilder outputString = new StringBuilder();
        String volumeName = event.getVolumeName();
        
        // %04d pads the id to at least four digits, e.g. 7 becomes "0007"; larger ids print in
        // full.
        outputString.append(String.format("%04d", event.getId()));
        
        // Both a null and an empty volume name leave the volume out, with no extra space.
        if (volumeName != null && !volumeName.equals("")) {
            outputString.append(" " + volumeName);
        }
        
        // The ": " separator is joined to the template before formatting, so it is copied to the
        // output unchanged.
        outputString.append(String.format(": " + 
                                          EVENT_LOG_MESSAGE.get(event.getType()),
                                          event.getSourceNodePath(),
                                          event.getDestinationNodePath()));
        // A total of -1 leaves the size part out; any other value is shown through SizeUnit in
        // parentheses.
        if(event.getTotal() != -1) {
            outputString.append(" (" + new SizeUnit(event.getTotal()).toString() + ")");
        }
        
        // The status word comes from EVENT_LOG_STATUS, looked up by the event's status code.
        outputString.append(String.format(" ... %s", EVENT_LOG_STATUS.get(event.getStatus())));

        return outputString.toString();
    }
}
