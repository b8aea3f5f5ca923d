/*
 * Looks up the route and the target or proxy host of a request in an HttpContext. It uses the
 * route stored in the context when there is one, and otherwise reads the host attributes directly.
 */
package com.bridelin.client.http.auth;

import org.apache.http.HttpHost;
import org.apache.http.conn.routing.HttpRoute;
import org.apache.http.protocol.HttpContext;

public class HttpContextHelper
{
	private HttpContext context = null;
	private HttpRoute route = null;
	
	public HttpContextHelper(HttpContext context)
	{
		if (context == null)
		{
			throw new IllegalArgumentException("context cannot be null");
		}
		
		this.context = context;
	}
	
	public HttpRoute getRoute()
	{
		return (HttpRoute) context.getAttribute("http.route");
	}
	
	public HttpHost getHost(boolean proxy)
	{
		HttpHost host = null;
        HttpRoute route = getRoute();
        
        if( route != null )
        {
                // If a proxy is asked for but the route has no proxy host, the target host is
                // returned instead.
                if ( proxy )
                {
                        host = route.getProxyHost();
                }
                if ( !proxy || host == null )
                {
                        host = route.getTargetHost();
                }

        }
        else
        {
                // Without a route, the host comes straight from the context attribute, so it is
                // null if that attribute was never set.
                String key = null;
                if( proxy )
                {
                        key = "http.proxy_host";
                }
                else
                {
                        key = "http.target_host";
                }
                
                host = (HttpHost) context.getAttribute(key);

        }
        return host;
	}
}
