/*
 * Exercises the drive manager across stops and restarts on a JUnit temporary cache root. The tests
 * cover volumes being created, found, persisted and removed, cache pruning and clearing, and
 * recovery of a pending snapshot. Each test builds its manager through start(), which loads the
 * configuration and adds the user only on its first call. A restart within one test therefore
 * reuses the same user settings object and sees changes made to it in between. The field dirman
 * holds the latest manager, which is stopped after each test; most tests also need the WebDAV test
 * server and the host prepared by DriveTestHost.root().
 */
package com.bridelin.client.drive;

import com.bridelin.client.drive.fs.ConnectionSettings;
import com.bridelin.client.drive.fs.FsVolume;
import com.bridelin.client.drive.fs.api.AlreadyExistsException;
import com.bridelin.client.drive.cache.FileSnapshot;
import com.bridelin.client.drive.cache.db.FileContentDbStore;
import com.bridelin.client.drive.constants.Constants;
import com.bridelin.client.drive.fs.api.FsContext;
import com.bridelin.client.drive.fs.api.InternalFsEvent;
import com.bridelin.client.drive.fs.api.InternalFsEventListener;
import com.bridelin.client.drive.fs.api.Node;
import com.bridelin.client.drive.fs.nodes.FsFile;
import com.bridelin.client.drive.service.config.XdConfig;
import com.bridelin.client.drive.service.config.user.UserSettings;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

class DirmanTest {

    /**
     * JUnit gives each test method a new instance and a new folder. The folder is kept across
     * restarts within one test, so the next manager finds the previous one's volumes and cache.
     */
    @TempDir
    File cacheRoot;

    private XdConfig config;
    private UserSettings user;
    private Dirman dirman;

    /**
     * Prepares the host root, its config files and the WebDAV protocol before any manager is
     * built.
     */
    @BeforeAll
    static void host() throws Exception {
        DriveTestHost.root();
    }

    @AfterEach
    void stop() throws Exception {
        // Null only when a test failed before its first start().
        if (dirman != null) {
            dirman.stop();
        }
    }

    private Dirman start() throws Exception {
        // Null on the first start of each test, since every test method runs on a new instance.
        if (config == null) {
            config = DriveTestHost.loadConfig();
            user = DriveTestHost.addUser(config);
        }
        // Each call replaces the field, so the stop after the test ends the newest manager.
        dirman = new Dirman(cacheRoot.getPath(), config.getGlobalSettings(), user, null);
        return dirman;
    }

    @Test
    void startsAgainAfterStopAndItsPruningRemovesContentAboveTheCacheSize() throws Exception {
        String url = DriveTestHost.dav("BRIDELIN_DAV_URL");
        start().createVolume("Pruned", DriveTestHost.connectionSettings(url));
        dirman.stop();

        // Changed between stop and restart, so the next manager runs with a zero cache size and a
        // zero retention time. Under those limits any cached content is above the limit.
        user.getDirmanSettings().getCacheSettings().getCacheSize().setValue(0);
        user.getDirmanSettings().getCacheSettings().getCachedFileRetentionTime().setValue(0);
        FsVolume volume = start().findVolume("Pruned");
        FsContext ctx = DriveTestHost.connect(config, volume, url);
        // The file name is fixed and the server's data outlives a run, so a copy left by an
        // earlier run is deleted first.
        Node old = volume.getRootDirectory().getChild(ctx, "pruned.txt");
        if (old != null) {
            old.delete(ctx);
        }
        FsFile file = (FsFile) volume.getRootDirectory().createFile(ctx, "pruned.txt");
        byte[] content = new byte[4096];
        file.open(ctx, Node.OpenMode.WRITE);
        file.write(ctx, content, 0, content.length);
        file.close(ctx, Node.OpenMode.WRITE);
        java.io.File cached = new java.io.File(file.getCacheFile().getCacheFileName());
        // The written content is first held in the local cache file. That file's removal is what
        // shows the pruning happened.
        assertTrue(cached.exists());
        // Pruning runs in the background, so the test polls every 100 ms for up to 30 s instead of
        // checking once.
        long end = System.currentTimeMillis() + 30000;
        while (cached.exists() && System.currentTimeMillis() < end) {
            Thread.sleep(100);
        }
        assertFalse(cached.exists(), "content above the cache size was not pruned");
    }

