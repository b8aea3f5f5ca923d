/*
 * Drives the uninstaller wizard through its Swing buttons on the event queue and checks the
 * summary it reaches in four cases: the service already running, nothing installed, a normal
 * removal, and a driver process that will not unload. UninstallerTestHost prepares the config and
 * bundle folder once. Each test then lays out files, opens the frame with user.dir pointing at the
 * bundle's MacOS folder, clicks buttons held in private fields read by reflection, and polls until
 * the finished panel is visible. tearDown kills any extra process the test started, releases the
 * wizard's service lock and disposes the frame on the event thread.
 */
package com.bridelin.client.drive.uninstaller;

import com.bridelin.client.drive.constants.Constants;
import com.bridelin.client.drive.constants.VersionInfo;
import com.bridelin.client.drive.uninstaller.resources.Resources;
import com.bridelin.client.drive.uninstaller.resources.Resources.StringId;
import com.bridelin.client.utils.SingleInstanceChecker;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.awt.EventQueue;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Comparator;
import java.util.stream.Stream;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

/**
 * The wizard driven through its buttons (needs a display, e.g. xvfb-run), in the bundle folder the
 * start script makes, with the tool stand-ins of stubs/uninstaller/bin.
 */
class MainFrameTest {

    private MainFrame frame;
    /**
     * The extra process started by the driver test; it is null in every other test.
     */
    private Process driver;

    @BeforeAll
    static void setUp() throws Exception {
        UninstallerTestHost.setUp();
        // The wizard's literal Mac paths (left as they are) must not exist here, or it would remove them.
        assumeFalse(new File("/Applications/" + VersionInfo.getCompanyFolder()).exists() || new File("/Library").exists(),
                "the Mac install folders /Applications/" + VersionInfo.getCompanyFolder() + " and /Library must be absent on this host");
    }

    @AfterEach
    void tearDown() throws Exception {
        if (driver != null) {
            // The test waits for the forced kill to complete, so the process is gone before the
            // next test opens a wizard.
            driver.destroyForcibly().waitFor();
        }
        if (frame != null) {
            // The wizard keeps the service lock until the process ends.
            ((SingleInstanceChecker) field("singleInstanceChecker")).unlock();
            // The frame is disposed on the event thread, like every other Swing call in this
            // class.
            EventQueue.invokeAndWait(frame::dispose);
        }
    }

    private Object field(String name) throws Exception {
        Field f = MainFrame.class.getDeclaredField(name);
        // The wizard's widgets are private fields, so reflection is used to reach them, and
        // setAccessible lifts the access check for this one Field.
        f.setAccessible(true);
        return f.get(frame);
    }

    private void open() throws Exception {
        String dir = System.getProperty("user.dir");
        // user.dir points at the bundle's MacOS folder only while the frame is built and shown,
        // and the finally block restores it even if construction throws.
        System.setProperty("user.dir", UninstallerTestHost.macOsFolder().getPath());
        try {
            // invokeAndWait blocks until the task has run, so frame is set when open returns.
            EventQueue.invokeAndWait(() -> {
                frame = new MainFrame();
                frame.setVisible(true);
            });
        } finally {
            System.setProperty("user.dir", dir);
        }
    }

    private void click(String name) throws Exception {
        AbstractButton button = (AbstractButton) field(name);
        // doClick runs on the event thread and fires the button's listeners the same way a real
        // click would.
        EventQueue.invokeAndWait(button::doClick);
    }

    private void awaitSummary() throws Exception {
        JPanel finished = (JPanel) field("finishedPanel");
        // The loop polls every 50 ms for at most 30 s and fails the test once that time has
        // passed.
        long end = System.currentTimeMillis() + 30000;
        while (!finished.isVisible()) {
            if (System.currentTimeMillis() > end) {
                fail("the summary was not shown");
            }
            Thread.sleep(50);
        }
        // An empty task is queued and waited for, so any event-thread updates queued before it,
        // such as the summary texts, have run before the test reads them.
        EventQueue.invokeAndWait(() -> { });
    }

    private String summaryLabel() throws Exception {
        return ((JLabel) field("finishLabel")).getText();
    }

    private String summaryText() throws Exception {
        return ((JTextArea) field("finishDescriptionTextArea")).getText();
    }

    private static void file(File file) throws Exception {
        file.getParentFile().mkdirs();
        // Writes 1000 zero bytes, creating the parent folders first.
        Files.write(file.toPath(), new byte[1000]);
    }

    private static void delete(File file) throws Exception {
        if (file.exists()) {
            try (Stream<java.nio.file.Path> paths = Files.walk(file.toPath())) {
                // The paths are sorted in reverse so each child comes before its folder, because
                // File.delete removes only empty folders.
                paths.sorted(Comparator.reverseOrder()).map(java.nio.file.Path::toFile).forEach(File::delete);
            }
        }
    }

