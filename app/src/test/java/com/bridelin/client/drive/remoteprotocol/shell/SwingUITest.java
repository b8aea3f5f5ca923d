/*
 * Drives SwingUI through its own widgets rather than through its API. The UI is started on the
 * event dispatch thread, the visible frame titled "test" is picked out of all frames, and its
 * first text field and first text pane are found by a depth-first search of the content pane. Two
 * commands are submitted and the pane's text is read inside a single event-thread task. The
 * assertions run after the frame is disposed.
 */
package com.bridelin.client.drive.remoteprotocol.shell;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * SwingUI on a (virtual) display: commands typed into the input line run and their output shows
 * in the output pane.
 */
class SwingUITest {

    /**
     * Searches depth-first in component order and returns the first descendant that is an instance
     * of type. A child's subtree is searched before its later siblings. Returns null when nothing
     * matches.
     */
    private static <T> T find(Container c, Class<T> type) {
        for (Component child : c.getComponents()) {
            if (type.isInstance(child)) {
                return type.cast(child);
            }
            if (child instanceof Container) {
                T found = find((Container) child, type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    void typedCommandsShowTheirOutput() throws Exception {
        // Fails early with a readable message instead of failing later inside Swing.
        assertFalse(GraphicsEnvironment.isHeadless(), "SwingUI needs a display; run the tests under xvfb-run -a");
        // invokeAndWait returns only after start() has run, so the window can already be found in
        // Frame.getFrames.
        SwingUtilities.invokeAndWait(() -> new SwingUI().start());
        AtomicReference<String> text = new AtomicReference<String>();
        JFrame frame = null;
        // If several visible frames carry the title, the last one in the array wins.
        for (Frame f : Frame.getFrames()) {
            if ("test".equals(f.getTitle()) && f.isVisible()) {
                frame = (JFrame) f;
            }
        }
        assertTrue(frame != null, "no visible window \"test\"");
        JTextField input = find(frame.getContentPane(), JTextField.class);
        JTextPane output = find(frame.getContentPane(), JTextPane.class);
        try {
            // postActionEvent calls the field's action listeners directly, so each command is
            // handled before the field is overwritten, and both have run by the time the pane is
            // read.
            SwingUtilities.invokeAndWait(() -> {
                input.setText("help");
                input.postActionEvent();
                input.setText("ls");
                input.postActionEvent();
                text.set(output.getText());
            });
        } finally {
            // Disposed in finally so that a failing event-thread task does not leave the window
            // open.
            frame.dispose();
        }
        String out = text.get();
        assertTrue(out.contains("help") && out.contains("open - open new connection"), out);
        assertTrue(out.contains("put_new|put_existing|put_test <filename> - put file"), out);
        // "ls" without an open connection shows the echoed command, then "not connected" on the
        // next line.
        assertTrue(out.contains("ls\nnot connected"), out);
    }
}
