/*
 * Builds Derby JDBC URLs from a database path and a list of connection attributes; the constructor
 * and shutdown code of CachedVolumes use them.
 */
package com.bridelin.client.drive.cache.db;

public class DbUtils {

 
    
    private static final String DB_PREFIX = "jdbc:derby:";
    private static final String DB_URL_ATTR_CREATE = "create=true";
    private static final String DB_URL_ATTR_SHUTDOWN = "shutdown=true";
    private static final char ATTR_SEPARATOR = ';'; 
    private static final String DB_URL_ATTR_TERRITORY = "territory=en_US";
    
    public static String getDerbyConnectionString(String dbPath) {
        
        return getDerbyConnectionStringWithAttribs(dbPath, DB_URL_ATTR_CREATE, DB_URL_ATTR_TERRITORY);
    }

    
    public static String getDerbyShutdownString(String dbPath) {
        
        return getDerbyConnectionStringWithAttribs(dbPath, DB_URL_ATTR_SHUTDOWN);
    }    
    
    /**
     * Each attribute follows a ';', so "/cache/volumes" with create=true and territory=en_US
     * becomes "jdbc:derby:/cache/volumes;create=true;territory=en_US"; with no attributes only the
     * prefix and path remain.
     */
    public static String getDerbyConnectionStringWithAttribs(String dbPath, String... attributes) {
        
        StringBuilder builder = new StringBuilder();
        builder.append(DB_PREFIX).append(dbPath);
        for(String attr : attributes) {
            builder.append(ATTR_SEPARATOR).append(attr);
        }
        
        
        return builder.toString();
    }    
}
