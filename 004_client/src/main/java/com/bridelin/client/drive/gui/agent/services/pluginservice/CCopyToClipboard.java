package com.bridelin.client.drive.gui.agent.services.pluginservice;

import com.bridelin.client.drive.agent.services.pluginservice.CommandContext;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.StringSelection;

/**
 * --------------------------------------------------------------------
 *
 * The Copy To Clipboard command copies a string into the system clipboard
 *
 * --------------------------------------------------------------------
 */
public class CCopyToClipboard extends Command
{
    /** Registered ID */
    private static final int ID = 1;

    /** used to store the in string in the property bag */
    private final static String stringToCopyKey = "copy";

    /**
     * @return the registered Id for this command
     */
    @Override
    public int getId()
    {
        return ID;
    }

    /** 
     * Invoke the command
     * 
     * @param context the Command Context
     * 
     * @return the result Command Context
     */
    @Override
    public CommandContext invoke(CommandContext context)
    {
        if (null == context)
            throw new IllegalArgumentException("context cannot be null");

        CommandContextWrapper workingCon = new CommandContextWrapper(context);
        String strToCopy = workingCon.getProperty(stringToCopyKey);

        // A missing property gives a format error in the result rather than an exception, and the
        // clipboard is left untouched.
        if (null == strToCopy)
            workingCon.setToFormatError(String.format("Property %s not found", stringToCopyKey));
        else {
            // The null owner passed to setContents means nothing is told when another application
            // later replaces the clipboard contents.
            Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();

            // the text to be placed on the clipboard
            StringSelection stringSelection = new StringSelection(strToCopy);

            // place the string in the clipboard
            clipboard.setContents(stringSelection, null);
            // no need to configure the outcome context because no return type is expected 
            workingCon.setToOk();
        }
        // Both branches return the same wrapper, with its status set to either the error or OK.
        return workingCon.toContext();
    }

    /**
     * Creates a CCopyToClipboard command context
     * @param strToCopy Specifies the string to copy
     * @return CommandContext
     */
    public static CommandContext createContext(String strToCopy)
    {
        if (null == stringToCopyKey)
            throw new IllegalArgumentException("strToCopy cannot be null");

        CommandContextWrapper context = new CommandContextWrapper();

        context.initialize(ID);
        // This must be the same key that invoke reads, or invoke reports the property as not
        // found.
        context.setProperty(stringToCopyKey, strToCopy);
        return context.toContext();
    }
}
