/*
 * Runs the drive core end to end against the WebDAV test server. One manager and one volume are
 * built once for the whole class, configured with application filters, always-local names and a
 * deny policy for foreign locks, then connected. Before each test, a folder named after the test
 * method is created through the volume inside a per-run base folder. The test waits until that
 * folder shows up in the server's data directory, and the field data points at it, so tests can
 * write files behind the volume's back and read what was uploaded. Filesystem and info events
 * collect in shared lists that tests clear and poll, and because changes reach the server
 * asynchronously most checks go through await.
 */
package com.bridelin.client.drive.fs;

import com.bridelin.client.drive.Dirman;
import com.bridelin.client.drive.DriveTestHost;
import com.bridelin.client.drive.fs.api.AccessDeniedException;
import com.bridelin.client.drive.fs.api.AlreadyExistsException;
import com.bridelin.client.drive.fs.api.Directory;
import com.bridelin.client.drive.fs.api.File;
import com.bridelin.client.drive.fs.api.FileLockedInfoEvent;
import com.bridelin.client.drive.fs.api.FsApiException;
import com.bridelin.client.drive.fs.api.FsContext;
import com.bridelin.client.drive.fs.api.InternalFsEvent;
import com.bridelin.client.drive.fs.api.InternalInfoEvent;
import com.bridelin.client.drive.fs.api.InvalidParametersException;
import com.bridelin.client.drive.fs.api.Node;
import com.bridelin.client.drive.fs.api.NotADirectoryException;
import com.bridelin.client.drive.fs.api.NotFoundException;
import com.bridelin.client.drive.fs.api.TreeNotificationListener;
import com.bridelin.client.drive.fs.api.VolumeRemoteOpCounterChangedEvent;
import com.bridelin.client.drive.remoteprotocol.RemoteAttribute;
import com.bridelin.client.drive.remoteprotocol.webdav.WDAttribute;
import com.bridelin.client.drive.service.config.XdConfig;
import com.bridelin.client.drive.service.config.user.UserSettings;
import com.bridelin.client.drive.service.config.user.dirman.AppFilterInfo;
import com.bridelin.client.drive.service.volumemanager.InfoEventBridge;
import com.bridelin.client.drive.service.volumemanager.InfoEventListener;
import com.bridelin.client.drive.service.volumemanager.events.InfoEvent;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestInfo;
import org.junit.jupiter.api.io.TempDir;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

/**
 * The drive core on a temporary cache root, with one volume connected to the WebDAV stand-in
 * (stubs/webdav/dav-server). Each test works in a folder of its own.
 */
class FsVolumeTest {

    /**
     * Static, so JUnit provides one temporary folder for the whole class, matching the single
     * manager built in connect().
     */
    @TempDir
    static java.io.File cacheRoot;
    private static XdConfig config;
    private static UserSettings user;
    private static Dirman dirman;
    private static FsVolume volume;
    private static FsContext ctx;
    /** The folder of this run on the share, so that runs do not meet each other's files and locks. */
    private static final String base = "run-" + System.currentTimeMillis();
    private static Directory baseDir;
    /**
     * Copy-on-write lists, because the volume keeps appending events while tests stream over them
     * and clear them.
     */
    private static final List<InternalFsEvent> fsEvents = new CopyOnWriteArrayList<>();
    private static final List<InternalInfoEvent> infoEvents = new CopyOnWriteArrayList<>();

    /**
     * Set anew by folder() before each test: dir is the volume's node and data is the same folder
     * on the server's disk.
     */
    private Directory dir;
    private Path data;

