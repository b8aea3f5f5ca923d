package com.bridelin.client.drive.gui.reporting;

import com.bridelin.client.drive.gui.reporting.SendReportDialog.ButtonAction;

/**
 * Defines setup for {@link SendReportDialog}
 */
public class SendReportDialogSetup
{   
    //
    //Private fields
	
    /**
     * Used for communication with UI layer.
     */
    private ReportUICallbacks uiCallbacks = null;
    
    /**
     * Name of the report file that should be sent.
     */
    private String fileName = null;
    
    /**
     * Text of the dialog.
     */
    private String dialogText = null;
    
    /**
     * Buttons that should appear in dialog.
     */
    private ButtonAction[] buttons = new ButtonAction[3];
    
    //
    //Public methods
    
    /**
     * Creates setup for full send report dialog
     * @param uiCallbacks Object used for communication with UI layer, must not be null
     * @param fileName Name of file that contains report to be sent, must not be null
     * @param dlgText Text to be displayed in the dialog, must not be null
     * @return Requested setup object
     */
    public static SendReportDialogSetup createSendDlgSetup(
        ReportUICallbacks uiCallbacks, String fileName, String dlgText)
    {
        // The private constructor rejects null arguments before any button slot is filled. Button
        // order here is the order shown in the dialog.
        SendReportDialogSetup ret = new SendReportDialogSetup(uiCallbacks, fileName, dlgText);
        ret.buttons[0] = ButtonAction.Upload; //Note, the order of fields in "buttons" indicates order in UI
        ret.buttons[1] = ButtonAction.SaveAs;
        ret.buttons[2] = ButtonAction.OpenArchive;
        return ret;
    }
    
    /**
     * Creates setup for "open email client" report dialog
     * @param uiCallbacks Object used for communication with UI layer, must not be null
     * @param fileName Name of file that contains report to be sent, must not be null
     * @param dlgText Text to be displayed in the dialog, must not be null
     * @return Requested setup object
     */
    public static SendReportDialogSetup createOpenEmailDlgSetup(
            ReportUICallbacks uiCallbacks, String fileName, String dlgText)
    {
        SendReportDialogSetup ret = new SendReportDialogSetup(uiCallbacks, fileName, dlgText);
        ret.buttons[0] = ButtonAction.OpenEmail; //Note, the order of fields in "buttons" indicates order in UI
        ret.buttons[1] = ButtonAction.SaveAs;
        ret.buttons[2] = ButtonAction.OpenArchive;
        return ret;
   }
        
    /**
     * Creates setup for report dialog offering only "save as" and "open archive"
     * @param uiCallbacks Object used for communication with UI layer, must not be null
     * @param fileName Name of file that contains report, must not be null
     * @param dlgText Text to be displayed in the dialog, must not be null
     * @return Requested setup object
     */
    public static SendReportDialogSetup createSaveAsOnlyDlgSetup(
        ReportUICallbacks uiCallbacks, String fileName, String dlgText)
    {
        // Only two actions are set, so buttons[2] stays null and callers of getButtons must skip
        // null entries.
        SendReportDialogSetup ret = new SendReportDialogSetup(uiCallbacks, fileName, dlgText);
        ret.buttons[0] = ButtonAction.SaveAs;
        ret.buttons[1] = ButtonAction.OpenArchive;
        return ret;
    }
    
    //
    //Public methods
    
    /**
     * @return Callback object used for communication with UI.
     */
    public ReportUICallbacks getUICallbacks()
    {
        return this.uiCallbacks;
    }
    
    /**
     * @return Name of report file for sending.
     */
    public String getReportFileName()
    {
        return this.fileName;
    }
    
    /**
     * @return Text that has to appear in dialog.
     */
    public String getDialogText()
    {
        return this.dialogText;
    }
    
    /**
     * Sets text that should appear in the dialog.
     * @param dlgText Text that should appear in the dialog.
     */
    public void setDialogText(String dlgText)
    {
        this.dialogText = dlgText;
    }
    
    /**
     * @return Defines list of buttons that should appear on the dialog.
     * This is a list of primitive actions, not complete buttons. Also, order in
     * which actions appear in this array defines order in which buttons correponding
     * to the actions appear in dialog.
     */
    public ButtonAction[] getButtons()
    {
        // Returns the internal array itself, so a caller that changes it changes this setup.
        return this.buttons;
    }
    
    /**
     * Private, so instances come only from the factory methods, each of which fills the button
     * slots.
     */
    private SendReportDialogSetup(
        ReportUICallbacks uiCallbacks, String fileName, String dlgText)
    {
        // All three values are required. The check runs before any field is assigned, so an
        // invalid call leaves no partially built object.
        if (uiCallbacks == null || fileName == null || dlgText == null)
        { throw new IllegalArgumentException("Some of the function arguments are null."); }
        
        this.uiCallbacks = uiCallbacks;
        this.fileName = fileName;
        this.dialogText = dlgText;
    }
}
