/*
 * Holds one shared java.util.logging logger for protocol traffic, created once when the class
 * loads.
 */
package com.bridelin.client.drive.remoteprotocol.webdav;

import java.util.logging.Logger;

public class Logging{
    private static final Logger protocolLogger=Logger.getLogger( "com.bridelin.client.drive.remoteprotocol.Protocol" );

    public static Logger getProtocolLogger(){
	return protocolLogger;
    }
}
