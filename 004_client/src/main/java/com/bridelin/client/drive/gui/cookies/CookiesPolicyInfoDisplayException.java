/*
 * Checked exception that the cookies policy display throws when reading or saving the acceptance
 * setting fails, optionally wrapping the underlying cause.
 */
package com.bridelin.client.drive.gui.cookies;

/**
 * Exception for cookies policy display
 *
 */
public class CookiesPolicyInfoDisplayException extends Exception
{
	public CookiesPolicyInfoDisplayException(final String msg) 
    { 
        super(msg); 
    }
                
    public CookiesPolicyInfoDisplayException(final String msg, final Exception ex) 
    { 
        super(msg, ex); 
    }
    
}
