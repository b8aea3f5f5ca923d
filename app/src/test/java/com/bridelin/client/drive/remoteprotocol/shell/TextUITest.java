/*
 * Runs TextUI in a separate java process and checks what it prints. run builds the command line
 * from this JVM's java.home, a class path from classPath, the library path and a log folder under
 * the per-test temp directory. It writes every command to the child's stdin at once, closes stdin,
 * and waits up to two minutes. Tests against DavStandIn's server work in a folder named with
 * System.nanoTime and remove it in the same run or a later one. Some tests parse a share link or
 * ticket out of one run's output and feed it to the next run.
 */
package com.bridelin.client.drive.remoteprotocol.shell;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import com.bridelin.client.drive.remoteprotocol.DavStandIn;

import java.io.File;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * TextUI started as the README says, in a child JVM, with its commands on stdin, against the
 * WebDAV server stand-in.
 */
class TextUITest {

    /**
     * JUnit gives each test a fresh directory. It is the child's working directory, so local file
     * names such as a+b.txt resolve there.
     */
    @TempDir
    Path work;

    /**
     * Set by run from the child's exit status, and read by each test right after run returns.
     */
    private int exitCode;

    /**
     * Runs the shell with the given stdin lines and returns its stdout and stderr.
     */
    private String run(List<String> jvmArgs, String... lines) throws Exception {
        // Passed to the child as user.logDirectory, so its logs stay inside the temp directory.
        Path logs = Files.createDirectories(work.resolve("logs"));
        Path out = work.resolve("out.txt");
        List<String> cmd = new ArrayList<String>(Arrays.asList(
                System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
                "-cp", classPath(),
                "-Djava.library.path=" + System.getProperty("java.library.path"),
                "-Duser.logDirectory=" + logs));
        cmd.addAll(jvmArgs);
        cmd.add(TextUI.class.getName());
        // stderr is merged into stdout and both go to out.txt. Because the output goes to a file
        // and not a pipe, the child cannot block on a full pipe while the test waits for it.
        Process p = new ProcessBuilder(cmd).directory(work.toFile()).redirectErrorStream(true)
                .redirectOutput(out.toFile()).start();
        // Closing stdin through try-with-resources gives the shell end of input, which
        // endOfInputEndsTheShell relies on. The trailing newline ends the last command.
        try (OutputStream in = p.getOutputStream()) {
            in.write((String.join("\n", lines) + "\n").getBytes(StandardCharsets.UTF_8));
        }
        // On timeout the child is killed, and the test fails with whatever the child printed so
        // far.
        if (!p.waitFor(120, TimeUnit.SECONDS)) {
            p.destroyForcibly();
            fail("TextUI did not end: " + new String(Files.readAllBytes(out), StandardCharsets.UTF_8));
        }
        exitCode = p.exitValue();
        return new String(Files.readAllBytes(out), StandardCharsets.UTF_8);
    }

    /**
     * The test's class path: java.class.path, plus the entries of a launcher's own class loader.
     */
    static String classPath() throws Exception {
        // When a launcher loads the tests through its own URLClassLoader, java.class.path alone
        // can miss entries, so that loader's URLs are added as filesystem paths.
        StringBuilder cp = new StringBuilder(System.getProperty("java.class.path"));
        ClassLoader loader = TextUITest.class.getClassLoader();
        if (loader instanceof URLClassLoader) {
            for (URL u : ((URLClassLoader) loader).getURLs()) {
                cp.append(File.pathSeparator).append(Paths.get(u.toURI()));
            }
        }
        return cp.toString();
    }

    /**
     * The shell's own output, without the operation progress lines that its listener prints.
     */
    private static String shellLines(String out) {
        // Deletes text from a START, PROGRESS or END token followed by a space and a digit up to
        // and including the end of its line. The lookbehind skips tokens that directly follow a
        // letter. Example: "START 1 x\n>ls\n" becomes ">ls\n".
        return out.replaceAll("(?<![A-Za-z])(START|PROGRESS|END) \\d[^\n]*\n", "");
    }

    private static int count(String text, String part) {
        // The limit of -1 keeps trailing empty pieces, so n occurrences always give n+1 pieces.
        // Example: "a-b-" split on "-" gives 3 pieces, count 2. quote makes the part match
        // literally.
        return text.split(java.util.regex.Pattern.quote(part), -1).length - 1;
    }

