// Stand-in for the Mac-only JDK API com.apple.eawt.AppEventListener.
package com.apple.eawt;

import java.util.EventListener;

public interface AppEventListener extends EventListener {
}
