package com.bridelin.client.drive.gui.statusmonitor;

import com.bridelin.client.drive.fs.api.InternalFsEvent;
import com.bridelin.client.drive.gui.logging.LogReconfigurationListener;
import com.bridelin.client.drive.gui.logging.StdLogManager;
import com.bridelin.client.drive.gui.resources.Resources;
import com.bridelin.client.drive.gui.servicecomm.ServiceAdapterProvider;
import com.bridelin.client.drive.service.config.user.IActivityNotificationSettings;
import com.bridelin.client.drive.service.config.user.IDismissExpirationTime;
import com.bridelin.client.drive.service.config.user.INotificationDelay;
import com.bridelin.client.drive.service.config.user.IOperationCount;
import com.bridelin.client.drive.service.config.user.ISampleInterval;
import com.bridelin.client.drive.service.config.user.IShowNotification;
import com.bridelin.client.drive.service.exception.ServiceException;
import com.bridelin.client.drive.service.volumemanager.FsEventListener;
import com.bridelin.client.drive.service.volumemanager.VolumeHandler;
import com.bridelin.client.drive.service.volumemanager.VolumeManagerEventListener;
import com.bridelin.client.drive.service.volumemanager.events.FsEvent;
import com.bridelin.client.drive.service.volumemanager.events.VolumeHandlerEvent;
import com.bridelin.client.drive.service.volumemanager.events.VolumeManagerEvent;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.IReadOnlyGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;
import com.bridelin.client.jconf.api.listeners.value.IAfterValueChangeListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.table.AbstractTableModel;

public class DataModel extends AbstractTableModel implements FsEventListener, VolumeManagerEventListener, LogReconfigurationListener {
    protected static final long ONE_THOUSAND_MS = 1000;
    protected static final long ONE_HUNDRED_MS = 100;
    private static final long SMALL_OPS_SAFETY_DELAY = 5000;
    private static final String STATUS_MONITOR_LOGGER_NAME = "StatusMonitor";
    public static final int MAX_SIZE = 30000;
    public static final int COLUMN_COUNT = 2;
    public static final int COLUMN_INDEX_DATE = 0;
    public static final int COLUMN_INDEX_ACTIVITY = 1;
    private static final Logger logger = Logger.getLogger(DataModel.class.getName());
    private static Logger statusMonitorLogger = Logger.getLogger(STATUS_MONITOR_LOGGER_NAME);
    /**
     * Both lists are synchronized wrappers, because the Swing table reads them while the shovel
     * thread writes.
     */
    private List<StatusItem> itemsList = Collections.synchronizedList(new LinkedList<StatusItem>());
    private List<StatusItem> filteredItemsList = Collections.synchronizedList(new LinkedList<StatusItem>());
    /**
     * The two maps are keyed by item id and hold unfinished items only.
     */
    private HashMap<Long, StatusItem> allItemsHash = new HashMap<Long, StatusItem>();
    private HashMap<Long, StatusItem> filteredItemsHash = new HashMap<Long, StatusItem>();
    private Filter filter = Filter.ALL;
    /**
     * Unbounded queue fed by event callbacks and drained only by the shovel thread.
     */
    private BlockingQueue<StatusItem> queue = new LinkedBlockingQueue<StatusItem>();
    private final DisplayNotificationDelayValue displayNotificationDelay = new DisplayNotificationDelayValue();
    private final SmallOperationsCounter smallOperationsCounter = new SmallOperationsCounter();
    private long smallOpsLastTimeNotEmpty = 0;
    private final Thread shovel = new Thread("StatusMonitorDataModelThread") {

        @Override
        public void run() {
            manageStatusMonitorItemsUpdatesLoop();
        }
    };

    @Override
    public void logsReconfigured() {
        // If the logger reference was lost, it is only fetched again here. A file handler is
        // attached only on a call that finds a logger with no handlers.
        if (statusMonitorLogger == null) {
            statusMonitorLogger = Logger.getLogger(STATUS_MONITOR_LOGGER_NAME);
        } else if (statusMonitorLogger.getHandlers().length == 0) {
            try {
                statusMonitorLogger.addHandler(new StatusMonitorFileHandler());
            } catch (IOException ex) {
                logger.log(Level.SEVERE, null, ex);
            } catch (SecurityException ex) {
                logger.log(Level.SEVERE, null, ex);
            }
        }
    }