    @Test
    void snapshotLeftAtStopIsSavedToTheRecoveryFolderAtTheNextStart() throws Exception {
        String url = DriveTestHost.dav("BRIDELIN_DAV_URL");
        FsVolume volume = start().createVolume("Recovered", DriveTestHost.connectionSettings(url));
        FsContext ctx = DriveTestHost.connect(config, volume, url);
        // A timestamped name keeps this run apart from files that earlier runs left on the server.
        String name = "recovered-" + System.currentTimeMillis() + ".txt";
        List<InternalFsEvent> events = new CopyOnWriteArrayList<>();
        volume.registerEventListener((InternalFsEventListener) events::add);
        FsFile file = (FsFile) volume.getRootDirectory().createFile(ctx, name);
        file.open(ctx, Node.OpenMode.WRITE);
        file.write(ctx, "one".getBytes(StandardCharsets.UTF_8), 0, 3);
        file.close(ctx, Node.OpenMode.WRITE);
        java.nio.file.Path onServer = Paths.get(DriveTestHost.dav("BRIDELIN_DAV_DATA"), name);
        // Waits for the first upload to finish, so the volume has seen the server's current state
        // before the server copy is changed behind its back.
        await(() -> DriveTestHost.uploaded(events, name));
        // A change on the server leaves the next upload waiting for a decision, with its snapshot.
        Files.write(onServer, "server".getBytes(StandardCharsets.UTF_8));
        file.open(ctx, Node.OpenMode.WRITE);
        file.write(ctx, "local".getBytes(StandardCharsets.UTF_8), 0, 5);
        file.close(ctx, Node.OpenMode.WRITE);
        await(() -> events.stream().anyMatch(e -> e.getStatus() == InternalFsEvent.STATUS_FINISHED_PRECONDITION_FAILED));
        // Stopping while the upload waits for its decision leaves the snapshot behind for the next
        // start.
        dirman.stop();

        start();
        // The next start saves such snapshots into folders in the user's home whose names begin
        // with "DriveRecovery ". Earlier runs may have left several, so every one is searched.
        File[] recovery = new File(Constants.getCurrentUserHome()).listFiles((dir, n) -> n.startsWith("DriveRecovery "));
        boolean saved = false;
        for (File folder : recovery) {
            File copy = new File(folder, name);
            // The second write put 5 bytes at offset 0, so the recovered copy begins with "local"
            // whether or not the open cut the old 3 bytes.
            saved |= copy.exists() && new String(Files.readAllBytes(copy.toPath()), StandardCharsets.UTF_8).startsWith("local");
        }
        assertTrue(saved, "no recovered copy of " + name);
    }

    /**
     * Polls every 50 ms and fails the test after 20 s.
     */
    private static void await(java.util.function.BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("condition not met within 20 s");
            }
            Thread.sleep(50);
        }
    }

    @Test
    void cacheOfUnmountedTreesIsCleared() throws Exception {
        String url = DriveTestHost.dav("BRIDELIN_DAV_URL");
        FsVolume volume = start().createVolume("Cleared", DriveTestHost.connectionSettings(url));
        FsContext ctx = DriveTestHost.connect(config, volume, url);
        Node old = volume.getRootDirectory().getChild(ctx, "cleared.txt");
        if (old != null) {
            old.delete(ctx);
        }
        FsFile file = (FsFile) volume.getRootDirectory().createFile(ctx, "cleared.txt");
        file.open(ctx, Node.OpenMode.WRITE);
        file.write(ctx, new byte[100], 0, 100);
        file.close(ctx, Node.OpenMode.WRITE);
        java.io.File cached = new java.io.File(file.getCacheFile().getCacheFileName());
        long end = System.currentTimeMillis() + 20000;
        // Waits up to 20 s for the volume to go idle, so the upload is done before the stop. The
        // loop itself does not fail on timeout; the assertions below decide.
        while (volume.isBusy() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }
        volume.stop(false);
        assertFalse(volume.isStarted());
        // Stopping the volume keeps its cache file; the manager's clearUnmountedTreesCache call is
        // what removes it.
        assertTrue(cached.exists());

        dirman.clearUnmountedTreesCache();
        assertFalse(cached.exists());
    }

    @Test
    void volumesOfTwoFoldersOfOneServerGetTheirOwnTrees() throws Exception {
        // No connection is made, so these URLs need no running server. Only the folder path
        // differs between the two volumes, yet each must get its own tree id.
        FsVolume first = start().createVolume("FolderA", new ConnectionSettings.Builder("http://localhost/dav/a/").userName("user").build());
        FsVolume second = dirman.createVolume("FolderB", new ConnectionSettings.Builder("http://localhost/dav/b/").userName("user").build());
        assertNotEquals(first.getConfiguration().getTreeId(), second.getConfiguration().getTreeId());
    }

    @Test
    void snapshotListedFromTheCacheKeepsItsLength() throws Exception {
        FsVolume volume = start().createVolume("Snapshots", new ConnectionSettings.Builder("http://localhost/dav/s/").userName("user").build());
        FileContentDbStore store = (FileContentDbStore) volume.getTree().getFileContentStore();
        // The root node's id serves as the node that owns the snapshot.
        long nodeId = volume.getTree().findPath("/").getId();
        // 4096 is handed in as the snapshot's size and must come back unchanged in the listing
        // read from the store.
        store.addSnapshot(store.createSnapshotInstance(nodeId, store.createSnapshotId(nodeId), "s.cfs", null, 4096));
        List<FileSnapshot> snapshots = new ArrayList<>();
        store.getSnapshotList(snapshots, nodeId);
        assertEquals(4096, snapshots.get(0).getSize());
    }

    @Test
    void volumesAreKeptAcrossARestartAndRemoved() throws Exception {
        String url = DriveTestHost.dav("BRIDELIN_DAV_URL");
        ConnectionSettings cs = DriveTestHost.connectionSettings(url);
        start().createVolume("Team", cs);
        // A name that differs only in case is still refused, so volume names are expected to clash
        // regardless of case.
        assertThrows(AlreadyExistsException.class, () -> dirman.createVolume("team", DriveTestHost.connectionSettings(url)));
        dirman.stop();

        start();
        // Found after a restart, so the manager is expected to persist its volume list.
        FsVolume found = dirman.findVolume("Team", cs);
        assertNotNull(found);
        dirman.removeVolume(found, true);
        assertNull(dirman.findVolume("Team"));
        dirman.stop();

        // A third start checks that the removal was persisted too.
        start();
        assertNull(dirman.findVolume("Team"));
    }
}