    /** Cache and log folders with a file each; the settings folder stays as the test host wrote it. */
    private static void installedCacheAndLogs() throws Exception {
        file(new File(UninstallerTestHost.cachePath(), "content/1"));
        file(new File(UninstallerTestHost.logPath(), "drive.log"));
    }

    @Test
    void runningServiceStopsTheWizardAtTheSummary() throws Exception {
        installedCacheAndLogs();
        // Taking this lock before the wizard opens means the wizard finds it already held.
        SingleInstanceChecker service = new SingleInstanceChecker("XDNGSERVICE");
        assertTrue(service.tryLock());
        try {
            open();
        } finally {
            // The lock is released as soon as open returns, so the wizard must notice the held
            // lock while it opens, and the summary still has to report a running application.
            service.unlock();
        }
        awaitSummary();
        assertEquals(Resources.getString(StringId.labelCantUninstall), summaryLabel());
        assertEquals(Resources.getString(StringId.txtCantUninstallApplicationIsRunning, Resources.getAppName()), summaryText());
        assertEquals(Resources.getString(StringId.btnDone), ((JButton) field("nextButton")).getText());
        assertTrue(((JButton) field("nextButton")).isEnabled());
        assertFalse(((JButton) field("prevButton")).isVisible());
        // The cache is still there, because the wizard stopped before removing anything.
        assertTrue(UninstallerTestHost.cachePath().exists());
    }

    @Test
    void nothingInstalledGoesStraightToTheSummary() throws Exception {
        // With the cache, the logs and the user config folder all gone, nothing is left to remove.
        delete(UninstallerTestHost.cachePath());
        delete(UninstallerTestHost.logPath());
        delete(new File(Constants.getUserConfigDirectory()));
        open();
        awaitSummary();
        assertEquals(Resources.getString(StringId.labelNothingToUninstall), summaryLabel());
        assertEquals(Resources.getString(StringId.txtNothingToUninstall), summaryText());
    }

    @Test
    void continueRemovesTheCacheAndLogsAndTheirEmptyParents() throws Exception {
        installedCacheAndLogs();
        open();
        // Unlike the two cases that stop early, a normal start first shows the panel for choosing
        // components.
        assertTrue(((JPanel) field("componentPanel")).isVisible());
        JCheckBox cache = (JCheckBox) field("clearCacheCheckBox");
        // The cache checkbox label ends with the size of what it covers, in parentheses.
        assertTrue(cache.getText().endsWith(" (2.0 kB)"), cache.getText());
        // Toggles the cache checkbox before continuing; the test expects the cache to be removed
        // afterwards.
        click("clearCacheCheckBox");
        click("nextButton");
        awaitSummary();

        assertEquals(Resources.getString(StringId.txtSuccessfullyUninstalled), summaryLabel());
        // product is the folder above FileCache. It and the company folder above it must go, while
        // the Caches folder above them stays.
        File product = UninstallerTestHost.cachePath().getParentFile();
        assertFalse(UninstallerTestHost.cachePath().exists());
        assertFalse(product.exists());
        assertFalse(product.getParentFile().exists());
        assertTrue(product.getParentFile().getParentFile().exists());
        // The log folder is removed, and so is its parent.
        assertFalse(UninstallerTestHost.logPath().exists());
        assertFalse(UninstallerTestHost.logPath().getParentFile().exists());
    }

    @Test
    void loadedDriverThatDoesNotUnloadStopsTheUninstallation() throws Exception {
        installedCacheAndLogs();
        // A driver stand-in process, mounted under the tools' host root, that ignores the unload request.
        driver = new ProcessBuilder("bash", "-c", "r=${BRIDELIN_HOST_ROOT:-/tmp/bridelin-host-$(id -u)}; "
                + "exec bash -c \"trap '' TERM; while sleep 0.2; do :; done\" com.bridelin.stubs.fsi.FsiDriver --mount socket \"$r/Volumes/Dav\"").start();
        open();
        click("clearCacheCheckBox");
        click("nextButton");
        awaitSummary();

        assertEquals(Resources.getString(StringId.labelCantUninstall), summaryLabel());
        assertEquals(Resources.getString(StringId.txtCantUninstallKernelUnload, Resources.getAppName()), summaryText());
        // Both files remain, so the wizard refused before deleting anything.
        assertTrue(new File(UninstallerTestHost.cachePath(), "content/1").exists());
        assertTrue(new File(UninstallerTestHost.logPath(), "drive.log").exists());
    }
}
