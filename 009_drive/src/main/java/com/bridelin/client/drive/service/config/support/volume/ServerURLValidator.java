package com.bridelin.client.drive.service.config.support.volume;

import com.bridelin.client.drive.net.URLConstructor;
import com.bridelin.client.drive.service.config.support.volume.exception.CustomerServerURLInvalidException;
import com.bridelin.client.drive.service.config.support.volume.exception.ServerURLInvalidException;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.IReadOnlyGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;
import com.bridelin.client.jconf.api.listeners.ICustomizableListener;
import com.bridelin.client.jconf.api.listeners.value.IBeforeValueChangeListener;
import com.bridelin.client.utils.URLUtils;
import com.bridelin.client.utils.BridelinURL;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * Server volume item value validator.
 */
public class ServerURLValidator implements IBeforeValueChangeListener<ServerURLValidator>, ICustomizableListener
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
    // Null and the empty string are rejected; any other non-String value skips all checks below.
    if (value == null || value.equals(""))
    {
      throw new ServerURLInvalidException("Server url name can not be empty.");
    }
    if (value instanceof String) {
      try
      {
        String serverURL = (String) value;
        
        // The ASCII check runs before any parsing, so non-ASCII input gets its own message.
        if (!URLUtils.isPureAscii(serverURL))
          throw new ServerURLInvalidException("Server url is not US-ASCII valid."); //server url has to be US-ASCII valid!
        
        if (!serverURL.regionMatches(true, 0, HTTP_PROTOCOL, 0, HTTP_PROTOCOL.length())
            && !serverURL.regionMatches(true, 0, HTTPS_PROTOCOL, 0, HTTPS_PROTOCOL.length())
            && !serverURL.regionMatches(true, 0, FILE_PROTOCOL, 0, FILE_PROTOCOL.length())) //check the provided protocol
        {
          throw new ServerURLInvalidException("Server url is not properly formed."); //no protocol specified
        }
        
        if (serverURL.startsWith("http:///") || serverURL.startsWith("https:///"))
          throw new ServerURLInvalidException("Server url is not properly formed."); //protocol followed by 3 slashes?? 
        
        //server url may contain a short cut
        BridelinURL url = new BridelinURL(serverURL);
        // Shortcuts are replaced with the sample value "test" so the parsers see a concrete URL;
        // only the form is checked.
        String testingURL = url.getFullURLWithReplacedShortcuts("test");
        
        //check that URL path part does not contain equal sign
        URL urlWithReplacedShortcuts = new URL(testingURL);
        String urlServerAndPathPart = urlWithReplacedShortcuts.getProtocol() + "://" + urlWithReplacedShortcuts.getHost() + 
                                      (urlWithReplacedShortcuts.getPort() > 0 ? urlWithReplacedShortcuts.getPort() : "") + 
                                      urlWithReplacedShortcuts.getPath();
        if (urlServerAndPathPart != null)
        {
          if (urlServerAndPathPart != null && (urlServerAndPathPart.contains("=")))
            throw new ServerURLInvalidException("Server url is not properly formed."); //a URL path part should not contain equality sign
        }
           
        // URI parsing is stricter than URL, e.g. it rejects spaces.
        new URI(testingURL);
        if (!serverURL.startsWith(FILE_PROTOCOL)) {
          new URLConstructor(testingURL);
        }
        
        //check if it matches URL pattern
        try
        {
          // The configured pattern must match the whole original value, shortcuts unreplaced. An
          // invalid pattern is reported as a malformed URL.
          if (serverUrlPattern != null) 
          {
            Pattern p = Pattern.compile(serverUrlPattern);
            Matcher m = p.matcher(serverURL);
            if (!m.matches())
              throw new CustomerServerURLInvalidException("Given URL: " + serverURL + " does not matches server URL pattern: " + serverUrlPattern);
          }
        }
        catch(PatternSyntaxException pse)
        {
          throw new ServerURLInvalidException("Server url is not properly formed.");
        }
      } 
      catch (URISyntaxException ex) {
        throw new ServerURLInvalidException("Server url is not properly formed.");
      }
      catch (MalformedURLException ex) {
        throw new ServerURLInvalidException("Server url is not properly formed.");
      }
    }
  }

  @Override
  public ServerURLValidator cloneForTemplatePurposes(IGenericNode arg0) throws JConfException 
  {
    return this;
  }
  
  /**
   * Regular expression supplied through setParams and compiled on every validation.
   */
  private String serverUrlPattern = ""; 
  
  @Override
  public void setParams(String arg0)
  {
    serverUrlPattern = arg0;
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
