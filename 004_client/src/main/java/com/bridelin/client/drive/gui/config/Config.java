package com.bridelin.client.drive.gui.config;

import com.bridelin.client.drive.constants.Constants;
import com.bridelin.client.drive.gui.config.gen.xythosui.BridelinUI;
import com.bridelin.client.drive.gui.exception.UnloadableJConfException;
import com.bridelin.client.drive.gui.exception.UserDataXdngGuiException;
import com.bridelin.client.drive.gui.exception.XdngGuiException;
import com.bridelin.client.drive.gui.servicecomm.ServiceAdapterProvider;
import com.bridelin.client.drive.service.Service;
import com.bridelin.client.drive.service.config.user.ICustom;
import com.bridelin.client.drive.service.exception.ServiceException;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;
import com.bridelin.client.jconf.impl.MassConfigConstraint;

import java.io.File;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Eagerly created singleton that loads, holds and saves the current user's bridelinUI custom
 * configuration module.
 */
public class Config{
    
    static final String UI_CUSTOMNODE_NAME = "bridelinUI";
    /**
     * Gives "Bridelin/bridelinUI" with a "/" separator and "Bridelin\xythosUI" with "\". The subnode
     * lookups always use "/" instead.
     */
    static final String UI_USER_DATA_DIR_RELATIVE_LOCATION = "Bridelin" + File.separator + UI_CUSTOMNODE_NAME;
    static final String UI_USER_MODULE_CONFIG_CHANGES_FILE_NAME = "xdconfig_ui_user.xml";
    
    private static Logger logger = Logger.getLogger(Config.class.getName());
    private static Config instance = new Config();

    /**
     * This stays null until the finally block of loadConfigModulesToService finds the bridelinUI
     * subnode.
     */
    private BridelinUI configRootOfBridelinUI;

    
    private Config(){
        /* Empty constructor */
    }
    
    
    
    public static Config getInstance(){
        return instance;
    }    

    
    
    private void writeTestData() throws ServiceException, JConfException {
        getConfigRootOfBridelinUI().getWindowPositionList().addNewListElement();
    }
    
    
        
    /**
     * Loads all configuration modules into service.
     */
    public void loadConfigModulesToService() throws ServiceException, JConfException, XdngGuiException {
        
        // The first failure is kept here so the finally block can rethrow it instead of a later
        // one.
        XdngGuiException xdngGuiException = null;
        ServiceException serviceException = null;
        
        try {
            // Load User Module into the agent service
            loadUserModuleToService();
        } catch (ServiceException ex) {
            serviceException = ex;
            throw ex;
        } catch (XdngGuiException ex) {
            xdngGuiException = ex;
            throw ex;
        } catch (Exception ex) {
            xdngGuiException = new XdngGuiException("Unexpected exception ", ex);
            throw xdngGuiException;
        } finally {
            // This block runs even after a failed load, so the root is still bound whenever the
            // subnode exists, and the original exception then propagates. A throw from finally
            // replaces that exception, which is why the lookup failure below rethrows the
            // original.
            IGenericNode configRootOfAppGen = null;
            try {
                Service s = ServiceAdapterProvider.getInstance().getServiceProvider().getService();
                configRootOfAppGen = s.getUsers().getCurrentUser().getSettings().getCustom().getGenericNode().getSubNode("Bridelin/" + UI_CUSTOMNODE_NAME);
            } catch (Exception ex) {
                if (serviceException != null) {
                    logger.log(Level.SEVERE, "Second exception, rethrowing the original", ex);
                    throw serviceException;
                }

                if (xdngGuiException != null) {
                    logger.log(Level.SEVERE, "Second exception, rethrowing the original", ex);
                    throw xdngGuiException;
                }
                throw new UnloadableJConfException(ex);
            }
            // When the root is null, the earlier failure, if there is one, becomes the cause of
            // the new exception.
            if (configRootOfAppGen != null) {
                configRootOfBridelinUI = new BridelinUI(configRootOfAppGen);
            } else {
                String errorMessage = "Config root of BridelinUI cannot be initialized.";
                if (serviceException != null) {
                    throw new UnloadableJConfException(errorMessage, serviceException);
                }
                if (xdngGuiException != null) {
                    throw new UnloadableJConfException(errorMessage, xdngGuiException);
                }
                throw new UnloadableJConfException(errorMessage);
            }
        }
    }
    
    
    
