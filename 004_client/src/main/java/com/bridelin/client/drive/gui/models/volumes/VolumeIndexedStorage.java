/*
 * Holds the table's volumes in row order as ListItems, each pairing a VolumeHandler with its last
 * non-changing ServiceStatus. A volume is matched by the identity of its settings' generic node,
 * not by object reference. Every method other than the constructors is synchronized on the
 * instance. Volumes are appended in insertion order; COMPARATOR orders items by name but is not
 * applied in this class.
 */
package com.bridelin.client.drive.gui.models.volumes;

import com.bridelin.client.drive.gui.table.ServiceStatus;
import com.bridelin.client.drive.service.volumemanager.VolumeHandler;

import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

public class VolumeIndexedStorage {

    public static class ListItem {

        /**
         * Case-insensitive by name, with null names sorted last: "Beta" versus null gives -1, and
         * "alpha" comes before "Beta".
         */
        public static final Comparator<ListItem> COMPARATOR = new Comparator<ListItem>() {

            public int compare(ListItem o1, ListItem o2) {
                String l1Name = o1.volumeHandler.getVolumeSettings().getName().getValue();
                String l2Name = o2.volumeHandler.getVolumeSettings().getName().getValue();
               if (l1Name == null) {
                    return l2Name == null ? 0 : 1;
                }

                if (l2Name == null) {
                    return -1;
                }

                return l1Name.compareToIgnoreCase(l2Name);
            }
        };

        public VolumeHandler volumeHandler = null;
        public ServiceStatus lastNonChangingStatus = ServiceStatus.NA;

        public ListItem(VolumeHandler volumeHandler, ServiceStatus lastNonChangingStatus) {
            this.volumeHandler = volumeHandler;
            this.lastNonChangingStatus = lastNonChangingStatus;
        }
    };
    List<ListItem> volumeList;

    public VolumeIndexedStorage() {
        volumeList = new LinkedList<ListItem>();
    }

    public VolumeIndexedStorage(VolumeHandler[] volsToAdd) {
        volumeList = new LinkedList<ListItem>();
        addAllVolumes(volsToAdd);
    }

    /**
     * Returns the first row whose node identity equals that of the given volume, or -1 if there is
     * none.
     */
    public synchronized int findIndexOfVolume(VolumeHandler volToFind) {
        String id = volToFind.getVolumeSettings().getGenericNode().getIdentity();
        for (int i = 0; i < volumeList.size(); i++) {
            VolumeHandler vol = volumeList.get(i).volumeHandler;

            if (vol.getVolumeSettings().getGenericNode().getIdentity().equals(id)) {
                return i;
            }
        }

        return -1;
    }

    public synchronized void addVolume(VolumeHandler volToAdd) {
        // A new row starts as Online only if the volume is both mounted and remotely connected,
        // and as Disconnected otherwise.
        ServiceStatus status = ServiceStatus.Disconnected;

        if(volToAdd.isMounted() && volToAdd.isVolumeRemotelyConnected())
            status = ServiceStatus.Online;

        volumeList.add(new ListItem(volToAdd,status));
    }

    public synchronized void addAllVolumes(VolumeHandler[] volsToAdd) {
        for (VolumeHandler volumeHandler : volsToAdd) {
            addVolume(volumeHandler);
        }
    }

    /**
     * Returns the removed row's index, or -1 if the volume was not found, so callers can tell
     * which table row went away.
     */
    public synchronized int removeVolume(VolumeHandler volToRemove) {
        int index = findIndexOfVolume(volToRemove);
        if (index != -1) {
            volumeList.remove(index);
        }

        return index;
    }

    public synchronized int size() {
        return volumeList.size();
    }

    public synchronized VolumeHandler findVolumeByIndex(int rowIndex) {
        // Row indexes are not range-checked; an index outside 0..size()-1 throws from the list.
        return volumeList.get(rowIndex).volumeHandler;
    }

    public synchronized ServiceStatus getLastNonChangingStatus(int rowIndex) {
        return volumeList.get(rowIndex).lastNonChangingStatus;
    }

    public synchronized void setLastNonChangingStatus(int rowIndex, ServiceStatus lastNonChangingStatus) {
        volumeList.get(rowIndex).lastNonChangingStatus = lastNonChangingStatus;
    }
}
