/*
 * Exercises GUI rules by running the real Swing code and answering its modal dialogs from the test
 * thread. Calls that return at once go through onEdt. Calls that block on a modal dialog are
 * started with invokeLater, and then answer or showingChooser polls Window.getWindows for the
 * dialog and presses a button or the chooser's approve/cancel. Service objects are
 * java.lang.reflect.Proxy instances built by event and standIn, which log the actions asked of
 * them and return canned values. Private members are reached by reflection, and a loopback
 * HttpServer serves the update configurations.
 */
package com.bridelin.client.drive.gui;

import com.bridelin.client.drive.gui.conflictDialog.ConflictDialog;
import com.bridelin.client.drive.gui.exception.NewVersionCheckXdngGuiException;
import com.bridelin.client.drive.gui.logging.StdLogManager;
import com.bridelin.client.drive.gui.resources.Resources;
import com.bridelin.client.drive.gui.statusmonitor.ResolvingEventQueue;
import com.bridelin.client.drive.gui.statusmonitor.ResolvingEventQueue.ResolutionType;
import com.bridelin.client.drive.gui.update.NewAppVersionResolver;
import com.bridelin.client.drive.service.volumemanager.events.ResolvingFsEvent;
import com.sun.net.httpserver.HttpServer;
import com.bridelin.client.drive.gui.dialog.ServerUrlEditDialog;
import com.bridelin.client.drive.gui.dialog.LoginDialog;
import com.bridelin.client.drive.gui.dialog.LoginRequestHandler;
import com.bridelin.client.utils.credentials.CredentialsCallbackData;
import com.bridelin.client.drive.gui.agent.VolumeImpl;
import com.bridelin.client.drive.gui.models.volumes.VolumeConnectingThread;
import com.bridelin.client.drive.service.exception.ServiceException;
import com.bridelin.client.drive.service.volumemanager.VolumeHandler;

import java.awt.Window;
import java.io.File;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Logger;
import java.lang.reflect.Field;
import java.util.function.BiFunction;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;
import javax.swing.JTextField;
import javax.swing.JFileChooser;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/**
 * Rules of the GUI that need no service: its resources, the status-monitor log redirect, the
 * conflict queue and the update check. Run under a virtual display (xvfb-run -a).
 */
public class GuiRulesTest {

    @Test
    void everyStringAndImageResolvesAndTheStopButtonsLoad() throws Exception {
        // Four arguments are passed so every placeholder a text may use is filled; a text equal to
        // its id name in angle brackets fails the check.
        for (Resources.StringId id : Resources.StringId.values()) {
            String text = Resources.getString(id, "a", "b", "c", "d");
            assertNotEquals("<" + id.name() + ">", text);
            // the About box adds txtAppEval only to an evaluation build's name
            assertTrue(id == Resources.StringId.noText || id == Resources.StringId.txtAppEval || !text.isEmpty(), id.name());
        }
        // Every image id must load with a positive width, so an image that cannot be read fails
        // here.
        for (Resources.ImageId id : Resources.ImageId.values()) {
            assertTrue(Resources.getIcon(id).getIconWidth() > 0, id.name());
        }
        for (String gif : new String[] {"/images/StopButton.gif", "/images/StopButtonPressed.gif"}) {
            // The stop-button GIFs are read straight from the classpath rather than through
            // Resources, and each must be 13 pixels wide.
            assertEquals(13, new ImageIcon(GuiRulesTest.class.getResource(gif)).getIconWidth(), gif);
        }
    }

    @Test
    void statusMonitorLogFollowsTheUserLogFolder() throws Exception {
        // As the start script does: logging.properties in the working folder.
        File props = new File("logging.properties");
        // Records whether the test created the file, so the finally block deletes only a copy it
        // placed and leaves an existing file alone.
        boolean placed = !props.exists();
        if (placed) {
            // repo() finds the folder that holds 004_client, so this works from any working folder
            // below it.
            Files.copy(new File(repo(), "004_client/src/main/dist/logging.properties").toPath(), props.toPath());
        }
        try {
            File dir = Files.createTempDirectory("gui-logs").toFile();
            // The redirect must report success before anything is logged, or the log file check
            // below would test the old location.
            assertTrue(StdLogManager.redirectFileHandlerToStandardLogDir(dir.getPath(), true));
            Logger.getLogger("StatusMonitor").info("status item");
            // A non-empty file under that exact name in the temp folder proves the StatusMonitor
            // logger now writes there.
            assertTrue(new File(dir, "StatusMonitor.0.log").length() > 0, "status-monitor log not in " + dir);
        } finally {
            if (placed) {
                props.delete();
            }
        }
    }