    /**
     * Per-loop state used only by the shovel thread. An index of -1 means no pending table
     * notification.
     */
    private static final class ShovelHelperContainer {

        public int updateIndex1 = -1;
        public int updateIndex2 = -1;
        public int addIndex1 = -1;
        public long lastUpdate = System.currentTimeMillis();
        public long currentTime;
        public boolean triggerDialogForSmallOp = false;
        public boolean dissmissDialogForSmallOp = false;
        public boolean smallOperationsWasDisplayed = false;
    }

    /**
     * Waits at most 50 ms, so the loop keeps running its timed dialog checks when no events
     * arrive, and returns null in that case. An item whose id is already tracked is merged into
     * the stored instance, and that instance is returned. Only new ids count toward the
     * small-operations counter.
     */
    private StatusItem pollNextStatusItem() throws InterruptedException {
        StatusItem result = null;
        // Wait shortly for new information to be in the queue.
        StatusItem newItem = queue.poll(50, TimeUnit.MILLISECONDS);
        smallOperationsCounter.flush();
        if (newItem != null) {
            // Check whether there exist a item with same id in the data.
            result = allItemsHash.get(newItem.getId());
            if (result == null) {    // No, it doesn't.
                result = newItem;
                // If the operational notification is enabled and the
                // newly arrived operation is critical (can lead to losing
                // user's data), increase the operational counter.
                if (smallOperationsCounter.isEnabled() && result.isDatalossCriticalOperation()) {
                    // Let the counter know about the new operation.
                    smallOperationsCounter.add();
                }
                logger.log(Level.INFO, "New Status item #" + result.getId() + " " + result.getSourceNodePath());
            } else {    // We found the item in the data, update accordingly.
                result.update(newItem);
                logger.log(Level.INFO, "Update status item #" + result.getId() + " " + result.getSourceNodePath());
            }
        }
        return result;
    }

    /**
     * Both flags are reset on every pass. A dismiss is planned only if the small-operations dialog
     * is currently shown. A trigger is planned only when the counter is full and the user never
     * dismissed the dialog (time 0), or the dismiss expiration, in seconds, has passed. An
     * expiration of 60 allows a new trigger 60001 ms after the dismissal.
     */
    private void planDialogForSmallOpToDismissOrTrigger(ShovelHelperContainer shh, long smallOperationsWereDissmissedTime) {
        shh.dissmissDialogForSmallOp = false;
        shh.triggerDialogForSmallOp = false;
        if (shouldCloseSmallOpsDialog(shh.currentTime)) {
            shh.dissmissDialogForSmallOp = shh.smallOperationsWasDisplayed;
        } else if (smallOperationsCounter.isFull()) {

            shh.triggerDialogForSmallOp = smallOperationsWereDissmissedTime == 0
                    || (shh.currentTime - smallOperationsWereDissmissedTime) > (smallOperationsCounter.getDismissExpirationTime() * ONE_THOUSAND_MS);
        }
    }

    /**
     * Has a side effect: while the counter is not empty, it records the current time. It returns
     * true only once the counter has stayed empty for more than SMALL_OPS_SAFETY_DELAY. If it was
     * last non-empty at t=10000, it returns true from t=10001+5000.
     */
    private boolean shouldCloseSmallOpsDialog(long currentTime) {
        boolean result = false;
        // If no small operations are pending anymore and we
        // safely passed predefined period after last
        // operation, then remove the small operations dialog.
        if (smallOperationsCounter.isEmpty()) {
            // Make sure the dialog is kept active for some small
            // period of time.
            if ((currentTime - this.smallOpsLastTimeNotEmpty) > SMALL_OPS_SAFETY_DELAY) {
                result = true;
            }
        } else {
            this.smallOpsLastTimeNotEmpty = currentTime;
        }
        return result;
    }

    /**
     * The small-operations dialog can only be shown on a pass where the poll returned nothing,
     * because a non-null item takes the first branch.
     */
    private void showProgressDialogIfNeeded(StatusItem item, ShovelHelperContainer shh, ProgressAlertDialog pad) {
        // Display operation progress window if needed.
        if (item != null) {

            if (displayNotificationDelay.isEnabled() && item.needToDisplayProgressWindow(displayNotificationDelay.getValue())) {
                pad.displayNotification(item);

            }
        } else if (shh.triggerDialogForSmallOp && !StatusMonitorFrame.getInstance().isFocused()) {
            // Display operational progress window for small operations,
            // but only while the status monitor frame isn't focused.
            pad.displaySmallOperationsNotification();
            shh.smallOperationsWasDisplayed = true;

        }
    }

