// Stand-in for the Mac-only JDK API com.apple.eawt.AppReOpenedListener.
package com.apple.eawt;

public interface AppReOpenedListener extends AppEventListener {
    void appReOpened(AppEvent.AppReOpenedEvent e);
}
