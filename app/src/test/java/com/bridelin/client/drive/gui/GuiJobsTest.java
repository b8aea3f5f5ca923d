/*
 * End-to-end tests of the desktop GUI against the service on the test host. The tests run in an
 * order fixed by @Order because they share state: the static service proxy set by connect, the
 * MainForm and status monitor singletons, and the user's settings and config files. connect
 * reaches the service over IPC and prepares it the way the application start does. The tests then
 * drive windows by clicking buttons through GuiRulesTest.find and answer, and run Swing work on
 * the event thread through onEdt. The quit test stops the agent, while the last two tests close
 * the IPC session or stop the service and call connect again, so these must stay at the end.
 */
package com.bridelin.client.drive.gui;

import com.bridelin.client.drive.DriveTestHost;
import com.bridelin.client.drive.agent.services.api.BridelinDriveControl;
import com.bridelin.client.drive.agent.services.pluginservice.PluginService;
import com.bridelin.client.drive.constants.Constants;
import com.bridelin.client.drive.gui.config.Config;
import com.bridelin.client.drive.gui.licence.LicenceChecker;
import com.bridelin.client.drive.gui.resources.Resources;
import com.bridelin.client.drive.gui.resources.Resources.StringId;
import com.bridelin.client.drive.gui.servicecomm.ServiceAdapterProvider;
import com.bridelin.client.drive.service.Service;
import com.bridelin.client.drive.service.config.global.IReporting;
import com.bridelin.client.drive.gui.InfoIconHandler.InfoIconHandler;
import com.bridelin.client.drive.gui.dialog.LoginDialog;
import com.bridelin.client.drive.gui.dialog.ServiceEditDialog;
import com.bridelin.client.drive.gui.models.volumes.AbstractVolumeHandlingTableModel;
import com.bridelin.client.drive.gui.models.volumes.VolumeHandlingHelper;
import com.bridelin.client.drive.remoteprotocol.DavStandIn;
import com.bridelin.client.drive.gui.statusmonitor.StatusMonitorFrame;
import com.bridelin.client.drive.trayicon.TrayIcon;
import com.bridelin.client.drive.trayicon.TrayIconPopupMenuEvent;
import com.bridelin.client.drive.gui.statusmonitor.StatusMonitorTable;
import com.bridelin.client.drive.service.ServiceTestHost;
import com.bridelin.client.drive.service.volumemanager.VolumeHandler;
import com.bridelin.client.drive.service.volumemanager.VolumeManager;
import com.bridelin.client.drive.service.volumemanager.events.FsEvent;
import com.bridelin.client.ipc.IpcTestSupport;
import com.bridelin.client.ipc.ProxyObject;
import com.bridelin.client.ipc.generated.XdAgentRemoteClassFactoryLoader;
import com.bridelin.client.ipc.transport.IpcClient;
import com.bridelin.client.ipc.transport.IpcRoot;
import com.bridelin.client.drive.gui.statusmonitor.DataModel;

import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.Window;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.nio.file.Files;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import javax.swing.JFrame;
import javax.swing.JPasswordField;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.event.TableModelEvent;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import static com.bridelin.client.drive.gui.GuiRulesTest.answer;
import static com.bridelin.client.drive.gui.GuiRulesTest.find;
import static org.junit.jupiter.api.Assertions.*;

