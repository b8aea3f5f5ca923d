/*
 * Builds the shell context menu, node details and settings-derived flags for paths on the drive,
 * and forwards chosen menu commands for execution. queryContextMenu reads the global context-menu
 * settings, then composeContextMenu appends items in a fixed order: the CIntellittach item,
 * refresh, items for one remotely available node, and finally a versioning submenu. Each item
 * comes from a command class's createContext, and a null context means that command does not
 * apply, so its item is left out. A chosen item's context later comes back through invokeCommand,
 * which dispatches it through the CommandList initialized in the constructor.
 */
package com.bridelin.client.drive.gui.agent.services.pluginservice;

import com.bridelin.client.drive.agent.services.pluginservice.CloseListener;
import com.bridelin.client.drive.agent.services.pluginservice.CommandContext;
import com.bridelin.client.drive.agent.services.pluginservice.DriveOptionsProvider;
import com.bridelin.client.drive.agent.services.pluginservice.InfoTip;
import com.bridelin.client.drive.agent.services.pluginservice.NodeInfo;
import com.bridelin.client.drive.agent.services.pluginservice.PluginService;
import com.bridelin.client.drive.agent.services.pluginservice.RemoteAttributesProvider;
import com.bridelin.client.drive.agent.services.pluginservice.UIControlDescriptor;
import com.bridelin.client.drive.agent.services.pluginservice.UIControlDescriptorConst;
import com.bridelin.client.drive.gui.resources.Resources;
import com.bridelin.client.drive.gui.servicecomm.ServiceAdapterProvider;
import com.bridelin.client.drive.service.config.global.IContextMenu;
import com.bridelin.client.drive.service.config.global.IRemoteAttributesTab;
import com.bridelin.client.drive.service.config.global.ISuppressShellInfoTip;
import com.bridelin.client.drive.service.exception.ServiceException;
import com.bridelin.client.drive.service.usermanager.UserHandler;
import com.bridelin.client.drive.service.volumemanager.VolumeManager;
import com.bridelin.client.drive.service.volumemanager.volumeapi.WebUILink;

import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Per-instance state is the lazily created options provider plus the user handler, volume manager
 * and lock timeout fixed at construction.
 */
public class PluginServiceImpl implements PluginService {

    /**
     * Created on the first call to getBridelinOptionProvider and reused for the rest of this
     * instance's life.
     */
    private DriveOptionsProvider bridelinOptionProvider = null;
    /**
     * Read once from the user's directory-manager settings in the constructor; being a copied
     * primitive, later settings changes are not seen here.
     */
    private long LOCK_TIMEOUT;

    private final UserHandler userHandler;
    private final VolumeManager volumeManager;

    private static final Logger logger =
            Logger.getLogger(PluginServiceImpl.class.getName());

    public PluginServiceImpl(UserHandler userHandler) {
        // A null handler is reported as a programming error, while a handler that yields no volume
        // manager raises a different runtime exception type.
        if (userHandler == null) {
            throw new XdngGuiPluginServiceProgRuntimeException("Invalid parameter. " +
                                "userHandler can't be null");
        }
        this.userHandler = userHandler;
        volumeManager = userHandler.getVolumeManager();

        if (volumeManager == null) {
            throw new XdngGuiPluginServiceRuntimeException("can't get volume manager");
        }

        LOCK_TIMEOUT =
                userHandler.getSettings().getDirmanSettings().
                getManualLockTimeout().getValue();

        // Prepares the command registry that invokeCommand later reaches through
        // CommandList.getInstance(); it runs only after both argument checks have passed.
        CommandList.initialize();
    }

    /**
     * Creates the parent menu item for versioning.
     *
     * @param versioningContext the versioning context
     *
     * @return the submenu item, or null if versioning is not allowed
     */
    public UIControlDescriptor createVersioningSubmenuItem(VersioningCreateContext versioningContext) {
        if (versioningContext == null) {
            throw new IllegalArgumentException("versioningContext cannot be null");
        }
        UIControlDescriptor submenuItem = null;
        // Returns null when versioning is not allowed; addVersioningContextMenu calls this only
        // after the same check has passed, so there the result is non-null.
        if (versioningContext.isVersioningAllowed()) {
            submenuItem = new UIControlDescriptor();
            // item with submenu
            submenuItem.Type = UIControlDescriptorConst.MIT_STRING;
            submenuItem.Text = Resources.getString(Resources.StringId.ctmVersioning);
            // A parent item carries no command of its own; the caller fills its childrens array
            // with the actual versioning commands.
            submenuItem.commandContext = null;
        }
        return submenuItem;
    }

