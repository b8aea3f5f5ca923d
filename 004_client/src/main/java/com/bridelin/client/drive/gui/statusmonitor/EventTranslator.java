package com.bridelin.client.drive.gui.statusmonitor;

import com.bridelin.client.drive.gui.resources.Resources;
import com.bridelin.client.drive.service.volumemanager.events.FsEvent;

import java.util.HashMap;

/**
 * This class translate FsEvent values to Strings, icons and etc...
 *
 */
public class EventTranslator {
    /**
     * EVENT_TYPE and EVENT_LOG_MESSAGE are keyed by FsEvent type, and EVENT_STATUS_ICON and
     * EVENT_LOG_STATUS by FsEvent status. The two code sets are unrelated, so 4 means setting
     * attributes as a type but OK as a status.
     */
    private static HashMap<Integer, Resources.StringId> EVENT_TYPE = new HashMap<Integer, Resources.StringId>();
    private static HashMap<Integer, String> EVENT_STATUS_ICON = new HashMap<Integer, String>();
    private static HashMap<Integer, String> EVENT_LOG_MESSAGE = new HashMap<Integer, String>();
    private static HashMap<Integer, String> EVENT_LOG_STATUS = new HashMap<Integer, String>();

    static {
        EVENT_TYPE.put(1, Resources.StringId.actUploading);
        EVENT_TYPE.put(2, Resources.StringId.actDownloading);
        EVENT_TYPE.put(3, Resources.StringId.actGettingAttributes);
        EVENT_TYPE.put(4, Resources.StringId.actSettingAttributes);
        EVENT_TYPE.put(5, Resources.StringId.actDirlist);
        EVENT_TYPE.put(6, Resources.StringId.actMoving);
        EVENT_TYPE.put(7, Resources.StringId.actRemoving);
        EVENT_TYPE.put(8, Resources.StringId.actCopying);
        EVENT_TYPE.put(9, Resources.StringId.actLocking);
        EVENT_TYPE.put(10, Resources.StringId.actUnlocking);
        EVENT_TYPE.put(11, Resources.StringId.actMakingDirectory);
        EVENT_TYPE.put(12, Resources.StringId.actMakingTicket);
        EVENT_TYPE.put(13, Resources.StringId.actGettingIntellilink);
        EVENT_TYPE.put(14, Resources.StringId.actEnablingVersioning);
        EVENT_TYPE.put(15, Resources.StringId.actDisablingVersioning);
        EVENT_TYPE.put(16, Resources.StringId.actCheckingOut);
        EVENT_TYPE.put(17, Resources.StringId.actCheckingIn);
        EVENT_TYPE.put(18, Resources.StringId.actUndoingCheckOut);
        EVENT_TYPE.put(19, Resources.StringId.actGettingVersionList);
        EVENT_TYPE.put(20, Resources.StringId.actGettingVersion);
        EVENT_TYPE.put(21, Resources.StringId.actGettingLockExtendedInformation);
        EVENT_TYPE.put(9998, Resources.StringId.actConnecting);
        
        // Keep these keys in step with EVENT_LOG_STATUS; a status missing here gives a null icon
        // name.
        EVENT_STATUS_ICON.put(4, "green");
        EVENT_STATUS_ICON.put(2, "blue");
        EVENT_STATUS_ICON.put(3, "blue");
        EVENT_STATUS_ICON.put(7, "gray");
        EVENT_STATUS_ICON.put(10, "gray");
        EVENT_STATUS_ICON.put(11, "gray");
        EVENT_STATUS_ICON.put(1, "yellow");
        EVENT_STATUS_ICON.put(5, "red");
        EVENT_STATUS_ICON.put(8, "red");
        EVENT_STATUS_ICON.put(12, "red");
        EVENT_STATUS_ICON.put(13, "red");
        EVENT_STATUS_ICON.put(14, "red");
        EVENT_STATUS_ICON.put(15, "red");
        EVENT_STATUS_ICON.put(16, "red");
        EVENT_STATUS_ICON.put(17, "red");
        EVENT_STATUS_ICON.put(18, "red");
        EVENT_STATUS_ICON.put(9999, "gray");

        // Each template has one or two %s; both paths are always supplied, and String.format
        // ignores the surplus one.
        EVENT_LOG_MESSAGE.put(1, "Storing \"%s\"");
        EVENT_LOG_MESSAGE.put(2, "Retrieving \"%s\"");
        EVENT_LOG_MESSAGE.put(3, "Getting attributes of \"%s\"");
        EVENT_LOG_MESSAGE.put(4, "Setting attributes of \"%s\"");
        EVENT_LOG_MESSAGE.put(5, "Retrieving contents of \"%s\"");
        EVENT_LOG_MESSAGE.put(6, "Moving \"%s\" to \"%s\"");
        EVENT_LOG_MESSAGE.put(7, "Removing of \"%s\"");
        EVENT_LOG_MESSAGE.put(8, "Copying \"%s\" to \"%s\"");
        EVENT_LOG_MESSAGE.put(9, "Locking \"%s\"");
        EVENT_LOG_MESSAGE.put(10, "Unlocking \"%s\"");
        EVENT_LOG_MESSAGE.put(11, "Making directory \"%s\"");
        EVENT_LOG_MESSAGE.put(12, "Making ticket \"%s\"");
        EVENT_LOG_MESSAGE.put(13, "Getting intellilink \"%s\"");
        EVENT_LOG_MESSAGE.put(14, "Enabling versioning \"%s\"");
        EVENT_LOG_MESSAGE.put(15, "Disabling versioning \"%s\"");
        EVENT_LOG_MESSAGE.put(16, "Checking out \"%s\"");
        EVENT_LOG_MESSAGE.put(17, "Checking in \"%s\"");
        EVENT_LOG_MESSAGE.put(18, "Undoing check out \"%s\"");
        EVENT_LOG_MESSAGE.put(19, "Listing versions \"%s\"");
        EVENT_LOG_MESSAGE.put(20, "Retrieving version of \"%s\" to \"%s\"");
        EVENT_LOG_MESSAGE.put(21, "Getting lock information for \"%s\"");
        EVENT_LOG_MESSAGE.put(9998, "Autoconect after startup \"%s\"");

        EVENT_LOG_STATUS.put(4, "OK");
        EVENT_LOG_STATUS.put(2, "started");
        EVENT_LOG_STATUS.put(3, "in progress");
        EVENT_LOG_STATUS.put(7, "aborted");
        EVENT_LOG_STATUS.put(10, "conflict access");
        EVENT_LOG_STATUS.put(11, "conflict content");
        EVENT_LOG_STATUS.put(1, "enqueued");
        EVENT_LOG_STATUS.put(5, "failed");
        EVENT_LOG_STATUS.put(8, "error");
        EVENT_LOG_STATUS.put(12, "precondition failed");
        EVENT_LOG_STATUS.put(13, "insufficient storage");
        EVENT_LOG_STATUS.put(14, "Multile errors");
        EVENT_LOG_STATUS.put(15, "Forbidden");
        EVENT_LOG_STATUS.put(16, "Resource Locked");
        EVENT_LOG_STATUS.put(17, "Resource not found");
        EVENT_LOG_STATUS.put(18, "Timeout expired");
        EVENT_LOG_STATUS.put(9999, "???");
    }