    /**
     * Commands piped in without a closing "quit": the shell ends when its input ends.
     */
    @Test
    void endOfInputEndsTheShell() throws Exception {
        // Only "help" is sent, with no "quit". Exit code 0 shows that closing stdin ended the
        // shell normally.
        String out = run(Arrays.<String>asList(), "help");
        assertEquals(0, exitCode, out);
        assertFalse(out.contains("Exception"), out);
    }

    @Test
    void basicSession() throws Exception {
        // The '+' in the name checks that it survives upload, listing, rename and copy unchanged.
        Files.write(work.resolve("a+b.txt"), "plus content".getBytes(StandardCharsets.UTF_8));
        String dir = "tui-" + System.nanoTime();
        // The lines after "open" (user, password) and after "setprop" (namespace, name, value) are
        // further input for those commands, not commands of their own.
        String out = run(Arrays.<String>asList(),
                "open " + DavStandIn.url(), DavStandIn.user(), DavStandIn.password(),
                "mkdir " + dir, "cd " + dir,
                "put_new a+b.txt", "ls", "cat a+b.txt",
                "mkdir sub", "cd sub", "pwd", "cd ..",
                "rename a+b.txt c+d.txt",
                "copy /" + dir + "/c+d.txt /" + dir + "/sub/e.txt false", "ls sub",
                "lock c+d.txt", "info c+d.txt", "unlock c+d.txt",
                "setprop c+d.txt", "urn:tui", "color", "red", "getRemoteAttr c+d.txt",
                "modifyRemoteAttr c+d.txt color urn:tui red 2", "getRemoteAttr c+d.txt",
                "attr c+d.txt",
                "rm c+d.txt", "ls", "cd ..", "rm " + dir,
                "status", "close", "ls", "quit");
        assertEquals(0, exitCode, out);
        assertTrue(out.contains("[F] a+b.txt"), out);
        assertTrue(out.contains("plus content"), out);
        assertTrue(out.contains("current directory is /" + dir + "/sub"), out);
        assertTrue(out.contains("[F] e.txt"), out);
        assertTrue(out.contains("locked=true"), out);
        // Exactly one occurrence is required, across both getRemoteAttr calls and attr, not merely
        // one or more.
        assertEquals(1, count(out, "urn:tui:color=red"), out);
        // 12 is the byte length of "plus content" from the local file, still reported after the
        // rename.
        assertTrue(out.contains("DAV::getcontentlength=12"), out);
        assertTrue(out.contains("[C] sub"), out);
        assertFalse(out.contains("[F] c+d.txt"), out);
        assertFalse(out.contains("Exception"), out);
        assertTrue(out.contains("baseurl="), out);
        // After "close", "ls" prints "not connected", and "quit" ends the shell right after the
        // next ">" prompt.
        assertTrue(out.endsWith("not connected\n>"), out);
        // DavStandIn.data() is the server's storage folder on disk. The folder must be gone there
        // after "rm".
        assertFalse(Files.exists(Path.of(DavStandIn.data(), dir)), "folder left behind");
    }

    /**
     * A remote attribute whose name is no XML name is set and read back under that name; the server holds it escaped.
     */
    @Test
    void remoteAttributeNamedWithASpace() throws Exception {
        String dir = "tui-" + System.nanoTime();
        // shellLines strips progress lines, so the assertion can rely on the exact line
        // "urn:tui:two words=blue".
        String out = shellLines(run(Arrays.<String>asList(),
                "open " + DavStandIn.url(), DavStandIn.user(), DavStandIn.password(),
                "mkdir " + dir, "cd " + dir, "echo w > w.txt",
                "modifyRemoteAttr w.txt two words urn:tui blue 1", "getRemoteAttr w.txt", "quit"));
        assertEquals(0, exitCode, out);
        assertTrue(out.contains("urn:tui:two words=blue\n"), out);
        // Asks the server for property names directly, bypassing the shell, to see how the name is
        // stored.
        java.net.http.HttpResponse<String> props = DavStandIn.dav("PROPFIND", DavStandIn.url() + dir + "/w.txt",
                "<?xml version=\"1.0\"?><D:propfind xmlns:D=\"DAV:\"><D:propname/></D:propfind>", DavStandIn.account());
        // The space in "two words" is held as _x0020_.
        assertTrue(props.body().contains(":two_x0020_words/>"), props.body());
        // This second session only removes the folder, and its output is not checked.
        run(Arrays.<String>asList(), "open " + DavStandIn.url(), DavStandIn.user(), DavStandIn.password(), "rm " + dir, "quit");
    }

