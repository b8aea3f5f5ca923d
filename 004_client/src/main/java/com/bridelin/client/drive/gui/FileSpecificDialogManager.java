package com.bridelin.client.drive.gui;

import com.bridelin.client.drive.gui.models.volumes.ServiceTableModel;
import com.bridelin.client.drive.gui.servicecomm.ServiceAdapterProvider;
import com.bridelin.client.drive.service.Service;
import com.bridelin.client.drive.service.exception.ServiceException;
import com.bridelin.client.drive.service.volumemanager.VolumeHandler;
import com.bridelin.client.drive.service.volumemanager.VolumeManager;
import com.bridelin.client.drive.service.volumemanager.VolumeManagerEventListener;
import com.bridelin.client.drive.service.volumemanager.events.VolumeHandlerEvent;
import com.bridelin.client.drive.service.volumemanager.events.VolumeManagerEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Manages <code>FileSpecificDialogs</code> by closing them upon the volume has been closed.
 * <p>
 * <b>When used:</b> Create the singleton at programm start via calling <code>getInstance</code>.
 */
public class FileSpecificDialogManager implements VolumeManagerEventListener, FileSpecificDialogCloseListener {

    /**
     * Registered dialog together with its path, volume and dialog class.
     */
    private class DialogItem {
        public String systemPath = null;
        public VolumeHandler volumeHandler = null;
        public FileSpecificDialog dialog = null;
        public Object dialogClass = null;

        public DialogItem(String systemPath, VolumeHandler volumeHandler, FileSpecificDialog dialog, Object dialogClass) {
            this.systemPath = systemPath;
            this.volumeHandler = volumeHandler;
            this.dialog = dialog;
            this.dialogClass = dialogClass;
        }
    }

    private static FileSpecificDialogManager fileSpecificDialogManager = null;
    private static final Object getInstanceSync = new Object();

    private static final Logger logger = Logger.getLogger(ServiceTableModel.class.getName());
    private VolumeManager volumeManager = null;
    /**
     * Synchronized list; iteration still needs the explicit synchronized(dialogList) blocks used
     * below.
     */
    private final List<DialogItem> dialogList = Collections.synchronizedList(new LinkedList<DialogItem>());

    public FileSpecificDialogManager() {
        Service service = ServiceAdapterProvider.getInstance().getServiceProvider().getService();
        try {
            volumeManager = service.getUsers().getCurrentUser().getVolumeManager();
        } catch (ServiceException ex) {
            logger.log(Level.SEVERE, null, ex);
        }

        if (volumeManager != null) {
            volumeManager.addListener(this);
        }
    }

    /**
     * Adds a dialog to a database and if the path specified, the database is able to close
     * the dialog upon disconnecting the volume the dialog's path on.
     * @param path Path db entry shall be associated with.
     * @param fileSpecificDialog Dialog to be added to DB.
     * @param dialogClass Dialog class used for discriminating multiple dialogs of the same name being opened.
     */
    private void addDialog(String path, FileSpecificDialog fileSpecificDialog, Object dialogClass, boolean noPath) {

        synchronized(dialogList) {
            // Dialogs without a path are never recorded, so they are neither closed here nor found
            // by getDialog.
            if ((volumeManager != null) && (path != null)) {
                VolumeHandler volumeHandler = volumeManager.findVolumeBySystemPath(path);
                // The listener is set before the entry is added, so the dialog can report its
                // close through dialogClosed.
                fileSpecificDialog.setCloseListener(this);
                // With noPath the entry has a null systemPath: getDialog never returns it, but
                // closeDialogs still closes it with its volume.
                dialogList.add(new DialogItem((noPath ? null : path), volumeHandler, fileSpecificDialog, dialogClass));
            }
        }
    }

    /**
     * Adds a dialog to a database and if the path specified, the database is able to close
     * the dialog upon disconnecting the volume the dialog's path on.
     * @param path Path db entry shall be associated with.
     * @param fileSpecificDialog Dialog to be added to DB.
     * @param dialogClass Dialog class used for discriminating multiple dialogs of the same name being opened.
     */
    public void addDialog(String path, FileSpecificDialog fileSpecificDialog, Object dialogClass) {
        // Here noPath is true only when path is null, and that case is not recorded, so a
        // single-path dialog is always stored under its path.
        addDialog(path, fileSpecificDialog, dialogClass, (path == null));
    }

