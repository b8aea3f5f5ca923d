/*
 * Runs GUI jobs end to end against the service that GuiJobsTest.connect sets up, with volumes
 * pointed at DavStandIn. Each test creates its volumes with volume(), drives Swing components
 * found by type or by label text, and waits by polling against deadlines. The static service and
 * volume manager are filled once before all tests and shared by them. Work that blocks on a dialog
 * (an intellilink activation, the quit) runs in a CompletableFuture while the test thread finds
 * and answers that dialog. Volumes, listeners, settings and streams a test changes are removed or
 * put back in its finally block, so a failed assertion leaves nothing behind.
 */
package com.bridelin.client.drive.gui;

import com.bridelin.client.drive.DriveTestHost;
import com.bridelin.client.drive.fs.api.FsContext;
import com.bridelin.client.drive.fs.api.Node;
import com.bridelin.client.drive.fs.api.Volume;
import com.bridelin.client.drive.fs.nodes.FsFile;
import com.bridelin.client.drive.gui.conflictDialog.ConflictDialog;
import com.bridelin.client.drive.gui.config.Config;
import com.bridelin.client.drive.gui.dialog.VolumeSelectorDialog;
import com.bridelin.client.drive.gui.guicallbackprovider.GuiCallbackProvider;
import com.bridelin.client.drive.gui.logging.MasterLogger;
import com.bridelin.client.drive.gui.models.volumes.SelectVolumesTableModel;
import com.bridelin.client.drive.gui.resources.Resources;
import com.bridelin.client.drive.gui.resources.Resources.StringId;
import com.bridelin.client.drive.gui.servicecomm.ServiceAdapterProvider;
import com.bridelin.client.drive.gui.statusmonitor.StatusMonitorFrame;
import com.bridelin.client.drive.remoteprotocol.DavStandIn;
import com.bridelin.client.drive.service.Service;
import com.bridelin.client.drive.service.ServiceImpl;
import com.bridelin.client.drive.service.ServiceTestHost;
import com.bridelin.client.drive.service.intellilink.IntellilinkService;
import com.bridelin.client.drive.service.volumemanager.InfoEventListenerRegistrar;
import com.bridelin.client.drive.service.volumemanager.VolumeHandler;
import com.bridelin.client.drive.service.volumemanager.VolumeManager;

import java.awt.Window;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JTable;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;
import javax.swing.JDialog;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static com.bridelin.client.drive.gui.GuiJobsTest.findType;
import static com.bridelin.client.drive.gui.GuiJobsTest.onEdt;
import static com.bridelin.client.drive.gui.GuiRulesTest.answer;
import static com.bridelin.client.drive.gui.GuiRulesTest.asking;
import static com.bridelin.client.drive.gui.GuiRulesTest.find;
import static org.junit.jupiter.api.Assertions.*;

/**
 * More GUI jobs against the service started on the test host, set up as GuiJobsTest does (behind
 * the licence gate, the parts built directly). Needs the WebDAV stand-in; run under xvfb-run -a.
 */
public class GuiMoreJobsTest {

    /**
     * Null until connect has run; every test reaches users, settings and the volume manager
     * through it.
     */
    private static Service service;
    private static VolumeManager vm;

    @BeforeAll
    static void connect() throws Exception {
        // The shared setup must come first, because the adapter provider is asked for the service
        // only after it.
        GuiJobsTest.connect();
        service = ServiceAdapterProvider.getInstance().getServiceProvider().getService();
        vm = service.getUsers().getCurrentUser().getVolumeManager();
    }

    /**
     * Creates a volume in the current user's manager without connecting it, filled with
     * DavStandIn's URL and credentials; the mount point is a folder under the host root, e.g.
     * "gui-lag" gives <root>/mnt-gui-lag.
     */
    private static VolumeHandler volume(String name) throws Exception {
        VolumeHandler vh = vm.createVolume();
        vh.getVolumeSettings().getName().setValue(name);
        vh.getVolumeSettings().getServer().setValue(DavStandIn.url());
        vh.getVolumeSettings().getUsername().setValue(DavStandIn.user());
        vh.getVolumeSettings().getPassword().setValue(DavStandIn.password());
        vh.getVolumeSettings().getDefaultMountPoint().setValue(new File(DriveTestHost.root(), "mnt-" + name).getPath());
        vh.getVolumeSettings().getOpenFileManagerUponConnection().setValue(false);
        return vh;
    }