    private void hideProgressDialogIfNeeded(ShovelHelperContainer shh, ProgressAlertDialog pad) {
        // Dismiss progress dialog for small operations if it is due to be
        // dismissed or the status monitor frame is focused.
        if (shh.dissmissDialogForSmallOp || StatusMonitorFrame.getInstance().isFocused()) {
            // Dismiss small operations indicator dialog.
            pad.hideSmallOperationsNotification();
            shh.smallOperationsWasDisplayed = false;

        }
    }

    private void logCurrentlyProcessedItem(StatusItem item) {
        // Log started uploads and downloads to disk.
        if ((item.getType() == InternalFsEvent.TYPE_UPLOAD)
                || (item.getType() == InternalFsEvent.TYPE_DOWNLOAD)) {
            if (item.getStatus() == InternalFsEvent.STATUS_STARTED) {
                statusMonitorLogger.info(EventTranslator.logMessage(item));
            }
        }

        logger.log(Level.INFO, "Proceeding item " + item.getId() + ", " + queue.size());
    }

    /**
     * Rule: itemsList keeps every item until it is trimmed or removed, but allItemsHash holds only
     * unfinished ones. A finished item therefore leaves the hash while its row stays. An item that
     * arrives already finished goes into the list only.
     */
    private void updateAllItemsWithItem(StatusItem item) {
        long id = item.getId();
        StatusItem oldStatusItem = allItemsHash.get(id);
        if (oldStatusItem != null) {
            // The item has already been added to various tables.
            // Let's update them with the recent information.
            int itemPosition = itemsList.indexOf(oldStatusItem);
            if (itemPosition > -1) {
                itemsList.set(itemPosition, item);
                logger.log(Level.INFO, "Item " + id + " updated in main list at position " + itemPosition);
            } else {
                logger.log(Level.WARNING, "Status item wasn't found");
            }

            // Take care of special case where status item is either
            // finished or failed. In such case we hold item data no
            // longer internally.
            if (item.isFinished()) {
                logger.log(Level.INFO, "Item " + id + ": finished and removed from hashmap");
                allItemsHash.remove(id);
                logger.log(Level.INFO, "Item removed from hashmap #" + item.getId());
                // Only items that were tracked as unfinished reach the status log from here when
                // they finish.
                statusMonitorLogger.info(EventTranslator.logMessage(item));
            } else {
                // In all remaining cases we'd like to continue holding
                // information about given item.
                allItemsHash.put(id, item);
                logger.log(Level.INFO, "Item added to hashmap #" + item.getId());
            }
        } else {
            // This is new operation, just add it to various items lists
            // and tables.
            itemsList.add(item);
            if (!item.isFinished()) {
                logger.log(Level.INFO, "Item " + id + ": added to hashmap");
                allItemsHash.put(id, item);
            }
        }
    }