    /**
     * Converts paths one to one, so the result length equals pathArray.length; an entry is null
     * wherever NodeWrapper.createInstance yields no node, a case the null checks elsewhere in this
     * class allow for.
     */
    private NodeWrapper[] createNodesArray(String[] pathArray) {
        NodeWrapper[] ret = new NodeWrapper[pathArray.length];
        for (int i = 0; i < pathArray.length; i++) {
            ret[i] = NodeWrapper.createInstance(pathArray[i]);
        }
        return ret;
    }

    /**
     * Adds the versioning submenu for the given nodes.
     */
    private void addVersioningContextMenu(ArrayList<UIControlDescriptor> menu, NodeWrapper[] nodes) {
        // One context describes the whole selection; each versioning command below inspects it and
        // returns null when it does not apply, which drops that entry.
        VersioningCreateContext versioningContext = VersioningCreateContext.getVersioningCreateContext(nodes);

        if (versioningContext.isVersioningAllowed()) {
            ArrayList<UIControlDescriptor> submenu = new ArrayList<UIControlDescriptor>();
            //Versioning enabled
            CommandContext context = CEnableVersioning.createContext(versioningContext);
            if (null != context) {
                submenu.add(Command.createUIControlDescriptor(context, Resources.getString(Resources.StringId.ctmEnableVersioning)));
            }
            //Versioning disabled
            context = CDisableVersioning.createContext(versioningContext);
            if (null != context) {
                submenu.add(Command.createUIControlDescriptor(context, Resources.getString(Resources.StringId.ctmDisableVersioning)));
            }
            //Version checkout
            context = CCheckOut.createContext(versioningContext);
            if (null != context) {
                submenu.add(Command.createUIControlDescriptor(context, Resources.getString(Resources.StringId.ctmCheckOut)));
            }
            //Version Checkin
            context = CCheckIn.createContext(versioningContext);
            if (null != context) {
                submenu.add(Command.createUIControlDescriptor(context, Resources.getString(Resources.StringId.ctmCheckIn)));
            }
            //Version UndoCheckout
            context = CUndoCheckOut.createContext(versioningContext);
            if (null != context) {
                submenu.add(Command.createUIControlDescriptor(context, Resources.getString(Resources.StringId.ctmUndoCheckout)));
            }
            //Version history
            context = CVersionList.createContext(versioningContext);
            if (null != context) {
                submenu.add(Command.createUIControlDescriptor(context, Resources.getString(Resources.StringId.ctmListVersionHistory)));
            }

            // The parent item is added only if at least one child survived, so an allowed but
            // empty versioning menu shows nothing; if only the history context is non-null, the
            // submenu has exactly one child.
            if (!submenu.isEmpty()) {
                // Add versioning parent menu item
                UIControlDescriptor submenuItem = createVersioningSubmenuItem(versioningContext);
                submenuItem.childrens = submenu.toArray(new UIControlDescriptor[submenu.size()]);
                menu.add(submenuItem);
            }
        }
    }

    /**
     * Copy URL to clipboard context menu item
     */
    private static void addCopyUrlToClipboardContextMenuItem(
            NodeWrapper node,
            ArrayList<UIControlDescriptor> menu,
            IContextMenu contextMenuNode) {
        // Defaults to showing the item: contextMenuNode is null when queryContextMenu failed to
        // read settings, and that NullPointerException, like a missing value, is logged while the
        // flag stays false.
        boolean hideCopyUrlToClipboard = false;
        try {
            hideCopyUrlToClipboard = contextMenuNode.getHideCopyUrlToClipboard().getValue();
        } catch (NullPointerException ex) {
            logger.log(Level.SEVERE, null, ex);
        }
        if (!hideCopyUrlToClipboard) {

            CommandContext context =
                    CCopyToClipboard.createContext(node.getURL());
            if (context != null) {
                menu.add(
                        Command.createUIControlDescriptor(context,
                        Resources.getString(Resources.StringId.ctmCopyToUrl)));
            }
        }
    }

