package com.bridelin.client.drive.service;

import com.bridelin.client.drive.DriveTestHost;
import com.bridelin.client.drive.constants.Constants;
import com.bridelin.client.drive.fs.FsVolume;
import com.bridelin.client.drive.fs.api.Directory;
import com.bridelin.client.drive.fs.api.File;
import com.bridelin.client.drive.fs.api.FsContext;
import com.bridelin.client.drive.fs.api.InternalFsEvent;
import com.bridelin.client.drive.fs.api.InternalFsEventListener;
import com.bridelin.client.drive.fs.api.Node;
import com.bridelin.client.drive.service.usermanager.guicallback.GuiCallbackRegistrar;
import com.bridelin.client.drive.service.usermanager.guicallback.callbacks.FsEventResolverGuiCallback;
import com.bridelin.client.drive.service.volumemanager.VolumeHandler;
import com.bridelin.client.drive.service.volumemanager.VolumeHandlerImpl;
import com.bridelin.client.drive.service.volumemanager.VolumeManager;
import com.bridelin.client.drive.service.volumemanager.events.ResolvingFsEvent;
import com.bridelin.client.drive.service.volumemanager.volumeapi.VolumeApiImpl;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

/**
 * Conflict resolution: an upload over a change made on the server behind the volume's back fails
 * its precondition (412) and waits for a decision. Needs stubs/webdav/dav-server start.
 */
public class ConflictJobsTest {

    /** A volume on a new folder of the WebDAV server, as VolumeJobsTest makes it. */
    public static VolumeHandler createVolume(VolumeManager vm, String name) throws Exception {
        return VolumeJobsTest.createVolume(vm, name);
    }

    /**
     * Writes the file through the drive core of the connected volume, changes it on the server
     * behind the volume's back, then writes it again: the second upload fails its precondition.
     * The GUI's conflict test takes the same path.
     */
    public static void conflict(String volume, String file, String content) throws Exception {
        VolumeHandlerImpl local = ServiceImpl.getInstance().getUsers().getCurrentUser().getVolumeManager().findVolumeByName(volume);
        FsContext ctx = ((VolumeApiImpl) local.getVolumeApi()).createFsContext();
        Directory root = local.getVolume().getRootDirectory();
        root.getChildren(ctx);
        List<InternalFsEvent> events = new CopyOnWriteArrayList<>();
        InternalFsEventListener listener = events::add;
        ((FsVolume) local.getVolume()).registerEventListener(listener);
        File f = root.createFile(ctx, file);
        write(ctx, f, "one");
        await(() -> DriveTestHost.uploaded(events, file));
        ((FsVolume) local.getVolume()).unregisterEventListener(listener);
        // On the server's own disk: the volume's automatic lock keeps other WebDAV clients out.
        Files.writeString(Paths.get(DriveTestHost.dav("BRIDELIN_DAV_DATA"), volume, file), "changed on the server");
        write(ctx, f, content);
    }

    private static void write(FsContext ctx, File f, String content) throws Exception {
        byte[] data = content.getBytes(StandardCharsets.UTF_8);
        f.open(ctx, Node.OpenMode.WRITE);
        f.trunc(ctx, 0);
        f.write(ctx, data, 0, data.length);
        f.close(ctx, Node.OpenMode.WRITE);
    }

    public static String onServer(String volume, String file) {
        try {
            return Files.readString(Paths.get(DriveTestHost.dav("BRIDELIN_DAV_DATA"), volume, file));
        } catch (java.io.IOException ex) {
            return null;
        }
    }

    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("condition not met within 20 s");
            }
            Thread.sleep(50);
        }
    }

    private static boolean inErrorStorage(String file, String content) {
        java.io.File[] saved = new java.io.File(Constants.getUserDataDirectory(), "errorstorage").listFiles(
            (dir, name) -> name.startsWith(file + "."));
        try {
            return saved != null && saved.length == 1 && content.equals(Files.readString(saved[0].toPath()));
        } catch (java.io.IOException ex) {
            return false;
        }
    }

    @Test
    // A resolution on the queue's own thread hangs the volume: fail instead of waiting forever.
    @Timeout(value = 180, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
    void aConflictGoesToTheGuiResolverWhichRetriesSavesAsAndOverwritesOrElseToTheErrorStorage() throws Exception {
        VolumeManager vm = ServiceTestHost.service().getUsers().getCurrentUser().getVolumeManager();
        GuiCallbackRegistrar registrar = ServiceTestHost.service().getUsers().getCurrentUser().getGuiRegistrar();
        String name = "cj" + System.nanoTime();
        VolumeHandler vh = VolumeJobsTest.createVolume(vm, name);
        BlockingQueue<ResolvingFsEvent> events = new LinkedBlockingQueue<>();
        FsEventResolverGuiCallback resolver = events::add;
        try {
            vh.connectRemote(null);
            // No GUI resolver: the default saves the local content aside.
            conflict(name, "d.txt", "default");
            await(() -> inErrorStorage("d.txt", "default"));
            assertEquals("changed on the server", onServer(name, "d.txt"));

            // A resolver registered over IPC, as the GUI registers its status monitor.
            registrar.registerFsEventResolverGuiCallback(resolver);
            conflict(name, "g.txt", "local");
            ResolvingFsEvent event = events.poll(20, TimeUnit.SECONDS);
            assertNotNull(event, "no event to resolve");
            assertEquals(InternalFsEvent.STATUS_FINISHED_PRECONDITION_FAILED, event.getStatus());
            assertEquals("g.txt", event.getSourceNodeName());
            assertTrue(event.retry());
            event = events.poll(20, TimeUnit.SECONDS);
            assertNotNull(event, "the retried upload did not fail again");
            assertTrue(event.overwrite());
            await(() -> "local".equals(onServer(name, "g.txt")));

            conflict(name, "s.txt", "aside");
            event = events.poll(20, TimeUnit.SECONDS);
            assertNotNull(event, "no event to resolve");
            Path copy = new java.io.File(DriveTestHost.root(), name + "-s.txt").toPath();
            // Saved over a longer file the user chose to overwrite: nothing of it may remain.
            Files.writeString(copy, "an older and longer file");
            assertTrue(event.saveAs(copy.toString()));
            assertEquals("aside", Files.readString(copy));
            assertEquals("changed on the server", onServer(name, "s.txt"));
            assertFalse(inErrorStorage("g.txt", "local") || inErrorStorage("s.txt", "aside"), "the default resolver acted beside the GUI's");
        } finally {
            registrar.unregisterFsEventResolverGuiCallback(resolver);
            vh.disconnectRemote(true);
            vm.removeVolume(vh);
        }
    }
}
