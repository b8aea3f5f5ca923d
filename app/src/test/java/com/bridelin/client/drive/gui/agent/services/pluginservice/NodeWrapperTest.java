/*
 * Tests the agent's commands for the nodes of a mounted volume from start to end. The one-time
 * setup creates a fresh folder on the WebDAV server holding seven small files and a subfolder,
 * mounts that folder as a new volume, starts the agent through the main form, and connects to its
 * plug-in service over IPC. Each test asks that service for the context menu of mounted paths,
 * picks an item by its localized text, and invokes the item's command synchronously. It then
 * checks the result on the server through direct WebDAV requests, or in the dialogs the command
 * opens. The tests share the static volume, mount point and server folder, so each versioning test
 * works on a file that no other versioning test touches. Teardown unmounts, disconnects and
 * removes the volume.
 */
package com.bridelin.client.drive.gui.agent.services.pluginservice;

import com.bridelin.client.drive.DriveTestHost;
import com.bridelin.client.drive.agent.services.pluginservice.CommandContext;
import com.bridelin.client.drive.agent.services.pluginservice.CommandContextConst;
import com.bridelin.client.drive.agent.services.pluginservice.CommandContextProperty;
import com.bridelin.client.drive.agent.services.pluginservice.PluginService;
import com.bridelin.client.drive.agent.services.pluginservice.RemoteAttributesProvider;
import com.bridelin.client.drive.agent.services.pluginservice.UIRemoteAttribute;
import com.bridelin.client.drive.agent.services.pluginservice.UIRemoteAttributeConst;
import com.bridelin.client.drive.agent.services.pluginservice.UIControlDescriptor;
import com.bridelin.client.drive.constants.Constants;
import com.bridelin.client.drive.gui.GuiJobsTest;
import com.bridelin.client.drive.gui.GuiMoreJobsTest;
import com.bridelin.client.drive.gui.MainForm;
import com.bridelin.client.drive.gui.dialog.IntellittachDialog;
import com.bridelin.client.drive.gui.dialog.IntellittachResultDialog;
import com.bridelin.client.drive.gui.dialog.TicketOptionsDialog;
import com.bridelin.client.drive.gui.dialog.VersionListDialog;
import com.bridelin.client.drive.gui.dialog.VersionListTableModel;
import com.bridelin.client.drive.gui.resources.Resources;
import com.bridelin.client.drive.gui.resources.Resources.StringId;
import com.bridelin.client.drive.remoteprotocol.DavStandIn;
import com.bridelin.client.drive.service.ServiceTestHost;
import com.bridelin.client.drive.service.config.user.IIntellittachSettings;
import com.bridelin.client.drive.service.volumemanager.VolumeHandler;
import com.bridelin.client.drive.service.volumemanager.VolumeManager;
import com.bridelin.client.drive.service.volumemanager.volumeapi.ExtendedServerCommands;
import com.bridelin.client.ipc.IpcTestSupport;
import com.bridelin.client.ipc.generated.XdAgentRemoteClassFactoryLoader;
import com.bridelin.client.ipc.transport.IpcRoot;

import java.awt.Window;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JList;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import static com.bridelin.client.drive.gui.GuiJobsTest.findType;
import static com.bridelin.client.drive.gui.GuiJobsTest.onEdt;
import static com.bridelin.client.drive.gui.GuiMoreJobsTest.showing;
import static com.bridelin.client.drive.gui.GuiRulesTest.answer;
import static com.bridelin.client.drive.gui.GuiRulesTest.find;
import static com.bridelin.client.drive.remoteprotocol.DavStandIn.account;
import static com.bridelin.client.drive.remoteprotocol.DavStandIn.dav;
import static org.junit.jupiter.api.Assertions.*;

