package com.bridelin.client.drive.agent.services.pluginservice;

import com.bridelin.client.ipc.Remotable;

/**
 * An instance is obtained per node path from PluginService.getRemoteAttributesProvider, which is
 * why these methods take no path. Only attributes in the namespace returned by
 * getCustomRemoteAttributeNamespace are applied.
 */
public interface RemoteAttributesProvider extends Remotable
{
    // returns the remote attributes associated with the node path configured at the provider.
    // fills UIRemoteAttribute.Name, UIRemoteAttribute.Value, UIRemoteAttribute.Namespace with 
    // the appropriate names, values and namespaces.
	public UIRemoteAttribute[] getRemoteAttributes();
	
	// Plugin should perform the modification based on the action set at UIRemoteAttribute.Action.
	// Sets (add, modify) the property if action is given as ACTION_SET and removes (delete) the
	// property if UIRemoteAttribute.Action is ACTION_REMOVE 
	public void modifyRemoteAttributes(UIRemoteAttribute[] remoteAttributes);

	// If the remote attribute to be set is based on some predefined allowed values,
	// then the attribute will be passed as argument to this function for validation 
	// prior to its modification; the function needs to return true in case of a success.
    public boolean validateRemoteAttribute(UIRemoteAttribute remoteAttribute);
    
    // Returns the namespace under which the custom remote attributes are maintained by the remote
    // provider. Attributes to be set or removed will be checked for the given namespace and applied.
	public String getCustomRemoteAttributeNamespace();
}
