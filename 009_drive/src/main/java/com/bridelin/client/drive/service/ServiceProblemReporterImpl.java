/*
 * Answers problem queries by delegating to the service it was constructed with: configuration
 * errors come from that service's configuration, and the ipc check from its ipc thread's liveness.
 */
package com.bridelin.client.drive.service;

import com.bridelin.client.drive.service.config.support.ConfigLoadingErrorReporter;

public class ServiceProblemReporterImpl implements ServiceProblemReporter
{
	final ServiceImpl serviceSingleton;

	public ServiceProblemReporterImpl(ServiceImpl serviceSingleton)
	{
		this.serviceSingleton = serviceSingleton;
	}

	@Override
	public ConfigLoadingErrorReporter getConfigLoadingErrorReporter()
	{
		return serviceSingleton.getConfiguration().getConfigLoadingErrorReporter();
	}

	@Override    
	public boolean isIpcServerRunning()
	{
		return serviceSingleton.isIpcServerRunning();
	}
}
