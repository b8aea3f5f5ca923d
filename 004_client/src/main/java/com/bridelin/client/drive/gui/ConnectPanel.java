/*
 * Shows the current user's volumes in a sortable Swing table, with buttons to add, remove,
 * configure, connect and disconnect a volume and a right-click menu that refreshes directory
 * listings. The constructor builds the widgets, looks up the service and the current user's volume
 * manager, then attaches this panel as listener to the table model and the selection model. Every
 * model change, selection change and click ends in updateButtons. It reads the selected row's
 * connection status and sets which buttons are enabled, the Connect/Disconnect caption and the
 * connectServiceWhenClicked flag that the click and button handlers later read. Auto-connect
 * starts one thread per volume marked to start online, counts their finishes under a shared lock
 * and shows one summary dialog once all have reported.
 */
package com.bridelin.client.drive.gui;

import com.bridelin.client.drive.gui.conflictDialog.ConflictDialog;
import com.bridelin.client.drive.gui.dialog.LoginRequestHandler;
import com.bridelin.client.drive.gui.dialog.ServiceEditDialog;
import com.bridelin.client.drive.gui.models.volumes.AbstractVolumeHandlingTableModel;
import com.bridelin.client.drive.gui.models.volumes.AutoconnectFinishedListener;
import com.bridelin.client.drive.gui.models.volumes.ServiceTableModel;
import com.bridelin.client.drive.gui.models.volumes.VolumeConnectingThread;
import com.bridelin.client.drive.gui.models.volumes.VolumeHandlingHelper;
import com.bridelin.client.drive.gui.resources.Resources;
import com.bridelin.client.drive.gui.servicecomm.ServiceAdapterProvider;
import com.bridelin.client.drive.gui.statusmonitor.StatusMonitorFrame;
import com.bridelin.client.drive.gui.table.ServiceJTable;
import com.bridelin.client.drive.gui.table.ServiceStatus;
import com.bridelin.client.drive.service.Service;
import com.bridelin.client.drive.service.exception.ServiceException;
import com.bridelin.client.drive.service.volumemanager.VolumeHandler;
import com.bridelin.client.drive.service.volumemanager.VolumeManager;
import com.bridelin.client.drive.service.volumemanager.volumeapi.VolumeApi;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.exception.MassLockJConfException;
import com.bridelin.client.jconf.impl.GenericNode;
import com.bridelin.client.jconf.impl.MassConfigConstraint;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.LayoutStyle;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

/**
 * The same object listens to the table model, the table's selection model and each auto-connect
 * thread, so all three kinds of events reach this one instance.
 */
public class ConnectPanel extends TabJPanel implements TableModelListener, ListSelectionListener, AutoconnectFinishedListener {

    /**
     * Panel name identifier
     */
    public static final String PANEL_NAME = Resources.getString(Resources.StringId.txtVolumes);
    /**
     * Panel icon identifier
     */
    public static final ImageIcon PANEL_ICON = Resources.getIcon(Resources.ImageId.volumes);
    private static Logger logger = Logger.getLogger(ConnectPanel.class.getName());
    /**
     * Fetched once in the constructor from the adapter provider singleton and reused for the
     * settings lookups in customInitComponents.
     */
    Service service;
    /**
     * Stays null when the current-user lookup throws ServiceException; doAutoConnect checks for
     * null and skips instead of failing.
     */
    VolumeManager serviceVolumeManager;
    /**
     * Written only by updateButtons from the selected row's status: true for Disconnected, false
     * for Online, Connecting and Disconnecting, and unchanged for any other status or when no row
     * is selected. The double-click, connect-button and edit handlers read it to decide between
     * connect and disconnect.
     */
    private boolean connectServiceWhenClicked = false;
    /*
     * if the masslock is activated on the VolumeList level it may be impossible to add
     * another service to the list, so the addService button is disabled
     */
    boolean addServiceEnabled = true;

