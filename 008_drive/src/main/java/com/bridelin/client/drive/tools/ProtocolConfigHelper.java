package com.bridelin.client.drive.tools;

import com.bridelin.client.drive.remoteprotocol.TimeoutsSettings;
import com.bridelin.client.drive.service.config.user.dirman.IProtocolSettings;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;

/**
 *  Converts drive protocol settings from a jconf node to our structure containing
 *  all these info.
 * 
 */
public class ProtocolConfigHelper {
        
    /**
     *  Converts drive protocol settings from a jconf node to our structure containing
     *  all these info.
     *
     *  @param protocolSettings protocol settings
     *  @param methodsArray method timeout settings IGenericNode array
     *  @return the TimeoutsSettings object
     *  @throws IllegalArgumentJConfExcpetion
     */
    public static TimeoutsSettings createTimeoutsSettings( IProtocolSettings protocolSettings, IGenericNode methodsArray[] )throws IllegalArgumentJConfExcpetion{
	// Only the three global timeouts are set when methodsArray is empty.
	TimeoutsSettings timeoutsSettings = new TimeoutsSettings();
	timeoutsSettings.setConnectTimeout( protocolSettings.getConnectTimeout().getValue() );
	timeoutsSettings.setLocalConnectivityRecoveryTimeout( protocolSettings.getLocalConnectivityRecoveryTimeout().getValue() );
	timeoutsSettings.setDefaultMethodTimeout( protocolSettings.getDefaultMethodTimeout().getValue() );
	
	//iterate over the method nodes from this array
	for( IGenericNode method: methodsArray )
	    //add method timeout setting
	    timeoutsSettings.addMethodTimeout( (String)method.getSubNode("name").getValue(), (Integer)method.getSubNode("timeout").getValue() );
	
	return timeoutsSettings;
    }
   
}
