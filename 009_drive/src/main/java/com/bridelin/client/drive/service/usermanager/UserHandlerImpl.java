/*
 * Holds one user's runtime context around a UserSettings node. It builds the volume manager from
 * the stored volume list and cache directory, and links itself into the settings so it can be
 * found from the user list. It calls platform hooks after settings are loaded or saved. Stopping
 * shuts down the volumes and removes the settings node from its parent list.
 */
package com.bridelin.client.drive.service.usermanager;

import com.bridelin.client.drive.AlreadyInitializedException;
import com.bridelin.client.drive.constants.Constants;
import com.bridelin.client.drive.service.config.user.UserSettings;
import com.bridelin.client.drive.service.exception.ServiceException;
import com.bridelin.client.drive.service.usermanager.guicallback.GuiCallbackManagerImpl;
import com.bridelin.client.drive.service.usermanager.guicallback.GuiCallbackRegistrar;
import com.bridelin.client.drive.service.usermanager.usercontextapi.UserContextApiImpl;
import com.bridelin.client.drive.service.volumemanager.VolumeManagerImpl;
import com.bridelin.client.jconf.api.exception.JConfException;
import com.bridelin.client.jconf.api.exception.StopLoadingStoringException;
import com.bridelin.client.jconf.api.loadstore.ILoadStoreCapableGenericNode;
import com.bridelin.client.jconf.loaderstorer.helper.XmlFileGenericNodePersister;

import java.io.File;
import java.io.IOException;
import java.util.Locale;
import java.util.logging.Logger;

public class UserHandlerImpl implements UserHandler {

    private final UserSettings userData;
    private final VolumeManagerImpl volumeManager;
    /**
     * Both helpers are created by field initializers, which run before the constructor body, so
     * they receive this before userData and volumeManager are assigned.
     */
    private final UserContextApiImpl userContextApiImpl = new UserContextApiImpl(this);
    private final GuiCallbackRegistrar guiCallbackRegistrar = new GuiCallbackManagerImpl(this);
    /**
     * Chosen by the platform factory; it is null when the system is neither Mac nor Windows.
     */
    private final PlatformSpecOps platfomrSpecOp;

    /**
     * Extension of user configuration file to indicate temporary file when saving config
     */
    private static final String SAFESAVE_TMP_CONFIG_FILE_EXT = ".tmp";
    /**
     * Extension of user configuration file to indicate backup file when saving config
     */
    private static final String SAFESAVE_BACKUP_CONFIG_FILE_EXT = ".bck_old";

    private static final Logger logger = Logger.getLogger(UserHandlerImpl.class.getName());
    private Locale preferredServerLanguage = null;

    private UserHandlerImpl(UserSettings userData) throws AlreadyInitializedException, ServiceException {
        this.userData = userData;
        // userData must be assigned first, because getUserCacheLocation reads the cache directory
        // from it.
        this.volumeManager = new VolumeManagerImpl(
                userData.getVolumeManager().getVolumeList(),
                getUserCacheLocation(),
                userData);

        this.platfomrSpecOp = PlatformSpecOpsImpl.Factory.Create(userData); 
    }

    /**
     * Creates the handler and links it to the given user settings.
     * @param userData settings of the user
     * @return the created handler
     */
    public static UserHandlerImpl createAndLink(UserSettings userData) throws AlreadyInitializedException, ServiceException {

        try {
            UserHandlerImpl uc = new UserHandlerImpl(userData);
            // Storing the handler in the settings' user handle lets UserManagerImpl find it later
            // from the user list, by name or by id.
            userData.getUserHnd().setValue(uc);
            return uc;
        } catch (JConfException ex) {
            throw new ServiceException(ex);
        }
    }

    public VolumeManagerImpl getVolumeManager() {
        return volumeManager;
    }

    @Override
    public String getUserConfigFileLocation() {
        // The path comes from Constants, not from userData, so it does not depend on which handler
        // is asked.
        return Constants.getUserConfigFilePath();
    }

    @Override
    public String getUserCacheLocation() {
        return userData.getUserCacheDir().getValue();
    }

    public UserSettings getSettings() {
        return userData;
    }

    void loadUserSettings() throws StopLoadingStoringException {

        // this handles the specific Mac/Windows-related stuff
        platfomrSpecOp.OnUserSettingsLoaded();
        
    }

    public void stop() throws ServiceException {
        // Volumes are stopped before the settings node is detached; once it is removed, the user
        // no longer appears in the manager's list lookups.
        this.volumeManager.stop();


        try {
            userData.getParent().removeListElement(userData);
        } catch (JConfException ex) {
            throw new ServiceException(ex);
        }

    }

    @Override
    public void saveUserSettings() throws IOException,  StopLoadingStoringException {

        File userConfigFileTmp = new File(getUserConfigFileLocation());

        // store the user changes into the config file
        XmlFileGenericNodePersister persister = new XmlFileGenericNodePersister();
        // Only the user's changes are written, straight to the config file path; the platform hook
        // runs after a successful store and is skipped if storing throws.
        persister.storeUserChangesToXmlFile((ILoadStoreCapableGenericNode) userData.getGenericNode(), userConfigFileTmp.getAbsolutePath());

        // this handles the specific Mac/Windows-related stuff
        platfomrSpecOp.OnUserSettingsSaved();
    }

    @Override
    public String getCustomUserConfigDirLocation() {
        return Constants.getCustomUserConfigDirectory();
    }

    @Override
    public UserContextApiImpl getUserContextApi() {
        return userContextApiImpl;
    }

    @Override
    public GuiCallbackRegistrar getGuiRegistrar() {
        return guiCallbackRegistrar;
    }

    /**
     * Ensures that error storage path exists and returns it, or null if it cannot be created
     */
    public String ensureAndGetErrorStoragePath() {
        
        String errorStoragePath = Constants.getUserDataDirectory() + "/errorstorage";
        File dir = new File(errorStoragePath);
        boolean dirExists = dir.exists();
        if(!dirExists) {
            // mkdirs also creates missing parent directories; if it fails, null is returned
            // instead of the path.
            dirExists = dir.mkdirs();
        }
        
        return dirExists ? errorStoragePath : null;
    }

    public void setPreferredServerLanguage(String language, String country) {
        // For example, ("de", "AT") yields the locale de_AT, which getPreferredServerLanguage
        // returns as is.
        preferredServerLanguage = new Locale(language, country);
    }

    public Locale getPreferredServerLanguage() {
        return preferredServerLanguage;
    }
}