/**
 * The agent's commands for the nodes of a mounted volume, asked over the agent's IPC as the file
 * manager's plug-in asks them: the context menu, then the chosen item's command. The GUI is set up
 * as GuiJobsTest does (behind the licence gate); the mount runs tools/run/mac/xmnt of the working
 * folder, as MountJobsTest sets it up. Needs the WebDAV stand-in; run under xvfb-run -a.
 */
class NodeWrapperTest {

    /**
     * The current user's volume manager, kept so that unmount can remove the volume again.
     */
    private static VolumeManager vm;
    /**
     * The volume mounted for all tests; it stays null if setup fails before the volume is created,
     * and unmount checks for that.
     */
    private static VolumeHandler vh;
    /**
     * IPC proxy to the agent's plug-in service, through which every test asks as the file
     * manager's plug-in would.
     */
    private static PluginService plugin;
    /**
     * Server URL of this run's folder; it ends in a slash so that file names can be appended
     * directly, as in base + "a.txt".
     */
    private static String base;
    /**
     * Local path where the volume is mounted; menu requests name their files under it.
     */
    private static String mountPoint;

    @BeforeAll
    static void mount() throws Exception {
        ServiceTestHost.linkXmnt();
        GuiJobsTest.connect();
        vm = ServiceTestHost.service().getUsers().getCurrentUser().getVolumeManager();
        // A per-run name from nanoTime, so the server folder and mount point of one run do not
        // clash with those left by earlier runs.
        String name = "nw" + System.nanoTime();
        base = DavStandIn.url() + name + "/";
        // MKCOL answers 201 Created only for a collection that did not exist before, so these
        // asserts also confirm that the name was fresh.
        assertEquals(201, dav("MKCOL", base, null, account()).statusCode());
        assertEquals(201, dav("MKCOL", base + "dir/", null, account()).statusCode());
        // Each file starts with the content "first <name>", which later tests compare against;
        // having seven files lets each state-changing test own one.
        for (String file : new String[] {"a.txt", "b.txt", "c.txt", "d.txt", "e.txt", "f.txt", "g.txt"}) {
            assertEquals(201, dav("PUT", base + file, "first " + file, account()).statusCode());
        }
        // The server URL is the test folder itself, so the volume's root is that folder and the
        // files appear at the top of the mount.
        vh = vm.createVolume();
        vh.getVolumeSettings().getName().setValue(name);
        vh.getVolumeSettings().getServer().setValue(base);
        vh.getVolumeSettings().getUsername().setValue(DavStandIn.user());
        vh.getVolumeSettings().getPassword().setValue(DavStandIn.password());
        mountPoint = new File(DriveTestHost.root(), "mnt-" + name).getPath();
        vh.getVolumeSettings().getDefaultMountPoint().setValue(mountPoint);
        vh.getVolumeSettings().getOpenFileManagerUponConnection().setValue(false);
        vh.connectRemote(null);
        // mount returns the path it used, which must equal the default mount point set above.
        assertEquals(mountPoint, vh.mount(null));
        // The driver lists the root when it is opened, as the Finder does.
        assertTrue(fsi("ls", "/").contains("a.txt"));
        // As Main.showApplication does: the main form starts the agent.
        MainForm.getInstance();
        // A fresh IPC root loaded with the agent's generated class factory, so that the looked-up
        // object can be cast to PluginService; it connects to the agent's address, which needs the
        // agent started just above.
        IpcRoot root = IpcRoot.createIpcRoot();
        root.loadFactory(new XdAgentRemoteClassFactoryLoader());
        plugin = (PluginService) IpcTestSupport.connect(root, Constants.getIpcAgentAddress())
                .getObject(PluginService.IPC_ROOT_NAME, PluginService.class);
    }

    @AfterAll
    static void unmount() throws Exception {
        // Cleanup is skipped when setup failed before the volume existed; the volume is unmounted
        // only while still mounted, then disconnected and removed.
        if (vh != null) {
            if (vh.isMounted()) {
                vh.unmount(true);
            }
            vh.disconnectRemote(true);
            vm.removeVolume(vh);
        }
    }

