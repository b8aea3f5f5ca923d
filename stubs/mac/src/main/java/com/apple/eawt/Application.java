// Stand-in for the Mac-only JDK API com.apple.eawt.Application (not on this Linux machine).
package com.apple.eawt;

import java.awt.Frame;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

public class Application {
    private static final Application application = new Application();

    private final List<AppEventListener> listeners = new ArrayList<AppEventListener>();
    /**
     * Handlers and listeners are only stored and nothing here calls them; on macOS the JDK class
     * calls them for About, Quit and reopen events.
     */
    private AboutHandler aboutHandler;
    private QuitHandler quitHandler;

    private Application() {
    }

    public static Application getApplication() {
        return application;
    }

    public void setAboutHandler(AboutHandler handler) {
        aboutHandler = handler;
    }

    public void setQuitHandler(QuitHandler handler) {
        quitHandler = handler;
    }

    public synchronized void addAppEventListener(AppEventListener listener) {
        listeners.add(listener);
    }

    // Brings the visible windows, or only the last active one, to the front.
    public void requestForeground(boolean allWindows) {
        Window last = null;
        for (Window w : Window.getWindows()) {
            if (!w.isVisible()) {
                continue;
            }
            if (w instanceof Frame && (((Frame) w).getExtendedState() & Frame.ICONIFIED) != 0) {
                ((Frame) w).setExtendedState(((Frame) w).getExtendedState() & ~Frame.ICONIFIED);
            }
            if (allWindows) {
                w.toFront();
            }
            if (w.isActive() || w.isFocused() || last == null) {
                last = w;
            }
        }
        if (!allWindows && last != null) {
            last.toFront();
        }
    }
}
