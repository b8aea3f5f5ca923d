/*
 * Builds a TimeoutsSettings from protocol settings: the connect and default method timeouts, then
 * one timeout per configured method node.
 */
package com.bridelin.client.drive.tools;

import com.bridelin.client.drive.remoteprotocol.TimeoutsSettings;
import com.bridelin.client.drive.service.config.user.dirman.ProtocolSettings;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;

public class ProtocolTimeoutsHelper {

   /**
    * An empty methodsArray sets only the two general timeouts; each node's "name" and "timeout"
    * sub node values must be a String and an Integer, or the casts throw ClassCastException.
    */
   public static TimeoutsSettings createTimeoutsSettings (ProtocolSettings protocolSettings, IGenericNode[] methodsArray) throws IllegalArgumentJConfExcpetion {
      TimeoutsSettings timeoutsSettings = new TimeoutsSettings ();
      
      timeoutsSettings.setConnectTimeout(protocolSettings.getConnectTimeout ().getValue());
      timeoutsSettings.setDefaultMethodTimeout(protocolSettings.getDefaultMethodTimeout ().getValue());
      for (IGenericNode method : methodsArray) {
         timeoutsSettings.addMethodTimeout (((String) method.getSubNode ("name").getValue()), 
               ((Integer) method.getSubNode ("timeout").getValue()));
      }
      
      return timeoutsSettings;
   }
}
