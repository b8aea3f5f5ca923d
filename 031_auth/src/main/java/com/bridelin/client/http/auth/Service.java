package com.bridelin.client.http.auth;

import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ServiceLoader;

import org.apache.http.auth.AuthSchemeFactory;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;

import org.apache.http.impl.auth.NTLMSchemeFactory;
import org.apache.http.impl.auth.SPNegoSchemeFactory;
import org.apache.http.impl.client.AbstractHttpClient;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.PoolingClientConnectionManager;

/**
 * Provides access to {@link AuthSchemeFactoryDescriptor} and {@link ProtocolSchemeDescriptor} implementations acquired
 * through the ServiceLoader.
 *
 */
public class Service 
{
	/**
	 * Loads the implementations of the given service class.
	 * @param cls
	 * @return iterator of class implementations
	 */
	static Iterator getProviders(Class cls)
	{
		return ServiceLoader.load(cls).iterator();
	}
	
	/**
	 * Filled once by cacheSchemesNow. A null cache is retried on every later call, so finding no
	 * providers rescans each time.
	 */
	private static AuthSchemeFactoryDescriptor[] cachedAuthSchemes = null;
	private static ProtocolSchemeDescriptor[] cachedProtocolSchemes = null;
	
	/**
	 * Synchronized so that concurrent first calls load each cache only once.
	 */
	private static synchronized void cacheSchemesNow()
	{
		if (cachedAuthSchemes == null)
		{
			cachedAuthSchemes = getAuthSchemeFactoryProviders();
		}
	
		if (cachedProtocolSchemes == null)
		{
			cachedProtocolSchemes = getProtocolSchemeProviders();
		}
	}
	
	/**
	 * acquires all {@link AuthSchemeFactoryDescriptor} implementations found in the service loader files
	 * @return all AuthSchemeFactoryDescriptor instances found by the Service loader.
	 */
	public static AuthSchemeFactoryDescriptor[] getAuthSchemeFactoryProviders()
	{
		AuthSchemeFactoryDescriptor[] descs = null;
		try
		{
			descs = AccessController.doPrivileged(new PrivilegedExceptionAction<AuthSchemeFactoryDescriptor[]>()
			{
				public AuthSchemeFactoryDescriptor[] run()
				{
					AuthSchemeFactoryDescriptor[] retVal = null;
					
					List<AuthSchemeFactoryDescriptor> descs = new ArrayList<AuthSchemeFactoryDescriptor>();
					Iterator itr = Service.getProviders(AuthSchemeFactoryDescriptor.class);
					while (itr.hasNext())
					{
						descs.add((AuthSchemeFactoryDescriptor)itr.next());
					}
					
					// Returns null rather than an empty array when nothing was found. Callers test
					// for null.
					if (descs.size() > 0)
					{
						retVal = descs.toArray(new AuthSchemeFactoryDescriptor[descs.size()]);
					}
					return retVal;
				}
			});
		} 
		catch (PrivilegedActionException e)
		{
		}
		return descs;
	}
	
	/**
	 * acquires all {@link ProtocolSchemeDescriptor} implementations found in the service loader files
	 * @return all ProtocolSchemeDescriptor instances found by the Service loader.
	 */
	public static ProtocolSchemeDescriptor[] getProtocolSchemeProviders()
	{
		ProtocolSchemeDescriptor[] descs = null;
		
		try
		{
			descs = AccessController.doPrivileged(new PrivilegedExceptionAction<ProtocolSchemeDescriptor[]>()
			{
				public ProtocolSchemeDescriptor[] run()
				{
					ProtocolSchemeDescriptor[] retVal = null;
					
					List<ProtocolSchemeDescriptor> descs = new ArrayList<ProtocolSchemeDescriptor>();
					Iterator itr = Service.getProviders(ProtocolSchemeDescriptor.class);
					while (itr.hasNext())
					{
						descs.add((ProtocolSchemeDescriptor)itr.next());
					}
					
					if (descs.size() > 0)
					{
						retVal = descs.toArray(new ProtocolSchemeDescriptor[descs.size()]);
					}
					return retVal;
				}
			});
			
		} 
		catch (PrivilegedActionException e)
		{
		}
		
		return descs;
	}
	
