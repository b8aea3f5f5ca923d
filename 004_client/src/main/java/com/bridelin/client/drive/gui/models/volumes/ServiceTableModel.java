/*
 * Table model listing every volume of the current user's VolumeManager with name, connection
 * status and server URL columns, kept in a VolumeIndexedStorage that maps rows to handlers. The
 * constructor subscribes to the manager and loads its current list. eventFired then replays add,
 * remove and change events on the Swing event thread, firing row insert, row delete and cell
 * update events, and re-sorts the registered JTable after each one. The status column is computed
 * on every read from the handler state and the last stable status stored per row.
 */
package com.bridelin.client.drive.gui.models.volumes;

import com.bridelin.client.drive.gui.resources.Resources;
import com.bridelin.client.drive.gui.servicecomm.ServiceAdapterProvider;
import com.bridelin.client.drive.gui.table.ServiceStatus;
import com.bridelin.client.drive.service.Service;
import com.bridelin.client.drive.service.exception.ServiceException;
import com.bridelin.client.drive.service.volumemanager.VolumeHandler;
import com.bridelin.client.drive.service.volumemanager.VolumeManager;
import com.bridelin.client.drive.service.volumemanager.VolumeManagerEventListener;
import com.bridelin.client.drive.service.volumemanager.events.VolumeHandlerEvent;
import com.bridelin.client.drive.service.volumemanager.events.VolumeManagerEvent;
import com.bridelin.client.utils.SysUtils;

import java.io.File;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.TableRowSorter;