    @BeforeAll
    static void connect() throws Exception {
        DriveTestHost.root();
        config = DriveTestHost.loadConfig();
        user = DriveTestHost.addUser(config);
        // An application filter from the user's configuration: names with forbidden characters.
        AppFilterInfo forbidden = user.getDirmanSettings().getAppFiltersSettings().addNewListElement();
        forbidden.getClassName().setValue("com.bridelin.client.drive.fs.filters.AppFilterNameForbiddenChars");
        forbidden.getOS().setValue("General");
        forbidden.getIsActive().setValue(true);
        // The Mac filter of TextEdit.
        AppFilterInfo textEdit = user.getDirmanSettings().getAppFiltersSettings().addNewListElement();
        textEdit.getClassName().setValue("com.bridelin.client.drive.fs.filters.mac.AppFilterTextEdit");
        textEdit.getOS().setValue("Mac");
        textEdit.getIsActive().setValue(true);
        // TextEdit is listed as an enabled application, so this filter applies only to requests
        // whose process name is TextEdit.
        textEdit.getEnabledApplications().getGenericNode().addNewListElement().setValue("TextEdit");
        // The generic filter for every other application: empty created files are
        // uploaded after a delay.
        AppFilterInfo generic = user.getDirmanSettings().getAppFiltersSettings().addNewListElement();
        generic.getClassName().setValue("com.bridelin.client.drive.fs.filters.AppFilterGeneric");
        generic.getOS().setValue("General");
        generic.getIsActive().setValue(true);
        generic.getUploadEmptyFile().setValue(true);
        // 1500 ms is the delay that the empty-file test measures against.
        generic.getDelayedUploadTime().setValue(1500);
        // Requests built by DriveTestHost.context(volume) carry the process name "java". Disabling
        // it and TextEdit here leaves the generic filter to other process names, such as
        // "Preview".
        generic.getDisabledApplications().getGenericNode().addNewListElement().setValue("java");
        generic.getDisabledApplications().getGenericNode().addNewListElement().setValue("TextEdit");
        // Files named *.keep are always local.
        user.getDirmanSettings().getAlwaysLocalFilesList().getGenericNode().addNewListElement().setValue(".*\\.keep");
        // Files locked by another user: this process is always notified, and the open is refused.
        config.getGlobalSettings().getCollaboration().getConcurrentAccessPolicy().setValue("DENY");
        // With "java" on this list, a foreign lock met by this process raises a
        // FileLockedInfoEvent, which the foreign-lock test checks for.
        config.getGlobalSettings().getCollaboration().getAlwaysNotifyList().getGenericNode().addNewListElement().setValue("java");
        dirman = new Dirman(cacheRoot.getPath(), config.getGlobalSettings(), user, null);
        String url = DriveTestHost.dav("BRIDELIN_DAV_URL");
        volume = dirman.createVolume("Dav", DriveTestHost.connectionSettings(url));
        // The casts choose which listener interface each method reference implements, since
        // registerEventListener is called with both kinds.
        volume.registerEventListener((com.bridelin.client.drive.fs.api.InternalFsEventListener) fsEvents::add);
        volume.registerEventListener((com.bridelin.client.drive.fs.api.InternalInfoEventListener) infoEvents::add);
        // The listeners are registered before the start, so events raised while connecting are
        // captured too.
        ctx = DriveTestHost.connect(config, volume, url);
        baseDir = volume.getRootDirectory().createDirectory(ctx, base);
    }

    @AfterAll
    static void disconnect() throws Exception {
        if (dirman != null) {
            dirman.stop();
        }
    }

