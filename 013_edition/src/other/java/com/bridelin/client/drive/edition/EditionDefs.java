package com.bridelin.client.drive.edition;

/**
 * Returns information about which
 * edition of the client jar is used.
 *
 */
public class EditionDefs 
{
    /**
     * Compile-time constant, so each built jar reports one fixed edition.
     */
    private static final String editionId = "sas";
    
    /**
     * Never returns null.
     */
    public static String getEditionId()
    {
        return editionId;
    }
}
