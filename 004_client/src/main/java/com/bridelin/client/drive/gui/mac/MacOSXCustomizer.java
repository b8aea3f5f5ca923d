package com.bridelin.client.drive.gui.mac;

import com.apple.eawt.AboutHandler;
import com.apple.eawt.AppEvent;
import com.apple.eawt.AppReOpenedListener;
import com.apple.eawt.QuitHandler;
import com.apple.eawt.QuitResponse;
import com.bridelin.client.drive.gui.AboutForm;
import com.bridelin.client.drive.gui.Main;
import com.bridelin.client.drive.gui.MainForm;
import com.bridelin.client.drive.gui.SystemSpecificCustomizer;
import com.bridelin.client.drive.gui.agent.services.pluginservice.PluginServiceEditionDefs;
import com.bridelin.client.drive.gui.exception.XdngGuiException;
import com.bridelin.client.drive.gui.utils.Application;
import com.bridelin.client.utils.SysUtils;
import com.bridelin.client.utils.gui.GuiUtils;

import java.io.IOException;

import javax.swing.JFrame;

/**
 * <p>@link SystemSpecificCustomizer implementation for Mac OS X.</p>
 */
public class MacOSXCustomizer implements SystemSpecificCustomizer {

	/**
	 * Do all the stuff needed to start GUI on Mac yet.
	 * Only small changes in GUI components appearance, etc.
	 */
	@Override
	public void preInit() throws XdngGuiException {

		// initialize native library first
		if (SysUtils.isMac()) {
			// The native library is loaded only when running on Mac, and before any application
			// handler below is installed.
			Application.initLibrary();
		}

		com.apple.eawt.Application application = com.apple.eawt.Application.getApplication();
		// The About form is created on the first request and then reused; it is re-centered each
		// time it is shown.
		application.setAboutHandler(new AboutHandler() {

			private JFrame about = null;

			@Override
			public void handleAbout(AppEvent.AboutEvent ae) {
				if (about == null) {
					about = AboutForm.getInstance();
				}
				GuiUtils.centerWindowOn(about, null);
				about.setVisible(true);
			}
		});

		// handle any quit request
		application.setQuitHandler(new QuitHandler() {

			@Override
			public void handleQuitRequestWith(final AppEvent.QuitEvent qe, final QuitResponse qr) {
				// The quit response is answered only from this callback: Exit confirms the quit
				// and CancelExit refuses it, so the system waits until the graceful exit decides.
				Main.performGracefulExit(new Main.ExitAction() {

					@Override
					public void Exit() {
						qr.performQuit();
					}

					@Override
					public void CancelExit() {
						qr.cancelQuit();
					}
				});
			}
		});
	}

	/**
	 * Do all the stuff needed to initialize GUI on Mac.
	 */
	@Override
	public void postInit() throws XdngGuiException {	

		// handle the event returning to main window when clicked on icon in task list
		com.apple.eawt.Application application = com.apple.eawt.Application.getApplication();
		// Reopening the running application, for example from its dock icon, brings the main form
		// back.
		application.addAppEventListener(new AppReOpenedListener() {

			@Override
			public void appReOpened(AppEvent.AppReOpenedEvent aroe) {
				MainForm.showFormAfterReOpenApplication();
			}
		});
	}

	/**
         * Kill the drive options process, which runs separately from the
	 * tray application.
         */
	@Override
	public void postQuit() throws XdngGuiException {

		try {
			// exec starts killall and returns without waiting, so the process may still be running
			// when this method returns; killall's exit status is not checked.
			Runtime.getRuntime().exec(
					new String[]{"killall", PluginServiceEditionDefs.getDriveOptionsProcessName()});
		} catch (IOException ex) {

			// Only a failure to start killall is reported, wrapped with the process name.
			throw new XdngGuiException(
					"Could not kill " + PluginServiceEditionDefs.getDriveOptionsProcessName()
					+ " process", ex);
		}

		// no more work...
	}

	/**
         * Here will be performed checking for system(OS)-specific prerequisites.
         * If method returns 'true' then prerequisites are satisfied and we can continue running.
         * Otherwise returned 'false' and we must cancel running XD.
         * 
         */
        @Override
        public boolean checkPrerequisites() throws XdngGuiException
        {
            // no Mac-specific prerequisites to check
            return true;
        }
}
