/*
 * Describes one logged-in user's context and extends Remotable. Callers reach the user's settings,
 * volume manager, config and cache locations, context API and GUI callback registrar through it.
 * They persist settings with saveUserSettings, set a preferred server language, and end the
 * context with stop, which in UserHandlerImpl also detaches the user from the user list.
 */
package com.bridelin.client.drive.service.usermanager;

import com.bridelin.client.drive.service.config.user.IUserSettings;
import com.bridelin.client.drive.service.exception.ServiceException;
import com.bridelin.client.drive.service.usermanager.guicallback.GuiCallbackRegistrar;
import com.bridelin.client.drive.service.usermanager.usercontextapi.UserContextApi;
import com.bridelin.client.drive.service.volumemanager.VolumeManager;
import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.exception.StopLoadingStoringException;

import java.io.IOException;

/**
 * Context of the logged user - keeps the user's settings, volumes and callbacks.
 * 
 */
public interface UserHandler extends Remotable {

    String getUserConfigFileLocation();

    String getUserCacheLocation();

    IUserSettings getSettings();

    VolumeManager getVolumeManager();

    void stop()  throws ServiceException;

    void saveUserSettings() throws IOException, StopLoadingStoringException;

    public String getCustomUserConfigDirLocation();

    UserContextApi getUserContextApi();

    GuiCallbackRegistrar getGuiRegistrar();

    void setPreferredServerLanguage(String language, String country);

}
