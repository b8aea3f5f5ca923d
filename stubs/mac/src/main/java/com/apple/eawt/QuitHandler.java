// Stand-in for the Mac-only JDK API com.apple.eawt.QuitHandler.
package com.apple.eawt;

public interface QuitHandler {
    void handleQuitRequestWith(AppEvent.QuitEvent e, QuitResponse response);
}
