package com.bridelin.client.drive.gui.agent.services.pluginservice;

import com.bridelin.client.drive.agent.services.pluginservice.CommandContext;
import com.bridelin.client.drive.agent.services.pluginservice.CommandContextConst;
import com.bridelin.client.drive.agent.services.pluginservice.UIControlDescriptor;
import com.bridelin.client.drive.gui.resources.Resources;
import com.bridelin.client.drive.gui.servicecomm.ServiceAdapterProvider;
import com.bridelin.client.drive.service.config.global.ILocking;
import com.bridelin.client.drive.service.exception.ServiceException;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Lock service, used to request that a file be "manually locked" -or-
 * "manually unlocked", according to a setting in the GlobalSettings.
 * <p/>
 * No context is created if manual lock-state changing isn't allowed.
 */
public class CLock extends Command {
    
     private static final Logger logger = Logger.getLogger(CLock.class.getName());

   
    /**
     * What action to perform with regards to the node locking
     */
    public static enum ForceAction {

        /**
         * These names are stored as strings in the context and parsed back with valueOf. Renaming
         * a constant breaks contexts already built.
         */
        ask, no, yes
    };

    /**
     * What action to perform
     */
    public static enum Action {

        /**
         * invoke acts only on lock and unlock. Auto is resolved when the context is created, and
         * any other value returns the context without a status being set.
         */
        lock, unlock, auto, notification
    };
    
    /**
     * These keys link createContext, invoke and createUIControlDescriptor, so all three must use
     * the same strings.
     */
    private static final String actionKey = "action";
    private static final String forceActionKey = "forceaction";
    private static final int ID = 4;

    @Override
    public int getId() {
        return ID;
    }

    /**
     * Invokes this command.
     * Status will be set to one of the following:
     * - OK,
     *   - Lock succeeded
     *   - User already has ownership of lock
     * - ERROR,
     *   - Bad input
     *   - An error occurred
     * - MESSAGEBOX_REQ
     *   - User tried to remove a lock held by another user
     * - MESSAGEBOX_INFO
     *   - User tried to take ownership of a lock held by another user
     *
     * @param context the command context
     * @return the resulting command context
     */
    @Override
    public CommandContext invoke(CommandContext context) {
        if (null == context) {
            throw new IllegalArgumentException("context cannot be null");
        }

        CommandContextWrapper workingCon = new CommandContextWrapper(context);

        boolean bContinue = true;

        String strAction = workingCon.getProperty(actionKey);
        String strForceAction = workingCon.getProperty(forceActionKey);

        // Exactly one path is required. Both properties must be present.
        if (null == strAction || null == strForceAction
                || null == workingCon.getPathArray() || workingCon.getPathArray().size() != 1) {
            workingCon.setToFormatError("Invalid context format");
            bContinue = false;
        }

        String file = null;
        Action action = null;
        ForceAction forceAction = null;

        if (bContinue) {
            file = workingCon.getPathArray().get(0);
            // valueOf is case-sensitive and throws IllegalArgumentException for a name it does not
            // know.
            action = Action.valueOf(strAction);
            forceAction = ForceAction.valueOf(strForceAction);
        }

        NodeWrapper node = NodeWrapper.createInstance(file);
        if (null == node) {
            workingCon.setToError("Invalid file");
            bContinue = false;
        }

        // Status 5: the context carries a message box response
        if (bContinue && CommandContextConst.ST_MSG_BOX_RESP == context.Status) {
            int response = workingCon.getMessageBoxResponse();
            // -1 is rejected. 128 means the user chose yes, and any other response is treated as
            // no.
            if (-1 == response) {
                workingCon.setToError("Invalid Message box response");
                bContinue = false;
            } else if (CommandContextConst.MSB_B_YES == response) //Yes
            {
                forceAction = ForceAction.yes;
            } else //No
            {
                forceAction = ForceAction.no;
            }
        }


        String currentUser = null;
        if (bContinue) {
            currentUser = node.getCurrentUserName();
            // If the current user name cannot be read, the context is returned without a new
            // status.
            bContinue = (currentUser != null);
        }

        String currentLockOwner = null;
        if (bContinue) {
            currentLockOwner = node.getLockOwner();
        }

        if (bContinue && Action.lock == action) {
            // An unlocked file is locked. A file locked by another user produces an info box. A
            // file already locked by the current user returns OK without locking again.
            if (null == currentLockOwner) {
                if (node.manualLock()) {
                    workingCon.setToOk();
                    bContinue = false;
                } else {
                    workingCon.setToError(Resources.getString(Resources.StringId.msgCtxMenuLockFailed, file));
                    bContinue = false;
                }
            } else if (!currentLockOwner.equals(currentUser)) {
                workingCon.setToMessageBoxInfo(Resources.getString(Resources.StringId.statError),
                        Resources.getString(Resources.StringId.txtAlreadyLocked, file, currentLockOwner),
                        17);
                bContinue = false;

            } else {
                workingCon.setToOk();
                bContinue = false;
            }
        } else if (bContinue && Action.unlock == action && null != currentLockOwner) {
            // Another user's lock is removed only when forceAction is yes, whether passed in or
            // taken from a yes response. Ask raises a message box, whose answer comes back through
            // a later invoke with status 5.
            if (!currentLockOwner.equals(currentUser) && ForceAction.yes != forceAction) {
                if (ForceAction.ask == forceAction) {
                    workingCon.setToMessageBoxReq(Resources.getString(Resources.StringId.txtWarning),
                            Resources.getString(Resources.StringId.unlockConflict, file, currentLockOwner),
                            386);
                    bContinue = false;
                } else if (ForceAction.no == forceAction) {
                    workingCon.setToOk();
                    bContinue = false;
                }
            } else {
                // unlock it
                if (node.manualUnlock()) {
                    workingCon.setToOk();
                    bContinue = false;
                } else {
                    workingCon.setToError(Resources.getString(Resources.StringId.msgCtxMenuUnlockFailed, file));
                    bContinue = false;
                }
                }
        }

        return workingCon.toContext();
    }

