/*
 * Connection parameters that also carry proxy settings through a getter and setter.
 */
package com.bridelin.client.drive.remoteprotocol;

public interface RemoteConnectionInitParameters extends ConnectionInitParameters {
	public ProxySettings getProxySettings();
	public void setProxySettings(ProxySettings proxySettings);
}
