/*
 * Holds a cookie list string together with the URL it belongs to, carried as RemoteProperties. The
 * getters return the constructor values unchanged.
 */
package com.bridelin.client.drive.remoteprotocol.webdav;

import com.bridelin.client.drive.remoteprotocol.RemoteProperties;

public class CookiesRemoteProperties implements RemoteProperties{	
	private String urlForCookies;
	private String listCookiesString;
	
	public CookiesRemoteProperties(String listCookiesString, String urlForCookies){
		this.listCookiesString = listCookiesString;
		this.urlForCookies = urlForCookies;	
	}
	
	public String getUrlForCookies()
	{
		return urlForCookies;
	}
	
	public String getListCookiesString()
	{
		return listCookiesString;
	}
}