    @BeforeEach
    void folder(TestInfo info) throws Exception {
        // Each test's folder is named after its method; several tests repeat that name in server
        // URLs they build by hand.
        String name = info.getTestMethod().get().getName();
        dir = baseDir.createDirectory(ctx, name);
        data = Paths.get(DriveTestHost.dav("BRIDELIN_DAV_DATA"), base, name);
        // The folder's creation reaches the server asynchronously, and tests that write into data
        // directly need it to exist first.
        await(() -> Files.isDirectory(data));
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("condition not met within 20 s");
            }
            Thread.sleep(50);
        }
    }

    private static byte[] bytes(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    /**
     * The close after the write is what queues the upload, so callers await the server copy after
     * this helper returns.
     */
    private File write(Directory parent, String name, String text) throws FsApiException {
        File file = parent.createFile(ctx, name);
        file.open(ctx, Node.OpenMode.WRITE);
        file.write(ctx, bytes(text), 0, bytes(text).length);
        file.close(ctx, Node.OpenMode.WRITE);
        return file;
    }

    /**
     * A single read of at most 4096 bytes, which is enough for the short texts used here. A
     * negative count yields an empty string.
     */
    private String read(File file) throws FsApiException {
        byte[] buf = new byte[4096];
        file.open(ctx, Node.OpenMode.READ);
        int n = file.read(ctx, buf, 0, buf.length);
        file.close(ctx, Node.OpenMode.READ);
        return new String(buf, 0, Math.max(n, 0), StandardCharsets.UTF_8);
    }

    /**
     * Returns null when the file is missing or unreadable, so await conditions written as
     * constant.equals(onServer(...)) keep polling instead of throwing.
     */
    private String onServer(String name) {
        try {
            return new String(Files.readAllBytes(data.resolve(name)), StandardCharsets.UTF_8);
        } catch (java.io.IOException ex) {
            return null;
        }
    }

    @Test
    void fileIsWrittenThroughTheCacheUploadedAfterCloseAndReadBack() throws Exception {
        File file = write(dir, "a.txt", "hello world");
        await(() -> "hello world".equals(onServer("a.txt")));

        file.open(ctx, Node.OpenMode.READWRITE);
        // Cuts "hello world" to its first 5 bytes, so the server copy must become "hello".
        file.trunc(ctx, 5);
        file.flush(ctx);
        file.close(ctx, Node.OpenMode.READWRITE);
        await(() -> "hello".equals(onServer("a.txt")));

        Files.write(data.resolve("b.txt"), bytes("from server"));
        // The file was written on the server directly. Invalidating the listing makes getChild
        // fetch it instead of answering from the cached directory list.
        dir.invalidateNodeDirlist();
        assertEquals("from server", read((File) dir.getChild(ctx, "b.txt")));
    }

    @Test
    void volumeOnAMissingOrFileMountPointDoesNotStart() throws Exception {
        String url = DriveTestHost.dav("BRIDELIN_DAV_URL");
        Files.write(data.resolve("file.txt"), bytes("not a folder"));
        // The URL points to a folder named none that does not exist under this test's folder.
        FsVolume missing = dirman.createVolume("Missing", DriveTestHost.connectionSettings(url + base + "/volumeOnAMissingOrFileMountPointDoesNotStart/none/"));
        FsApiException notFound = assertThrows(FsApiException.class, () -> DriveTestHost.connect(config, missing, url + base + "/volumeOnAMissingOrFileMountPointDoesNotStart/none/"));
        // The API exception wraps the remote protocol's NotFoundException, which is a different
        // class from the fs API one imported above.
        assertInstanceOf(com.bridelin.client.drive.remoteprotocol.NotFoundException.class, notFound.getCause());
        assertFalse(missing.isStarted());

        FsVolume file = dirman.createVolume("File", DriveTestHost.connectionSettings(url + base + "/volumeOnAMissingOrFileMountPointDoesNotStart/file.txt"));
        // A URL naming a file instead of a folder is refused with NotADirectoryException. In both
        // cases the volume must stay stopped.
        assertThrows(NotADirectoryException.class, () -> DriveTestHost.connect(config, file, url + base + "/volumeOnAMissingOrFileMountPointDoesNotStart/file.txt"));
        assertFalse(file.isStarted());
    }

    @Test
    void volumeOnAShareAtTheServerRootWithoutPathStarts() throws Exception {
        String url = DriveTestHost.dav("BRIDELIN_DAV_ROOT_URL");
        FsVolume root = dirman.createVolume("Root", DriveTestHost.connectionSettings(url));
        try {
            FsContext rootCtx = DriveTestHost.connect(config, root, url);
            assertTrue(root.isStarted());
            // The run's base folder is expected under the root share, so the root URL must serve
            // the same data as the main share.
            assertNotNull(root.getRootDirectory().getChild(rootCtx, base));
        } finally {
            // Stopped in finally so that a failed assertion does not leave the extra volume
            // connected during later tests.
            root.stop(true);
        }
    }

    @Test
    void volumeOnAFolderNamedLikeTheServerRootStarts() throws Exception {
        // The share's server root path ("/dav") also begins the folder's name ("davx").
        String url = DriveTestHost.dav("BRIDELIN_DAV_URL");
        // Takes the last segment of the share URL's path and appends "x", so the folder name
        // begins with that segment.
        String name = Paths.get(URI.create(url).getPath()).getFileName() + "x";
        Files.createDirectory(data.resolve(name));
        String folder = url + base + "/volumeOnAFolderNamedLikeTheServerRootStarts/" + name + "/";
        FsVolume named = dirman.createVolume("Named", DriveTestHost.connectionSettings(folder));
        try {
            DriveTestHost.connect(config, named, folder);
            assertTrue(named.isStarted());
        } finally {
            named.stop(true);
        }
    }

    @Test
    void nodesAreBrowsedAndResolvedByIdAndPath() throws Exception {
        Directory sub = dir.createDirectory(ctx, "sub");
        File file = write(sub, "c.txt", "c");
        String path = volume.getVolumePath(file);
        // Resolving the volume path must return the very same node instance, not an equal copy.
        assertSame(file, volume.findNodeByVolumePath(path));
        assertEquals(sub.getId(), volume.findParentNodeByVolumePath(path).getId());
        assertEquals(file.getId(), volume.getNode(file.getId()).getId());
        assertEquals(Arrays.asList("c.txt"), names(sub.getChildren(ctx)));
        // An id not given to any node here must make getNode throw NotFoundException rather than
        // return null.
        assertThrows(NotFoundException.class, () -> volume.getNode(Long.MAX_VALUE / 2));
        volume.invalidateDirlists();
        // After all listings are dropped, the name still resolves to the same node id, so
        // invalidation must keep node identities.
        assertEquals(file.getId(), sub.getChild(ctx, "c.txt").getId());
    }

    private static List<String> names(Node[] nodes) {
        List<String> names = new ArrayList<>();
        for (Node node : nodes) {
            names.add(node.getName());
        }
        return names;
    }

    @Test
    void folderIsCreatedAndAForbiddenNameIsVetoedByTheFilter() throws Exception {
        dir.createDirectory(ctx, "made");
        await(() -> Files.isDirectory(data.resolve("made")));
        // The forbidden-characters filter set up in connect() vetoes the colon. Its exception is a
        // subclass of InvalidParametersException and is identified here by its simple name.
        FsApiException veto = assertThrows(InvalidParametersException.class, () -> dir.createFile(ctx, "a:b.txt"));
        assertEquals("FileNameForbiddenCharsException", veto.getClass().getSimpleName());
        // The veto comes before anything is created, so no node may remain.
        assertNull(dir.getChild(ctx, "a:b.txt"));
    }

    @Test
    void emptyFileCreatedByAnApplicationIsUploadedAfterTheFiltersDelay() throws Exception {
        long created = System.currentTimeMillis();
        // The "Preview" process is not disabled for the generic filter. Its empty file is
        // therefore uploaded only after the 1500 ms delay, measured from just before the create.
        dir.createFile(DriveTestHost.context(volume, "Preview"), "empty.txt");
        await(() -> Files.exists(data.resolve("empty.txt")));
        assertTrue(System.currentTimeMillis() - created >= 1500);
    }

    @Test
    void macFilterKeepsTextEditTempFilesLocalAndPdfsUnlocked() throws Exception {
        FsContext textEdit = DriveTestHost.context(volume, "TextEdit");
        // A name of the kind TextEdit uses for temporary files, which the Mac filter keeps local.
        File temp = dir.createFile(textEdit, "notes.ab-12345678-abcdef");
        assertTrue(temp.isLocal());
        Files.write(data.resolve("doc.pdf"), bytes("%PDF"));
        Files.write(data.resolve("doc.txt"), bytes("text"));
        dir.invalidateNodeDirlist();
        File pdf = (File) dir.getChild(textEdit, "doc.pdf");
        File txt = (File) dir.getChild(textEdit, "doc.txt");
        // Both files are opened for write as TextEdit. The filter leaves the PDF unlocked, while
        // the text file gets the automatic write lock.
        pdf.open(textEdit, Node.OpenMode.WRITE);
        txt.open(textEdit, Node.OpenMode.WRITE);
        try {
            assertFalse(pdf.isLocked());
            assertTrue(txt.isLocked());
        } finally {
            pdf.close(textEdit, Node.OpenMode.WRITE);
            txt.close(textEdit, Node.OpenMode.WRITE);
        }
        // The local temporary file must never have been uploaded.
        assertFalse(Files.exists(data.resolve("notes.ab-12345678-abcdef")));
    }

    @Test
    void deletedFileDisappearsFromTheServer() throws Exception {
        File file = write(dir, "gone.txt", "x");
        await(() -> Files.exists(data.resolve("gone.txt")));
        file.delete(ctx);
        await(() -> !Files.exists(data.resolve("gone.txt")));
        // The node must be gone from the directory listing as well, not only from the server.
        assertNull(dir.getChild(ctx, "gone.txt"));
    }

    @Test
    void renameMovesAndRefusesTakenNamesAndMovesIntoItself() throws Exception {
        File file = write(dir, "r.txt", "r");
        Directory target = dir.createDirectory(ctx, "target");
        write(dir, "taken.txt", "t");

        file.rename(ctx, target, "moved.txt", false);
        await(() -> "r".equals(onServer("target/moved.txt")));
        assertEquals("moved.txt", file.getName());
        // The name is held by taken.txt in dir, so moving the file back under that name is
        // refused.
        assertThrows(AlreadyExistsException.class, () -> file.rename(ctx, dir, "taken.txt", false));
        // Moving dir into target, which lies inside dir, would make a folder its own descendant
        // and is refused with AccessDeniedException.
        assertThrows(AccessDeniedException.class, () -> dir.rename(ctx, target, "inside", false));
    }

    @Test
    void folderMovesIntoASiblingWhoseNameBeginsWithItsName() throws Exception {
        Directory moved = dir.createDirectory(ctx, "a");
        Directory sibling = dir.createDirectory(ctx, "ab");
        // ab begins with a, so comparing path strings by prefix would take ab for a descendant of
        // a. The move is expected to succeed anyway.
        moved.rename(ctx, sibling, "a", false);
        await(() -> Files.isDirectory(data.resolve("ab/a")));
    }

    @Test
    void serverSideCopyRefusesAnExistingTargetWithoutOverwrite() throws Exception {
        File file = write(dir, "orig.txt", "copy me");
        // A server-side copy needs the source on the server: its upload follows the close.
        await(() -> "copy me".equals(onServer("orig.txt")));
        file.copy(ctx, dir, "copy.txt", false);
        await(() -> "copy me".equals(onServer("copy.txt")));
        // A second copy to the same name, again with false as the last argument, must be refused.
        assertThrows(AlreadyExistsException.class, () -> file.copy(ctx, dir, "copy.txt", false));

        // The same share under another host name is another server: its own tree.
        String other = DriveTestHost.dav("BRIDELIN_DAV_URL").replace("127.0.0.1", "localhost");
        // Both host names must reach the same server, because the test's own folder is looked up
        // below through this other volume.
        FsVolume otherVolume = dirman.createVolume("Other", DriveTestHost.connectionSettings(other));
        try {
            FsContext otherCtx = DriveTestHost.connect(config, otherVolume, other);
            Directory otherDir = (Directory) ((Directory) otherVolume.getRootDirectory().getChild(otherCtx, base)).getChild(otherCtx, "serverSideCopyRefusesAnExistingTargetWithoutOverwrite");
            // Copying into another volume's tree is refused with InvalidParametersException.
            assertThrows(InvalidParametersException.class, () -> file.copy(ctx, otherDir, "elsewhere.txt", false));
        } finally {
            otherVolume.stop(true);
        }
    }

    @Test
    void manualLockIsSeenAndReleased() throws Exception {
        File file = write(dir, "locked.txt", "l");
        file.lockManually(ctx, 600);
        assertTrue(file.isLocked());
        assertNotNull(file.getLockInfo());
        // Unlocking clears the state at once, so no await is needed.
        file.unlockManually(ctx);
        assertFalse(file.isLocked());
    }

    /** Locks a resource on the server as another client with another owner; returns the token. */
    private static String lockAsOtherUser(String path) throws Exception {
        // The default owner text matches no account on the server.
        return lockAsOtherUser(path, "someone-else");
    }

    /** The same, with the given owner text (the product's clients send their user name). */
    private static String lockAsOtherUser(String path, String owner) throws Exception {
        // HTTP Basic credentials: the server's user and password, joined by a colon and
        // Base64-encoded.
        String auth = java.util.Base64.getEncoder().encodeToString(bytes(DriveTestHost.dav("BRIDELIN_DAV_USER") + ":" + DriveTestHost.dav("BRIDELIN_DAV_PASSWORD")));
        // The request body asks for an exclusive write lock in the form WebDAV's LOCK method
        // expects. The owner element carries the given text as is.
        String body = "<?xml version=\"1.0\"?><D:lockinfo xmlns:D=\"DAV:\"><D:lockscope><D:exclusive/></D:lockscope>"
                + "<D:locktype><D:write/></D:locktype><D:owner>" + owner + "</D:owner></D:lockinfo>";
        // HttpClient accepts the non-standard LOCK method through method(). The Timeout header
        // asks for a lock of 600 seconds.
        HttpResponse<String> response = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(DriveTestHost.dav("BRIDELIN_DAV_URL") + path))
                .header("Authorization", "Basic " + auth).header("Timeout", "Second-600").header("Content-Type", "text/xml")
                .method("LOCK", HttpRequest.BodyPublishers.ofString(body)).build(), HttpResponse.BodyHandlers.ofString());
        // Locking an existing resource is expected to answer 200, and the response body is shown
        // in the message if it does not.
        assertEquals(200, response.statusCode(), response.body());
        // The Lock-Token header holds the new lock's token. If the header is absent, get() throws
        // and the test fails.
        return response.headers().firstValue("Lock-Token").get();
    }

    @Test
    void writeOpenLocksAutomaticallyAndAForeignLockIsDenied() throws Exception {
        File file = write(dir, "auto.txt", "a");
        // An own write open locks the file automatically. The close in finally runs even if the
        // assertion fails.
        file.open(ctx, Node.OpenMode.WRITE);
        try {
            assertTrue(file.isLocked());
        } finally {
            file.close(ctx, Node.OpenMode.WRITE);
        }

        Files.write(data.resolve("foreign.txt"), bytes("f"));
        // The file is written on the server and locked by another owner, so the volume has not
        // seen it before its listing is refreshed.
        lockAsOtherUser(base + "/writeOpenLocksAutomaticallyAndAForeignLockIsDenied/foreign.txt");
        // Cleared so that only events caused by this lock can satisfy the final check.
        infoEvents.clear();
        dir.invalidateNodeDirlist();
        File locked = (File) dir.getChild(ctx, "foreign.txt");
        assertTrue(locked.isReadOnly(ctx));
        // The DENY policy set in connect() refuses even a read open of a file under a foreign
        // lock.
        assertThrows(AccessDeniedException.class, () -> locked.open(ctx, Node.OpenMode.READ));
        // The notice reaches this process because "java" is on the always-notify list.
        assertTrue(infoEvents.stream().anyMatch(e -> e instanceof FileLockedInfoEvent));
    }

    @Test
    void theForeignLockNoticeNamesAKnownOwnersDisplayNameAndKeepsAnUnknownOwnersText() throws Exception {
        // A second account on the server (the first one's password): its principal's user id is the owner text.
        Path htpasswd = Paths.get(DriveTestHost.dav("BRIDELIN_DAV_DATA")).resolveSibling("conf/htpasswd");
        List<String> accounts = Files.readAllLines(htpasswd);
        // Copies the first account's entry after its user name under the name colleague, so both
        // accounts share one password. The file is restored in finally.
        Files.write(htpasswd, Arrays.asList("colleague" + accounts.get(0).substring(accounts.get(0).indexOf(':'))), StandardOpenOption.APPEND);
        // The service's bridge makes the notices the status monitor shows: {file name, lock owner}.
        List<InfoEvent> notices = new CopyOnWriteArrayList<>();
        // The supplier returns no further listeners, so only the listener added below receives the
        // bridge's notices.
        InfoEventBridge bridge = new InfoEventBridge(() -> new InfoEventListener[0]);
        bridge.addInfoEventListener(notices::add);
        bridge.enableBridge(volume);
        try {
            // One lock is owned by the new account's user id and one by a text that matches no
            // account.
            for (String[] lock : new String[][] {{"known.txt", "colleague"}, {"unknown.txt", "Someone Else"}}) {
                Files.write(data.resolve(lock[0]), bytes("f"));
                lockAsOtherUser(base + "/theForeignLockNoticeNamesAKnownOwnersDisplayNameAndKeepsAnUnknownOwnersText/" + lock[0], lock[1]);
                dir.invalidateNodeDirlist();
                File locked = (File) dir.getChild(ctx, lock[0]);
                // Each refused open produces a notice through the bridge.
                assertThrows(AccessDeniedException.class, () -> locked.open(ctx, Node.OpenMode.READ));
            }
        } finally {
            // The bridge is disabled and the account file restored even if an assertion fails,
            // since the server is shared by later tests.
            bridge.disableBridge();
            Files.write(htpasswd, accounts);
        }
        List<List<String>> shown = new ArrayList<>();
        // Filters the notices by type and keeps each remaining notice's string data for the
        // comparison below.
        notices.stream().filter(e -> e.getType() == 3).forEach(e -> shown.add(Arrays.asList(e.getStringData())));
        // The known owner must appear as its display name, capitalised here, and the unknown owner
        // as its text unchanged.
        assertEquals(Arrays.asList(Arrays.asList("known.txt", "Colleague"), Arrays.asList("unknown.txt", "Someone Else")), shown);
    }

    @Test
    void attributesDatesAndRemotePropertiesAreKept() throws Exception {
        File file = write(dir, "attr.txt", "12345");
        // The size comes from the five bytes just written.
        assertEquals(5, file.getSize());
        assertFalse(file.isReadOnly(ctx));
        java.util.Date date = new java.util.Date(1500000000000L);
        // Setting a fixed date and reading it back checks that the modification date round-trips
        // to the millisecond.
        file.setLastModifiedDate(ctx, date);
        assertEquals(date, file.getLastModifiedDate());
        assertNotNull(file.getFsAttributes(ctx));

        // A WebDAV property in a custom namespace, set through the remote attribute API and then
        // read back from the server.
        WDAttribute attribute = new WDAttribute();
        attribute.setNamespace("http://example.com/ns/");
        attribute.setName("color");
        attribute.setValue("blue");
        attribute.setAction(RemoteAttribute.ACTION_SET);
        file.modifyRemoteAttributes(ctx, new RemoteAttribute[] {attribute});
        boolean found = false;
        for (RemoteAttribute got : file.getRemoteAttributes(ctx)) {
            // Other properties the server returns are ignored; any entry with this name and value
            // counts as found.
            found |= "color".equals(got.getName()) && "blue".equals(got.getValue());
        }
        assertTrue(found);
    }

    @Test
    void keepLocalAndAlwaysLocalNodesStayOffTheServer() throws Exception {
        // The always-local list holds the pattern .*\.keep, so only names ending in .keep match.
        assertTrue(volume.getTree().isFileAlwaysLocal("notes.keep"));
        assertFalse(volume.getTree().isFileAlwaysLocal("notes.txt"));
        File local = write(dir, "notes.keep", "local");
        assertTrue(local.isLocal());
        File file = write(dir, "shared.txt", "s");
        // Marked local after its write, whose close had already queued the upload, so the server
        // copy is still expected.
        file.setLocal(true, ctx);
        assertTrue(file.isLocal());
        await(() -> Files.exists(data.resolve("shared.txt")));
        // Checked after the await above, so the upload queue had time to send the .keep file if it
        // had been eligible.
        assertFalse(Files.exists(data.resolve("notes.keep")));
    }

    @Test
    void serverExtensionsAreReported() throws Exception {
        // Both extensions are expected from the test server.
        assertTrue(volume.getExtendedServerCommands().supportsVersioning());
        assertTrue(volume.getExtendedServerCommands().supportsTickets());
        // The server must yield exactly one web UI link for the root path.
        assertEquals(1, volume.getWebUILinks(ctx, "/", "x").size());
    }

    @Test
    void quotaWithoutServerFiguresIsTheConfiguredMaximum() throws Exception {
        // The stand-in reports no quota properties: 1 byte counts as used, the rest of the maximum as free.
        long max = user.getDirmanSettings().getMaxQuotaValue().getValue();
        // Example: with a maximum of 1000 bytes, the total is 1000 and the available size is 999.
        assertEquals(max, volume.getTotalSize());
        assertEquals(max - 1, volume.getAvailableSize());
    }

    @Test
    void uploadOverAServerChangeFailsItsPreconditionAndIsOverwrittenOnRequest() throws Exception {
        // Cleared before the first upload, so uploaded() judges only this file's events.
        fsEvents.clear();
        File file = write(dir, "conflict.txt", "one");
        await(() -> DriveTestHost.uploaded(fsEvents, "conflict.txt"));
        Files.write(data.resolve("conflict.txt"), bytes("changed on the server"));
        // Cleared again, so the precondition check below sees only events of the second upload.
        fsEvents.clear();
        file.open(ctx, Node.OpenMode.WRITE);
        // Truncating to 0 before writing makes the local content exactly "local".
        file.trunc(ctx, 0);
        file.write(ctx, bytes("local"), 0, 5);
        file.close(ctx, Node.OpenMode.WRITE);
        await(() -> fsEvents.stream().anyMatch(e -> e.getStatus() == InternalFsEvent.STATUS_FINISHED_PRECONDITION_FAILED));
        InternalFsEvent failed = fsEvents.stream().filter(e -> e.getStatus() == InternalFsEvent.STATUS_FINISHED_PRECONDITION_FAILED).findFirst().get();
        // overwrite() on the failed event answers the pending decision and is expected to return
        // true. Afterwards the local content must replace the server's change.
        assertTrue(failed.overwrite());
        await(() -> "local".equals(onServer("conflict.txt")));
    }

    @Test
    void remoteOperationsAreCountedAndReported() throws Exception {
        infoEvents.clear();
        fsEvents.clear();
        List<Node> added = new CopyOnWriteArrayList<>();
        // Only nodeAdded is of interest; the other callbacks do nothing.
        TreeNotificationListener listener = new TreeNotificationListener() {
            public void dirlistChanged(Directory changed) {
            }

            public void nodeChanged(Node node) {
            }

            public void nodeAdded(Directory parent, Node node) {
                added.add(node);
            }

            public void nodeRemoved(Directory parent, Node node) {
            }

            public void nodeMoved(Directory oldParent, Directory newParent, String oldName, Node node) {
            }
        };
        volume.registerTreeNotificationListener(listener);
        try {
            write(dir, "counted.txt", "n");
        } finally {
            // Unregistered in finally, so the listener does not outlive this test on the shared
            // volume.
            volume.unregisterTreeNotificationListener(listener);
        }
        assertTrue(added.stream().anyMatch(n -> "counted.txt".equals(n.getName())));
        // Idle means not busy and zero remote and postponed operation counts; only then is the
        // upload sure to have been reported.
        await(() -> !volume.isBusy() && volume.getRemoteOpCount() == 0 && volume.getPostponeOpCount() == 0);
        // Changes of the remote operation counter are reported as
        // VolumeRemoteOpCounterChangedEvent info events.
        assertTrue(infoEvents.stream().anyMatch(e -> e instanceof VolumeRemoteOpCounterChangedEvent));
        assertTrue(fsEvents.stream().anyMatch(e -> e.getType() == InternalFsEvent.TYPE_UPLOAD && e.finishedSuccessfully()));
    }
}
