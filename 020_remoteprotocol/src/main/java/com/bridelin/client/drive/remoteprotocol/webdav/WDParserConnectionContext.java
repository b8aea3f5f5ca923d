package com.bridelin.client.drive.remoteprotocol.webdav;

import com.bridelin.client.drive.remoteprotocol.RemoteProtocolException;
import com.bridelin.client.drive.remoteprotocol.RemoteResource;

//Convenience interface to make more generic the type of connection that is calling other methods within the parser 
public interface WDParserConnectionContext {

	public String getBaseUrl();
	
	/**
	 * Turns a resource path into a full URL; WDRemoteResource stores the result as its url.
	 */
	public String createURL(String path); 
	
	public RemoteResource getResource(String path) throws RemoteProtocolException;
	
	public String getWebUiLockPrefix();

	public PropertyExtensionManager getPropertyExtensionManager();
}
