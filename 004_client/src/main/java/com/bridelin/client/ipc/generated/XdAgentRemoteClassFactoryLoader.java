/*
 * Registers the agent's cross-process types with a RemoteClassFactory passed in by the caller,
 * through one method that only makes registration calls and keeps no state of its own. Thirteen
 * calls to registerRemoteClasses each pass an interface together with a class from a matching
 * proxies package and a class from a matching servants package. Eight calls to
 * registerStructureClasses each pass a data type together with a class from a matching ipc package
 * whose name ends in Serializable. The types come from three areas: the drive agent api, the
 * plugin service and the user session service.
 */
package com.bridelin.client.ipc.generated;

import com.bridelin.client.drive.agent.services.api.FileSystemOperations;
import com.bridelin.client.drive.agent.services.api.FsOperationContext;
import com.bridelin.client.drive.agent.services.api.MountResult;
import com.bridelin.client.drive.agent.services.api.Volume;
import com.bridelin.client.drive.agent.services.api.BridelinDriveControl;
import com.bridelin.client.drive.agent.services.api.ipc.FsOperationContextSerializable;
import com.bridelin.client.drive.agent.services.api.proxies.FileSystemOperationsProxy;
import com.bridelin.client.drive.agent.services.api.proxies.MountResultProxy;
import com.bridelin.client.drive.agent.services.api.proxies.VolumeProxy;
import com.bridelin.client.drive.agent.services.api.proxies.BridelinDriveControlProxy;
import com.bridelin.client.drive.agent.services.api.servants.FileSystemOperationsServant;
import com.bridelin.client.drive.agent.services.api.servants.MountResultServant;
import com.bridelin.client.drive.agent.services.api.servants.VolumeServant;
import com.bridelin.client.drive.agent.services.api.servants.BridelinDriveControlServant;
import com.bridelin.client.drive.agent.services.pluginservice.CloseListener;
import com.bridelin.client.drive.agent.services.pluginservice.CommandContext;
import com.bridelin.client.drive.agent.services.pluginservice.CommandContextConst;
import com.bridelin.client.drive.agent.services.pluginservice.CommandContextProperty;
import com.bridelin.client.drive.agent.services.pluginservice.DriveOptionsProvider;
import com.bridelin.client.drive.agent.services.pluginservice.InfoTip;
import com.bridelin.client.drive.agent.services.pluginservice.NodeInfo;
import com.bridelin.client.drive.agent.services.pluginservice.NodeInfoConst;
import com.bridelin.client.drive.agent.services.pluginservice.PluginService;
import com.bridelin.client.drive.agent.services.pluginservice.RemoteAttributesProvider;
import com.bridelin.client.drive.agent.services.pluginservice.ResourceId;
import com.bridelin.client.drive.agent.services.pluginservice.UIControlDescriptor;
import com.bridelin.client.drive.agent.services.pluginservice.UIControlDescriptorConst;
import com.bridelin.client.drive.agent.services.pluginservice.UIRemoteAttribute;
import com.bridelin.client.drive.agent.services.pluginservice.UIRemoteAttributeConst;
import com.bridelin.client.drive.agent.services.pluginservice.ipc.CommandContextPropertySerializable;
import com.bridelin.client.drive.agent.services.pluginservice.ipc.CommandContextSerializable;
import com.bridelin.client.drive.agent.services.pluginservice.ipc.InfoTipSerializable;
import com.bridelin.client.drive.agent.services.pluginservice.ipc.NodeInfoSerializable;
import com.bridelin.client.drive.agent.services.pluginservice.ipc.ResourceIdSerializable;
import com.bridelin.client.drive.agent.services.pluginservice.ipc.UIControlDescriptorSerializable;
import com.bridelin.client.drive.agent.services.pluginservice.ipc.UIRemoteAttributeSerializable;
import com.bridelin.client.drive.agent.services.pluginservice.proxies.CloseListenerProxy;
import com.bridelin.client.drive.agent.services.pluginservice.proxies.CommandContextConstProxy;
import com.bridelin.client.drive.agent.services.pluginservice.proxies.DriveOptionsProviderProxy;
import com.bridelin.client.drive.agent.services.pluginservice.proxies.NodeInfoConstProxy;
import com.bridelin.client.drive.agent.services.pluginservice.proxies.PluginServiceProxy;
import com.bridelin.client.drive.agent.services.pluginservice.proxies.RemoteAttributesProviderProxy;
import com.bridelin.client.drive.agent.services.pluginservice.proxies.UIControlDescriptorConstProxy;
import com.bridelin.client.drive.agent.services.pluginservice.proxies.UIRemoteAttributeConstProxy;
import com.bridelin.client.drive.agent.services.pluginservice.servants.CloseListenerServant;
import com.bridelin.client.drive.agent.services.pluginservice.servants.CommandContextConstServant;
import com.bridelin.client.drive.agent.services.pluginservice.servants.DriveOptionsProviderServant;
import com.bridelin.client.drive.agent.services.pluginservice.servants.NodeInfoConstServant;
import com.bridelin.client.drive.agent.services.pluginservice.servants.PluginServiceServant;
import com.bridelin.client.drive.agent.services.pluginservice.servants.RemoteAttributesProviderServant;
import com.bridelin.client.drive.agent.services.pluginservice.servants.UIControlDescriptorConstServant;
import com.bridelin.client.drive.agent.services.pluginservice.servants.UIRemoteAttributeConstServant;
import com.bridelin.client.drive.agent.services.usersession.UserSessionService;
import com.bridelin.client.drive.agent.services.usersession.proxies.UserSessionServiceProxy;
import com.bridelin.client.drive.agent.services.usersession.servants.UserSessionServiceServant;
import com.bridelin.client.ipc.RemoteClassFactory;
import com.bridelin.client.ipc.RemoteClassFactoryLoadable;

