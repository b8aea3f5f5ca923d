/*
 * Drives one conflict end to end. The GUI connects to the service over IPC, creates the status
 * monitor and registers its callbacks with the service. It then creates and connects a fresh
 * volume and uses ConflictJobsTest helpers to provoke a conflict on a file. Once the conflict
 * dialog shows, the test reads its message and Overwrite button on the event thread, clicks
 * Overwrite, and waits until the server holds the local content and the dialog has closed. The
 * finally block unregisters the callbacks and disconnects and removes the volume, so nothing from
 * this test stays on the shared service.
 */
package com.bridelin.client.drive.gui;

import com.bridelin.client.drive.constants.Constants;
import com.bridelin.client.drive.gui.config.Config;
import com.bridelin.client.drive.gui.conflictDialog.ConflictDialog;
import com.bridelin.client.drive.gui.guicallbackprovider.GuiCallbackProvider;
import com.bridelin.client.drive.gui.resources.Resources;
import com.bridelin.client.drive.gui.resources.Resources.StringId;
import com.bridelin.client.drive.gui.servicecomm.ServiceAdapterProvider;
import com.bridelin.client.drive.gui.statusmonitor.StatusMonitorFrame;
import com.bridelin.client.drive.service.ConflictJobsTest;
import com.bridelin.client.drive.service.Service;
import com.bridelin.client.drive.service.ServiceTestHost;
import com.bridelin.client.drive.service.volumemanager.VolumeHandler;
import com.bridelin.client.drive.service.volumemanager.VolumeManager;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JButton;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;

import static com.bridelin.client.drive.gui.GuiRulesTest.find;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The status monitor resolves a real conflict of the service through the conflict dialog. Behind
 * the licence check the parts are built directly, as Main.showApplication builds them. Needs
 * stubs/webdav/dav-server start; run under a virtual display (xvfb-run -a).
 */
class ConflictResolutionTest {

    /**
     * SEPARATE_THREAD runs the body on its own thread, so the 180-second limit can fail the test
     * even while a Swing wait or a poll inside it is still blocked.
     */
    @Test
    @Timeout(value = 180, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
    void aConflictOfTheServiceIsOverwrittenFromTheConflictDialog() throws Exception {
        // As GuiJobsTest connects: the UI config in place, the service reached over IPC.
        ServiceTestHost.service();
        // The UI config is copied from the repository's distribution copy only when no file is
        // there, so an existing file is never overwritten.
        File ui = new File(Constants.getUiConfigFilePath());
        if (!ui.exists()) {
            Files.copy(new File(GuiRulesTest.repo(), "004_client/src/main/dist/xdconfig_ui.xml").toPath(), ui.toPath());
        }
        ServiceAdapterProvider.getInstance().getServiceProvider().initialize();
        Service service = ServiceAdapterProvider.getInstance().getServiceProvider().getService();
        // The macro expanders are set before the current user is awaited, the same order
        // GuiJobsTest.connect uses.
        service.getUsers().setMacroExpanders(new String[] {"com.bridelin.client.drive.constants.JConfigDefaultUserMacroExpander",
                "com.bridelin.client.drive.gui.config.JLanguageMacroExpander"});
        // The loop polls at most five times, one second apart. No assertion follows it, so a user
        // that never loads surfaces as a NullPointerException when the volume manager is fetched
        // below.
        for (int i = 0; i < 5 && service.getUsers().getCurrentUser() == null; i++) {
            Thread.sleep(1000);
        }
        Config.getInstance().loadConfigModulesToService();
        // The status monitor singleton is created on the event dispatch thread, where Swing
        // components are built.
        SwingUtilities.invokeAndWait(StatusMonitorFrame::getInstance);
        GuiCallbackProvider.getInstance().performRegistrationCallbacksToService();

        VolumeManager vm = service.getUsers().getCurrentUser().getVolumeManager();
        // The nanoTime suffix gives each run its own volume name, so a volume left by an earlier
        // run cannot clash with this one.
        String name = "cr" + System.nanoTime();
        VolumeHandler vh = ConflictJobsTest.createVolume(vm, name);
        try {
            // No credentials callback is passed; the volume made by ConflictJobsTest.createVolume
            // is connected with the settings it already has.
            vh.connectRemote(null);
            ConflictJobsTest.conflict(name, "c.txt", "local");
            // The dialog appears asynchronously, so await keeps polling until the critical dialog
            // instance exists and is on screen.
            ConflictJobsTest.await(() -> ConflictDialog.getExistingCriticalDialogInstance() != null
                && ConflictDialog.getExistingCriticalDialogInstance().isShowing());
            ConflictDialog dialog = ConflictDialog.getExistingCriticalDialogInstance();
            AtomicReference<String> text = new AtomicReference<>();
            AtomicReference<JButton> overwrite = new AtomicReference<>();
            // Reading Swing state belongs on the event thread. The AtomicReferences carry the
            // dialog text and the button found by its localized label back to the test thread.
            SwingUtilities.invokeAndWait(() -> {
                text.set(textPane(dialog.getContentPane()).getText());
                overwrite.set(find(dialog, Resources.getString(StringId.btnOverwrite)));
            });
            // The displayed text is passed as the failure message, so a mismatch shows what the
            // dialog actually said.
            assertTrue(text.get().contains(Resources.getString(StringId.msgFileContentChanged)), text.get());
            assertNotNull(overwrite.get(), "no overwrite button");
            SwingUtilities.invokeAndWait(overwrite.get()::doClick);
            // Success is judged on the server: the file there must come to hold "local", the
            // content this test gave ConflictJobsTest.conflict. Only after that does the test wait
            // for the dialog to close.
            ConflictJobsTest.await(() -> "local".equals(ConflictJobsTest.onServer(name, "c.txt")));
            ConflictJobsTest.await(() -> !dialog.isShowing());
        } finally {
            // Callbacks are unregistered first, then the volume is disconnected and removed. This
            // runs even when an assertion failed.
            GuiCallbackProvider.getInstance().performUnregistrationCallbacksFromService();
            vh.disconnectRemote(true);
            vm.removeVolume(vh);
        }
    }

    /**
     * Searches only the direct children of the container, not nested ones, and returns null when
     * no JTextPane is among them; in that case the caller's getText throws.
     */
    private static JTextPane textPane(java.awt.Container c) {
        for (java.awt.Component child : c.getComponents()) {
            if (child instanceof JTextPane) {
                return (JTextPane) child;
            }
        }
        return null;
    }
}
