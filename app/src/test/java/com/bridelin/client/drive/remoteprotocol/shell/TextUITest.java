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

    @TempDir
    Path work;

    private int exitCode;

    /**
     * Runs the shell with the given stdin lines and returns its stdout and stderr.
     */
    private String run(List<String> jvmArgs, String... lines) throws Exception {
        Path logs = Files.createDirectories(work.resolve("logs"));
        Path out = work.resolve("out.txt");
        List<String> cmd = new ArrayList<String>(Arrays.asList(
                System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
                "-cp", classPath(),
                "-Djava.library.path=" + System.getProperty("java.library.path"),
                "-Duser.logDirectory=" + logs));
        cmd.addAll(jvmArgs);
        cmd.add(TextUI.class.getName());
        Process p = new ProcessBuilder(cmd).directory(work.toFile()).redirectErrorStream(true)
                .redirectOutput(out.toFile()).start();
        try (OutputStream in = p.getOutputStream()) {
            in.write((String.join("\n", lines) + "\n").getBytes(StandardCharsets.UTF_8));
        }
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
        StringBuilder cp = new StringBuilder(System.getProperty("java.class.path"));
        ClassLoader loader = TextUITest.class.getClassLoader();
        if (loader instanceof URLClassLoader) {
            for (URL u : ((URLClassLoader) loader).getURLs()) {
                cp.append(File.pathSeparator).append(Paths.get(u.toURI()));
            }
        }
        return cp.toString();
    }

    private static int count(String text, String part) {
        return text.split(java.util.regex.Pattern.quote(part), -1).length - 1;
    }

    @Test
    void basicSession() throws Exception {
        Files.write(work.resolve("a+b.txt"), "plus content".getBytes(StandardCharsets.UTF_8));
        String dir = "tui-" + System.nanoTime();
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
        assertEquals(1, count(out, "urn:tui:color=red"), out);
        assertTrue(out.contains("DAV::getcontentlength=12"), out);
        assertTrue(out.contains("[C] sub"), out);
        assertFalse(out.contains("[F] c+d.txt"), out);
        assertFalse(out.contains("Exception"), out);
        assertTrue(out.contains("baseurl="), out);
        assertTrue(out.endsWith("not connected\n>"), out);
        assertFalse(Files.exists(Path.of(DavStandIn.data(), dir)), "folder left behind");
    }

    @Test
    void digestLogin() throws Exception {
        String dir = "tui-" + System.nanoTime();
        String out = run(Arrays.<String>asList(),
                "open " + DavStandIn.digestUrl(), DavStandIn.user(), DavStandIn.password(),
                "mkdir " + dir, "ls", "rm " + dir, "quit");
        assertEquals(0, exitCode, out);
        assertTrue(out.contains("[C] " + dir), out);
    }

    @Test
    void defUsesTheShellDefSettings() throws Exception {
        String dir = "tui-" + System.nanoTime();
        String out = run(Arrays.asList("-Dshell.def.url=" + DavStandIn.url(), "-Dshell.def.user=" + DavStandIn.user(),
                "-Dshell.def.password=" + DavStandIn.password()),
                "def", "mkdir " + dir, "ls", "rm " + dir, "quit");
        assertEquals(0, exitCode, out);
        assertTrue(out.contains("[C] " + dir), out);
    }

    /**
     * Commands that need server extensions or reports the stand-in lacks print the result or the
     * server's error, and the shell goes on.
     */
    @Test
    void missingServerFeaturesKeepTheShellRunning() throws Exception {
        Files.write(work.resolve("v.txt"), "v".getBytes(StandardCharsets.UTF_8));
        String dir = "tui-" + System.nanoTime();
        String out = run(Arrays.<String>asList(),
                "openticket", DavStandIn.url(), "no-such-ticket", "ls",
                "open " + DavStandIn.url(), DavStandIn.user(), DavStandIn.password(),
                "mkdir " + dir, "cd " + dir, "put_new v.txt",
                "wlinks", "wlinks v.txt en", "intel v.txt", "mkticket 1 r pwd v.txt true",
                "getSPriv v.txt en", "getACL v.txt", "getPrincDN v.txt", "getSharing v.txt",
                "getVCList v.txt", "enableVC v.txt", "checkout v.txt", "checkin v.txt", "uncheckout v.txt",
                "disableVC v.txt", "isCO v.txt", "isVC v.txt",
                "rm v.txt", "cd ..", "rm " + dir, "ls", "quit");
        assertEquals(0, exitCode, out);
        assertTrue(out.contains("UnauthorizedException"), out);
        assertTrue(out.contains(">not connected"), out);
        assertTrue(out.contains("weuiLink: null"), out);
        assertTrue(out.contains("\nnull\n"), out);
        assertTrue(out.contains("no privileges found"), out);
        assertTrue(out.contains("(HTTP 501)"), out);
        for (String method : new String[] { "VERSION-CONTROL", "CHECKOUT", "CHECKIN", "UNCHECKOUT" }) {
            assertTrue(out.contains(">com.bridelin.client.drive.remoteprotocol.MethodNotAllowedException: Method " + method + " is not allowed"), out);
        }
        assertTrue(out.contains("NotFoundException: No version history for"), out);
        assertTrue(out.contains("false\n>false\n"), out);
        assertFalse(out.contains("[C] " + dir), out);
    }
}
