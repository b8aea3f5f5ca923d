/*
 * Supplies the GUI-side handlers the service asks for during Intellink work; each getter builds a
 * new handler on every call, so no state carries over between requests.
 */
package com.bridelin.client.drive.gui.guicallbackprovider.it;

import com.bridelin.client.drive.gui.dialog.LoginDialog;
import com.bridelin.client.drive.gui.dialog.LoginRequestHandler;
import com.bridelin.client.drive.service.usermanager.guicallback.callbacks.IntellinkGuiCallback;
import com.bridelin.client.drive.service.usermanager.usercontextapi.VolumeSelectableCallback;
import com.bridelin.client.drive.service.usermanager.usercontextapi.VolumeSelectedNotificationCallback;
import com.bridelin.client.utils.credentials.publ.CredentialsCallback;

public class IntellinkGuiCallbackImpl implements IntellinkGuiCallback {

	@Override
	public VolumeSelectableCallback getVolumeSelectableCallBack() {
		return new VolumeSelectingRequestHandler();
	}

	@Override
	public VolumeSelectedNotificationCallback getVolumeSelectedNotificationCallback() {
		return new VolumeSelectedNotificationHandler();
	}

	@Override
	public CredentialsCallback getCredentialsCallback() {
		// The login dialog has no owner window and is modal (true); it is wrapped by the handler
		// that answers credential requests.
		LoginDialog loginDialog = new LoginDialog(null, true);
		return new LoginRequestHandler(loginDialog);
	}
}
