package com.bridelin.client.drive.service.config.support.volume;

import com.bridelin.client.drive.constants.Constants;
import com.bridelin.client.drive.service.config.support.volume.exception.EmptyVolumeNameInvalidException;
import com.bridelin.client.drive.service.config.support.volume.exception.InvalidVolumeNameException;
import com.bridelin.client.drive.service.config.support.volume.exception.InvalidVolumeNameLengthException;
import com.bridelin.client.drive.service.config.support.volume.exception.UniqueVolumeNameException;
import com.bridelin.client.drive.service.config.support.volume.exception.VolumeItemInvalidException;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.IReadOnlyGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.listeners.ICustomizableListener;
import com.bridelin.client.jconf.api.listeners.value.IBeforeValueChangeListener;
import com.bridelin.client.jconf.impl.GenericNode;

import java.util.regex.Pattern;

/**
 * Volume name value validator.
 * 
 */
public class VolumeNameValidator implements IBeforeValueChangeListener<VolumeNameValidator>, ICustomizableListener
{

  String listenerName;
  
  /**
   * Value is going to change - validation of the value.
   * @param agrNode - node being changed
   * @param value - new value of the node
   */
  @Override
  public void valueIsGoingToChange(IReadOnlyGenericNode agrNode, Object value) throws VolumeItemInvalidException, IllegalArgumentJConfExcpetion 
  {
    if (value == null || value.equals(""))
    {
      throw new EmptyVolumeNameInvalidException("Volume name can not be empty");
    }
    
    // A non-String value fails this cast with a ClassCastException.
    String volumeName=(String)value;
    
    if (volumeName.length()>Constants.getMaxVolumeNameLength())
    {
      throw new InvalidVolumeNameLengthException("Volume name is too long");      
    }
    // The message is the list of forbidden characters.
    if(!isVolumeNameValid(volumeName))
    {
      throw new InvalidVolumeNameException(INVALID_CHARACTERS);
    }
    else // we want to check that the name is not taken already.
    {
      //find all the volumes and perform a case insensitive test of the new name.
      IReadOnlyGenericNode changedVolume = agrNode.getParent();
      Object parent = changedVolume.getParent();
        
      //hack to handle push picker . . . when we are edditing a clone node
      if(agrNode.isClone() && parent==null)// volume list does not exist in clone
      {
        GenericNode originalVolumeSettings=((GenericNode)agrNode).getTransactionPart().getOriginal();
        
        if (originalVolumeSettings!=null)
        {
          GenericNode volume=originalVolumeSettings.getParent();
          if(volume!=null)
          {
            parent=volume.getParent();
          }
        }
      }      
        
      // The volume list must be found by this point, since its elements are the volumes the new
      // name is compared against.
      IReadOnlyGenericNode[] volumes=((IReadOnlyGenericNode)parent).getListElements();

      // The changed node's identity is used as the sub-node name, so the same field is compared on
      // every sibling.
      String volumeNameNodeName = agrNode.getIdentity();
      
      for (IReadOnlyGenericNode volume : volumes)
      {
        if (volume == changedVolume)
          continue;
        String volumeName1 = (String)volume.getSubNode(volumeNameNodeName).getValue();
      
        // The comparison ignores case, so "Docs" collides with "docs".
        if (volumeName1 != null && volumeName1.equalsIgnoreCase(value.toString())) { 
          //wait . . . did someone keep the original volume settings around?
          if (volume.getGuid() != null && !volume.getGuid().equals(changedVolume.getGuid()))
          {
            String msg = "Volume name is not unique";
            throw new UniqueVolumeNameException(msg);
          }
        }
      }
      return;
    }
  }
  
  /**
   * Characters not allowed in a volume name.
   */
  public static final String INVALID_CHARACTERS = "\\/':*?\"~<>|";
  
  /**
   * Performs regular expression check of the name passed being correct volume name. 
   * This implementation also prevents from using trail spaces.
   * @param volName name to be checked
   * @return true if string represents a valid volume name, so the name satisfies punctuation requirements 
   */
  protected boolean isVolumeNameValid(String volName)
  {
    // The name needs at least one character and no trailing space; leading spaces pass. E.g.
    // "Docs" and " Docs" are valid, "Docs " is not.
    return Pattern.matches("[^\\\\/:\\*?<>|\"'~]*[^\\\\/:\\*?<>|\"'~ ]", volName);        
  }

  @Override
  public VolumeNameValidator cloneForTemplatePurposes(IGenericNode arg0) throws VolumeItemInvalidException 
  {
    return this;
  }

  @Override
  public void setParams(String arg0) 
  {
  }

  @Override
  public void setListenerName(String arg0) 
  {
    listenerName = arg0;
  }

  @Override
  public String getListenerName() 
  {
    return listenerName;
  }
}
