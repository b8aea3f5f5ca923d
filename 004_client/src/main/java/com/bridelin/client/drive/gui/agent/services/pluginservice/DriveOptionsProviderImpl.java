/*
 * Builds the menu entries that a drive options plugin shows for a path. Each entry method asks one
 * command class for a CommandContext and, if one comes back, wraps it with a localized label into
 * a UIControlDescriptor; a null context is passed on as a null descriptor, so that entry is not
 * offered. The versioning entries first turn the path into a VersioningCreateContext. Web links
 * come from NodeWrapper, which resolves the path to a volume node, and IsDriveOptionDisabled reads
 * a global context-menu setting through the service adapter.
 */
package com.bridelin.client.drive.gui.agent.services.pluginservice;

import com.bridelin.client.drive.agent.services.pluginservice.CommandContext;
import com.bridelin.client.drive.agent.services.pluginservice.DriveOptionsProvider;
import com.bridelin.client.drive.agent.services.pluginservice.UIControlDescriptor;
import com.bridelin.client.drive.gui.resources.Resources;
import com.bridelin.client.drive.gui.servicecomm.ServiceAdapterProvider;
import com.bridelin.client.drive.service.exception.ServiceException;
import com.bridelin.client.drive.service.volumemanager.volumeapi.WebUILink;

import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

public class DriveOptionsProviderImpl implements DriveOptionsProvider {    
    
    /**
     * Returns one descriptor per web link whose URL yields a command context, labelled with the
     * link's display name, and skips links that yield none. When the path resolves to no node or
     * the node reports no links, the result is an empty array rather than null. For example, three
     * links where one URL gets no context give a two-element array.
     */
    @Override
    public UIControlDescriptor [] GetWebUILinks(String nodePath) {
        ArrayList<UIControlDescriptor> links = new ArrayList<UIControlDescriptor>();
        NodeWrapper node = NodeWrapper.createInstance(nodePath);
        if(null != node) {
            WebUILink[] webUILinks = node.getWebUILinks();
            if(null != webUILinks) {
                for(WebUILink ui : webUILinks) {
                    CommandContext con = CWebLinkExecute.createContext(ui.Url);
                    if(null != con) {
                        links.add(Command.createUIControlDescriptor(con, ui.DisplayName));
                    }
                }
            }
        }
        return links.toArray(new UIControlDescriptor[links.size()]);
    }

    /**
     * CIntellittach.createContext takes an array of paths, so the single path is wrapped in a
     * one-element array.
     */
    @Override
    public UIControlDescriptor GetCreateIntellittachUIDesc(String currentPath) {
        String [] paths = {currentPath};
        CommandContext context = CIntellittach.createContext(paths);
        return null == context ? null : Command.createUIControlDescriptor(context, Resources.getString(Resources.StringId.ctmCreateIntellittach));
    }

    @Override
    public UIControlDescriptor GetLockUIDesc(String currentPath) {
        // The lock command is built with Action.auto and ForceAction.ask, and CLock builds its own
        // descriptor instead of receiving a label from here.
        CommandContext context = CLock.createContext(currentPath, CLock.Action.auto, CLock.ForceAction.ask);
        return null == context ? null : CLock.createUIControlDescriptor(context);
    }

    @Override
    public UIControlDescriptor GetRefreshUIDesc(String currentPath) {
        // CRefresh.createContext also takes an array, so the single path goes into a one-element
        // array.
        String [] array = new String[1];
        array[0] = currentPath;
        CommandContext context = CRefresh.createContext(array);
        return null == context ? null : Command.createUIControlDescriptor(context, Resources.getString(Resources.StringId.XOtxtRefresh));
    }

    /**
     * This method and the versioning methods below share one pattern and differ only in the
     * command class and the label id.
     */
    @Override
    public UIControlDescriptor GetEnableVersioningUIDesc(String currentPath) {
        VersioningCreateContext versioningContext = VersioningCreateContext.getVersioningCreateContext(currentPath);
        CommandContext context = CEnableVersioning.createContext(versioningContext);
        return null == context ? null : Command.createUIControlDescriptor(context, Resources.getString(Resources.StringId.ctmEnableVersioning));
    }

    @Override
    public UIControlDescriptor GetDisableVersioningUIDesc(String currentPath) {
        VersioningCreateContext versioningContext = VersioningCreateContext.getVersioningCreateContext(currentPath);
        CommandContext context = CDisableVersioning.createContext(versioningContext);
        return null == context ? null : Command.createUIControlDescriptor(context, Resources.getString(Resources.StringId.ctmDisableVersioning));
    }

    @Override
    public UIControlDescriptor GetCheckOutUIDesc(String currentPath) {
        VersioningCreateContext versioningContext = VersioningCreateContext.getVersioningCreateContext(currentPath);
        CommandContext context = CCheckOut.createContext(versioningContext);
        return null == context ? null : Command.createUIControlDescriptor(context, Resources.getString(Resources.StringId.ctmCheckOut));
    }

    @Override
    public UIControlDescriptor GetUndoCheckOutUIDesc(String currentPath) {
       VersioningCreateContext versioningContext = VersioningCreateContext.getVersioningCreateContext(currentPath);
        CommandContext context = CUndoCheckOut.createContext(versioningContext);
        return null == context ? null : Command.createUIControlDescriptor(context, Resources.getString(Resources.StringId.ctmUndoCheckout));
    }


    @Override
    public UIControlDescriptor GetCheckInUIDesc(String currentPath) {
        VersioningCreateContext versioningContext = VersioningCreateContext.getVersioningCreateContext(currentPath);
        CommandContext context = CCheckIn.createContext(versioningContext);
        return null == context ? null : Command.createUIControlDescriptor(context, Resources.getString(Resources.StringId.ctmCheckIn));
    }

    @Override
    public UIControlDescriptor GetVersionListUIDesc(String currentPath) {
        VersioningCreateContext versioningContext = VersioningCreateContext.getVersioningCreateContext(currentPath);
        CommandContext context = CVersionList.createContext(versioningContext);
        return null == context ? null : Command.createUIControlDescriptor(context, Resources.getString(Resources.StringId.ctmListVersionHistory));
    }

    /**
     * Defaults to false, so when the service throws ServiceException the error is logged at SEVERE
     * and the option is reported as not disabled.
     */
    @Override
    public boolean IsDriveOptionDisabled() {
        boolean disabled = false;
        try {
            disabled = ServiceAdapterProvider.getInstance().getServiceProvider().
                    getService().getGlobalSettings().getContextMenu().getDisableContextMenu().getValue();
        } catch (ServiceException ex) {
            Logger.getLogger(DriveOptionsProviderImpl.class.getName()).log(Level.SEVERE, null, ex);
        }
        return disabled;
    }
}
