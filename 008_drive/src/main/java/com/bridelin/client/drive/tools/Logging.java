/*
 * Holds one shared logger for foreign lock notifications, looked up once at class initialization.
 */
package com.bridelin.client.drive.tools;

import java.util.logging.Logger;

public class Logging{
    private static final Logger foreignLockNotifierLogger=Logger.getLogger( "com.bridelin.client.drive.ForeignLockNotifications" );
    
    /**
     * Every call returns that same final instance.
     */
    public static Logger getForeignLockNotifierLogger(){
	return foreignLockNotifierLogger;
    }
}
