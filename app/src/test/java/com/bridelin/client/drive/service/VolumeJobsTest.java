/*
 * Tests a volume on a fresh WebDAV folder through the service's IPC proxies. connect() starts or
 * reuses the service via ServiceTestHost, builds a server folder named "vj" plus a nanosecond
 * count holding a.txt and dir/, configures a volume on it, subscribes to its events, connects it
 * and lists its folders inside the service. Every test then works on that one shared volume
 * through the static vm, vh, api and name, and disconnect() detaches and removes it after all
 * tests. Tests that create files use distinct names (b.txt, c.txt, e.txt, f.txt), so they do not
 * collide whatever order they run in. Events from listeners land in blocking queues that tests
 * poll with timeouts.
 */
package com.bridelin.client.drive.service;

import com.bridelin.client.drive.DriveTestHost;
import com.bridelin.client.drive.fs.api.Directory;
import com.bridelin.client.drive.fs.api.FsContext;
import com.bridelin.client.drive.fs.api.InternalFsEvent;
import com.bridelin.client.drive.service.volumemanager.FsEventListener;
import com.bridelin.client.drive.service.volumemanager.InfoEventListener;
import com.bridelin.client.drive.service.volumemanager.VolumeHandler;
import com.bridelin.client.drive.service.volumemanager.VolumeHandlerEventListener;
import com.bridelin.client.drive.service.volumemanager.VolumeHandlerImpl;
import com.bridelin.client.drive.service.volumemanager.VolumeManager;
import com.bridelin.client.drive.service.volumemanager.events.FsEvent;
import com.bridelin.client.drive.service.volumemanager.events.InfoEvent;
import com.bridelin.client.drive.service.volumemanager.events.VolumeHandlerEvent;
import com.bridelin.client.drive.service.volumemanager.volumeapi.DirectoryApi;
import com.bridelin.client.drive.service.volumemanager.volumeapi.ExtendedServerCommands;
import com.bridelin.client.drive.service.volumemanager.volumeapi.FileApi;
import com.bridelin.client.drive.service.volumemanager.volumeapi.FsOperationContext;
import com.bridelin.client.drive.service.volumemanager.volumeapi.NodeApi;
import com.bridelin.client.drive.service.volumemanager.volumeapi.NodeAttribs;
import com.bridelin.client.drive.service.volumemanager.volumeapi.RemoteAttribute;
import com.bridelin.client.drive.service.volumemanager.volumeapi.RemoteAttributeConst;
import com.bridelin.client.drive.service.volumemanager.volumeapi.VolumeApi;
import com.bridelin.client.drive.service.volumemanager.volumeapi.VolumeApiImpl;
import com.bridelin.client.drive.service.volumemanager.volumeapi.WebUILink;
import org.apache.http.auth.AuthScope;
import org.apache.http.auth.UsernamePasswordCredentials;
import org.apache.http.client.methods.HttpEntityEnclosingRequestBase;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.impl.client.BasicCredentialsProvider;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Jobs of a volume connected to the WebDAV stand-in, through the IPC proxies as the GUI and the
 * shell extension use them. Needs stubs/webdav/dav-server start.
 */
class VolumeJobsTest {

    /**
     * Static, and fed by the listener that connect() adds before connecting, so events raised by
     * the connection itself are still queued when connectsToTheServerAndTellsTheGui runs later.
     */
    private static final BlockingQueue<VolumeHandlerEvent> volumeEvents = new LinkedBlockingQueue<>();
    private static VolumeManager vm;
    private static VolumeHandler vh;
    private static VolumeApi api;
    /**
     * Set once in connect() and used both as the volume name and as the server folder under the
     * DAV URL, so a new run gets a new folder and volume.
     */
    private static String name;

