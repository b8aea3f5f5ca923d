/*
 * Hands connection creation to providers registered per URL scheme. Providers go into one static
 * list keyed by the scheme string. Each public lookup parses the URL, takes its protocol, and
 * returns the first registered provider whose scheme equals it. So registerProtocol must run
 * before any createConnection, createConnectionParameters or getServerRootByPath call for that
 * scheme. canUseSharedConnection is a separate check that looks only at the URL's ticket query
 * parameter.
 */
package com.bridelin.client.drive.remoteprotocol;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.LinkedList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ConnectionFactory {

	private static class ProtocolInfo
	{
		private String protocol;
		private ConnectionProvider provider;
		private ProtocolInfo(String p, ConnectionProvider pr) { protocol = p; provider = pr; }
	}
	
	/**
	 * Lookup walks this list in registration order and returns the first match, so a scheme
	 * registered twice keeps its earlier provider.
	 */
	private static final List<ProtocolInfo> protocols = new LinkedList<ProtocolInfo>();
	
	public static void registerProtocol(String p, ConnectionProvider cp)
	{
		protocols.add(new ProtocolInfo(p, cp));
	}
	
	/**
	 * An unregistered scheme and an unparsable URL both become RemoteConnectException, and the
	 * unparsable case keeps the MalformedURLException as its cause. new URL rejects schemes the
	 * JVM has no handler for, so such URLs fail as malformed before the list is searched.
	 */
	private static ProtocolInfo lookupProtocolInfo(String urlParam) throws RemoteConnectException
	{
		try {
			URL url = new URL(urlParam);
			String protoname = url.getProtocol();
			for (ProtocolInfo pi : protocols)
			{
				if (pi.protocol.equals(protoname))
				{
					return pi;
				}
			}
			throw new RemoteConnectException("uknown protocol");
		} catch (MalformedURLException exc) {
			throw new RemoteConnectException("Cannot create connection from URL: "+urlParam, exc);
		}
	}

	public static RemoteConnection createConnection(String u, ConnectionInitParameters params) throws RemoteProtocolException
	{
		ProtocolInfo pi = lookupProtocolInfo(u);
		return pi.provider.createConnection(u,params);
	}
	
	public static ConnectionInitParameters createConnectionParameters(String u) throws RemoteProtocolException
	{
		ProtocolInfo pi = lookupProtocolInfo(u);
		return pi.provider.createConnectionParameters();
	}

	public static String getServerRootByPath(ConnectionInitParameters param, String path, Credentials cred) throws RemoteProtocolException
	{
		ProtocolInfo pi = lookupProtocolInfo(path);
		return pi.provider.getServerRootByPath(param, path, cred);
	}
	
	/**
	 * Returns true only when the query has a ticket parameter whose value is non-empty and does
	 * not start with t_. For example, ?ticket=abc gives true, while ?ticket=t_abc, ?ticket=, no
	 * query or no ticket all give false. Only the first ticket pair decides.
	 */
	public static boolean canUseSharedConnection(String u) {
		try {
                    URL url = new URL(u);
                    String stringProps = url.getQuery();
                    if (stringProps == null) {return false;}
                    String [] pairs = stringProps.split("&");
                    if (pairs == null || pairs.length <= 0) {return false;}

                    for (String pair : pairs) {
                        // split drops trailing empty strings, so ticket= yields a one-element
                        // array. A value containing = is cut at it, so ticket=a=b leaves a.
                        String [] propVal = pair.split("=");
                        if (propVal == null || propVal.length <= 0) {continue;}

                        if ("ticket".equals(propVal[0])) {
                            if (propVal.length == 1) {return false;} // Possibly empty value - we do not want to use share credentials for this resource
                            if (propVal[1].startsWith("t_")) {return false;}
                            return true;
                        }
                    }

                    return false;
                } catch (MalformedURLException ex) {
                    Logger.getLogger(ConnectionFactory.class.getName()).log(Level.SEVERE, null, ex);
                    return false;
                }
	}
}