    /**
     * Keeps the filtered list in step with one item. A matching item's row is replaced in place, a
     * row that no longer matches is removed at once, and a new matching item is appended. Row
     * updates and inserts are recorded in shh and flushed by updateTableRows, which also runs
     * right before a removal so pending rows keep their positions.
     */
    private void updateFilteredItemsWithItem(StatusItem item, final ShovelHelperContainer shh) {
        long id = item.getId();
        final StatusItem oldStatusItem = filteredItemsHash.get(id);
        if (oldStatusItem != null) {
            int pos = filteredItemsList.indexOf(oldStatusItem);
            // This row has a corresponding record in the filtered table.
            if (pos > -1) {
                // Make sure the filtered item still matches current filter
                // and if not remove it.
                if (isItemMatchingFilter(filter, item)) {
                    filteredItemsList.set(pos, item);
                    logger.log(Level.INFO, "Item " + id + " updated in filtered list at position " + pos);
                    // Take care of finished/failed operations, so we don't
                    // hold reference to them in the filtered hashmap.
                    if (item.isFinished()) {
                        logger.log(Level.INFO, "Item " + id + ": finished and removed from filtered hashmap");
                        filteredItemsHash.remove(id);
                    } else {
                        filteredItemsHash.put(id, item);
                    }

                    // update the rows
                    shh.updateIndex1 = shh.updateIndex1 == -1 ? pos : (pos >= shh.updateIndex1 ? shh.updateIndex1 : pos);
                    shh.updateIndex2 = shh.updateIndex2 == -1 ? pos : (pos <= shh.updateIndex2 ? shh.updateIndex2 : pos);
                } else { // remove the row
                    // Deletion is fired immediately, not batched, and holds the model lock like
                    // removeItem and getValueAt.
                    synchronized (DataModel.this) {
                        logger.log(Level.INFO, "Item " + id + ": removed from filters - doesn't match filter anymore");
                        updateTableRows(shh);
                        filteredItemsList.remove(pos);
                        filteredItemsHash.remove(id);

                        // Removal and notification are done while
                        // synchronized on the DataModel.
                        fireTableRowsDeleted(pos, pos);
                    }
                }
            }
        } else if (isItemMatchingFilter(filter, item)) {
            logger.log(Level.INFO, "Item " + id + ": added to filtered hashmap");

            // This row does not have a corresponding record in the
            // filtered table but should be included.
            filteredItemsList.add(item);
            if (!item.isFinished()) {
                filteredItemsHash.put(id, item);
            }

            // update the table model
            // addIndex1 starts at -1, so after two added rows it is 1 and the flush reports the
            // last two rows as inserted.
            ++shh.addIndex1;
        }
    }

    /**
     * Trims the oldest rows from the head until at most MAX_SIZE remain. A size of 30001 removes
     * one item.
     */
    private void clearItems() {
        // Make sure the status monitor metadata won't grow too much -
        // keep at most MAX_SIZE entries, removing the oldest ones.
        while (itemsList.size() > MAX_SIZE) {
            StatusItem oldest = itemsList.get(0);
            synchronized (DataModel.this) {
                int pos = filteredItemsList.indexOf(oldest);
                removeItem(oldest);
                if (pos > -1) {
                    fireTableRowsDeleted(pos, pos);
                }
            }
        }
    }

    /**
     * lastUpdate advances even when nothing was pending, so the 100 ms window restarts on every
     * flush attempt.
     */
    private void updateTableRows(ShovelHelperContainer shh) {
        if (shh.updateIndex1 != -1) {
            fireTableRowsUpdated(shh.updateIndex1, shh.updateIndex2);
            shh.updateIndex1 = -1;
            shh.updateIndex2 = -1;
        }

        if (shh.addIndex1 != -1) {
            fireTableRowsInserted(filteredItemsList.size() - 1 - shh.addIndex1, filteredItemsList.size() - 1);
            shh.addIndex1 = -1;
        }

        shh.lastUpdate = shh.currentTime;
    }