    /** A conflict event: the upload of file1 failed; each resolution answers from results. */
    private static ResolvingFsEvent event(String name, List<String> log, boolean... results) {
        // Counts resolution calls on this one event, so successive retry, overwrite or saveAs
        // calls can take successive answers.
        AtomicInteger calls = new AtomicInteger();
        return (ResolvingFsEvent) Proxy.newProxyInstance(GuiRulesTest.class.getClassLoader(),
                new Class<?>[] {ResolvingFsEvent.class}, (p, m, a) -> {
                    switch (m.getName()) {
                        case "getType": return 1;
                        case "getStatus": return 5;
                        case "finishedWithError": case "isResolvable": case "isFinished": return true;
                        case "getSourceNodeName": case "getVolumeName": return name;
                        case "getSourceNodePath": case "getDestinationNodePath": case "getDestinationNodeName": return "/" + name;
                        case "getError": case "getServerResponse": case "getServerResponseMineType": case "getProcessName": return "";
                        case "retry": case "overwrite": case "saveAs":
                            log.add(name + ":" + m.getName());
                            int i = calls.getAndIncrement();
                            // Example with results false, true: the first call gets i=0 and
                            // returns false, the second gets true, and any later call repeats the
                            // last value, true. With no results every call returns true.
                            return results.length == 0 || results[Math.min(i, results.length - 1)];
                        case "abort": case "discard": log.add(name + ":" + m.getName()); return null;
                        case "toString": return name;
                        // Identity hash and identity equality let the queue tell one event from
                        // another even though all proxies share one handler class.
                        case "hashCode": return System.identityHashCode(p);
                        case "equals": return p == a[0];
                    }
                    Class<?> r = m.getReturnType();
                    // Any method not listed returns zero for int and long, false for boolean and
                    // null otherwise.
                    return r == boolean.class ? Boolean.valueOf(r.getName().startsWith("is") && m.getName().endsWith("Enabled"))
                            : r == long.class ? 0L : r == int.class ? 0 : null;
                });
    }

    /**
     * Runs the call on the event dispatch thread and waits up to 20 s for it. Exceptions surface
     * from get wrapped in ExecutionException. Called on the dispatch thread itself, it would block
     * the queued task and end in a TimeoutException.
     */
    private static <T> T onEdt(Callable<T> call) throws Exception {
        CompletableFuture<T> f = new CompletableFuture<>();
        SwingUtilities.invokeLater(() -> {
            try {
                f.complete(call.call());
            } catch (Throwable t) {
                f.completeExceptionally(t);
            }
        });
        return f.get(20, TimeUnit.SECONDS);
    }

    /** Waits for a showing modal dialog and presses its button with the given text. */
    public static void answer(String buttonText) throws Exception {
        // The button is located again after asking returns and is clicked on the dispatch thread,
        // so the modal loop that is waiting sees the click.
        SwingUtilities.invokeAndWait(find(asking(buttonText), buttonText)::doClick);
    }