    /** A request of the developer's own to the WebDAV server, making the test's input. */
    static void dav(String method, String url, String content) throws Exception {
        BasicCredentialsProvider credentials = new BasicCredentialsProvider();
        // AuthScope.ANY makes the client answer any authentication challenge with the configured
        // DAV user and password.
        credentials.setCredentials(AuthScope.ANY, new UsernamePasswordCredentials(
            DriveTestHost.dav("BRIDELIN_DAV_USER"), DriveTestHost.dav("BRIDELIN_DAV_PASSWORD")));
        try (CloseableHttpClient client = HttpClients.custom().setDefaultCredentialsProvider(credentials).build()) {
            // An anonymous subclass lets any method name, such as MKCOL, be sent with an optional
            // body, since the request object takes its method from getMethod.
            HttpEntityEnclosingRequestBase request = new HttpEntityEnclosingRequestBase() {
                public String getMethod() {
                    return method;
                }
            };
            request.setURI(URI.create(url));
            if (content != null) {
                request.setEntity(new ByteArrayEntity(content.getBytes(StandardCharsets.UTF_8)));
            }
            // With the handler form of execute, the client reads only the status code and releases
            // the response itself once the handler returns.
            int status = client.execute(request, response -> response.getStatusLine().getStatusCode());
            // Any status of 300 or more fails the calling test, with method, URL and status in the
            // message.
            assertTrue(status < 300, method + " " + url + ": " + status);
        }
    }

    /** A volume on a new folder of the WebDAV server holding a.txt and dir/. */
    static VolumeHandler createVolume(VolumeManager vm, String name) throws Exception {
        // The DAV URL and the name are joined with no separator, and the trailing slash lets
        // "dir/" and "a.txt" resolve beneath the new folder.
        String base = DriveTestHost.dav("BRIDELIN_DAV_URL") + name + "/";
        // The folder must exist before its children are made, so the MKCOL of the base comes
        // first.
        dav("MKCOL", base, null);
        dav("MKCOL", base + "dir/", null);
        // The body "hello" is 5 bytes in UTF-8, which is the Size that
        // readsTheAttributesOfFilesAndDirectories expects.
        dav("PUT", base + "a.txt", "hello");
        // All settings are filled in before the volume is connected, because
        // editsOfAConnectedVolumeAreVetoed shows that a connected volume refuses setting changes.
        VolumeHandler vh = vm.createVolume();
        vh.getVolumeSettings().getName().setValue(name);
        vh.getVolumeSettings().getServer().setValue(base);
        vh.getVolumeSettings().getUsername().setValue(DriveTestHost.dav("BRIDELIN_DAV_USER"));
        vh.getVolumeSettings().getPassword().setValue(DriveTestHost.dav("BRIDELIN_DAV_PASSWORD"));
        return vh;
    }

    @BeforeAll
    static void connect() throws Exception {
        // The volume manager comes from the IPC proxy of the service, so every call on vm, vh and
        // api below crosses IPC as a client's call would.
        vm = ServiceTestHost.service().getUsers().getCurrentUser().getVolumeManager();
        name = "vj" + System.nanoTime();
        vh = createVolume(vm, name);
        // The cast picks the VolumeHandlerEventListener type for the method reference. The
        // listener goes on before connectRemote so that the connection's own events are caught.
        vh.addListener((VolumeHandlerEventListener) volumeEvents::add);
        vh.connectRemote(null);
        api = vh.getVolumeApi();
        // Fills the service's listings of the root and of dir before any test looks nodes up by
        // path.
        list(name, "dir");
    }

    /** Lists the root and the given folders in the service, as the driver does when they are opened. */
    static void list(String volume, String... folders) throws Exception {
        // Works on the in-process implementation objects rather than the proxies, because it needs
        // VolumeHandlerImpl, the volume and Directory, which are not reached through the IPC
        // interfaces.
        VolumeHandlerImpl local = ServiceImpl.getInstance().getUsers().getCurrentUser().getVolumeManager().findVolumeByName(volume);
        // createFsContext exists on VolumeApiImpl, so the proxy-typed getVolumeApi result is cast
        // to it.
        FsContext ctx = ((VolumeApiImpl) local.getVolumeApi()).createFsContext();
        Directory root = local.getVolume().getRootDirectory();
        // The returned children are discarded, since only the listing side effect is wanted.
        root.getChildren(ctx);
        // Each name must be a direct child of the root that is a directory; a file there makes the
        // cast throw ClassCastException.
        for (String folder : folders) {
            ((Directory) root.getChild(ctx, folder)).getChildren(ctx);
        }
    }

    @AfterAll
    static void disconnect() throws Exception {
        // vh stays null if connect() failed before createVolume returned, and then there is
        // nothing to undo.
        if (vh != null) {
            // The remote connection is closed before the volume is removed from the manager.
            vh.disconnectRemote(false);
            vm.removeVolume(vh);
        }
    }

