/*
 * Table model listing volume handlers with name, connection status, server URL and user-name
 * columns, backed by a VolumeIndexedStorage that maps row indices to handlers. On construction it
 * subscribes to the current user's VolumeManager. eventFired then moves each manager event onto
 * the Swing event thread, where added volumes become inserted rows and handler changes refresh
 * single cells, and the registered JTable is re-sorted afterwards. Only reason codes 1 and 3 are
 * acted on. unregisterFromVolumeManager detaches the listener when the model is no longer used.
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

public class SelectVolumesTableModel extends AbstractVolumeHandlingTableModel
		implements VolumeManagerEventListener, VolumesTableModel {

	public final static int CONNECTION_STATUS_COLUMN_INDEX = 1;
	public final static int VOLUME_NAME_COLUMN_INDEX = 0;
	public final static int SERVER_URL_COLUMN_INDEX = 2;
	public final static int USER_NAME_COLUMN_INDEX = 3;
	private final VolumeIndexedStorage volStorage = new VolumeIndexedStorage();
	private VolumeManager volumeManager;
	private static Logger logger = Logger.getLogger(SelectVolumesTableModel.class.getName());
	private static String[] columnIdentifiers;
	/**
	 * Table whose row sorter is re-run after each volume event; while it is null, no sorting is
	 * forced.
	 */
	private JTable registredTable = null;

	/**
	 * Builds the header labels from resources and subscribes to the volume manager; the table
	 * starts with no rows until setVolumeStorageHandlers or add events fill it.
	 */
	public SelectVolumesTableModel() {
		columnIdentifiers = new String[4];
		columnIdentifiers[CONNECTION_STATUS_COLUMN_INDEX]
				= Resources.getString(Resources.StringId.txtStatus);
		columnIdentifiers[VOLUME_NAME_COLUMN_INDEX]
				= Resources.getString(Resources.StringId.txtVolumeName);
		columnIdentifiers[SERVER_URL_COLUMN_INDEX] = Resources.getString(Resources.StringId.txtServerURL);
		columnIdentifiers[USER_NAME_COLUMN_INDEX] = Resources.getString(Resources.StringId.labelUserName);
		registerToVolumeManager();
	}

	public SelectVolumesTableModel(VolumeHandler[] volumeHandlers) {
		columnIdentifiers = new String[4];
		columnIdentifiers[CONNECTION_STATUS_COLUMN_INDEX]
				= Resources.getString(Resources.StringId.txtStatus);
		columnIdentifiers[VOLUME_NAME_COLUMN_INDEX]
				= Resources.getString(Resources.StringId.txtVolumeName);
		columnIdentifiers[SERVER_URL_COLUMN_INDEX]
				= Resources.getString(Resources.StringId.txtServerURL);
		columnIdentifiers[USER_NAME_COLUMN_INDEX] = Resources.getString(Resources.StringId.labelUserName);
		registerToVolumeManager();
		// Null or empty input leaves the storage untouched, but listeners are still told the whole
		// data changed.
		if (volumeHandlers != null && volumeHandlers.length > 0) {
			volStorage.addAllVolumes(volumeHandlers);
		}
		fireTableDataChanged();

	}

	/**
	 * Passes the handlers to addAllVolumes without clearing storage first; the data-changed event
	 * makes attached tables reread every row.
	 */
	public synchronized void setVolumeStorageHandlers(VolumeHandler[] volumeHandlers) {
		if (volumeHandlers != null && volumeHandlers.length > 0) {
			volStorage.addAllVolumes(volumeHandlers);
		}
		fireTableDataChanged();
	}

	/**
	 * If the manager lookup throws, the error is logged, volumeManager stays null and this model
	 * never receives events.
	 */
	private void registerToVolumeManager() {
		Service service = com.bridelin.client.drive.gui.servicecomm.ServiceAdapterProvider.getInstance().
				getServiceProvider().getService();
		try {
			volumeManager = service.getUsers().getCurrentUser().getVolumeManager();
		} catch (ServiceException ex) {
			Logger.getLogger(SelectVolumesTableModel.class.getName()).log(Level.SEVERE, null, ex);
		}
		if (volumeManager != null) {
			volumeManager.addListener(this);
		}
	}

	public void unregisterFromVolumeManager() {

		if (volumeManager != null) {
			volumeManager.removeListener(this);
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
	 * The status is derived on each read: while a handler is changing state, the last stable
	 * status stored for the row picks the direction, so a row last seen Disconnected shows
	 * Connecting and one last seen Online shows Disconnecting. Stable reads store Online only when
	 * the volume is both mounted and remotely connected, otherwise Disconnected.
	 */
	@Override
	public synchronized Object getValueAt(int rowIndex, int columnIndex) {

		Object value = null;
		// Holding the volStorage lock keeps the row lookup and the last-status bookkeeping
		// consistent with add handling, which takes the same lock.
		synchronized (volStorage) {
			try {
				VolumeHandler vh = volStorage.findVolumeByIndex(rowIndex);
				if (vh != null) {
					switch (columnIndex) {

						case VOLUME_NAME_COLUMN_INDEX:
							value = vh.getVolumeSettings().getName().getValue();
							break;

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

						case USER_NAME_COLUMN_INDEX:
							value = vh.getVolumeSettings().getUsername().getValue();
							break;
						default:
							break;
					}
				}
			} catch (IndexOutOfBoundsException ex) {
				// A row index that no longer exists yields an empty cell instead of propagating
				// the exception.
				logger.log(Level.FINE, "", ex);
				return "";
			}
			return value;
		}
	}

	@Override
	public void eventFired(final VolumeManagerEvent evt) {
		// Handling is deferred to the Swing event thread, where the table-change events below are
		// fired.
		SwingUtilities.invokeLater(new Runnable() {

			@Override
			public void run() {
				try {
					int reason = evt.getReason();
					// 3: volume handler changed
					if (reason == 3) {
						handleVolumeItemChangedEvent(evt);
					}
					// 1: volume added
					if (reason == 1) {
						handleVolumeAddedEvent(evt);
					}
				} catch (IndexOutOfBoundsException ex) {
					return;
				} finally {
					// Runs even when an index error ends handling early, so the view order is
					// refreshed after every event.
					forceSortTable();
				}
			}
		});
	}

	/**
	 * Adds the handler and locates its row. For example, if it lands at index 2 of 5, rows 3–4 are
	 * first reported as updated, then row 2 as inserted. If the handler cannot be found afterwards
	 * (index -1), no event fires.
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

	@Override
	public String getColumnName(int column) {

		// Only the upper bound is checked; an index at or past the column count gives null.
		if (column < columnIdentifiers.length) {
			return columnIdentifiers[column];
		}
		return null;
	}

	/**
	 * For reason 1, the changed item's identity is compared with each column's item, and every
	 * matching column's cell is refreshed. For reason 2, only the status cell is refreshed.
	 * Handlers not in storage are ignored.
	 */
	private synchronized void handleVolumeItemChangedEvent(VolumeManagerEvent evt) {
		VolumeHandlerEvent vhevt = evt.getVolumeHandlerEventProperty();
		VolumeHandler vh = vhevt.getSource();
		int idx = volStorage.findIndexOfVolume(vh);
		if (idx != -1) {
			int reason = vhevt.getReason();
			// 1: item changed, 2: status changed
			if (reason == 1) {
				String nameItemName = vh.getVolumeSettings().getName().getGenericNode().getIdentity();
				String serverItemName = vh.getVolumeSettings().getServer().getGenericNode().getIdentity();
				String userName = vh.getVolumeSettings().getUsername().getGenericNode().getIdentity();
				// update the cell
				if (vhevt.getItemNameProperty().equals(nameItemName)) {
					fireTableCellUpdated(idx, VOLUME_NAME_COLUMN_INDEX);
				} if (vhevt.getItemNameProperty().equals(serverItemName)) {
					fireTableCellUpdated(idx, SERVER_URL_COLUMN_INDEX);
				} if (vhevt.getItemNameProperty().equals(userName)) {
					fireTableCellUpdated(idx, USER_NAME_COLUMN_INDEX);
				}
			} else if (reason == 2) {
				fireTableCellUpdated(idx, CONNECTION_STATUS_COLUMN_INDEX);
			}
		}
	}

	@Override
	public synchronized VolumeHandler getVolumeHandlerForRow(int rowIndex) {
		return volStorage.findVolumeByIndex(rowIndex);
	}

	protected int getRowOfVOlumeHandler(VolumeHandler vh) {
		return volStorage.findIndexOfVolume(vh);
	}

	@Override
	public boolean isCellEditable(int row, int column) {
		// should not generally be modifed
		return false;
	}

	/**
	 * A null mount point becomes an empty string. On Mac only the last path component is kept, so
	 * /Volumes/Data gives Data.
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

	/**
	 * The cast in forceSortTable requires this table's row sorter to be a TableRowSorter.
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
