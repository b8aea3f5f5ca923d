package com.bridelin.client.drive.service.config.support;

import com.bridelin.client.drive.service.config.support.volume.exception.VolumeItemInvalidException;
import com.bridelin.client.drive.service.exception.AdminConfigServiceException;
import com.bridelin.client.drive.service.exception.ServiceException;
import com.bridelin.client.jconf.api.exception.StopLoadingStoringException;
import com.bridelin.client.jconf.api.loadstore.ILoaderStorerErrorListener;

import java.util.LinkedList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Error handler for configuration. It implements {@link ILoaderStorerErrorListener} to detect issues writing/reading
 * config to/from JConf and it is able to provide report on issues in configuration.
 * It also keeps the status of the admin config download.
 */
public class ConfigLoadingErrorHandler implements ILoaderStorerErrorListener, ConfigLoadingErrorReporter {
	/**
	 * Errors are kept in arrival order until reset(). The report and reset methods lock on this
	 * list object itself.
	 */
	final List<String> errorMessagesList = new LinkedList<String>();
	private String currentLoadingSourcePath;
	private AdminConfigServiceException adminConfigDownloadException;
	/**
	 * Library calls this listener after every error during loading or store operations via jconf wrappers. 
	 * Field {@link #errorMessagesList} collects results. 
	 */
	@Override
	public boolean errorFound(int type, Object info) throws StopLoadingStoringException {
		// Always true, so loading never stops here. StopLoadingStoringException is declared but
		// never thrown by this handler.
		boolean handled = true; // continue after error
		
		
		// types 12 and 2 carry an exception as info
		if (type == ILoaderStorerErrorListener.anExceptionOccured || type == ILoaderStorerErrorListener.jConfExceptionOccured) {
			// Both branches record the same message text and log the exception as the cause.
			if (info instanceof VolumeItemInvalidException) {
				VolumeItemInvalidException ex = (VolumeItemInvalidException) info;
				// The path is whatever setCurrentLoadingSourcePath last set. A null path prints as
				// "null".
				errorMessagesList.add("Error during loading of: " + getCurrentLoadingSourcePath() + " :\n "
						+ ex.getMessage());
				Logger.getLogger(ConfigLoadingErrorHandler.class.getName()).log(Level.WARNING,
						"Error during loading of: " + getCurrentLoadingSourcePath(),ex);
			} else {
				Exception ex = (Exception) info;
				errorMessagesList.add("Error during loading of: " + getCurrentLoadingSourcePath() + " :\n "
						+ ex.getMessage());
				Logger.getLogger(ConfigLoadingErrorHandler.class.getName()).log(Level.WARNING,
						"Error during loading of: " + getCurrentLoadingSourcePath(),ex);

			}
		} else {
			// For other types, info's toString() forms the message, and the type number appears
			// only in the log.
			errorMessagesList.add("Error during loading of: " + getCurrentLoadingSourcePath() + " :\n "
					+ info.toString());
			Logger.getLogger(ConfigLoadingErrorHandler.class.getName()).log(Level.WARNING,
					String.format("Error during loading of: %s%n type: %s,%n info:%n %s",
							getCurrentLoadingSourcePath(), type, info));

		}
		
		return handled;
		
	}

	@Override
	public String[] getConfigLoadingErrorReport() {
		// Locks on the list so that copying and reset()'s clear do not interleave.
		synchronized (errorMessagesList) {
			// Returns a snapshot that later errors do not change. An empty list gives a
			// zero-length array.
			String[] tmp = new String[errorMessagesList.size()];
			return errorMessagesList.toArray(tmp);
		}
	}

	/**
	 * Clear errorMessagesList.
	 */
	@Override
	public void reset() throws ServiceException {
		synchronized (errorMessagesList) {
			errorMessagesList.clear();
		}
	}

	/**
	 * Replace current exception of the config downloader.
	 * 
	 * @param ex
	 *            null when download successful. Not null when download failed.
	 */
	public void setAdminConfigException(AdminConfigServiceException ex) {
		// Overwrites any earlier exception. Passing null makes getAdminConfigStatus report
		// success.
		adminConfigDownloadException = ex;
	}

	@Override
	public int getAdminConfigStatus() {
		// Reasons 1 and 2 map to content failure and 0 maps to download failure. Any other reason,
		// like a null exception, reports success.
		if (adminConfigDownloadException != null) {
			int excReason = adminConfigDownloadException.getReason();
			if (excReason == 1
					|| excReason == 2) {
				return CONTENT_FAIL_ADMIN_CONFIG_STATUS;
			} else if (excReason == 0) {
				return DOWNLOAD_FAIL_ADMIN_CONFIG_STATUS;
			}
		}
		return SUCCESS_ADMIN_CONFIG_STATUS;
	}

	public String getCurrentLoadingSourcePath() {
		return currentLoadingSourcePath;
	}

	public void setCurrentLoadingSourcePath(
			String currentLoadingSourcePath) {
		this.currentLoadingSourcePath = currentLoadingSourcePath;
	}

}
