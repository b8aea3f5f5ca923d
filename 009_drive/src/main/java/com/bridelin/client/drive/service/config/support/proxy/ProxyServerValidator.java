package com.bridelin.client.drive.service.config.support.proxy;

import com.bridelin.client.drive.net.URLConstructor;
import com.bridelin.client.drive.service.config.support.volume.exception.ProxyServerInvalidException;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.IReadOnlyGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;
import com.bridelin.client.jconf.api.listeners.ICustomizableListener;
import com.bridelin.client.jconf.api.listeners.value.IBeforeValueChangeListener;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;

/**
 * Proxy server value validator.
 */
public class ProxyServerValidator implements IBeforeValueChangeListener<ProxyServerValidator>, ICustomizableListener
{

  String listenerName;
  
  /**
   * Value is going to change - validation of the value.
   * @param agrNode - node being changed
   * @param value - new value of the node
   */
  @Override
  public void valueIsGoingToChange(IReadOnlyGenericNode agrNode, Object value) throws JConfException 
  {
    // Null and the empty string are rejected first; any other non-String value passes, because the
    // checks below only run for strings.
    if (value == null || value.equals(""))
    {
      throw new ProxyServerInvalidException("Proxy server url name can not be empty.");
    }
    if (value instanceof String) {
      try
      {
        String serverURL = (String) value;
        // The value must be a bare host, optionally with a port or path. A value that already
        // carries a protocol prefix is refused here.
        if (serverURL.startsWith(HTTP_PROTOCOL) || serverURL.startsWith(HTTPS_PROTOCOL) || serverURL.startsWith(FILE_PROTOCOL))
          throw new ProxyServerInvalidException("Proxy server is not properly formed."); //we expect a host name without a protocol here
        serverURL = HTTP_PROTOCOL + serverURL;
        new URL(serverURL);
        new URI(serverURL);
        if (!serverURL.startsWith(FILE_PROTOCOL)) {
          new URLConstructor(serverURL);
        }
      } 
      catch (URISyntaxException ex) {
        throw new ProxyServerInvalidException("Proxy server is not properly formed.");
      }
      catch (MalformedURLException ex) {
        throw new ProxyServerInvalidException("Proxy server is not properly formed.");
      }
    }
  }

  @Override
  public ProxyServerValidator cloneForTemplatePurposes(IGenericNode arg0) throws JConfException 
  {
    // No per-node state is kept, so this same instance, and its listener name, serves every
    // templated node.
    return this;
  }

  @Override
  public void setParams(String arg0) 
  {
  }

  private static final String HTTP_PROTOCOL = "http://";
  private static final String HTTPS_PROTOCOL = "https://";
  private static final String FILE_PROTOCOL = "file://";

  /**
   * Sets the name of the listener (only for tracing)
   * @param listenerName the name of the listener (only for tracing)
   */
  @Override
  public void setListenerName(String listenerName) 
  {
    this.listenerName = listenerName;
  }

  /**
   * Gets the name of the listener (only for tracing)
   * @return listenerName the name of the listener (only for tracing)
   */
  @Override
  public String getListenerName() 
  {
    return listenerName;
  }
}