    /**
     * Builds a new context for each operation, carrying this JVM's process id as the process that
     * asks for the copy, rename or remove.
     */
    private static FsOperationContext process() {
        FsOperationContext ctx = new FsOperationContext();
        ctx.pid = ProcessHandle.current().pid();
        return ctx;
    }

    @Test
    void connectsToTheServerAndTellsTheGui() throws Exception {
        assertTrue(vh.isVolumeRemotelyConnected());
        VolumeHandlerEvent event;
        // Skips queued events until one has reason 2. The loop stops on a null, which is what poll
        // returns after 10 quiet seconds, and that null fails the assertion below.
        do {
            event = volumeEvents.poll(10, TimeUnit.SECONDS);
        } while (event != null && event.getReason() != 2);
        assertNotNull(event, "no connection status event");
    }

    @Test
    void editsOfAConnectedVolumeAreVetoed() throws Exception {
        String user = vh.getVolumeSettings().getUsername().getValue();
        // Any exception type counts as the refusal, and the next line checks that the old username
        // was kept.
        assertThrows(Exception.class, () -> vh.getVolumeSettings().getUsername().setValue("someone-else"));
        assertEquals(user, vh.getVolumeSettings().getUsername().getValue());
    }

    @Test
    void reportsTheStatusOfAConnectedUnmountedVolume() throws Exception {
        // The volume was connected in connect() but no test mounts it, so it has no mount point
        // and no postponed operations.
        assertFalse(vh.isMounted());
        assertNull(vh.getCurrentlyUsedMountPoint());
        assertFalse(vh.isBusy());
        assertFalse(vh.isTemporary());
        assertFalse(vh.isTicketVolume());
        assertEquals(0, vh.getPostponeOpCount());
        assertEquals("Heavy", vh.getDefaultSharingLevel());
    }

    @Test
    void browsesFromTheRootByVolumeAndRemotePath() throws Exception {
        DirectoryApi root = api.getRootDirectory();
        root.invalidateDirlists();
        NodeApi a = api.findNodeByVolumePath("/a.txt");
        assertNotNull(a.getAsFile());
        assertNull(a.getAsDirectory());
        assertEquals("a.txt", api.findNodeByRemotePath("a.txt").getName());
        // The parent of a top-level node reports "/" as its volume path.
        assertEquals("/", api.findParentNodeByVolumePath("/a.txt").getVolumePath());
        // For example, with name vj123 the URL ends in "vj123/a.txt", whatever DAV URL comes
        // before it.
        assertTrue(api.getUrlForVolumePath("/a.txt").endsWith(name + "/a.txt"));
        assertNotNull(api.findNodeByVolumePath("/dir").getAsDirectory());
        api.invalidateDirlists();
    }

    @Test
    void readsTheAttributesOfFilesAndDirectories() throws Exception {
        NodeAttribs file = api.findNodeByVolumePath("/a.txt").getNodeAttributes();
        assertEquals(5, file.Size);
        // The test expects NodeType 1 for the file a.txt and, two lines below, 2 for the directory
        // dir.
        assertEquals(1, file.NodeType);
        assertNull(file.lockInfo);
        assertTrue(file.LastModifiedDate > 0);
        assertTrue(file.isAvailableRemotely);
        assertEquals(2, api.findNodeByVolumePath("/dir").getNodeAttributes().NodeType);
    }

    @Test
    void writesAndReadsACustomProperty() throws Exception {
        NodeApi a = api.findNodeByVolumePath("/a.txt");
        RemoteAttribute color = new RemoteAttribute();
        color.Name = "color";
        color.Namespace = "urn:bridelin-test";
        color.Value = "blue";
        color.Action = RemoteAttributeConst.ACTION_SET;
        assertTrue(a.validateRemoteAttribute(color));
        a.modifyRemoteAttributes(new RemoteAttribute[] {color});
        // Scans every remote attribute for the name and the value; the namespace is not compared.
        assertTrue(Arrays.stream(a.getRemoteAttributes()).anyMatch(r -> "color".equals(r.Name) && "blue".equals(r.Value)),
            "property not read back");
    }