    /**
     * Shovel thread body. The time is read once per pass so every step below sees the same
     * instant. pollNextStatusItem runs first because it flushes the small-operations counter. The
     * plan step then sets the flags that show and hide read, and table data is touched only after
     * the dialogs are handled. The loop ends only on InterruptedException.
     */
    private void manageStatusMonitorItemsUpdatesLoop() {
        StdLogManager.addListener(this);
        ProgressAlertDialog pad = ProgressAlertDialog.getInstance();
        try {
            ShovelHelperContainer shh = new ShovelHelperContainer();
            // Starts the safety delay at launch, so no close is planned during the first five
            // seconds.
            smallOpsLastTimeNotEmpty = System.currentTimeMillis();
            while (true) {
                shh.currentTime = System.currentTimeMillis();

                StatusItem item = pollNextStatusItem();
                planDialogForSmallOpToDismissOrTrigger(shh, pad.smallOperationsWereDissmissedTime());
                showProgressDialogIfNeeded(item, shh, pad);
                hideProgressDialogIfNeeded(shh, pad);

                if (item != null) {
                    logCurrentlyProcessedItem(item);
                    // Under the model lock, like removeItem, changeFilter and the volume scan.
                    synchronized (DataModel.this) {
                        updateAllItemsWithItem(item);
                        updateFilteredItemsWithItem(item, shh);
                    }
                    if (itemsList.size() > MAX_SIZE) {
                        updateTableRows(shh);
                    }
                    clearItems();
                }
                // Row notifications are batched and sent at most once per 100 ms. They go out on
                // the first pass at least 101 ms after the last flush.
                if (shh.currentTime - shh.lastUpdate > ONE_HUNDRED_MS) {
                    updateTableRows(shh);
                }
            }
        } catch (InterruptedException ex) {
            //@TODO we should perhaps inform user that status monitor has
            //      stopped to work
            logger.log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Creates a new instance of DataModel
     */
    public DataModel() {
        // Drops this class's INFO messages, so only warnings and errors from it are logged.
        logger.setLevel(Level.WARNING);
        setupConfiguration();
        startShovel();
    }

    /**
     * If the settings cannot be read, nothing is configured: the per-item progress window stays
     * disabled with delay 0. When settings are present, each value is set once now and then kept
     * live through change listeners.
     */
    private void setupConfiguration() {
        IActivityNotificationSettings activityNotificationSettings;
        try {
            activityNotificationSettings = ServiceAdapterProvider.getInstance().getServiceProvider()
                    .getService().getUsers().getCurrentUser().getSettings().getUiSettings()
                    .getActivityNotificationSettings();
        } catch (ServiceException ex) {
            logger.log(Level.SEVERE, null, ex);
            activityNotificationSettings = null;
        }

        if (activityNotificationSettings != null) {
            // For operations that are not considered to be small, we display
            // progress/alert notification dialog while they are nested in
            // execution queue for more than specified delay. The notification
            // dialog can also be turned on and off.

            final INotificationDelay snd = activityNotificationSettings.getSlowOperations().getNotificationDelay();
            final IShowNotification ssn = activityNotificationSettings.getSlowOperations().getShowNotification();
            // set for the first time
            displayNotificationDelay.setValue(snd.getValue());
            snd.getGenericNode().getListenerHandler().addAfterValueChangeListener(new IAfterValueChangeListener() {

                @Override
                public void valueHasChanged(IReadOnlyGenericNode newValue, Object oldValue) {
                    displayNotificationDelay.setValue(snd.getValue());
                }

                @Override
                public Object cloneForTemplatePurposes(IGenericNode node) throws JConfException {
                    // Template clones share this same listener instance.
                    return this;
                }
            });

            // set for the first time
            displayNotificationDelay.setEnabled(ssn.getValue());
            ssn.getGenericNode().getListenerHandler().addAfterValueChangeListener(new IAfterValueChangeListener() {

                @Override
                public void valueHasChanged(IReadOnlyGenericNode newValue, Object oldValue) {
                    displayNotificationDelay.setEnabled(ssn.getValue());
                }

                @Override
                public Object cloneForTemplatePurposes(IGenericNode node) throws JConfException {
                    return this;
                }
            });

            // Displaying notifications for small operations is triggered
            // by their amount in given time interval.
            final ISampleInterval fsi = activityNotificationSettings.getFastOperations().getSampleInterval();
            final IOperationCount foc = activityNotificationSettings.getFastOperations().getOperationCount();
            final IShowNotification fsn = activityNotificationSettings.getFastOperations().getShowNotification();
            final IDismissExpirationTime fdet = activityNotificationSettings.getFastOperations().getDismissExpirationTime();
            // set for the first time
            smallOperationsCounter.setSampleInterval(fsi.getValue());
            smallOperationsCounter.setOperationCount(foc.getValue());
            smallOperationsCounter.setEnabled(fsn.getValue());
            smallOperationsCounter.setDismissExpirationTime(fdet.getValue());
            fsi.getGenericNode().getListenerHandler().addAfterValueChangeListener(new IAfterValueChangeListener() {

                @Override
                public void valueHasChanged(IReadOnlyGenericNode newValue, Object oldValue) {
                    smallOperationsCounter.setSampleInterval(fsi.getValue());
                }

                @Override
                public Object cloneForTemplatePurposes(IGenericNode node) throws JConfException {
                    return this;
                }
            });

            foc.getGenericNode().getListenerHandler().addAfterValueChangeListener(new IAfterValueChangeListener() {

                @Override
                public void valueHasChanged(IReadOnlyGenericNode newValue, Object oldValue) {
                    smallOperationsCounter.setOperationCount(foc.getValue());
                }

                @Override
                public Object cloneForTemplatePurposes(IGenericNode node) throws JConfException {
                    return this;
                }
            });

            fsn.getGenericNode().getListenerHandler().addAfterValueChangeListener(new IAfterValueChangeListener() {

                @Override
                public void valueHasChanged(IReadOnlyGenericNode newValue, Object oldValue) {
                    smallOperationsCounter.setEnabled(fsn.getValue());
                }

                @Override
                public Object cloneForTemplatePurposes(IGenericNode node) throws JConfException {
                    return this;
                }
            });

            fdet.getGenericNode().getListenerHandler().addAfterValueChangeListener(new IAfterValueChangeListener() {

                @Override
                public void valueHasChanged(IReadOnlyGenericNode newValue, Object oldValue) {
                    smallOperationsCounter.setDismissExpirationTime(fdet.getValue());
                }

                @Override
                public Object cloneForTemplatePurposes(IGenericNode node) throws JConfException {
                    return this;
                }
            });
        }
    }

    /**
     * Daemon, so this endless loop never keeps the JVM alive on its own.
     */
    private void startShovel() {
        shovel.setDaemon(true);
        shovel.start();
    }

    /**
     * Removes the item from all four structures together, under the model lock. The maps are keyed
     * by id, and the lists are searched by the item itself.
     */
    private void removeItem(StatusItem item) {
        synchronized (DataModel.this) {
            long id = item.getId();
            allItemsHash.remove(id);
            itemsList.remove(item);
            filteredItemsHash.remove(id);
            filteredItemsList.remove(item);
        }
    }

    /**
     * Collects matches first and removes them afterwards, so the list is not changed while it is
     * being iterated. Ends by firing a full data change because rows may leave anywhere.
     */
    public synchronized void removeCorrectlyFinishedItems() {
        List<StatusItem> removeEvents = new ArrayList<StatusItem>(itemsList.size());

        synchronized (itemsList) {
            for (StatusItem event : itemsList) {
                if (event.isSuccessful()) {
                    removeEvents.add(event);
                }
            }
        }
        for (int i = 0;
                i < removeEvents.size();
                i++) {
            removeItem(removeEvents.get(i));
        }
        fireTableDataChanged();
    }

    /**
     * Same two-pass removal, for every item whose isFinished() is true.
     */
    public synchronized void removeCompletedItems() {
        List<StatusItem> removeEvents = new ArrayList<StatusItem>(itemsList.size());

        for (StatusItem item : itemsList) {
            if (item.isFinished()) {
                removeEvents.add(item);
            }
        }

        for (int i = 0; i < removeEvents.size(); i++) {
            removeItem(removeEvents.get(i));
        }

        fireTableDataChanged();
    }

    /**
     * Each file system event is wrapped and queued. An interrupt while queuing drops the event and
     * logs it.
     */
    @Override
    public void eventFired(FsEvent e) {
        try {
            queue.put(new StatusItem(e));
        } catch (InterruptedException ex) {
            logger.log(Level.SEVERE, null, ex);
        }
    }

    @Override
    public void eventFired(VolumeManagerEvent e) {
        // Only volume handler events (reason 3) are of interest.
        if (e.getReason() == 3) {
            handleVolumeChangeEvent(e);
        }
    }

    /**
     * On unmount, every tracked item from that volume is re-queued as a failed copy instead of
     * being changed in place. The shovel thread then merges it by id like any other update and
     * refreshes the rows.
     */
    private void handleVolumeChangeEvent(VolumeManagerEvent e) {
        VolumeHandlerEvent vhEvent = e.getVolumeHandlerEventProperty();

        // Reason 2 signals a change of the volume's mount state.
        if (vhEvent.getReason() == 2) {
            VolumeHandler vh = vhEvent.getSource();
            String volumeName = e.getVolumeHandlerEventProperty().getSource().getVolumeSettings().getName().
                    getValue();

            // Mount or unmount lines are written only when the handler is not in the middle of
            // changing its connection state.
            if (statusMonitorLogger.isLoggable(Level.INFO)
                    && (vh != null) && !vh.isChangingConnectionState()) {
                StringBuilder sb = new StringBuilder(256);
                if (vh.isMounted()) {
                    sb.append("Mounted ");
                } else {
                    sb.append("Unmounted ");
                }

                sb.append(" volume '");
                sb.append(volumeName);
                sb.append("'");
                if (vh.isMounted() && (vh.getCurrentlyUsedMountPoint() != null)
                        && (vh.getCurrentlyUsedMountPoint().length() > 0)) {
                    sb.append(" to ");
                    sb.append(vh.getCurrentlyUsedMountPoint());
                }

                sb.append(" URL:");
                sb.append(vh.getVolumeSettings().getServer().getValue());
                statusMonitorLogger.log(Level.INFO, sb.toString());
            }

            // volume unmounted
            if (!vh.isChangingConnectionState() && !vh.isMounted()) {
                // make sure to close any active progress/alert dialogs for this volume
                StatusMonitorFrame.getInstance().closeInfoDialogsForVolumeName(volumeName);

                // mark all operations for this drive as having failed
                synchronized (DataModel.this) {
                    for (StatusItem item : allItemsHash.values()) {
                        FsEvent event = item.getEvent();
                        if (event.isSourceVolumeHandler(vh)) {
                            StatusItem newItem = new StatusItem(event);
                            newItem.markAsFailed();
                            try {
                                queue.put(newItem);
                            } catch (InterruptedException ex) {
                                logger.log(Level.SEVERE, null, ex);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public int getRowCount() {
        return filteredItemsList.size();
    }

    @Override
    public int getColumnCount() {
        return COLUMN_COUNT;
    }

    /**
     * Returns null for a row index beyond the list, because the list can shrink before the table
     * hears about it.
     */
    @Override
    public synchronized Object getValueAt(int rowIndex, int columnIndex) {
        if (rowIndex >= filteredItemsList.size()) {
            return null;
        }

        switch (columnIndex) {
            case COLUMN_INDEX_DATE:
                return filteredItemsList.get(rowIndex).getEnqueuedTime();
            case COLUMN_INDEX_ACTIVITY:
                return filteredItemsList.get(rowIndex);
            default:
                return null;
        }
    }

    /**
     * Comparing with == is enough for an enum. The filtered list is rebuilt and the whole table
     * refreshed.
     */
    public synchronized void changeFilter(Filter filter) {
        if (filter != this.filter) {
            this.filter = filter;
            filterData(filter);

            this.fireTableDataChanged();
        }
    }

    /**
     * Rebuilds the filtered list in the same order as itemsList, and the filtered map with it.
     */
    private void filterData(Filter filter) {
        filteredItemsList.clear();
        filteredItemsHash.clear();

        synchronized (itemsList) {
            for (StatusItem statusItem : itemsList) {
                if (isItemMatchingFilter(filter, statusItem)) {
                    filteredItemsList.add(statusItem);
                    if (!statusItem.isFinished()) {
                        filteredItemsHash.put(statusItem.getId(), statusItem);
                    }
                }
            }
        }
    }

    /**
     * toString returns the localized label for each filter.
     */
    public static enum Filter {

        ALL {

            @Override
            public String toString() {
                return Resources.getString(Resources.StringId.comboStatusMonitorAll);
            }
        },
        SUCCESSFUL {

            @Override
            public String toString() {
                return Resources.getString(Resources.StringId.comboStatusMonitorHistory);
            }
        },
        PENDING {

            @Override
            public String toString() {
                return Resources.getString(Resources.StringId.comboStatusMonitorPending);
            }
        },
        FAILED {

            @Override
            public String toString() {
                return Resources.getString(Resources.StringId.comboStatusMonitorFailed);
            }
        }
    }

    /**
     * ALL matches everything. PENDING means not finished. SUCCESSFUL and FAILED follow the item's
     * own flags.
     */
    private boolean isItemMatchingFilter(Filter filter, StatusItem item) {
        boolean isMatching = filter == Filter.ALL
                || (filter == Filter.SUCCESSFUL && item.isSuccessful())
                || (filter == Filter.PENDING && !item.isFinished())
                || (filter == Filter.FAILED && item.isFailed());
        return isMatching;
    }

    /**
     * Holds the progress-window delay and switch. It is synchronized because configuration
     * listeners write it while the shovel thread reads it.
     */
    class DisplayNotificationDelayValue {

        private int displayNotificationDelay;
        private boolean enabled;

        public synchronized int getValue() {
            return displayNotificationDelay;
        }

        public synchronized void setValue(int displayNotificationDelay) {
            this.displayNotificationDelay = displayNotificationDelay;
        }

        public synchronized boolean isEnabled() {
            return enabled;
        }

        public synchronized void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }
    }
}
