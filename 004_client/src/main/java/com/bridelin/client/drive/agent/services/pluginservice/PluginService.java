package com.bridelin.client.drive.agent.services.pluginservice;

import com.bridelin.client.ipc.Remotable;

public interface PluginService extends Remotable
{
    // Values for Windows Explorer Property Tab Disable setting
    public static final int WPT_DIS_PROPERTY_TAB = 0x01;
    /**
     * Each setting is a single bit, so settings combine with |. For example, ADD | DEL = 0x02 |
     * 0x08 = 0x0A.
     */
    public static final int WPT_DIS_PROPERTY_ADD = 0x02;
    public static final int WPT_DIS_PROPERTY_MOD = 0x04;
    public static final int WPT_DIS_PROPERTY_DEL = 0x08;

	public static final String IPC_ROOT_NAME = "plugin-service";
        
    public UIControlDescriptor[] queryContextMenu(String[] pathList);

	/**
	 * The returned context reports Status as a CommandContextConst ST_ value. A P_CMD_SYNCHRONOUS
	 * property among its Properties tells the agent whether the response is synchronous.
	 */
	public CommandContext invokeCommand(CommandContext commandContext);
	
	// Returns Windows Explorer Property Tab Disable Setting. Detail for the each
	// option is provided above.
	public int getRemoteAttributeTabSetting();
	
	// Return the remote attribute provider to the agent. Agent will use this
	// to browse and edit custom remote attributes.
	public RemoteAttributesProvider getRemoteAttributesProvider(String nodePath);
	
	public DriveOptionsProvider getBridelinOptionProvider();

	// Checks if a path is managed by Bridelin Drive
	public boolean IsNodeOnDrive(String path);
	
	// If nodeInfo is not available - null is returned.
	public NodeInfo GetNodeInfo(String path);
	
	public InfoTip GetNodeInfoTip(String path);

	// To register CloseListener for this service. Agent will close only if all the plugin return 
	// ok. Provide identifier for this plugin.
	public void registerCloseListener(CloseListener listener, String identifier);
	
	// To unregister CloseListener.
	public void unregisterCloseListener();
	
	// Checks if versioning is allowed for a path
	public boolean IsVersioningAllowed(String path);
}
