/*
 * Keeps the process-wide registry of users on top of the configured user list, with one
 * UserSettings element per user and its UserHandlerImpl stored in it. init must run once on an
 * empty list before getInstance works. getCurrentUser then finds the current OS user's element by
 * id, or builds it through loadUser, which reads the XML config, attaches macro expanders, links a
 * handler, fires platform hooks and runs validation. stop saves every user, stops every handler
 * and clears the instance, which allows a later init.
 */
package com.bridelin.client.drive.service.usermanager;

import com.bridelin.client.drive.AlreadyInitializedException;
import com.bridelin.client.drive.constants.Constants;
import com.bridelin.client.drive.service.config.ConfigurationImpl;
import com.bridelin.client.drive.service.config.UserList;
import com.bridelin.client.drive.service.config.user.UserSettings;
import com.bridelin.client.drive.service.exception.CannotRestoreCacheServiceException;
import com.bridelin.client.drive.service.exception.CorruptedCacheServiceException;
import com.bridelin.client.drive.service.exception.ServiceException;
import com.bridelin.client.drive.service.exception.ServiceRuntimeException;
import com.bridelin.client.jconf.api.IJConfigMacroExpander;
import com.bridelin.client.jconf.api.exception.JConfException;
import com.bridelin.client.jconf.api.exception.StopLoadingStoringException;
import com.bridelin.client.jconf.api.loadstore.ILoadStoreCapableGenericNode;
import com.bridelin.client.jconf.loaderstorer.helper.XmlFileGenericNodePersister;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

public class UserManagerImpl implements UserManager {

    private final UserList userList;
    /**
     * Public and static; set by init and cleared by stop, and getInstance throws while it is null.
     */
    public static UserManagerImpl instance = null;
    /**
     * Set by stop; once it is set, loadUser refuses to add users.
     */
    private boolean finished = false;
    /**
     * Class names supplied by setMacroExpanders; they are read only when a user is loaded, so they
     * must be set before getCurrentUser creates that user.
     */
    private String[] expandersClassNames = null;

    private static final Logger logger = Logger.getLogger(UserManagerImpl.class.getName());

    private UserManagerImpl(UserList userList) {
        this.userList = userList;
    }

    public static synchronized void init() throws ServiceException {
        if (instance != null) {
            throw new ServiceException("User manager is already initialized.");
        }

        UserList ul = ConfigurationImpl.getInstance().getUsersSettings().getUserList();
        //each run starts with empty user list
        try {
            // A list that already has elements makes init throw ServiceException; a failure to
            // read the list is thrown unchecked as ServiceRuntimeException instead.
            if (ul.getElementsInArray().length != 0) {
                throw new ServiceException(
                        "User manager must be initialized form from empty user list");
            }
        } catch (JConfException ex) {
            throw new ServiceRuntimeException("Could not perform check on users list", ex);
        }
        instance = new UserManagerImpl(ul);
    }

    public static UserManagerImpl getInstance() {
        if (instance == null) {
            throw new ServiceRuntimeException("Configuration is NOT initialized.");
        }
        return instance;
    }

    public synchronized UserHandlerImpl getUser(String userName) {

        UserSettings userData = null;

        try {
            // The user name is placed into a quoted filter, so user1 gives [username="user1"]; a
            // lookup error is logged and treated like a missing user, returning null.
            userData = userList.findListElement("[username=\"" + userName + "\"]");
        } catch (JConfException ex) {
            logger.log(Level.SEVERE, null, ex);
            return null;
        }

        if (userData == null) {
            return null;
        }

        // The handler was stored in this element by UserHandlerImpl.createAndLink during loadUser.
        return (UserHandlerImpl) userData.getUserHnd().getValue();
    }