    /**
     * Runs a DriveTestHost fsi command against the mount and returns its output; paths inside the
     * command are taken from the mount root, such as "/" or "/a.txt".
     */
    private static String fsi(String... command) throws Exception {
        return DriveTestHost.fsi(mountPoint, command);
    }

    /** Writes the file through the mount, as an application does, and waits for its upload. */
    private static void change(String file, String content) throws Exception {
        // The content goes into a local temporary file first because fsi put copies a local file
        // into the mount; the temporary file is deleted once it has been copied.
        File local = Files.createTempFile("nw", ".txt").toFile();
        Files.write(local.toPath(), content.getBytes(StandardCharsets.UTF_8));
        fsi("put", local.getPath(), "/" + file);
        local.delete();
        // Waits at most 30 seconds, polling every 50 ms, for the volume to stop being busy; on
        // timeout it returns without failing, so a slow upload shows up later as a failed
        // assertion.
        long end = System.currentTimeMillis() + 30000;
        while (vh.isBusy() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }
    }

    /** The server's answer to a report or property request on the file. */
    private static Document parsed(String method, String file, String body) throws Exception {
        HttpResponse<String> answer = dav(method, base + file, body, account());
        // Any status below 300 passes, so a 207 Multi-Status answer is accepted; the failure
        // message names the method, the file and the status.
        assertTrue(answer.statusCode() < 300, method + " " + file + ": " + answer.statusCode());
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        // Namespace awareness is required because callers look up elements by namespace URI with
        // getElementsByTagNameNS.
        factory.setNamespaceAware(true);
        return factory.newDocumentBuilder().parse(new ByteArrayInputStream(answer.body().getBytes(StandardCharsets.UTF_8)));
    }

    /** The server's version state of a file: "in" when checked in, "out" when checked out, else "". */
    private static String state(String file) throws Exception {
        // Asks for both DAV:checked-in and DAV:checked-out; a property counts only when it holds
        // an href, since a property the file lacks can come back as an empty element.
        Document props = parsed("PROPFIND", file,
                "<?xml version=\"1.0\"?><D:propfind xmlns:D=\"DAV:\"><D:prop><D:checked-in/><D:checked-out/></D:prop></D:propfind>");
        String state = "";
        // Each property found adds the text after "checked-": checked-in gives "in" and
        // checked-out gives "out"; if both held an href the result would be "inout", which matches
        // neither expected value.
        for (String name : new String[] {"checked-in", "checked-out"}) {
            NodeList prop = props.getElementsByTagNameNS("DAV:", name);
            if (prop.getLength() > 0 && ((Element) prop.item(0)).getElementsByTagNameNS("DAV:", "href").getLength() > 0) {
                state += name.substring("checked-".length());
            }
        }
        return state;
    }

    /** The number of versions the server keeps for a file, from its version tree report. */
    private static int versions(String file) throws Exception {
        // Counts the DAV:version-name elements in the version-tree report, one per version: just
        // after versioning is enabled there is 1, and after one check-in there are 2.
        return parsed("REPORT", file, "<?xml version=\"1.0\"?><D:version-tree xmlns:D=\"DAV:\"><D:prop><D:version-name/></D:prop></D:version-tree>")
                .getElementsByTagNameNS("DAV:", "version-name").getLength();
    }