    /**
     * Creates new form ConnectPanel
     */
    public ConnectPanel() {
        initComponents();

        // Must be set before customInitComponents runs, because that method reads the mass-lock
        // settings through this service.
        this.service = ServiceAdapterProvider.getInstance().getServiceProvider().getService();
        try {
            // The lookup chain may throw ServiceException; the error is only logged, so the panel
            // is still built with a null volume manager.
            this.serviceVolumeManager = service.getUsers().getCurrentUser().getVolumeManager();
        } catch (ServiceException ex) {
            logger.log(Level.SEVERE, null, ex);
        }

        // Runs after initComponents because it attaches listeners to servicesTable, which only
        // exists once initComponents has created it.
        customInitComponents();

        //set mnemonics of items referenced by this object.
        Resources.setItemsMnemonics(this);
    }

    /**
     * Customized init of table model.
     */
    private void customInitComponents() {
        // Model inserts, deletes and nickname edits reach tableChanged, which reselects a suitable
        // row and refreshes the buttons.
        servicesTable.getModel().addTableModelListener(this);

        // Each selection change reaches valueChanged, which calls updateButtons so the buttons
        // follow the selected volume.
        servicesTable.getSelectionModel().addListSelectionListener(this);

        //select the first row in servicesTable if is there any row
        if (servicesTable.getRowCount() > 0) {
            // Selecting row 0 fires valueChanged, so the buttons reflect the first volume's status
            // right after construction.
            servicesTable.changeSelection(0, 0, false, false);
        }

        //Masslock settings
        try {
            // Reads the generic settings node behind the current user's volume list to check
            // whether adding volumes is locked.
            IGenericNode ignList = service.getUsers().getCurrentUser().getSettings().getVolumeManager().getVolumeList().getGenericNode();
            // Adding is disabled when the node's add-lock level is lower than the current level of
            // change. For example, an add lock of 1 with a level of change of 2 turns
            // addServiceEnabled off, and equal values leave it on. A node that is not a
            // GenericNode never disables adding.
            if ((ignList instanceof GenericNode) && (((GenericNode) ignList).getAddLock() < MassConfigConstraint.getInstance().getLevelOfChange()) ) {
                addServiceEnabled = false;
            }
        } catch (ServiceException ex) {
            // A ServiceException in the settings chain is logged and addServiceEnabled keeps its
            // default of true.
            logger.log(Level.SEVERE, ex.getMessage(), ex);
        } catch (NullPointerException ex) {
            // A null anywhere in the settings chain is caught here too, and also leaves adding
            // enabled.
            logger.log(Level.SEVERE, ex.getMessage(), ex);
        }

        // Applies addServiceEnabled and the status of any initially selected row to the buttons.
        updateButtons();

        // Only a ServiceTableModel gets a reference back to the table; other model types are left
        // as they are.
        if( servicesTable.getModel() instanceof ServiceTableModel )
            ((ServiceTableModel)servicesTable.getModel()).registerJTable(servicesTable);
    }

    /**
     * Starts a connecting thread for each volume whose auto-connect-after-start value equals the
     * ONLINE startup mode name; all other volumes are left alone.
     */
    public void doAutoConnect() {
        if (serviceVolumeManager == null) {
            logger.log(Level.WARNING, "Volume manager is unavailable, auto-connect skipped.");
            return;
        }
        // The lock is held for the whole loop. A thread that finishes quickly therefore blocks in
        // autoconnectFinished until every thread has been registered and counted, so the finished
        // count cannot match the started count while threads are still being added.
        synchronized(autoconnectLock) {
            for (final VolumeHandler handler : serviceVolumeManager.list() ) {
                if (ServiceEditDialog.StartupModeEnum.ONLINE.name().equals(handler.getVolumeSettings().getAutoConnectAfterStart().getValue())) {
                    //auto connect
                    LoginRequestHandler credentialsCallback = (LoginRequestHandler)MainForm.getInstance().getCredentialsCallback();
                    // Each volume's own setting chooses whether the thread opens a file manager
                    // after connecting or does nothing.
                    final VolumeConnectingThread.ShellOperationAfterConnect openFileManager
                            = handler.getVolumeSettings().getOpenFileManagerUponConnection().getValue() ? VolumeConnectingThread.ShellOperationAfterConnect.OPENFILEMANAGER : VolumeConnectingThread.ShellOperationAfterConnect.DONOTHING;
                    // The AUTO connect type marks this as a startup connection rather than one the
                    // user clicked.
                    final VolumeConnectingThread w = new VolumeConnectingThread(VolumeConnectingThread.ConnectOperation.CONNECT, handler, credentialsCallback, openFileManager, VolumeConnectingThread.ConnectType.AUTO);
                    // Registering before start attaches the finish listener and increments the
                    // started count before the thread can possibly finish.
                    registerAutoconnectThread(w);
                    w.start();
                }
            }
        }
    }