    /**
     *
     * @param paths List of paths where the first one should be the most important one.
     * @param fileSpecificDialog Dialog to be added to DB.
     */
    public void addDialog(ArrayList<String> paths, FileSpecificDialog fileSpecificDialog, Object dialogClass) {
        // The list must be non-empty. With several paths, the dialog is tied to the first path's
        // volume but cannot be found through getDialog.
        addDialog(paths.get(0), fileSpecificDialog, dialogClass, (paths.size() > 1));
    }

    /**
     * Returns a dialog for a specified volume path and class so that it could be made visible.
     * @param path Volume system path the file resides on.
     * @param dialogClass Dialog class used for discriminating multiple dialogs of the same name being opened.
     * @return Reference to the dialog specified by the path.
     */
    public FileSpecificDialog getDialog(String path, Object dialogClass) {
        // Returns the first dialog in insertion order whose path matches ignoring case and whose
        // class equals dialogClass. dialogClass must not be null; a null path matches nothing.
        synchronized(dialogList) {
            Iterator<DialogItem> iter = dialogList.iterator();
            FileSpecificDialog match = null;
            DialogItem item = null;
            while ((match == null) && (iter.hasNext())) {
                item = iter.next();
                if ((item != null) && (item.systemPath != null)) {
                    if (item.systemPath.equalsIgnoreCase(path) && (dialogClass.equals(item.dialogClass))) {
                        match = item.dialog;
                    }
                }
            }
            return match;
        }
    }

    /**
     * Returns a dialog for a specified volume path and class so that it could be made visible.
     * @param paths List of paths to match dialog system path with.
     * @param dialogClass Dialog class used for discriminating multiple dialogs of the same name being opened.
     * @return Reference to only dialog specified by the array. If the array contains more than one entry <code>null</code> is returned.
     */
    public FileSpecificDialog getDialog(ArrayList<String> paths, Object dialogClass) {
        // Only a list of exactly one path is looked up; an empty list or several paths return
        // null.
        if (paths.size() == 1) {
            return getDialog(paths.get(0), dialogClass);
        } else {
            return null;
        }
    }

    /**
     * Removes only the first entry holding this dialog; a dialog registered twice keeps its second
     * entry.
     */
    public void dialogClosed(FileSpecificDialog congruentDialog) {
        synchronized(dialogList) {
            Iterator<DialogItem> iter = dialogList.iterator();
            boolean removed = false;
            while ((removed == false) && (iter.hasNext())) {
                if (iter.next().dialog.equals(congruentDialog)) {
                    iter.remove();
                    removed = true;
                }
            }
        }
    }

    /**
     * Asks every dialog on this volume to close. Entries are not removed here; removal depends on
     * each dialog calling dialogClosed.
     */
    private void closeDialogs(VolumeHandler volumeHandler) {
        synchronized(dialogList) {
            Iterator<DialogItem> iter = new ArrayList<DialogItem>(dialogList).iterator();
            DialogItem item = null;
            while (iter.hasNext()) {
                item = iter.next();
                if (item.volumeHandler.equals(volumeHandler)) {
                    item.dialog.closeDialog();
                }
            }
        }
    }

    /**
     * Closes the dialogs of a volume once it is unmounted and no longer
     * changing its connection state.
     */
    public void eventFired(VolumeManagerEvent volumeManagerEvent) {
        if (volumeManagerEvent.getReason() == 3) {
            VolumeHandlerEvent volumeHalndlerEvent = volumeManagerEvent.getVolumeHandlerEventProperty();
            if (volumeHalndlerEvent.getReason() == 2) {
                VolumeHandler volumeHandler = volumeHalndlerEvent.getSource();
                // Dialogs close only when the volume is neither mounted nor changing its
                // connection state, so a volume that is still reconnecting keeps them open.
                if ((volumeHandler.isMounted() == false) && (volumeHandler.isChangingConnectionState() == false)) {
                    closeDialogs(volumeHandler);
                }
            }
        }
    }

    public static FileSpecificDialogManager getInstance() {
        // The first call builds the manager under the lock, which also registers it with the
        // volume manager; later calls return the same instance.
        synchronized(getInstanceSync) {
            if (fileSpecificDialogManager == null) {
                fileSpecificDialogManager = new FileSpecificDialogManager();
            }
            return fileSpecificDialogManager;
        }
    }
    
}
