/*
 * Keeps the bypassProxy flag the same across all volumes that share a server: before one volume's
 * value changes, it scans the sibling volumes in the volume list, collects those whose server
 * matches up to the port but whose flag differs, and writes the new value into them. If such a
 * volume's handler reports a remote connection, the change is vetoed with an exception. Matches
 * are collected first and written afterwards, so a veto leaves no sibling altered. The
 * beingProcessed flag makes nested calls return at once, so the validator's own writes are not
 * validated again while a run is in progress.
 */
package com.bridelin.client.drive.service.config.support.volume;

import com.bridelin.client.drive.service.config.support.volume.exception.VolumeItemInvalidException;
import com.bridelin.client.drive.service.volumemanager.VolumeHandler;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.IReadOnlyGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;
import com.bridelin.client.jconf.api.listeners.ICustomizableListener;
import com.bridelin.client.jconf.api.listeners.value.IBeforeValueChangeListener;
import com.bridelin.client.jconf.impl.GenericNode;
import com.bridelin.client.utils.LinkParser;
import com.bridelin.client.utils.BridelinURL;

import java.net.MalformedURLException;
import java.util.LinkedList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * BypassProxy volume item value validator.
 */
public class BypassProxyValidator implements IBeforeValueChangeListener<BypassProxyValidator>, ICustomizableListener
{

  String listenerName;

  /**
   * True only while a run is in progress; a nested call made during that time returns without
   * checking anything.
   */
  private boolean beingProcessed;
    
  /**
   * Value is going to change - validation of the value.
   * @param agrNode - node being changed, each node has parent (VolumeSettings) and in paren's parent 
   *               there should be the whole collection of all volumes
   * @param value - new value of the node
   */
  @Override
  public void valueIsGoingToChange(IReadOnlyGenericNode agrNode, Object value) throws VolumeItemInvalidException, JConfException 
  {
    if (beingProcessed) 
      return;
    try 
    {
      beingProcessed = true;
      valueIsGoingToChangeInternal(agrNode, value);
    }
    finally
    {
      // Cleared in finally so that a veto exception does not leave the validator skipping every
      // later change.
      beingProcessed = false;
    }
  }
  
  private void valueIsGoingToChangeInternal(IReadOnlyGenericNode agrNode, Object value) throws VolumeItemInvalidException, JConfException 
  {
    if (value == null) {
      throw new VolumeItemInvalidException("Invalid value of bypassProxy field - a boolean value expected.");
    }
    
    // Any text other than "true" in any letter case parses as false, so "yes" counts as false.
    boolean bypassProxyOfTheChangedVolume = Boolean.parseBoolean(value.toString());    

    IReadOnlyGenericNode changedVolume=agrNode.getParent();
    // The changed node's parent is one volume, and that volume's parent is the list holding every
    // volume.
    IGenericNode volumeList=(IGenericNode)changedVolume.getParent();
                      
    //for push picker . . . when volume list does not exist in clone
    if (agrNode.isClone() && volumeList == null) 
      return;

    
    
    //obtain data from the changed volume
    Object serverValue = changedVolume.getSubNode("server").getValue();
    Object nameValue = changedVolume.getSubNode("name").getValue();            
    
    // A volume with no server or name yet cannot be matched, so the change is accepted without
    // syncing.
    if (serverValue == null || nameValue == null)
      return;

    LinkParser lp = new LinkParser(serverValue.toString(), true, BridelinURL.SHORTCUTS_ALL);
    try
    {
      lp.parse();
    }
    catch(MalformedURLException urle)
    {
      Logger.getLogger(BypassProxyValidator.class.getName()).log(Level.SEVERE, null, urle);
      // An unparseable server of the changed volume is logged, and the change is accepted without
      // syncing.
      return;
    }
    // The part returned up to the port is the key that two volumes are compared on.
    String serverRootOfChangedVolume=lp.getLinkUpToPort();   
    String nameOfTheChangedVolume = nameValue.toString();

    //now, find the other volume which should be changed
    List<IGenericNode> volumesNeededToBeAltered = new LinkedList<>();
    for (IGenericNode volumeToCheck : volumeList.getListElements())
    {
      // Volumes are told apart by name with a case-sensitive comparison, so the changed volume
      // itself is skipped here.
      if (!nameOfTheChangedVolume.equals(volumeToCheck.getSubNode("name").getValue()))
      {
        //obtain data from the checked volume
        Object serverValueOfVolumeToCheck = volumeToCheck.getSubNode("server").getValue();
        Object bypassProxyValueOfVolumeToCheck = volumeToCheck.getSubNode("bypassProxy").getValue();
        
        if (serverValueOfVolumeToCheck == null || bypassProxyValueOfVolumeToCheck == null)
          continue;
        
        lp = new LinkParser(serverValueOfVolumeToCheck.toString(), true, BridelinURL.SHORTCUTS_ALL);
        try
        {
          lp.parse();
        }
        catch(MalformedURLException urle)
        {
          Logger.getLogger(BypassProxyValidator.class.getName()).log(Level.SEVERE, null, urle);
          // A sibling whose server cannot be parsed is logged and left out of the sync.
          continue;
        }
        
        String serverRootOfCheckedVolume = lp.getLinkUpToPort();
        boolean bypassProxyOfTheCheckedVolume = Boolean.parseBoolean(bypassProxyValueOfVolumeToCheck.toString());
        
        // Only siblings whose flag actually differs are collected, so volumes that already agree
        // are not rewritten.
        if (serverRootOfChangedVolume.equals(serverRootOfCheckedVolume) 
            && bypassProxyOfTheCheckedVolume != bypassProxyOfTheChangedVolume)
        {
          VolumeHandler vh = (VolumeHandler)volumeToCheck.getSubNode("volumeHnd").getValue();
          // A connected volume on the same server must not have its flag changed under it, so the
          // whole change is rejected instead.
          if (vh != null && vh.isVolumeRemotelyConnected())
              throw new VolumeItemInvalidException("Volume '" + vh.getVolumeSettings().getName().getValue() + "' is connected and is mounted on the same server as the volume being saved. \n" + 
                                                   "However, the bypassProxy value is different for these two volumes. \n" +
                                                   "Please, disconnect any volume mounted on the same server and \n" +
                                                   "change the bypassproxy values so it is the same for every such volume. ");
          volumesNeededToBeAltered.add(volumeToCheck);
        }
               
      }
    }
    
    //set them
    for (IGenericNode volumeSettings : volumesNeededToBeAltered)
    {
      try
      {
        //  We need to alter their bypassProxy and we are going to be writing to
        //   nodes in the config which are read-only
        GenericNode.setIsReadOnlyForThread(false);

        // If this validator also listens on these nodes, the nested call returns at once because
        // beingProcessed is still set.
        volumeSettings.getSubNode("bypassProxy").setValue(bypassProxyOfTheChangedVolume);
      }
      catch(JConfException jce)
      {
        // A failed write is only logged; the remaining volumes are still updated, and the original
        // change goes ahead.
        Logger.getLogger(BypassProxyValidator.class.getName()).log(Level.SEVERE, null, jce);
      }
    }    
  }

  @Override
  public BypassProxyValidator cloneForTemplatePurposes(IGenericNode arg0) throws VolumeItemInvalidException 
  {
    // The same instance is returned, so template copies share listenerName and beingProcessed.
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