    private void addContextMenuItemsForSingleFile(NodeWrapper node,
            ArrayList<UIControlDescriptor> menu,
            IContextMenu contextMenuNode) {
        // The copy-URL, lock and web-link items all depend on the remote side, so a node not
        // available remotely gets none of them.
        if (!node.isAvailableRemotely()) {
            return;
        }

        addCopyUrlToClipboardContextMenuItem(node, menu, contextMenuNode);

        /*
         * add ContextMenu Lock & Unlock
         */
        CommandContext context = CLock.createContext(
                node, CLock.Action.auto, CLock.ForceAction.ask);
        // Lock uses the auto action with an ask-on-force policy, and CLock builds its own
        // descriptor instead of the generic Command one with a fixed label.
        if (null != context) {
            menu.add(CLock.createUIControlDescriptor(context));
        }

        // Each web link the node exposes becomes one item labelled with its DisplayName; a null
        // array, or a link whose context is null, adds nothing.
        WebUILink[] webUILinks = node.getWebUILinks();
        if (webUILinks != null) {
            for (WebUILink ui : webUILinks) {
                CommandContext con = CWebLinkExecute.createContext(ui.Url);
                if (null != con) {
                    menu.add(
                            Command.createUIControlDescriptor(con, ui.DisplayName));
                }
            }
        }
    }

    public UIControlDescriptor[] queryContextMenu(String[] pathArray) {

        // Only a null array is rejected here; an empty array still reaches composeContextMenu.
        if (pathArray == null) {
            throw new XdngGuiPluginServiceProgRuntimeException("Invalid parameter, no files");
        }
        boolean disableMenu = false;
        IContextMenu contextMenuNode = null;
        // If reading the settings fails, contextMenuNode can stay null and disableMenu false, so
        // the menu is still built and each helper falls back to showing its item.
        try {
            contextMenuNode = ServiceAdapterProvider.getInstance().getServiceProvider().getService().getGlobalSettings().getContextMenu();
            disableMenu = contextMenuNode.getDisableContextMenu().getValue();
        } catch (ServiceException ex) {
            logger.log(Level.SEVERE, null, ex);
        } catch (NullPointerException ex) {
            logger.log(Level.SEVERE, null, ex);
        }
        UIControlDescriptor[] result = null;
        // When the settings disable the context menu, null is returned instead of an empty array.
        if (!disableMenu) {
            ArrayList<UIControlDescriptor> menu = composeContextMenu(pathArray, contextMenuNode);

            result = menu.toArray(new UIControlDescriptor[menu.size()]);
        }
        return result;
    }

    /**
     * Refresh cached data context menu item
     */
    private static void addRefreshCachedDataContextMenuItem(String[] pathArray,
            ArrayList<UIControlDescriptor> menu,
            IContextMenu contextMenuNode) {
        // Same fallback as the copy-URL item: a missing settings node or value keeps the refresh
        // item visible.
        boolean hideRefreshCachedData = false;
        try {
            hideRefreshCachedData = contextMenuNode.getHideRefreshCachedData().getValue();
        } catch (NullPointerException ex) {
            logger.log(Level.SEVERE, null, ex);
        }
        if (!hideRefreshCachedData) {
            // Refresh receives the whole selection, unlike the per-node items that follow.
            CommandContext context = CRefresh.createContext(pathArray);
            if (context != null) {
                menu.add(Command.createUIControlDescriptor(context,
                        Resources.getString(Resources.StringId.txtRefresh)));
            }
        }
    }

    private ArrayList<UIControlDescriptor> composeContextMenu(String[] pathArray, IContextMenu contextMenuNode) {
        // Items are appended in display order, and the versioning submenu is appended last.
        ArrayList<UIControlDescriptor> menu = new ArrayList<UIControlDescriptor>();

        /*
         * Intellitach
         */
        CommandContext intellitachcontext = CIntellittach.createContext(pathArray);
        if (intellitachcontext != null) {
            menu.add(Command.createUIControlDescriptor(intellitachcontext,
                    Resources.getString(Resources.StringId.ctmCreateIntellittach)));
        }

        addRefreshCachedDataContextMenuItem(pathArray, menu, contextMenuNode);

        // Per-node items appear only when exactly one path is selected and it resolves to a drive
        // node.
        if (pathArray.length == 1) {
            NodeWrapper node = NodeWrapper.createInstance(pathArray[0]);
            if (node != null) {
                addContextMenuItemsForSingleFile(node, menu, contextMenuNode);
            }
        }

        /*
         * Versioning submenu
         */
        addVersioningContextMenu(menu, createNodesArray(pathArray));

        return menu;
    }

    public CommandContext invokeCommand(CommandContext context) {
        // Hands a context previously attached to a menu item to the CommandList singleton and
        // returns the context it produces.
        return CommandList.getInstance().invokeCommand(context);
    }

    public RemoteAttributesProvider getRemoteAttributesProvider(String path) {
        // Yields null for a path that is not on the drive, as CreateInstance does.
        return RemoteAttributesProviderImpl.CreateInstance(path);
    }

