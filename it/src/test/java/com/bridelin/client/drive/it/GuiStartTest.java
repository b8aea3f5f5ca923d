/*
 * Integration tests that run the real start scripts through Host. guiShowsAWindow starts the
 * service, waits until it answers over IPC, then starts the GUI and polls xwininfo every 500 ms
 * until a viewable window wider than 10 pixels appears. It fails if the GUI process ends or
 * START_TIMEOUT_MS passes. dashVPrintsTheManifestVersion reads Implementation-Version from the
 * built app jar and expects "start-gui -v" to exit with 0 and print exactly that version on one
 * line.
 */
package com.bridelin.client.drive.it;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.jupiter.api.Test;

class GuiStartTest {
    /**
     * Matches the window-id lines of "xwininfo -root -children": indentation, a hex id, then a
     * space.
     */
    private static final Pattern WINDOW = Pattern.compile("^\\s+(0x[0-9a-f]+) ", Pattern.MULTILINE);

    @Test
    void guiShowsAWindow() throws Exception {
        // Fails instead of skipping when no display is available.
        assertTrue(System.getenv("DISPLAY") != null && !GraphicsEnvironment.isHeadless(),
            "needs a display: run the build under xvfb-run -a");
        try (Host host = new Host()) {
            Process service = host.start("start-service");
            // The GUI is started only after the service answers over IPC.
            host.service(service);
            Process gui = host.start("start-gui");
            long end = System.currentTimeMillis() + Host.START_TIMEOUT_MS;
            while (!visibleWindow()) {
                // Log index 1 is the second process this Host started; the service is 0.
                assertTrue(gui.isAlive(), "GUI ended: " + host.log(1, "start-gui"));
                assertTrue(System.currentTimeMillis() < end, "no visible window: " + host.log(1, "start-gui"));
                Thread.sleep(500);
            }
        }
    }

    @Test
    void dashVPrintsTheManifestVersion() throws Exception {
        // Source and test jars are filtered out, and exactly one app jar must remain.
        File[] jars = Host.REPO.resolve("app/target").toFile()
            .listFiles((dir, name) -> name.matches("app-.*\\.jar") && !name.matches(".*-(sources|tests)\\.jar"));
        assertTrue(jars != null && jars.length == 1, "build the app jar first (mvn -B install -DskipTests)");
        String version;
        try (JarFile jar = new JarFile(jars[0])) {
            version = jar.getManifest().getMainAttributes().getValue("Implementation-Version");
        }
        assertNotNull(version, "no Implementation-Version in " + jars[0]);
        try (Host host = new Host()) {
            Process gui = host.start("start-gui", "-v");
            // Log index 0, because start-gui is the only process this Host started.
            assertTrue(gui.waitFor(60, TimeUnit.SECONDS), "start-gui -v did not end: " + host.log(0, "start-gui"));
            String out = host.log(0, "start-gui");
            assertEquals(0, gui.exitValue(), out);
            assertTrue(out.lines().anyMatch(version::equals), "no line " + version + " in: " + out);
        }
    }

    /** A viewable top-level window of a real size on the display (x11-utils xwininfo). */
    private static boolean visibleWindow() throws Exception {
        // One-slot holder, because run returns the exit code and hands the output back through
        // out[0].
        byte[][] out = new byte[1][];
        Host.run(Arrays.asList("xwininfo", "-root", "-children"), out);
        Matcher m = WINDOW.matcher(new String(out[0], StandardCharsets.UTF_8));
        while (m.find()) {
            Host.run(Arrays.asList("xwininfo", "-id", m.group(1)), out);
            String info = new String(out[0], StandardCharsets.UTF_8);
            Matcher w = Pattern.compile("Width: (\\d+)").matcher(info);
            // A window counts only if it is mapped and viewable and its width is above 10. For
            // example, "Width: 1" is skipped.
            if (info.contains("Map State: IsViewable") && w.find() && Integer.parseInt(w.group(1)) > 10) {
                return true;
            }
        }
        return false;
    }
}