    /**
     * Each step runs only when the volume is in that state, so a volume that was never connected
     * or mounted still reaches removeVolume.
     */
    private static void remove(VolumeHandler vh) throws Exception {
        if (vh.isMounted()) {
            vh.unmount(true);
        }
        if (vh.isVolumeRemotelyConnected()) {
            vh.disconnectRemote(true);
        }
        vm.removeVolume(vh);
    }

    /** The log of the open stand-in, which records its requests under the tools' host root. */
    public static File openLog() throws Exception {
        // Bash expands BRIDELIN_HOST_ROOT or falls back to /tmp/bridelin-host-<uid>; the trimmed
        // output is the folder, e.g. uid 1000 gives /tmp/bridelin-host-1000/open.log.
        Process root = new ProcessBuilder("bash", "-c", "echo ${BRIDELIN_HOST_ROOT:-/tmp/bridelin-host-$(id -u)}").start();
        return new File(new String(root.getInputStream().readAllBytes(), StandardCharsets.UTF_8).trim(), "open.log");
    }

    /**
     * Polls every 50 ms for up to 30 s and returns the first showing window of the type; fail
     * throws, so its return value is never used.
     */
    public static <W extends Window> W showing(Class<W> type) throws Exception {
        long end = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < end) {
            for (Window w : Window.getWindows()) {
                if (type.isInstance(w) && w.isShowing()) {
                    return type.cast(w);
                }
            }
            Thread.sleep(50);
        }
        return fail("no " + type.getSimpleName() + " showed");
    }

    @Test
    void anIntellilinkMatchingTwoVolumesLetsTheUserChooseOne() throws Exception {
        // The service's mount runs tools/run/mac/xmnt of the working folder, as in MountJobsTest.
        Path xmnt = Paths.get("tools/run/mac/xmnt");
        // The relative path resolves against the working folder; a missing link is made only when
        // that folder path holds a separator followed by "target", e.g. /work/target/run.
        if (!Files.exists(xmnt)) {
            if (!System.getProperty("user.dir").contains(File.separator + "target")) {
                fail("the working folder must hold tools/run/mac/xmnt, or lie under a target folder: " + System.getProperty("user.dir"));
            }
            Files.createDirectories(xmnt.getParent());
            Files.createSymbolicLink(xmnt, new File(DriveTestHost.repo(), "stubs/tools/run/mac/xmnt").toPath());
        }
        // The nanoTime suffix keeps the file apart from those left in DavStandIn's data folder by
        // earlier runs.
        String file = "gui-link-" + System.nanoTime() + ".txt";
        Files.write(new File(DavStandIn.data(), file).toPath(), "linked".getBytes(StandardCharsets.UTF_8));
        // Both volumes point at the same server, so the link matches two volumes and the service
        // must ask which one to use.
        VolumeHandler chosen = volume("gui-link-a");
        VolumeHandler other = volume("gui-link-b");
        // As Main.showApplication does.
        GuiCallbackProvider.getInstance().performRegistrationCallbacksToService();
        try {
            IntellilinkService intellilinks = (IntellilinkService) ServiceTestHost.client()
                .getObject("intellilink-service", IntellilinkService.class);
            // The activation does not return until a volume is picked, so it runs off the test
            // thread; checked exceptions are wrapped and come back from opened.get.
            CompletableFuture<String> opened = CompletableFuture.supplyAsync(() -> {
                try {
                    return intellilinks.ActivateIntellilink(DavStandIn.url() + file, null, null);
                } catch (Exception ex) {
                    throw new RuntimeException(ex);
                }
            });
            VolumeSelectorDialog dialog = showing(VolumeSelectorDialog.class);
            onEdt(() -> {
                // Model rows are scanned in model order; convertRowIndexToView maps the match to
                // the view row, so selection stays right even if the table is sorted.
                JTable table = (JTable) findType(dialog.getContentPane(), JTable.class);
                SelectVolumesTableModel model = (SelectVolumesTableModel) table.getModel();
                assertEquals(2, model.getRowCount());
                for (int i = 0; i < model.getRowCount(); i++) {
                    if ("gui-link-a".equals(model.getVolumeHandlerForRow(i).getVolumeSettings().getName().getValue())) {
                        int row = table.convertRowIndexToView(i);
                        table.setRowSelectionInterval(row, row);
                    }
                }
                find(dialog, Resources.getString(StringId.btnOk)).doClick();
                return null;
            });
            // The result is the chosen volume's mount point plus the file name, e.g.
            // <root>/mnt-gui-link-a/gui-link-123.txt.
            assertEquals(chosen.getVolumeSettings().getDefaultMountPoint().getValue() + "/" + file, opened.get(60, TimeUnit.SECONDS));
            assertTrue(chosen.isMounted());
            // The volume that was not chosen must stay unconnected.
            assertFalse(other.isVolumeRemotelyConnected());
        } finally {
            // Undone before the volumes are removed, the reverse of the setup order.
            GuiCallbackProvider.getInstance().performUnregistrationCallbacksFromService();
            remove(chosen);
            remove(other);
        }
    }

    @Test
    void clearCacheNowRemovesTheCacheOfDisconnectedVolumes() throws Exception {
        VolumeHandler vh = volume("gui-cache");
        try {
            vh.connectRemote(null);
            // Content written through the drive core of the service stays in its cache.
            Volume volume = ServiceImpl.getInstance().getUsers().getCurrentUser().getVolumeManager().findVolumeByName("gui-cache").getVolume();
            FsContext ctx = DriveTestHost.context(volume);
            // Writes 100 zero bytes in one open, write and close; the cache file name is read
            // after close.
            FsFile written = (FsFile) volume.getRootDirectory().createFile(ctx, "gui-cache-" + System.nanoTime() + ".txt");
            written.open(ctx, Node.OpenMode.WRITE);
            written.write(ctx, new byte[100], 0, 100);
            written.close(ctx, Node.OpenMode.WRITE);
            File cached = new File(written.getCacheFile().getCacheFileName());
            // Waits up to 20 s for the volume to stop being busy, so the disconnect does not cut
            // off pending work.
            long end = System.currentTimeMillis() + 20000;
            while (vh.isBusy() && System.currentTimeMillis() < end) {
                Thread.sleep(50);
            }
            vh.disconnectRemote(false);
            // The cache file outlasting the disconnect is the precondition the clear is tested
            // against.
            assertTrue(cached.exists());

            // Takes the options tab as the component at index 1 of the main form's tabbed pane.
            OptionsPanel options = onEdt(() -> (OptionsPanel) ((javax.swing.JTabbedPane) findType(MainForm.getInstance().getContentPane(),
                    javax.swing.JTabbedPane.class)).getComponentAt(1));
            JButton clearNow = find(options, Resources.getString(StringId.btnClearCacheNow));
            // invokeLater rather than onEdt, because the click opens a modal confirmation that
            // would block until answer clicks Yes.
            SwingUtilities.invokeLater(clearNow::doClick);
            answer(Resources.getString(StringId.txtYes));
            end = System.currentTimeMillis() + 20000;
            // Deletion may happen after the answer, so the file is polled for up to 20 s.
            while (cached.exists() && System.currentTimeMillis() < end) {
                Thread.sleep(50);
            }
            assertFalse(cached.exists(), "the cache was not cleared");
        } finally {
            remove(vh);
        }
    }

    @Test
    void logsAreShownAndCleared() throws Exception {
        // As the start script and Main do: logging.properties in the working folder, logs in the user's log folder.
        File props = new File("logging.properties");
        // Records whether the test placed the file, so finally deletes only a file it created.
        boolean placed = !props.exists();
        if (placed) {
            Files.copy(new File(GuiRulesTest.repo(), "004_client/src/main/dist/logging.properties").toPath(), props.toPath());
        }
        // Saved so finally can put them back after the log redirection below.
        PrintStream out = System.out;
        PrintStream err = System.err;
        try {
            String logDir = service.getUsers().getCurrentUser().getSettings().getLogDirectory().getValue();
            MasterLogger.setUserSettingsLogDirectory(logDir);
            MasterLogger.redirectLogsToDirectory();
            // The test expects the StatusMonitor logger to write to this file in the user's log
            // folder.
            File monitorLog = new File(logDir, "StatusMonitor.0.log");
            Logger.getLogger("StatusMonitor").info("before clearing");
            // Checks at once that the message reached the file, before any button is pressed.
            assertTrue(monitorLog.length() > 0, "status-monitor log not in " + logDir);
            File openLog = openLog();
            OptionsPanel options = onEdt(() -> (OptionsPanel) ((javax.swing.JTabbedPane) findType(MainForm.getInstance().getContentPane(),
                    javax.swing.JTabbedPane.class)).getComponentAt(1));

            onEdt(() -> {
                find(options, Resources.getString(StringId.btnShowLogs)).doClick();
                return null;
            });
            long end = System.currentTimeMillis() + 20000;
            // Waits up to 20 s for open.log to hold a line ending in a space and the log folder,
            // which is the open request for that folder.
            while (!(openLog.exists() && Files.readAllLines(openLog.toPath()).stream().anyMatch(l -> l.endsWith(" " + logDir)))
                    && System.currentTimeMillis() < end) {
                Thread.sleep(50);
            }
            assertTrue(Files.readAllLines(openLog.toPath()).stream().anyMatch(l -> l.endsWith(" " + logDir)), "open was not asked for " + logDir);

            // A failure would show a modal error instead: onEdt times out.
            onEdt(() -> {
                find(options, Resources.getString(StringId.btnClearLogs)).doClick();
                return null;
            });
            // Logging again after the clear: the old text must be gone and the new text present,
            // showing the file was emptied and a handler writes to it again.
            Logger.getLogger("StatusMonitor").info("after clearing");
            String cleared = new String(Files.readAllBytes(monitorLog.toPath()), StandardCharsets.UTF_8);
            assertFalse(cleared.contains("before clearing"), cleared);
            assertTrue(cleared.contains("after clearing"), "the status-monitor handler was not recreated: " + cleared);
        } finally {
            System.setOut(out);
            System.setErr(err);
            if (placed) {
                props.delete();
            }
        }
    }

    @Test
    void theServerTimeLagOfAConnectingVolumePopsUpInTheGui() throws Exception {
        // The status monitor is registered for the duration of the test and unregistered in
        // finally.
        InfoEventListenerRegistrar registrar = vm.getInfoEventListenerManager();
        StatusMonitorFrame monitor = onEdt(StatusMonitorFrame::getInstance);
        // As Main.initReadMassConfig does.
        registrar.registerInfoEventListener(monitor);
        // Below any difference: the service reports the lag of every connect.
        int warning = service.getUsers().getCurrentUser().getSettings().getServerTimeDifferenceWarning().getValue();
        // The old value is kept in warning and set back in finally.
        service.getUsers().getCurrentUser().getSettings().getServerTimeDifferenceWarning().setValue(-1);
        VolumeHandler vh = volume("gui-lag");
        try {
            vh.connectRemote(null);
            // Only a dialog whose text pane matches this text exactly counts, so other
            // ConflictDialogs that show are ignored; the lag argument is 0.
            String expected = Resources.getString(StringId.msgInfoServerTimeLag, 0L);
            ConflictDialog popup = null;
            long end = System.currentTimeMillis() + 30000;
            // Rescans all windows every 50 ms for up to 30 s until a match is found.
            while (popup == null && System.currentTimeMillis() < end) {
                for (Window w : Window.getWindows()) {
                    if (w instanceof ConflictDialog && w.isShowing()
                            && expected.equals(((JTextPane) findType((ConflictDialog) w, JTextPane.class)).getText())) {
                        popup = (ConflictDialog) w;
                    }
                }
                Thread.sleep(50);
            }
            assertNotNull(popup, "no pop-up saying: " + expected);
            // An effectively final copy so the lambdas below can use it.
            ConflictDialog shown = popup;
            // invokeAndWait makes sure the click has run before isShowing is checked.
            SwingUtilities.invokeAndWait(() -> find(shown, Resources.getString(StringId.btnDismiss)).doClick());
            assertFalse(onEdt(shown::isShowing));
        } finally {
            service.getUsers().getCurrentUser().getSettings().getServerTimeDifferenceWarning().setValue(warning);
            registrar.unregisterInfoEventListener(monitor);
            remove(vh);
        }
    }

    @Test
    void aSecondGuiStartLoadsTheUiModuleIntoTheRunningServiceAgain() throws Exception {
        // A stored window position is a list element that the user's changes file adds.
        java.awt.Frame stored = onEdt(() -> new CustomizedFrame("stored", "GuiMoreJobsTest") {
            {
                enableStoringBounds();
                setSize(321, 234);
            }
        });
        java.awt.Frame again = null;
        try {
            // The resize reaches the config through the event queue.
            onEdt(() -> null);
            // Saves the config into the service and loads it back, the round trip a second start
            // goes through.
            Config.getInstance().saveConfigModulesInService();
            Config.getInstance().loadConfigModulesToService();
            again = onEdt(() -> new CustomizedFrame("again", "GuiMoreJobsTest") {
                {
                    enableStoringBounds();
                }
            });
            // The new frame's size can only come from the bounds stored for the shared key.
            assertEquals(new java.awt.Dimension(321, 234), again.getSize());
        } finally {
            SwingUtilities.invokeAndWait(stored::dispose);
            // again stays null if the round trip failed before the frame was made.
            if (again != null) {
                SwingUtilities.invokeAndWait(again::dispose);
            }
        }
    }

    // The quit asks whether to force the unmount of a busy volume; closing that question counts as "No".
    @Test
    void closingTheForceUnmountQuestionAtQuitLeavesABusyVolumeMounted() throws Exception {
        // The mount runs xmnt, so the link is made first.
        ServiceTestHost.linkXmnt();
        VolumeHandler vh = volume("gui-quit");
        try {
            vh.connectRemote(null);
            String mountPoint = vh.mount(null);
            // As MountJobsTest.aBusyVolumeRefusesAnUnforcedUnmount: a write through the driver keeps the volume busy.
            Path file = new File(DriveTestHost.root(), "gui-quit-busy.txt").toPath();
            Files.write(file, "busy".getBytes(StandardCharsets.UTF_8));
            // Copies the file into the volume through its mount point; this write keeps it busy.
            DriveTestHost.fsi(mountPoint, "put", file.toString(), "/busy.txt");
            assertTrue(vh.isBusy(), "the volume is not busy after a write");

            // As the tray's Exit does after the user confirmed quitting.
            CompletableFuture<Boolean> quit = CompletableFuture.supplyAsync(() -> {
                try {
                    return Main.prepareForExitFinalize(false, true);
                } catch (Exception ex) {
                    throw new RuntimeException(ex);
                }
            });
            // Waits for the question dialog that offers Yes.
            JDialog asked = asking(Resources.getString(StringId.txtYes));
            // The user closes the question with the window's close box instead of choosing an option.
            onEdt(() -> {
                // A WINDOW_CLOSING event on the EDT stands for the close box, so no option is
                // chosen.
                asked.dispatchEvent(new WindowEvent(asked, WindowEvent.WINDOW_CLOSING));
                return null;
            });
            assertFalse(quit.get(60, TimeUnit.SECONDS), "the quit went on although the question was closed");
            assertTrue(vh.isMounted(), "the busy volume was force-unmounted although the question was closed");
        } finally {
            // Unmounting here passes true, so the volume left mounted by the test is removed as
            // well.
            remove(vh);
        }
    }
}
