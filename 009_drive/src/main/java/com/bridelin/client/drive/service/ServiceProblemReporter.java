/*
 * Remote-callable interface letting clients read configuration loading errors and check whether
 * the service's ipc thread is alive.
 */
package com.bridelin.client.drive.service;

import com.bridelin.client.drive.service.config.support.ConfigLoadingErrorReporter;
import com.bridelin.client.ipc.Remotable;

public interface ServiceProblemReporter extends Remotable
{
	ConfigLoadingErrorReporter getConfigLoadingErrorReporter();
	boolean isIpcServerRunning();
}