    /** Waits for a showing modal dialog with a button of the given text. */
    public static JDialog asking(String buttonText) throws Exception {
        // Polls every 50 ms for up to 20 s, because the dialog is opened by another thread and may
        // not be showing yet.
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            for (Window w : Window.getWindows()) {
                if (w instanceof JDialog && w.isShowing() && ((JDialog) w).isModal() && find(w, buttonText) != null) {
                    return (JDialog) w;
                }
            }
            Thread.sleep(50);
        }
        // fail throws, so this return only satisfies the compiler.
        return fail("no dialog with button " + buttonText);
    }

    /**
     * Depth-first search that returns the first JButton whose text matches exactly, or null if
     * there is none.
     */
    public static JButton find(java.awt.Container c, String text) {
        for (java.awt.Component child : c.getComponents()) {
            if (child instanceof JButton && text.equals(((JButton) child).getText())) {
                return (JButton) child;
            }
            if (child instanceof java.awt.Container) {
                JButton b = find((java.awt.Container) child, text);
                if (b != null) {
                    return b;
                }
            }
        }
        return null;
    }

    @Test
    void conflictsAreResolvedOneAtATime() throws Exception {
        List<String> log = new ArrayList<>();
        ResolvingEventQueue queue = new ResolvingEventQueue();
        // The first event's retry fails once and then succeeds; file2 and file3 succeed at every
        // action.
        ResolvingFsEvent first = event("file1", log, false, true);
        ResolvingFsEvent second = event("file2", log);
        ResolvingFsEvent third = event("file3", log);

        ConflictDialog dialog = onEdt(() -> queue.resolve(first));
        assertNotNull(dialog, "the first conflict is shown");
        // While a conflict is shown, resolve queues the event and returns null.
        assertNull(onEdt(() -> queue.resolve(second)), "a second conflict waits in the queue");
        assertNull(onEdt(() -> queue.resolve(third)));

        // A failed retry reports the failure and keeps the dialog for the same event.
        CompletableFuture<ConflictDialog> failed = new CompletableFuture<>();
        // This action blocks on a modal message, so it runs through invokeLater and not onEdt,
        // which would block the test thread and leave nobody to press OK.
        SwingUtilities.invokeLater(() -> failed.complete(queue.performAction(first, null, ResolutionType.RETRY, false)));
        answer(Resources.getString(Resources.StringId.btnOk));
        assertSame(dialog, failed.get(20, TimeUnit.SECONDS));
        assertEquals(List.of("file1:retry"), log);

        // Retry again succeeds; the next queued conflict is shown in the same dialog.
        assertSame(dialog, onEdt(() -> queue.performAction(first, null, ResolutionType.RETRY, false)));
        // Overwrite for all resolves the shown conflict and every queued one; nothing is left.
        assertNull(onEdt(() -> queue.performAction(second, null, ResolutionType.OVERWRITE, true)));
        // The overwrite for all reached file3 as well, though only file2 was passed in.
        assertEquals(List.of("file1:retry", "file1:retry", "file2:overwrite", "file3:overwrite"), log);
        // Once the queue is empty, resolve again returns a dialog straight away.
        assertNotNull(onEdt(() -> queue.resolve(first)), "an empty queue shows the next conflict at once");
    }

    @Test
    void updateCheck() throws Exception {
        // Main skips the check without an update URL: nothing is requested, the start goes on.
        Method check = Main.class.getDeclaredMethod("checkForNewVersionAndStartInstallationIfNeeded", String.class, List.class);
        check.setAccessible(true);
        assertEquals(true, check.invoke(null, "", new ArrayList<ConflictDialog>()));

        AtomicInteger requests = new AtomicInteger();
        byte[] installer = "installer bytes".getBytes(StandardCharsets.UTF_8);
        // Port 0 lets the system choose a free port, and binding to loopback keeps the server
        // local.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        String base = "http://localhost:" + server.getAddress().getPort();
        server.createContext("/", x -> {
            requests.incrementAndGet();
            String path = x.getRequestURI().getPath();
            // A config path yields its version: "/1.8.1.xml" gives substring(1, 9 - 4) = "1.8.1".
            // moreInfoURL points back at this server's installer.
            byte[] body = path.equals("/installer.dmg") ? installer
                    : path.equals("/broken.xml") ? "<html>not an update</html>".getBytes(StandardCharsets.UTF_8)
                    : ("<gen:config xmlns:gen=\"http://www.bridelin.com/jconf/schema\"><xdconfig><globalSettings><editionInfo>"
                        + "<programVersion>" + path.substring(1, path.length() - 4) + "</programVersion>"
                        + "<moreInfoURL>" + base + "/installer.dmg</moreInfoURL>"
                        + "</editionInfo></globalSettings></xdconfig></gen:config>").getBytes(StandardCharsets.UTF_8);
            // The exact body length is sent as the content length before the body is written.
            x.sendResponseHeaders(200, body.length);
            x.getResponseBody().write(body);
            x.close();
        });
        server.start();
        try {
            // An HTML body that is not an update config must fail with the malformed-config
            // reason, not be read as "no update".
            NewVersionCheckXdngGuiException malformed = assertThrows(NewVersionCheckXdngGuiException.class,
                    () -> new NewAppVersionResolver(base + "/broken.xml", "1.7.17115").check());
            assertEquals(NewVersionCheckXdngGuiException.MALFORMED_CONFIG_FAILURE_REASON, malformed.getReason());

            // A served version equal to the running one means no update.
            assertFalse(new NewAppVersionResolver(base + "/1.7.17115.xml", "1.7.17115").check(), "same version");

            NewAppVersionResolver newer = new NewAppVersionResolver(base + "/1.8.1.xml", "1.7.17115");
            // A newer version asks the user before downloading, so check runs on another thread
            // while the test answers. The checked exception is wrapped because a Supplier cannot
            // throw it.
            CompletableFuture<Boolean> result = CompletableFuture.supplyAsync(() -> {
                try {
                    return newer.check();
                } catch (NewVersionCheckXdngGuiException ex) {
                    throw new RuntimeException(ex);
                }
            });
            answer(Resources.getString(Resources.StringId.txtYes));
            assertTrue(result.get(20, TimeUnit.SECONDS));
            // The downloaded installer must hold exactly the bytes the server sent.
            assertArrayEquals(installer, Files.readAllBytes(new File(newer.getPathToNewAppToInstall()).toPath()));
        } finally {
            // Stopping with zero delay does not wait for open exchanges.
            server.stop(0);
        }
    }

    static File repo() {
        // Climbs from the working folder towards the filesystem root; reaching the root leaves
        // null and fails the assertion.
        File dir = new File(System.getProperty("user.dir")).getAbsoluteFile();
        while (dir != null && !new File(dir, "004_client").isDirectory()) {
            dir = dir.getParentFile();
        }
        assertNotNull(dir, "repository not found above " + System.getProperty("user.dir"));
        return dir;
    }

    @Test
    void aFailedEventOfATypeWithoutItsOwnTextStillGetsTheConflictDialog() throws Exception {
        ResolvingFsEvent upload = event("file1", new ArrayList<>());
        // Updating a lock's extended info failed; only retry is offered.
        ResolvingFsEvent lockInfo = (ResolvingFsEvent) Proxy.newProxyInstance(GuiRulesTest.class.getClassLoader(),
                new Class<?>[] {ResolvingFsEvent.class}, (p, m, a) -> m.getName().equals("getType") ? Integer.valueOf(21)
                        : m.getName().equals("isRetryEnabled") ? Boolean.TRUE : m.invoke(upload, a));
        ResolvingEventQueue queue = new ResolvingEventQueue();
        ConflictDialog dialog = onEdt(() -> queue.resolve(lockInfo));
        assertNotNull(dialog, "the failed event is shown");
        // The dialog must offer the retry button for this event type.
        assertNotNull(find(dialog, Resources.getString(Resources.StringId.btnRetry)), "the user can retry it");
    }

    /** Two principal properties side by side at the end of the server folder are both kept. */
    @Test
    void serverFolderKeepsAdjacentTrailingPrincipalProperties() throws Exception {
        String saved = onEdt(() -> {
            ServerUrlEditDialog dialog = new ServerUrlEditDialog((java.awt.Frame) null, false);
            try {
                // The text fields are private, so they are filled by reflection, as a user typing
                // would.
                for (String[] field : new String[][] {{"txtServer", "http://example.test"},
                        {"txtServerFolder", "/docs/#{user:name}#{group:staff}"}}) {
                    Field f = ServerUrlEditDialog.class.getDeclaredField(field[0]);
                    f.setAccessible(true);
                    ((JTextField) f.get(dialog)).setText(field[1]);
                }
                ServerUrlEditDialog.StringWrapper url = new ServerUrlEditDialog.StringWrapper(null);
                // setValues must accept the input and write the joined URL into the wrapper.
                assertTrue(dialog.setValues(url));
                return url.getString();
            } finally {
                dialog.dispose();
            }
        });
        assertEquals("http://example.test/docs/#{user:name}#{group:staff}", saved);
    }

    /** A dialog owned by a plain frame shows the server and the decoded folder of the URL it is given. */
    @Test
    void serverUrlDialogOfAFrameShowsTheDecodedFolder() throws Exception {
        String folder = onEdt(() -> {
            ServerUrlEditDialog dialog = new ServerUrlEditDialog((java.awt.Frame) null, false);
            try {
                // The folder part of the URL is percent-encoded; %20 must appear as a space in the
                // field.
                dialog.setupComponents(new ServerUrlEditDialog.StringWrapper("http://example.test/docs/a%20b"));
                Field f = ServerUrlEditDialog.class.getDeclaredField("txtServerFolder");
                f.setAccessible(true);
                return ((JTextField) f.get(dialog)).getText();
            } finally {
                dialog.dispose();
            }
        });
        assertEquals("/docs/a b", folder);
    }

    /** A credentials request that carries no credentials object gets back the login the user confirmed. */
    @Test
    void aConfirmedLoginFillsARequestWithoutCredentials() {
        // setVisible is overridden so no window appears: when the dialog is asked to show, it
        // fills the first text field and clicks OK at once.
        LoginDialog dialog = new LoginDialog(null, false) {
            @Override
            public void setVisible(boolean visible) {
                if (visible) {
                    ((JTextField) GuiJobsTest.findType(getContentPane(), JTextField.class)).setText("ann");
                    find(this, Resources.getString(Resources.StringId.btnOk)).doClick();
                }
            }
        };
        CredentialsCallbackData request = new CredentialsCallbackData();
        try {
            // requestCredentials must report success and create credentials for a request that had
            // none.
            assertTrue(new LoginRequestHandler(dialog).requestCredentials(request));
            assertEquals("ann", request.getCredentials().getUsername());
        } finally {
            dialog.dispose();
        }
    }

    /** A graceful exit stopped before its first attempt failed starts no retry timer when that attempt fails. */
    @Test
    void aGracefulExitStoppedBeforeItsFirstAttemptFailedStartsNoTimer() throws Exception {
        // The scheduler is a nested class, loaded by name and reached by reflection; its
        // constructor takes the enclosing events object first.
        Class<?> events = Class.forName("com.bridelin.client.drive.gui.win.WinCustomizer$ApplicationShutdownEventsImpl");
        Class<?> type = Class.forName(events.getName() + "$GracefulExitScheduler");
        java.lang.reflect.Constructor<?> outer = events.getDeclaredConstructor(java.awt.Component.class, java.awt.Component.class, boolean.class);
        java.lang.reflect.Constructor<?> inner = type.getDeclaredConstructor(events, boolean.class);
        Method stop = type.getDeclaredMethod("stopListening");
        Method start = type.getDeclaredMethod("startListening");
        Field timer = type.getDeclaredField("timer");
        for (java.lang.reflect.AccessibleObject o : new java.lang.reflect.AccessibleObject[] {outer, inner, stop, start, timer}) {
            o.setAccessible(true);
        }
        // The enclosing object is built with no components and false.
        Object scheduler = inner.newInstance(outer.newInstance(null, null, false), false);
        // Stopping before any start is the case under test.
        stop.invoke(scheduler);
        try {
            start.invoke(scheduler); // what the failed attempt does next
            assertNull(timer.get(scheduler));
        } finally {
            // Stopping again in finally ends any timer that a start did create.
            stop.invoke(scheduler);
        }
    }

    /** A stand-in: answers from answers (a Throwable is thrown), else false/0 or a nested stand-in. */
    private static Object standIn(Class<?> type, BiFunction<String, Object[], Object> answers) {
        // Looks up each call by method name. A returned Throwable is thrown, and any other
        // non-null value is returned. Otherwise it gives false or zero, or for an interface return
        // type a nested proxy with the same answers, so chained calls never return null.
        return Proxy.newProxyInstance(GuiRulesTest.class.getClassLoader(), new Class<?>[] {type}, (p, m, a) -> {
            Object r = answers.apply(m.getName(), a);
            if (r instanceof Throwable) {
                throw (Throwable) r;
            }
            if (r != null) {
                return r;
            }
            Class<?> t = m.getReturnType();
            return t == boolean.class ? Boolean.FALSE : t == int.class ? 0 : t == long.class ? 0L
                    : t.isInterface() ? standIn(t, answers) : null;
        });
    }

    // An agent's unmount of a volume that cannot be unmounted (busy) fails, as does the forced one.
    @Test
    void anAgentUnmountThatFailsIsReportedAsFailed() {
        // The volume reports itself mounted, but unmount throws a ServiceException.
        VolumeHandler busy = (VolumeHandler) standIn(VolumeHandler.class, (name, a) ->
                name.equals("isMounted") ? Boolean.TRUE
                : name.equals("unmount") ? new ServiceException("the volume is in use") : null);
        VolumeImpl volume = new VolumeImpl(busy);
        // assertThrows also accepts any subclass of RuntimeException.
        assertThrows(RuntimeException.class, volume::unmount);
        assertThrows(RuntimeException.class, volume::forceUnmount);
    }

    // An error whose message is null (or has ']' before '[') is still shown when a manual connect fails.
    @Test
    void aConnectErrorIsShownWhateverItsMessage() throws Exception {
        // Brackets in the wrong order must leave the message unchanged.
        assertEquals("a ] b [ c", Resources.translateException(new Exception("a ] b [ c")));
        VolumeHandler failing = (VolumeHandler) standIn(VolumeHandler.class, (name, a) ->
                name.equals("connectRemote") ? new ServiceException((String) null) : null);
        VolumeConnectingThread connect = new VolumeConnectingThread(VolumeConnectingThread.ConnectOperation.CONNECT,
                failing, null, VolumeConnectingThread.ShellOperationAfterConnect.DONOTHING);
        connect.start();
        // The connect thread shows its error modally and waits for OK before it finishes.
        answer(Resources.getString(Resources.StringId.btnOk));
        assertTrue(connect.waitForFinish(0));
        // The failure must be kept as the thread's error after it finishes.
        assertNotNull(connect.getError());
    }

    /**
     * Skips the window other, so after one chooser is answered the next call waits for a new
     * chooser rather than the one that is still closing.
     */
    private static JDialog showingChooser(Window other) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            for (Window w : Window.getWindows()) {
                if (w != other && w instanceof JDialog && w.isShowing()
                        && GuiJobsTest.findType(((JDialog) w).getContentPane(), JFileChooser.class) != null) {
                    return (JDialog) w;
                }
            }
            Thread.sleep(50);
        }
        return fail("no file chooser showing");
    }

    @Test
    void saveAsCancelledAfterRefusingToOverwriteSavesNothing() throws Exception {
        // The file already exists, so approving it in the chooser leads to the question whether to
        // replace it.
        File existing = new File(Files.createTempDirectory("save-as").toFile(), "report.txt");
        Files.writeString(existing.toPath(), "keep me");
        CompletableFuture<File> chosen = new CompletableFuture<>();
        // saveAs blocks on its modal chooser, so it starts through invokeLater and the result
        // arrives in the future.
        SwingUtilities.invokeLater(() -> chosen.complete(ConflictDialog.saveAs(null, false, existing.getPath())));

        JDialog first = showingChooser(null);
        SwingUtilities.invokeAndWait(((JFileChooser) GuiJobsTest.findType(first.getContentPane(), JFileChooser.class))::approveSelection);
        answer(Resources.getString(Resources.StringId.txtNo));      // don't replace report.txt
        // After the refusal a second chooser must appear, and it is told apart from the first.
        JDialog again = showingChooser(first);
        SwingUtilities.invokeAndWait(((JFileChooser) GuiJobsTest.findType(again.getContentPane(), JFileChooser.class))::cancelSelection);

        // Cancelling the second chooser must give null, not the file refused earlier.
        assertNull(chosen.get(20, TimeUnit.SECONDS), "the refused file was returned for saving");
    }
}