    @Test
    void digestLoginAndTicket() throws Exception {
        String dir = "tui-" + System.nanoTime();
        String out = shellLines(run(Arrays.<String>asList(),
                "open " + DavStandIn.digestUrl(), DavStandIn.user(), DavStandIn.password(),
                "mkdir " + dir, "ls", "cd " + dir, "echo digest > a.txt", "mkticket 2 r pw a.txt false", "quit"));
        assertEquals(0, exitCode, out);
        assertTrue(out.contains("[C] " + dir), out);
        // The ticket id is the word characters after the file's link path and a hyphen, up to the
        // end of the line. group(1) feeds the next session.
        java.util.regex.Matcher ticket = java.util.regex.Pattern.compile("!link/" + dir + "/a.txt-(\\w+)\n").matcher(out);
        assertTrue(ticket.find(), out);

        // openticket takes the folder URL and the ticket id on the two following lines. Afterwards
        // the account logs in again to remove the folder.
        out = shellLines(run(Arrays.<String>asList(), "openticket", DavStandIn.digestUrl() + dir, ticket.group(1),
                "ls", "cat a.txt", "open " + DavStandIn.digestUrl(), DavStandIn.user(), DavStandIn.password(),
                "rm " + dir, "quit"));
        // The listing line is followed by a prompt and then the file content read with the ticket.
        assertTrue(out.contains("[F] a.txt\n>digest\n"), out);
    }

    @Test
    void defUsesTheShellDefSettings() throws Exception {
        String dir = "tui-" + System.nanoTime();
        // The settings are placed before the class name in the command, so they are JVM system
        // properties of the child.
        String out = run(Arrays.asList("-Dshell.def.url=" + DavStandIn.url(), "-Dshell.def.user=" + DavStandIn.user(),
                "-Dshell.def.password=" + DavStandIn.password()),
                "def", "mkdir " + dir, "ls", "rm " + dir, "quit");
        assertEquals(0, exitCode, out);
        assertTrue(out.contains("[C] " + dir), out);
    }

    /**
     * Versions on the stand-in's server extensions: enable, check out, upload, check in, list, undo a second check
     * out, and a check in of a resource that is not checked out.
     */
    @Test
    void versioningCycle() throws Exception {
        Files.write(work.resolve("a.txt"), "two".getBytes(StandardCharsets.UTF_8));
        String dir = "tui-" + System.nanoTime();
        String out = shellLines(run(Arrays.<String>asList(),
                "open " + DavStandIn.url(), DavStandIn.user(), DavStandIn.password(),
                "mkdir " + dir, "cd " + dir, "echo one > a.txt",
                "enableVC a.txt", "isVC a.txt", "checkout a.txt", "isCO a.txt", "put_existing a.txt", "checkin a.txt",
                "getVCList a.txt", "checkout a.txt", "echo three > a.txt", "uncheckout a.txt", "cat a.txt",
                "checkin a.txt", "disableVC a.txt", "isVC a.txt",
                "rm a.txt", "cd ..", "rm " + dir, "quit"));
        assertEquals(0, exitCode, out);
        // Assertions on consecutive prompt-prefixed lines hold only because shellLines removed the
        // progress lines between them.
        assertTrue(out.contains(">version controlled created\n>true\n>checkouted\n>true\n"), out);
        assertTrue(out.contains(">checkedin\n"), out);
        // getVCList runs once, so both VERSION entries and both dates come from that one listing.
        assertEquals(2, count(out, "type: VERSION"), out);
        assertTrue(out.contains("Name: 1\nCreator display name: ") && out.contains("Name: 2\n"), out);
        assertEquals(2, count(out, "last modified date: "), out);
        assertFalse(out.contains("date: null"), out);
        // uncheckout discards "three", and cat then shows "two", which put_existing uploaded from
        // the local a.txt.
        assertTrue(out.contains(">uncheckouted\n>two\n"), out);
        // The last checkin targets a resource that is no longer checked out, and the shell prints
        // the exception's class name.
        assertTrue(out.contains(">com.bridelin.client.drive.remoteprotocol.ConflictException"), out);
        assertTrue(out.contains(">version controlled deleted\n>false\n"), out);
    }