    /**
     * Creates lock command context. Returns null context if file is not lockable
     *
     * @param file path of file
     * @return command context or null if not allowed
     * @see createContext
     */
    public static CommandContext createContext(String file, Action action, ForceAction overrideAction)
    {
        // A null file is rejected. A file that gives no node yields a null context instead of an
        // exception.
        if(null == file)
            throw new IllegalArgumentException("file cannot be null");

        CommandContext ret = null;
        
        NodeWrapper node = NodeWrapper.createInstance(file);
        if(node != null)
            ret = createContext(node, action, overrideAction);

        return ret;
    } 

    /**
     * Creates lock command context. Returns null conext if file is not lockable
     * @param node the file node
     * @param action what action to perform
     * @param overrideAction how to handle a lock held by another user
     * @return config dependent context
     */
    public static CommandContext createContext(NodeWrapper node, Action action, ForceAction overrideAction) {
        if (null == node) {
            throw new IllegalArgumentException("node cannot be null");
        }

        CommandContextWrapper context = null;
        boolean allowManualLockStateChange = true;
        ILocking lockingSettings = null;
        try {
            lockingSettings
                    = ServiceAdapterProvider.getInstance().getServiceProvider().getService().getGlobalSettings().getLocking();
        } catch (ServiceException ex) {
            logger.log(Level.WARNING, "Unable to get Locking global settings.", ex);
        } catch (NullPointerException ex) {
            logger.log(Level.WARNING, "Unable to get Locking global settings.", ex);
        }
        // When the locking settings cannot be read, manual lock changes stay allowed.
        if (lockingSettings != null) {
            allowManualLockStateChange = !lockingSettings.getDisableManualLockStateChange().getValue();
        }

        // A context is created only when manual changes are allowed and the node is lockable.
        // Otherwise null is returned.
        if (allowManualLockStateChange && null != node && node.isLockable()) {
            context = new CommandContextWrapper();
            context.initialize(ID);
            context.addPath(node.getSystemNodePath());

            //determine the real action.
            if (Action.auto == action) {
                // Auto is resolved from the lock owner at creation time, so invoke and the menu
                // label only ever see lock or unlock.
                if (null == node.getLockOwner()) {
                    action = Action.lock;
                } else {
                    action = Action.unlock;
                }
            }
            context.setProperty(actionKey, action.toString());
            // overrideAction must not be null because its name is stored here.
            context.setProperty(forceActionKey, overrideAction.toString());
        }

        return (null == context) ? null : context.toContext();

    }


    public static UIControlDescriptor createUIControlDescriptor(CommandContext context)
    {
        if (null == context) {
            throw new IllegalArgumentException("Context cannot be null");
        }

        String text;
        CommandContextWrapper workCon = new CommandContextWrapper(context);

        String strAction = workCon.getProperty(actionKey);
        if (null != strAction) {
            // Only lock and unlock have a label. Contexts from createContext never carry auto.
            if (Action.valueOf(strAction) == Action.lock) {
                text = Resources.getString(Resources.StringId.txtLock);
            } else if (Action.valueOf(strAction) == Action.unlock) {
                text = Resources.getString(Resources.StringId.txtUnlock);
            } else {
                throw new XdngGuiPluginServiceProgRuntimeException("Unsupported action");
            }
        } else {
            throw new XdngGuiPluginServiceProgRuntimeException("Missing Action record");
        }

        return Command.createUIControlDescriptor(context, text);

    }
}
