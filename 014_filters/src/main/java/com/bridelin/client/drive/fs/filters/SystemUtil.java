/*
 * Classifies the running OS by substring tests on the os.name system property: a name containing
 * "Mac" gives Mac, else one containing "Windows" gives Win, else Unknown. Mac is tested first, and
 * the tests are case-sensitive, so "windows 10" comes out Unknown.
 */
package com.bridelin.client.drive.fs.filters;

class SystemUtil {
    
    public enum OSPlatform {
        Mac, Win, Unknown
    }
    
    public static OSPlatform getOSPlatform()
    {
        OSPlatform os = OSPlatform.Unknown;
        String osName = getOsName();
        
        if( isMac(osName) )
        {
            os = OSPlatform.Mac;
        }
        else if( isWin(osName) )
        {
            os = OSPlatform.Win;
        }
        
        return os;
    }
    
    public static String getOsName()
    {
        return System.getProperty("os.name");
    }
    
    private static boolean isMac(String osName)
    {
        return osName.contains("Mac");
    }
        
    private static boolean isWin( String osName )
    {
        return osName.contains("Windows");
    }
    
    public static boolean isMac()
    {
        return isMac( getOsName() );
    }
    
    public static boolean isWin()
    {
        return isWin( getOsName() );
    }
}
