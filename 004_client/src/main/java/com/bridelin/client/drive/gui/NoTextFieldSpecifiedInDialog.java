/*
 * Checked throwable that extends Throwable directly rather than Exception, so catch (Exception)
 * blocks never catch it; each constructor only forwards message and cause.
 */
package com.bridelin.client.drive.gui;

public class NoTextFieldSpecifiedInDialog extends Throwable
{
    public NoTextFieldSpecifiedInDialog()
    {
    }

    public NoTextFieldSpecifiedInDialog(String message)
    {
        super(message);
    }

    public NoTextFieldSpecifiedInDialog(String message, Throwable cause)
    {
        super(message, cause);
    }

    public NoTextFieldSpecifiedInDialog(Throwable cause)
    {
        super(cause);
    }
}