    private synchronized UserHandlerImpl loadUser(
            String id,
            String userName,
            String homeDir) throws ServiceException {
        // This is checked under the same lock as stop, so no user is added after shutdown has
        // marked the manager finished.
        if (finished) {
            throw new ServiceException("Service is about to quit");
        }

        try {

            new UserPostInstallSteps(id);
            
            // The id from getCurrentUserId is passed to addNewListElement; getCurrentUserSettings
            // later looks up that same id with a guid: prefix.
            UserSettings userData = ConfigurationImpl.getInstance().getUsersSettings().getUserList().addNewListElement(id);
            

            userData.getUsername().setValue(userName);
           
            // The stored XML file is read into the new node before the handler exists, so the
            // volume list that the handler's constructor reads already reflects the saved config.
            loadUserSettings(userData);

            UserHandlerImpl uc;

            try {
                // A bad expander class name only logs SEVERE; the user still loads, with no
                // expanders set.
                userData.getGenericNode().setJConfigMacroExpander(createConfigMacroExpanderInstances());
            } catch (ServiceException ex) {
                logger.log(Level.SEVERE, "Macro expander registration failed. ", ex);
            }

            uc = UserHandlerImpl.createAndLink(userData);

            // Runs the platform hook for loaded settings; it needs the handler, so it must follow
            // createAndLink.
            uc.loadUserSettings();

            // validate the current user profile
            UserHandlerValidator validator = new BasicUserHandlerValidator(uc);
            // validate returns false when a rule fails or no rules exist; fixes made by rules that
            // passed are only logged as a warning below.
            if (!validator.validate()) {
                throw new ServiceException(String.format("User profile is not valid:\n%s", validator.formatErrorsAndWarnings()));
            } 
            if (validator.hasErrorsOrWarnings()) {
                logger.log(Level.WARNING, String.format("User profile contained some errors:%n%s", validator.formatErrorsAndWarnings()));
            }

            return uc;
        } catch (JConfException ex) {
            throw new ServiceException(ex);
        } catch (StopLoadingStoringException ex) {
            throw new ServiceException(ex);
        } catch (AlreadyInitializedException ex) {
            throw new ServiceException(ex);
        }
        
    }

    
    void loadUserSettings(UserSettings userData) throws StopLoadingStoringException {

        // The path comes from Constants, so the same file is read whatever userData is; if the
        // file does not exist, the node is left unchanged.
        File userConfigFile = new File(Constants.getUserConfigFilePath());

        if (userConfigFile.exists()) {
            XmlFileGenericNodePersister persister = new XmlFileGenericNodePersister();
            // The configuration's shared error handler is attached to the loader before reading,
            // so load problems are routed through it.
            persister.getWrappedGenericNodePersister().getLoader().addErrorHandler(ConfigurationImpl.getErrorHandler());
            persister.updateNodeFromXmlFileOnLevel(
                    userConfigFile.getAbsolutePath(), (ILoadStoreCapableGenericNode) userData.getGenericNode(),
                    100);
        } 
    }

    protected void saveUser(String userName) throws ServiceException {
        // getUser returns null both for an unknown name and for a failed lookup; either case
        // becomes a ServiceException here.
        UserHandlerImpl userContext = getUser(userName);
        if (userContext == null) {
            throw new ServiceException("Could not save user data of the user " + userName + "because no such user exists");
        }

        try {
            userContext.saveUserSettings();
        } catch (IOException ex) {
            throw new ServiceException(ex);
        } catch (StopLoadingStoringException ex) {
            throw new ServiceException(ex);
        }
    }

    protected void saveAllUsers() throws ServiceException {
        UserSettings[] uds;
        try {
            uds = userList.getElementsInArray();
        } catch (JConfException ex) {
            throw new ServiceException(ex);
        }
        // Failures are collected rather than thrown at once, so one user's missing handler or
        // failed save does not stop the rest from being saved; a single exception reports them
        // after the loop.
        boolean exceptionOcccured = false;
        for (UserSettings userData : uds) {
            UserHandlerImpl uc = (UserHandlerImpl) userData.getUserHnd().getValue();
            if (uc == null) {
                logger.log(Level.SEVERE, "User handler is missing for the user : " + userData.getUsername());
                exceptionOcccured = true;
                continue;
            }
            try {
                uc.saveUserSettings();
            } catch (IOException ex) {
                logger.log(Level.SEVERE, null, ex);
                exceptionOcccured = true;
            } catch (StopLoadingStoringException ex) {
                logger.log(Level.SEVERE, null, ex);
                exceptionOcccured = true;
            }
        }

        if (exceptionOcccured) {
            throw new ServiceException(
                    "There was at least one error during saving all users data. See logs.");
        }
    }

