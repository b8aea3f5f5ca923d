/*
 * Shows an error dialog when run, passing the stored message and details to InfoDialog with the
 * connection-failed resource string as title and a single OK option.
 */
package com.bridelin.client.drive.gui.models.volumes;

import com.bridelin.client.drive.gui.InfoDialog;
import com.bridelin.client.drive.gui.resources.Resources;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

/**
 * This class simply displays the error message "errorMsg" with the details "details".
 */
class DisplayError implements Runnable
{
	String errorMsg;
	String details;
	
	DisplayError( String errorMsg, String details )
	{
		this.errorMsg = errorMsg;
		this.details = details;
	}
	
	public void run()
	{
		// The single option is also passed as the default selection.
		Object[] options = {Resources.StringId.btnOk};
		
		// A new parent JFrame is created on every run.
		InfoDialog.showInfoDialog(
			new JFrame(),
			errorMsg,
			details,
			Resources.getString( Resources.StringId.msgErrorConnectionFailed ),
			JOptionPane.YES_NO_OPTION,
			null,
			options,
			options[0]);			
	}
}
