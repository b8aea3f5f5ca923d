/*
 * Singleton for application-wide window actions. Foreground requests go to the OsSpecificOperation
 * in the operation field, which starts as the default implementation and is replaced by
 * initLibrary. Hiding, minimizing and flashing use AWT directly.
 */
package com.bridelin.client.drive.gui.utils;

import com.bridelin.client.drive.gui.utils.defaultimpl.DefaultOsSpecificOperation;
import com.bridelin.client.drive.gui.utils.mac.MacSpecificOperation;

import java.awt.Frame;
import java.awt.Taskbar;
import java.awt.Window;

/**
 * Application-wide window operations; the OS specific part is delegated to an OsSpecificOperation.
 */
public class Application {
    private static final Application instance = new Application();

    /**
     * volatile so that the swap made in initLibrary is seen by threads that call requestForeground
     * later.
     */
    private volatile OsSpecificOperation operation = new DefaultOsSpecificOperation();

    private Application() {
    }

    public static Application getInstance() {
        return instance;
    }

    /**
     * Selects the Mac operation; initLibrary is called on a Mac only.
     */
    public static void initLibrary() {
        instance.operation = new MacSpecificOperation();
    }

    public void requestForeground(boolean allWindows) {
        operation.requestForeground(allWindows);
    }

    /**
     * Hides every visible window of the application.
     */
    public void hide() {
        // Window.getWindows covers every window this application created, including owned windows
        // and dialogs. Windows that are already hidden are skipped.
        for (Window window : Window.getWindows()) {
            if (window.isVisible()) {
                window.setVisible(false);
            }
        }
    }

    public void miniaturizeWindow(Window window) {
        // Windows that are not Frames are left alone. ICONIFIED is OR-ed in, so other
        // extended-state bits stay set.
        if (window instanceof Frame) {
            ((Frame) window).setExtendedState(((Frame) window).getExtendedState() | Frame.ICONIFIED);
        }
    }

    public void flashWindow(Window window) {
        // Does nothing where the taskbar or window attention is unsupported.
        if (Taskbar.isTaskbarSupported() && Taskbar.getTaskbar().isSupported(Taskbar.Feature.USER_ATTENTION_WINDOW)) {
            Taskbar.getTaskbar().requestWindowUserAttention(window);
        }
    }
}
