package com.bridelin.client.drive.gui.agent.services.pluginservice;

import com.bridelin.client.drive.agent.services.pluginservice.CommandContext;
import com.bridelin.client.drive.agent.services.pluginservice.UIControlDescriptor;
import com.bridelin.client.drive.agent.services.pluginservice.BridelinOptionsProvider;
import com.bridelin.client.drive.gui.resources.Resources;
import com.bridelin.client.drive.service.volumemanager.volumeapi.WebUILink;

import java.util.ArrayList;

public class BridelinOptionsProviderImpl implements BridelinOptionsProvider
{
	/**
	 * Returns an array of <tt>UIControlDescriptor</tt> objects which can be incorporated into the MenuItems of a Context Menu.
	 * @param Path The path from which to get the list of <tt>UIControlDescriptor</tt> objects
	 * @return An array (possibly empty) of the desired <tt>UIControlDescriptor</tt> objects
	 */
	public UIControlDescriptor[] GetWebUILinks(String Path)
	{
		ArrayList<UIControlDescriptor> links = new ArrayList<UIControlDescriptor>();
		// A null node or a null link list yields an empty array, never null.
		NodeWrapper node = NodeWrapper.CreateInstance(Path);
		if (null != node)
		{
			WebUILink[] webUILinks = node.getWebUILinks();
			if (null!=webUILinks)
			{
				for(WebUILink ui: webUILinks)
				{
					// Links whose URL gives no command context are skipped; the rest keep the
					// node's order.
					CommandContext con = CWebLinkExecute.createContext(ui.Url);
					if (null != con)
					{
						links.add(Command.createUIControlDescriptor(con, ui.DisplayName));
					}
				}
			}
		}
		return links.toArray( new UIControlDescriptor[links.size()] );
	}
	
	/**
	 * Creates the UI descriptor for creating an Intellittach on the given path.
	 */
    public UIControlDescriptor GetCreateIntellittachUIDesc(String path)
    {
        final String[] paths = { path };
        // The command takes an array of paths, so the single path is wrapped in one.
        CommandContext context = CIntellittach.createContext(paths);
        // Returns null when no context can be made for the path.
        return (null == context) ? null : Command.createUIControlDescriptor(context, Resources.getString(Resources.StringId.ctmCreateIntellittach));
    }
	
	/**
	 * A convenience function to create a UIControlDescriptor for the lock option.
	 * @param filePath The path of the item to lock.
	 * @return UIControlDescriptor for the lock menu/toolbar option
	 */
	public UIControlDescriptor GetLockUIDesc(String filePath)
	{		
		// The lock action is chosen automatically, and a forced action asks the user first.
		CommandContext context = CLock.createContext( filePath, 
			                                         CLock.Action.auto, 
			                                         CLock.ForceAction.ask );		
		// The label comes from CLock itself rather than from a resource string.
		return (null == context) ? null : CLock.createUIControlDescriptor(context);
	}
	
	/** Get the UI descriptor for refresh on the given node */
	public UIControlDescriptor GetRefreshUIDesc(String path)
	{
        String[] paths = new String[] { path };
		CommandContext context = CRefresh.createContext(paths);
        return (null == context) ? null : Command.createUIControlDescriptor(context, Resources.getString(Resources.StringId.XOtxtRefresh));
	}
}