    @Test
    void copiesRenamesAndRemovesANodeForAProcess() throws Exception {
        DirectoryApi dir = api.findNodeByVolumePath("/dir").getAsDirectory();
        // Copies /a.txt into /dir as b.txt. rename then takes a target directory as well as a new
        // name, so it moves b.txt up to the root as c.txt in one step.
        api.findNodeByVolumePath("/a.txt").copy(process(), dir, "b.txt", false);
        NodeApi b = api.findNodeByVolumePath("/dir/b.txt");
        b.rename(process(), api.getRootDirectory(), "c.txt", false);
        NodeApi c = api.findNodeByVolumePath("/c.txt");
        assertEquals("c.txt", c.getName());
        assertEquals("/c.txt", c.getVolumePath());
        assertTrue(c.getUrl().endsWith(name + "/c.txt"));
        c.remove(process());
        // Once c.txt is removed, a lookup of /c.txt is expected to throw; any exception type is
        // accepted.
        assertThrows(Exception.class, () -> api.findNodeByVolumePath("/c.txt").getName());
    }

    @Test
    void locksAndUnlocksAFileByHand() throws Exception {
        FileApi a = api.findNodeByVolumePath("/a.txt").getAsFile();
        // The lock must show up both in isLocked and in the lockInfo of the node's attributes
        // until unlockManually.
        a.lockManually(120);
        assertTrue(a.isLocked());
        assertNotNull(a.getNodeAttributes().lockInfo);
        a.unlockManually();
        assertFalse(a.isLocked());
    }

    @Test
    void theServerOffersTicketsVersionsAndWebUiLinks() throws Exception {
        ExtendedServerCommands commands = vh.getExtendedServerCommands();
        assertTrue(commands.supportsTickets());
        assertTrue(commands.supportsVersioning());
        assertFalse(commands.isVersioned("/a.txt"));
        WebUILink[] links = api.getWebUILinks("/a.txt", "en");
        assertEquals(1, links.length);
        // The URL is put in the failure message so that a mismatch shows the link that came back.
        assertTrue(links[0].Url.endsWith("/dav/!web/" + name + "/a.txt"), links[0].Url);
    }

    @Test
    void fileOperationsReachTheVolumeAndTheGlobalListeners() throws Exception {
        BlockingQueue<FsEvent> local = new LinkedBlockingQueue<>();
        BlockingQueue<FsEvent> global = new LinkedBlockingQueue<>();
        FsEventListener localListener = local::add;
        FsEventListener globalListener = global::add;
        // One listener goes on the volume's own event source and one on the manager, which covers
        // events of all volumes. The finally block removes both, so later tests' operations do not
        // fill these queues.
        vh.getFsEventSource().addFsEventListener(localListener);
        vm.getFsEventListenerManager().registerFsEventListener(globalListener);
        try {
            api.findNodeByVolumePath("/a.txt").copy(process(), api.getRootDirectory(), "e.txt", false);
            FsEvent event = finished(local);
            assertEquals(name, event.getVolumeName());
            assertTrue(event.isSourceVolumeHandler(vh));
            assertNotNull(finished(global));
        } finally {
            vh.getFsEventSource().removeFsEventListener(localListener);
            vm.getFsEventListenerManager().unregisterFsEventListener(globalListener);
        }
    }

    /**
     * Each poll waits up to 20 seconds, and the wait restarts after every skipped event. It stops
     * at the first event with status STATUS_FINISHED_SUCCESS or fails on a null.
     */
    private static FsEvent finished(BlockingQueue<FsEvent> events) throws InterruptedException {
        FsEvent event;
        do {
            event = events.poll(20, TimeUnit.SECONDS);
        } while (event != null && event.getStatus() != InternalFsEvent.STATUS_FINISHED_SUCCESS);
        assertNotNull(event, "no finished file operation event");
        return event;
    }

    @Test
    void pendingCountersArriveAsInfoEvents() throws Exception {
        BlockingQueue<InfoEvent> events = new LinkedBlockingQueue<>();
        InfoEventListener listener = events::add;
        vm.getInfoEventListenerManager().registerInfoEventListener(listener);
        try {
            api.findNodeByVolumePath("/a.txt").copy(process(), api.getRootDirectory(), "f.txt", false);
            // Only the first info event after the copy is checked: type 2, this volume's name and
            // 4 long values.
            InfoEvent event = events.poll(20, TimeUnit.SECONDS);
            assertNotNull(event, "no info event");
            assertEquals(2, event.getType());
            assertEquals(name, event.getVolumeName());
            assertEquals(4, event.getLongData().length);
        } finally {
            vm.getInfoEventListenerManager().unregisterInfoEventListener(listener);
        }
    }
}