    /**
     * Started and finished totals only ever grow; the summary is produced each time the finished
     * total catches up with the started total.
     */
    private int countOfAutoconnect = 0;
    private int countOfFinishedAutoconnects = 0;
    /**
     * Threads that reported an error since the last summary; cleared each time a summary message
     * is built.
     */
    private final List<VolumeConnectingThread> failedAutoconnectsThreads = new ArrayList<VolumeConnectingThread>();
    /**
     * Guards both counters and the failure list, which are touched from doAutoConnect and from
     * whichever thread calls autoconnectFinished.
     */
    private final Object autoconnectLock = new Object();

    /**
     * Synchronizes again on the same lock; this is allowed while doAutoConnect already holds it,
     * because Java monitors are reentrant.
     */
    private void registerAutoconnectThread(VolumeConnectingThread thread) {
        synchronized(autoconnectLock) {
            thread.addAutoconnectFinishedListener(this);
            countOfAutoconnect++;
        }
    }

    /**
     * Called by each registered thread when it ends; a non-null error from the thread counts it as
     * failed.
     */
    public void autoconnectFinished(VolumeConnectingThread thread) {
        synchronized(autoconnectLock) {
            countOfFinishedAutoconnects++;
            if(thread.getError() != null) {
                failedAutoconnectsThreads.add(thread);
            }
            // Example: three threads started and one failed. After the third call both counts are
            // 3, the failure list holds one thread, and the one-failure message names that volume.
            if(countOfFinishedAutoconnects == countOfAutoconnect) {
                final int failedAutoconnects = failedAutoconnectsThreads.size();
                if(failedAutoconnects > 0) {
                    final String rs;
                    if(failedAutoconnects == 1) {
                        rs = Resources.getString(Resources.StringId.msgOneAutoconnectFailed, failedAutoconnectsThreads.get(0).getVolumeName());
                    } else {
                        // With two or more failures only the count goes into the message, not the
                        // volume names.
                        rs = Resources.getString(Resources.StringId.msgMoreAutoconnectsFailed, failedAutoconnects);
                    }
                    // Cleared while still holding the lock, so the next batch of auto-connects
                    // starts with an empty list.
                    failedAutoconnectsThreads.clear();
                    // The dialog is queued to the Swing event thread, since this method may be
                    // called from a connecting thread.
                    SwingUtilities.invokeLater(new Runnable() {

                        public void run() {
                            StatusMonitorFrame.getInstance().showInfoDialog(rs);
                        }
                    });
                }
            }
        }
    }

    private void loadTestData() {
    }

