package com.bridelin.client.drive.service.config.support.volume;

import com.bridelin.client.drive.service.config.support.volume.exception.VolumeItemInvalidException;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.IReadOnlyGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;
import com.bridelin.client.jconf.api.listeners.ICustomizableListener;
import com.bridelin.client.jconf.api.listeners.value.IBeforeValueChangeListener;

/**
 * Mount path volume item value validator.
 * 
 */
public class MountPathValidator implements IBeforeValueChangeListener<MountPathValidator>, ICustomizableListener
{
  String listenerName;

  /**
   * Value is going to change - validation of the value.
   * @param changedNode - node being changed
   * @param newValue - new value of the node
   */
  @Override
  public void valueIsGoingToChange(IReadOnlyGenericNode changedNode, Object newValue) throws JConfException 
  {
    // Only the empty string is refused. Null and whitespace-only paths such as " " are accepted.
    if (newValue != null && newValue.equals(""))
    {
      throw new VolumeItemInvalidException("Mount path can not be set to empty string");
    }
  }
  
  @Override
  public MountPathValidator cloneForTemplatePurposes(IGenericNode arg0) throws JConfException 
  {
    // No per-node state is kept, so the same instance serves every templated node.
    return this;
  }

  @Override
  public void setParams(String arg0) 
  {
  }

  @Override
  public void setListenerName(String name) 
  {
    this.listenerName = name;
  }

  @Override
  public String getListenerName() 
  {
    return listenerName;
  }
}
