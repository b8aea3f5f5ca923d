/*
 * Finds the GUI callback that should serve a given callback interface type.
 */
package com.bridelin.client.drive.service.usermanager.guicallback;

import com.bridelin.client.drive.service.usermanager.guicallback.callbacks.GuiCallback;

public interface GuiCallbackRetriever{

    public <T extends GuiCallback> T getCallbackIface(Class<T> callbackClass);
}