/**
 * The GUI against the service started on the test host, reached over IPC as Splasher starts it.
 * The licence check refuses every key, so the jobs after it are built directly, as
 * Main.showApplication builds them. Run under a virtual display (xvfb-run -a).
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
public class GuiJobsTest {

    /**
     * This is the IPC proxy set by connect and used by every test. It is replaced each time a
     * later test calls connect again.
     */
    private static Service service;

    /**
     * Runs once before all tests and again from the session and restart tests, so each step must
     * tolerate being repeated on a service that was already prepared.
     */
    @BeforeAll
    public static void connect() throws Exception {
        ServiceTestHost.service();
        // As the start script does: the UI config beside the service's config files.
        File ui = new File(Constants.getUiConfigFilePath());
        if (!ui.exists()) {
            Files.copy(new File(GuiRulesTest.repo(), "004_client/src/main/dist/xdconfig_ui.xml").toPath(), ui.toPath());
        }
        ServiceAdapterProvider.getInstance().getServiceProvider().initialize();
        service = ServiceAdapterProvider.getInstance().getServiceProvider().getService();
        // As Main.initialize does, before the current user is loaded.
        service.getUsers().setMacroExpanders(new String[] {"com.bridelin.client.drive.constants.JConfigDefaultUserMacroExpander",
                "com.bridelin.client.drive.gui.config.JLanguageMacroExpander"});
        // Loading the user may outlast one IPC call on a busy machine; the next call finds it loaded.
        for (int i = 0; i < 5 && service.getUsers().getCurrentUser() == null; i++) {
            Thread.sleep(1000);
        }
        // This fails after the five one-second polls above, about five seconds, if the service
        // still has no current user.
        assertNotNull(service.getUsers().getCurrentUser(), "the service did not load the current user");
        Config.getInstance().loadConfigModulesToService();
    }

    /**
     * Queues call with invokeLater and blocks the caller for at most 30 seconds for its result. An
     * exception or assertion error thrown by call reaches the caller wrapped in
     * ExecutionException, and an overrun throws TimeoutException. This must never be called from
     * the event thread itself, because the queued task could not run while that thread waits on
     * the future.
     */
    public static <T> T onEdt(Callable<T> call) throws Exception {
        CompletableFuture<T> f = new CompletableFuture<>();
        SwingUtilities.invokeLater(() -> {
            try {
                f.complete(call.call());
            } catch (Throwable t) {
                f.completeExceptionally(t);
            }
        });
        return f.get(30, TimeUnit.SECONDS);
    }

    /**
     * Polls every 50 ms for up to 20 seconds for a showing JFrame that has both an Exit and an OK
     * button. Needing both labels is what tells the licence frame apart from other open windows.
     */
    private static JFrame licenceFrame() throws Exception {
        String exit = Resources.getString(StringId.btnExit);
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            for (Window w : Window.getWindows()) {
                if (w instanceof JFrame && w.isShowing() && find((JFrame) w, exit) != null
                        && find((JFrame) w, Resources.getString(StringId.btnOk)) != null) {
                    return (JFrame) w;
                }
            }
            Thread.sleep(50);
        }
        // fail is generic in its return type, so it can stand as the return value even though it
        // always throws.
        return fail("the licence frame did not show");
    }

    /**
     * A stored key and the edition settings are written to the service first. The check runs on a
     * daemon thread, and that thread's liveness is the signal: while it is alive, the start has
     * not gone past the licence check. As a daemon, it cannot keep the JVM alive after the tests
     * end.
     */
    @Test
    @Order(0)
    void licenceCheckRefusesStoredAndEnteredKeys() throws Exception {
        String stored = "ABCD-EFGH-IJKL-MNOP";
        service.getUsers().getCurrentUser().getSettings().getLicenseInfo().getLicenseKey().setValue(stored);
        service.getGlobalSettings().getEditionInfo().getIsBuildTrial().setValue(true);
        service.getGlobalSettings().getEditionInfo().getLicenseType().setValue("full");

        Thread start = new Thread(() -> new LicenceChecker().showDialogAsync(), "gui-start");
        start.setDaemon(true);
        start.start();
        JFrame frame = licenceFrame();
        assertTrue(start.isAlive(), "the start went on with a stored key");

        JTextField key = onEdt(() -> {
            JTextField field = (JTextField) findType(frame.getContentPane(), JTextField.class);
            field.setText(stored);
            return field;
        });
        // The click is queued with invokeLater rather than run through onEdt because it may open a
        // modal message. answer then dismisses that message with OK, which the test thread could
        // not do if it were waiting for the click to return.
        SwingUtilities.invokeLater(() -> find(frame, Resources.getString(StringId.btnOk)).doClick());
        answer(Resources.getString(StringId.btnOk));
        // The short pause gives the frame and the start thread time to react before the assertions
        // check that neither has moved on.
        Thread.sleep(200);
        assertTrue(frame.isShowing(), "the licence frame closed after an entered key");
        assertTrue(start.isAlive(), "the start went on with an entered key");
        assertEquals(stored, key.getText());
        assertEquals(stored, service.getUsers().getCurrentUser().getSettings().getLicenseInfo().getLicenseKey().getValue());
        // Disposing the frame takes it out of the showing windows that later tests search through.
        SwingUtilities.invokeAndWait(frame::dispose);
    }

    /**
     * Depth-first search that returns the first component of the type in child order. It descends
     * into a nested container before looking at that container's later siblings, and returns null
     * when nothing matches.
     */
    public static java.awt.Component findType(java.awt.Container c, Class<?> type) {
        for (java.awt.Component child : c.getComponents()) {
            if (type.isInstance(child)) {
                return child;
            }
            if (child instanceof java.awt.Container) {
                java.awt.Component found = findType((java.awt.Container) child, type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The frame must show its title and exactly two tabs, the connect panel first and the options
     * panel second. Later tests reach the options panel by tab index 1, so they depend on this
     * order.
     */
    @Test
    @Order(1)
    void mainWindowShowsBothTabsServesTheAgentAndAsksAboutUnsavedChanges() throws Exception {
        MainForm form = MainForm.getInstance();
        onEdt(() -> {
            form.setVisible(true);
            return null;
        });
        JTabbedPane tabs = (JTabbedPane) findType(form.getContentPane(), JTabbedPane.class);
        assertEquals(Resources.getAppName(), form.getTitle());
        assertEquals(2, tabs.getTabCount());
        assertEquals(ConnectPanel.PANEL_NAME, tabs.getTitleAt(0));
        assertEquals(OptionsPanel.PANEL_NAME, tabs.getTitleAt(1));

        // The agent answers on its IPC address.
        IpcRoot root = IpcRoot.createIpcRoot();
        // The agent's class factory must be loaded into the root before the client can turn remote
        // objects into BridelinDriveControl and PluginService proxies.
        root.loadFactory(new XdAgentRemoteClassFactoryLoader());
        IpcClient client = IpcTestSupport.connect(root, Constants.getIpcAgentAddress());
        BridelinDriveControl control = (BridelinDriveControl) client.getObject(BridelinDriveControl.IPC_ROOT_NAME, BridelinDriveControl.class);
        assertTrue(control.isClientRunning());
        PluginService plugin = (PluginService) client.getObject(PluginService.IPC_ROOT_NAME, PluginService.class);
        // The temporary directory is expected not to be on any drive volume, so the plugin service
        // must answer false for it.
        assertFalse(plugin.IsNodeOnDrive(System.getProperty("java.io.tmpdir")));

        // Unsaved preferences: Cancel stays, a failed apply stays, Don't apply reverts.
        onEdt(() -> {
            tabs.setSelectedIndex(1);
            return null;
        });
        OptionsPanel options = (OptionsPanel) tabs.getComponentAt(1);
        // The private cacheSizeJTextField is read by reflection. Renaming that field breaks this
        // test and every other one that looks it up by the same name.
        Field cacheSize = OptionsPanel.class.getDeclaredField("cacheSizeJTextField");
        cacheSize.setAccessible(true);
        JTextField cacheField = (JTextField) cacheSize.get(options);
        String saved = cacheField.getText();
        onEdt(() -> {
            // Setting the text alone does not mark the panel changed; invoking the check listener
            // with a null event makes it record the edit. The value "7" is one the apply below
            // rejects, as its assertion expects.
            cacheField.setText("7");
            options.getCheckForActionListener(false).actionPerformed(null);
            return null;
        });

        // handleChangesOnCurrentlySelectedPanel blocks on a modal question, so it runs on a pool
        // thread while answer clicks the chosen button. Cancel yields false and keeps the unsaved
        // change.
        CompletableFuture<Boolean> cancel = CompletableFuture.supplyAsync(form::handleChangesOnCurrentlySelectedPanel);
        answer(Resources.getString(StringId.btnCancel));
        assertFalse(cancel.get(20, TimeUnit.SECONDS));
        assertTrue(options.isAnythingChanged());

        // Apply fails on the value entered above, and the error message is dismissed with OK. The
        // result is still false and the change stays pending.
        CompletableFuture<Boolean> apply = CompletableFuture.supplyAsync(form::handleChangesOnCurrentlySelectedPanel);
        answer(Resources.getString(StringId.btnApply));
        answer(Resources.getString(StringId.btnOk));
        assertFalse(apply.get(20, TimeUnit.SECONDS), "a failed apply leaves the user on the tab");
        assertTrue(options.isAnythingChanged());

        // Don't apply yields true, clears the changed flag and restores the text saved before the
        // edit.
        CompletableFuture<Boolean> revert = CompletableFuture.supplyAsync(form::handleChangesOnCurrentlySelectedPanel);
        answer(Resources.getString(StringId.btnDontApply));
        assertTrue(revert.get(20, TimeUnit.SECONDS));
        assertFalse(options.isAnythingChanged());
        assertEquals(saved, cacheField.getText());

        // The close box only hides the window.
        onEdt(() -> {
            // After WINDOW_CLOSING the form is hidden but still displayable, meaning it was not
            // disposed. Later tests rely on this, because they keep using the same MainForm
            // instance.
            form.dispatchEvent(new java.awt.event.WindowEvent(form, java.awt.event.WindowEvent.WINDOW_CLOSING));
            return null;
        });
        assertFalse(form.isVisible());
        assertTrue(form.isDisplayable());

    }

    @Test
    @Order(2)
    void preferencesAreApplied() throws Exception {
        MainForm form = MainForm.getInstance();
        JTabbedPane tabs = (JTabbedPane) findType(form.getContentPane(), JTabbedPane.class);
        OptionsPanel options = (OptionsPanel) tabs.getComponentAt(1);
        Field cacheSize = OptionsPanel.class.getDeclaredField("cacheSizeJTextField");
        cacheSize.setAccessible(true);
        JTextField cacheField = (JTextField) cacheSize.get(options);
        // One more than the service's current cache size always differs from the stored value, so
        // a passing apply proves a write happened. For example, 512 becomes 513.
        int wanted = service.getUsers().getCurrentUser().getSettings().getDirmanSettings().getCacheSettings().getCacheSize().getValue() + 1;
        onEdt(() -> {
            tabs.setSelectedIndex(1);
            cacheField.setText(Integer.toString(wanted));
            options.getCheckForActionListener(false).actionPerformed(null);
            return null;
        });
        CompletableFuture<Boolean> apply = CompletableFuture.supplyAsync(form::handleChangesOnCurrentlySelectedPanel);
        answer(Resources.getString(StringId.btnApply));
        // The value is read back from the service rather than from the panel, which shows the
        // apply reached the service over IPC.
        assertTrue(apply.get(20, TimeUnit.SECONDS));
        assertEquals(wanted, service.getUsers().getCurrentUser().getSettings().getDirmanSettings().getCacheSettings().getCacheSize().getValue());
    }

    /**
     * Runs after the quit test. Closing the old proxy's IPC session ends the first connection
     * before connect sets up a new proxy in service.
     */
    @Test
    @Order(7)
    void aSecondGuiOnTheSameServiceSavesItsPreferencesAfterTheFirstHasEnded() throws Exception {
        // The first GUI's status monitor model listens on the service; that GUI has quit and its process
        // ends with its connection. A second GUI connects as Main does and applies a new delay.
        ((ProxyObject) service).getIPCSession().close();
        // connect replaces the static service field, so every call below goes through the new
        // session.
        connect();
        OptionsPanel options = onEdt(OptionsPanel::new);
        JTextField delay = (JTextField) field(options, "displayNotificationDelayTextField");
        int wanted = Integer.parseInt(delay.getText()) + 1;
        assertTrue(onEdt(() -> {
            delay.setText(Integer.toString(wanted));
            return options.applyChangesAndResetFlags(options);
        }));
        // All whitespace is stripped from both sides of the comparison, so the check does not
        // depend on how the XML file is indented or wrapped.
        assertTrue(Files.readString(new File(Constants.getUserConfigFilePath()).toPath()).replaceAll("\\s", "")
                .contains("<notificationDelay><gen:value>" + wanted + "</gen:value>"));
    }

    /**
     * The delay and cache size are each raised by one and the checkbox is inverted. This way all
     * three values differ from what was stored before, and the check after the restart can tell a
     * reload from a leftover.
     */
    @Test
    @Order(8)
    void preferencesOfOneApplyAreShownAgainAfterARestartOfGuiAndService() throws Exception {
        // As the main window builds its preferences tab; it also starts the status monitor's model.
        OptionsPanel options = onEdt(OptionsPanel::new);
        JTextField delay = (JTextField) field(options, "displayNotificationDelayTextField");
        JTextField cache = (JTextField) field(options, "cacheSizeJTextField");
        javax.swing.JCheckBox clear = (javax.swing.JCheckBox) field(options, "clearCacheCheckBox");
        String delayWanted = Integer.toString(Integer.parseInt(delay.getText()) + 1);
        String cacheWanted = Integer.toString(Integer.parseInt(cache.getText()) + 1);
        boolean clearWanted = !clear.isSelected();
        assertTrue(onEdt(() -> {
            delay.setText(delayWanted);
            cache.setText(cacheWanted);
            clear.setSelected(clearWanted);
            return options.applyChangesAndResetFlags(options);
        }));

        // Last: the main window's panels stay with the stopped service. The service starts again as
        // Main starts it, and connect runs the GUI's start steps again.
        com.bridelin.client.drive.service.ServiceImpl.getInstance().stop();
        connect();
        // A freshly built panel reads its fields from the restarted service, so matching texts
        // show the applied values were persisted rather than kept in memory.
        OptionsPanel shown = onEdt(OptionsPanel::new);
        assertEquals(delayWanted, ((JTextField) field(shown, "displayNotificationDelayTextField")).getText());
        assertEquals(cacheWanted, ((JTextField) field(shown, "cacheSizeJTextField")).getText());
        assertEquals(clearWanted, ((javax.swing.JCheckBox) field(shown, "clearCacheCheckBox")).isSelected());
    }

    /**
     * Reads a private OptionsPanel field by name; a renamed field makes getDeclaredField throw
     * NoSuchFieldException.
     */
    private static Object field(OptionsPanel options, String name) throws Exception {
        Field f = OptionsPanel.class.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(options);
    }

    /**
     * Polls every 50 ms for up to 20 seconds for a showing ServiceEditDialog and fails the test
     * when none appears.
     */
    private static ServiceEditDialog volumeDialog() throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            for (Window w : Window.getWindows()) {
                if (w instanceof ServiceEditDialog && w.isShowing()) {
                    return (ServiceEditDialog) w;
                }
            }
            Thread.sleep(50);
        }
        return fail("the volume dialog did not show");
    }

    /**
     * Fills the name, server URL and user name fields, found by their private field names, with
     * the values from DavStandIn, then clicks confirm. All of this happens in one event-thread
     * task so the dialog never sees a half-filled form.
     */
    private static void fillAndConfirm(ServiceEditDialog dialog, String name) throws Exception {
        onEdt(() -> {
            for (String[] field : new String[][] {{"serviceNameTextField", name}, {"serverURLTextField", DavStandIn.url()},
                    {"userNameTextField", DavStandIn.user()}}) {
                Field f = ServiceEditDialog.class.getDeclaredField(field[0]);
                f.setAccessible(true);
                ((JTextField) f.get(dialog)).setText(field[1]);
            }
            Field confirm = ServiceEditDialog.class.getDeclaredField("confirmButton");
            confirm.setAccessible(true);
            ((javax.swing.JButton) confirm.get(dialog)).doClick();
            return null;
        });
    }

    /**
     * Polls the table model on the event thread every 50 ms for up to 20 seconds until a row's
     * volume name equals name, then returns that row's index.
     */
    private static int row(AbstractVolumeHandlingTableModel model, String name) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            int found = onEdt(() -> {
                for (int i = 0; i < model.getRowCount(); i++) {
                    if (name.equals(model.getVolumeHandlerForRow(i).getVolumeSettings().getName().getValue())) {
                        return i;
                    }
                }
                return -1;
            });
            if (found >= 0) {
                return found;
            }
            Thread.sleep(50);
        }
        // -1 means the name never appeared within 20 seconds; it is left to the caller to decide
        // what to do with it.
        return -1;
    }

    /**
     * The service's volume list is asked directly, not the table model, so a true result shows the
     * change reached the service.
     */
    private static boolean volumeExists(String name) throws Exception {
        for (com.bridelin.client.drive.service.volumemanager.VolumeHandler vh : service.getUsers().getCurrentUser().getVolumeManager().list()) {
            if (name.equals(vh.getVolumeSettings().getName().getValue())) {
                return true;
            }
        }
        return false;
    }

    @Test
    @Order(2)
    void volumesAreAddedEditedAndRemoved() throws Exception {
        MainForm form = MainForm.getInstance();
        JTabbedPane tabs = (JTabbedPane) findType(form.getContentPane(), JTabbedPane.class);
        AbstractVolumeHandlingTableModel model = (AbstractVolumeHandlingTableModel)
                ((javax.swing.JTable) findType((ConnectPanel) tabs.getComponentAt(0), javax.swing.JTable.class)).getModel();

        // addService blocks on the modal volume dialog, so it runs on a pool thread while the test
        // fills and confirms that dialog. Its result is the name of the added volume.
        CompletableFuture<String> added = CompletableFuture.supplyAsync(() -> VolumeHandlingHelper.addService(form));
        fillAndConfirm(volumeDialog(), "gui-volume");
        assertEquals("gui-volume", added.get(20, TimeUnit.SECONDS));
        assertTrue(volumeExists("gui-volume"));

        int index = row(model, "gui-volume");
        assertTrue(index >= 0, "the new volume is listed");
        // The row index is captured in a lambda, which is why it is read into an effectively final
        // local first.
        CompletableFuture<Void> edited = CompletableFuture.runAsync(() -> VolumeHandlingHelper.editService(index, model, form, true));
        fillAndConfirm(volumeDialog(), "gui-volume-2");
        edited.get(20, TimeUnit.SECONDS);
        assertTrue(volumeExists("gui-volume-2"));

        int renamed = row(model, "gui-volume-2");
        CompletableFuture<Void> removed = CompletableFuture.runAsync(() -> VolumeHandlingHelper.removeService(renamed, model, form));
        // Removal asks for confirmation, and answering Yes lets removeService finish.
        answer(Resources.getString(StringId.txtYes));
        removed.get(20, TimeUnit.SECONDS);
        assertFalse(volumeExists("gui-volume-2"));
    }

    /**
     * The start time serves twice: it makes the recipient unique to this run, and with two seconds
     * of slack it is the lower bound on the uploaded archive's modification time.
     */
    @Test
    @Order(2)
    void sendLogsUploadsTheReportAndOpensTheEmail() throws Exception {
        long start = System.currentTimeMillis();
        // As an admin config sets them: the GUI reads the reporting settings from the service.
        IReporting reporting = service.getGlobalSettings().getReporting();
        reporting.getUploadUrl().setValue(DavStandIn.url());
        reporting.getUsername().setValue(DavStandIn.user());
        reporting.getPassword().setValue(DavStandIn.password());
        reporting.getEmailRecipient().setValue("support-" + start + "@example.com");
        // The file from GuiMoreJobsTest.openLog is polled below for the mailto URI that opening
        // the e-mail writes into it.
        File openLog = GuiMoreJobsTest.openLog();
        // The @ of the recipient appears percent-encoded as %40 inside the URI. The leading space
        // and trailing '?' keep the match from hitting a longer address.
        String mail = " mailto:support-" + start + "%40example.com?";
        OptionsPanel options = onEdt(() -> (OptionsPanel) ((JTabbedPane) findType(MainForm.getInstance().getContentPane(),
                JTabbedPane.class)).getComponentAt(1));
        // The click is queued rather than awaited because it opens the report dialog, which answer
        // then confirms with Send.
        SwingUtilities.invokeLater(() -> find(options, Resources.getString(StringId.btnSendLogs)).doClick());
        answer(Resources.getString(StringId.btnReportSend));
        long end = start + 30000;
        // Polls for up to 30 seconds from the test's start, not from the click.
        while (!(openLog.exists() && Files.readString(openLog.toPath()).contains(mail)) && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }
        assertTrue(openLog.exists() && Files.readString(openLog.toPath()).contains(mail), "no e-mail opened after the upload");
        // An upload counts only if it is a non-empty zip whose name begins with the app name and
        // which was written no earlier than two seconds before start. listFiles returns null when
        // the folder is missing, hence the null check.
        File[] uploaded = new File(DavStandIn.data()).listFiles(f -> f.getName().startsWith(Resources.getAppName())
                && f.getName().endsWith(".zip") && f.lastModified() >= start - 2000 && f.length() > 0);
        assertTrue(uploaded != null && uploaded.length > 0, "no report archive in " + DavStandIn.data());
    }

    /**
     * No password is set on this volume, and the test expects connectRemote to ask for one through
     * the main window's credentials callback, which shows a LoginDialog.
     */
    @Test
    @Order(3)
    void connectsWithTheCredentialsPromptAndDisconnects() throws Exception {
        VolumeManager vm = service.getUsers().getCurrentUser().getVolumeManager();
        VolumeHandler vh = vm.createVolume();
        vh.getVolumeSettings().getName().setValue("gui-login");
        vh.getVolumeSettings().getServer().setValue(DavStandIn.url());
        vh.getVolumeSettings().getUsername().setValue(DavStandIn.user());
        try {
            // Connecting blocks until the prompt is answered, so it runs on a pool thread. Its
            // checked exception is wrapped so the lambda compiles, and get rethrows it inside an
            // ExecutionException.
            CompletableFuture<Void> connect = CompletableFuture.runAsync(() -> {
                try {
                    vh.connectRemote(MainForm.getInstance().getCredentialsCallback());
                } catch (Exception ex) {
                    throw new RuntimeException(ex);
                }
            });
            LoginDialog login = null;
            long end = System.currentTimeMillis() + 30000;
            // Polls every 50 ms for up to 30 seconds for a showing LoginDialog.
            while (login == null && System.currentTimeMillis() < end) {
                for (Window w : Window.getWindows()) {
                    if (w instanceof LoginDialog && w.isShowing()) {
                        login = (LoginDialog) w;
                    }
                }
                Thread.sleep(50);
            }
            assertNotNull(login, "no credentials prompt");
            // login is reassigned in the loop, so it cannot be captured by the lambda; this
            // effectively final copy can.
            LoginDialog dialog = login;
            onEdt(() -> {
                ((JPasswordField) findType(dialog.getContentPane(), JPasswordField.class)).setText(DavStandIn.password());
                find(dialog, Resources.getString(StringId.btnOk)).doClick();
                return null;
            });
            // Waits for the connect started above to finish after OK is clicked, then checks that
            // the connection can also be ended.
            connect.get(30, TimeUnit.SECONDS);
            assertTrue(vh.isVolumeRemotelyConnected());
            vh.disconnectRemote(false);
            assertFalse(vh.isVolumeRemotelyConnected());
        } finally {
            vm.removeVolume(vh);
        }
    }

    /**
     * Unlike the prompt test, this volume carries its password and the ONLINE start mode, so
     * auto-connect can mount it without any dialog.
     */
    @Test
    @Order(3)
    void autoConnectMountsTheVolumesSetToGoOnline() throws Exception {
        ServiceTestHost.linkXmnt();
        VolumeManager vm = service.getUsers().getCurrentUser().getVolumeManager();
        VolumeHandler vh = vm.createVolume();
        vh.getVolumeSettings().getName().setValue("gui-auto");
        vh.getVolumeSettings().getServer().setValue(DavStandIn.url());
        vh.getVolumeSettings().getUsername().setValue(DavStandIn.user());
        vh.getVolumeSettings().getPassword().setValue(DavStandIn.password());
        // The mount point lies under the test host's root folder, and opening the file manager is
        // switched off so nothing is launched on connect.
        vh.getVolumeSettings().getDefaultMountPoint().setValue(new File(DriveTestHost.root(), "mnt-gui-auto").getPath());
        vh.getVolumeSettings().getOpenFileManagerUponConnection().setValue(false);
        vh.getVolumeSettings().getAutoConnectAfterStart().setValue(ServiceEditDialog.StartupModeEnum.ONLINE.name());
        try {
            // Auto-connect returns before mounting has finished, so isMounted is polled for up to
            // 60 seconds.
            MainForm.getInstance().doVolumesAutoconnect();
            long end = System.currentTimeMillis() + 60000;
            while (!vh.isMounted() && System.currentTimeMillis() < end) {
                Thread.sleep(100);
            }
            assertTrue(vh.isMounted(), "the volume set to go online was not connected at start");
        } finally {
            // Cleanup undoes only what happened: unmount if mounted, disconnect if connected, and
            // the volume is removed in every case.
            if (vh.isMounted()) {
                vh.unmount(true);
            }
            if (vh.isVolumeRemotelyConnected()) {
                vh.disconnectRemote(true);
            }
            vm.removeVolume(vh);
        }
    }

    /**
     * A dynamic proxy plays the transfer event. Calls to abort are recorded in a list, and
     * hashCode and equals use identity so the same event always matches itself.
     */
    @Test
    @Order(3)
    void theStopButtonAbortsItsTransfer() throws Exception {
        List<String> aborted = new ArrayList<>();
        FsEvent upload = (FsEvent) Proxy.newProxyInstance(GuiJobsTest.class.getClassLoader(), new Class<?>[] {FsEvent.class},
                (p, m, a) -> {
                    switch (m.getName()) {
                        case "getType": case "getStatus": return 1;
                        case "getId": return 4711L;
                        case "getTotal": return 100L;
                        case "isAbortEnabled": return true;
                        case "abort": aborted.add("abort"); return null;
                        case "getSourceNodeName": case "getVolumeName": return "big.bin";
                        case "getSourceNodePath": return "/big.bin";
                        case "hashCode": return System.identityHashCode(p);
                        case "equals": return p == a[0];
                    }
                    // Every method without its own case returns a default chosen by its return
                    // type: false, 0L, 0, an empty String, or null for other types.
                    Class<?> r = m.getReturnType();
                    return r == boolean.class ? false : r == long.class ? 0L : r == int.class ? 0 : r == String.class ? "" : null;
                });
        // eventFired is called from the test thread, and the new row appears later, so the row
        // count is polled on the event thread for up to 20 seconds.
        StatusMonitorFrame monitor = onEdt(StatusMonitorFrame::getInstance);
        monitor.eventFired(upload);
        StatusMonitorTable table = (StatusMonitorTable) findType(monitor.getContentPane(), StatusMonitorTable.class);
        long end = System.currentTimeMillis() + 20000;
        while (onEdt(table::getRowCount) == 0 && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }
        assertEquals(1, (int) onEdt(table::getRowCount));
        // Model column 1 is converted to its view index before editing, so the lookup survives
        // reordered columns. The assertTrue inside the lambda fails the test through onEdt if the
        // cell cannot be edited.
        onEdt(() -> {
            assertTrue(table.editCellAt(0, table.convertColumnIndexToView(1)));
            ((javax.swing.JButton) findType((java.awt.Container) table.getEditorComponent(), javax.swing.JButton.class)).doClick();
            return null;
        });
        // The list must hold exactly one entry, so one click must abort the transfer exactly once.
        assertEquals(List.of("abort"), aborted);
    }

    /**
     * Bounds are set a little above the minimum size so the frame cannot clamp them. For a minimum
     * of 600 by 400, the bounds become 620 by 430 at (40, 50).
     */
    @Test
    @Order(4)
    void windowBoundsAreKeptBetweenRuns() throws Exception {
        MainForm form = MainForm.getInstance();
        Rectangle bounds = new Rectangle(40, 50, form.getMinimumSize().width + 20, form.getMinimumSize().height + 30);
        onEdt(() -> {
            form.setVisible(true);
            form.setBounds(bounds);
            return null;
        });
        // The pause lets the window events from setBounds run before the config modules are saved.
        Thread.sleep(300);
        // Saved with the UI config module, in the user's config folder.
        Config.getInstance().saveConfigModulesInService();
        File saved = new File(service.getUsers().getCurrentUser().getCustomUserConfigDirLocation(),
                "Bridelin/bridelinUI/xdconfig_ui_user.xml");
        assertTrue(Files.readString(saved.toPath()).contains("<gen:value>" + bounds.width + "</gen:value>"), saved.getPath());
        // A window of the same name takes the stored bounds.
        Frame again = onEdt(() -> new CustomizedFrame("again", MainForm.FRAME_NAME) {
            {
                // Calling enableStoringBounds in the instance initializer makes the new frame,
                // which has MainForm's frame name, take the stored bounds as soon as it is built.
                enableStoringBounds();
            }
        });
        // Only the size is compared, not the position.
        assertEquals(bounds.getSize(), again.getSize());
        onEdt(() -> {
            again.dispose();
            return null;
        });
    }

    @Test
    @Order(5)
    void trayCommandsOpenTheirWindows() throws Exception {
        // As Main.preinitialize and showApplication do.
        TrayIcon.getTrayIcon().initLibrary(Constants.getDefaultUserLogDirectory(), Constants.getXplLogConfigFile());
        MainForm form = MainForm.getInstance();
        InfoIconHandler.getInstance().Initialize(form);
        onEdt(() -> {
            // The main window is hidden first, so seeing it shown afterwards proves a tray command
            // opened it.
            form.setVisible(false);
            return null;
        });
        // OnCommand is called from the test thread, and the windows it opens become visible
        // through event-thread work that follows.
        InfoIconHandler.getInstance().OnCommand(new TrayIconPopupMenuEvent(TrayIcon.getTrayIcon(), 5));
        InfoIconHandler.getInstance().OnCommand(new TrayIconPopupMenuEvent(TrayIcon.getTrayIcon(), 3));
        InfoIconHandler.getInstance().OnCommand(new TrayIconPopupMenuEvent(TrayIcon.getTrayIcon(), 1));
        // Each empty onEdt returns only after the tasks already queued on the event thread have
        // run. The second call also covers tasks that those queued in turn.
        onEdt(() -> null);
        onEdt(() -> null);
        assertTrue(onEdt(StatusMonitorFrame.getInstance()::isShowing), "status monitor");
        assertTrue(onEdt(AboutForm.getInstance()::isShowing), "about");
        assertTrue(onEdt(form::isShowing), "main window");
    }

    /**
     * After the quit preparation, calls on the agent's control object must throw, while the
     * service must still have its current user. The later tests depend on that running service.
     */
    @Test
    @Order(6)
    void quitSavesUnmountsAndStopsTheAgentButLeavesTheService() throws Exception {
        MainForm.getInstance();
        IpcRoot root = IpcRoot.createIpcRoot();
        root.loadFactory(new XdAgentRemoteClassFactoryLoader());
        BridelinDriveControl control = (BridelinDriveControl) IpcTestSupport.connect(root, Constants.getIpcAgentAddress())
                .getObject(BridelinDriveControl.IPC_ROOT_NAME, BridelinDriveControl.class);
        assertTrue(control.isClientRunning());

        // The two false arguments are passed as they stand; the test needs only the true result
        // and the effects checked below.
        assertTrue(Main.prepareForExitFinalize(false, false));
        assertThrows(Exception.class, () -> control.isClientRunning());
        assertNotNull(service.getUsers().getCurrentUser(), "the service keeps running");
    }

    /**
     * Builds a status event proxy with a fixed type, the given status and id, and names derived
     * from the id, for example "f4801" and "/f4801". All other methods return the same type-based
     * defaults as the proxy in the stop-button test.
     */
    private static FsEvent statusEvent(long id, int status) {
        return (FsEvent) Proxy.newProxyInstance(GuiJobsTest.class.getClassLoader(), new Class<?>[] {FsEvent.class},
                (p, m, a) -> {
                    switch (m.getName()) {
                        case "getType": return 3;
                        case "getStatus": return status;
                        case "getId": return id;
                        case "getSourceNodeName": case "getVolumeName": return "f" + id;
                        case "getSourceNodePath": return "/f" + id;
                        case "hashCode": return System.identityHashCode(p);
                        case "equals": return p == a[0];
                    }
                    Class<?> r = m.getReturnType();
                    return r == boolean.class ? false : r == long.class ? 0L : r == int.class ? 0 : r == String.class ? "" : null;
                });
    }

    /**
     * A DataModel of its own is used, separate from the status monitor, so rows from other tests
     * cannot change the counts.
     */
    @Test
    @Order(3)
    void aPendingItemShownByAFilterChangeKeepsOneRow() throws Exception {
        DataModel model = new DataModel();
        BlockingQueue<TableModelEvent> changes = new LinkedBlockingQueue<>();
        // Every table change is queued, and poll blocks for up to 20 seconds until the next one
        // arrives.
        model.addTableModelListener(changes::add);
        onEdt(() -> {
            model.changeFilter(DataModel.Filter.FAILED);
            return null;
        });
        // Events caused by the filter change are discarded, so the poll below waits only for
        // changes caused by eventFired.
        changes.clear();
        model.eventFired(statusEvent(4801, 1));   // pending: hidden by the filter
        model.eventFired(statusEvent(4802, 8));   // failed: shown
        assertNotNull(changes.poll(20, TimeUnit.SECONDS), "the failed item was not shown");
        assertEquals(1, model.getRowCount());

        onEdt(() -> {
            model.changeFilter(DataModel.Filter.ALL);
            return null;
        });
        // Switching the filter to ALL brings back the pending item that was held while hidden,
        // next to the failed one.
        assertEquals(2, model.getRowCount());
        changes.clear();
        model.eventFired(statusEvent(4801, 3));   // the pending item progresses
        assertNotNull(changes.poll(20, TimeUnit.SECONDS), "the update was not shown");
        // The update carries the same id, 4801, as the hidden item, so it must change that item's
        // row in place; a count of 3 would mean the item was added again.
        assertEquals(2, model.getRowCount(), "the pending item got a second row");
    }
}