    /**
     * Share links on the stand-in: the intellilink (whose GET gives the file), the web UI links, and a ticket that
     * opens the folder and reads the file without the account's password, while a wrong ticket and a write with a
     * read ticket are refused.
     */
    @Test
    void linksAndTickets() throws Exception {
        String dir = "tui-" + System.nanoTime();
        String out = shellLines(run(Arrays.<String>asList(),
                "open " + DavStandIn.url(), DavStandIn.user(), DavStandIn.password(),
                "mkdir " + dir, "cd " + dir, "echo shared > a.txt",
                "intel a.txt", "wlinks a.txt en", "mkticket 2 r pw a.txt false", "quit"));
        assertEquals(0, exitCode, out);
        // The first link found is fetched with a plain GET using the account's credentials and
        // must return the file content.
        java.util.regex.Matcher link = java.util.regex.Pattern.compile("weuiLink: (\\S+)").matcher(out);
        assertTrue(link.find(), out);
        assertEquals("shared", DavStandIn.dav("GET", link.group(1), null, DavStandIn.account()).body());
        assertTrue(out.contains("WEBUI URI: /dav/!web<") && out.contains("DEFAULT DISPLAY: "), out);
        // The ticket is printed as the link, a hyphen and the id. The link is quoted so that its
        // characters match literally.
        java.util.regex.Matcher ticket = java.util.regex.Pattern.compile(java.util.regex.Pattern.quote(link.group(1))
                + "-(\\w+)\n").matcher(out);
        assertTrue(ticket.find(), out);

        // The second session first uses the real ticket, then the made-up "0123abc", and finally
        // logs in as the account to delete the folder.
        out = shellLines(run(Arrays.<String>asList(),
                "openticket", DavStandIn.url() + dir, ticket.group(1), "ls", "cat a.txt", "echo x > b.txt",
                "openticket", DavStandIn.url() + dir, "0123abc", "ls",
                "open " + DavStandIn.url(), DavStandIn.user(), DavStandIn.password(), "rm " + dir, "quit"));
        assertEquals(0, exitCode, out);
        assertTrue(out.contains("[F] a.txt\n>shared\n"), out);
        // The write under a read ticket is refused, and the message shows the ticket appended as a
        // query.
        assertTrue(out.contains("Forbidden. Path: " + DavStandIn.url() + dir + "/b.txt?ticket=" + ticket.group(1)), out);
        assertTrue(out.contains("Forbidden. Path: " + DavStandIn.url() + dir + "?ticket=0123abc"), out);
        // After the wrong ticket is refused, "ls" finds no connection.
        assertTrue(out.contains(">not connected"), out);
        assertFalse(Files.exists(Path.of(DavStandIn.data(), dir)), "folder left behind");
    }

    /**
     * The logged-in user's privileges, the ACL, the principals' display names and the sharing info of a file.
     */
    @Test
    void privilegesAclPrincipalsAndSharing() throws Exception {
        String dir = "tui-" + System.nanoTime();
        String out = shellLines(run(Arrays.<String>asList(),
                "open " + DavStandIn.url(), DavStandIn.user(), DavStandIn.password(),
                "mkdir " + dir, "cd " + dir, "echo p > p.txt",
                "getSPriv p.txt en", "getACL p.txt", "getPrincDN p.txt", "getSharing p.txt",
                "rm p.txt", "cd ..", "rm " + dir, "quit"));
        assertEquals(0, exitCode, out);
        String principal = "PRINCIPAL: " + DavStandIn.url() + "!principals/" + DavStandIn.user() + "\nGRANTED: <D:all/>";
        // The principal with its granted privilege must appear exactly twice, not merely at least
        // once.
        assertEquals(2, count(out, principal), out);
        assertTrue(out.contains(">Any operation - <D:all/>") && out.contains("-Read the resource - <D:read/>"), out);
        // The expected display name is the user name with its first letter upper-cased, so "demo"
        // becomes "Demo".
        assertEquals(2, count(out, "display name: " + DavStandIn.user().substring(0, 1).toUpperCase()
                + DavStandIn.user().substring(1)), out);
        assertTrue(out.contains("Supported privileges: Any operation"), out);
    }
}