	/**
	 * Creates a default http client that will utilize all registered {@link AuthSchemeFactoryDescriptor}
	 * and {@link ProtocolSchemeDescriptor} concrete implementations available through a
	 * ServiceLoader file (META-INF/services/{className}).
	 * @return the http client
	 */
	public static AbstractHttpClient createHttpClient()
	{
		// With a null map, every factory is built with its no-argument newInstance.
		return createHttpClient(null);
	}
	
	/**
	 * Creates a default http client, configuring configurable auth scheme factories
	 * with the configuration mapped to their auth policy.
	 * @param configurations configurations keyed by auth policy, may be null
	 * @return the http client
	 */
	public static AbstractHttpClient createHttpClient(Map<String,AuthSchemeFactoryConfiguration> configurations)
	{
		// The caches must be loaded before the registry and auth schemes are built from them.
		cacheSchemesNow();
		SchemeRegistry schemeRegistry = new SchemeRegistry();
		
		try
		{
			boolean httpsRegistered = false;
			if (cachedProtocolSchemes != null)
			{
				for (ProtocolSchemeDescriptor psd : cachedProtocolSchemes)
				{
					// Only descriptors for "https" are registered. Others are ignored, and a later
					// "https" descriptor replaces an earlier one.
					if (psd.getProtocol().equals("https"))
					{
						schemeRegistry.register(psd.getScheme());
						httpsRegistered = true;
					}
				}
			}
			

			// Default https on port 443 when no descriptor supplied one.
			if (!httpsRegistered)
			{
				schemeRegistry.register(new Scheme("https", 443, SSLSocketFactory.getSocketFactory()));
			}
			
		} 
		catch (Exception ex)
		{
			// Failed to initialize custom SSL factory
			schemeRegistry.register(new Scheme("https", 443, SSLSocketFactory.getSocketFactory()));
		}
		// Plain http on port 80 is always registered, whatever the descriptors supply.
		schemeRegistry.register(new Scheme("http", 80, PlainSocketFactory.getSocketFactory()));
		
		PoolingClientConnectionManager cm = new PoolingClientConnectionManager(schemeRegistry);
		DefaultHttpClient httpClient = new DefaultHttpClient(cm);
		
		if (cachedAuthSchemes != null)
		{
			for(AuthSchemeFactoryDescriptor sd : cachedAuthSchemes)
			{
				AuthSchemeFactory asf = null;
				
				
				// A configuration is used only when the descriptor is configurable and the map
				// holds its exact policy name. A key mapped to null passes a null configuration.
				if ((configurations != null) && 
					(sd instanceof ConfigurableAuthSchemeFactoryDescriptor) && 
					 configurations.containsKey(sd.getAuthPolicy()))
				{
					ConfigurableAuthSchemeFactoryDescriptor csf = (ConfigurableAuthSchemeFactoryDescriptor)sd;
					asf = csf.newInstance(configurations.get(sd.getAuthPolicy()));
				}
				else
				{
					asf = sd.newInstance();
				}
				
				// Registered under the policy name, so a later descriptor with the same name
				// replaces an earlier one.
				httpClient.getAuthSchemes().register(sd.getAuthPolicy(), asf);
			}
		} 
		else
		{
			// no providers found, fall back to the built-in NTLM and negotiate factories
			httpClient.getAuthSchemes().register("NTLM", new NTLMSchemeFactory());
			// These built-in factories are used only when no descriptor was found at all.
			httpClient.getAuthSchemes().register("negotiate", new SPNegoSchemeFactory());
		}
		
		return httpClient;
	}
}
