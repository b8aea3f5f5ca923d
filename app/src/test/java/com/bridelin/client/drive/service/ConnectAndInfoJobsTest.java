/*
 * Runs three connect scenarios against the current user's volume manager through the service's IPC
 * proxies. Each test builds its own volume, connects it and removes it again in a finally block,
 * so a failed assertion leaves no volume behind. remove() disconnects before removing, and next()
 * drains a listener-fed queue until it finds an event of the wanted type for the wanted volume.
 * The time-lag test changes a user setting that other tests share, and it restores the old value
 * before unregistering its listener.
 */
package com.bridelin.client.drive.service;

import com.bridelin.client.drive.DriveTestHost;
import com.bridelin.client.drive.service.volumemanager.InfoEventListener;
import com.bridelin.client.drive.service.volumemanager.VolumeHandler;
import com.bridelin.client.drive.service.volumemanager.VolumeManager;
import com.bridelin.client.drive.service.volumemanager.events.InfoEvent;
import com.bridelin.client.utils.credentials.Password;
import com.bridelin.client.utils.credentials.publ.CredentialsCallback;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Connecting under another user name and the info event of a time lag, through the IPC proxies as
 * the GUI uses them. Needs stubs/webdav/dav-server start.
 */
class ConnectAndInfoJobsTest {

    private static VolumeManager volumes() throws Exception {
        // The manager is looked up through the proxies on every call rather than cached, so each
        // test reaches the service's current user as it is at that moment.
        return ServiceTestHost.service().getUsers().getCurrentUser().getVolumeManager();
    }

    private static void remove(VolumeHandler vh) throws Exception {
        // Disconnecting comes first, so removeVolume is only called once the remote side has been
        // let go.
        vh.disconnectRemote(true);
        volumes().removeVolume(vh);
    }

    /** The next info event of the given type on the volume, within 20 s. */
    private static InfoEvent next(BlockingQueue<InfoEvent> events, int type, String volume) throws InterruptedException {
        InfoEvent event;
        do {
            // Each poll waits up to 20 seconds afresh, so a stream of unrelated events keeps the
            // total wait going; a timed-out poll returns null and ends the loop.
            event = events.poll(20, TimeUnit.SECONDS);
        } while (event != null && (event.getType() != type || !volume.equals(event.getVolumeName())));
        // Events of another type or of another volume are skipped; a null here means 20 seconds
        // went by with no event at all.
        assertNotNull(event, "no info event of type " + type);
        return event;
    }

    @Test
    void aLoginUnderAnotherUserNameIsStoredAndTheConnectRetried() throws Exception {
        String user = DriveTestHost.dav("BRIDELIN_DAV_USER");
        // System.nanoTime in the name keeps the volumes of repeated runs apart.
        VolumeHandler vh = VolumeJobsTest.createVolume(volumes(), "un" + System.nanoTime());
        // The configured user name and password are not the server's account, so connecting has to
        // go through the callback before it can succeed.
        vh.getVolumeSettings().getUsername().setValue("someone-else");
        vh.getVolumeSettings().getPassword().setValue("wrong");
        // A copy-on-write list, because the callback may run on a thread other than the test's.
        List<String> asked = new CopyOnWriteArrayList<>();
        // The GUI's login dialog, answered with another user name.
        CredentialsCallback dialog = data -> {
            // Records the user name the dialog was offered before it is overwritten below.
            asked.add(data.getCredentials().getUsername());
            data.getCredentials().setUsername(user);
            data.getCredentials().setPassword(new Password(DriveTestHost.dav("BRIDELIN_DAV_PASSWORD")));
            // Returning true confirms the dialog, and the credentials set above are what the
            // retried connect uses.
            return true;
        };
        try {
            vh.connectRemote(dialog);
            assertTrue(vh.isVolumeRemotelyConnected());
            // The name typed into the dialog replaces the configured one in the volume settings.
            assertEquals(user, vh.getVolumeSettings().getUsername().getValue());
            // The dialog was asked over IPC, offering the configured user name.
            assertEquals("someone-else", asked.get(0));
        } finally {
            remove(vh);
        }
    }

    @Test
    void aUrlWithAPrincipalPropertyConnectsToTheFolderTheServerNamesForTheUser() throws Exception {
        String name = "pp" + System.nanoTime();
        VolumeHandler vh = volumes().createVolume();
        vh.getVolumeSettings().getName().setValue(name);
        // The stand-in names each user's home folder in this property of the user's principal.
        vh.getVolumeSettings().getServer().setValue(DriveTestHost.dav("BRIDELIN_DAV_URL")
            + "#{http://www.bridelin.com/namespaces/StorageServer:homefolder}");
        vh.getVolumeSettings().getUsername().setValue(DriveTestHost.dav("BRIDELIN_DAV_USER"));
        vh.getVolumeSettings().getPassword().setValue(DriveTestHost.dav("BRIDELIN_DAV_PASSWORD"));
        try {
            vh.connectRemote(null);
            // The expected folder is the DAV base URL plus home/<user>/; for example, with user u
            // the resolved server becomes <base>home/u/.
            String home = DriveTestHost.dav("BRIDELIN_DAV_URL") + "home/" + DriveTestHost.dav("BRIDELIN_DAV_USER") + "/";
            assertEquals(home, vh.getVolumeSettings().getCachedServer().getValue());
            // The file is written straight to the server, past the volume, under the folder the
            // principal property resolved to.
            VolumeJobsTest.dav("PUT", home + name + ".txt", "at home");
            VolumeJobsTest.list(name);
            // 7 is the byte length of "at home".
            assertEquals(7, vh.getVolumeApi().findNodeByVolumePath("/" + name + ".txt").getNodeAttributes().Size);
        } finally {
            remove(vh);
        }
    }

    @Test
    void aServerTimeLagArrivesAsAnInfoEvent() throws Exception {
        BlockingQueue<InfoEvent> events = new LinkedBlockingQueue<>();
        // events::add may run on whatever thread delivers events; the blocking queue hands them
        // over to the test thread.
        InfoEventListener listener = events::add;
        volumes().getInfoEventListenerManager().registerInfoEventListener(listener);
        // Below any difference: the service reports the lag of every connect.
        com.bridelin.client.drive.service.config.user.IUserSettings settings =
            ServiceTestHost.service().getUsers().getCurrentUser().getSettings();
        // The old value is kept so the finally block can put it back for later tests.
        int warning = settings.getServerTimeDifferenceWarning().getValue();
        settings.getServerTimeDifferenceWarning().setValue(-1);
        String name = "lag" + System.nanoTime();
        VolumeHandler vh = VolumeJobsTest.createVolume(volumes(), name);
        try {
            vh.connectRemote(null);
            // Waits for a type 1 event of this volume only; events about other volumes are
            // skipped.
            InfoEvent event = next(events, 1, name);
            assertEquals(1, event.getPriority());
            // The event carries exactly one long value.
            assertEquals(1, event.getLongData().length);
        } finally {
            settings.getServerTimeDifferenceWarning().setValue(warning);
            volumes().getInfoEventListenerManager().unregisterInfoEventListener(listener);
            remove(vh);
        }
    }
}
