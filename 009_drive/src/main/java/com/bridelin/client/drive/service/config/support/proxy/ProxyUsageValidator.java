package com.bridelin.client.drive.service.config.support.proxy;

import com.bridelin.client.drive.fs.ConnectionSettings;
import com.bridelin.client.drive.service.config.support.misc.RegexValidator;
import com.bridelin.client.drive.service.exception.ServiceException;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * Proxy usage value validator.
 */
public class ProxyUsageValidator extends RegexValidator
{
  
  /**
   * Creates a copy of this validator for template purposes.
   * @param arg0 - node the copy is made for
   * @return copy of this validator
   */
  @Override
  public ProxyUsageValidator cloneForTemplatePurposes(IGenericNode arg0) throws JConfException
  {
    // The cast relies on RegexValidator returning an instance of this class; any other type gives
    // a ClassCastException.
    return (ProxyUsageValidator)super.cloneForTemplatePurposes(arg0);
  }
  
  /**
   * Possible values of the proxy usage parameter.
   */
  public static final String DONT_USE_PROXY = "DONT_USE_PROXY";
  public static final String USE_PROXY = "USE_PROXY";
  public static final String AUTO_DETECT = "AUTO_DETECT";
  
  /**
   * Converts given string into the ProxyUsageEnum enum value.
   * @param val proxy usage as string
   * @param bypassProxy true if proxy needs to be bypasses for the given representation
   * @return decoded proxy usage
   * @throws ServiceException 
   */
  public static ConnectionSettings.ProxyUsageEnum convertToProxyUsageEnum(String val, boolean bypassProxy) throws ServiceException
  {
    // val must not be null, because it is dereferenced even when bypassProxy is true. A true
    // bypassProxy overrides any stored usage.
    if (val.equals(DONT_USE_PROXY) || bypassProxy) 
    {
      //if bypassProxy == true than connection settings returned is ConnectionSettings.ProxyUsageEnum.DO_NOT_USE_PROXY
      //so we forget proxy usage in this case
      return ConnectionSettings.ProxyUsageEnum.DO_NOT_USE_PROXY;                            
    }
    else if (val.equals(USE_PROXY))
    {
      return ConnectionSettings.ProxyUsageEnum.USE_PROXY;    
    }
    else if (val.equals(AUTO_DETECT))
    {
      return ConnectionSettings.ProxyUsageEnum.AUTO_DETECT_PROXY;  
    }
    else
    {
      // Matching is exact and case-sensitive, so "use_proxy" or a padded value ends up here.
      throw new ServiceException("Unknown value of proxy usage");
    }
  }
  
}
