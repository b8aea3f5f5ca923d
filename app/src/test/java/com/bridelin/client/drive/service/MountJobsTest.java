/*
 * Mounts one volume for the whole class in mount(), then runs jobs on it through three paths: the
 * fsi helper aimed at the mount point, raw messages over the volume's Unix-domain local transport
 * socket, and the intellilink service. The static fields hold the shared volume, its name and its
 * mount point; they are set once before any test runs. Tests without @Order get JUnit's default
 * order value, which sorts them before the three ordered ones. The ordered ones run as busy check,
 * then forced eject, then remount and unmount, each relying on the state the previous one leaves.
 * disconnect() unmounts only if still mounted, then disconnects and removes the volume.
 */
package com.bridelin.client.drive.service;

import com.bridelin.client.drive.DriveTestHost;
import com.bridelin.client.drive.mac.fsi.fsi;
import com.bridelin.client.drive.mac.fsi.msg_delete;
import com.bridelin.client.drive.mac.fsi.msg_delete_response;
import com.bridelin.client.drive.mac.fsi.msg_header;
import com.bridelin.client.drive.service.intellilink.IntellilinkService;
import com.bridelin.client.drive.service.usermanager.guicallback.GuiCallbackRegistrar;
import com.bridelin.client.drive.service.usermanager.guicallback.callbacks.IntellinkGuiCallback;
import com.bridelin.client.drive.service.usermanager.usercontextapi.VolumeSelectableCallback;
import com.bridelin.client.drive.service.usermanager.usercontextapi.VolumeSelectedNotificationCallback;
import com.bridelin.client.drive.service.exception.VolumeBusyServiceException;
import com.bridelin.client.drive.service.volumemanager.VolumeHandler;
import com.bridelin.client.drive.service.volumemanager.VolumeHandlerImpl;
import com.bridelin.client.drive.service.volumemanager.VolumeManager;
import com.bridelin.client.utils.credentials.publ.CredentialsCallback;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.net.UnixDomainSocketAddress;
import java.nio.channels.Channels;
import java.nio.channels.SocketChannel;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Jobs of a mounted volume: the service's own mount runs tools/run/mac/xmnt of the working folder,
 * which starts the FSI driver stand-in; stubs/bin/fsi talks to it like the Finder. Needs
 * stubs/webdav/dav-server start and the built jars that stubs/bin/host-classpath lists.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class MountJobsTest {

    private static VolumeManager vm;
    private static VolumeHandler vh;
    private static String name;
    private static String mountPoint;

    @BeforeAll
    static void mount() throws Exception {
        // This has to happen before mount() is called, since mounting goes through the service's
        // own mount tool.
        ServiceTestHost.linkXmnt();
        vm = ServiceTestHost.service().getUsers().getCurrentUser().getVolumeManager();
        name = "mj" + System.nanoTime();
        vh = VolumeJobsTest.createVolume(vm, name);
        // The mount point lies under the test root and carries the volume's name, so repeated runs
        // don't share a folder.
        mountPoint = new File(DriveTestHost.root(), "mnt-" + name).getPath();
        vh.getVolumeSettings().getDefaultMountPoint().setValue(mountPoint);
        vh.connectRemote(null);
        // mount returns the mount point it actually used, which must be the default set just
        // above.
        assertEquals(mountPoint, vh.mount(null));
    }

    @AfterAll
    static void disconnect() throws Exception {
        // vh stays null if mount() failed before creating the volume, and then there is nothing to
        // clean up.
        if (vh != null) {
            // The ordered tests may already have unmounted the volume, so unmount is only called
            // while it is still mounted.
            if (vh.isMounted()) {
                vh.unmount(true);
            }
            vh.disconnectRemote(true);
            vm.removeVolume(vh);
        }
    }

    private static String fsi(String... command) throws Exception {
        // Every command is aimed at the one mount point of this class.
        return DriveTestHost.fsi(mountPoint, command);
    }

    @Test
    void mountedVolumeReportsItsMountPoint() throws Exception {
        assertTrue(vh.isMounted());
        assertEquals(mountPoint, vh.getCurrentlyUsedMountPoint());
        // The info command only has to succeed; its output is not checked.
        fsi("info");
    }

    @Test
    void convertsVolumePathsToSystemPathsAndBack() throws Exception {
        // A volume path is rooted at /, and the system path is the mount point plus that path; for
        // example, /dir/a.txt under /x/mnt-v gives /x/mnt-v/dir/a.txt, and the reverse strips the
        // prefix again.
        assertEquals(mountPoint + "/dir/a.txt", vh.convertVolumePathToSystemPath("/dir/a.txt"));
        assertEquals("/dir/a.txt", vh.convertSystemPathToVolumePath(mountPoint + "/dir/a.txt"));
    }

    @Test
    void theDriverListsReadsWritesCreatesRenamesAndDeletes() throws Exception {
        // The leading space keeps a name that merely ends in a.txt, such as ba.txt, from matching.
        assertTrue(fsi("ls", "/").contains(" a.txt"));
        assertEquals("hello", fsi("cat", "/a.txt"));
        // The local source file carries the volume's name, so runs don't overwrite each other's
        // files.
        Path local = new File(DriveTestHost.root(), name + ".txt").toPath();
        Files.write(local, "written".getBytes(StandardCharsets.UTF_8));
        fsi("put", local.toString(), "/n.txt");
        fsi("mkdir", "/m");
        fsi("mv", "/n.txt", "/m/n.txt");
        // Reading after the move checks that the content survived the rename into the new folder.
        assertEquals("written", fsi("cat", "/m/n.txt"));
        fsi("rm", "/m/n.txt");
        assertFalse(fsi("ls", "/m").contains("n.txt"));
    }

    private static SocketChannel driverConnection() throws IOException {
        // Each call opens a new connection to the socket path the volume reports as its local
        // transport address.
        return SocketChannel.open(UnixDomainSocketAddress.of(vh.getLtAddress()));
    }

    private static void send(SocketChannel ch, int id, byte[] payload) throws Exception {
        // A frame is a msg_header carrying the sync marker, the message id and the payload size,
        // followed by the payload bytes; payload_size has to equal payload.length so the reader
        // can find where the frame ends.
        msg_header h = new msg_header();
        h.sync = fsi.MSG_SYNC;
        h.id = id;
        h.payload_size = payload.length;
        // Header and payload go out as two separate writes on the same channel, header first.
        Channels.newOutputStream(ch).write(h.getData());
        Channels.newOutputStream(ch).write(payload);
    }

    @Test
    void rmdirIsAnsweredUnderItsIdAndAnUnknownIdEndsOnlyItsConnection() throws Exception {
        fsi("mkdir", "/gone");
        // The node id is taken from the service-side volume, because the delete message names its
        // target by id, not by path.
        long id = ServiceImpl.getInstance().getUsers().getCurrentUser().getVolumeManager().findVolumeByName(name)
            .getVolume().findNodeByVolumePath("/gone").getId();
        // Two connections, so it can be shown that a bad message on one leaves the other working.
        try (SocketChannel bad = driverConnection(); SocketChannel good = driverConnection()) {
            // An id of 99 with an empty payload, sent on the first connection only.
            send(bad, 99, new byte[0]);
            // read() returning -1 means the service has closed this connection.
            assertEquals(-1, Channels.newInputStream(bad).read(), "the connection of the unknown id stays open");

            msg_delete rmdir = new msg_delete();
            rmdir.id = id;
            // The caller's process id goes into the request context.
            rmdir.ctx.pid = (int) ProcessHandle.current().pid();
            send(good, fsi.MSG_ID_RMDIR, rmdir.getData());
            DataInputStream in = new DataInputStream(Channels.newInputStream(good));
            // The header length is taken from the serialized size of an empty msg_header rather
            // than written as a number.
            byte[] head = new byte[new msg_header().getData().length];
            in.readFully(head);
            msg_header reply = new msg_header(head);
            // The reply is sent under the request's id.
            assertEquals(fsi.MSG_ID_RMDIR, reply.id);
            byte[] payload = new byte[reply.payload_size];
            in.readFully(payload);
            assertEquals(fsi.MSG_STATUS_OK, new msg_delete_response(payload).status);
        }
        // After the exchange, the folder is gone from the listing seen through the driver.
        assertFalse(fsi("ls", "/").contains("gone"));
    }

    @Test
    void opensAServerUrlAsALocalFile() throws Exception {
        fsi("ls", "/");
        IntellilinkService intellilinks = (IntellilinkService) ServiceTestHost.client()
            .getObject("intellilink-service", IntellilinkService.class);
        // Appending a.txt to the volume's server URL names a file at the volume's root, which must
        // map to mountPoint/a.txt.
        String url = vh.getVolumeSettings().getServer().getValue() + "a.txt";
        assertEquals(mountPoint + "/a.txt", intellilinks.ActivateIntellilink(url, null, null));
        // the volume's own URL is its root; a sibling whose name starts with the volume's is not on it
        assertEquals(mountPoint + "/", intellilinks.ActivateIntellilink(vh.getVolumeSettings().getServer().getValue(), null, null));
        // The sibling folder's name starts with the volume's name; for example, volume mj1 gives
        // mj1b/, so matching on a bare name prefix would put it on this volume.
        String sibling = DriveTestHost.dav("BRIDELIN_DAV_URL") + name + "b/";
        VolumeJobsTest.dav("MKCOL", sibling, null);
        VolumeJobsTest.dav("PUT", sibling + "a.txt", "sibling");
        // without a GUI to log in to a volume of its own it stays unresolved
        String opened = intellilinks.ActivateIntellilink(sibling + "a.txt", null, null);
        // Either no path or a path outside this mount point passes.
        assertTrue(opened == null || !opened.startsWith(mountPoint + "/"), opened);
    }

    @Test
    void theGuiChoosesAmongMatchingVolumesAndHearsTheChoice() throws Exception {
        fsi("ls", "/");
        // A second volume with the same server URL and user, never connected, so two volumes now
        // match the URL.
        VolumeHandler other = vm.createVolume();
        other.getVolumeSettings().getName().setValue(name + "-other");
        other.getVolumeSettings().getServer().setValue(vh.getVolumeSettings().getServer().getValue());
        other.getVolumeSettings().getUsername().setValue(DriveTestHost.dav("BRIDELIN_DAV_USER"));
        List<Integer> offered = new ArrayList<>();
        List<String> selected = new ArrayList<>();
        // Records how many candidates were offered and picks this class's volume by its name.
        VolumeSelectableCallback choose = (ready, withCredentials) -> {
            offered.add(ready.length);
            for (VolumeHandler candidate : ready) {
                if (name.equals(candidate.getVolumeSettings().getName().getValue())) {
                    return candidate;
                }
            }
            // null is returned when this class's volume is not among the candidates.
            return null;
        };
        VolumeSelectedNotificationCallback notice = v -> selected.add(v.getVolumeSettings().getName().getValue());
        IntellinkGuiCallback gui = new IntellinkGuiCallback() {
            public VolumeSelectableCallback getVolumeSelectableCallBack() {
                return choose;
            }

            public VolumeSelectedNotificationCallback getVolumeSelectedNotificationCallback() {
                return notice;
            }

            public CredentialsCallback getCredentialsCallback() {
                // Any login request is refused.
                return data -> false;
            }
        };
        GuiCallbackRegistrar registrar = ServiceTestHost.service().getUsers().getCurrentUser().getGuiRegistrar();
        registrar.registerIntellinkGuiCallback(gui);
        try {
            IntellilinkService intellilinks = (IntellilinkService) ServiceTestHost.client()
                .getObject("intellilink-service", IntellilinkService.class);
            String url = vh.getVolumeSettings().getServer().getValue() + "a.txt";
            assertEquals(mountPoint + "/a.txt", intellilinks.ActivateIntellilink(url, null, null));
            // The choice was asked exactly once, with both matching volumes offered.
            assertEquals(List.of(2), offered);
            assertEquals(List.of(name), selected);
        } finally {
            // The callback is unregistered before the extra volume is removed, so later tests
            // don't reach it.
            registrar.unregisterIntellinkGuiCallback(gui);
            vm.removeVolume(other);
        }
    }

    @Test
    @Order(Integer.MAX_VALUE - 2)
    void aBusyVolumeRefusesAnUnforcedUnmount() throws Exception {
        Path file = new File(DriveTestHost.root(), name + "-busy.txt").toPath();
        Files.write(file, "busy".getBytes(StandardCharsets.UTF_8));
        fsi("put", file.toString(), "/busy.txt");
        // The write through the driver must leave the volume busy before the unmount is tried.
        assertTrue(vh.isBusy(), "the volume is not busy after a write");
        VolumeHandlerImpl local = ServiceImpl.getInstance().getUsers().getCurrentUser().getVolumeManager().findVolumeByName(name);
        // The unforced unmount goes to the service-side handler and must throw while the volume is
        // busy; the volume stays mounted.
        assertThrows(VolumeBusyServiceException.class, () -> local.unmount(false));
        assertTrue(vh.isMounted());
    }

    private static void waitWhile(BooleanSupplier condition, long millis) throws InterruptedException {
        // Polls every 100 ms until the condition turns false or the time runs out; it returns in
        // either case, so the caller asserts afterward.
        long end = System.currentTimeMillis() + millis;
        while (condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(100);
        }
    }

    @Test
    @Order(Integer.MAX_VALUE - 1)
    void anEjectByTheDriverStopsTheTransportAndClearsTheMountPoint() throws Exception {
        // forced: the file written above keeps the volume busy
        fsi("unmount", "force");
        // The driver's unmount reaches the service asynchronously, so the test waits up to 20
        // seconds for the mount state to clear.
        waitWhile(vh::isMounted, 20000);
        assertFalse(vh.isMounted());
        assertNull(vh.getCurrentlyUsedMountPoint());
        // After the eject, the local transport socket must refuse new connections.
        assertTrue(connectFails(), "the local transport still accepts");
    }

    private static boolean connectFails() {
        try (SocketChannel ch = driverConnection()) {
            // Reaching this line means the connection opened, so the transport still accepts.
            return false;
        } catch (IOException e) {
            return true;
        }
    }

    @Test
    @Order(Integer.MAX_VALUE)
    void mountsAndUnmountsThroughTheService() throws Exception {
        // The previous test ejected the volume, so this mounts it again at the same mount point.
        assertEquals(mountPoint, vh.mount(null));
        assertTrue(vh.isMounted());
        vh.unmount(true);
        assertFalse(vh.isMounted());
        // Unmounting also removes the mount point folder.
        assertFalse(new File(mountPoint).exists(), "mount point folder left");
    }
}
