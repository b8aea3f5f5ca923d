package com.bridelin.client.drive.service.config.support.volume;

import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.IReadOnlyGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;
import com.bridelin.client.jconf.api.listeners.ICustomizableListener;
import com.bridelin.client.jconf.api.listeners.value.IBeforeValueChangeListener;

/**
 * User name volume item value validator.
 */
public class UserNameValidator implements IBeforeValueChangeListener<UserNameValidator>, ICustomizableListener
{
  String listenerName;

  /**
   * Value is going to change - any user name is accepted.
   * @param node - node being changed
   * @param value - new value of the node
   */
  @Override
  public void valueIsGoingToChange(IReadOnlyGenericNode node, Object value) throws JConfException 
  {
  }

  /**
   * valueIsGoingToChange accepts every value, null included. No per-node state exists, so the same
   * instance serves every templated node.
   */
  @Override
  public UserNameValidator cloneForTemplatePurposes(IGenericNode arg0) throws JConfException 
  {
    return this;
  }

  @Override
  public void setParams(String arg0) 
  {
  }

  @Override
  public void setListenerName(String listenerName) 
  {
    this.listenerName = listenerName;
  }

  @Override
  public String getListenerName() 
  {
    return listenerName;
  }
}