    /**
     * Update state of buttons
     */
    private void updateButtons() {
        // A view index into the possibly sorted table, or -1 when nothing is selected.
        int idxRow = servicesTable.getSelectedRow();
        boolean selectRemoveEditButtons = false;
        boolean selectConnectButton = false;
        // Default text of the connect button.
        String textConnectButton = Resources.getString(Resources.StringId.btnConnect);

        // With no selection, remove and connect stay disabled, the caption falls back to Connect
        // and connectServiceWhenClicked keeps its previous value.
        if (idxRow != -1) {
            try {
                // The view index must be converted to a model index before the model is asked for
                // the status; an out-of-range index is logged and treated as no selection.
                idxRow = servicesTable.convertRowIndexToModel(idxRow);
            } catch (IndexOutOfBoundsException ex) {
                logger.log(Level.FINE, String.format("Invalid row index %d", idxRow), ex);
                idxRow = -1;
            }

            // Extra bounds check on the model so getValueAt is never asked for a row the model
            // does not have.
            if ((idxRow != -1) && (idxRow < servicesTable.getModel().getRowCount()) && (servicesTable.getModel().getRowCount() > 0)) {
                ServiceStatus status = (ServiceStatus) servicesTable.getModel().getValueAt(idxRow, ServiceTableModel.CONNECTION_STATUS_COLUMN_INDEX);
                // Online enables connect with the Disconnect caption. Connecting disables every
                // row button. Disconnected enables remove and connect with the Connect caption.
                // Disconnecting shows Disconnect but leaves the button disabled. Any other status
                // shows "...".
                switch (status) {
                    case Online:
                        textConnectButton = Resources.getString(Resources.StringId.btnDisconnect);
                        connectServiceWhenClicked = false;
                        selectConnectButton = true;
                        break;
                    case Connecting:
                        connectServiceWhenClicked = false;
                        break;
                    case Disconnected:
                        selectRemoveEditButtons  = true;
                        connectServiceWhenClicked = true;
                        selectConnectButton = true;
                        break;
                    case Disconnecting:
                        textConnectButton = Resources.getString(Resources.StringId.btnDisconnect);
                        connectServiceWhenClicked = false;
                        break;
                    default:
                        textConnectButton = "...";
                }//switch
            }
        }

        // Remove is enabled only for a Disconnected row, so a connected or busy volume cannot be
        // removed from here.
        removeServiceButton.setEnabled(selectRemoveEditButtons);
        // Configure depends only on the table having at least one row, regardless of selection or
        // status.
        editServiceButton.setEnabled( servicesTable.getModel().getRowCount() >= 1);
        connectButton.setEnabled(selectConnectButton);
        connectButton.setText(textConnectButton);

        // Comes from the mass-lock check in customInitComponents and does not change with the
        // selection.
        addServiceButton.setEnabled(addServiceEnabled);

        // The connect caption may just have changed, so mnemonics are applied again to match the
        // new text.
        Resources.setItemsMnemonics(this);
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    private void initComponents() {

        // Creates every widget; the listeners below forward events to this panel's handler
        // methods.
        volumePopupMenu = new JPopupMenu();
        refreshDirectoriesMenuItem = new JMenuItem();
        jScrollPane1 = new JScrollPane();
        servicesTable = new ServiceJTable();
        editServiceButton = new JButton();
        removeServiceButton = new JButton();
        addServiceButton = new JButton();
        connectButton = new JButton();

        refreshDirectoriesMenuItem.setText(Resources.getString(Resources.StringId.menuRefreshDirectories));
        refreshDirectoriesMenuItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                refreshDirectoriesMenuItemActionPerformed(evt);
            }
        });
        // The popup holds a single refresh item and is shown only by servicesTableMouseClicked on
        // a right click over an online row.
        volumePopupMenu.add(refreshDirectoriesMenuItem);

        setAlignmentX(0.0F);
        setOpaque(false);

        servicesTable.setIntercellSpacing(new Dimension(0, 0));
        // Single selection keeps getSelectedRow meaningful for every handler that acts on "the"
        // selected volume.
        servicesTable.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        servicesTable.setShowHorizontalLines(false);
        servicesTable.setShowVerticalLines(false);
        // Clicks drive selection, double-click connect and the popup menu.
        servicesTable.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                servicesTableMouseClicked(evt);
            }
        });
        // Mouse movement drives the per-cell tooltip.
        servicesTable.addMouseMotionListener(new MouseMotionAdapter() {
            @Override
            public void mouseMoved(MouseEvent evt) {
                servicesTableMouseMoved(evt);
            }
        });
        servicesTable.addKeyListener(new KeyAdapter() {
            @Override
            public void keyTyped(KeyEvent evt) {
                servicesTableKeyTyped(evt);
            }
        });
        jScrollPane1.setViewportView(servicesTable);

        editServiceButton.setText(Resources.getString(Resources.StringId.btnConfigure));
        // Starts disabled; updateButtons enables it once the model has rows.
        editServiceButton.setEnabled(false);
        editServiceButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                editServiceButtonActionPerformed(evt);
            }
        });

        removeServiceButton.setFont(new Font("Tahoma", 1, 16));
        removeServiceButton.setText("-");
        // Starts disabled; updateButtons enables it only for a Disconnected row.
        removeServiceButton.setEnabled(false);
        removeServiceButton.setMargin(new Insets(2, 2, 2, 2));
        removeServiceButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                removeButtonActionPerformed(evt);
            }
        });

        addServiceButton.setFont(new Font("Tahoma", 1, 13));
        addServiceButton.setText("+");
        addServiceButton.setMargin(new Insets(2, 2, 2, 2));
        addServiceButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                addServiceActionPerformed(evt);
            }
        });

        // This initial caption is replaced by updateButtons during construction.
        connectButton.setText(Resources.getString(Resources.StringId.btnDisconnect));
        connectButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                connectButtonActionPerformed(evt);
            }
        });

        // The table fills the panel above one button row: add and remove side by side, Configure
        // next to them, a stretchable gap, and a fixed 130-pixel connect button at the right edge.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(jScrollPane1, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 535, Short.MAX_VALUE)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(addServiceButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                        .addGap(0, 0, 0)
                        .addComponent(removeServiceButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(editServiceButton)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 225, Short.MAX_VALUE)
                        .addComponent(connectButton, GroupLayout.PREFERRED_SIZE, 130, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap())
        );
        // Vertically the scroll pane takes all spare height, and the button row keeps its
        // preferred height below it.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 280, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(removeServiceButton, GroupLayout.PREFERRED_SIZE, 22, GroupLayout.PREFERRED_SIZE)
                    .addComponent(addServiceButton, GroupLayout.PREFERRED_SIZE, 22, GroupLayout.PREFERRED_SIZE)
                    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(editServiceButton)
                        .addComponent(connectButton)))
                .addContainerGap())
        );
    }

    private void servicesTableMouseClicked(MouseEvent evt) {
        // Refreshes from the current selection before the row under the pointer is selected;
        // selecting a different row then fires valueChanged, which refreshes the buttons again.
        updateButtons();
        // select the row under the pointer
        int row = servicesTable.rowAtPoint(evt.getPoint());
        servicesTable.setRowSelectionInterval(row, row);

        int idxRow = servicesTable.getSelectedRow();
        if (idxRow != -1 ) {
            try {
                idxRow = servicesTable.convertRowIndexToModel(idxRow);
                // The status read here decides whether the right-click popup may be shown.
                ServiceStatus status = (ServiceStatus) servicesTable.getModel().getValueAt(idxRow, ServiceTableModel.CONNECTION_STATUS_COLUMN_INDEX);

                if (evt.getButton() == MouseEvent.BUTTON1) {
                    // Mouse button 1 click

                    if (evt.getClickCount() == 2 && connectServiceWhenClicked) {
                        VolumeHandlingHelper.connectService(idxRow, connectServiceWhenClicked,
                            (AbstractVolumeHandlingTableModel) servicesTable.getModel(), MainForm.getInstance());
                    }

                } else if (evt.getButton() == MouseEvent.BUTTON3) {
                    // Mouse button 3 click

                    if(status == ServiceStatus.Online) {
                        // The popup appears at the click position and only for an Online volume,
                        // since refreshing directory listings applies to a connected volume.
                        volumePopupMenu.show(servicesTable, evt.getX(), evt.getY());
                    }
                }
            } catch (IndexOutOfBoundsException ex) {
                logger.log(Level.FINE, String.format("Invalid row index %d", idxRow), ex.getMessage());
            }
        }
    }

    /**
     * Passes the model index and the current connect flag to the helper, so the editor knows
     * whether the selected volume is disconnected.
     */
    private void editServiceButtonActionPerformed(ActionEvent evt) {
        int idxRow = servicesTable.getSelectedRow();
        if (idxRow != -1) {
            try {
                idxRow = servicesTable.convertRowIndexToModel(idxRow);
                VolumeHandlingHelper.editService(idxRow, (AbstractVolumeHandlingTableModel) servicesTable.getModel(), MainForm.getInstance(), connectServiceWhenClicked);
            } catch (IndexOutOfBoundsException ex) {
                logger.log(Level.FINE, String.format("Invalid row index %d", idxRow), ex);
            }
        }
    }

    /**
     * Acts only on the selected row; the button itself is enabled only for disconnected volumes.
     */
    private void removeButtonActionPerformed(ActionEvent evt) {
        int idxRow = servicesTable.getSelectedRow();
        if (idxRow != -1) {
            try {
                idxRow = servicesTable.convertRowIndexToModel(idxRow);
                VolumeHandlingHelper.removeService(idxRow, (AbstractVolumeHandlingTableModel) servicesTable.getModel(), MainForm.getInstance());
            } catch (IndexOutOfBoundsException ex) {
                logger.log(Level.FINE, String.format("Invalid row index %d", idxRow), ex);
            }//catch
        }//if
    }

    /**
     * A MassLockJConfException is logged as a warning and any other exception as severe; nothing
     * is rethrown to the Swing event thread.
     */
    private void addServiceActionPerformed(ActionEvent evt) {
        try {
            VolumeHandlingHelper.addService(MainForm.getInstance());
        } catch(Exception ex) {
            if(ex instanceof MassLockJConfException) {
                logger.log(Level.WARNING, "Error during the creation of the new volume.", ex);
            } else {
                logger.log(Level.SEVERE, "Error during the creation of the new volume.", ex);
            }
        }
    }

    private void connectButtonActionPerformed(ActionEvent evt) {
        int idxRow = servicesTable.getSelectedRow();
        if (idxRow != -1) {
            // ask the user if going to disconnect the volume
            if(!connectServiceWhenClicked && !ConflictDialog.confirmDisconnect(MainForm.getInstance())) {
                return;
            }
            try {
                idxRow = servicesTable.convertRowIndexToModel(idxRow);
                // The same helper serves both directions; connectServiceWhenClicked tells it
                // whether to connect or disconnect.
                VolumeHandlingHelper.connectService(idxRow, connectServiceWhenClicked, (AbstractVolumeHandlingTableModel) servicesTable.getModel(), MainForm.getInstance());
            } catch (IndexOutOfBoundsException ex) {
                logger.log(Level.FINE, String.format("Invalid row index %d", idxRow), ex);
            }
        }
    }

    private void servicesTableKeyTyped(KeyEvent evt) {
    }

    /**
     * Invalidates the cached directory listings of the selected volume; the cast assumes the model
     * is a ServiceTableModel.
     */
    private void refreshDirectoriesMenuItemActionPerformed(ActionEvent evt) {
        int idxRow = servicesTable.getSelectedRow();
        if (idxRow != -1) {
            try {
                int modelRow = servicesTable.convertRowIndexToModel(idxRow);
                VolumeApi volume = ((ServiceTableModel)servicesTable.getModel()).getVolumeHandlerForRow(modelRow).getVolumeApi();
                try {
                    // A ServiceException from the volume is logged as a warning and the menu
                    // action ends quietly.
                    volume.invalidateDirlists();
                } catch (ServiceException ex) {
                    logger.log(Level.WARNING, "Unable to invalidate directory listings" , ex);
                }
            } catch (IndexOutOfBoundsException ex) {
                logger.log(Level.FINE, String.format("Invalid row index %d", idxRow), ex);
            }
        }
    }

    /**
     * Update the tooltip when mouse moves over the cell of servicesTable
     * @param evt an event
     */
    private void servicesTableMouseMoved(MouseEvent evt) {
        // Starts empty, so moving the pointer below the last row clears the tooltip.
        String toolTipText = "";
        int row = servicesTable.rowAtPoint(evt.getPoint());
        int column = servicesTable.columnAtPoint(evt.getPoint());
        if(row != -1) {
            int modelRow = servicesTable.convertRowIndexToModel(row);
            ServiceTableModel model = (ServiceTableModel)servicesTable.getModel();
            Object o = model.getValueAt(modelRow, column);
            // The status column gets a localized status text instead of the raw cell value.
            if(column == ServiceTableModel.CONNECTION_STATUS_COLUMN_INDEX) {
                ServiceStatus serviceStatus = (ServiceStatus)o;
                if(serviceStatus == ServiceStatus.Online) {
                    try {
                        // For an online volume the status message is filled with the volume's
                        // mount point.
                        toolTipText = Resources.getString(serviceStatus.getResourceStringId(), model.getVolumeMountPoint(modelRow));
                    } catch (IndexOutOfBoundsException ex) {
                        logger.log(Level.SEVERE, String.format("Invalid row index %d", row), ex);
                    } //catch
                } else {
                    toolTipText = Resources.getString(serviceStatus.getResourceStringId());
                }//if
            } else {
                // Every other column shows the cell value's own text.
                toolTipText = o.toString();
            }
        }
        servicesTable.setToolTipText(toolTipText);
}

    /**
     * Selects and scrolls to the first row named by a model event, deferred to a later turn of the
     * event thread after the current event has been handled.
     */
    private void selectFirstChangedRow(TableModelEvent e) {
        final int row = e.getFirstRow();
        if (row != -1) {
            SwingUtilities.invokeLater(new Runnable() {

                public void run() {
                    //get the sorted row range
                    int modelRow = -1;
                    try {
                        // Converts the event's model row into a view row through the sorter; the
                        // result is what setRowSelectionInterval needs.
                        modelRow = servicesTable.getRowSorter().convertRowIndexToView(row);
                    } catch (IndexOutOfBoundsException ex) {
                        logger.log(Level.WARNING, String.format("Invalid row index %d", row), ex);
                        modelRow = -1;
                    }
                    if (modelRow != -1) {

                        try {
                            servicesTable.setRowSelectionInterval(modelRow, modelRow);

                        } catch (IllegalArgumentException ex) {
                            logger.log(Level.WARNING, String.format("Invalid row index %d", row), ex);
                        }
                    }

                    // Runs even when selection failed, so it scrolls to whatever row is selected
                    // at that point.
                    scrollToCurrentRow();
                }
            });
        }
    }

    /**
     * Keeps a sensible row selected after model changes, then refreshes the buttons.
     */
    public void tableChanged(TableModelEvent e) {
        int type = e.getType();
        if ((type == TableModelEvent.DELETE)) {
            // Captured now, while the event is being handled, and used later inside the deferred
            // runnable.
            final int deletedRow = servicesTable.getSelectedRow();
            if (deletedRow != -1) {
                SwingUtilities.invokeLater(new Runnable() {

                    public void run() {
                        if (servicesTable.getRowCount() > 0) {

                            // Example: with five rows and view row 4 selected, deleting leaves
                            // four rows; 4 <= 4 holds, so row 3 is selected. Otherwise the same
                            // position is kept, which now holds the row that followed the deleted
                            // one.
                            if (servicesTable.getRowCount() <= deletedRow) {
                                //remove last row occured
                                try {
                                    servicesTable.setRowSelectionInterval(deletedRow - 1, deletedRow - 1);
                                } catch (IllegalArgumentException ex) {
                                    logger.log(Level.WARNING, String.format("Invalid decreased row index %d", deletedRow - 1), ex);
                                }
                            } else {
                                try {
                                    servicesTable.setRowSelectionInterval(deletedRow, deletedRow);
                                } catch (IllegalArgumentException ex) {
                                    logger.log(Level.WARNING, String.format("Invalid row index %d", deletedRow), ex);
                                }
                            }
                            scrollToCurrentRow();
                        } else {
                            // When the table is empty after the delete, the selection is cleared.
                            servicesTable.clearSelection();
                        }
                    }
                });
            }
        } else if (type == TableModelEvent.INSERT) {
            //insert new row -> select inserted row
            selectFirstChangedRow(e);
        } else if (e.getColumn() == 0) {
            //some change in nickname
            selectFirstChangedRow(e);
        }

        // Runs for every event type, so status changes coming from the model update the buttons
        // right away.
        updateButtons();
        servicesTable.repaint();
    }

    /**
     * Scrolls to the selected row
     */
    private void scrollToCurrentRow() {
        // Uses the first column's cell rectangle, including spacing, to bring the selected row
        // into view.
        int selectedRow = servicesTable.getSelectedRow();
        if (selectedRow != -1) {
            Rectangle rect = servicesTable.getCellRect(selectedRow, 0, true);
            servicesTable.scrollRectToVisible(rect);
        }
    }

    public void valueChanged(ListSelectionEvent e) {
        // Keeps the buttons and connectServiceWhenClicked in step with the selection.
        updateButtons();
    }

    /**
     * Widgets created in initComponents and used by all handlers after construction.
     */
    private JButton addServiceButton;
    private JButton connectButton;
    private JButton editServiceButton;
    private JScrollPane jScrollPane1;
    private JMenuItem refreshDirectoriesMenuItem;
    private JButton removeServiceButton;
    private JTable servicesTable;
    private JPopupMenu volumePopupMenu;

    /**
     * The apply, revert and related hooks required by TabJPanel are not supported by this panel
     * and throw UnsupportedOperationException if called.
     */
    @Override
    protected JButton getApplyButton() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    protected void revertChanges() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    protected boolean applyChanges() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    protected void doNothing() {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
