// Stand-in for the Mac-only JDK API com.apple.eawt.AboutHandler.
package com.apple.eawt;

public interface AboutHandler {
    void handleAbout(AppEvent.AboutEvent e);
}