    /** The menu item of the given text, in the menu or its submenus; null if there is none. */
    private static UIControlDescriptor item(UIControlDescriptor[] menu, String text) {
        // Searches depth first, checking each item before its children, and the first match in
        // menu order wins; a null menu or null child array counts as empty, so leaves need no
        // special case.
        for (UIControlDescriptor item : menu == null ? new UIControlDescriptor[0] : menu) {
            if (text.equals(item.Text)) {
                return item;
            }
            UIControlDescriptor child = item(item.childrens, text);
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /** Asks the agent for the menu of the files and runs the item of the given text, synchronously as the plug-in may. */
    private static CommandContext run(StringId text, String... files) throws Exception {
        // Builds absolute paths under the mount point: "b.txt" becomes mountPoint + "/b.txt".
        String[] paths = new String[files.length];
        for (int i = 0; i < files.length; i++) {
            paths[i] = mountPoint + "/" + files[i];
        }
        // The item is found by its text from Resources, the same localized string the agent's menu
        // carries, and then its attached command context is invoked.
        UIControlDescriptor item = item(plugin.queryContextMenu(paths), Resources.getString(text));
        assertNotNull(item, "no menu item " + text);
        return invoke(item.commandContext);
    }

    /**
     * Adds the synchronous property to the context's existing properties and writes the array
     * back, so the given context itself is changed; the tests rely on this mode to check the
     * server right after the call returns.
     */
    private static CommandContext invoke(CommandContext context) {
        CommandContextProperty synchronous = new CommandContextProperty();
        synchronous.Key = CommandContextConst.P_CMD_SYNCHRONOUS;
        synchronous.Value = CommandContextConst.P_CMD_SYNCHRONOUS_TRUE;
        // Properties may be null on a context, so an empty list stands in for it; a new ArrayList
        // is needed because the list from List.of cannot be added to.
        List<CommandContextProperty> properties = new ArrayList<>(context.Properties == null ? List.of() : List.of(context.Properties));
        properties.add(synchronous);
        context.Properties = properties.toArray(new CommandContextProperty[0]);
        return plugin.invokeCommand(context);
    }

    private static ExtendedServerCommands commands() {
        return vh.getExtendedServerCommands();
    }

    @Test
    void manualLockingTakesFilesButNotDirectories() throws Exception {
        // A directory refuses manual locking, so false is expected; for the file, both lock and
        // unlock must report success, and unlocking leaves a.txt free for the other tests.
        assertFalse(NodeWrapper.createInstance(mountPoint + "/dir").manualLock(), "a directory is not locked by hand");
        NodeWrapper file = NodeWrapper.createInstance(mountPoint + "/a.txt");
        assertTrue(file.manualLock());
        assertTrue(file.manualUnlock());
    }

    /** The plug-in's remote-attributes provider sets and reads back a name that is no XML name; the server holds it escaped. */
    @Test
    void remoteAttributeNamedWithASpace() throws Exception {
        // The provider is fetched over IPC for one file; the PROPFIND below confirms that its
        // changes reach the server.
        RemoteAttributesProvider provider = plugin.getRemoteAttributesProvider(mountPoint + "/a.txt");
        UIRemoteAttribute attribute = new UIRemoteAttribute();
        attribute.Name = "two words";
        attribute.Namespace = "urn:bridelin-test";
        attribute.Value = "blue";
        attribute.Action = UIRemoteAttributeConst.ACTION_SET;
        // Validation accepts a name containing a space, even though such a name is no valid XML
        // element name.
        assertTrue(provider.validateRemoteAttribute(attribute));
        provider.modifyRemoteAttributes(new UIRemoteAttribute[] {attribute});
        assertTrue(Arrays.stream(provider.getRemoteAttributes()).anyMatch(a -> "two words".equals(a.Name) && "blue".equals(a.Value)));
        // A propname request lists every property name without values; exactly one element in the
        // test namespace must carry the escaped name.
        assertEquals(1, parsed("PROPFIND", "a.txt", "<?xml version=\"1.0\"?><D:propfind xmlns:D=\"DAV:\"><D:propname/></D:propfind>")
                .getElementsByTagNameNS("urn:bridelin-test", "two_x0020_words").getLength());
    }

    @Test
    void theVersioningSubmenuIsOfferedForAFile() throws Exception {
        // The submenu is found by its text and the enable item among its children; for the
        // directory the whole menu tree is searched and must lack the Versioning text.
        UIControlDescriptor[] menu = plugin.queryContextMenu(new String[] {mountPoint + "/a.txt"});
        UIControlDescriptor versioning = item(menu, Resources.getString(StringId.ctmVersioning));
        assertNotNull(versioning, "no Versioning submenu");
        assertNotNull(item(versioning.childrens, Resources.getString(StringId.ctmEnableVersioning)));
        assertNull(item(plugin.queryContextMenu(new String[] {mountPoint + "/dir"}), Resources.getString(StringId.ctmVersioning)),
                "a folder has no Versioning submenu");
    }

    @Test
    void enablesVersioning() throws Exception {
        // After the menu command, the server reports the file checked in with exactly one version,
        // holding its initial content.
        assertEquals(CommandContextConst.ST_OK, run(StringId.ctmEnableVersioning, "b.txt").Status);
        assertEquals("in", state("b.txt"));
        assertEquals(1, versions("b.txt"));
    }

    @Test
    void checksOut() throws Exception {
        // Versioning is enabled directly through the volume's server commands, with paths taken
        // from the volume root, so that only the check-out goes through the menu.
        commands().enableVersioning("/c.txt");
        assertEquals(CommandContextConst.ST_OK, run(StringId.ctmCheckOut, "c.txt").Status);
        assertEquals("out", state("c.txt"));
    }

    @Test
    void aFileThatIsNotCheckedOutIsOfferedNoCheckInNorUndo() throws Exception {
        // The menu offered depends on the file's state: once versioning is on and the file is
        // checked in, Check out is present while Check in and Undo checkout are not.
        commands().enableVersioning("/g.txt");
        UIControlDescriptor[] menu = plugin.queryContextMenu(new String[] {mountPoint + "/g.txt"});
        assertNotNull(item(menu, Resources.getString(StringId.ctmCheckOut)));
        assertNull(item(menu, Resources.getString(StringId.ctmCheckIn)));
        assertNull(item(menu, Resources.getString(StringId.ctmUndoCheckout)));
    }

    @Test
    void checksInTheChangedContentAsANewVersion() throws Exception {
        // Setup done without the menu: enable versioning, check out, then write new content
        // through the mount and wait for the upload, so that the check-in has a change to record.
        commands().enableVersioning("/d.txt");
        commands().checkOut("/d.txt");
        change("d.txt", "second d.txt");
        assertEquals(CommandContextConst.ST_OK, run(StringId.ctmCheckIn, "d.txt").Status);
        assertEquals("in", state("d.txt"));
        // Two versions, the initial one and the checked-in change, and the server now serves the
        // changed content.
        assertEquals(2, versions("d.txt"));
        assertEquals("second d.txt", dav("GET", base + "d.txt", null, account()).body());
    }

    @Test
    void undoesACheckOutAfterTheUserAgrees() throws Exception {
        commands().enableVersioning("/e.txt");
        commands().checkOut("/e.txt");
        change("e.txt", "second e.txt");
        CommandContext asked = run(StringId.ctmUndoCheckout, "e.txt");
        // Undo checkout does not finish at once: its first answer is a message-box request for the
        // user to confirm.
        assertEquals(CommandContextConst.ST_MSG_BOX_REQ, asked.Status);
        // The same context goes back with the response status and a Yes answer appended to its
        // properties; invoke then appends the synchronous flag.
        asked.Status = CommandContextConst.ST_MSG_BOX_RESP;
        CommandContextProperty yes = new CommandContextProperty();
        yes.Key = CommandContextConst.P_MSGB_RESPONSE;
        yes.Value = Integer.toString(CommandContextConst.MSB_B_YES);
        List<CommandContextProperty> properties = new ArrayList<>(List.of(asked.Properties));
        properties.add(yes);
        asked.Properties = properties.toArray(new CommandContextProperty[0]);
        assertEquals(CommandContextConst.ST_OK, invoke(asked).Status);
        // After the undo the file is checked in with a single version, and the server still holds
        // the first content, so the change written through the mount was dropped.
        assertEquals("in", state("e.txt"));
        assertEquals(1, versions("e.txt"));
        assertEquals("first e.txt", dav("GET", base + "e.txt", null, account()).body());
    }

    @Test
    void listsTheVersionsAndSavesAnOldOne() throws Exception {
        // Two versions are built before the menu is used: enable, check out, change, check in.
        commands().enableVersioning("/f.txt");
        commands().checkOut("/f.txt");
        change("f.txt", "second f.txt");
        commands().checkIn("/f.txt");

        // The command returns OK after opening the version list dialog, which the test then takes
        // from the screen.
        assertEquals(CommandContextConst.ST_OK, run(StringId.ctmListVersionHistory, "f.txt").Status);
        VersionListDialog list = showing(VersionListDialog.class);
        JTable table = (JTable) findType(list.getContentPane(), JTable.class);
        // Row count is read on the event thread: two rows, one per version, each of which must
        // carry a date.
        assertEquals(2, (int) onEdt(table::getRowCount));
        for (int row = 0; row < 2; row++) {
            assertTrue(((VersionListTableModel) table.getModel()).getVersionAt(row).Date > 0, "a version without its date");
        }
        File saved = new File(DriveTestHost.root(), "nw-saved-" + System.nanoTime() + ".txt");
        // The first version is the shorter content.
        SwingUtilities.invokeLater(() -> {
            for (int row = 0; row < table.getRowCount(); row++) {
                // Versions are told apart by size: the first holds "first f.txt", 11 bytes, and
                // the second "second f.txt", 12 bytes; view rows are converted to model rows in
                // case the table is sorted.
                if (((VersionListTableModel) table.getModel()).getVersionAt(table.convertRowIndexToModel(row)).Size == "first f.txt".length()) {
                    table.setRowSelectionInterval(row, row);
                }
            }
            find(list, Resources.getString(StringId.btnSaveAs)).doClick();
        });
        JFileChooser chooser = null;
        long end = System.currentTimeMillis() + 20000;
        // Polls every window for up to 20 seconds, every 50 ms, until one that is showing contains
        // a file chooser.
        while (chooser == null && System.currentTimeMillis() < end) {
            for (Window w : Window.getWindows()) {
                if (w.isShowing() && findType(w, JFileChooser.class) != null) {
                    chooser = (JFileChooser) findType(w, JFileChooser.class);
                }
            }
            Thread.sleep(50);
        }
        assertNotNull(chooser, "no file chooser");
        // A final copy for the lambda, since chooser is reassigned inside the loop.
        JFileChooser choose = chooser;
        // Setting the target file and approving the selection closes the chooser as if the user
        // had accepted it.
        SwingUtilities.invokeAndWait(() -> {
            choose.setSelectedFile(saved);
            choose.approveSelection();
        });
        answer(Resources.getString(StringId.btnOk));
        end = System.currentTimeMillis() + 20000;
        // Waits up to 20 seconds until the saved file exists with the first version's length of 11
        // bytes, as the save can finish after the chooser closes.
        while (!(saved.exists() && saved.length() == "first f.txt".length()) && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }
        assertEquals("first f.txt", Files.readString(saved.toPath()));
        SwingUtilities.invokeAndWait(list::dispose);
    }

    /**
     * Runs Create intellittach for the files; the links of its result. For a ticket the user has
     * set the command to ask, and chooses Ticket in its dialog; with a password he sets it in the
     * ticket options, first with a wrong confirmation.
     */
    private static List<String> intellittach(boolean ticket, String password, String... files) throws Exception {
        // The dialog setting decides whether the command asks first; it is set for each call and
        // set back to false in finally, so a failed ticket run does not leave the dialog on for
        // later tests.
        IIntellittachSettings settings = ServiceTestHost.service().getUsers().getCurrentUser().getSettings().getIntellittachSettings();
        settings.getShowIntellittachDialog().setValue(ticket);
        try {
            // The command runs on another thread because, being synchronous, it waits while its
            // dialogs are open, and this thread has to drive those dialogs; checked exceptions are
            // wrapped so the supplier can throw them.
            CompletableFuture<CommandContext> done = CompletableFuture.supplyAsync(() -> {
                try {
                    return run(StringId.ctmCreateIntellittach, files);
                } catch (Exception ex) {
                    throw new RuntimeException(ex);
                }
            });
            if (ticket) {
                IntellittachDialog dialog = showing(IntellittachDialog.class);
                // Finds one radio button and then clicks the sibling labeled Ticket, so the order
                // of the buttons in their group does not matter.
                onEdt(() -> {
                    JRadioButton choice = (JRadioButton) findType(dialog.getContentPane(), JRadioButton.class);
                    for (java.awt.Component c : choice.getParent().getComponents()) {
                        if (c instanceof JRadioButton && ((JRadioButton) c).getText().equals(Resources.getString(StringId.btnTicket))) {
                            ((JRadioButton) c).doClick();
                        }
                    }
                    return null;
                });
                if (password != null) {
                    // Clicked later on the event thread so that this thread stays free to wait for
                    // the options dialog.
                    SwingUtilities.invokeLater(() -> find(dialog, Resources.getString(StringId.btnTicketOptions)).doClick());
                    TicketOptionsDialog options = showing(TicketOptionsDialog.class);
                    List<JPasswordField> fields = new ArrayList<>();
                    onEdt(() -> {
                        // Collects the password fields in layout order and ticks the password
                        // checkbox; the first field gets the password and the second a
                        // confirmation with an extra "x", so the two differ.
                        for (java.awt.Component c : options.getContentPane().getComponents()) {
                            if (c instanceof JPasswordField) {
                                fields.add((JPasswordField) c);
                            } else if (c instanceof JCheckBox && ((JCheckBox) c).getText().equals(Resources.getString(StringId.lblPasswordEnabledTicket))) {
                                ((JCheckBox) c).doClick();
                            }
                        }
                        fields.get(0).setText(password);
                        fields.get(1).setText(password + "x");
                        return null;
                    });
                    // A wrong confirmation is refused: the dialog says so and stays open.
                    SwingUtilities.invokeLater(() -> find(options, Resources.getString(StringId.btnOk)).doClick());
                    Window refusal = null;
                    // Polls the windows owned by the options dialog for up to 20 seconds until one
                    // is showing, which is taken as the refusal message.
                    for (long end = System.currentTimeMillis() + 20000; refusal == null && System.currentTimeMillis() < end; Thread.sleep(50)) {
                        for (Window w : options.getOwnedWindows()) {
                            refusal = w.isShowing() ? w : refusal;
                        }
                    }
                    assertNotNull(refusal, "a wrong confirmation was not refused");
                    // Closing the message by its OK button must leave the options dialog open.
                    SwingUtilities.invokeAndWait(find(refusal, Resources.getString(StringId.btnOk))::doClick);
                    assertTrue(onEdt(options::isShowing));
                    // With a matching confirmation the OK click is accepted, and the options
                    // dialog must be closed afterwards.
                    onEdt(() -> {
                        fields.get(1).setText(password);
                        find(options, Resources.getString(StringId.btnOk)).doClick();
                        return null;
                    });
                    assertFalse(onEdt(options::isShowing));
                }
                // OK in the Create intellittach dialog lets the waiting command go on.
                onEdt(() -> {
                    find(dialog, Resources.getString(StringId.btnOk)).doClick();
                    return null;
                });
            }
            // Waits up to 60 seconds for the command's result.
            assertEquals(CommandContextConst.ST_OK, done.get(60, TimeUnit.SECONDS).Status);
        } finally {
            settings.getShowIntellittachDialog().setValue(false);
        }
        // Each list entry keeps only the text after its last " - " separator as the link; the
        // offset 3 is that separator's length. The dialog is disposed on the event thread once
        // read.
        IntellittachResultDialog result = showing(IntellittachResultDialog.class);
        List<String> links = onEdt(() -> {
            JList<?> list = (JList<?>) findType(result.getContentPane(), JList.class);
            List<String> all = new ArrayList<>();
            for (int i = 0; i < list.getModel().getSize(); i++) {
                String entry = list.getModel().getElementAt(i).toString();
                all.add(entry.substring(entry.lastIndexOf(" - ") + 3));
            }
            result.dispose();
            return all;
        });
        // One link is expected per file asked for.
        assertEquals(files.length, links.size());
        return links;
    }

    @Test
    void createIntellittachGivesAWorkingLinkForEachFile() throws Exception {
        // Links are fetched with the account's login and must return each file's first content, in
        // the order the files were given.
        List<String> links = intellittach(false, null, "a.txt", "b.txt");
        assertEquals("first a.txt", dav("GET", links.get(0), null, account()).body());
        assertEquals("first b.txt", dav("GET", links.get(1), null, account()).body());
    }

    @Test
    void createIntellittachGivesTicketsInTicketMode() throws Exception {
        // Ticket mode, without a password.
        List<String> links = intellittach(true, null, "a.txt", "c.txt");
        // A ticket opens its file without the account's password.
        assertEquals("first a.txt", dav("GET", links.get(0), null, null).body(), links.get(0));
        assertEquals("first c.txt", dav("GET", links.get(1), null, null).body(), links.get(1));
    }

    @Test
    void createIntellittachGivesTicketsThatOpenOnlyWithTheirPassword() throws Exception {
        // The shipped ticket settings let no password be set; the setting allows it here, as an admin config does.
        IIntellittachSettings settings = ServiceTestHost.service().getUsers().getCurrentUser().getSettings().getIntellittachSettings();
        // Set back in finally so that the other tests keep the shipped setting.
        settings.getTicket().getPasswordProtectedChangeAllowed().setValue(true);
        try {
            String[] files = {"b.txt", "c.txt"};
            List<String> links = intellittach(true, "s3cret", files);
            for (int i = 0; i < files.length; i++) {
                // Without any login, the ticket link is refused with 401.
                assertEquals(401, dav("GET", links.get(i), null, null).statusCode(), links.get(i));
                // Any user name, the ticket's password.
                assertEquals("first " + files[i], dav("GET", links.get(i), null, "anyone:s3cret").body(), links.get(i));
            }
        } finally {
            settings.getTicket().getPasswordProtectedChangeAllowed().setValue(false);
        }
    }

    @Test
    void theWebLinksOfAFileAreOfferedAndOpened() throws Exception {
        UIControlDescriptor link = null;
        for (UIControlDescriptor item : plugin.queryContextMenu(new String[] {mountPoint + "/a.txt"})) {
            // The web link item is recognized by its command id, compared with that of a fresh
            // CWebLinkExecute, rather than by its text; if several items match, the last one is
            // kept.
            if (item.commandContext != null && item.commandContext.CommandId == new CWebLinkExecute().getId()) {
                link = item;
            }
        }
        assertNotNull(link, "no web link offered");
        // The first property of the item's context is taken as the URL to open.
        String url = link.commandContext.Properties[0].Value;
        assertEquals(CommandContextConst.ST_OK, invoke(link.commandContext).Status);
        // Success means some line of the open log ends with a space followed by the URL.
        assertTrue(Files.readAllLines(GuiMoreJobsTest.openLog().toPath()).stream().anyMatch(l -> l.endsWith(" " + url)), "open was not asked for " + url);
    }
}
