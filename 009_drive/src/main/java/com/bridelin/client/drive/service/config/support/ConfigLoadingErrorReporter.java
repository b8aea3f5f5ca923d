package com.bridelin.client.drive.service.config.support;

import com.bridelin.client.drive.service.exception.ServiceException;
import com.bridelin.client.ipc.Remotable;

/**
 * Implementations of this interface should report on issues with configuration and its operations. 
 */
public interface ConfigLoadingErrorReporter extends Remotable{

	/**
	 * These are the values returned by getAdminConfigStatus. ConfigLoadingErrorHandler derives
	 * them from the download exception's reason.
	 */
	public static final int SUCCESS_ADMIN_CONFIG_STATUS = 0;
	public static final int DOWNLOAD_FAIL_ADMIN_CONFIG_STATUS = 1;
	public static final int CONTENT_FAIL_ADMIN_CONFIG_STATUS = 2;

	/**
	 * Holds one entry per recorded error. It is empty when nothing was recorded.
	 */
	String[] getConfigLoadingErrorReport();

	/**
	 * Should clean state of {@link ConfigLoadingErrorReporter}.
	 */
	void reset() throws ServiceException;
	
	/**
	 * Status of attempt to download admin. config.
	 * @return One of *ADMIN_CONFIG_STATUS 
	 */
	int getAdminConfigStatus();

}