/**
 * Has no fields, so one instance can be used to load any number of factories, and it carries
 * nothing over from one call to the next.
 */
public class XdAgentRemoteClassFactoryLoader implements RemoteClassFactoryLoadable{

	/**
	 * Calls methods only on the given factory and returns nothing. A null factory throws
	 * NullPointerException at the first call, before anything is registered. A new remote
	 * interface or structure type only reaches this factory if a line for it is added here.
	 */
	public void loadFactory(RemoteClassFactory factory) {
		// Registers the drive agent api interfaces. Each call passes three classes in a fixed
		// order: the interface, then its proxy class, then its servant class.
		factory.registerRemoteClasses(FileSystemOperations.class, FileSystemOperationsProxy.class, FileSystemOperationsServant.class);
		factory.registerRemoteClasses(MountResult.class, MountResultProxy.class, MountResultServant.class);
		factory.registerRemoteClasses(Volume.class, VolumeProxy.class, VolumeServant.class);
		// BridelinDriveControl completes the group of four api interfaces. Its proxy and servant
		// come from the same api proxies and servants packages as the three before it.
		factory.registerRemoteClasses(BridelinDriveControl.class, BridelinDriveControlProxy.class, BridelinDriveControlServant.class); 
		
		// Registers the plugin service interfaces. Several of them are Const variants, such as
		// CommandContextConst, NodeInfoConst, UIControlDescriptorConst and UIRemoteAttributeConst.
		// The plain types of the same names are registered further down through
		// registerStructureClasses, so the two kinds of type are handled differently here.
		factory.registerRemoteClasses(CloseListener.class, CloseListenerProxy.class, CloseListenerServant.class);
		factory.registerRemoteClasses(CommandContextConst.class, CommandContextConstProxy.class, CommandContextConstServant.class);
		factory.registerRemoteClasses(DriveOptionsProvider.class, DriveOptionsProviderProxy.class, DriveOptionsProviderServant.class);
		factory.registerRemoteClasses(NodeInfoConst.class, NodeInfoConstProxy.class, NodeInfoConstServant.class);
		// PluginService is registered as a remote interface in the same way as its callback and
		// provider types, such as CloseListener and DriveOptionsProvider.
		factory.registerRemoteClasses(PluginService.class, PluginServiceProxy.class, PluginServiceServant.class);
		factory.registerRemoteClasses(RemoteAttributesProvider.class, RemoteAttributesProviderProxy.class, RemoteAttributesProviderServant.class);
		factory.registerRemoteClasses(UIControlDescriptorConst.class, UIControlDescriptorConstProxy.class, UIControlDescriptorConstServant.class);
		factory.registerRemoteClasses(UIRemoteAttributeConst.class, UIRemoteAttributeConstProxy.class, UIRemoteAttributeConstServant.class);
		// UserSessionService is the only type taken from the usersession package, and it uses that
		// package's own proxies and servants subpackages.
		factory.registerRemoteClasses(UserSessionService.class, UserSessionServiceProxy.class, UserSessionServiceServant.class);		
		
		// Registers data types, each paired with one class from an ipc package. This call takes
		// two arguments because no servant class is given for structures.
		factory.registerStructureClasses(InfoTip.class, InfoTipSerializable.class);
		factory.registerStructureClasses(UIRemoteAttribute.class, UIRemoteAttributeSerializable.class);
		factory.registerStructureClasses(CommandContext.class, CommandContextSerializable.class);
		factory.registerStructureClasses(ResourceId.class, ResourceIdSerializable.class);
		// FsOperationContext is the only structure taken from the drive agent api package. Its
		// serializable class comes from the api ipc package, while the other seven come from the
		// pluginservice ipc package.
		factory.registerStructureClasses(FsOperationContext.class, FsOperationContextSerializable.class);		
		factory.registerStructureClasses(UIControlDescriptor.class, UIControlDescriptorSerializable.class);
		factory.registerStructureClasses(CommandContextProperty.class, CommandContextPropertySerializable.class);
		// NodeInfo is the last registration and completes the eight structure types.
		factory.registerStructureClasses(NodeInfo.class, NodeInfoSerializable.class);
	}
}
