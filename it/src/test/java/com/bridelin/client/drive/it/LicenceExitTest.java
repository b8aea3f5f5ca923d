/*
 * Starts the service and then the GUI on an X display, polls xwininfo until the window titled with
 * the application name is viewable, and clicks near its bottom-right corner. It then expects the
 * GUI process to end with code 0 while the service process stays alive and still answers through
 * the Service handle obtained before the GUI started.
 */
package com.bridelin.client.drive.it;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bridelin.client.drive.gui.resources.Resources;
import com.bridelin.client.drive.service.Service;

import java.awt.GraphicsEnvironment;
import java.awt.Robot;
import java.awt.event.InputEvent;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.jupiter.api.Test;

class LicenceExitTest {

    @Test
    void exitAtTheLicenceCheckEndsTheGuiAndLeavesTheService() throws Exception {
        // Fails rather than skips when DISPLAY is unset or AWT is headless, because both Robot and
        // xwininfo need a live X server.
        assertTrue(System.getenv("DISPLAY") != null && !GraphicsEnvironment.isHeadless(),
            "needs a display: run the build under xvfb-run -a");
        try (Host host = new Host()) {
            Process service = host.start("start-service");
            Service s = host.service(service);
            Process gui = host.start("start-gui");
            int[] frame = null;
            long end = System.currentTimeMillis() + Host.START_TIMEOUT_MS;
            // Polls every 500 ms. Each pass first fails if the GUI process has already ended, then
            // if START_TIMEOUT_MS has passed, so either failure message carries the GUI's log.
            while ((frame = licenceFrame()) == null) {
                assertTrue(gui.isAlive(), "GUI ended: " + host.log(1, "start-gui"));
                assertTrue(System.currentTimeMillis() < end, "no licence frame: " + host.log(1, "start-gui"));
                Thread.sleep(500);
            }
            // Exit is the last button of the right-aligned row at the bottom of the frame.
            Robot robot = new Robot();
            // The click lands 20 px left of the right edge and 16 px above the bottom edge of the
            // absolute geometry; for example, a frame at (100, 50) sized 600×400 is clicked at
            // (680, 434).
            robot.mouseMove(frame[0] + frame[2] - 20, frame[1] + frame[3] - 16);
            robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
            robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
            assertTrue(gui.waitFor(60, TimeUnit.SECONDS), "the GUI did not end: " + host.log(1, "start-gui"));
            assertEquals(0, gui.exitValue(), host.log(1, "start-gui"));
            assertTrue(service.isAlive(), "the service ended");
            assertNotNull(s.getUsers().getCurrentUser());
        }
    }

    /** x, y, width and height of the viewable window titled with the application's name, or null. */
    private static int[] licenceFrame() throws Exception {
        byte[][] out = new byte[1][];
        // The exit status of xwininfo is not checked; any output without the IsViewable map state,
        // as when no such window exists yet, yields null.
        Host.run(Arrays.asList("xwininfo", "-name", Resources.getAppName()), out);
        String info = new String(out[0], StandardCharsets.UTF_8);
        if (!info.contains("Map State: IsViewable")) {
            return null;
        }
        int[] geometry = new int[4];
        String[] keys = {"Absolute upper-left X", "Absolute upper-left Y", "Width", "Height"};
        for (int i = 0; i < keys.length; i++) {
            // Each field is matched as the key, a colon, whitespace and an optionally negative
            // integer, so a window partly off-screen with X -10 still parses; any missing field
            // yields null.
            Matcher m = Pattern.compile(keys[i] + ":\\s+(-?\\d+)").matcher(info);
            if (!m.find()) {
                return null;
            }
            geometry[i] = Integer.parseInt(m.group(1));
        }
        return geometry;
    }
}