    /**
     * Saves config modules into service.
     */
    public void saveConfigModulesInService() throws ServiceException, JConfException {
        saveUserModuleInService();
    }    
    
    
    
    
    /**
     * First loads the shipped UI config file into the user's custom node. Then, in that order, it
     * applies the user's changes file to the bridelinUI subnode.
     */
    private void loadUserModuleToService() throws ServiceException, XdngGuiException {
        
        Service s = ServiceAdapterProvider.getInstance().getServiceProvider().getService();
        
        ICustom customNode = s.getUsers().getCurrentUser().getSettings().getCustom();

        
        // Loading custom configuration of service
        File xuiConfigFile = new File(Constants.getUiConfigFilePath());
        
        String absolutePathOfXuiConfigFile = xuiConfigFile.getAbsolutePath();
        try{
            s.loadCustomConfigModule(absolutePathOfXuiConfigFile, customNode.getGenericNode());
        } catch (ServiceException ex){
            String msg = ex.getMessage();
            // Error code 5002 reported for the bridelinUI module is tolerated
            if ((msg.contains("code: 5002")) && msg.contains(UI_CUSTOMNODE_NAME)){
                // loaded by an earlier GUI start: the service already holds the user's changes
                return;
            } else {
                throw ex;
            }
        }

        // Apply the user's own config changes if there is such file
        IGenericNode appRoot = null;
        
        try{
            appRoot = customNode.getGenericNode().getSubNode("Bridelin/" + UI_CUSTOMNODE_NAME);
        } catch(IllegalArgumentJConfExcpetion ex){
            throw new XdngGuiException("Can not find user custom app root in config", ex);
        }
        
        
        String userUIDataLocation =
            s.getUsers().getCurrentUser().getCustomUserConfigDirLocation() +
            File.separator + UI_USER_DATA_DIR_RELATIVE_LOCATION +
            File.separator + UI_USER_MODULE_CONFIG_CHANGES_FILE_NAME;
        // This is the path of the changes file written by saveUserModuleInService. The update is
        // skipped while that file does not exist.
        File userUIDataDir = new File(userUIDataLocation);
        
        if(userUIDataDir.exists()){
            try {
                s.updateCustomConfigModule(userUIDataLocation, appRoot, MassConfigConstraint.userLevel);
            } catch (ServiceException ex) {
                 // Failures in the user's own file are wrapped separately from failures in the
                 // shipped config.
                 throw new UserDataXdngGuiException(ex);
            }
        }
        
        

    }

    
    /**
     * Writes the bridelinUI subnode to <user config dir>/Bridelin/bridelinUI/xdconfig_ui_user.xml, the
     * same file loadUserModuleToService reads back. A missing subnode raises ServiceException.
     */
    private void saveUserModuleInService() throws ServiceException, JConfException {
        
        Service s = ServiceAdapterProvider.getInstance().getServiceProvider().getService();
        IGenericNode uiCustomNode = s.getUsers().getCurrentUser().getSettings().getCustom().getGenericNode().getSubNodeOrNull("Bridelin/" + UI_CUSTOMNODE_NAME);

        if(uiCustomNode != null){

            String appDataDirPath = s.getUsers().getCurrentUser().getCustomUserConfigDirLocation() + File.separator + UI_USER_DATA_DIR_RELATIVE_LOCATION;
            File customDir = new File(appDataDirPath);
            if(!customDir.exists()){
                customDir.mkdirs();
            }
            String storeFile = appDataDirPath + File.separator + UI_USER_MODULE_CONFIG_CHANGES_FILE_NAME;
            s.saveCustomConfigModule(storeFile, uiCustomNode);
        }else{
            throw new ServiceException("UI config module can not be saved - custom node in config was not found");
        }
    }    
    
    
    
    public BridelinUI getConfigRootOfBridelinUI(){
        return configRootOfBridelinUI;
    }

    
    /**
     * Takes the text after the first single quote in the info and returns the part after its last
     * '/' before the closing quote. For example, "Item 'Bridelin/bridelinUI/windowPosition' is locked"
     * gives "windowPosition". If there is no quote at all, the result is null.
     */
    public static String extractNodeNameFromJConfException(JConfException ex) {
        String itemName = null;
        
        
        String info = ex.getInfo();
        int idxOpeningQuote = info.indexOf('\'');
        if (idxOpeningQuote != -1) {
            int idxEnd = info.indexOf('\'', idxOpeningQuote + 1);
            int idxStart = idxOpeningQuote;
            // {find last delimiter '/'}
            for (int i = idxOpeningQuote; i != -1 && i <= idxEnd; i = info.indexOf('/', i + 1)) {
                idxStart = i;
            }
            itemName = info.substring(idxStart + 1, idxEnd);
        }
        
        return itemName;
    }    
    
    
} // class Config