    public synchronized void stop() throws ServiceException {
        // Saving comes before stopping, because stopping removes each element from the list; if
        // saving throws, stop exits before stopping users, and finished and instance stay
        // unchanged.
        saveAllUsers();
        stopAllUsers();
        finished = true;
        instance = null;
    }

    protected void stopAllUsers() throws ServiceException {
        UserSettings[] uds;
        try {
            uds = userList.getElementsInArray();
        } catch (JConfException ex) {
            throw new ServiceException(ex);
        }
        boolean exceptionOcccured = false;
        for (UserSettings userData : uds) {
            // The array was fetched before the loop, so its length does not change as uc.stop
            // removes elements from the list.
            UserHandlerImpl uc = (UserHandlerImpl) userData.getUserHnd().getValue();
            if (uc == null) {
                logger.log(Level.SEVERE, "User handler is missing for the user : " + userData.getUsername());
                exceptionOcccured = true;
                continue;
            }
            try {
                uc.stop();
            } catch (ServiceException ex) {
                logger.log(Level.SEVERE, null, ex);
                exceptionOcccured = true;
            }
        }

        if (exceptionOcccured) {
            throw new ServiceException(
                    "There was at least one error during stoping all users context. See logs.");
        }
    }

    private synchronized UserHandlerImpl createCurrentUser() throws ServiceException {
        // Called only from getCurrentUser, when no element for the current id exists yet.
        String id = getCurrentUserId();
        String userName = Constants.getCurrentUserName();
        String userHome = Constants.getCurrentUserHome();
        return loadUser(id, userName, userHome);
    }

    private UserSettings getCurrentUserSettings() {
        try {
            return userList.findListElement("guid:" + getCurrentUserId());
        } catch (JConfException ex) {
            // A lookup error is logged at INFO and reported as not found, which makes
            // getCurrentUser try to create the user.
            logger.log(Level.INFO, "Could not find the user: " + getCurrentUserId());
            return null;
        }
    }

    /**
     * Synchronized, so two concurrent callers cannot both find no element and each create the
     * current user.
     */
    public synchronized UserHandlerImpl getCurrentUser() throws
            CannotRestoreCacheServiceException, CorruptedCacheServiceException, ServiceException {

        UserSettings currentUserData = getCurrentUserSettings();

        if (currentUserData == null) {
            return createCurrentUser();
        }

        return (UserHandlerImpl) currentUserData.getUserHnd().getValue();
    }

    public String getCurrentUserId() {
        // For the OS user name user1, the id is Bridelin-users-user1.
        return "Bridelin-users-" + Constants.getCurrentUserName();
    }

    public UserHandler[] getAllUsers() {

        UserSettings[] uds;
        try {
            uds = userList.getElementsInArray();
        } catch (JConfException ex) {
            throw new ServiceRuntimeException(ex);
        }

        // Entries follow the list order; an element whose handler was never linked gives a null
        // entry.
        UserHandler[] uhs = new UserHandlerImpl[uds.length];

        for (int i = 0; i < uds.length; i++) {
            uhs[i] = (UserHandler) uds[i].getUserHnd().getValue();
        }

        return uhs;

    }

    public void setMacroExpanders(String[] expanderClasses) {
        // Takes effect only for users loaded afterwards.
        expandersClassNames = expanderClasses;
    }

    /**
     * Each name is loaded with Class.forName and built through its no-argument constructor; the
     * first failure aborts the whole set, and a null name array gives an empty result.
     */
    private IJConfigMacroExpander[] createConfigMacroExpanderInstances() throws ServiceException {


        ArrayList<IJConfigMacroExpander> expanders = new ArrayList<IJConfigMacroExpander>();

        if (expandersClassNames != null) {
            for (String expander : expandersClassNames) {

                try {
                    Class expClass = Class.forName(expander);
                    expanders.add((IJConfigMacroExpander) expClass.newInstance());
                } catch (InstantiationException ex) {
                    throw new ServiceException("Unable to get macro expander instance from " + expander + " value", ex);
                } catch (IllegalAccessException ex) {
                    throw new ServiceException("Unable to get macro expander instance from " + expander + " value", ex);
                } catch (ClassNotFoundException ex) {
                    throw new ServiceException("Unable to get macro expander instance from " + expander + " value", ex);
                }
            }
        }

        return expanders.toArray(new IJConfigMacroExpander[expanders.size()]);
    }
}
