// Stand-in for the Mac-only JDK API com.apple.eawt.QuitResponse.
package com.apple.eawt;

public class QuitResponse {
    // Ends the JVM, as the Mac app does once the quit is allowed.
    public void performQuit() {
        System.exit(0);
    }

    public void cancelQuit() {
    }
}