    public int getRemoteAttributeTabSetting() {
        IRemoteAttributesTab remoteAttributesSet = null;
        // If the settings read fails, remoteAttributesSet stays null and the method returns 0 with
        // no flag set.
        try {
            remoteAttributesSet = ServiceAdapterProvider.getInstance().getServiceProvider().getService().getGlobalSettings().getRemoteAttributesTab();

        } catch (ServiceException ex) {
            logger.log(Level.WARNING, "Namespace was now found.", ex);
        }

        int flags = 0;

        // Each disabled setting ORs in its own bit; with the tab and deletion disabled and the
        // rest enabled, the result is WPT_DIS_PROPERTY_TAB | WPT_DIS_PROPERTY_DEL.
        if (remoteAttributesSet != null) {
            flags |= remoteAttributesSet.getDisableRemoteAttributesTab().getValue()
                    ? WPT_DIS_PROPERTY_TAB : 0;
            flags |= remoteAttributesSet.getDisableRemoteAttributesAddition().getValue()
                    ? WPT_DIS_PROPERTY_ADD : 0;
            flags |= remoteAttributesSet.getDisableRemoteAttributesModification().getValue()
                    ? WPT_DIS_PROPERTY_MOD : 0;
            flags |= remoteAttributesSet.getDisableRemoteAttributesDeletion().getValue()
                    ? WPT_DIS_PROPERTY_DEL : 0;
        }
        return flags;
    }

    public DriveOptionsProvider getBridelinOptionProvider() {
        // Synchronizing on this makes the null check and the creation one step, so concurrent
        // first callers share a single provider.
        synchronized (this) {
            if( null == bridelinOptionProvider ) {
                bridelinOptionProvider = new DriveOptionsProviderImpl();
            }
        }
        return bridelinOptionProvider;
    }

    public boolean IsNodeOnDrive(String path) {
        // A path counts as on the drive exactly when NodeWrapper.createInstance returns a wrapper
        // for it.
        return NodeWrapper.createInstance(path) != null;
    }

    public NodeInfo GetNodeInfo(String path) {
        if(null == path) {
            throw new IllegalArgumentException("Path cannot be null");
        }
        NodeInfo info = null;
        NodeWrapper node = NodeWrapper.createInstance(path);
        // Returns null for paths not on the drive; otherwise the fields are filled from the node
        // at the time of the call.
        if(node != null) {
            info = new NodeInfo();
            info.NodePath = path;
            // IsLocked is true exactly when the node reports a non-null lock owner.
            info.IsLocked = (node.getLockOwner() != null);
            info.CreateDate = node.getCreateDate();
            info.ModifyDate = node.getModifyDate();
            info.IsLockable = node.isLockable();
            info.IsRefresable = node.isRefreshable();
            info.LockOwner = node.getLockOwner();
            info.LockTimeout = node.getLockTimeout();
            info.Type = node.getNodeType();
            info.NodeURL = node.getURL();
            info.IsVersioned = node.isVersioned();
            info.IsCheckedOut = node.isCheckedOut();
            info.IsAvailableRemotely = node.isAvailableRemotely();
        }
        return info;
    }

    public InfoTip GetNodeInfoTip(String path) {
        if(null == path) {
            throw new IllegalArgumentException("Path cannot be null");
        }
        ISuppressShellInfoTip cfg = null;
        try {
            cfg = ServiceAdapterProvider.getInstance().getServiceProvider().getService().getGlobalSettings().getSuppressShellInfoTip();
        } catch (ServiceException ex) {
            logger.log(Level.SEVERE, null, ex);
        }
        // A tip is returned only when the suppress setting reads true; a failed settings read or a
        // false value gives null.
        if(cfg != null && cfg.getValue()) {
            InfoTip info = new InfoTip();
            info.IsAvailable = true;
            info.InfoTipText = "";
            return info;
        }
        return null;
    }
    public void registerCloseListener(CloseListener closeListener, String path) {
        // Registration and removal both go through the shared DriveOptionsCloser instance rather
        // than state kept in this object.
        DriveOptionsCloser driveOptionsCloser = DriveOptionsCloser.getInstance();
        driveOptionsCloser.registerCloseListener(closeListener, path);
    }

    public void unregisterCloseListener() {
        DriveOptionsCloser driveOptionsCloser = DriveOptionsCloser.getInstance();
        driveOptionsCloser.unregisterCloseListener();
    }

    public boolean IsVersioningAllowed(String path) {
        boolean isAllowed = false;
        VersioningCreateContext versioningContext = VersioningCreateContext.getVersioningCreateContext(path);
        // A null versioning context yields false instead of an exception.
        if (versioningContext != null) {
            isAllowed = versioningContext.isVersioningAllowed();
        }
        return isAllowed;
    }
}