    /**
     * Returns null for a type with no entry.
     */
    public static Resources.StringId statusMonitorMessageFormatString(FsEvent event) {
        return EVENT_TYPE.get(event.getType());
    }

    public static String statusMonitorIconName(FsEvent event) {
        return EVENT_STATUS_ICON.get(event.getStatus());
    }

    public static String logMessage(FsEvent event) {
        StringBuilder outputString = new StringBuilder();
        String volumeName = event.getVolumeName();
        
        // Ids are zero-padded to at least four digits: 42 becomes 0042, and 12345 stays as is.
        outputString.append(String.format("%04d", event.getId()));
        
        // A null or empty volume name is left out rather than printed.
        if (volumeName != null && !volumeName.equals("")) {
            outputString.append(" " + volumeName);
        }
        
        // Paths go in as arguments, so a % in a path is printed literally; an unmapped type yields
        // the text ": null".
        outputString.append(String.format(": " + 
                                          EVENT_LOG_MESSAGE.get(event.getType()),
                                          event.getSourceNodePath(),
                                          event.getDestinationNodePath()));
        // -1 means the size is unknown, so it is omitted.
        if(event.getTotal() != -1) {
            outputString.append(" (" + new SizeUnit(event.getTotal()).toString() + ")");
        }
        
        // Example: id 42, volume Home, type 6, status 4 and total -1 give 0042 Home: Moving "a" to
        // "b" ... OK. An unmapped status prints null.
        outputString.append(String.format(" ... %s", EVENT_LOG_STATUS.get(event.getStatus())));

        return outputString.toString();
    }
}
