package com.bridelin.client.drive.it;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.GraphicsEnvironment;
import java.awt.Robot;
import java.awt.event.InputEvent;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.jupiter.api.Test;

class UninstallerDoneTest {
    private static final Pattern WINDOW = Pattern.compile("^\\s+(0x[0-9a-f]+) ", Pattern.MULTILINE);

    @Test
    void doneEndsTheUninstaller() throws Exception {
        assertTrue(System.getenv("DISPLAY") != null && !GraphicsEnvironment.isHeadless(),
            "needs a display: run the build under xvfb-run -a");
        try (Host host = new Host()) {
            // With the service running the wizard opens on the summary (cannot uninstall) and removes nothing,
            // even where the GUI's start has made the wizard's literal /Applications path.
            host.service(host.start("start-service"));
            Process wizard = host.start("start-uninstaller");
            int[] frame;
            long end = System.currentTimeMillis() + Host.START_TIMEOUT_MS;
            while ((frame = viewableWindow()) == null) {
                assertTrue(wizard.isAlive(), "the uninstaller ended: " + host.log(1, "start-uninstaller"));
                assertTrue(System.currentTimeMillis() < end, "no wizard window: " + host.log(1, "start-uninstaller"));
                Thread.sleep(500);
            }
            // Done is the button at the bottom right; a click may come before the frame takes input.
            Robot robot = new Robot();
            for (int i = 0; i < 5 && wizard.isAlive(); i++) {
                robot.mouseMove(frame[0] + frame[2] - 60, frame[1] + frame[3] - 35);
                robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
                robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
                wizard.waitFor(5, TimeUnit.SECONDS);
            }
            assertTrue(wizard.waitFor(30, TimeUnit.SECONDS), "the uninstaller did not end: " + host.log(1, "start-uninstaller"));
            assertEquals(0, wizard.exitValue(), host.log(1, "start-uninstaller"));
        }
    }

    /** x, y, width and height of a viewable top-level window of a real size on the display, or null. */
    private static int[] viewableWindow() throws Exception {
        byte[][] out = new byte[1][];
        Host.run(Arrays.asList("xwininfo", "-root", "-children"), out);
        Matcher m = WINDOW.matcher(new String(out[0], StandardCharsets.UTF_8));
        while (m.find()) {
            Host.run(Arrays.asList("xwininfo", "-id", m.group(1)), out);
            String info = new String(out[0], StandardCharsets.UTF_8);
            if (!info.contains("Map State: IsViewable")) {
                continue;
            }
            int[] geometry = new int[4];
            String[] keys = {"Absolute upper-left X", "Absolute upper-left Y", "Width", "Height"};
            for (int i = 0; i < keys.length; i++) {
                Matcher g = Pattern.compile(keys[i] + ":\\s+(-?\\d+)").matcher(info);
                geometry[i] = g.find() ? Integer.parseInt(g.group(1)) : 0;
            }
            if (geometry[2] > 100) {
                return geometry;
            }
        }
        return null;
    }
}