public class ServiceTableModel extends AbstractVolumeHandlingTableModel
		implements VolumeManagerEventListener, VolumesTableModel {

	public final static int CONNECTION_STATUS_COLUMN_INDEX = 1;
	public final static int VOLUME_NAME_COLUMN_INDEX = 0;
	public final static int SERVER_URL_COLUMN_INDEX = 2;
	private static Logger logger = Logger.getLogger(ServiceTableModel.class.getName());
	private JTable registredTable = null;
	private final VolumeIndexedStorage volStorage = new VolumeIndexedStorage();
        /**
         * Stays null when the manager lookup fails, which leaves the table empty and unsubscribed.
         */
        private VolumeManager volumeManager;
	private static String[] columnIdentifiers;

	/**
	 * If the manager lookup throws, the error is logged and the model starts with no rows and no
	 * listener; otherwise the existing volumes are loaded right after subscribing.
	 */
	public ServiceTableModel() {
		columnIdentifiers = new String[3];
		columnIdentifiers[CONNECTION_STATUS_COLUMN_INDEX]
				= Resources.getString(Resources.StringId.txtStatus);
		columnIdentifiers[VOLUME_NAME_COLUMN_INDEX]
				= Resources.getString(Resources.StringId.txtVolumeName);
		columnIdentifiers[SERVER_URL_COLUMN_INDEX] = Resources.getString(Resources.StringId.txtServerURL);
		Service service = com.bridelin.client.drive.gui.servicecomm.ServiceAdapterProvider.getInstance().
				getServiceProvider().getService();
                try
                {
        		volumeManager = service.getUsers().getCurrentUser().getVolumeManager();
                }
                catch (ServiceException ex)
                {
                    logger.log(Level.SEVERE, null, ex);
                }
		if (volumeManager != null) {
			volumeManager.addListener(this);
			volStorage.addAllVolumes(volumeManager.list());
		}
	}

	@Override
	public int getRowCount() {

		return volStorage.size();
	}

	@Override
	public int getColumnCount() {

		return columnIdentifiers.length;
	}

	/**
	 * Reads lock volStorage, so the per-row status bookkeeping cannot interleave with add, remove
	 * or change handling, which hold the same lock.
	 */
	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {

		Object value = null;
		synchronized (volStorage) {
			try {
				VolumeHandler vh = volStorage.findVolumeByIndex(rowIndex);
				if (vh != null) {
					switch (columnIndex) {

						case VOLUME_NAME_COLUMN_INDEX:
							value = vh.getVolumeSettings().getName().getValue();
							break;

						// While a connect or disconnect is in progress, the stored last stable
						// status picks the label: Disconnected becomes Connecting, anything else
						// becomes Disconnecting.
						case CONNECTION_STATUS_COLUMN_INDEX:
							if (vh.isChangingConnectionState()) {

								if (volStorage.getLastNonChangingStatus(rowIndex) == ServiceStatus.Disconnected) {
									value = ServiceStatus.Connecting;
								} else {
									value = ServiceStatus.Disconnecting;
								}
							} else {

								if (vh.isMounted() && vh.isVolumeRemotelyConnected()) {
									value = ServiceStatus.Online;
									volStorage.setLastNonChangingStatus(rowIndex, ServiceStatus.Online);
								} else {
									value = ServiceStatus.Disconnected;
									volStorage.setLastNonChangingStatus(rowIndex, ServiceStatus.Disconnected);
								}
							}
							break;

						case SERVER_URL_COLUMN_INDEX:
							value = vh.getVolumeSettings().getServer().getValue();
							break;

						default:
							break;
					}
				}
				return value;
			} catch (IndexOutOfBoundsException ex) {
				// A stale row index is logged at FINE and shown as an empty cell. For example,
				// index 5 after a removal leaves 5 rows (0–4).
				logger.log(Level.FINE, String.format("Invalid row index %d", rowIndex), ex);
				return "";
			}
		}
	}

	@Override
	public void eventFired(final VolumeManagerEvent evt) {
		// Event handling moves to the Swing event thread so the row and cell events below are
		// fired there; reasons other than 1–3 change nothing but still trigger a re-sort.
		SwingUtilities.invokeLater(new Runnable() {

			@Override
			public void run() {

				try {
					int reason = evt.getReason();
					// 1: volume added, 2: volume removed, 3: volume handler changed
					if (reason == 1) {
						handleVolumeAddedEvent(evt);
					} else if (reason == 2) {
						handleVolumeRemovedEvent(evt);
					} else if (reason == 3) {
						handleVolumeItemChangedEvent(evt);
					}
				} catch (IndexOutOfBoundsException ex) {
					logger.log(Level.FINE, "Invalid row index.", ex);
					return;
				} finally {
					forceSortTable();
				}
			}
		});
	}

	@Override
	public String getColumnName(int column) {

		if (column < columnIdentifiers.length) {
			return columnIdentifiers[column];
		}
		return null;
	}

	/**
	 * Reports the rows after the new one as updated before announcing the insert. For example, a
	 * handler stored at index 1 of 4 fires an update for rows 2–3, then an insert for row 1.
	 */
	private void handleVolumeAddedEvent(VolumeManagerEvent evt) {
		VolumeHandler vh = evt.getAddedVolumeProperty();
		int idx = 0;
		synchronized (volStorage) {
			volStorage.addVolume(vh);
			idx = volStorage.findIndexOfVolume(vh);
			if (idx != -1) {
				// hack to update tablerowListener on new rows... (trap probapbly is
				// only on table update).
				if (idx != volStorage.size() - 1) {
					fireTableRowsUpdated(idx + 1, volStorage.size() - 1);
				}
				// Tell the listeners a new row has arrived.
				fireTableRowsInserted(idx, idx);
			}
		}
	}

	/**
	 * For a name change, the cell is refreshed at the index found before the update and again at
	 * the index looked up afterwards, so both rows repaint if the two differ. A server change
	 * refreshes one cell, and a status change refreshes only the status column.
	 */
	private void handleVolumeItemChangedEvent(VolumeManagerEvent evt) {
		VolumeHandlerEvent vhevt = evt.getVolumeHandlerEventProperty();
		VolumeHandler vh = vhevt.getSource();
		synchronized (volStorage) {
			int idx = volStorage.findIndexOfVolume(vh);
			if (idx != -1) {
				int reason = vhevt.getReason();
				// 1: item changed, 2: status changed
				if (reason == 1) {
					String nameItemName = vh.getVolumeSettings().getName().getGenericNode().getIdentity();
					String serverItemName = vh.getVolumeSettings().getServer().getGenericNode().
							getIdentity();
					// update the cell
					if (vhevt.getItemNameProperty().equals(nameItemName)) {
						fireTableCellUpdated(idx, VOLUME_NAME_COLUMN_INDEX);
						int newIdx = volStorage.findIndexOfVolume(vh);
						fireTableCellUpdated(newIdx, VOLUME_NAME_COLUMN_INDEX);
					} if (vhevt.getItemNameProperty().equals(serverItemName)) {
						fireTableCellUpdated(idx, SERVER_URL_COLUMN_INDEX);
					}
				} else if (reason == 2) {
					fireTableCellUpdated(idx, CONNECTION_STATUS_COLUMN_INDEX);
				}
			}
		}
	}

	@Override
	public VolumeHandler getVolumeHandlerForRow(int rowIndex) {
		return volStorage.findVolumeByIndex(rowIndex);
	}

	/**
	 * A null mount point becomes an empty string. On Mac only the final path component is kept, so
	 * /Volumes/Data becomes Data.
	 */
	@Override
	public String getVolumeMountPoint(int rowIndex) {
		VolumeHandler vh = getVolumeHandlerForRow(rowIndex);
		String mountPoint = vh.getCurrentlyUsedMountPoint();

		if (mountPoint == null) {
			mountPoint = "";
		}
		if (SysUtils.isMac()) {
			mountPoint = new File(mountPoint).getName();
		}
		return mountPoint;
	}

	protected int getRowOfVOlumeHandler(VolumeHandler vh) {
		return volStorage.findIndexOfVolume(vh);
	}

	/**
	 * removeVolume reports the row the handler occupied; when it gives -1, no delete event is
	 * fired.
	 */
	private void handleVolumeRemovedEvent(VolumeManagerEvent evt) {
		VolumeHandler vh = evt.getRemovedVolumeProperty();
		synchronized (volStorage) {
			int idx = volStorage.removeVolume(vh);
			if (idx != -1) {
				fireTableRowsDeleted(idx, idx);
			}
		}
	}

	@Override
	public boolean isCellEditable(int row, int column) {
		// should generally not be modifed.
		return false;
	}

	/**
	 * Gives forceSortTable the table to re-sort; its row sorter must be a TableRowSorter for the
	 * cast there to succeed.
	 */
	public void registerJTable(JTable table) {
		registredTable = table;
	}

	private void forceSortTable() {
		if (registredTable != null) {
			((TableRowSorter) registredTable.getRowSorter()).sort();
		}
	}
}
