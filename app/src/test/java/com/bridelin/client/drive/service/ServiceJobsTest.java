/*
 * Exercises the running service through the IPC proxies from ServiceTestHost, and through direct
 * calls on ServiceImpl where a test needs service-side objects such as a UserHandlerImpl or the
 * drive core's Volume. Tests that create a volume or a listener remove it again in a finally
 * block. The stop test is ordered Integer.MAX_VALUE, so JUnit runs it after every test without
 * @Order; after it, the user manager and the IPC server are gone.
 */
package com.bridelin.client.drive.service;

import com.bridelin.client.drive.DriveTestHost;
import com.bridelin.client.drive.constants.Constants;
import com.bridelin.client.drive.fs.api.FsContext;
import com.bridelin.client.drive.fs.api.Node;
import com.bridelin.client.drive.fs.api.Volume;
import com.bridelin.client.drive.fs.nodes.FsFile;
import com.bridelin.client.drive.service.config.user.volumemanager.IVolumeSettings;
import com.bridelin.client.drive.service.exception.ServiceRuntimeException;
import com.bridelin.client.drive.service.localtransport.LTConnector;
import com.bridelin.client.drive.service.usermanager.UserHandler;
import com.bridelin.client.drive.service.usermanager.UserHandlerImpl;
import com.bridelin.client.drive.service.usermanager.UserManager;
import com.bridelin.client.drive.service.usermanager.UserManagerImpl;
import com.bridelin.client.drive.service.usermanager.usercontextapi.exception.ServiceUserContextApiWrongUrlException;
import com.bridelin.client.drive.service.volumemanager.VolumeHandler;
import com.bridelin.client.drive.service.volumemanager.VolumeManager;
import com.bridelin.client.drive.service.volumemanager.VolumeManagerEventListener;
import com.bridelin.client.drive.service.volumemanager.events.VolumeManagerEvent;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.utils.SingleInstanceChecker;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Jobs of the started service, through the IPC proxies as the GUI uses them; clearing the cache
 * needs stubs/webdav/dav-server start. Stopping comes last.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class ServiceJobsTest {

    private static VolumeManager volumes() throws Exception {
        return ServiceTestHost.service().getUsers().getCurrentUser().getVolumeManager();
    }

    @Test
    void serviceRootAnswersAfterOneStartAndReportsItsProblems() throws Exception {
        ServiceProblemReporter reporter = ServiceTestHost.service().getServiceProblemReporter();
        assertTrue(reporter.isIpcServerRunning());
        // An empty report means every configuration module loaded without errors.
        assertEquals(0, reporter.getConfigLoadingErrorReporter().getConfigLoadingErrorReport().length);
        assertNotNull(ServiceTestHost.client().getObject("intellilink-service",
            com.bridelin.client.drive.service.intellilink.IntellilinkService.class));
    }

    @Test
    void readsGlobalSettingsAndSavesLoadsAndUpdatesTheGuiCustomModule() throws Exception {
        Service service = ServiceTestHost.service();
        assertTrue(service.getGlobalSettings().getSharingLevelList().getElementsInArray().length > 0);
        File store = new File(new File(DriveTestHost.root(), "tmp"), "custom-module.xml");
        IGenericNode custom = service.getUsers().getCurrentUser().getSettings().getCustom().getGenericNode();
        // Saving writes the module to the file; loading and updating then read it back into the
        // same node, and update's third argument, 100, is passed on as it stands.
        service.saveCustomConfigModule(store.getPath(), custom);
        assertTrue(store.isFile());
        service.loadCustomConfigModule(store.getPath(), custom);
        service.updateCustomConfigModule(store.getPath(), custom, 100);
    }

    @Test
    void logsInTheCurrentUserAndFindsItAmongAllUsers() throws Exception {
        UserManager users = ServiceTestHost.service().getUsers();
        UserHandler current = users.getCurrentUser();
        assertEquals(Constants.getCurrentUserName(), current.getSettings().getUsername().getValue());
        // Only one user is known to the service, the current one.
        assertEquals(1, users.getAllUsers().length);
        assertNotNull(users.getUser(Constants.getCurrentUserName()));
    }

    @Test
    void userContextGivesSettingsFoldersLanguageAndApis() throws Exception {
        UserHandler user = ServiceTestHost.service().getUsers().getCurrentUser();
        assertNotNull(user.getVolumeManager());
        assertNotNull(user.getUserContextApi());
        assertNotNull(user.getGuiRegistrar());
        assertNotNull(user.getCustomUserConfigDirLocation());
        user.setPreferredServerLanguage("de", "AT");
        // The language is read back through the service-side handler, not through the proxy it was
        // set on.
        assertEquals(new Locale("de", "AT"), currentUser().getPreferredServerLanguage());
        user.saveUserSettings();
        assertTrue(new File(user.getUserConfigFileLocation()).isFile());
    }

    @Test
    void addsEditsFindsListsAndRemovesAVolume() throws Exception {
        VolumeManager vm = volumes();
        VolumeHandler vh = vm.createVolume();
        IVolumeSettings settings = vh.getVolumeSettings();
        settings.getName().setValue("job7");
        settings.getServer().setValue("http://127.0.0.1:1/dav/");
        // The second server value replaces the first, and the manager's volume found by name shows
        // the last one.
        settings.getServer().setValue("http://127.0.0.1:2/dav/");
        assertEquals("http://127.0.0.1:2/dav/", vm.findVolumeByName("job7").getVolumeSettings().getServer().getValue());
        assertTrue(Arrays.stream(vm.list()).anyMatch(v -> "job7".equals(v.getVolumeSettings().getName().getValue())));
        vm.removeVolume(vm.findVolumeByName("job7"));
        assertNull(vm.findVolumeByName("job7"));
    }

    @Test
    void clearsTheCacheOfUnmountedTrees() throws Exception {
        String name = "cc" + System.nanoTime();
        VolumeHandler vh = VolumeJobsTest.createVolume(volumes(), name);
        try {
            vh.connectRemote(null);
            // Reading a.txt leaves a cache file, whose path is recorded before the volume is
            // disconnected.
            File cached = new File(readA(name).getCacheFile().getCacheFileName());
            assertTrue(cached.exists());
            // The volume is disconnected only once it is no longer busy.
            ConflictJobsTest.await(() -> !vh.isBusy());
            vh.disconnectRemote(false);
            // With the tree no longer connected, clearing the cache removes its file.
            volumes().clearUnmountedTreesCache();
            assertFalse(cached.exists());
            // Reconnecting and reading again shows the volume still works after its cache was
            // cleared.
            vh.connectRemote(null);
            readA(name);
        } finally {
            // A failure may have come while the volume was disconnected, so it is only
            // disconnected here if it is still connected.
            if (vh.isVolumeRemotelyConnected()) {
                ConflictJobsTest.await(() -> !vh.isBusy());
                vh.disconnectRemote(false);
            }
            volumes().removeVolume(vh);
        }
    }

    /** Reads a.txt of the volume through the drive core of the service, as an opened file is read. */
    private static FsFile readA(String volume) throws Exception {
        Volume v = currentUser().getVolumeManager().findVolumeByName(volume).getVolume();
        FsContext ctx = DriveTestHost.context(v);
        FsFile file = (FsFile) v.getRootDirectory().getChild(ctx, "a.txt");
        // 16 bytes holds "hello", and n is the count actually read, which bounds the string built
        // below.
        byte[] buf = new byte[16];
        file.open(ctx, Node.OpenMode.READ);
        int n = file.read(ctx, buf, 0, buf.length);
        // The file is closed with the same mode it was opened with.
        file.close(ctx, Node.OpenMode.READ);
        assertEquals("hello", new String(buf, 0, n, StandardCharsets.UTF_8));
        return file;
    }

    @Test
    void volumeManagerEventsTellOfAddedChangedAndRemovedVolumes() throws Exception {
        BlockingQueue<VolumeManagerEvent> events = new LinkedBlockingQueue<>();
        VolumeManagerEventListener listener = events::add;
        VolumeManager vm = volumes();
        vm.addListener(listener);
        try {
            VolumeHandler vh = vm.createVolume();
            // The first event after createVolume must carry reason 1.
            assertEquals(1, events.poll(10, TimeUnit.SECONDS).getReason());
            vh.getVolumeSettings().getName().setValue("job22");
            VolumeManagerEvent changed = events.poll(10, TimeUnit.SECONDS);
            // Renaming gives reason 3, with a nested handler property of reason 1 that names the
            // changed item, "name".
            assertEquals(3, changed.getReason());
            assertEquals(1, changed.getVolumeHandlerEventProperty().getReason());
            assertEquals("name", changed.getVolumeHandlerEventProperty().getItemNameProperty());
            vm.removeVolume(vh);
            VolumeManagerEvent removed;
            // Other events may arrive before the one with reason 2, so they are skipped; each poll
            // waits up to 10 seconds afresh.
            do {
                removed = events.poll(10, TimeUnit.SECONDS);
            } while (removed != null && removed.getReason() != 2);
            assertNotNull(removed);
        } finally {
            vm.removeListener(listener);
        }
    }

    @Test
    void anUnparsableLinkIsAWrongUrl() throws Exception {
        ServiceTestHost.service();
        // "no url" has no scheme, so it cannot be parsed as a link.
        assertThrows(ServiceUserContextApiWrongUrlException.class,
            () -> currentUser().getUserContextApi().resolveLocalFilePathByUrl("no url", null, null, null));
    }

    @Test
    void aFailedBindStillEndsTheReadyWait() throws Exception {
        ServiceTestHost.service();
        // The socket path lies inside folders that don't exist, so binding it fails.
        LTConnector connector = new LTConnector(null, new File(new File(DriveTestHost.root(), "tmp"), "missing/dir/lt").getPath());
        // If a failed bind did not end the wait, waitForReadyState would block and the 10-second
        // timeout would fail the test.
        assertTimeoutPreemptively(Duration.ofSeconds(10), () -> {
            new Thread(connector).start();
            connector.waitForReadyState();
        });
        connector.stop();
    }

    @Test
    @Order(Integer.MAX_VALUE)
    void stopEndsIpcAndUsersAndReleasesTheLock() throws Exception {
        ServiceTestHost.service();
        // stop is called on the service-side singleton directly, not through a proxy.
        ServiceImpl service = ServiceImpl.getInstance();
        service.stop();
        // After stop, the user manager's getInstance throws instead of returning an instance.
        assertThrows(ServiceRuntimeException.class, UserManagerImpl::getInstance);
        long end = System.currentTimeMillis() + 10000;
        // The IPC server shuts down asynchronously, so its state is polled every 50 ms for up to
        // 10 seconds.
        while (service.isIpcServerRunning() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }
        assertFalse(service.isIpcServerRunning());
        // Taking the single-instance lock succeeds only if the stopped service released it; it is
        // unlocked again straight away.
        SingleInstanceChecker lock = new SingleInstanceChecker("XDNGSERVICE");
        assertTrue(lock.tryLock());
        lock.unlock();
    }

    private static UserHandlerImpl currentUser() throws Exception {
        return ServiceImpl.getInstance().getUsers().getCurrentUser();
    }
}
