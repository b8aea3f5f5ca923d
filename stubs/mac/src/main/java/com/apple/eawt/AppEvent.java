// Stand-in for the Mac-only JDK API com.apple.eawt.AppEvent.
package com.apple.eawt;

import java.util.EventObject;

public abstract class AppEvent extends EventObject {
    AppEvent() {
        super(Application.getApplication());
    }

    public static class AboutEvent extends AppEvent {
        AboutEvent() {
        }
    }

    public static class QuitEvent extends AppEvent {
        QuitEvent() {
        }
    }

    public static class AppReOpenedEvent extends AppEvent {
        AppReOpenedEvent() {
        }
    }
}
